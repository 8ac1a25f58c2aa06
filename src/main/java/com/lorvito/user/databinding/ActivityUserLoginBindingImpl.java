/*
 * Binds the login screen's views to a LoginViewModel, so text fields, visibility, enabled state
 * and click handlers follow the view model's observable fields. Changes from the view model arrive
 * through onFieldChange, which sets one bit in mDirtyFlags per observable. requestRebind then
 * leads to executeBindings, which snapshots and clears those bits, re-reads only the affected
 * observables and pushes the results into the views. Edits in the phone, password and captcha
 * fields flow the other way, through three InverseBindingListeners that write into the matching
 * ObservableField. Clicks on six views go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards each one to the current view model.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.widget.DropEditText;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.viewmodel.LoginViewModel;

/**
 * Implements the callback Listener so that each numbered OnClickListener built in the constructor
 * can route its click back here with its source id.
 */
public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expressions to their slots 17 to 30 in the
     * bindings array; slots 0 to 16 hold the views that the expressions below drive.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_welcome_words, 17);
        sViewsWithIds.put(R.id.view_bg_phone, 18);
        sViewsWithIds.put(R.id.img_phone_logo, 19);
        sViewsWithIds.put(R.id.view_vertical_line_phone, 20);
        sViewsWithIds.put(R.id.view_bg_occupation, 21);
        sViewsWithIds.put(R.id.view_bg_pwd, 22);
        sViewsWithIds.put(R.id.img_pwd_logo, 23);
        sViewsWithIds.put(R.id.view_vertical_line_pwd, 24);
        sViewsWithIds.put(R.id.view_bg_captcha, 25);
        sViewsWithIds.put(R.id.img_captcha_logo, 26);
        sViewsWithIds.put(R.id.view_vertical_line_captcha, 27);
        sViewsWithIds.put(R.id.tv_other_login_tips, 28);
        sViewsWithIds.put(R.id.tv_user_protocol_tips, 29);
        sViewsWithIds.put(R.id.tv_and, 30);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * These two groups toggle in opposite directions on isShowCaptchaLoginUI: mboundView2 is shown
     * when the flag is false and mboundView3 when it is true.
     */
    private final Group mboundView2;
    private final Group mboundView3;
    /**
     * Six click forwarders, each created in the constructor with a fixed source id (1 to 6) that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCaptcha's text changes and copies the current text into viewModel.mCaptcha.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCaptcha.get()
            //         is viewModel.mCaptcha.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUserLoginBindingImpl.this.etCaptcha);
            // mViewModel is read at change time; with no view model or a null mCaptcha, the typed
            // text is simply not stored.
            LoginViewModel viewModel = ActivityUserLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMCaptcha = viewModel.mCaptcha;
                if (viewModelMCaptcha != null) {
                    // Setting the field notifies registration slot 5, which sets dirty bit 0x20
                    // and schedules a rebind that passes the same value back to etCaptcha.
                    viewModelMCaptcha.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the captcha listener's pattern, but reads through DropEditText.getText and stores
     * into mPhoneNum, which is registration slot 0 and dirty bit 0x1.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNum.get()
            //         is viewModel.mPhoneNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = DropEditText.getText(ActivityUserLoginBindingImpl.this.etPhone);
            LoginViewModel viewModel = ActivityUserLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMPhoneNum = viewModel.mPhoneNum;
                if (viewModelMPhoneNum != null) {
                    viewModelMPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the captcha listener's pattern for etPwd, storing into mPwd, which is registration
     * slot 2 and dirty bit 0x4.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwd.get()
            //         is viewModel.mPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityUserLoginBindingImpl.this.etPwd);
            LoginViewModel viewModel = ActivityUserLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMPwd = viewModel.mPwd;
                if (viewModelMPwd != null) {
                    viewModelMPwd.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings collects the 31 views under root, one for each slot 0 to 30, finding some by
     * their binding tags and the rest through sViewsWithIds, and passes the array to the private
     * constructor.
     */
    public ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[10]
            , (com.lorvito.library.widget.CountDownButton) bindings[7]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[6]
            , (com.lorvito.library.widget.DropEditText) bindings[1]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the view
        // references are held in fields.
        this.btnLogin.setTag(null);
        this.cdBtnCaptcha.setTag(null);
        this.etCaptcha.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.imgEyeForPwd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChooseLoginWayTips.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvQqLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.tvUserProtocol.setTag(null);
        this.tvWechatLogin.setTag(null);
        this.tvWeiboLogin.setTag(null);
        this.userAppPrivacyPolicyTxt.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 6);
        mCallback57 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 4);
        mCallback58 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 5);
        // Overwrites the initial all-ones mDirtyFlags with 0x100 and requests the first pass. Only
        // that pass, and later invalidateAll calls, attach the six fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 alone is enough, because every mask tested in
        // executeBindings includes that bit, so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings are checked, so pending work means only that some dirty bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.LoginViewModel ViewModel) {
        // Moves the slot 7 listener from the old view model to the new one, or drops it for null,
        // so onChangeViewModel hears later whole-object notifications.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new view model re-reads
            // every observable and re-attaches every listener it supplies.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n: slot 0 is 0x1 and slot 7 is 0x80. Returning true makes the base class schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhoneNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoginBtnEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMPwd((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCanSeePwd((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowCaptchaLoginUI((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMCaptcha((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCaptchaEnable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.lorvito.user.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNum(ObservableField<String> ViewModelMPhoneNum, int fieldId) {
        // Only whole-object notifications count. ObservableField.set sends BR._all; any
        // property-specific id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule; bit 0x2 drives only btnLogin's enabled state.
     */
    private boolean onChangeViewModelIsLoginBtnEnable(ObservableBoolean ViewModelIsLoginBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only etPwd's text.
     */
    private boolean onChangeViewModelMPwd(ObservableField<String> ViewModelMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives etPwd's input type and the eye icon together.
     */
    private boolean onChangeViewModelIsCanSeePwd(ObservableBoolean ViewModelIsCanSeePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both groups' visibility and the tips text.
     */
    private boolean onChangeViewModelIsShowCaptchaLoginUI(ObservableBoolean ViewModelIsShowCaptchaLoginUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only etCaptcha's text.
     */
    private boolean onChangeViewModelMCaptcha(ObservableField<String> ViewModelMCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only cdBtnCaptcha's enabled state.
     */
    private boolean onChangeViewModelIsCaptchaEnable(ObservableBoolean ViewModelIsCaptchaEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model itself refreshes everything, as setViewModel does,
     * since 0x80 is in every mask.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTvChooseLoginWayTipsAndroidStringUserLoginAccountPwdLoginTipsJavaLangStringTvChooseLoginWayTipsAndroidStringUserLoginAccountCaptchaLoginTips = null;
        ObservableField<String> viewModelMPhoneNum = null;
        boolean viewModelIsLoginBtnEnableGet = false;
        android.view.View.OnClickListener viewModelOnProtocolClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsCanSeePwdGet = false;
        ObservableBoolean viewModelIsLoginBtnEnable = null;
        int viewModelIsCanSeePwdInputType = 0;
        ObservableField<String> viewModelMPwd = null;
        boolean viewModelIsShowCaptchaLoginUIGet = false;
        android.graphics.drawable.Drawable imgEyeForPwdAndroidDrawableUserPwdInvisibleJavaLangObjectNullImgEyeForPwdAndroidDrawableUserPwdVisibleJavaLangObjectNull = null;
        com.lorvito.library.widget.listener.AfterTextChanged viewModelAfterTextChanged = null;
        ObservableBoolean viewModelIsCaptchaEnable = null;
        android.view.View.OnClickListener viewModelOnForgotPwdClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMPwdGet = null;
        java.lang.String viewModelMPhoneNumGet = null;
        android.view.View.OnClickListener viewModelOnPrivacyPolicyClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsCaptchaEnableGet = false;
        java.lang.String viewModelMCaptchaGet = null;
        ObservableBoolean viewModelIsShowCaptchaLoginUI = null;
        // mViewModel is read once for the whole pass. When it is null, every value keeps its
        // default of null, false or 0, so texts and listeners are cleared and both buttons are
        // disabled.
        com.lorvito.user.viewmodel.LoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMCaptcha = null;
        android.view.View.OnClickListener viewModelOnRegisterClickAndroidViewViewOnClickListener = null;
        int viewModelIsShowCaptchaLoginUIViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsCanSeePwd = null;
        int viewModelIsShowCaptchaLoginUIViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnChooseLoginWayClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0x1 through 0x100. This read phase gathers values, and the write phase
        // further down applies them to views.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the phone bit 0x1 plus 0x80 (view model) plus 0x100 (invalidateAll). Each
            // read block uses its own bit combined with 0x180 in the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mPhoneNum
                        viewModelMPhoneNum = viewModel.mPhoneNum;
                    }
                // Re-registering on each pass keeps slot 0 pointed at the current field object.
                // Passing null when there is no view model removes the old listener.
                updateRegistration(0, viewModelMPhoneNum);


                if (viewModelMPhoneNum != null) {
                    // read viewModel.mPhoneNum.get()
                    viewModelMPhoneNumGet = viewModelMPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoginBtnEnable
                        viewModelIsLoginBtnEnable = viewModel.isLoginBtnEnable;
                    }
                // Slot 1 is re-registered the same way. A missing field leaves the login button
                // disabled.
                updateRegistration(1, viewModelIsLoginBtnEnable);


                if (viewModelIsLoginBtnEnable != null) {
                    // read viewModel.isLoginBtnEnable.get()
                    viewModelIsLoginBtnEnableGet = viewModelIsLoginBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mPwd
                        viewModelMPwd = viewModel.mPwd;
                    }
                // Slot 2 is re-registered the same way. A missing field sets etPwd's text to null.
                updateRegistration(2, viewModelMPwd);


                if (viewModelMPwd != null) {
                    // read viewModel.mPwd.get()
                    viewModelMPwdGet = viewModelMPwd.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCanSeePwd
                        viewModelIsCanSeePwd = viewModel.isCanSeePwd;
                    }
                // Slot 3 is re-registered the same way. A missing field counts as false, so the
                // password stays masked.
                updateRegistration(3, viewModelIsCanSeePwd);


                if (viewModelIsCanSeePwd != null) {
                    // read viewModel.isCanSeePwd.get()
                    viewModelIsCanSeePwdGet = viewModelIsCanSeePwd.get();
                }


                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsCanSeePwdGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }




                // For example, isCanSeePwd true gives TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, while
                // false gives TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, which masks the
                // typed characters.
                viewModelIsCanSeePwdInputType = ((viewModelIsCanSeePwdGet) ? (android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // The icon follows the negation: a masked password (false) shows
                // user_pwd_invisible, and a shown password shows user_pwd_visible. Each drawable
                // is loaded through imgEyeForPwd.
                boolean viewModelIsCanSeePwdNot = !viewModelIsCanSeePwdGet;
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsCanSeePwdNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !viewModel.isCanSeePwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                imgEyeForPwdAndroidDrawableUserPwdInvisibleJavaLangObjectNullImgEyeForPwdAndroidDrawableUserPwdVisibleJavaLangObjectNull = ((viewModelIsCanSeePwdNot) ? (getDrawableFromResource(imgEyeForPwd, R.drawable.user_pwd_invisible)) : (getDrawableFromResource(imgEyeForPwd, R.drawable.user_pwd_visible)));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowCaptchaLoginUI
                        viewModelIsShowCaptchaLoginUI = viewModel.isShowCaptchaLoginUI;
                    }
                // Slot 4 is re-registered the same way. A missing field counts as false.
                updateRegistration(4, viewModelIsShowCaptchaLoginUI);


                if (viewModelIsShowCaptchaLoginUI != null) {
                    // read viewModel.isShowCaptchaLoginUI.get()
                    viewModelIsShowCaptchaLoginUIGet = viewModelIsShowCaptchaLoginUI.get();
                }


                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowCaptchaLoginUIGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // With isShowCaptchaLoginUI true, mboundView3 is VISIBLE, mboundView2 is GONE and
                // the tips text is user_login_account_pwd_login_tips. With false all three flip,
                // and the tips become user_login_account_captcha_login_tips.
                viewModelIsShowCaptchaLoginUIViewVISIBLEViewGONE = ((viewModelIsShowCaptchaLoginUIGet) ? View.VISIBLE : View.GONE);
                boolean viewModelIsShowCaptchaLoginUINot = !viewModelIsShowCaptchaLoginUIGet;
                // The string is resolved through tvChooseLoginWayTips's own resources, so it
                // follows that view's configuration.
                javaLangStringTvChooseLoginWayTipsAndroidStringUserLoginAccountPwdLoginTipsJavaLangStringTvChooseLoginWayTipsAndroidStringUserLoginAccountCaptchaLoginTips = ((viewModelIsShowCaptchaLoginUIGet) ? 
                    (tvChooseLoginWayTips).getResources().getString(R.string.user_login_account_pwd_login_tips) : 
                    (tvChooseLoginWayTips).getResources().getString(R.string.user_login_account_captcha_login_tips));
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowCaptchaLoginUINot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.isShowCaptchaLoginUI.get() ? View.VISIBLE : View.GONE
                viewModelIsShowCaptchaLoginUIViewGONEViewVISIBLE = ((viewModelIsShowCaptchaLoginUINot) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCaptcha
                        viewModelMCaptcha = viewModel.mCaptcha;
                    }
                // Slot 5 is re-registered the same way. A missing field sets etCaptcha's text to
                // null.
                updateRegistration(5, viewModelMCaptcha);


                if (viewModelMCaptcha != null) {
                    // read viewModel.mCaptcha.get()
                    viewModelMCaptchaGet = viewModelMCaptcha.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCaptchaEnable
                        viewModelIsCaptchaEnable = viewModel.isCaptchaEnable;
                    }
                // Slot 6 is re-registered the same way. A missing field leaves cdBtnCaptcha
                // disabled.
                updateRegistration(6, viewModelIsCaptchaEnable);


                if (viewModelIsCaptchaEnable != null) {
                    // read viewModel.isCaptchaEnable.get()
                    viewModelIsCaptchaEnableGet = viewModelIsCaptchaEnable.get();
                }
            }
        // The AfterTextChanged callback and the five click listeners depend only on the view model
        // reference. They are therefore fetched, by calling onProtocolClick and its siblings, only
        // when the view model changes or on invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAfterTextChanged
                    viewModelAfterTextChanged = viewModel.mAfterTextChanged;
                    // read viewModel.onProtocolClick()
                    viewModelOnProtocolClickAndroidViewViewOnClickListener = viewModel.onProtocolClick();
                    // read viewModel.onRegisterClick()
                    viewModelOnRegisterClickAndroidViewViewOnClickListener = viewModel.onRegisterClick();
                    // read viewModel.onPrivacyPolicyClick()
                    viewModelOnPrivacyPolicyClickAndroidViewViewOnClickListener = viewModel.onPrivacyPolicyClick();
                    // read viewModel.onForgotPwdClick()
                    viewModelOnForgotPwdClickAndroidViewViewOnClickListener = viewModel.onForgotPwdClick();
                    // read viewModel.onChooseLoginWayClick()
                    viewModelOnChooseLoginWayClickAndroidViewViewOnClickListener = viewModel.onChooseLoginWayClick();
                }
        }
        }
        // Write phase: each block reuses the mask of its read block, so only views whose inputs
        // changed are touched.
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnLogin.setEnabled(viewModelIsLoginBtnEnableGet);
        }
        // Only invalidateAll sets 0x100, so these six fixed callbacks are attached then and not on
        // view model changes. Each one reads mViewModel when clicked, so swapping the view model
        // needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLogin.setOnClickListener(mCallback59);
            this.cdBtnCaptcha.setOnClickListener(mCallback58);
            this.imgEyeForPwd.setOnClickListener(mCallback57);
            this.tvQqLogin.setOnClickListener(mCallback61);
            this.tvWechatLogin.setOnClickListener(mCallback60);
            this.tvWeiboLogin.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.cdBtnCaptcha.setEnabled(viewModelIsCaptchaEnableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.etCaptcha, viewModelMCaptchaGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The three fields share one AfterTextChanged from the view model, but each gets its
            // own inverse listener, so typing updates mCaptcha, mPhoneNum or mPwd respectively.
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etCaptcha, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelAfterTextChanged, etCaptchaandroidTextAttrChanged);
            com.lorvito.library.widget.DropEditText.setTextWatcher(this.etPhone, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelAfterTextChanged, etPhoneandroidTextAttrChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etPwd, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelAfterTextChanged, etPwdandroidTextAttrChanged);
            // When the view model is null these become null, which removes the click handlers from
            // the five text views.
            this.tvChooseLoginWayTips.setOnClickListener(viewModelOnChooseLoginWayClickAndroidViewViewOnClickListener);
            this.tvForgetPwd.setOnClickListener(viewModelOnForgotPwdClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(viewModelOnRegisterClickAndroidViewViewOnClickListener);
            this.tvUserProtocol.setOnClickListener(viewModelOnProtocolClickAndroidViewViewOnClickListener);
            this.userAppPrivacyPolicyTxt.setOnClickListener(viewModelOnPrivacyPolicyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // DropEditText supplies its own setter for the phone field, paired with its own
            // getText used by etPhoneandroidTextAttrChanged.
            com.lorvito.library.widget.DropEditText.setText(this.etPhone, viewModelMPhoneNumGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // setInputType exists only from API level 3, hence the SDK check. The icon update
            // below runs regardless of that check.
            if(getBuildSdkInt() >= 3) {
                this.etPwd.setInputType(viewModelIsCanSeePwdInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.imgEyeForPwd, imgEyeForPwdAndroidDrawableUserPwdInvisibleJavaLangObjectNullImgEyeForPwdAndroidDrawableUserPwdVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // This write also runs when an edit in etPwd fed back through mPwd, so the field
            // receives the value it just produced.
            TextViewBindingAdapter.setText(this.etPwd, viewModelMPwdGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Both groups switch in the same pass, so exactly one of them is visible after every
            // update.
            this.mboundView2.setVisibility(viewModelIsShowCaptchaLoginUIViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsShowCaptchaLoginUIViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvChooseLoginWayTips, javaLangStringTvChooseLoginWayTipsAndroidStringUserLoginAccountPwdLoginTipsJavaLangStringTvChooseLoginWayTipsAndroidStringUserLoginAccountCaptchaLoginTips);
        }
    }
    /**
     * The six callbacks land here. sourceId 1 is imgEyeForPwd, 2 is cdBtnCaptcha, 3 is btnLogin, 4
     * is tvWechatLogin, 5 is tvQqLogin and 6 is tvWeiboLogin, matching the listeners attached in
     * executeBindings.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.user.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-reads mViewModel at click time, and a null view model turns the click into
        // a no-op. An id outside 1 to 6 is ignored.
        switch(sourceId) {
            // The login, captcha and eye-toggle handlers receive the clicked view; the three
            // social-login handlers take no argument.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWeiboClick();
                }
                break;
            }
            // The eye toggle only calls the view model. The password display changes later, if
            // that call updates isCanSeePwd and so sets bit 0x8.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChangeIsCanSeePwdClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onWechatClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQQClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
