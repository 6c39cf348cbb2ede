/*
 * Binds a chat-settings layout of 14 view slots to its superclass fields, with two included child
 * layouts whose bindings are nested inside it. The two-argument constructor has mapBindings walk
 * the view tree and fill slots from INCLUDES and SPARSE_VIEWS. It then hands the typed slots to
 * the superclass. No variables are bound, so invalidation, pending checks and execution only
 * manage the dirty flag and pass work to the two child bindings. Those child bindings must exist
 * before invalidateAll runs from the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class ChatSettingBinding extends FilterPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    public long dirtyFlags = -1L;
    static {
        // Slot 3 is an include inside the root (slot 0), and slot 4 is an include inside the view
        // at slot 1; both are passed to the superclass as child bindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {3}, new int[] { R.layout.root_order_topbar});
        INCLUDES.setIncludes(1, new String[] {"card_findnear_people"}, new int[] {4}, new int[] { R.layout.card_findnear_people});
        // Each id maps to its slot in the array; for example R.id.rl_chat_setting_create lands in
        // slot 5, which is the second RelativeLayout argument to the superclass.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.rl_chat_setting_create, 5);
        SPARSE_VIEWS.put(R.id.rl_chat_setting_top, 6);
        SPARSE_VIEWS.put(R.id.ctv_chat_setting_top, 7);
        SPARSE_VIEWS.put(R.id.rl_chat_setting_noDisturb, 8);
        SPARSE_VIEWS.put(R.id.ctv_chat_setting_noDisturb, 9);
        SPARSE_VIEWS.put(R.id.rl_chat_setting_clear, 10);
        SPARSE_VIEWS.put(R.id.rl_chat_setting_warning, 11);
        SPARSE_VIEWS.put(R.id.rl_chat_setting_heiMingDan, 12);
        SPARSE_VIEWS.put(R.id.ctv_chat_setting_heiMingDan, 13);
    }

    public ChatSettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, SPARSE_VIEWS));
    }
    public ChatSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[13]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[7]
            , (app.databinding.UserItemBinding) bindings[4]
            , (app.databinding.ItemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Slots 0, 1 and 2 are the only ones not listed in SPARSE_VIEWS, so they are the views
        // found by binding tag, and their tags are reset to null once mapped.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.rangeThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Overwrites the flags with the single bit 0x4, replacing the initial -1; any nonzero
        // value makes hasPendingBindings report true until executeBindings clears it.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        includeBottomBar.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, but the children are asked outside it, so this
            // monitor is never held while a child's is taken.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeBottomBar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeBottomBar);
        ViewDataBinding.executeBindingsOn(this.includeHeader);
    }
}
