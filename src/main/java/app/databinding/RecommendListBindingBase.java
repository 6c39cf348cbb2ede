/*
 * Abstract binding for the job list tab. It extends the top-bar recycler binding and passes the
 * included empty-data binding to the superclass, and it also keeps that binding in its own field.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Job list tab (home_zhaopin_frag).
 */
public abstract class RecommendListBindingBase extends TopBarRecyclerBinding {
    @NonNull
    public final RelativeItemBinding emptyLayout;

    public RecommendListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeItemBinding emptyDataLayoutBinding
            , RecyclerView rvRecommend) {
        super(bindingComponent, root, localFieldCount, emptyDataLayoutBinding, rvRecommend);
        this.emptyLayout = emptyDataLayoutBinding;
    }
}
