package com.caldador.library.rvlib.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The row a list shows at its end while more items load. The adapter tells it the state: reset
 * before a load, then loading, and at the end either an error or the end of the data.
 */
public abstract class LoadMoreView extends FrameLayout {

    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Back to the blank state before a load. */
    public abstract void reset();

    public abstract void onLoading();

    public abstract void onLoadError();

    /** No more data to load. */
    public abstract void onLoadEnd();
}
