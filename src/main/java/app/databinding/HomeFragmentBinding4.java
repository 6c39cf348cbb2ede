/*
 * Binds the frag_home1 layout. sViewsWithIds maps 23 view ids to slots 1 to 23, mapBindings fills
 * a 24-entry array with the root at slot 0, and the array constructor casts each slot into
 * HomeBinding2. mDirtyFlags, guarded by the object's lock, is the only binding state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and applies nothing
 * else. setHomeFragment only stores the fragment reference.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.home_frags.HomeFragment1;
import com.youth.banner.Banner;
import com.zhouyou.recyclerview.sticky.StickyNavLayout;

/**
 * Binding of frag_home1.
 */
public class HomeFragmentBinding4 extends HomeBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null and every slot holds a plain
        // view.
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 23, matching the casts in the array constructor;
        // 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_home1_banner, 1);
        sViewsWithIds.put(R.id.frag_home1_stickyNavLayout, 2);
        sViewsWithIds.put(R.id.frag_home1_linearLayout1, 3);
        sViewsWithIds.put(R.id.frag_home1_linearLayout2, 4);
        sViewsWithIds.put(R.id.frag_home1_viewPager, 5);
        sViewsWithIds.put(R.id.frag_home1_imageView1, 6);
        sViewsWithIds.put(R.id.frag_home1_linearLayout3, 7);
        sViewsWithIds.put(R.id.frag_home1_linearLayout4, 8);
        sViewsWithIds.put(R.id.frag_home1_linearLayout5, 9);
        sViewsWithIds.put(R.id.frag_home1_imageView2, 10);
        sViewsWithIds.put(R.id.frag_home1_imageView3, 11);
        sViewsWithIds.put(R.id.frag_home1_imageView4, 12);
        sViewsWithIds.put(R.id.frag_home1_imageView5, 13);
        sViewsWithIds.put(R.id.frag_home1_relativeLayout1, 14);
        sViewsWithIds.put(R.id.frag_home1_relativeLayout2, 15);
        sViewsWithIds.put(R.id.frag_home1_relativeLayout3, 16);
        sViewsWithIds.put(R.id.frag_home1_relativeLayout4, 17);
        sViewsWithIds.put(R.id.frag_home1_textView1, 18);
        sViewsWithIds.put(R.id.frag_home1_textView2, 19);
        sViewsWithIds.put(R.id.frag_home1_textView3, 20);
        sViewsWithIds.put(R.id.frag_home1_textView4, 21);
        sViewsWithIds.put(R.id.frag_home1_textView5, 22);
        sViewsWithIds.put(R.id.frag_home1_textView6, 23);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Is -1 until the constructor's invalidateAll sets it to 1; executeBindings returns it to 0.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public HomeFragment1 homeFragment;

    @Override
    public void setHomeFragment(@Nullable HomeFragment1 homeFragment) {
        // Raises no dirty flag and requests no rebind, so this call does not refresh the views.
        this.homeFragment = homeFragment;
    }

    public HomeFragmentBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root at 0 plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type at its
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (StickyNavLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (ViewPager) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no views are written during a pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // No variables exist, so every id returns false, including any attempt to set the fragment
        // through setVariable.
        return false;
    }
}
