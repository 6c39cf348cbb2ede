/*
 * Binds a full-screen picture viewer into 4 slots with no includes: a root LinearLayout, a back
 * image, a ViewPager and a count text. The activity variable is accepted by id but not stored. So
 * the dirty flag raised in invalidateAll and cleared in executeBindings is the only state, and no
 * view is updated by a bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class ShowBigPicBinding extends PagerTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        SPARSE_VIEWS = new SparseIntArray();
        // Ids fill slots 1 to 3 in the same order as the superclass arguments; slot 0 is the root,
        // found by its binding tag.
        SPARSE_VIEWS.put(R.id.iv_bigPic_bakc, 1);
        SPARSE_VIEWS.put(R.id.pager_bigPic_img, 2);
        SPARSE_VIEWS.put(R.id.tv_bigPic_num, 3);
    }

    public ShowBigPicBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEWS));
    }
    public ShowBigPicBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial -1 and keeps hasPendingBindings true until
                // executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 3 is accepted; the value must be a ShowBigPicActivity or null for the cast
            // to pass.
            if (3 == variableId) {
                setActivity((com.welvevan.yeyan.ui.ablum.ShowBigPicActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Receives the activity and keeps nothing, so setting it changes no view.
     */
    public void setActivity(@Nullable com.welvevan.yeyan.ui.ablum.ShowBigPicActivity Activity) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
