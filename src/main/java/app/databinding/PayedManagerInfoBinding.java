/*
 * Binds a manager info card that declares no variables. The card has an avatar, a name, level and
 * sex icons, several text rows and a QR section. The constructor locates the root and seventeen
 * id-tagged views through mapBindings, casts each slot to its widget type and passes them to the
 * parent. invalidateAll then schedules a pass whose only work is clearing the dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public class PayedManagerInfoBinding extends AbstractPayedManagerInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 17 and the root takes slot 0, which is why mapBindings is asked for
        // 18. Each slot number here must agree with the index the constructor casts; for example,
        // the avatar id at 2 is read as bindings[2] and cast to RoundCornnerImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_order_payed_managerInfo_info, 1);
        sViewsWithIds.put(R.id.riv_root_payed_manager_avatar, 2);
        sViewsWithIds.put(R.id.tv_root_payed_manager_userName, 3);
        sViewsWithIds.put(R.id.iv_root_payed_manager_level, 4);
        sViewsWithIds.put(R.id.tv_root_payed_manager_zan, 5);
        sViewsWithIds.put(R.id.tv_root_payed_manager_grade, 6);
        sViewsWithIds.put(R.id.tv_root_payed_manager_years, 7);
        sViewsWithIds.put(R.id.tv_root_payed_manager_dec, 8);
        sViewsWithIds.put(R.id.iv_root_payed_manager_sex, 9);
        sViewsWithIds.put(R.id.tv_root_payed_manager_intro, 10);
        sViewsWithIds.put(R.id.tv_root_payed_manager_online, 11);
        sViewsWithIds.put(R.id.tv_root_payed_manager_phone, 12);
        sViewsWithIds.put(R.id.rl_qr, 13);
        sViewsWithIds.put(R.id.tv_root_payed_manager_tip, 14);
        sViewsWithIds.put(R.id.iv_root_payed_manager_codePic, 15);
        sViewsWithIds.put(R.id.tv_root_payed_manager_codeNum, 16);
        sViewsWithIds.put(R.id.iv_root_payed_manager_tap, 17);
    }

    /**
     * Kept nonzero while a pass is pending; hasPendingBindings reads it under the same lock the
     * writers use.
     */
    public long mDirtyFlags = -1L;

    public PayedManagerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public PayedManagerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot numbers, so
        // bindings[15] comes first and bindings[5] last.
        super(bindingComponent, root, 0, (ImageView) bindings[15], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[17], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (RoundCornnerImageView) bindings[2], (RelativeLayout) bindings[13], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5]);
        // Clears infoLayout's tag before setRootTag attaches this binding to the root.
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
