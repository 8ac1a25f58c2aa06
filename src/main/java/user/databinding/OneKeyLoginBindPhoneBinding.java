/*
 * Declares the views and the bindable view model used by the phone-binding login screen's binding
 * implementation. The constructor passes root and the local field count to ViewDataBinding. It
 * keeps only the two input fields, the captcha and login buttons and the title bar. The logo
 * images and the background and divider views are accepted but not kept.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel;

public abstract class OneKeyLoginBindPhoneBinding extends ViewDataBinding {

    // views：控件
    @NonNull
    public final EditTxtWithDelete captchaEditText;
    @NonNull
    public final CountDownButton captchaButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditTxtWithDelete phoneEditText;
    @NonNull
    public final TitleBar titleBar;
    /**
     * OneKeyLoginBindPhoneBindingImpl reads this field on every pass and every click. It should be
     * changed through setViewModel, so that the new object is registered and a rebind is
     * scheduled.
     */
    @Bindable
    public OneKeyLoginBindPhoneViewModel viewModel;

    public OneKeyLoginBindPhoneBinding(Object bindingComponent
            , View root
            , int localFieldCount
            , Button loginButton
            , CountDownButton captchaButton
            , EditTxtWithDelete phoneEditText
            , EditTxtWithDelete captchaEditText
            , ImageView imgCaptchaLogo
            , ImageView imgPhoneLogo
            , TitleBar titleBar, View viewBgCaptcha
            , View viewBgPhone
            , View viewVerticalLineCaptcha
            , View viewVerticalLinePhone
    ) {

        super(bindingComponent, root, localFieldCount);

        this.loginButton = loginButton;
        this.captchaButton = captchaButton;
        this.phoneEditText = phoneEditText;
        this.captchaEditText = captchaEditText;
        this.titleBar = titleBar;
    }
}
