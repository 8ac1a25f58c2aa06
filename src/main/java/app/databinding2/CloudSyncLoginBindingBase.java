/*
 * Holds the views of the cloud sync login page: tip and title texts, login and send-code buttons,
 * an agreement check box, phone and password inputs, an avatar image, a title bar and a footer
 * text, plus a bindable viewModel field. The constructor forwards the three framework arguments to
 * ViewDataBinding, then copies ten of its view parameters into final fields. Field names are
 * shorter than the parameter names, so each field is decided by the parameter's position.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.CloudSyncLoginViewModel;
import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 云同步登录页面的绑定基类
 */
public abstract class CloudSyncLoginBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView loginTipText;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final CountDownButton sendCodeButton;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final EditTxtWithDelete phoneInput;
    @NonNull
    public final EditTxtWithDelete passwordInput;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView titleText;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    @Bindable
    public CloudSyncLoginViewModel viewModel;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView footerText;

    public CloudSyncLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bgCloudSyncLoginBgImage
            , TextView loginTipText
            , ImageView loginLoginInputLine
            , Button loginButton
            , CountDownButton loginSendCodeButton
            , CheckBox loginAgreementCheckBox
            , EditTxtWithDelete loginPhoneInput
            , EditTxtWithDelete loginPasswordInput
            , ImageView loginLoginLogoClose
            , SimpleDraweeView avatarView
            , ImageView bgCloudSyncLoginLoginLogo
            , ConstraintLayout bgCloudSyncLoginLoginLogoParent
            , TextView titleText
            , TextView textView5
            , TitleBar loginTitleBar
            , TextView loginLoginFooterText
            , ImageView loginCbPasswordEye
            , View loginPhoneInputLine
            , View loginInputPasswordLine
            , View loginInputCodeLine
            , View loginLoginCbPasswordEye
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.loginTipText = loginTipText;
        this.loginButton = loginButton;
        // Parameters with the login prefix map to unprefixed fields: loginSendCodeButton to
        // sendCodeButton, loginAgreementCheckBox to agreementCheckBox, and loginPhoneInput and
        // loginPasswordInput to the two inputs.
        this.sendCodeButton = loginSendCodeButton;
        this.agreementCheckBox = loginAgreementCheckBox;
        this.phoneInput = loginPhoneInput;
        this.passwordInput = loginPasswordInput;
        this.avatarView = avatarView;
        // titleText is filled from the thirteenth view parameter, named titleText.
        this.titleText = titleText;
        // loginTitleBar becomes titleBar, and loginLoginFooterText becomes footerText.
        this.titleBar = loginTitleBar;
        this.footerText = loginLoginFooterText;
    }
}
