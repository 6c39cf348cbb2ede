/*
 * Base binding for a phone entry screen with an included toolbar, a phone field and a hint text.
 * The constructor stores the three views, registers the toolbar binding as contained, and also
 * exposes each view under a second field name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.PhoneClearEditText;

public abstract class PhoneInputBinding extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding includedTitleBar;
    @NonNull
    public final PhoneClearEditText phoneEdit;
    @NonNull
    public final TextView phoneHintText;
    @NonNull
    public final IncludeToolbarBinding layTopBar;
    @NonNull
    public final PhoneClearEditText petWineRecord;
    @NonNull
    public final TextView tvSearchBtn;

    public PhoneInputBinding(Object bindingComponent, View root, int localFieldCount
        , IncludeToolbarBinding includedTitleBar, PhoneClearEditText phoneEdit
        , TextView phoneHintText, TextView phoneConfirmText) {
        super(bindingComponent, root, localFieldCount);
        this.includedTitleBar = includedTitleBar;
        setContainedBinding(this.includedTitleBar);
        this.phoneEdit = phoneEdit;
        this.phoneHintText = phoneHintText;
        // layTopBar, petWineRecord and tvSearchBtn refer to the same objects as the three fields
        // above, so either name reaches the same view.
        this.layTopBar = includedTitleBar;
        this.petWineRecord = phoneEdit;
        this.tvSearchBtn = phoneHintText;
    }
}
