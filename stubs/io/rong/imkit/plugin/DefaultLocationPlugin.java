// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.DefaultLocationPlugin (the SDK is not served here).
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;

/**
 * The kit's location entry. Picking a place needs the kit's map screen, which is not rebuilt here,
 * so a tap does nothing; the app puts its own location plugin in this one's place.
 */
public class DefaultLocationPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_location_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
