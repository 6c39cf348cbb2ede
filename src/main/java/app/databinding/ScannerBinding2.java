/*
 * Binds a scanner screen: a RelativeLayout root with an included top bar, a SurfaceView and a
 * ScannerView, passed to ScannerBinding. The included bar has its own binding, so each
 * binding-cycle method here acts on it as well as on dirtyFlags. The constructor ends by
 * invalidating both, so the first pass always runs.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.utils.qrUtils.view.ScannerView;

public class ScannerBinding2 extends ScannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // root_order_topbar is included in slot 0, the root, and its binding is stored in slot 1.
        includes.setIncludes(0
                , new String[]{"root_order_topbar"}
                , new int[]{1}
                , new int[]{R.layout.root_order_topbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.surfaceView, 2);
        viewsWithIds.put(R.id.scannerView, 3);
    }

    public long dirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;

    public ScannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: root, included bar, surface view and scanner view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public ScannerBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ScannerBinding's parameter order puts slot 3 first and the included binding from slot 1
        // last.
        super(bindingComponent, view, 1
                , (ScannerView) bindings[3]
                , (SurfaceView) bindings[2]
                , (IncludeToolbarBinding) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The toolbar binding is run after this binding's flags are reset, in the same pass.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Either binding being dirty is enough for this to return true.
        if (includeToolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The toolbar is invalidated before requestRebind, so the pass that follows sees it dirty.
        includeToolbar.invalidateAll();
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
