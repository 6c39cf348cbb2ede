/*
 * Binds a shopping cart order screen with forty-one view slots and one variable, the cart
 * activity, whose onClick receives clicks from fourteen of the views. setVariable and
 * setShoppingCartActivity store the activity and raise bit 0x1 of mDirtyFlags, while invalidateAll
 * raises bit 0x2. Both paths call requestRebind. executeBindings later takes a snapshot of the
 * flags, wraps the activity in a reused ClickHandler and attaches it to the fourteen views. When
 * the activity is null the same step attaches a null listener, which removes earlier click
 * handling.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderShoppingCartActivity;
import com.welvevan.yeyan.widgets.BadgeView;

public class OrderShoppingCartBinding extends ActivityShoppingCartBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 18 to 40 are located by view id and slots 0 to 17 by binding tags. The highest
        // index is 40, so the total passed to mapBindings is 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 18);
        sViewsWithIds.put(R.id.app_bar, 19);
        sViewsWithIds.put(R.id.toolbar_layout, 20);
        sViewsWithIds.put(R.id.tv_predetermine_name, 21);
        sViewsWithIds.put(R.id.tv_predetermine_time, 22);
        sViewsWithIds.put(R.id.edt_predetermine_userName, 23);
        sViewsWithIds.put(R.id.edt_predetermine_phone, 24);
        sViewsWithIds.put(R.id.edt_predetermine_remark, 25);
        sViewsWithIds.put(R.id.rg_predetermine_types, 26);
        sViewsWithIds.put(R.id.rl_predetermine_position, 27);
        sViewsWithIds.put(R.id.iv_predetermine_position, 28);
        sViewsWithIds.put(R.id.rl_predetermine_wine, 29);
        sViewsWithIds.put(R.id.iv_predetermine_wine, 30);
        sViewsWithIds.put(R.id.rg_shopping_set, 31);
        sViewsWithIds.put(R.id.rb_shoppingS_rb1, 32);
        sViewsWithIds.put(R.id.rb_shoppingS_rb2, 33);
        sViewsWithIds.put(R.id.rb_shoppingS_rb3, 34);
        sViewsWithIds.put(R.id.rv_shopping_setList, 35);
        sViewsWithIds.put(R.id.rg_shopping_wine, 36);
        sViewsWithIds.put(R.id.rv_shopping_wineList, 37);
        sViewsWithIds.put(R.id.ll_storePredetermine_bottom, 38);
        sViewsWithIds.put(R.id.tv_predetermine_tip, 39);
        sViewsWithIds.put(R.id.tv_predetermine_money, 40);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    /**
     * Created lazily in executeBindings and then reused, so binding a new activity repoints the
     * existing listener instead of allocating another.
     */
    public ClickHandler mClickHandler;

    public long mDirtyFlags = -1;

    public OrderShoppingCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public OrderShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects at that position. A slot
        // whose view has another class in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[19]
                , (BadgeView) bindings[15]
                , (EditText) bindings[24]
                , (EditText) bindings[25]
                , (EditText) bindings[23]
                , (ImageView) bindings[1]
                , (ImageView) bindings[28]
                , (ImageView) bindings[30]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[38]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[32]
                , (RadioButton) bindings[33]
                , (RadioButton) bindings[34]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[13]
                , (RadioGroup) bindings[26]
                , (RadioGroup) bindings[31]
                , (RadioGroup) bindings[36]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[29]
                , (CoordinatorLayout) bindings[18]
                , (RecyclerView) bindings[35]
                , (RecyclerView) bindings[37]
                , (CollapsingToolbarLayout) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[40]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[39]
        );
        // These views were found through their binding tags. Clearing the tags after mapping frees
        // them for other use, and the root's tag is cleared the same way below.
        this.badgeCart.setTag(null);
        this.imageBack.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutCoupon.setTag(null);
        this.layoutPay.setTag(null);
        this.layoutInvoice.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.radioAlipay.setTag(null);
        this.radioWechat.setTag(null);
        this.radioUnion.setTag(null);
        this.radioExpress.setTag(null);
        this.radioPickup.setTag(null);
        this.radioSelfPick.setTag(null);
        this.radioCash.setTag(null);
        this.radioCredit.setTag(null);
        this.radioInvoice.setTag(null);
        this.textTotal.setTag(null);
        this.textFreight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind. It is kept apart from bit 0x1 so executeBindings can
            // test both with the mask 0x3.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 3 is the only one accepted, and its value must be a
        // NormalOrderShoppingCartActivity or null, otherwise the cast throws. Any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setShoppingCartActivity((NormalOrderShoppingCartActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingCartActivity(@Nullable NormalOrderShoppingCartActivity shoppingCartActivity) {
        // The field is written before the flag is raised under the lock, so a rebind that sees bit
        // 0x1 also sees the new activity.
        this.shoppingCartActivity = shoppingCartActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while bindings run
        // raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        NormalOrderShoppingCartActivity shoppingCartActivity = this.shoppingCartActivity;
        ClickHandler clickHandlerOnClickAndroidViewViewOnClick = null;

        // Example: a fresh binding given an activity has flags 0x2 | 0x1 = 0x3, and setting the
        // activity again later gives 0x1; both pass this mask. With a null activity the listener
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (shoppingCartActivity != null) {
                    // One ClickHandler exists per binding, and bindActivity repoints it at the
                    // current activity before it is attached.
                    if (mClickHandler == null) {
                        mClickHandler = new ClickHandler();
                    }
                    clickHandlerOnClickAndroidViewViewOnClick = mClickHandler.bindActivity(shoppingCartActivity);
                }
        }
        // Applies the listener computed above to each of the fourteen views. A null listener
        // removes any handler set by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.badgeCart.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.imageBack.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.layoutCoupon.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioAlipay.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioWechat.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioUnion.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioExpress.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioPickup.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioSelfPick.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioCash.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioCredit.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.radioInvoice.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.textTotal.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
            this.textFreight.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener{
        /**
         * The activity that receives clicks, replaced on each bindActivity call.
         */
        public NormalOrderShoppingCartActivity value;
        public ClickHandler bindActivity(NormalOrderShoppingCartActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged to the activity's onClick.
            this.value.onClick(view);
        }
    }
}
