/*
 * Binds an 8-slot layout onto the SearchResultBinding fields, with one included binding and no
 * variables. The view-and-root constructor walks the view tree with mapBindings, using sIncludes
 * and sViewsWithIds to put each view or include binding in its slot. It then hands the array to
 * the slot constructor, which casts each slot into the superclass. After that, the work is keeping
 * dirtyFlags and the included header in step. invalidateAll marks both dirty and schedules a
 * rebind, executeBindings clears the flag and runs the header's bindings, and hasPendingBindings
 * reports whether either still has work.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class BuildGroupSearchBinding2 extends SearchResultBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    public long dirtyFlags;

    public BuildGroupSearchBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills 8 slots: slot 2 from sIncludes, slots 3 to 7 from sViewsWithIds, and
        // slots 0 and 1 are the two layouts this class keeps.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    public BuildGroupSearchBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 2 holds the included binding; a slot whose view type differs from its cast throws
        // ClassCastException here.
        super(_bindingComponent, _root, 1, (EditText)_bindings[3], (ImageView)_bindings[5], (IncludeSearchBinding) _bindings[2], (RelativeLayout)_bindings[4], (RecyclerView)_bindings[7], (TextView)_bindings[6]);
        // With -1, every bit is dirty until invalidateAll() below narrows the flags.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)_bindings[0];
        // Clearing the tag removes the layout's binding marker from the view; contentLayout gets
        // the same treatment below.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)_bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and value, null included, and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included header's pending bindings in the same pass, after this binding's flag
        // is already cleared.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is bit 1, one above the single local field passed to the superclass; any nonzero
            // value makes hasPendingBindings return true.
            this.dirtyFlags = 2L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 contains the include, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"root_tv_top_bar"}, new int[]{2}, new int[]{R.layout.root_tv_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_buildGroupSearch_search, 3);
        sViewsWithIds.put(R.id.rl_buildGroupSearch_result, 4);
        sViewsWithIds.put(R.id.iv_buildGroupSearch_empty, 5);
        sViewsWithIds.put(R.id.tv_buildGroupSearch_searchKey, 6);
        sViewsWithIds.put(R.id.rv_buildGroupSearch_list, 7);
    }
}
