/*
 * Binds the store introduction screen. mapBindings fills nine slots: a LinearLayout root plus a
 * back image, a sticky scroll view, a content layout, two RecyclerViews and three text views. The
 * array constructor gives the children to the superclass and keeps the root. The activity is
 * stored but not used by any binding, so a pass only clears the dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.store_detail.StoreIntroduceActivity;
import com.welvevan.yeyan.widgets.StickyScrollView;

/**
 * Binding of activity_store_introduce.
 */
public class StoreIntroduceBinding2 extends StoreIntroduceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The eight ids fill slots 1 to 8 in the order the array constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_storeIntroduce_back, 1);
        sViewsWithIds.put(R.id.activity_store_introduce_scrollView, 2);
        sViewsWithIds.put(R.id.activity_store_introduce_contentLayout, 3);
        sViewsWithIds.put(R.id.activity_store_introduce_introList, 4);
        sViewsWithIds.put(R.id.activity_store_introduce_imageList, 5);
        sViewsWithIds.put(R.id.activity_store_introduce_subtitleText, 6);
        sViewsWithIds.put(R.id.activity_store_introduce_nameText, 7);
        sViewsWithIds.put(R.id.activity_store_introduce_priceText, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    /**
     * Set through setActivity; nothing in this class reads it.
     */
    @Nullable
    public StoreIntroduceActivity activity;

    @Override
    public void setActivity(@Nullable StoreIntroduceActivity activity) {
        this.activity = activity;
    }

    public StoreIntroduceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public StoreIntroduceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a StickyScrollView and slots 4 and 5 RecyclerViews, or the casts throw
        // a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (StickyScrollView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; flags become 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
