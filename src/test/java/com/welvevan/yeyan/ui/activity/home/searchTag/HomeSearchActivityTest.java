/*
 * Drives venue search from the Home tab for member 1304, whose earlier search 清吧 is already shown
 * when the screen opens. Searches are run through the keyboard's search action and through the
 * Enter key. A reopened screen then runs a search from history and opens the single result's
 * venue. On a third opening the history is cleared, and the member's searchLogs rows in the
 * backend store must be gone.
 */
package com.welvevan.yeyan.ui.activity.home.searchTag;

import static com.welvevan.yeyan.AppDriver.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import backend.BackendServer;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.VenueDriver;
import com.welvevan.yeyan.ui.home_frags.HomeDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    /**
     * Clicks the search text in the Home fragment's view and returns the activity that this click
     * started.
     */
    private static HomeSearchActivity openSearch(MainActivity1 main) {
        HomeDriver.home(main).getView().findViewById(R.id.tv_home_search).performClick();
        return (HomeSearchActivity) AppDriver.next(main);
    }

    /** J11: a typed keyword and a hot search find venues; my searches come back as history, which I clear. */
    @Test
    public void searchVenues() {
        MainActivity1 main = HomeDriver.openHome(1304);
        HomeSearchActivity search = openSearch(main);
        AppDriver.waitFor(() -> findText(search.binding.historyFlow, "清吧") != null);

        // the keyboard's search key sends the action without a key event
        search.binding.keywordInput.setText("清吧");
        search.binding.keywordInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor(() -> findText(search.binding.resultList, "蓝调清吧") != null);
        search.binding.keywordInput.setText("KTV");
        // An Enter key-down event is the second way to submit a search. While results show, the
        // history block must be GONE.
        search.binding.keywordInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.waitFor(() -> findText(search.binding.resultList, "星光KTV(太古里店)") != null);
        assertEquals(View.GONE, search.binding.historyLayout.getVisibility());

        // The screen is finished here before it is reopened, so the new screen loads the KTV
        // search just made.
        search.finish();
        HomeSearchActivity again = openSearch(main);
        AppDriver.waitFor(() -> findText(again.binding.hotFlow, "KTV") != null);
        findText(again.binding.historyFlow, "清吧").performClick();
        AppDriver.waitFor(() -> findText(again.binding.resultList, "蓝调清吧") != null);
        // Exactly one result must match. Opening it must pass StoreId 3 to the venue screen and
        // finish the search screen.
        assertEquals(1, again.binding.resultList.getAdapter().getItemCount());
        VenueDriver.tapRow(findText(again.binding.resultList, "蓝调清吧"));
        StoreDetailActivity store = (StoreDetailActivity) AppDriver.next(again);
        assertEquals(3, store.getIntent().getIntExtra("StoreId", 0));
        assertTrue(again.isFinishing());

        HomeSearchActivity third = openSearch(main);
        AppDriver.waitFor(() -> findText(third.binding.hotFlow, "清吧") != null);
        assertNotNull(findText(third.binding.hotFlow, "KTV"));
        // On the third opening hotFlow holds 清吧 and KTV. The clear button must empty it and delete
        // this member's rows from searchLogs.
        third.binding.clearButton.performClick();
        AppDriver.waitFor(() -> third.binding.hotFlow.getChildCount() == 0);
        assertTrue(BackendServer.store().where("searchLogs", l -> l.get("memberId").getAsInt() == 1304).isEmpty());
    }
}
