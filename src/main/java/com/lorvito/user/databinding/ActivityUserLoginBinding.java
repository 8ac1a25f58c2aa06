/*
 * Holds typed references to the views of the login layout, along with the LoginViewModel they are
 * bound to, and supplies static factories that either inflate R.layout.activity_user_login or wrap
 * a view already inflated from it. Callers get an instance from inflate or bind and then pass a
 * LoginViewModel to setViewModel, which a concrete subclass implements. getViewModel only reads
 * the stored field. The view fields are final and are assigned once in the constructor, so they
 * stay fixed for the binding's lifetime.
 */
package com.lorvito.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.DropEditText;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.LoginViewModel;

public abstract class ActivityUserLoginBinding extends ViewDataBinding {
    /**
     * Each public view field below is assigned exactly once, by the constructor, from the argument
     * of the same name, so it refers to the same view for as long as the binding lives.
     */
    public final android.widget.Button btnLogin;
    public final com.lorvito.library.widget.CountDownButton cdBtnCaptcha;
    public final com.lorvito.library.widget.EditTxtWithDelete etCaptcha;
    public final com.lorvito.library.widget.DropEditText etPhone;
    public final com.lorvito.library.widget.EditTxtWithDelete etPwd;
    public final android.widget.ImageView imgCaptchaLogo;
    public final android.widget.ImageView imgEyeForPwd;
    public final android.widget.ImageView imgPhoneLogo;
    public final android.widget.ImageView imgPwdLogo;
    public final TextView tvAnd;
    public final TextView tvChooseLoginWayTips;
    public final TextView tvForgetPwd;
    public final TextView tvLoginWelcomeWords;
    public final TextView tvOtherLoginTips;
    public final TextView tvQqLogin;
    public final TextView tvRegister;
    public final TextView tvUserProtocol;
    public final TextView tvUserProtocolTips;
    public final TextView tvWechatLogin;
    public final TextView tvWeiboLogin;
    public final TextView userAppPrivacyPolicyTxt;
    public final View viewBgCaptcha;
    public final View viewBgOccupation;
    public final View viewBgPhone;
    public final View viewBgPwd;
    public final View viewVerticalLineCaptcha;
    public final View viewVerticalLinePhone;
    public final View viewVerticalLinePwd;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * can register. The view arguments arrive already cast and are stored unchanged.
     */
    protected ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin, CountDownButton cdBtnCaptcha, EditTxtWithDelete etCaptcha
        , DropEditText etPhone, EditTxtWithDelete etPwd, ImageView imgCaptchaLogo
        , ImageView imgEyeForPwd, ImageView imgPhoneLogo, ImageView imgPwdLogo, TextView tvAnd
        , TextView tvChooseLoginWayTips, TextView tvForgetPwd, TextView tvLoginWelcomeWords
        , TextView tvOtherLoginTips, TextView tvQqLogin, TextView tvRegister, TextView tvUserProtocol
        , TextView tvUserProtocolTips, TextView tvWechatLogin, TextView tvWeiboLogin
        , TextView userAppPrivacyPolicyTxt, View viewBgCaptcha, View viewBgOccupation
        , View viewBgPhone, View viewBgPwd, View viewVerticalLineCaptcha, View viewVerticalLinePhone
        , View viewVerticalLinePwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cdBtnCaptcha = cdBtnCaptcha;
        this.etCaptcha = etCaptcha;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.imgCaptchaLogo = imgCaptchaLogo;
        this.imgEyeForPwd = imgEyeForPwd;
        this.imgPhoneLogo = imgPhoneLogo;
        this.imgPwdLogo = imgPwdLogo;
        this.tvAnd = tvAnd;
        this.tvChooseLoginWayTips = tvChooseLoginWayTips;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLoginWelcomeWords = tvLoginWelcomeWords;
        this.tvOtherLoginTips = tvOtherLoginTips;
        this.tvQqLogin = tvQqLogin;
        this.tvRegister = tvRegister;
        this.tvUserProtocol = tvUserProtocol;
        this.tvUserProtocolTips = tvUserProtocolTips;
        this.tvWechatLogin = tvWechatLogin;
        this.tvWeiboLogin = tvWeiboLogin;
        this.userAppPrivacyPolicyTxt = userAppPrivacyPolicyTxt;
        this.viewBgCaptcha = viewBgCaptcha;
        this.viewBgOccupation = viewBgOccupation;
        this.viewBgPhone = viewBgPhone;
        this.viewBgPwd = viewBgPwd;
        this.viewVerticalLineCaptcha = viewVerticalLineCaptcha;
        this.viewVerticalLinePhone = viewVerticalLinePhone;
        this.viewVerticalLinePwd = viewVerticalLinePwd;
    }

    /**
     * Returns null until a subclass has stored a model through setViewModel.
     */
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to a concrete subclass, which decides how the model is registered and when views are
     * refreshed.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, root
     * only supplies layout parameters for the inflated view.
     */
    public static ActivityUserLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflating this layout yields a binding of this type or a subclass
        // of it.
        return (ActivityUserLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
    }
    public static ActivityUserLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserLoginBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false are passed, so the returned view is detached and has no parent
        // layout parameters.
        return (ActivityUserLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_user_login instead of inflating it
     * again.
     */
    public static ActivityUserLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserLoginBinding bind(View view, Object component) {
        // The view must come from activity_user_login for the cast to succeed.
        return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
    }
}
