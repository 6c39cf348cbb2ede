/*
 * Binds a list screen: a ConstraintLayout root, a content LinearLayout that holds an included
 * empty-data layout, and a SmartRefreshLayout around a RecyclerView. All of these are passed to
 * RefreshRecyclerBinding2 except the two layouts kept here. The included layout keeps its own
 * binding, and the binding cycle drives both. invalidateAll marks both dirty, executeBindings
 * clears this one and then runs the included one, and hasPendingBindings reports pending if either
 * is dirty.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendListBinding extends RefreshRecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The empty-data layout lies inside slot 1, the content LinearLayout, not the root, and
        // its binding goes to slot 2.
        includes.setIncludes(1
                , new String[]{"empty_data_layout"}
                , new int[]{2}
                , new int[]{R.layout.empty_data_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 3);
        viewsWithIds.put(R.id.rv_recommend, 4);
    }

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public RecommendListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: root 0, content 1, include 2, refresh layout 3, list 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    public RecommendListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves a local field slot, matching the other bindings in this package that have
        // an include.
        super(bindingComponent, view, 1
                , (EmptyDataLayoutBinding) bindings[2]
                , (SmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout comes from slot 1, the view that holds the include; like the root, it gets
        // its tag cleared.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the included empty-data binding right after this binding's own flags are cleared.
        executeBindingsOn(includeHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Reached only when this binding's own flags are clear; the included binding's state
        // decides the result.
        if (includeHeader.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Marks the include dirty too, so the next pass rebinds it along with this one.
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * 数据绑定
     *
     * @param variableId 变量的id
     * @param value      数据
     * @return true(本次数据已处理)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
