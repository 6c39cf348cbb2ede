package com.welvevan.yeyan.ui.home_frags;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.utils.adapters.MyPagerAdapter;

/** Steps the home tests share: the Home tab of a signed-in member, its pages and their rows. */
public final class HomeDriver {

    private HomeDriver() {
    }

    /** Member 1001 signed in, from the launcher to the Home tab. */
    public static MainActivity1 openHome() {
        return openHome(1001);
    }

    public static MainActivity1 openHome(int memberId) {
        AppDriver.signIn(memberId);
        return (MainActivity1) AppDriver.next(AppDriver.launch());
    }

    public static HomeFragmentTest home(MainActivity1 main) {
        return (HomeFragmentTest) ((MyPagerAdapter) main.binding.pager.getAdapter()).fragments.get(0);
    }

    /** Taps one of the home tabs (tab_rl1..5) and returns its page, once its first row is shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> View openPage(MainActivity1 main, int tabId, Class<T> type) {
        home(main).getView().findViewById(tabId).performClick();
        AppDriver.idle();
        for (Fragment page : home(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                RecyclerView list = page.getView().findViewById(R.id.rv_recommend);
                AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
                return page.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The row at the position of the page's list. */
    public static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.rv_recommend);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
