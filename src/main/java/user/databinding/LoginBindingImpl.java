/*
 * Binds a login screen's views to a LoginViewModel through Android data binding, keeping pending
 * work as bits in mDirtyFlags. Observable fields of the view model are registered under local ids
 * 0 to 9, and the view model itself under id 10. A change reported through onFieldChange sets that
 * id's bit, while setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the mask, reads only the observables whose bits are set and writes into
 * the views. Edits flow back through the InverseBindingListener fields, and clicks are routed by
 * numeric source id through _internalCallbackOnClick.
 */
package user.databinding;

import android.content.res.Resources;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.widget.DropEditText;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.user.R;
import app.binding.callback.IndexedClickListener;
import com.lorvito.user.viewmodel.BaseLoginViewModel;
import com.lorvito.user.viewmodel.LoginViewModel;

/**
 * Holds the view references passed up to LoginBinding plus five Group and seven click-listener
 * fields. It is the ClickCallback handed to each IndexedClickListener it creates, and
 * _internalCallbackOnClick switches on the ids given to those listeners.
 */
public class LoginBindingImpl extends LoginBinding implements IndexedClickListener.ClickCallback {

    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array, 20 to 36. The size 37 passed to mapBindings is one past the highest slot
     * here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_welcome_words, 20);
        sViewsWithIds.put(R.id.view_top, 21);
        sViewsWithIds.put(R.id.img_time_zone_logo, 22);
        sViewsWithIds.put(R.id.view_vertical_line_time_zone, 23);
        sViewsWithIds.put(R.id.tv_time_zone_drop_down, 24);
        sViewsWithIds.put(R.id.view_bg_phone, 25);
        sViewsWithIds.put(R.id.img_phone_logo, 26);
        sViewsWithIds.put(R.id.view_vertical_line_phone, 27);
        sViewsWithIds.put(R.id.view_bg_occupation, 28);
        sViewsWithIds.put(R.id.view_bg_pwd, 29);
        sViewsWithIds.put(R.id.img_pwd_logo, 30);
        sViewsWithIds.put(R.id.view_vertical_line_pwd, 31);
        sViewsWithIds.put(R.id.view_bg_captcha, 32);
        sViewsWithIds.put(R.id.img_captcha_logo, 33);
        sViewsWithIds.put(R.id.view_vertical_line_captcha, 34);
        sViewsWithIds.put(R.id.tv_other_login_tips, 35);
        sViewsWithIds.put(R.id.tv_user_protocol_all_tips, 36);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    /**
     * These groups are toggled in executeBindings in two pairs: emailGroup and captchaGroup from
     * the overseas flag, pwdLoginGroup and captchaLoginGroup from the captcha-login flag. Each
     * pair is always set in the same block to opposite visibilities.
     */
    @NonNull
    public final android.support.constraint.Group emailGroup;
    @NonNull
    public final android.support.constraint.Group captchaGroup;
    @NonNull
    public final android.support.constraint.Group pwdLoginGroup;
    @NonNull
    public final android.support.constraint.Group captchaLoginGroup;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener pwdVisibilityClick;
    /**
     * Each click field is an IndexedClickListener whose index picks a case in
     * _internalCallbackOnClick. registerClick, index 6, ends in loginWithWechat. forgetPwdClick,
     * index 5, ends in loginWithQq. agreementClick, index 7, ends in loginWithWeibo.
     */
    @Nullable
    public final android.view.View.OnClickListener registerClick;
    @Nullable
    public final android.view.View.OnClickListener forgetPwdClick;
    @Nullable
    public final android.view.View.OnClickListener agreementClick;
    @Nullable
    public final android.view.View.OnClickListener captchaClick;
    @Nullable
    public final android.view.View.OnClickListener timeZoneClick;
    @Nullable
    public final android.view.View.OnClickListener loginClick;
    // listeners
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way path for rememberCheckBox: the checked state is stored in agreeProtocol. If
            // the view model or agreeProtocol is null the change is dropped. executeBindings
            // pushes agreeProtocol back through setChecked when bit 0x100 is set.
            boolean checked = rememberCheckBox.isChecked();
            BaseLoginViewModel viewModel = LoginBindingImpl.super.loginViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableBoolean agreeProtocol = viewModel.agreeProtocol;
                boolean agreeProtocolJavaLangObjectNull = false;
                agreeProtocolJavaLangObjectNull = (agreeProtocol) != (null);
                if (agreeProtocolJavaLangObjectNull) {
                    agreeProtocol.set(checked);
                }
            }
        }
    };
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores phoneEditText's text in the view model's captcha field, the same field
            // executeBindings writes into phoneEditText under bit 0x8. With a null view model or
            // field the edit is not recorded.
            String phoneEditTextGetTe = TextViewBindingAdapter.getTextString(phoneEditText);
            LoginViewModel viewModel = LoginBindingImpl.super.loginViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelCaptcha = viewModel.captcha;
                boolean viewModelCaptchaJavaLangObjectNull = false;
                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {
                    viewModelCaptcha.set(phoneEditTextGetTe);
                }
            }
        }
    };
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores accountDropEditText's text, read through DropEditText.getText, in mobile.
            // executeBindings writes mobile back into the same view under bit 0x1.
            String accountDropEditTextGetTe = DropEditText.getText(accountDropEditText);
            LoginViewModel viewModel = LoginBindingImpl.super.loginViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelMobile = viewModel.mobile;
                boolean viewModelMobileJavaLangObjectNull = false;
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {
                    viewModelMobile.set(accountDropEditTextGetTe);
                }
            }
        }
    };
    public InverseBindingListener captchaTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores passwordEditText's text in password. This is the listener attached to
            // passwordEditText in executeBindings, and password flows back into that view under
            // bit 0x40.
            String passwordEditTextGetTe = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel viewModel = LoginBindingImpl.super.loginViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                boolean viewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(passwordEditTextGetTe);
                }
            }
        }
    };
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores agreementTextView's text in timezone. executeBindings shows timezone in that
            // same view under bit 0x80 and attaches this listener to it in the 0x800 block, so the
            // two form a two-way binding on agreementTextView.
            String agreementTextViewGetTex = TextViewBindingAdapter.getTextString(agreementTextView);
            BaseLoginViewModel viewModel = LoginBindingImpl.super.loginViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelTimezone = viewModel.timezone;
                boolean viewModelTimezoneJavaLangObjectNull = false;
                viewModelTimezoneJavaLangObjectNull = (viewModelTimezone) != (null);
                if (viewModelTimezoneJavaLangObjectNull) {
                    viewModelTimezone.set(agreementTextViewGetTex);
                }
            }
        }
    };
    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and fills a
     * 37-slot array from the tagged views and sViewsWithIds, and the private constructor takes its
     * views from that array.
     */
    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable ids, matching ids 0 to 10 used by updateRegistration
        // and dispatched in onFieldChange. Each cast fixes the view type a slot must hold, so a
        // layout with another type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[19]
            , (com.lorvito.library.widget.CountDownButton) bindings[10]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[9]
            , (com.lorvito.library.widget.DropEditText) bindings[4]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            );
        // The tags were needed only for mapBindings to place these views, so they are cleared once
        // the views sit in their fields.
        this.loginButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.countDownButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.accountDropEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.logoImageView.setTag(null);
        // Slot 0 is the root layout. executeBindings later finds the password eye view through
        // this layout's findViewById.
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.emailGroup = (android.support.constraint.Group) bindings[1];
        this.emailGroup.setTag(null);
        this.captchaGroup = (android.support.constraint.Group) bindings[15];
        this.captchaGroup.setTag(null);
        this.pwdLoginGroup = (android.support.constraint.Group) bindings[5];
        this.pwdLoginGroup.setTag(null);
        this.captchaLoginGroup = (android.support.constraint.Group) bindings[6];
        this.captchaLoginGroup.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.registerTextView.setTag(null);
        this.forgetTextView.setTag(null);
        this.agreementTextView.setTag(null);
        this.hintTextView.setTag(null);
        this.errorTextView.setTag(null);
        this.dividerView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        pwdVisibilityClick = new IndexedClickListener(this, 2);
        // Each index is the sourceId case it reaches in _internalCallbackOnClick: 1 time zone, 2
        // password visibility, 3 captcha, 4 login. Indexes 5 to 7 reach the three login calls that
        // take no view.
        registerClick = new IndexedClickListener(this, 6);
        forgetPwdClick = new IndexedClickListener(this, 5);
        agreementClick = new IndexedClickListener(this, 7);
        captchaClick = new IndexedClickListener(this, 3);
        timeZoneClick = new IndexedClickListener(this, 1);
        loginClick = new IndexedClickListener(this, 4);
        // Runs after the field initializers, so the initial all-ones mDirtyFlags is replaced by
        // 0x800. The first executeBindings then attaches the listeners and reads every observable.
        invalidateAll();
    }
    /**
     * Requests a full rebind. Bit 0x800 alone is enough because every mask tested in
     * executeBindings includes it. For example, 0xc01 covers the account text and 0xe00 covers the
     * captcha button.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    /**
     * Reports whether any dirty bit is set. The read happens under the same lock that the change
     * handlers and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only variable id 113 and passes the value to setViewModel. Any other id returns
     * false, so the caller knows this binding has no such variable. A value of another type under
     * id 113 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x400. Bit 0x400 is in every mask of executeBindings
     * except the 0x800-only listener block. A new view model therefore rereads all observables,
     * re-registers them and rebuilds its click lambdas, but the fixed listeners are not
     * reattached.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // updateRegistration drops whatever was registered under id 10 before, so events from the
        // old view model stop setting bits. Passing null leaves nothing registered under that id.
        updateRegistration(10, ViewModel);
        this.loginViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 113, the variable accepted by setVariable,
        // has changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, where localFieldId is the id it was
     * registered under. For example, password is registered as id 6, so its change goes to
     * onCaptchaChange and sets bit 0x40, which executeBindings tests with mask 0xc40. Unknown ids
     * return false and request no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAccountChange(fieldId);
            case 1 :
                return onPwdVisibleChange(fieldId);
            case 2 :
                return onPwdLoginChange(fieldId);
            case 3 :
                return onPhoneChange(fieldId);
            case 4 :
                return onOverseasChange(fieldId);
            case 5 :
                return onLoginEnabledChange(fieldId);
            case 6 :
                return onCaptchaChange(fieldId);
            case 7 :
                return onPasswordChange(fieldId);
            case 8 :
                return onAgreeChange(fieldId);
            case 9 :
                return onEnabledChange(fieldId);
            case 10 :
                return onViewModelChange(fieldId);
        }
        return false;
    }
    public final boolean onAccountChange(int fieldId) {
        // Only fieldId 0, the whole-value change an observable field reports, sets bit 0x1 for
        // mobile and returns true. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same pattern, one bit per local id: 0x2 passwordVisible,
     * 0x4 isCaptchaLogin, 0x8 captcha, 0x10 isOverseasEdition, 0x20 isLoginEnabled, 0x40 password,
     * 0x80 timezone, 0x100 agreeProtocol, 0x200 isMobileValid.
     */
    public final boolean onPwdVisibleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPwdLoginChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOverseasChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoginEnabledChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCaptchaChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAgreeChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself only fieldId 0 counts, so a notification naming a single property
     * leaves the flags unchanged. A fieldId 0 change sets 0x400 and rereads every observable, as
     * setViewModel does.
     */
    public final boolean onViewModelChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. The read phase fetches and re-registers each observable
     * whose mask hits, and the apply phase writes into views under the same masks. A skipped read
     * block leaves its locals at their defaults, but the matching apply block is skipped too.
     * Defaults such as false or null therefore reach views only when the view model or its field
     * is null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean agree = false;
        java.lang.String accountHint = null;
        java.lang.String timezone1 = null;
        boolean mobileValid = false;
        java.lang.String captchaGetCaptcha = null;
        boolean viewModelIsOverseasIsOverseasGet = false;
        java.lang.String password = null;
        boolean isLoginEnabled = false;
        int isCanSeePwdPasswordInputT = 0;
        int viewModelIsOverseasCaptchaGr = 0;
        android.graphics.drawable.Drawable isCanSeePwdIsCanSeGetD = null;
        int accountDropEditTextAddTextCh = 0;
        boolean viewModelIsCaptchaLogin = false;
        boolean isCanSeePwd = false;
        int viewModelIsCaptchaLoginBooleanTrCaptc = 0;
        int viewModelIsOverseasEmailGrou = 0;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelInputWatcher = null;
        android.databinding.ObservableBoolean isCaptchaLogin = null;
        android.databinding.ObservableField<java.lang.String> captcha = null;
        android.databinding.ObservableBoolean viewModelIsOverseas = null;
        java.lang.String accountDropEditTextAddTextC = null;
        android.databinding.ObservableField<java.lang.String> mobile = null;
        android.databinding.ObservableBoolean isCanSeePwd1 = null;
        boolean isCanSeePwdIsCanSe = false;
        boolean viewModelIsCaptchaLoginBooleanTrPwdL = false;
        int viewModelIsCaptchaLoginBooleanTrPwdL1 = 0;
        Resources titleTextViewResource = null;
        java.lang.String viewModelIsCaptchaLoginGetResou = null;
        android.view.View.OnClickListener viewModelForgetPasswordClickView = null;
        android.view.View.OnClickListener viewModelToggleLoginModeClickView = null;
        android.view.View.OnClickListener viewModelRegisterClickViewLoginV = null;
        Resources accountAccountDropEditText1 = null;
        java.lang.String accountDropEditTextGetReso = null;
        int maxLength = 0;
        android.databinding.ObservableBoolean isLoginEnabled1 = null;
        android.databinding.ObservableField<java.lang.String> passwordV = null;
        android.databinding.ObservableField<java.lang.String> timezone2 = null;
        android.databinding.ObservableBoolean agree1 = null;
        android.databinding.ObservableBoolean mobileValid1 = null;
        // The view model is read once, so every block in this pass works on the same instance.
        LoginViewModel viewModel = loginViewModel;
        // 0xfff covers every bit that the handlers and invalidateAll set, so any pending change
        // enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                            mobile = viewModel.mobile;
                    }
                    // Re-registering on each pass moves the listener to the field of the current
                    // view model. With a null view model, mobile stays null and the registration
                    // under id 0 is dropped.
                    updateRegistration(0, mobile);
                    if (mobile != null) {
                            accountDropEditTextAddTextC = mobile.get();
                    }
            }
            // Example: only passwordVisible changed, so the flags were 0x2. Since 0x2 & 0xc02 is
            // nonzero, this block runs; with the flag true it picks input type 145 and the
            // user_pwd_visible drawable, while every other block is skipped.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                            isCanSeePwd1 = viewModel.passwordVisible;
                    }
                    updateRegistration(1, isCanSeePwd1);
                    if (isCanSeePwd1 != null) {
                            isCanSeePwd = isCanSeePwd1.get();
                    }
                // The high bits set here and in the blocks below go only into the local copy,
                // recording which branch was taken. mDirtyFlags is not touched.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(isCanSeePwd) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // 129 is 1 + 128, the text class with the password variation of
                    // android.text.InputType, which masks the text. 145 is 1 + 0x90, the
                    // text class with the visible-password variation, which shows it.
                    isCanSeePwdPasswordInputT = isCanSeePwd ? 145 : 129;
                    isCanSeePwdIsCanSe = !isCanSeePwd;
                if((dirtyFlags & 0xc02L) != 0) {
                    if(isCanSeePwdIsCanSe) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // The icon follows the state: the invisible drawable while the password is
                    // masked, the visible one while it is shown. It is placed on logoImageView,
                    // whose click runs case 2 of _internalCallbackOnClick.
                    if (isCanSeePwdIsCanSe) {
                            isCanSeePwdIsCanSeGetD = getDrawableFromResource(logoImageView, R.drawable.user_pwd_invisible);
                    }
                    else {
                            isCanSeePwdIsCanSeGetD = getDrawableFromResource(logoImageView, R.drawable.user_pwd_visible);
                    }
            }
            // isCaptchaLogin, id 2, chooses between password and captcha login. A null field reads
            // as false, which shows the password group and loads the captcha-login tip.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                            isCaptchaLogin = viewModel.isCaptchaLogin;
                    }
                    updateRegistration(2, isCaptchaLogin);
                    if (isCaptchaLogin != null) {
                            viewModelIsCaptchaLogin = isCaptchaLogin.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsCaptchaLogin) {
                            dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                    viewModelIsCaptchaLoginBooleanTrCaptc = viewModelIsCaptchaLogin? View.VISIBLE : View.GONE;
                    viewModelIsCaptchaLoginBooleanTrPwdL = !viewModelIsCaptchaLogin;
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsCaptchaLoginBooleanTrPwdL) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // the tip offers switching to the other login mode
                    if (viewModelIsCaptchaLogin) {
                            titleTextViewResource = titleTextView.getResources();
                            viewModelIsCaptchaLoginGetResou = titleTextViewResource.getString(R.string.user_login_account_pwd_login_tips);
                    }
                    else {
                            titleTextViewResource = titleTextView.getResources();
                            viewModelIsCaptchaLoginGetResou = titleTextViewResource.getString(R.string.user_login_account_captcha_login_tips);
                    }
                    viewModelIsCaptchaLoginBooleanTrPwdL1 = viewModelIsCaptchaLoginBooleanTrPwdL ? View.VISIBLE : View.GONE;
            }
            // captcha, id 3, is the text written into phoneEditText.
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                            captcha = viewModel.captcha;
                    }
                    updateRegistration(3, captcha);
                    if (captcha != null) {
                            captchaGetCaptcha = captcha.get();
                    }
            }
            // The lambdas and inputWatcher depend only on the view model, so they are rebuilt only
            // when it is replaced or everything is invalidated. A null view model leaves them
            // null, which removes the click listeners they back on titleTextView, subtitleTextView
            // and forgetTextView.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                                // Each lambda captures the view model read at the start of this
                                // pass. The title and subtitle views keep calling that instance
                                // until the next pass with bit 0x400 or 0x800.
                                viewModelForgetPasswordClickView = (((view) -> viewModel.onForgetPasswordClick(view)));
                                viewModelToggleLoginModeClickView = (((view) -> viewModel.onToggleLoginModeClick(view)));
                            viewModelInputWatcher = viewModel.inputWatcher;
                                viewModelRegisterClickViewLoginV = ((LoginViewModel::onRegisterClick));
                    }
            }
            // isOverseasEdition, id 4, picks between email and mobile entry. False, including a
            // null field, gives the mobile hint, the 11 character limit, a hidden email group and
            // a visible captcha group.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                            viewModelIsOverseas = viewModel.isOverseasEdition;
                    }
                    updateRegistration(4, viewModelIsOverseas);
                    if (viewModelIsOverseas != null) {
                            viewModelIsOverseasIsOverseasGet = viewModelIsOverseas.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsOverseasIsOverseasGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                    // The overseas edition gets the email text type, a 40 character limit and the email
                    // hint. Otherwise the field gets 3, an 11 character limit and the mobile hint.
                    accountDropEditTextAddTextCh = viewModelIsOverseasIsOverseasGet ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) : 3;
                    if (viewModelIsOverseasIsOverseasGet) {
                            accountAccountDropEditText1 = accountDropEditText.getResources();
                            accountDropEditTextGetReso = accountAccountDropEditText1.getString(R.string.user_login_input_email);
                    }
                    else {
                            accountAccountDropEditText1 = accountDropEditText.getResources();
                            accountDropEditTextGetReso = accountAccountDropEditText1.getString(R.string.user_login_input_mobile);
                    }
                    accountHint = accountDropEditTextGetReso;
                    maxLength = viewModelIsOverseasIsOverseasGet ? 40 : 11;
                    viewModelIsOverseasEmailGrou = viewModelIsOverseasIsOverseasGet ? View.VISIBLE : View.GONE;
                    viewModelIsOverseasCaptchaGr = viewModelIsOverseasIsOverseasGet ? View.GONE : View.VISIBLE;
            }
            // isLoginEnabled, id 5, drives only loginButton's enabled state.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                            isLoginEnabled1 = viewModel.isLoginEnabled;
                    }
                    updateRegistration(5, isLoginEnabled1);
                    if (isLoginEnabled1 != null) {
                            isLoginEnabled = isLoginEnabled1.get();
                    }
            }
            // password, id 6, is the text written into passwordEditText, and its bit is 0x40.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                            passwordV = viewModel.password;
                    }
                    updateRegistration(6, passwordV);
                    if (passwordV != null) {
                            password = passwordV.get();
                    }
            }
            // timezone, id 7, is shown in agreementTextView and written back by
            // passwordTextListener.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                            timezone2 = viewModel.timezone;
                    }
                    updateRegistration(7, timezone2);
                    if (timezone2 != null) {
                            timezone1 = timezone2.get();
                    }
            }
            // agreeProtocol, id 8, sets rememberCheckBox. Its mask 0xd00 combines bit 0x100 with
            // the view-model and full-rebind bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                            agree1 = viewModel.agreeProtocol;
                    }
                    updateRegistration(8, agree1);
                    if (agree1 != null) {
                            agree = agree1.get();
                    }
            }
            // isMobileValid, id 9, enables countDownButton. A null field reads as false, which
            // leaves the captcha button disabled.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                            mobileValid1 = viewModel.isMobileValid;
                    }
                    updateRegistration(9, mobileValid1);
                    if (mobileValid1 != null) {
                            mobileValid = mobileValid1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {
                    this.loginButton.setEnabled(isLoginEnabled);
        }
        // Listeners that don't depend on the view model are attached only on a full rebind. That
        // happens once from the constructor, and again only when invalidateAll is called;
        // setViewModel alone never reaches this block.
        if ((dirtyFlags & 0x800L) != 0) {
                    this.loginButton.setOnClickListener(loginClick);
                    // The checkbox gets no plain change listener, only checkedListener as its
                    // inverse listener, so toggling it writes agreeProtocol.
                    android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
                    this.countDownButton.setOnClickListener(captchaClick);
                    this.logoImageView.setOnClickListener(pwdVisibilityClick);
                    // The eye view is found by id on each full pass and shares pwdVisibilityClick
                    // with logoImageView, so tapping either one runs case 2.
                    this.constraintLayout.findViewById(R.id.user_login_pwd_eye_word).setOnClickListener(pwdVisibilityClick);
                    this.registerTextView.setOnClickListener(registerClick);
                    // agreementTextView gets passwordTextListener as its after-change inverse
                    // listener, which stores the view's text in timezone.
                    android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.agreementTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
                    this.hintTextView.setOnClickListener(forgetPwdClick);
                    this.errorTextView.setOnClickListener(agreementClick);
                    this.dividerView.setOnClickListener(timeZoneClick);
        }
        // The box is rechecked only when agreeProtocol changes, the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xd00L) != 0) {
                    android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, agree);
        }
        // The captcha button's enabled state is refreshed only when isMobileValid changes, the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xe00L) != 0) {
                    this.countDownButton.setEnabled(mobileValid);
        }
        // The adapter skips text that already matches the view, so echoing a value that
        // phoneTextListener just stored doesn't rewrite the field.
        if ((dirtyFlags & 0xc08L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, captchaGetCaptcha);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                    // Each editable field gets the view model's inputWatcher as its after-change
                    // hook and its own inverse listener for write-back: phoneEditText to captcha,
                    // accountDropEditText to mobile and passwordEditText to password.
                    EditTxtWithDelete.setTextWatcher(this.phoneEditText, null, null, viewModelInputWatcher, phoneTextListener);
                    DropEditText.setTextWatcher(this.accountDropEditText, null, null, viewModelInputWatcher, accountTextListener);
                    EditTxtWithDelete.setTextWatcher(this.passwordEditText, null, null, viewModelInputWatcher, captchaTextListener);
                    // The title opens the login-mode toggle, the subtitle the forgot-password
                    // handler and forgetTextView the register method reference, all built from the
                    // current view model.
                    this.titleTextView.setOnClickListener(viewModelToggleLoginModeClickView);
                    this.subtitleTextView.setOnClickListener(viewModelForgetPasswordClickView);
                    this.forgetTextView.setOnClickListener(viewModelRegisterClickViewLoginV);
        }
        // The hint, length limit and input type chosen from isOverseasEdition are applied to the
        // account field before the account text block below.
        if ((dirtyFlags & 0xc10L) != 0) {
                    DropEditText.setHintText(this.accountDropEditText, accountHint);
                    DropEditText.setMaxLength(this.accountDropEditText, maxLength);
                    DropEditText.setInputType(this.accountDropEditText, accountDropEditTextAddTextCh);
                    this.emailGroup.setVisibility(viewModelIsOverseasEmailGrou);
                    this.captchaGroup.setVisibility(viewModelIsOverseasCaptchaGr);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
                    DropEditText.setText(this.accountDropEditText, accountDropEditTextAddTextC);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // setInputType runs only when getBuildSdkInt reports at least CUPCAKE, API level 3.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                    this.passwordEditText.setInputType(isCanSeePwdPasswordInputT);
            }
                    // The icon is refreshed in the same block as the input type, so the icon and
                    // the masking always come from the same passwordVisible value.
                    android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logoImageView, isCanSeePwdIsCanSeGetD);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, password);
        }
        // Both login groups and the tip text are set together from isCaptchaLogin, so the two
        // groups never show at once.
        if ((dirtyFlags & 0xc04L) != 0) {
                    this.pwdLoginGroup.setVisibility(viewModelIsCaptchaLoginBooleanTrPwdL1);
                    this.captchaLoginGroup.setVisibility(viewModelIsCaptchaLoginBooleanTrCaptc);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelIsCaptchaLoginGetResou);
        }
        // agreementTextView displays timezone, completing the two-way pair with
        // passwordTextListener.
        if ((dirtyFlags & 0xc80L) != 0) {
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.agreementTextView, timezone1);
        }
    }
    /**
     * Receives clicks by source id. Each case reads loginViewModel at click time, so clicks follow
     * the current view model without a rebind, and a click while it is null does nothing. Cases 1
     * to 4 pass the clicked view; cases 5 to 7 call methods without it.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        BaseLoginViewModel loginViewModel = null;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull1 = false;
        // loginViewModel
        LoginViewModel loginViewModel1 = null;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull2 = false;
        // Example: a tap on logoImageView or the eye view carries id 2 and calls
        // onChangeIsCanSeePwdClick with the tapped view.
        switch(sourceId) {
            case 2: {
                loginViewModel1 = LoginBindingImpl.super.loginViewModel;
                loginViewModelJavaLangObjectNull2 = (loginViewModel1) != (null);
                if (loginViewModelJavaLangObjectNull2) {
                    loginViewModel1.onChangeIsCanSeePwdClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from registerClick, which is set on registerTextView.
            case 6: {
                loginViewModel = LoginBindingImpl.super.loginViewModel;
                loginViewModelJavaLangObjectNull1 = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull1) {
                    loginViewModel.loginWithWechat();
                }
                break;
            }
            // Id 5 comes from forgetPwdClick, which is set on hintTextView.
            case 5: {
                loginViewModel = LoginBindingImpl.super.loginViewModel;
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.loginWithQq();
                }
                break;
            }
            // Id 7 comes from agreementClick, which is set on errorTextView.
            case 7: {
                loginViewModel = LoginBindingImpl.super.loginViewModel;
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.loginWithWeibo();
                }
                break;
            }
            // Id 3 comes from captchaClick, which is set on countDownButton.
            case 3: {
                loginViewModel1 = LoginBindingImpl.super.loginViewModel;
                loginViewModelJavaLangObjectNull2 = (loginViewModel1) != (null);
                if (loginViewModelJavaLangObjectNull2) {
                    loginViewModel1.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from timeZoneClick, which is set on dividerView.
            case 1: {
                loginViewModel1 = LoginBindingImpl.super.loginViewModel;
                loginViewModelJavaLangObjectNull2 = (loginViewModel1) != (null);
                if (loginViewModelJavaLangObjectNull2) {
                    loginViewModel1.onTimeZoneClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from loginClick, which is set on loginButton.
            case 4: {
                loginViewModel1 = LoginBindingImpl.super.loginViewModel;
                loginViewModelJavaLangObjectNull2 = (loginViewModel1) != (null);
                if (loginViewModelJavaLangObjectNull2) {
                    loginViewModel1.onLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
