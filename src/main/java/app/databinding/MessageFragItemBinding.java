/*
 * Holds the views of a message list item: a tag text, an avatar, count, name, header tip, time and
 * message texts. The constructor maps them from the layout by the static id table and passes them
 * to AbstractMessageFragItemBinding. The root LinearLayout is kept in this class. With no
 * variables, the binding cycle only moves dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class MessageFragItemBinding extends AbstractMessageFragItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 belongs to the root, so the ids are numbered from 1 to 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_item_frag_tag, 1);
        viewsWithIds.put(R.id.riv_item_frag_avatar, 2);
        viewsWithIds.put(R.id.tv_item_frag_num, 3);
        viewsWithIds.put(R.id.tv_item_frag_name, 4);
        viewsWithIds.put(R.id.tv_item_group_header_tip, 5);
        viewsWithIds.put(R.id.tv_item_frag_time, 6);
        viewsWithIds.put(R.id.tv_item_frag_msg, 7);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public MessageFragItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the root slot plus the seven id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    public MessageFragItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 comes first as the avatar, and
        // slot 1 comes fifth.
        super(bindingComponent, view, 0
                , (RoundImageView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then puts this binding on the
        // view so it can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so a hasPendingBindings call on
        // another thread already sees it as dirty.
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
