package com.welvevan.yeyan.widgets.listv;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height list of {@link ScollViewListView}, under the name one layout uses.
 */
public class MyListViewUtils extends ScollViewListView {

    public MyListViewUtils(Context context) {
        super(context);
    }

    public MyListViewUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListViewUtils(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
