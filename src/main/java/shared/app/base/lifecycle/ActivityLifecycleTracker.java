/*
 * Lifecycle callbacks for the application's activities. Each created activity gets the app's
 * default status bar styling, and a count of started activities shows whether any activity is in
 * the foreground. The count goes up in onActivityStarted and down in onActivityStopped; when it
 * comes back to zero, a debug line notes that the app went to the background.
 */
package shared.app.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.welvevan.yeyan.utils.statubar.StatusBarUtil;

/**
 * 跟踪界面的生命周期：界面创建时套上应用默认的状态栏设置，记下前台界面数。
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final Context context;
    /**
     * Number of activities started and not yet stopped. For example, A started, B started and A
     * stopped leaves 1.
     */
    public int startedCount;

    public ActivityLifecycleTracker(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StatusBarUtil.applyDefaults(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) Log.d("ActivityLifecycle", "app went to background");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
