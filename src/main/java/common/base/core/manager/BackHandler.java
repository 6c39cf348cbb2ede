/*
 * Routes a back press through a FragmentManager. Visible fragments that implement BackListener are
 * asked in turn, and the first to return true ends it. Otherwise the back stack is popped if it
 * has entries. The Activity and Fragment overloads pick the activity's manager or the fragment's
 * child manager.
 */
package common.base.core.manager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 返回键分发：先交给可见的 Fragment（实现 BackListener 的）处理，再弹出 Fragment 回退栈。
 * 返回 true 表示已处理，界面不再执行默认的返回。
 */
public class BackHandler {

    public interface BackListener {
        /**
         * @return true 表示已处理返回键
         */
        boolean onBackPressed();
    }

    public interface BackPressListener extends BackListener {
    }

    public static boolean handle(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walking backwards asks the most recently added fragment first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible() && fragment instanceof BackListener
                    && ((BackListener) fragment).onBackPressed()) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public static boolean handle(FragmentActivity activity) {
        return handle(activity.getSupportFragmentManager());
    }

    public static boolean handle(Fragment fragment) {
        return handle(fragment.getChildFragmentManager());
    }

    /**
     * Same as handle(fragment), so it uses this fragment's child manager, not the manager that
     * holds the fragment.
     */
    public static boolean handleBackPress(Fragment fragment) {
        return handle(fragment);
    }
}
