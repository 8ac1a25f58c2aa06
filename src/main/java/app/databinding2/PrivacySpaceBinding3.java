/*
 * Abstract data-binding base for a password screen with a scroll view, a password input, a
 * visibility icon, a forgot-password text and a submit button. A subclass passes eight views in,
 * and the constructor stores five of them. The PrivacySpaceViewModel is bindable, and a subclass
 * must supply setViewModel for it.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.PrivacySpaceViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;

public abstract class PrivacySpaceBinding3 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView forgotPwdText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EditTxtWithDelete pwdInput;
    @NonNull
    public final ImageView visibleIcon;
    @Bindable
    public PrivacySpaceViewModel viewModel;

    public PrivacySpaceBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Button submitButton
            , TextView forgotPwdText
            , NestedScrollView scrollView
            , ImageView hintIcon
            , EditTxtWithDelete pwdInput
            , TextView hintText
            , ConstraintLayout titleLayout
            , ImageView visibleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.forgotPwdText = forgotPwdText;
        this.scrollView = scrollView;
        this.pwdInput = pwdInput;
        this.visibleIcon = visibleIcon;
    }

    /**
     * Subclasses implement this to store the view model and schedule a rebind. This class leaves
     * the viewModel field unset.
     */
    public abstract void setViewModel(@Nullable PrivacySpaceViewModel viewModel);

}
