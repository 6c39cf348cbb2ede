/*
 * Binds a list-row layout whose root is a RelativeLayout holding an ImageView and a TextView, and
 * hands those three views to ImageRowBinding. The static id table fixes each view's slot in the
 * bindings array. The two-argument constructor builds that array and the three-argument one casts
 * its slots. No variable is ever bound, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;

public class CityItemBinding extends ImageRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is kept for the root view, which has no entry here, so the two ids take slots 1
        // and 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_cityItem_locate, 1);
        viewsWithIds.put(R.id.tv_cityItem_name_c, 2);
    }

    public long dirtyFlags;

    public CityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 3 counts the root plus the two id slots; an id slot of 3 or more would fall
        // outside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public CityItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // -1 marks every bit dirty, but invalidateAll below leaves it at 1, so hasPendingBindings
        // reports true until the first executeBindings.
        this.dirtyFlags = -1L;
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
