/*
 * Binds a password-setting screen with two password fields to a SettingPrivacySpacePwdViewModel in
 * both directions. Each observable the screen reads is registered under a local id from 0 to 5,
 * and a change notice on it sets the matching bit in mDirtyFlags; invalidateAll and setViewModel
 * set wider bits. executeBindings takes and clears those bits under the lock, re-reads only the
 * view model members whose masks match, and pushes the results to the views: field text, input
 * type, eye-icon drawable, button enabled state and listeners. Text typed into either field flows
 * back through the two InverseBindingListener fields into mPwd or mSurePwd. Clicks reach the view
 * model through the numbered shared callbacks or through OnClickListenerImpl.
 */
package com.lorvito.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

/**
 * Serves as the click target for both numbered callbacks; the id given when each callback is built
 * decides which view model method _internalCallbackOnClick calls.
 */
public class ActivityUserSettingPrivacySpaceBindingImpl extends ActivityUserSettingPrivacySpaceBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views located by id to their slots in the bindings array: pwd_layout goes to
     * slot 7 and sure_pwd_layout to slot 8, after slots 0–6 used for the root and the bound views,
     * which is why mapBindings is asked for 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pwd_layout, 7);
        sViewsWithIds.put(R.id.sure_pwd_layout, 8);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Both shared listeners are created once in the constructor and never replaced: id 2
     * (mCallback37) is attached to the complete button, and id 1 (this one) to the sure-password
     * eye icon.
     */
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Reused across passes for the password eye icon; executeBindings creates it the first time it
     * is needed and afterwards only changes the view model it forwards to.
     */
    private OnClickListenerImpl mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the password field's current text into viewModel.mPwd; nothing is written when
        // the view model or its mPwd field is null, so text typed before a model is set stays only
        // in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwd.get()
            //         is viewModel.mPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel viewModel = mViewModel;
            // viewModel.mPwd
            android.databinding.ObservableField<java.lang.String> viewModelMPwd = null;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {

                viewModelMPwd = viewModel.mPwd;

                // The same flag is reused here to mean that mPwd is non-null.
                viewModelJavaLangObjectNull = (viewModelMPwd != null) ? true : false;
                if (viewModelJavaLangObjectNull) {

                    viewModelMPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the password listener above, but moves surePasswordEt's text into
     * viewModel.mSurePwd.
     */
    private android.databinding.InverseBindingListener surePasswordEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSurePwd.get()
            //         is viewModel.mSurePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(surePasswordEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel viewModel = mViewModel;
            // viewModel.mSurePwd
            android.databinding.ObservableField<java.lang.String> viewModelMSurePwd = null;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {

                viewModelMSurePwd = viewModel.mSurePwd;

                viewModelJavaLangObjectNull = (viewModelMSurePwd != null) ? true : false;
                if (viewModelJavaLangObjectNull) {

                    viewModelMSurePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 9-slot array of views, which the private
     * constructor unpacks into fields.
     */
    public ActivityUserSettingPrivacySpaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingPrivacySpaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable ids (0–5) that onFieldChange handles; each cast
        // assumes its slot holds that view type, so a mismatched layout fails with
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Resets the tag of each bound view and of the root container to null once the view has
        // been placed in its field.
        this.btnComplete.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEt.setTag(null);
        this.surePasswordEt.setTag(null);
        this.titleBar.setTag(null);
        this.visiblePwdImg.setTag(null);
        this.visibleSurePwdImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick later receives: 2 for
        // the complete button and 1 for the sure-password eye icon.
        mCallback36 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // binding complete
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 instead of OR-ing them in. Every mask in executeBindings
     * includes 0x40, so the next pass recomputes and reapplies every view, including the fixed
     * click listeners, which only this bit reattaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; the layout has no included child bindings to
     * consult.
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
     * Accepts only BR.viewModel; any other id returns false and leaves the state unchanged, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the new model under local id 5, stores it and sets 0x20. That bit is in every mask
     * in executeBindings except the plain 0x40 test, so a new model refreshes every value but
     * leaves the two fixed click listeners as they are.
     */
    @Override
    public void setViewModel(com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the viewModel property, then schedules the rebind that applies the
        // 0x20 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Turns a change notice from registration id N into dirty bit 1<<N through the helpers below;
     * ids outside 0–5 return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSurePwdVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsCompleteBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMSurePwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPwdVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper sets its bit only for BR._all notices and then returns true to report that the
     * change matters; a notice for a specific property id is ignored and returns false.
     */
    private boolean onChangeViewModelIsSurePwdVisible(android.databinding.ObservableBoolean ViewModelIsSurePwdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleteBtnEnable(android.databinding.ObservableBoolean ViewModelIsCompleteBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSurePwd(android.databinding.ObservableField<java.lang.String> ViewModelMSurePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPwdVisible(android.databinding.ObservableBoolean ViewModelIsPwdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPwd(android.databinding.ObservableField<java.lang.String> ViewModelMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each group whose mask hits the snapshot, it reads the view
     * model members and re-registers their observables; then it applies the computed values to the
     * views under the same masks. Example: isPwdVisible turns true, so the snapshot is 0x8. 0x8 &
     * 0x68 is non-zero, which gives input type 144 and the user_pwd_visible drawable, while 0x61,
     * 0x62, 0x64, 0x60 and 0x70 all miss, so only passwordEt's input type and visiblePwdImg's
     * image change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelMPwdGet = null;
        boolean viewModelIsPwdVisibleGet = false;
        java.lang.String viewModelMSurePwdGet = null;
        int viewModelIsPwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = 0;
        android.databinding.ObservableBoolean viewModelIsSurePwdVisible = null;
        // value and value1 are never assigned, so setTextWatcher receives null before-text and
        // on-text handlers for both fields.
        com.lorvito.library.widget.listener.BeforeTextChanged value = null;
        com.lorvito.library.widget.listener.OnTextChanged value1 = null;
        android.graphics.drawable.Drawable viewModelIsSurePwdVisibleGetVisibleSurePwdImgAndroidDrawableUserPwdVisibleVisibleSurePwdImgAndroidDrawableUserPwdInvisible = null;
        android.graphics.drawable.Drawable viewModelIsPwdVisibleGetVisiblePwdImgAndroidDrawableUserPwdVisibleVisiblePwdImgAndroidDrawableUserPwdInvisible = null;
        com.lorvito.library.widget.listener.AfterTextChanged viewModelMAfterTextChanged = null;
        android.databinding.ObservableBoolean viewModelIsCompleteBtnEnable = null;
        android.databinding.ObservableField<java.lang.String> viewModelMSurePwd = null;
        android.view.View.OnClickListener viewModelOnVisiblePwdClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPwd = null;
        boolean viewModelIsCompleteBtnEnableGet = false;
        android.databinding.ObservableBoolean viewModelIsPwdVisible = null;
        boolean viewModelIsSurePwdVisibleGet = false;
        int viewModelIsSurePwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = 0;
        // Read dirty flags
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a notice that arrives while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel viewModel = mViewModel;

        // 0x7f covers flags 0–6; the higher branch bits are only ever set in this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x68 is invalidate-all (0x40) | new view model (0x20) | isPwdVisible (0x8).
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPwdVisible
                    viewModelIsPwdVisible = viewModel.isPwdVisible;
                }
                // Registration runs even when the observable is null, which keeps id 3 in step
                // with the field of whatever view model is current.
                updateRegistration(3, viewModelIsPwdVisible);

                if (viewModelIsPwdVisible != null) {
                    // read viewModel.isPwdVisible.get()
                    viewModelIsPwdVisibleGet = viewModelIsPwdVisible.get();
                }
                // Records the branch of isPwdVisible.get() in the local copy (flags 11–14); a null
                // model or field counts as false.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsPwdVisibleGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isPwdVisible.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                viewModelIsPwdVisibleGetVisiblePwdImgAndroidDrawableUserPwdVisibleVisiblePwdImgAndroidDrawableUserPwdInvisible = ((viewModelIsPwdVisibleGet) ? (getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_visible)) : (getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_invisible)));
                // read viewModel.isPwdVisible.get() ? TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : TYPE_TEXT_VARIATION_PASSWORD | TYPE_CLASS_TEXT
                if(viewModelIsPwdVisibleGet) {
                    // Example: get() true gives 144, the visible-password variation; false, or a
                    // null model, gives 129, which the comment above names as the password
                    // variation OR the text class.
                    viewModelIsPwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = 144;
                } else {
                    viewModelIsPwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = 129;
                }
            }
            // 0x61 is 0x40 | 0x20 | isSurePwdVisible (0x1); it follows the same steps as the
            // password block but produces values for surePasswordEt and visibleSurePwdImg.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSurePwdVisible
                    viewModelIsSurePwdVisible = viewModel.isSurePwdVisible;
                }
                updateRegistration(0, viewModelIsSurePwdVisible);

                if (viewModelIsSurePwdVisible != null) {
                    // read viewModel.isSurePwdVisible.get()
                    viewModelIsSurePwdVisibleGet = viewModelIsSurePwdVisible.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsSurePwdVisibleGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isSurePwdVisible.get() ? TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : TYPE_TEXT_VARIATION_PASSWORD | TYPE_CLASS_TEXT
                if(viewModelIsSurePwdVisibleGet) {
                    viewModelIsSurePwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = 144;
                } else {
                    viewModelIsSurePwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT = 129;
                }
                // read viewModel.isSurePwdVisible.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                viewModelIsSurePwdVisibleGetVisibleSurePwdImgAndroidDrawableUserPwdVisibleVisibleSurePwdImgAndroidDrawableUserPwdInvisible = ((viewModelIsSurePwdVisibleGet) ? (getDrawableFromResource(visibleSurePwdImg, R.drawable.user_pwd_visible)) : (getDrawableFromResource(visibleSurePwdImg, R.drawable.user_pwd_invisible)));
            }
            // 0x62 adds isCompleteBtnEnable (0x2); a null model or field leaves the value false,
            // so the button is disabled.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCompleteBtnEnable
                    viewModelIsCompleteBtnEnable = viewModel.isCompleteBtnEnable;
                }
                updateRegistration(1, viewModelIsCompleteBtnEnable);

                if (viewModelIsCompleteBtnEnable != null) {
                    // read viewModel.isCompleteBtnEnable.get()
                    viewModelIsCompleteBtnEnableGet = viewModelIsCompleteBtnEnable.get();
                }
            }
            // 0x64 adds mSurePwd (0x4); a null model or field leaves the text null.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mSurePwd
                    viewModelMSurePwd = viewModel.mSurePwd;
                }
                updateRegistration(2, viewModelMSurePwd);

                if (viewModelMSurePwd != null) {
                    // read viewModel.mSurePwd.get()
                    viewModelMSurePwdGet = viewModelMSurePwd.get();
                }
            }
            // Only a new view model or invalidate-all reaches this block: mAfterTextChanged and
            // the eye-icon click target are read once per model and are not observed.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mAfterTextChanged
                    viewModelMAfterTextChanged = viewModel.mAfterTextChanged;
                    // read viewModel::onVisiblePwdClick
                    if (this.mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener == null) {
                        this.mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The same OnClickListenerImpl instance is kept and only retargeted; with a
                    // null viewModel this line is skipped and the local stays null, so
                    // visiblePwdImg gets a null click listener below.
                    viewModelOnVisiblePwdClickAndroidViewViewOnClickListener = this.mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0x70 adds mPwd (0x10).
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPwd
                    viewModelMPwd = viewModel.mPwd;
                }
                updateRegistration(4, viewModelMPwd);

                if (viewModelMPwd != null) {
                    // read viewModel.mPwd.get()
                    viewModelMPwdGet = viewModelMPwd.get();
                }
            }
        }
        // Second phase: each view update reuses the mask from its read phase, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnComplete.setEnabled(viewModelIsCompleteBtnEnableGet);
        }
        // In the shown code only invalidateAll sets 0x40, so the fixed callbacks are attached on
        // the passes after it, including the first pass after construction, and not on a view
        // model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnComplete.setOnClickListener(mCallback37);
            this.visibleSurePwdImg.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setInputType needs SDK 3 or later; on older builds the call is skipped.
            if (getBuildSdkInt() >= 3) {
                this.passwordEt.setInputType(viewModelIsPwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.visiblePwdImg, viewModelIsPwdVisibleGetVisiblePwdImgAndroidDrawableUserPwdVisibleVisiblePwdImgAndroidDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mPwd.set from the inverse listener notifies id 4 and sets 0x10, so this line runs
            // again with the text that was just typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, viewModelMPwdGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both fields share the model's single mAfterTextChanged handler, but each gets its
            // own inverse listener so that typed text lands in mPwd or mSurePwd respectively.
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher((com.lorvito.library.widget.EditTxtWithDelete)this.passwordEt, value, value1, (com.lorvito.library.widget.listener.AfterTextChanged)viewModelMAfterTextChanged, (android.databinding.InverseBindingListener)passwordEtandroidTextAttrChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher((com.lorvito.library.widget.EditTxtWithDelete)this.surePasswordEt, value, value1, (com.lorvito.library.widget.listener.AfterTextChanged)viewModelMAfterTextChanged, (android.databinding.InverseBindingListener)surePasswordEtandroidTextAttrChanged);
            // The title bar receives the whole view model and is rebound only when the model
            // changes or everything is invalidated.
            com.lorvito.library.widget.TitleBar.setViewModel((com.lorvito.library.widget.TitleBar)this.titleBar, viewModel);
            this.visiblePwdImg.setOnClickListener(viewModelOnVisiblePwdClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.surePasswordEt.setInputType(viewModelIsSurePwdVisibleInputTypeTYPETEXTVARIATIONVISIBLEPASSWORDInputTypeTYPETEXTVARIATIONPASSWORDInputTypeTYPECLASSTEXT);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.visibleSurePwdImg, viewModelIsSurePwdVisibleGetVisibleSurePwdImgAndroidDrawableUserPwdVisibleVisibleSurePwdImgAndroidDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.surePasswordEt, viewModelMSurePwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel viewModel = mViewModel;

        // sourceId comes from the numbered callback that fired: 1 is the sure-password eye icon
        // and 2 the complete button. With a null view model, or with any other id, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSureVisiblePwdClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCompleteClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener and clear the listener when there is no model.
         */
        public OnClickListenerImpl setValue(com.lorvito.user.viewmodel.SettingPrivacySpacePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; executeBindings hands this instance to the icon only
            // after a setValue call with a non-null model.
            this.value.onVisiblePwdClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSurePwdVisible
        flag 1 (0x2L): viewModel.isCompleteBtnEnable
        flag 2 (0x4L): viewModel.mSurePwd
        flag 3 (0x8L): viewModel.isPwdVisible
        flag 4 (0x10L): viewModel.mPwd
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7-10 (0x80L-0x400L): branches of viewModel.isSurePwdVisible.get()
        flags 11-14 (0x800L-0x4000L): branches of viewModel.isPwdVisible.get()
    flag mapping end*/
}
