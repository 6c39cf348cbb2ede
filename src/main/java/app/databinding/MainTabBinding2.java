/*
 * Binds a tab-host layout into 8 slots with no includes and no variables: a root FrameLayout, a
 * content container, a RadioGroup and five radio buttons. The only state is the dirty flag, which
 * invalidateAll raises and executeBindings clears without touching any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class MainTabBinding2 extends RadioPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final android.widget.FrameLayout rootFrame;
    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        SPARSE_VIEWS = new SparseIntArray();
        // Ids fill slots 1 to 7, and the root comes from its tag in slot 0. The superclass
        // receives the buttons in slot order 4, 5, 3, 6, 7, so R.id.rb_home (slot 3) is its fifth
        // argument, not its third.
        SPARSE_VIEWS.put(R.id.container, 1);
        SPARSE_VIEWS.put(R.id.group, 2);
        SPARSE_VIEWS.put(R.id.rb_home, 3);
        SPARSE_VIEWS.put(R.id.rb_address_book, 4);
        SPARSE_VIEWS.put(R.id.rb_find, 5);
        SPARSE_VIEWS.put(R.id.rb_msg, 6);
        SPARSE_VIEWS.put(R.id.rb_my, 7);
    }

    public MainTabBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEWS));
    }
    public MainTabBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[4]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[5]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[3]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[6]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[7]
            );
        // rootFrame is held in this class rather than passed to the superclass, and its binding
        // tag is reset to null after mapping.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the initial -1, keeping hasPendingBindings true until
                // executeBindings resets it.
                dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
