/*
 * Binds a 23-slot layout that nests three included bindings inside the ProductDetailBinding2
 * fields. The view-and-root constructor maps the view tree into slots with sIncludes and
 * sViewsWithIds. It forwards them to the slot constructor, which casts each slot into the
 * superclass, clears view tags and finishes with invalidateAll. With no variables, the state is
 * dirtyFlags plus the three included bindings. invalidateAll marks all four dirty and schedules a
 * rebind, executeBindings clears the flag and runs each include's bindings, and hasPendingBindings
 * reports whether any of the four still has work.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import android.databinding.DataBindingComponent;

public class DongTaiDetailBinding extends ProductDetailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    public long dirtyFlags = -1;

    public DongTaiDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }


    public DongTaiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as local field count equals the number of includes (slots 5, 6 and 7), and
        // invalidateAll's value 8 is bit 3, just above bits 0 to 2; each cast must match its
        // slot's view or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[9]
            , (ClassicsFooter) bindings[20]
            , (GoodsSelectBinding) bindings[6]
            , (MessageInputBindingBase) bindings[7]
            , (ItemBinding) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (View) bindings[21]);
        // These superclass views, like headerLayout and bottomLayout below, get their tags cleared
        // so the layout's binding markers are not left on them.
        appBar.setTag(null);
        leftPanel.setTag(null);
        rightPanel.setTag(null);
        // Slots 0 and 2 are the views that contain the first two includes, per sIncludes.
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it calls into titleBar, navBar and content, which must already be set by
        // the superclass constructor.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, null included, without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before the includes run, so an invalidateAll issued while they run
        // leaves this binding dirty instead of being lost.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(navBar);
        executeBindingsOn(content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks stop at the first dirty source: this binding's flag, then titleBar, navBar
            // and content in turn.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sets only bit 3; the three includes are invalidated separately below.
            dirtyFlags = 8;
        }
        titleBar.invalidateAll();
        navBar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    static {
        // Each setIncludes call names the slot of the containing view, then the slot that receives
        // the included binding: 0 to 5, 2 to 6 and 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0
            , new String[]{"root_order_topbar"}
            , new int[]{5}
            , new int[]{R.layout.root_order_topbar});
        sIncludes.setIncludes(
            2
            , new String[]{"card_friendscircle_item_white"}
            , new int[]{6}
            , new int[]{R.layout.card_friendscircle_item_white});
        sIncludes.setIncludes(
            4
            , new String[]{"root_send_message"}
            , new int[]{7}
            , new int[]{R.layout.root_send_message});
        // Views found by id fill slots 8 to 22, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.collapse, 9);
        sViewsWithIds.put(R.id.rv_dongTai_detail_zan, 10);
        sViewsWithIds.put(R.id.tv_dongTai_detail_zan, 11);
        sViewsWithIds.put(R.id.tv_dongTai_detail_giftNum, 12);
        sViewsWithIds.put(R.id.tv_dongTai_detail_seeAll, 13);
        sViewsWithIds.put(R.id.rv_dongTai_detail_gift, 14);
        sViewsWithIds.put(R.id.tv_dongTai_detail_tt1, 15);
        sViewsWithIds.put(R.id.tv_dongTai_detail_commentNum, 16);
        sViewsWithIds.put(R.id.tv_dongTai_detail_tt2, 17);
        sViewsWithIds.put(R.id.rv_dongTai_detail_comment, 18);
        sViewsWithIds.put(R.id.rv_dongTai_detail_allGift, 19);
        sViewsWithIds.put(R.id.foot, 20);
        sViewsWithIds.put(R.id.view_touch, 21);
        sViewsWithIds.put(R.id.tv_sendGift, 22);
    }
}
