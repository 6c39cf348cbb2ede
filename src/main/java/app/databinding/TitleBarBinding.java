/*
 * Binds a tool bar layout. Slot 0 is the Toolbar root and slots 1 to 4 hold three
 * DrawableCenterTextViews and a title TextView. All five go to the superclass, and no root field
 * is kept here. No expressions are bound, so executeBindings only clears the dirty flag that
 * hasPendingBindings and invalidateAll share.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.DrawableCenterTextView;

/**
 * Tool bar (layout_toolbar): the tool bar with three icon texts and the title.
 */
public class TitleBarBinding extends IncludeHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 must keep this order: three icon texts, then the title, as cast in the
        // array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar_drawableText1, 1);
        sViewsWithIds.put(R.id.layout_toolbar_drawableText2, 2);
        sViewsWithIds.put(R.id.layout_toolbar_drawableText3, 3);
        sViewsWithIds.put(R.id.layout_toolbar_titleText, 4);
    }

    public long mDirtyFlags = -1L;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the Toolbar root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed as the Toolbar argument, so the layout's root must be a
        // Toolbar or the cast fails.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[0]
                , (DrawableCenterTextView) bindings[1]
                , (DrawableCenterTextView) bindings[2]
                , (DrawableCenterTextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the superclass has its views; flags become 1 and a rebind is requested.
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
