/*
 * Binds a layout whose RelativeLayout root holds a single RecyclerView, passed to
 * RecyclerOnlyBinding. The static table puts the list at slot 1 of the array built by mapBindings,
 * and the root at slot 0 is kept in this class. The binding cycle only flips dirtyFlags, because
 * no variable is ever stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;

public class UserDynamicBinding extends RecyclerOnlyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Only the RecyclerView has an id entry; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_userD_dongtai, 1);
    }

    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    public UserDynamicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 slots: the root and the RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public UserDynamicBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared after mapping, before setRootTag stores this binding on the view
        // passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Scheduled after the flag is set, so the pass finds work pending.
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
