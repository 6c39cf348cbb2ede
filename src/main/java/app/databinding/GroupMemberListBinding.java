/*
 * Holds the group member screen's included tool bar binding and its RecyclerView, and registers
 * the tool bar as a binding contained in this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Group member screen (activity_group_member_list): the tool bar and the members.
 */
public abstract class GroupMemberListBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public GroupMemberListBinding(Object bindingComponent, View root, int localFieldCount
            , ToolbarBinding toolbar
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Registers toolbar as a child of this binding, so its rebinds are driven through this
        // binding.
        setContainedBinding(toolbar);
        this.recyclerView = recyclerView;
    }
}
