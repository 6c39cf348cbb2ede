/*
 * Location entry that CustomExtensionModule puts in place of the built-in location plugins. A tap
 * opens SearchLocationInfoActivity with extra actType set to "locationMsg". The activity is
 * started through the host activity's startActivityForResult with request code 1001. Because of
 * that, the result goes to the host activity's onActivityResult, not to this plugin's empty one.
 */
package app.chat.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.welvevan.yeyan.ui.activity.locate.SearchLocationInfoActivity;

import io.rong.callkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class LocationPlugin implements IPluginModule{
    /**
     * Holds the activity from the last tap.
     */
    public Context context;
    @Override
    public Drawable obtainDrawable(Context context) {
        // The icon is the selector from the io.rong.callkit resources, not the app's own R.
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_location_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        Conversation.ConversationType types = rongExtension.getConversationType();
        context = fragment.getActivity();
        String targetId = rongExtension.getTargetId();
        Intent intent = new Intent(context, SearchLocationInfoActivity.class);
        intent.putExtra("actType", "locationMsg");
        // The call goes through the activity rather than the fragment, so request code 1001
        // reaches the activity unchanged.
        fragment.getActivity().startActivityForResult(intent, 1001);
    }


    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

}
