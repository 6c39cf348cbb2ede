package com.welvevan.yeyan.ui.activity.store_detail;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;

/** Steps the venue tests share: the venue from the home list, a tap on a list row. */
public final class VenueDriver {

    /** Store 1 in Chengdu, where staff members 1201 and 1202 work. */
    public static final String STORE = "夜宴酒吧(春熙路店)";
    public static Activity main;

    private VenueDriver() {
    }

    /** From the launcher to the main screen, then the venue's row on the Home tab. */
    public static StoreDetailActivity openStore() {
        main = AppDriver.next(AppDriver.launch());
        View home = main.getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.findText(home, STORE) != null);
        openRow(AppDriver.findText(home, STORE));
        StoreDetailActivity store = (StoreDetailActivity) AppDriver.next(main);
        AppDriver.waitFor(() -> store.storeDetail != null);
        return store;
    }

    /** Taps a venue card (the home list's and the favourites' card) by a text on it. */
    public static void openRow(View text) {
        ((View) text.getParent()).findViewById(R.id.ll_front_item_content).performClick();
    }

    /** Taps the list row that holds the view. */
    public static void tapRow(View inRow) {
        View row = inRow;
        for (ViewParent p = row.getParent(); !(p instanceof RecyclerView); p = p.getParent()) {
            row = (View) p;
        }
        row.performClick();
    }
}
