/*
 * Binds a square photo grid item: a SquareItemLayout root holding a photo, the views named
 * v_selected and v_delete, a video play icon and a duration text. mapBindings fills six slots; the
 * tagged root in slot 0 is kept as squareItemRoot, and slots 1 to 5 come from ids. The array
 * constructor reorders those slots for the superclass. Dirty tracking is one flag word under the
 * instance lock, set by invalidateAll and cleared by executeBindings, which binds no values.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.SquareItemLayout;

import android.databinding.DataBindingComponent;

public class SquarePhotoItemBinding extends ThreeImageBarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SquareItemLayout squareItemRoot;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.v_selected, 2);
        sViewsWithIds.put(R.id.v_delete, 3);
        sViewsWithIds.put(R.id.iv_video_play, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
    }

    public SquarePhotoItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View squareItemRoot) {
        this(dataBindingComponent, squareItemRoot, mapBindings(dataBindingComponent, squareItemRoot, 6, sIncludes, sViewsWithIds));
    }

    public SquarePhotoItemBinding(DataBindingComponent dataBindingComponent, View squareItemRoot, Object[] varArgs) {
        // The superclass order is photo (1), play icon (4), duration (5), v_delete (3), v_selected
        // (2), so a new view needs both an id entry and a cast at the matching index.
        super(dataBindingComponent, squareItemRoot, 0, (ImageView) varArgs[1],
                (ImageView) varArgs[4],
                (TextView) varArgs[5],
                (ImageView) varArgs[3],
                (ImageView) varArgs[2]);
        this.squareItemRoot = (SquareItemLayout) varArgs[0];
        this.squareItemRoot.setTag(null);
        // squareItemRoot here is the constructor parameter, which shadows the field, so the
        // binding is registered on the view that was passed in.
        setRootTag(squareItemRoot);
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
