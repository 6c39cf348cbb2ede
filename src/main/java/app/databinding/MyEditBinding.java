/*
 * Binds a 19-slot layout onto the UserCenterBinding fields, with one included binding in slot 3
 * and no variables. Construction maps the view tree with sIncludes and sViewsWithIds and casts
 * each slot into the superclass. It then clears binding tags on three container views, sets the
 * root tag and calls invalidateAll. dirtyFlags and userInfo are the only state. invalidateAll
 * marks both and schedules a rebind, executeBindings clears the flag and runs userInfo's pending
 * bindings, and hasPendingBindings checks the flag first and then userInfo.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

import android.databinding.DataBindingComponent;

public class MyEditBinding extends UserCenterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    public long dirtyFlags;

    public MyEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 slots; sIncludes places the include binding and
        // sViewsWithIds places views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public MyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single include, so bit 0 belongs to it and bit 1 (value
        // 2) is what invalidateAll() sets. Each cast must match its slot's view type, or construction throws
        // ClassCastException.
        super(bindingComponent
            , root
            , 1
            , (ImageView) bindings[16]
            , (SearchInputBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (RoundImageView) bindings[6]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]);
        // Every bit stays dirty until invalidateAll() narrows the flags to 2.
        this.dirtyFlags = -1L;
        // infoLayout is set by the superclass; its binding tag is cleared here alongside the two
        // layouts this class keeps.
        this.infoLayout.setTag(null);
        // Slot 0 is the view that contains the include, per sIncludes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls userInfo.invalidateAll, and userInfo is only available once
        // the superclass constructor has run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value, null included, is accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing before running userInfo lets an invalidateAll issued during that run leave this
        // binding dirty.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(userInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding's flag is set or userInfo still has pending work; the lock
        // covers only the flag read.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // userInfo is invalidated too, so the next pass rebinds the include along with this
        // binding.
        userInfo.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include's containing view is slot 0 and its binding goes to slot 3.
        sIncludes.setIncludes(0, new String[]{"root_edit_top_bar"}, new int[]{3}, new int[]{R.layout.root_edit_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 4 to 18, after the tagged views and the include.
        sViewsWithIds.put(R.id.rv_myEdit_imgs, 4);
        sViewsWithIds.put(R.id.rl_myEdit_avatar, 5);
        sViewsWithIds.put(R.id.riv_myEdit_avatar, 6);
        sViewsWithIds.put(R.id.rl_myEdit_signature, 7);
        sViewsWithIds.put(R.id.tv_myEdit_signature, 8);
        sViewsWithIds.put(R.id.tv_myEdit_signature_right, 9);
        sViewsWithIds.put(R.id.tv_myEdit_signatureContent, 10);
        sViewsWithIds.put(R.id.rl_myEdit_nickName, 11);
        sViewsWithIds.put(R.id.tv_myEdit_nickName, 12);
        sViewsWithIds.put(R.id.rl_myEdit_area, 13);
        sViewsWithIds.put(R.id.tv_myEdit_area, 14);
        sViewsWithIds.put(R.id.rl_myEdit_sex, 15);
        sViewsWithIds.put(R.id.iv_myEdit_sex, 16);
        sViewsWithIds.put(R.id.rl_myEdit_birthday, 17);
        sViewsWithIds.put(R.id.tv_myEdit_birthday, 18);
    }
}
