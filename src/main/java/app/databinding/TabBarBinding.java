/*
 * Passes its single RecyclerView straight to the superclass constructor and adds no fields or
 * behaviour of its own.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gift list of the gifts pager (gifts_scrolling_pager).
 */
public abstract class TabBarBinding extends RecyclerListBinding7 {

    public TabBarBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount, recyclerView);
    }
}
