/*
 * Connects the views of a phone-binding screen to a OneKeyLoginBindPhoneViewModel. Observable
 * values in the view model drive the phone and captcha text and whether the captcha and
 * bind-and-login buttons are enabled, and typing in the two text fields flows back into mPhoneNum
 * and mCaptcha through the inverse listeners. Every change sets a bit in mDirtyFlags under a lock
 * on this binding and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected properties, re-registers observers and pushes the values to the
 * views. Button clicks arrive as numbered callbacks in _internalCallbackOnClick, which forwards
 * them to the view model when one is set.
 */
package com.lorvito.user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.widget.listener.BeforeTextChanged;
import com.lorvito.library.widget.listener.OnTextChanged;
import com.lorvito.user.BR;
import com.lorvito.user.R;

public class ActivityUserPhoneBindOneKeyLoginBindingImpl extends ActivityUserPhoneBindOneKeyLoginBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions map to slots 6 to 11 of the bindings
        // array; slots 0 to 5 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_phone, 6);
        sViewsWithIds.put(R.id.img_phone_logo, 7);
        sViewsWithIds.put(R.id.view_vertical_line_phone, 8);
        sViewsWithIds.put(R.id.view_bg_captcha, 9);
        sViewsWithIds.put(R.id.img_captcha_logo, 10);
        sViewsWithIds.put(R.id.view_vertical_line_captcha, 11);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mCallback21 carries source id 1 (captcha button) and mCallback22 carries id 2
     * (bind-and-login button), matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Copies the current etCaptcha text into viewModel.mCaptcha; if the view model or its mCaptcha
     * field is null the typed text is dropped.
     */
    private InverseBindingListener etCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCaptcha.get()
            //         is viewModel.mCaptcha.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // viewModel
            com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCaptcha != null
            boolean viewModelMCaptchaJavaLangObjectNull = false;
            // viewModel.mCaptcha
            android.databinding.ObservableField<java.lang.String> viewModelMCaptcha = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMCaptcha = viewModel.mCaptcha;

                viewModelMCaptchaJavaLangObjectNull = (viewModelMCaptcha) != (null);
                if (viewModelMCaptchaJavaLangObjectNull) {

                    viewModelMCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the captcha listener but for etPhone into viewModel.mPhoneNum, also
     * dropped silently when either reference is null.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPhoneNum.get()
            //         is viewModel.mPhoneNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPhoneNum != null
            boolean viewModelMPhoneNumJavaLangObjectNull = false;
            // viewModel.mPhoneNum
            android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMPhoneNum = viewModel.mPhoneNum;

                viewModelMPhoneNumJavaLangObjectNull = (viewModelMPhoneNum) != (null);
                if (viewModelMPhoneNumJavaLangObjectNull) {

                    viewModelMPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects 12 views, indices 0 to 11, which the private constructor hands to the
     * base class in its own parameter order.
     */
    public ActivityUserPhoneBindOneKeyLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserPhoneBindOneKeyLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, which onFieldChange switches on.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (com.lorvito.library.widget.CountDownButton) bindings[4]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[3]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags used to locate these views leaves them free of binding tags, while
        // setRootTag links the root view to this binding.
        this.btnBindAndLogin.setTag(null);
        this.cdBtnCaptcha.setTag(null);
        this.etCaptcha.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        // Called last so the first executeBindings runs every branch, including attaching the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 5 (0x20). Every mask tested in executeBindings
                // (0x29, 0x28, 0x2a, 0x2c, 0x38, 0x20) contains 0x20, so all branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel, so callers can tell when an id does not belong to
        // this layout.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel ViewModel) {
        // Observes the view model itself as local field 3, replacing whatever that slot watched
        // before.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in every property mask in executeBindings, so a new view model re-reads
            // all properties, but it is not in 0x20, so click listeners are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 isBindAndLoginBtnEnable, 1
        // mPhoneNum, 2 isCaptchaEnable, 3 the view model, 4 mCaptcha. Returning true marks the
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBindAndLoginBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCaptchaEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelMCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBindAndLoginBtnEnable(android.databinding.ObservableBoolean ViewModelIsBindAndLoginBtnEnable, int fieldId) {
        // Only whole-object notifications (BR._all) set a flag; the same pattern repeats in each
        // handler below.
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
    private boolean onChangeViewModelIsCaptchaEnable(android.databinding.ObservableBoolean ViewModelIsCaptchaEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, a notification naming a specific property id returns false and
     * changes nothing; only a BR._all notification re-reads every property.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCaptcha(android.databinding.ObservableField<java.lang.String> ViewModelMCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive while the rest of
        // this method runs set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsBindAndLoginBtnEnable = null;
        com.lorvito.library.widget.listener.AfterTextChanged viewModelMAfterTextChanged = null;
        boolean viewModelIsCaptchaEnableGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;
        java.lang.String viewModelMCaptchaGet = null;
        boolean viewModelIsBindAndLoginBtnEnableGet = false;
        android.databinding.ObservableBoolean viewModelIsCaptchaEnable = null;
        java.lang.String viewModelMPhoneNumGet = null;
        com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMCaptcha = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 covers flags 0, 3 and 5. For example, setViewModel sets 0x8, and 0x8 & 0x29 =
            // 0x8, so the button state is re-read.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBindAndLoginBtnEnable
                    viewModelIsBindAndLoginBtnEnable = viewModel.isBindAndLoginBtnEnable;
                }
                // Re-registering on every re-read moves the observer to whatever ObservableBoolean
                // the view model now holds, or clears it when that is null.
                updateRegistration(0, viewModelIsBindAndLoginBtnEnable);


                if (viewModelIsBindAndLoginBtnEnable != null) {
                    // read viewModel.isBindAndLoginBtnEnable.get()
                    viewModelIsBindAndLoginBtnEnableGet = viewModelIsBindAndLoginBtnEnable.get();
                }
            }
            // mAfterTextChanged is a plain field with no observer, so only a new view model (0x8)
            // or invalidateAll (0x20) re-reads it.
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAfterTextChanged
                    viewModelMAfterTextChanged = viewModel.mAfterTextChanged;
                }
            }
            // 0x2a covers flags 1, 3 and 5: phone text changed, view model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPhoneNum
                    viewModelMPhoneNum = viewModel.mPhoneNum;
                }
                updateRegistration(1, viewModelMPhoneNum);


                if (viewModelMPhoneNum != null) {
                    // read viewModel.mPhoneNum.get()
                    viewModelMPhoneNumGet = viewModelMPhoneNum.get();
                }
            }
            // 0x2c covers flags 2, 3 and 5 for the captcha button's enabled state.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCaptchaEnable
                    viewModelIsCaptchaEnable = viewModel.isCaptchaEnable;
                }
                updateRegistration(2, viewModelIsCaptchaEnable);


                if (viewModelIsCaptchaEnable != null) {
                    // read viewModel.isCaptchaEnable.get()
                    viewModelIsCaptchaEnableGet = viewModelIsCaptchaEnable.get();
                }
            }
            // 0x38 covers flags 3, 4 and 5 for the captcha text.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCaptcha
                    viewModelMCaptcha = viewModel.mCaptcha;
                }
                updateRegistration(4, viewModelMCaptcha);


                if (viewModelMCaptcha != null) {
                    // read viewModel.mCaptcha.get()
                    viewModelMCaptchaGet = viewModelMCaptcha.get();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // When the view model or its boolean is null, the default false disables the button.
            this.btnBindAndLogin.setEnabled(viewModelIsBindAndLoginBtnEnableGet);
        }
        // The two callbacks are final and never change, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBindAndLogin.setOnClickListener(mCallback22);
            this.cdBtnCaptcha.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.cdBtnCaptcha.setEnabled(viewModelIsCaptchaEnableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null view model or field passes null text to the captcha field.
            TextViewBindingAdapter.setText(this.etCaptcha, viewModelMCaptchaGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both fields share the view model's after-text handler but get separate inverse
            // listeners, so each writes back to its own observable; the title bar also receives
            // the view model here.
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etCaptcha, (BeforeTextChanged) null, (OnTextChanged) null, viewModelMAfterTextChanged, etCaptchaandroidTextAttrChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etPhone, (BeforeTextChanged) null, (OnTextChanged) null, viewModelMAfterTextChanged, etPhoneandroidTextAttrChanged);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelMPhoneNumGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 are ignored, and with no view model set a click does
        // nothing.
        switch (sourceId) {
            case 1: {
                // captcha button
                com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // bind and login button
                com.lorvito.user.viewmodel.OneKeyLoginBindPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBindAndLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBindAndLoginBtnEnable
        flag 1 (0x2L): viewModel.mPhoneNum
        flag 2 (0x4L): viewModel.isCaptchaEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.mCaptcha
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
