/*
 * Binding base for the group name screen. It keeps the included tool bar binding and the name
 * field, and leaves setActivity to a subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.welvevan.yeyan.ui.activity.im.ModifyGroupNameActivity;

/**
 * Group name screen (activity_modify_group_name): the tool bar and the name field.
 */
public abstract class ModifyGroupNameBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includeBinding;
    @NonNull
    public final EditText nameEdit;

    public ModifyGroupNameBinding(Object bindingComponent, View root, int localFieldCount
            , ToolbarBinding includeBinding
            , EditText nameEdit) {
        super(bindingComponent, root, localFieldCount);
        this.includeBinding = includeBinding;
        // Makes the tool bar binding route its rebind requests through this binding.
        setContainedBinding(includeBinding);
        this.nameEdit = nameEdit;
    }

    /**
     * Abstract, and no activity field is declared here, so where the activity is kept is decided
     * by the subclass.
     */
    public abstract void setActivity(@Nullable ModifyGroupNameActivity activity);
}
