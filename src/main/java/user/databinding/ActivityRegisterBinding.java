/*
 * Abstract base for the binding of the register screen. It holds the bound RegisterViewModel and
 * exposes the agreement checkbox, an included title-bar binding and five TextViews. A subclass
 * builds the binding and passes these views in through the constructor.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.user.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @Bindable
    public RegisterViewModel mViewModel;

    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final RegisterAndForgetBinding titleBar;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView registerHintText;
    @NonNull
    public final TextView registerTipText;

    /**
     * The parameters arrive in declaration order from the subclass. passwordForgetText is accepted
     * but not kept as a field.
     */
    public ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount,
                                   CheckBox agreeCheckBox,
                                   RegisterAndForgetBinding titleBar,
                                   TextView loginText,
                                   TextView passwordForgetText,
                                   TextView agreementText,
                                   TextView privacyText,
                                   TextView registerHintText,
                                   TextView registerTipText) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.titleBar = titleBar;
        // Registers the included title-bar binding as a child of this one. Its rebind requests
        // then go through this binding and run in the same pass, instead of scheduling a separate
        // pass.
        setContainedBinding(this.titleBar);
        this.loginText = loginText;
        this.agreementText = agreementText;
        this.privacyText = privacyText;
        this.registerHintText = registerHintText;
        this.registerTipText = registerTipText;
    }
}
