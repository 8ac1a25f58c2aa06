/*
 * Binds a screen shared by registration and password recovery, holding widgets for a phone number,
 * a code, a password, a verification slider and a next button. Its view model is typed as
 * BaseRegisterAndForgetViewModel, so any subclass of it can be assigned. Unlike the login binding,
 * the model is set through the abstract setViewModel, whose body a concrete subclass supplies.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel;
import com.lorvito.user.widget.VerificationSeekBar;

public abstract class RegisterAndForgetBinding extends ViewDataBinding {
    @NonNull
    public final Button nextButton;
    @NonNull
    public final CountDownButton codeCountDownButton;
    @NonNull
    public final EditTxtWithDelete phoneEditText;
    @NonNull
    public final EditTxtWithDelete passwordEditText;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tipTextView;
    @NonNull
    public final TextView agreementTextView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final VerificationSeekBar verificationSeekBar;

    /**
     * Public and non-final, so it can also be written directly; the abstract setter is the path a
     * subclass can hook to react to a new model.
     */
    @Bindable
    public BaseRegisterAndForgetViewModel registerAndForgetViewModel;

    /**
     * Arguments are positional, and several share a type (four ImageViews, two EditTxtWithDelete,
     * two TextViews, seven plain Views). A swapped pair compiles yet binds the wrong widget, so
     * phoneEditText and passwordEditText in particular depend on call order.
     */
    public RegisterAndForgetBinding(Object bindingComponent, View root, int localFieldCount, Button nextButton, CountDownButton codeCountDownButton, EditTxtWithDelete phoneEditText, EditTxtWithDelete passwordEditText, ImageView clearImageView, ImageView iconImageView, ImageView forgetImageView, TitleBar titleBar, TextView tipTextView, TextView agreementTextView, ImageView tipImageView, View codeBelowView, View phoneBelowView, View dividerView, View passwordBelowView, View phoneTopView, View codeTopView, View passwordTopView, VerificationSeekBar verificationSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.codeCountDownButton = codeCountDownButton;
        this.phoneEditText = phoneEditText;
        this.passwordEditText = passwordEditText;
        this.iconImageView = iconImageView;
        this.titleBar = titleBar;
        this.tipTextView = tipTextView;
        this.agreementTextView = agreementTextView;
        this.dividerView = dividerView;
        this.verificationSeekBar = verificationSeekBar;
    }

    public abstract void setViewModel(@Nullable BaseRegisterAndForgetViewModel registerAndForgetViewModel);
}
