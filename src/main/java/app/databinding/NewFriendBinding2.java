package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

/**
 * Binds the new friend list screen across 7 slots, with the root RelativeLayout in slot 0 stored
 * as rootLayout2.
 */
public class NewFriendBinding2 extends ContactSortBinding {
    @Nullable
    public static final ViewDataBinding.j_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout2;
    public long mDirtyFlags = -1;

    public NewFriendBinding2(@Nullable a.b.e_2 component, @NonNull View view) {
        this(component, view, ViewDataBinding.a(component, view, 7, sIncludes, sViewsWithIds));
    }

    public NewFriendBinding2(a.b.e_2 component, View view, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, the ListView in slot 5 comes
        // before the tips layout in slot 1.
        super(component, view, 0, (ListView)bindings[5], (RelativeLayout)bindings[1], (RecyclerView)bindings[4], (SideBar)bindings[6], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout2 = (RelativeLayout)bindings[0];
        this.rootLayout2.setTag((Object)null);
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
        // Slots 1 to 6 must stay in step with the casts in the constructor.
        sViewsWithIds.put(R.id.rl_tips, 1);
        sViewsWithIds.put(R.id.tv_newFriend_letterFirst, 2);
        sViewsWithIds.put(R.id.tv_newFriend_count, 3);
        sViewsWithIds.put(R.id.rv_newFriend_list, 4);
        sViewsWithIds.put(R.id.listv_newFriend_list, 5);
        sViewsWithIds.put(R.id.sb_newFriend_title, 6);
    }
}
