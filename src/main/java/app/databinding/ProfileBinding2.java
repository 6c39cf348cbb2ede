/*
 * Data-binding base class for a profile screen with two ConstraintLayout cards, a name EditText,
 * an included ItemBinding header, an avatar and text views. The constructor links the header
 * include to this binding, then stores seven of its objects again under second names, so each
 * alias field and its original share one object.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ProfileBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout profileCard;
    @NonNull
    public final ConstraintLayout infoCard;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ItemBinding headerInclude;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final ConstraintLayout clWineNum;
    @NonNull
    public final ItemBinding layTopBar;
    @NonNull
    public final TextView tvObtainBtn;
    @NonNull
    public final TextView tvWineDescValue;
    @NonNull
    public final TextView tvWineName;
    @NonNull
    public final TextView tvWineStateValue;

    public ProfileBinding2(Object bindingComponent,
                           View root, int localFieldCount, ConstraintLayout profileCard,
                           ConstraintLayout infoCard, EditText nameInput, ItemBinding headerInclude,
                           ImageView avatarImage, TextView levelText, TextView nameText, TextView
                                   phoneText, TextView addressText, TextView authText, TextView
                                   amountText, TextView totalText, TextView remarkText, View root2) {
        super(bindingComponent, root, localFieldCount);
        this.profileCard = profileCard;
        this.infoCard = infoCard;
        this.nameInput = nameInput;
        this.headerInclude = headerInclude;
        // setContainedBinding reads the field, so headerInclude must be assigned on the line
        // before.
        setContainedBinding(this.headerInclude);
        this.avatarImage = avatarImage;
        this.levelText = levelText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        // clInfo is profileCard, clWineNum is infoCard and layTopBar is headerInclude, so
        // layTopBar is already linked through the call above.
        this.clInfo = profileCard;
        this.clWineNum = infoCard;
        this.layTopBar = headerInclude;
        // Text aliases map by argument: tvObtainBtn is levelText, tvWineDescValue is phoneText,
        // tvWineName is addressText and tvWineStateValue is remarkText.
        this.tvObtainBtn = levelText;
        this.tvWineDescValue = phoneText;
        this.tvWineName = addressText;
        this.tvWineStateValue = remarkText;
    }
}
