/*
 * Binds a screen with phone and captcha inputs, a captcha countdown button, a login button, a
 * title bar and a slider-verification tip to a BaseRegisterAndForgetViewModel. Changes to the view
 * model's observable fields set bits in a shared dirty mask under this object's lock.
 * executeBindings later takes and clears that mask and pushes only the affected values into the
 * views. Text typed into the two edit texts flows back into the view model through inverse
 * listeners, and taps on the two buttons reach the view model's handlers through numbered click
 * callbacks. The constructor ends with invalidateAll so that the first pass writes every view.
 */
package com.lorvito.user.databinding;

import android.databinding.InverseBindingListener;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

public class ViewUserSeekbarVerifyBindingImpl extends ViewUserSeekbarVerifyBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and stored at indices 7 to 13 of the
        // bindings array. Indices 0 to 6 hold the bound views, so the array has 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_phone, 7);
        sViewsWithIds.put(R.id.img_phone_logo, 8);
        sViewsWithIds.put(R.id.view_vertical_line_phone, 9);
        sViewsWithIds.put(R.id.view_bg_captcha, 10);
        sViewsWithIds.put(R.id.img_captcha_logo, 11);
        sViewsWithIds.put(R.id.view_vertical_line_captcha, 12);
        sViewsWithIds.put(R.id.vsb_progress, 13);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Collects the 14 views under root into an array and hands it to the private constructor.
     */
    public ViewUserSeekbarVerifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewUserSeekbarVerifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots this binding tracks, matching local
        // field ids 0 to 6 in onFieldChange. Each cast must match the type of the view at that
        // array index.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[6]
                , (com.lorvito.library.widget.CountDownButton) bindings[4]
                , (com.lorvito.library.widget.EditTxtWithDelete) bindings[3]
                , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[9]
                , (com.lorvito.user.widget.VerificationSeekBar) bindings[13]
                );
        // The bound views were located through their tags during mapping, so those tags are
        // cleared here.
        this.btnLogin.setTag(null);
        this.cdBtnCaptcha.setTag(null);
        this.etCaptcha.setTag(null);
        this.etPhone.setTag(null);
        // Index 0 is the root layout; it is kept in a field only so its tag can be cleared.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvSeekbarTips.setTag(null);
        // Tags the root so the binding can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback89 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners are created, because the full-refresh bit set here is what
        // makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones starting value of the flag field. 0x80
        // alone is enough because every mask tested in executeBindings includes 0x80, so one pass
        // refreshes every view and reattaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // see the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel ViewModel) {
        // Registers a change listener on the new view model under local slot 5, so its
        // whole-object notifications reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the listener-only 0x80, so swapping the view model
            // re-reads and re-registers all of its observable fields on the next pass. A null view
            // model makes that pass fall back to null text and false booleans.
            mDirtyFlags |= 0x20L;
        }
        // Lets outer bindings that observe this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. For example, slot 6 (mCaptcha) maps to 0x40. Returning true tells the caller a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSeekBarVerifyComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMTbTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCaptchaEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsNextStepBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNum(android.databinding.ObservableField<java.lang.String> ViewModelMPhoneNum, int fieldId) {
        // Only whole-object notifications count, which is what a set on an ObservableField or
        // ObservableBoolean sends. Any other field id is ignored and no rebind is requested. The
        // handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSeekBarVerifyComplete(android.databinding.ObservableBoolean ViewModelIsSeekBarVerifyComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTbTitle(android.databinding.ObservableField<java.lang.String> ViewModelMTbTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCaptchaEnable(android.databinding.ObservableBoolean ViewModelIsCaptchaEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextStepBtnEnable(android.databinding.ObservableBoolean ViewModelIsNextStepBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change announced for a single property id of the view model is ignored here. Each value
     * this binding reads from the view model is an observable field tracked in its own slot.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCaptcha(android.databinding.ObservableField<java.lang.String> ViewModelMCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All locals start as null or false. If the view model or one of its fields is null, these
        // defaults reach the views: both buttons end up disabled and the tip shows its unverified
        // text in the hint color.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so changes arriving while the views
            // are updated set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPhoneNumGet = null;
        boolean viewModelIsSeekBarVerifyCompleteGet = false;
        boolean viewModelIsCaptchaEnableGet = false;
        boolean viewModelIsNextStepBtnEnableGet = false;
        java.lang.String viewModelMTbTitleGet = null;
        java.lang.String viewModelIsSeekBarVerifyCompleteViewTvSeekbarTipsAndroidStringUserSeekbarVerificationCompleteViewTvSeekbarTipsAndroidStringUserSeekbarVerification = null;
        android.databinding.ObservableBoolean viewModelIsSeekBarVerifyComplete = null;
        com.lorvito.library.widget.listener.AfterTextChanged viewModelMAfterTextChanged = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;
        android.databinding.ObservableBoolean viewModelIsCaptchaEnable = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCaptcha = null;
        java.lang.String viewModelMCaptchaGet = null;
        int viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidColorWhiteViewTvSeekbarTipsAndroidColorTextHintColor = 0;
        android.databinding.ObservableBoolean viewModelIsNextStepBtnEnable = null;
        com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMTbTitle = null;

        // Each mask below combines a field's own bit with 0x20 (view model replaced) and 0x80
        // (full refresh). For example, a set on mCaptcha alone gives 0x40. Since 0x40 & 0xe0 is
        // nonzero, the captcha text is rewritten; since 0x40 & 0xa1 is zero, the phone field is
        // left alone.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa0L) != 0) {

                    // mAfterTextChanged is a plain field, not an observable, so it is re-read only
                    // when the view model changes or on a full refresh.
                    if (viewModel != null) {
                        // read viewModel.mAfterTextChanged
                        viewModelMAfterTextChanged = viewModel.mAfterTextChanged;
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPhoneNum
                        viewModelMPhoneNum = viewModel.mPhoneNum;
                    }
                    // Called even with null, so slot 0 listens to whichever phone field the view
                    // model holds now, or to none when there is no view model.
                    updateRegistration(0, viewModelMPhoneNum);


                    if (viewModelMPhoneNum != null) {
                        // read viewModel.mPhoneNum.get()
                        viewModelMPhoneNumGet = viewModelMPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSeekBarVerifyComplete
                        viewModelIsSeekBarVerifyComplete = viewModel.isSeekBarVerifyComplete;
                    }
                    updateRegistration(1, viewModelIsSeekBarVerifyComplete);


                    // The tip's text and color both come from this one boolean. True picks the
                    // completed string and white; false picks the plain string and the hint color.
                    if (viewModelIsSeekBarVerifyComplete != null) {
                        // read viewModel.isSeekBarVerifyComplete.get()
                        viewModelIsSeekBarVerifyCompleteGet = viewModelIsSeekBarVerifyComplete.get();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelIsSeekBarVerifyCompleteGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isSeekBarVerifyComplete.get() ? @string/user_seekbar_verification_complete : @string/user_seekbar_verification
                    viewModelIsSeekBarVerifyCompleteViewTvSeekbarTipsAndroidStringUserSeekbarVerificationCompleteViewTvSeekbarTipsAndroidStringUserSeekbarVerification = ((viewModelIsSeekBarVerifyCompleteGet) ? (tvSeekbarTips.getResources().getString(R.string.user_seekbar_verification_complete)) : (tvSeekbarTips.getResources().getString(R.string.user_seekbar_verification)));
                    // read viewModel.isSeekBarVerifyComplete.get() ? @color/white : @color/text_hint_color
                    viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidColorWhiteViewTvSeekbarTipsAndroidColorTextHintColor = ((viewModelIsSeekBarVerifyCompleteGet) ? (getColorFromResource(tvSeekbarTips, R.color.white)) : (getColorFromResource(tvSeekbarTips, R.color.text_hint_color)));
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTbTitle
                        viewModelMTbTitle = viewModel.mTbTitle;
                    }
                    updateRegistration(2, viewModelMTbTitle);


                    if (viewModelMTbTitle != null) {
                        // read viewModel.mTbTitle.get()
                        viewModelMTbTitleGet = viewModelMTbTitle.get();
                    }
            }
            // isCaptchaEnable drives whether cdBtnCaptcha is enabled; it stays false, and the
            // button disabled, when the field or view model is missing.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCaptchaEnable
                        viewModelIsCaptchaEnable = viewModel.isCaptchaEnable;
                    }
                    updateRegistration(3, viewModelIsCaptchaEnable);


                    if (viewModelIsCaptchaEnable != null) {
                        // read viewModel.isCaptchaEnable.get()
                        viewModelIsCaptchaEnableGet = viewModelIsCaptchaEnable.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextStepBtnEnable
                        viewModelIsNextStepBtnEnable = viewModel.isNextStepBtnEnable;
                    }
                    updateRegistration(4, viewModelIsNextStepBtnEnable);


                    if (viewModelIsNextStepBtnEnable != null) {
                        // read viewModel.isNextStepBtnEnable.get()
                        viewModelIsNextStepBtnEnableGet = viewModelIsNextStepBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCaptcha
                        viewModelMCaptcha = viewModel.mCaptcha;
                    }
                    updateRegistration(6, viewModelMCaptcha);


                    if (viewModelMCaptcha != null) {
                        // read viewModel.mCaptcha.get()
                        viewModelMCaptchaGet = viewModelMCaptcha.get();
                    }
            }
        }
        // btnLogin's enabled state follows isNextStepBtnEnable, so it stays disabled while no view
        // model is set.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.btnLogin.setEnabled(viewModelIsNextStepBtnEnableGet);
        }
        // The click listeners depend on no data, so they are attached only on a full refresh. They
        // read mViewModel at click time, so a later view model swap needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback89);
            this.cdBtnCaptcha.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.cdBtnCaptcha.setEnabled(viewModelIsCaptchaEnableGet);
        }
        // Rewritten when mCaptcha, the view model, or the full-refresh bit changes, which are the
        // three bits in 0xe0.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCaptcha, viewModelMCaptchaGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both edit texts share the view model's mAfterTextChanged callback. Each is paired
            // with its own inverse listener that copies typed text into the matching observable
            // field, and the before-change and on-change hooks are left null.
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etCaptcha, (com.lorvito.library.widget.listener.BeforeTextChanged) null, (com.lorvito.library.widget.listener.OnTextChanged) null, viewModelMAfterTextChanged, etCaptchaAttrChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etPhone, (com.lorvito.library.widget.listener.BeforeTextChanged) null, (com.lorvito.library.widget.listener.OnTextChanged) null, viewModelMAfterTextChanged, etPhoneAttrChanged);
            // The title bar receives the whole view model, so it is refreshed only on the 0x20 or
            // 0x80 bits. Its title text follows mTbTitle separately below.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMPhoneNumGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelMTbTitleGet);
        }
        // Text and color are set together from the same boolean, so the tip always shows one
        // state's text in that same state's color.
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekbarTips, viewModelIsSeekBarVerifyCompleteViewTvSeekbarTipsAndroidStringUserSeekbarVerificationCompleteViewTvSeekbarTipsAndroidStringUserSeekbarVerification);
            this.tvSeekbarTips.setTextColor(viewModelIsSeekBarVerifyCompleteTvSeekbarTipsAndroidColorWhiteViewTvSeekbarTipsAndroidColorTextHintColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 2 for btnLogin and
        // 1 for cdBtnCaptcha.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = mViewModel;
                // A click that arrives before a view model is set, or after it is cleared, is
                // dropped.
                if (viewModel != null) {
                    viewModel.onNextStepClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCaptchaClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener etCaptchaAttrChanged = new InverseBindingListener() {
        // Copies the captcha edit text's current string into viewModel.mCaptcha. That set marks
        // bit 0x40, so the next pass writes the same text back to etCaptcha.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCaptcha.get()
            //         is viewModel.mCaptcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCaptcha != null
            boolean viewModelMCaptchaJavaLangObjectNull = false;
            // viewModel.mCaptcha
            android.databinding.ObservableField<java.lang.String> viewModelMCaptcha = null;
            // viewModel
            com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no mCaptcha field, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {

                // viewModel.mCaptcha
                viewModelMCaptcha = viewModel.mCaptcha;

                // viewModel.mCaptcha != null
                viewModelMCaptchaJavaLangObjectNull = (viewModelMCaptcha) != (null);
                if (viewModelMCaptchaJavaLangObjectNull) {

                    viewModelMCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the captcha listener but for etPhone and viewModel.mPhoneNum, whose bit is 0x1.
     * Both listeners are field initializers, which run right after super and before the rest of
     * the constructor, so they exist when invalidateAll's pass hands them to setTextWatcher.
     */
    private InverseBindingListener etPhoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNum.get()
            //         is viewModel.mPhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNum != null
            boolean viewModelMPhoneNumJavaLangObjectNull = false;
            // viewModel.mPhoneNum
            android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;
            // viewModel
            com.lorvito.user.viewmodel.BaseRegisterAndForgetViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.mPhoneNum
                viewModelMPhoneNum = viewModel.mPhoneNum;

                // viewModel.mPhoneNum != null
                viewModelMPhoneNumJavaLangObjectNull = (viewModelMPhoneNum) != (null);
                // Skipped when mPhoneNum is null, so typing then has no effect on the view model.
                if (viewModelMPhoneNumJavaLangObjectNull) {

                    viewModelMPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private com.lorvito.user.generated.callback.OnClickListener mCallback89;
    /**
     * Kept in fields so the same listener objects are reattached on every full refresh. In the
     * flag mapping below, bit 7 is the full-refresh bit that invalidateAll sets.
     */
    private com.lorvito.user.generated.callback.OnClickListener mCallback88;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhoneNum
        flag 1 (0x2L): viewModel.isSeekBarVerifyComplete
        flag 2 (0x4L): viewModel.mTbTitle
        flag 3 (0x8L): viewModel.isCaptchaEnable
        flag 4 (0x10L): viewModel.isNextStepBtnEnable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.mCaptcha
        flag 7 (0x80L): null
    flag mapping end*/
}
