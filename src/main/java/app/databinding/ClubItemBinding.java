/*
 * Binds a club list item: a CardView root with title and address TextViews. mapBindings scans the
 * root into a three-slot array; slot 0 is the tagged CardView, kept as clubRoot, and slots 1 and 2
 * are the id-mapped text views passed to the superclass. Dirty tracking is a single flag word
 * under the instance lock, set by invalidateAll and cleared by executeBindings, which binds no
 * values.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class ClubItemBinding extends TextPairBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView clubRoot;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_club_title, 1);
        sViewsWithIds.put(R.id.tv_club_address, 2);
    }

    public ClubItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View clubRoot) {
        this(dataBindingComponent, clubRoot, mapBindings(dataBindingComponent, clubRoot, 3, sIncludes, sViewsWithIds));
    }

    public ClubItemBinding(DataBindingComponent dataBindingComponent, View clubRoot, Object[] varArgs) {
        // The address from slot 2 is passed before the title from slot 1, to match the superclass
        // parameter order.
        super(dataBindingComponent, clubRoot, 0, (TextView) varArgs[2],
                (TextView) varArgs[1]);
        this.clubRoot = (CardView) varArgs[0];
        this.clubRoot.setTag(null);
        // clubRoot here is the constructor parameter, which shadows the field, so the binding is
        // registered on the view that was passed in.
        setRootTag(clubRoot);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    // Executes the bindings: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether there are pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
