/*
 * Binds the login screen. The constructor receives the screen's widgets as positional arguments
 * and keeps the ones exposed as public final fields, so code holding the binding reaches them
 * directly rather than looking them up by id. The LoginViewModel sits in a public mutable field
 * marked @Bindable and is set separately from construction. The widget fields never change after
 * the constructor.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.DropEditText;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.user.viewmodel.LoginViewModel;

/**
 * Abstract because ViewDataBinding leaves binding logic such as executeBindings to a concrete
 * subclass; only the shared field layout is declared here.
 */
public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Starts null until assigned; not final, so another view model can replace it after the views
     * exist.
     */
    @Bindable
    public LoginViewModel loginViewModel;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final CountDownButton countDownButton;
    @NonNull
    public final EditTxtWithDelete phoneEditText;
    @NonNull
    public final DropEditText accountDropEditText;
    @NonNull
    public final EditTxtWithDelete passwordEditText;
    @NonNull
    public final ImageView logoImageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView registerTextView;
    @NonNull
    public final TextView forgetTextView;
    @NonNull
    public final TextView agreementTextView;
    @NonNull
    public final TextView thirdLoginTextView;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final View dividerView;

    /**
     * Every widget argument is positional, and many share a type (ten TextViews, six ImageViews,
     * ten plain Views). Swapping two of them still compiles but wires the wrong widget to a field,
     * so callers must follow this exact order.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount, Button loginButton, CheckBox rememberCheckBox, CountDownButton countDownButton, EditTxtWithDelete phoneEditText, DropEditText accountDropEditText, EditTxtWithDelete passwordEditText, ImageView qqImageView, ImageView logoImageView, ImageView weiboImageView, ImageView weixinImageView, ImageView sinaImageView, TextView titleTextView, TextView subtitleTextView, TextView loginCodeTextView, TextView loginTextView, TextView registerTextView, TextView forgetTextView, TextView agreementTextView, ImageView centerImageView, TextView thirdLoginTextView, TextView hintTextView, TextView errorTextView, View passwordLineView, View accountLineView, View idLineView, View firstLineView, View dividerView, View activateLineView, View sinaView, View weixinView, View headerView, View weiboView) {
        // Java requires the super call first; ViewDataBinding uses localFieldCount to size its
        // table of observed local fields.
        super(bindingComponent, root, localFieldCount);
        // Assignment order here does not matter, but each field must read its same-named
        // parameter. The @NonNull marks are lint hints only, and nothing here rejects a null view.
        this.loginButton = loginButton;
        this.rememberCheckBox = rememberCheckBox;
        this.countDownButton = countDownButton;
        this.phoneEditText = phoneEditText;
        this.accountDropEditText = accountDropEditText;
        this.passwordEditText = passwordEditText;
        this.logoImageView = logoImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.registerTextView = registerTextView;
        this.forgetTextView = forgetTextView;
        this.agreementTextView = agreementTextView;
        this.thirdLoginTextView = thirdLoginTextView;
        this.hintTextView = hintTextView;
        this.errorTextView = errorTextView;
        this.dividerView = dividerView;

    }

}
