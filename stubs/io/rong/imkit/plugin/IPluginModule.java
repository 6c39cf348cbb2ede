// Stand-in for RongCloud IMKit's io.rong.imkit.plugin.IPluginModule (the SDK is not served here).
package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

/** One entry of a conversation's plugin panel; onClick gets the conversation fragment and its input bar. */
public interface IPluginModule {
    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    void onClick(Fragment fragment, RongExtension extension);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
