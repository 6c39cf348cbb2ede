/*
 * Builds and shows centred dialogs through one shared static Dialog, so at most one dialog from
 * this class is open at a time. showDialog first dismisses and clears any current dialog. It then
 * lets getDialog create a fresh one with the app's dialog style, sets the content view and fixes
 * the width. showFriendCardDialog fills a friend-card layout from a JSON map entry, wires its two
 * buttons to report their text and close, and passes the view to showDialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import android.databinding.DataBindingUtil;

import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.databinding.AbstractFriendSuggestionBinding;
import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.vo.FriendListVo;

import java.util.Map;

public class DialogUtils {

    /**
     * Shared by every method here. dismissDialog resets it to null so that the next getDialog
     * builds a new dialog for the new context.
     */
    public static Dialog dialog;

    public static void hideDialog() {
        dismissDialog();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Returns the held dialog if there is one, even if it was made for another context. showDialog
     * avoids this by dismissing first.
     */
    public static Dialog getDialog(Context context) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.DialogStyle);
        }
        return dialog;
    }

    public static void showDialog(Context context, View view, boolean cancelable) {
        dismissDialog();

        dialog = getDialog(context);
        dialog.setContentView(view);

        // Read after setContentView because the view was inflated with no parent, so it only has
        // layout params once the dialog attaches it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The width is the screen width less 70dp. For example, on a 1080px screen where
        // DensityUtils.dp2px gives 210, the width is 870px.
        params.width = screenWidth - DensityUtils.dp2px(context, 70.0F);
        view.setLayoutParams(params);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /**
     * 显示好友分享名片
     */
    public static void showFriendCardDialog(final Context context, Map<String,String> param, final OnViewTextListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tuijian_friend, null);
        final AbstractFriendSuggestionBinding binding = (AbstractFriendSuggestionBinding) DataBindingUtil.bind(view);
        FriendListVo mvo = null;
        if(param!=null){
            // The card data arrives as JSON under userJsonInfo, and Gson maps it onto
            // FriendListVo.
            String userInfos = param.get("userJsonInfo");
            Gson gson = new Gson();
            mvo = gson.fromJson(userInfos, FriendListVo.class);
            //头像
            Glide.with(context)
                    .load(mvo.getAvatarUrl())
                    .into(binding.avatar);
            //昵称
            binding.nicknameText.setText(mvo.getNickName());
            //性别
            int sex = mvo.getGender();
            //星座
            final String letString = TextUtils
                    .isEmpty(mvo.getAstro()) ? "" : mvo.getAstro();
            //（管家信息）
            String msg = "";
            // Only waiters (status 1) get a label. Level 2 gives 中级管家, level 3 gives 高级管家, and any
            // other level gives 初级管家. Otherwise msg stays empty and the label is hidden.
            if(mvo.getWaiterStatus() == 1){
                int level = mvo.getWaiterLevel();
                String levelstr = level == 2?"中级":level == 3?"高级":"初级";
                msg+=""+levelstr+"管家";
            }
            msg+="";
            if(TextUtils.isEmpty(msg)){
                binding.waiterLevelText.setVisibility(View.GONE);
            }else{
                binding.waiterLevelText.setVisibility(View.VISIBLE);
                binding.waiterLevelText.setText(msg);
            }
            binding.ageText.setText(""+mvo.getAge());
            //性别背景颜色
            binding.sexIcon.setImageResource(sex == 1?R.mipmap.sex_boy_white:R.mipmap.sex_girl_white);
            binding.sexLayout.setBackgroundResource(sex == 1?R.drawable.shape_sex_boy:R.drawable.shape_sex_girl);
            //VIP
            int vpLevel = mvo.getVipLevel();
            // A VIP level above zero shows the level icon and starts its animation. Zero or less
            // hides it.
            if(vpLevel>0){
                binding.vipIcon.setVisibility(View.VISIBLE);
                binding.vipIcon.setImageResource(AppResources.getVipIcon(vpLevel));
                binding.vipIcon.play();
            }
            else{
                binding.vipIcon.setVisibility(View.GONE);
            }
            //分享
            binding.titleText.setText(param.get("tujianName")+"\t"+"的个人名片");
        }
        // Each button passes itself and its trimmed label to the listener and then closes the
        // dialog, so callers tell the buttons apart by view or text. With a null param the buttons
        // still work over the layout's default content.
        binding.sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                    listener.onViewText(binding.sendText, binding.sendText.getText().toString().trim());
                hideDialog();
            }
        });
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                    listener.onViewText(binding.cancelText, binding.cancelText.getText().toString().trim());
                hideDialog();
            }
        });
        showDialog(context, view, true);
    }

}
