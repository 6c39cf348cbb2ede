package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binds a search result item, with the store name in slot 1, the location in slot 2 and the root
 * in slot 0.
 */
public class SearchResultItemBinding extends DualTextBinding {
    @Nullable
    public static final ViewDataBinding.j_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    public SearchResultItemBinding(@Nullable a.b.e_2 component, @NonNull View view) {
        this(component, view, ViewDataBinding.a(component, view, 3, sIncludes, sViewsWithIds));
    }

    public SearchResultItemBinding(a.b.e_2 component, View view, Object[] bindings) {
        // The location in slot 2 is passed before the store name in slot 1 to follow the
        // superclass parameter order.
        super(component, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.a(view);
        this.f();
    }

    @Override
    public void a() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void f() {
        synchronized(this) {
            // Bit 1 is the only flag f() sets.
            this.mDirtyFlags = 1L;
        }

        this.g();
    }

    @Override
    public boolean a(int variableId, @Nullable Object value) {
        // Accepts every variable id and ignores the value.
        return true;
    }
    static {
        sViewsWithIds.put(R.id.tv_item_searchResult_storeName, 1);
        sViewsWithIds.put(R.id.tv_item_searchResult_location, 2);
    }
}
