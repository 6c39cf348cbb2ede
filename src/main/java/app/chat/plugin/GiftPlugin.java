/*
 * Adds a gift entry to the chat extension panel. Its icon comes from a drawable selector, and its
 * title is "礼物". A tap reads the conversation's target id and uses it as a numeric user id. It
 * then opens a GiftPopupWindow at the bottom of the fragment's view. When the popup closes, the
 * background alpha is set back and a success toast appears only if the popup reports a sent gift.
 */
package app.chat.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.PopupWindow;

import app.ui.dialog.GiftPopupWindow;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.vo.vo_find.FindVo;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class GiftPlugin implements IPluginModule{
    public String targetId;
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.cv_plugin_selector_gift);
    }

    @Override
    public String obtainTitle(Context context) {
        return "礼物";
    }
    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        final Context context = fragment.getActivity();
        Conversation.ConversationType type = rongExtension.getConversationType();
        // Stores the id of the conversation last tapped in this plugin instance.
        targetId = rongExtension.getTargetId();
        final FindVo user=new FindVo();
        // The target id must be a decimal integer string, or parseInt throws a
        // NumberFormatException and no popup opens.
        user.setUserId(Integer.parseInt(targetId));
        final GiftPopupWindow popup=new GiftPopupWindow(fragment.getActivity(), 4, user,null);
        popup.showAtLocation(fragment.getView(), Gravity.BOTTOM, 0, 0);
        // The dismiss listener is attached after showing and runs on every close, whether or not a
        // gift was sent.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the activity's background alpha to 1.0f, which is full opacity.
                popup.setBackgroundAlpha(fragment.getActivity(), 1.0f);
                if (popup.isGiftSent()) {
                    ToastUtil.show("赠送成功！");
                }
            }
        });
    }


    /**
     * No activity result is handled here; the outcome of the gift popup arrives through the
     * dismiss listener above.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
