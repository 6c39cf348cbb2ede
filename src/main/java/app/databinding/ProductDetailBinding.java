/*
 * Binds a product detail layout to a HomeListVo and a ProductDetailActivity: the home item's store
 * name and address go into two text views, and five views forward taps to the activity through one
 * shared listener. Each setter stores its object, sets its own dirty bit and schedules a rebind.
 * executeBindings takes a snapshot of the bits, clears them and refreshes only the groups whose
 * bits are set. invalidateAll sets a bit that both groups test, so the first pass after
 * construction fills both.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.ProductDetailActivity;
import com.welvevan.yeyan.vo.HomeListVo;

public class ProductDetailBinding extends ActivityProductDetailBinding  {

    /**
     * No layouts are included in this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Four untagged views are matched by id into slots 8 to 11; slots 0 to 7 come from binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.root, 8);
        viewsWithIds.put(R.id.iv_start, 9);
        viewsWithIds.put(R.id.recyclerStore, 10);
        viewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    // 0x1: home item changed, 0x2: product detail changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;
    // listeners
    public ProductClickListener clickListener;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // imagePoster and imageBack are assigned by the superclass from slots 1 and 2, so they are
        // only usable after super returns.
        this.imagePoster.setTag(null);
        this.imageBack.setTag(null);
        // Slots 0, 3 and 4 are not passed to the superclass, so this class keeps them in its own
        // fields.
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.textPrice.setTag(null);
        this.textSymbol.setTag(null);
        this.textDesc.setTag(null);
        setRootTag(root);
        // Sets the bit shared by both masks, so the first pass writes text and listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 3 select the home item and the activity; any other id is reported as not set.
        if (4 == variableId) {
            setHomeItem((HomeListVo) variable);
        }
        else if (3 == variableId) {
            setProductDetail((ProductDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeItem(@Nullable HomeListVo HomeItem) {
        this.homeItem = HomeItem;
        synchronized(this) {
            // OR leaves the product-detail or invalidate bit intact if it is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setProductDetail(@Nullable ProductDetailActivity ProductDetail) {
        this.productDetail = ProductDetail;
        synchronized(this) {
            // Sets the bit that only the listener mask 0x6 tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 drops 0x1 or 0x2 without loss, because 0x4 lies in both
                // masks 0x5 and 0x6 and the next pass refreshes text and listeners alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String HomeItemStoreName = null;
        String HomeItemStoreAddress = null;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during this pass set a
            // new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeListVo homeItem = this.homeItem;
        ProductDetailActivity productDetail = this.productDetail;
        android.view.View.OnClickListener productDetailBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener productDetailAddCartAndroidViewViewOnClickListener = null;

        // Example: setHomeItem alone leaves 0x1. Since 0x1 & 0x5 is nonzero the text is refreshed,
        // while 0x1 & 0x6 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both strings null, and they are still written to the text
                // views below.
                if (homeItem != null) {
                    HomeItemStoreAddress = homeItem.getStoreAddress();
                    HomeItemStoreName = homeItem.getStoreName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (productDetail != null) {
                    // The back and add-cart variables receive the same instance, created on first
                    // use, so all five views share one listener.
                    productDetailBackAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ProductClickListener()) : clickListener).setProductDetail(productDetail));
                    productDetailAddCartAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ProductClickListener()) : clickListener).setProductDetail(productDetail));
                }
        }
        // With a null activity both listeners are null, which removes click handling from all five
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imagePoster.setOnClickListener(productDetailAddCartAndroidViewViewOnClickListener);
            this.imageBack.setOnClickListener(productDetailBackAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(productDetailAddCartAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(productDetailBackAndroidViewViewOnClickListener);
            this.textPrice.setOnClickListener(productDetailAddCartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // textSymbol shows the store address and textDesc shows the store name.
            TextViewBindingAdapter.setText(this.textSymbol, HomeItemStoreAddress);
            TextViewBindingAdapter.setText(this.textDesc, HomeItemStoreName);
        }
    }
    // Listener Stub Implementations
    public static class ProductClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity last given to setProductDetail; every click goes to it.
         */
        public ProductDetailActivity activity;
        public ProductClickListener setProductDetail(ProductDetailActivity activity) {
            this.activity = activity;
            // A null activity yields a null listener, which clears the views' handlers.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed on, so the activity's onClick must tell the five views
            // apart itself.
            this.activity.onClick(arg0);
        }
    }
}
