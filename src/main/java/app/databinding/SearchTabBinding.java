/*
 * Maps a search header with three tabs and a view pager onto the fields of the friends-list parent
 * binding. There are no includes, variables or expressions. The constructor looks up 17 slots,
 * passes 16 typed views to the parent and keeps the root layout itself. The binding's only state
 * is a dirty flag, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;

public class SearchTabBinding extends FriendsListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 come from view ids, one per id with no gaps; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_xiaoxi_back, 2);
        sViewsWithIds.put(R.id.edt_xiaoxi_search, 3);
        sViewsWithIds.put(R.id.iv_xiaoxi_right, 4);
        sViewsWithIds.put(R.id.id_stickynavlayout_indicator, 5);
        sViewsWithIds.put(R.id.ll_4tab, 6);
        sViewsWithIds.put(R.id.tab_rl1, 7);
        sViewsWithIds.put(R.id.tab_tv1, 8);
        sViewsWithIds.put(R.id.tab_img1, 9);
        sViewsWithIds.put(R.id.tab_rl2, 10);
        sViewsWithIds.put(R.id.tab_tv2, 11);
        sViewsWithIds.put(R.id.tab_img2, 12);
        sViewsWithIds.put(R.id.tab_rl3, 13);
        sViewsWithIds.put(R.id.tab_tv3, 14);
        sViewsWithIds.put(R.id.tab_img3, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }
    @NonNull
    public final android.widget.LinearLayout   rootLayout;

    public SearchTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root at slot 0 plus the sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers; the edit text at
        // slot 3, for example, comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.support.v4.view.ViewPager) bindings[16]
            );
        // The root is stored here, and its tag is cleared after mapBindings has found it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until the scheduled
                // executeBindings clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, since there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
