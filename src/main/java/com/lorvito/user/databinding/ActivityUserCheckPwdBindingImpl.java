/*
 * Keeps the check-password screen's views in step with a CheckPwdViewModel and sends user input
 * and clicks back to it. Observable members of the view model are registered under slots 0–10, and
 * a change to one sets its bit in a shared dirty mask. A rebind request then leads to
 * executeBindings, which reads every value whose bit or a covering bit is set and then writes
 * those values to the views. Edits in the phone, password and captcha inputs flow back through
 * inverse listeners into the matching ObservableField, and four button clicks route through one id
 * switch into view-model handlers. Until setViewModel supplies a model, a pass writes only
 * defaults such as null text and a disabled login button.
 */
package com.lorvito.user.databinding;

import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

public class ActivityUserCheckPwdBindingImpl extends ActivityUserCheckPwdBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so sIncludes stays null and mapBindings receives null for it.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expression; they take slots 13 and 14 of the
        // 15-entry binding array, after the tagged views at 0–12, so the constructor can cast them
        // by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_title, 13);
        sViewsWithIds.put(R.id.vsb_progress, 14);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Each of the four click listeners carries a source id that _internalCallbackOnClick switches
     * on: 4 for the login button, 3 for the captcha countdown button, 1 for the password-back
     * title and 2 for the captcha-back title.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    // listeners
    private OnClickListenerImpl mVisiblePwdClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener captchaEtTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the captcha input text changes. If there is no view model or no mCaptcha
        // field, the edit is dropped rather than stored.
        @Override
        public void onChange() {
            // read viewModel.mCaptcha back from the captcha input
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(captchaEt);
            com.lorvito.user.viewmodel.CheckPwdViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelMCaptcha = viewModel.mCaptcha;
                boolean viewModelMCaptchaJavaLangObjectNull = (viewModelMCaptcha) != (null);
                if (viewModelMCaptchaJavaLangObjectNull) {
                    // Calling set notifies slot 7, which sets bit 0x80 and causes a rebind that
                    // writes the same text back. The adapter's setText skips text that has not
                    // changed, so this round trip does not loop.
                    viewModelMCaptcha.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener passwordEtTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for the password input into mPwd. Setting mPwd marks bit 0x20, so the
        // next pass reruns only the mPwd read and the passwordEt text write, unless other bits are
        // also set.
        @Override
        public void onChange() {
            // read viewModel.mPwd back from the password input
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            com.lorvito.user.viewmodel.CheckPwdViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelMPwd = viewModel.mPwd;
                boolean viewModelMPwdJavaLangObjectNull = (viewModelMPwd) != (null);
                if (viewModelMPwdJavaLangObjectNull) {
                    viewModelMPwd.set(callbackArg_0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener phoneTxtTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Phone text write-back into mPhoneNum. Unlike the other two, this watcher is attached
        // only on a full pass (bit 0x800), because it passes no view-model listener and so does
        // not depend on which model is bound.
        @Override
        public void onChange() {
            // read viewModel.mPhoneNum back from the phone text
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTxt);
            com.lorvito.user.viewmodel.CheckPwdViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = viewModel.mPhoneNum;
                boolean viewModelMPhoneNumJavaLangObjectNull = (viewModelMPhoneNum) != (null);
                if (viewModelMPhoneNumJavaLangObjectNull) {
                    viewModelMPhoneNum.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root layout and fills a 15-slot array from view tags and
     * sViewsWithIds; the private constructor then casts the entries into the typed view fields.
     */
    public ActivityUserCheckPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserCheckPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (0–10) that onFieldChange dispatches on. The array
        // entries are passed in the order the base class declares its view fields, so a reordered
        // slot would cast the wrong view.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.lorvito.library.widget.CountDownButton) bindings[10]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvito.user.widget.VerificationSeekBar) bindings[14]
            );
        // Clearing the tags removes the markers mapBindings relied on, leaving the tags free for
        // other use. setRootTag then links the root view back to this binding.
        this.btnLogin.setTag(null);
        this.captchaBackTitle.setTag(null);
        this.captchaEt.setTag(null);
        this.captchaLayout.setTag(null);
        this.cdBtnCaptcha.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.phoneTxt.setTag(null);
        this.pwdBackTitle.setTag(null);
        this.pwdLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvSeekbarTips.setTag(null);
        this.visiblePwdImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.lorvito.user.generated.callback.OnClickListener(this, 4);
        mCallback43 = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        // Requests a full pass, so the first executeBindings attaches every listener and writes
        // every bound value.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x800 rather than OR-ing it in. Every section mask in executeBindings
     * includes 0x800, so this single bit reruns all of them. During construction it also
     * overwrites the field's initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. executeBindings clears the mask at its start, so this
        // turns false as soon as a pass has taken its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.CheckPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 10 so that whole-object notifications reach
     * onChangeViewModel. It then sets 0x400, which every read section's mask includes, so all
     * values are re-read from the new model. Null is allowed: updateRegistration receives null,
     * and the next pass writes defaults.
     */
    @Override
    public void setViewModel(com.lorvito.user.viewmodel.CheckPwdViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot n maps to bit 1 << n. Slot 0 (mPwdBackStr) is 0x1, slot 9 (mCurrentMode) is 0x200 and
     * slot 10 (the view model itself) is 0x400. An unknown slot returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPwdBackStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSeekBarVerifyComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMTbTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPwdVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMCaptchaBackStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsNextStepBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMCurrentMode((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModel((com.lorvito.user.viewmodel.CheckPwdViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks the bit and returns true. A notification for
     * any other property id returns false and schedules nothing. The ten handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMPwdBackStr(android.databinding.ObservableField<java.lang.String> ViewModelMPwdBackStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNum(android.databinding.ObservableField<java.lang.String> ViewModelMPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSeekBarVerifyComplete(android.databinding.ObservableBoolean ViewModelIsSeekBarVerifyComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTbTitle(android.databinding.ObservableField<java.lang.String> ViewModelMTbTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPwdVisible(android.databinding.ObservableBoolean ViewModelIsPwdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPwd(android.databinding.ObservableField<java.lang.String> ViewModelMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCaptchaBackStr(android.databinding.ObservableField<java.lang.String> ViewModelMCaptchaBackStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCaptcha(android.databinding.ObservableField<java.lang.String> ViewModelMCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextStepBtnEnable(android.databinding.ObservableBoolean ViewModelIsNextStepBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCurrentMode(android.databinding.ObservableInt ViewModelMCurrentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on the model sets 0x400, the same bit setViewModel uses, so every section
     * re-reads its ObservableField. Notifications naming a single property of the model return
     * false here.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.CheckPwdViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the mask and clears it under the lock, so a change arriving mid-pass sets a fresh
     * bit and causes another pass instead of being lost. The first half reads values for each
     * dirty group; the second half writes them to the views. Each group's mask is its own bit plus
     * 0x400 and 0x800. For example, 0xc20 = 0x20 | 0x400 | 0x800, so setting mPwd alone reruns
     * only the mPwd read and the passwordEt setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.library.widget.listener.AfterTextChanged viewModelAfterTextChanged = null;
        java.lang.String viewModelPwdBackStr = null;
        java.lang.String viewModelPhoneNumGet = null;
        boolean viewModelIsSeekBarVerifyCompleteGet = false;
        android.view.View.OnClickListener viewModelOnVisiblePwdClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTbTitleGet = null;
        int viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidColorWhiteTvSeekbarTipsAndroidColorTextHintColor = 0;
        java.lang.String viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidStringUserSeekbarVerificationCompleteTvSeekbarTipsAndroidStringUserSeekbarVerification = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPwdBackStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCaptchaBackStr = null;
        boolean viewModelIsNextStepBtnEnableGet = false;
        java.lang.String viewModelCaptchaGet = null;
        android.databinding.ObservableBoolean viewModelIsSeekBarVerifyComplete = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTbTitle = null;
        android.databinding.ObservableBoolean viewModelIsPwdVisible = null;
        java.lang.String viewModelPwdGet = null;
        android.graphics.drawable.Drawable visiblePwdImgAndroidIsPwdVisibleVisiblePwdImgAndroidDrawableUserPwdInvisibleVisiblePwdImgAndroidDrawableUserPwdVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPwd = null;
        java.lang.String viewModelCaptchaBackStr = null;
        com.lorvito.user.viewmodel.CheckPwdViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMCaptcha = null;
        android.databinding.ObservableBoolean viewModelIsNextStepBtnEnable = null;
        android.databinding.ObservableInt viewModelMCurrentMode = null;
        int viewModelMCurrentModeGet = 0;
        int viewModelMCurrentModeGetCaptchaBackTitleAndroidColorTextHintColorCaptchaBackTitleAndroidColorMainColor = 0;
        int viewModelMCurrentModeGetPwdBackTitleAndroidColorMainColorPwdBackTitleAndroidColorTextHintColor = 0;
        int viewModelMCurrentModeGetCaptchaLayoutViewGONEViewVISIBLE = 0;
        int viewModelMCurrentModeGetPwdLayoutViewVISIBLEViewGONE = 0;
        boolean viewModelIsPwdVisibleGet = false;
        int passwordEtAndroidInputTypeVisiblePwdImgAndroidIsPwdVisibleInputType = 0;

        // 0xfff covers the twelve bits 0x1 through 0x800. If none is set, nothing is read and the
        // locals keep their defaults; every write section below is then skipped too, since each of
        // their masks lies inside 0xfff.
        if (((dirtyFlags & 0xfffL) != 0)) {


                // The after-text-changed listener and the eye-icon listener depend only on which
                // model is bound, so they are refreshed on 0x400 or 0x800 and stay null when there
                // is no model. One OnClickListenerImpl is created lazily, then reused and
                // re-targeted by setValue.
                if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel.mAfterTextChanged
                    viewModelAfterTextChanged = viewModel.mAfterTextChanged;
                    // read viewModel::onVisiblePwdClick
                    viewModelOnVisiblePwdClickAndroidViewViewOnClickListener = (((mVisiblePwdClickListener == null) ? (mVisiblePwdClickListener = new OnClickListenerImpl()) : mVisiblePwdClickListener).setValue(viewModel));
                }
            // mask 0xc01 = 0x1 | 0x400 | 0x800: the pwdBackTitle text is re-read when mPwdBackStr
            // changes, when the model changes, or on a full pass.
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mPwdBackStr
                        viewModelMPwdBackStr = viewModel.mPwdBackStr;
                    }
                    // Re-pointing slot 0 at the current field moves the change listener when the
                    // model or its field object is replaced. With no model, null is passed and the
                    // read below is skipped.
                    updateRegistration(0, viewModelMPwdBackStr);


                    if (viewModelMPwdBackStr != null) {
                        // read viewModel.mPwdBackStr.get()
                        viewModelPwdBackStr = viewModelMPwdBackStr.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mPhoneNum
                        viewModelMPhoneNum = viewModel.mPhoneNum;
                    }
                    updateRegistration(1, viewModelMPhoneNum);


                    if (viewModelMPhoneNum != null) {
                        // read viewModel.mPhoneNum.get()
                        viewModelPhoneNumGet = viewModelMPhoneNum.get();
                    }
            }
            // The seek-bar flag drives both the tip text and the tip color, so both are computed
            // in this one section from a single get.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSeekBarVerifyComplete
                        viewModelIsSeekBarVerifyComplete = viewModel.isSeekBarVerifyComplete;
                    }
                    updateRegistration(2, viewModelIsSeekBarVerifyComplete);


                    if (viewModelIsSeekBarVerifyComplete != null) {
                        // read viewModel.isSeekBarVerifyComplete.get()
                        viewModelIsSeekBarVerifyCompleteGet = viewModelIsSeekBarVerifyComplete.get();
                    }
                // Bits 0x1000 and above are set only in the local snapshot; mDirtyFlags is not
                // changed by them.
                if((dirtyFlags & 0xc04L) != 0) {
                    // Worked case: when true, the tip shows user_seekbar_verification_complete in
                    // white. When false, which includes a null model or field, it shows
                    // user_seekbar_verification in text_hint_color.
                    if(viewModelIsSeekBarVerifyCompleteGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.isSeekBarVerifyComplete ? @string/user_seekbar_verification_complete : @string/user_seekbar_verification
                    viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidStringUserSeekbarVerificationCompleteTvSeekbarTipsAndroidStringUserSeekbarVerification = viewModelIsSeekBarVerifyCompleteGet ? tvSeekbarTips.getResources().getString(R.string.user_seekbar_verification_complete) : tvSeekbarTips.getResources().getString(R.string.user_seekbar_verification);
                    // read viewModel.isSeekBarVerifyComplete ? @color/white : @color/text_hint_color
                    viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidColorWhiteTvSeekbarTipsAndroidColorTextHintColor = viewModelIsSeekBarVerifyCompleteGet ? getColorFromResource(tvSeekbarTips, R.color.white) : getColorFromResource(tvSeekbarTips, R.color.text_hint_color);
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mTbTitle
                        viewModelMTbTitle = viewModel.mTbTitle;
                    }
                    updateRegistration(3, viewModelMTbTitle);


                    if (viewModelMTbTitle != null) {
                        // read viewModel.mTbTitle.get()
                        viewModelTbTitleGet = viewModelMTbTitle.get();
                    }
            }
            // isPwdVisible chooses both the password input type and the eye icon. A null model or
            // field reads as false, which gives input type 144 and the user_pwd_visible drawable.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPwdVisible
                        viewModelIsPwdVisible = viewModel.isPwdVisible;
                    }
                    updateRegistration(4, viewModelIsPwdVisible);


                    if (viewModelIsPwdVisible != null) {
                        // read viewModel.isPwdVisible.get()
                        viewModelIsPwdVisibleGet = viewModelIsPwdVisible.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelIsPwdVisibleGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.isPwdVisible ? TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (129) : TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144)
                    passwordEtAndroidInputTypeVisiblePwdImgAndroidIsPwdVisibleInputType = viewModelIsPwdVisibleGet ? 129 : 144;
                    // read viewModel.isPwdVisible ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                    visiblePwdImgAndroidIsPwdVisibleVisiblePwdImgAndroidDrawableUserPwdInvisibleVisiblePwdImgAndroidDrawableUserPwdVisible = viewModelIsPwdVisibleGet ? getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_invisible) : getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_visible);
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mPwd
                        viewModelMPwd = viewModel.mPwd;
                    }
                    updateRegistration(5, viewModelMPwd);


                    if (viewModelMPwd != null) {
                        // read viewModel.mPwd.get()
                        viewModelPwdGet = viewModelMPwd.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mCaptchaBackStr
                        viewModelMCaptchaBackStr = viewModel.mCaptchaBackStr;
                    }
                    updateRegistration(6, viewModelMCaptchaBackStr);


                    if (viewModelMCaptchaBackStr != null) {
                        // read viewModel.mCaptchaBackStr.get()
                        viewModelCaptchaBackStr = viewModelMCaptchaBackStr.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mCaptcha
                        viewModelMCaptcha = viewModel.mCaptcha;
                    }
                    updateRegistration(7, viewModelMCaptcha);


                    if (viewModelMCaptcha != null) {
                        // read viewModel.mCaptcha.get()
                        viewModelCaptchaGet = viewModelMCaptcha.get();
                    }
            }
            // The login button's enabled state follows isNextStepBtnEnable; 0xd00 = 0x100 | 0x400
            // | 0x800. Without a model the value stays false, so the button is disabled.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isNextStepBtnEnable
                        viewModelIsNextStepBtnEnable = viewModel.isNextStepBtnEnable;
                    }
                    updateRegistration(8, viewModelIsNextStepBtnEnable);


                    if (viewModelIsNextStepBtnEnable != null) {
                        // read viewModel.isNextStepBtnEnable.get()
                        viewModelIsNextStepBtnEnableGet = viewModelIsNextStepBtnEnable.get();
                    }
            }
            // mCurrentMode picks which form shows. A value of 0 shows pwdLayout, colors
            // pwdBackTitle main_color and colors captchaBackTitle text_hint_color. Any other
            // value, e.g. 1, hides pwdLayout, shows captchaLayout and swaps the two title colors.
            // A null model or field reads as 0.
            if ((dirtyFlags & 0xe00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mCurrentMode
                        viewModelMCurrentMode = viewModel.mCurrentMode;
                    }
                    updateRegistration(9, viewModelMCurrentMode);


                    if (viewModelMCurrentMode != null) {
                        // read viewModel.mCurrentMode.get()
                        viewModelMCurrentModeGet = viewModelMCurrentMode.get();
                    }


                    // read viewModel.mCurrentMode.get() == 0
                    boolean viewModelMCurrentModeGetBoolean0 = (viewModelMCurrentModeGet) == (0);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelMCurrentModeGetBoolean0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.mCurrentMode.get() == 0 ? @color/text_hint_color : @color/main_color
                    viewModelMCurrentModeGetCaptchaBackTitleAndroidColorTextHintColorCaptchaBackTitleAndroidColorMainColor = viewModelMCurrentModeGetBoolean0 ? getColorFromResource(captchaBackTitle, R.color.text_hint_color) : getColorFromResource(captchaBackTitle, R.color.main_color);
                    // read viewModel.mCurrentMode.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelMCurrentModeGetPwdLayoutViewVISIBLEViewGONE = viewModelMCurrentModeGetBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.mCurrentMode.get() == 0 ? @color/main_color : @color/text_hint_color
                    viewModelMCurrentModeGetPwdBackTitleAndroidColorMainColorPwdBackTitleAndroidColorTextHintColor = viewModelMCurrentModeGetBoolean0 ? getColorFromResource(pwdBackTitle, R.color.main_color) : getColorFromResource(pwdBackTitle, R.color.text_hint_color);
                    // read viewModel.mCurrentMode.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelMCurrentModeGetCaptchaLayoutViewGONEViewVISIBLE = viewModelMCurrentModeGetBoolean0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            this.btnLogin.setEnabled(viewModelIsNextStepBtnEnableGet);
        }
        // The static click listeners and the phone watcher are attached only on a full pass
        // (0x800), since they do not depend on the model. Replacing the model alone leaves them in
        // place.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback45);
            this.captchaBackTitle.setOnClickListener(mCallback42);
            this.cdBtnCaptcha.setOnClickListener(mCallback43);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTxtTextAttrChanged);
            this.pwdBackTitle.setOnClickListener(mCallback41);
        }
        // The captchaBackTitle text follows mCaptchaBackStr, and its color is set separately by
        // the mode block below.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaBackTitle, viewModelCaptchaBackStr);
        }
        // Both title colors and both layout visibilities come from one mode comparison, so after
        // this block runs exactly one of pwdLayout and captchaLayout is VISIBLE.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            this.captchaBackTitle.setTextColor(viewModelMCurrentModeGetCaptchaBackTitleAndroidColorTextHintColorCaptchaBackTitleAndroidColorMainColor);
            this.captchaLayout.setVisibility(viewModelMCurrentModeGetCaptchaLayoutViewGONEViewVISIBLE);
            this.pwdBackTitle.setTextColor(viewModelMCurrentModeGetPwdBackTitleAndroidColorMainColorPwdBackTitleAndroidColorTextHintColor);
            this.pwdLayout.setVisibility(viewModelMCurrentModeGetPwdLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEt, viewModelCaptchaGet);
        }
        // The captcha and password watchers combine the model's mAfterTextChanged with the inverse
        // listeners, so they are re-attached whenever the model changes. When there is no model,
        // setOnClickListener receives null and the eye icon's click handler is cleared.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.captchaEt, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelAfterTextChanged, captchaEtTextAttrChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.passwordEt, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelAfterTextChanged, passwordEtTextAttrChanged);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            this.visiblePwdImg.setOnClickListener(viewModelOnVisiblePwdClickAndroidViewViewOnClickListener);
        }
        // setInputType is applied only when the build SDK level is at least 3; the icon drawable
        // is updated either way.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 3) {
                this.passwordEt.setInputType(passwordEtAndroidInputTypeVisiblePwdImgAndroidIsPwdVisibleInputType);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.visiblePwdImg, visiblePwdImgAndroidIsPwdVisibleVisiblePwdImgAndroidDrawableUserPwdInvisibleVisiblePwdImgAndroidDrawableUserPwdVisible);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelPwdGet);
        }
        // phoneTxt is written from mPhoneNum, and its own edits return through
        // phoneTxtTextAttrChanged.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTxt, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdBackTitle, viewModelPwdBackStr);
        }
        // The title comes from mTbTitle; with no model, null is passed to TitleBar.setTitleTxt.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelTbTitleGet);
        }
        // Text and color both come from the single isSeekBarVerifyComplete read above, so they
        // always switch together.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarTips, viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidStringUserSeekbarVerificationCompleteTvSeekbarTipsAndroidStringUserSeekbarVerification);
            this.tvSeekbarTips.setTextColor(viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidColorWhiteTvSeekbarTipsAndroidColorTextHintColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * One instance is cached in mVisiblePwdClickListener and reused. setValue re-targets it at
         * the current model and returns null for a null model, so the caller then sets no click
         * handler on visiblePwdImg.
         */
        private com.lorvito.user.viewmodel.CheckPwdViewModel value;
        public OnClickListenerImpl setValue(com.lorvito.user.viewmodel.CheckPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model given in the latest setValue. Because the instance
            // is shared, re-targeting it also redirects the handler already set on visiblePwdImg.
            this.value.onVisiblePwdClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.CheckPwdViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the call see the same model.
        // A click with no model is dropped. Id 1 calls onPwdBackClick, 2 onCaptchaBackClick, 3
        // onCaptchaClick and 4 onNextStepClick; any other id does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextStepClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPwdBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCaptchaBackClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
