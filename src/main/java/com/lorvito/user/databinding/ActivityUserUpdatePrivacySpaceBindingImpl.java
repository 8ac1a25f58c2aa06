/*
 * Keeps the password-change screen's views in step with an UpdatePrivacySpacePwdViewModel in both
 * directions. setViewModel and the observable fields' change callbacks set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose masks match them. Text typed into the three password boxes flows back into the view
 * model's ObservableFields through the inverse listeners. Clicks reach the view model through the
 * numbered callbacks in _internalCallbackOnClick or through the two cached OnClickListenerImpl
 * stubs. A null view model leaves values at their defaults and makes the click and text paths do
 * nothing.
 */
package com.lorvito.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

/**
 * Implements the callback listener interface so the three click listeners built in the constructor
 * can report clicks back here by id. The watched observable slots are local ids 0 to 7, each tied
 * to one dirty bit: 0 mOldPwd 0x1, 1 isSurePwdVisible 0x2, 2 mSurePwd 0x4, 3 isPwdVisible 0x8, 4
 * mPwd 0x10, 5 isOldPwdVisible 0x20, 6 the view model itself 0x40, and 7 isConfirmBtnEnable 0x80.
 * Bit 0x100 stands for a full refresh.
 */
public class ActivityUserUpdatePrivacySpaceBindingImpl extends ActivityUserUpdatePrivacySpaceBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 10 to 15 of the array
     * mapBindings fills, so the constructor can hand them to the superclass as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.old_pwd_title, 10);
        sViewsWithIds.put(R.id.old_pwd_layout, 11);
        sViewsWithIds.put(R.id.pwd_title, 12);
        sViewsWithIds.put(R.id.pwd_layout, 13);
        sViewsWithIds.put(R.id.sure_pwd_title, 14);
        sViewsWithIds.put(R.id.sure_pwd_layout, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Together with mCallback95, these listeners carry ids 1, 2 and 3, are created once in the
     * constructor, and are attached to views only when bit 0x100 is set during a rebind.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Created lazily in executeBindings and reused on later passes; setValue swaps in the current
     * view model instead of allocating a new stub each time.
     */
    private OnClickListenerImpl mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnOldVisiblePwdClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener oldPasswordEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the old password box's text changes and copies that text into
        // viewModel.mOldPwd, so the view model holds what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.mOldPwd.get()
            //         is viewModel.mOldPwd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPasswordEt);
            // localize variables for thread safety
            // viewModel.mOldPwd != null
            boolean viewModelMOldPwdJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mOldPwd
            android.databinding.ObservableField<java.lang.String> viewModelMOldPwd = null;



            // mViewModel is copied once into a local; if the view model or its field is null, the
            // typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOldPwd = viewModel.mOldPwd;

                viewModelMOldPwdJavaLangObjectNull = (viewModelMOldPwd) != (null);
                if (viewModelMOldPwdJavaLangObjectNull) {




                    // Setting the ObservableField reaches onFieldChange under local id 0, which
                    // marks bit 0x1 and schedules a pass that writes the same text back into
                    // oldPasswordEt.
                    viewModelMOldPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the old password listener, but from passwordEt into viewModel.mPwd; the set
     * marks bit 0x10 through local id 4.
     */
    private android.databinding.InverseBindingListener passwordEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwd.get()
            //         is viewModel.mPwd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEt);
            // localize variables for thread safety
            // viewModel.mPwd != null
            boolean viewModelMPwdJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mPwd
            android.databinding.ObservableField<java.lang.String> viewModelMPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPwd = viewModel.mPwd;

                viewModelMPwdJavaLangObjectNull = (viewModelMPwd) != (null);
                if (viewModelMPwdJavaLangObjectNull) {




                    viewModelMPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for the confirmation box: surePasswordEt's text goes into viewModel.mSurePwd, and
     * the set marks bit 0x4 through local id 2.
     */
    private android.databinding.InverseBindingListener surePasswordEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSurePwd.get()
            //         is viewModel.mSurePwd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(surePasswordEt);
            // localize variables for thread safety
            // viewModel.mSurePwd
            android.databinding.ObservableField<java.lang.String> viewModelMSurePwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mSurePwd != null
            boolean viewModelMSurePwdJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSurePwd = viewModel.mSurePwd;

                viewModelMSurePwdJavaLangObjectNull = (viewModelMSurePwd) != (null);
                if (viewModelMSurePwdJavaLangObjectNull) {




                    viewModelMSurePwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit set of views waiting to be refreshed, read and written only under the lock on this. Bits
     * 0x1 to 0x80 match the eight observable slots and 0x100 forces a full refresh. The starting
     * value of -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 16-entry array: slot 0 is the root layout,
     * slots 1 to 9 are the views with bindings, and slots 10 to 15 come from sViewsWithIds.
     */
    public ActivityUserUpdatePrivacySpaceBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of observable slots, matching the eight cases
     * in onFieldChange. The casts take views from the array by index, so changing the layout's
     * bound views means changing these indexes in step.
     */
    private ActivityUserUpdatePrivacySpaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btnComplete.setTag(null);
        this.forgotPwd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldPasswordEt.setTag(null);
        this.oldVisiblePwdImg.setTag(null);
        this.passwordEt.setTag(null);
        this.surePasswordEt.setTag(null);
        this.titleBar.setTag(null);
        this.visiblePwdImg.setTag(null);
        this.visibleSurePwdImg.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback95 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // These ids are the sourceId values _internalCallbackOnClick switches on: 1 calls
        // onSureVisiblePwdClick, 2 onForgotPwdClick and 3 onConfirmClick. executeBindings attaches
        // them to visibleSurePwdImg, forgotPwd and btnComplete.
        mCallback96 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks exist, since the first pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    /**
     * Marks the whole screen stale and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every group mask tested in
                // executeBindings, so this bit alone makes every group run and any finer bits
                // would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, while a recorded change has not yet been consumed
     * by executeBindings.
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
     * Sets a variable by its BR id. Only BR.viewModel is accepted; any other id is ignored and the
     * method returns false, telling the caller the id was unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model, which may be null, and schedules a pass that re-reads everything
     * that depends on it.
     */
    @Override
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel) {
        // Registers this binding as a listener on the new view model under local id 6, so the view
        // model's own change notifications come back through onFieldChange.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every group mask in executeBindings, so a new view model
            // refreshes all values, registrations and listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding object that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number that
     * was given to updateRegistration and picks the handler. Returning true asks for a rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMOldPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSurePwdVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMSurePwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPwdVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOldPwdVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelIsConfirmBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id ObservableField and ObservableBoolean
     * report when their value is set. Any other property id is ignored and returns false. On a
     * match the handler ORs in its own bit under the lock.
     */
    private boolean onChangeViewModelMOldPwd(android.databinding.ObservableField<java.lang.String> ViewModelMOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSurePwdVisible(android.databinding.ObservableBoolean ViewModelIsSurePwdVisible, int fieldId) {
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
    private boolean onChangeViewModelIsOldPwdVisible(android.databinding.ObservableBoolean ViewModelIsOldPwdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the view model as a whole sets 0x40, which re-reads every group because
     * each group mask includes that bit.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only the 0x1c0 group, so it touches nothing but the confirm button's
     * enabled state.
     */
    private boolean onChangeViewModelIsConfirmBtnEnable(android.databinding.ObservableBoolean ViewModelIsConfirmBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each group whose mask hits the dirty bits,
     * it reads the needed values and refreshes that group's observable registration; then it
     * writes to the views under the same masks. Example: toggling isPwdVisible sets only 0x8,
     * which matches 0x148 but not 0x150, so passwordEt's input type and eye icon change while its
     * text is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change recorded while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.databinding.ObservableField<java.lang.String> viewModelMOldPwd = null;
        android.databinding.ObservableBoolean viewModelIsSurePwdVisible = null;
        boolean viewModelIsSurePwdVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMSurePwd = null;
        android.databinding.ObservableBoolean viewModelIsPwdVisible = null;
        boolean viewModelIsPwdVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMPwd = null;
        android.databinding.ObservableBoolean viewModelIsOldPwdVisible = null;
        boolean viewModelIsOldPwdVisibleGet = false;
        android.databinding.ObservableBoolean viewModelIsConfirmBtnEnable = null;
        boolean viewModelIsConfirmBtnEnableGet = false;
        com.lorvito.library.widget.listener.AfterTextChanged viewModelAfterTextChanged = null;
        java.lang.String viewModelMOldPwdGet = null;
        int viewModelIsSurePwdVisibleInputType = 0;
        android.view.View.OnClickListener viewModelOnVisiblePwdClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMSurePwdGet = null;
        int viewModelIsPwdVisibleInputType = 0;
        int viewModelIsOldPwdVisibleInputType = 0;
        java.lang.String viewModelMPwdGet = null;
        android.view.View.OnClickListener viewModelOnOldVisiblePwdClickAndroidViewViewOnClickListener = null;

        android.graphics.drawable.Drawable viewModelIsOldPwdVisibleDrawable = null;
        android.graphics.drawable.Drawable viewModelIsPwdVisibleDrawable = null;
        android.graphics.drawable.Drawable viewModelIsSurePwdVisibleDrawable = null;

        // Read once so the whole pass works on one view model. When it is null, every value below
        // keeps its default: null text, the hidden-password input type and icon, null click stubs,
        // and a disabled confirm button.
        com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x141 is mOldPwd's bit 0x1 plus 0x40 for a new view model and 0x100 for a full
            // refresh. The groups below follow the same pattern: their own bit, plus 0x40 and
            // 0x100.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOldPwd
                        viewModelMOldPwd = viewModel.mOldPwd;
                    }
                    // Re-registers slot 0 with the current field, or with null when there is none,
                    // so change events from a field no longer in use stop arriving.
                    updateRegistration(0, viewModelMOldPwd);


                    if (viewModelMOldPwd != null) {
                        // read viewModel.mOldPwd.get()
                        viewModelMOldPwdGet = viewModelMOldPwd.get();
                    }
            }
            // Confirmation password visibility: one boolean picks both the input type, 144 when
            // shown and 129 when hidden, and the eye icon, so the two change together.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSurePwdVisible
                        viewModelIsSurePwdVisible = viewModel.isSurePwdVisible;
                    }
                    updateRegistration(1, viewModelIsSurePwdVisible);


                    if (viewModelIsSurePwdVisible != null) {
                        // read viewModel.isSurePwdVisible.get()
                        viewModelIsSurePwdVisibleGet = viewModelIsSurePwdVisible.get();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelIsSurePwdVisibleGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read (viewModel.isSurePwdVisible.get()) ? (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD)
                    viewModelIsSurePwdVisibleInputType = ((viewModelIsSurePwdVisibleGet) ? (144) : (129));
                    // read (viewModel.isSurePwdVisible.get()) ? (@drawable/user_pwd_visible) : (@drawable/user_pwd_invisible)
                    viewModelIsSurePwdVisibleDrawable = ((viewModelIsSurePwdVisibleGet) ? (getDrawableFromResource(visibleSurePwdImg, R.drawable.user_pwd_visible)) : (getDrawableFromResource(visibleSurePwdImg, R.drawable.user_pwd_invisible)));
            }
            // Mask 0x140 has no field bit of its own. The shared AfterTextChanged callback and the
            // two visibility click stubs are refreshed only when the view model is replaced or on
            // a full refresh.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAfterTextChanged
                        viewModelAfterTextChanged = viewModel.mAfterTextChanged;
                        // read viewModel::onVisiblePwdClick
                        viewModelOnVisiblePwdClickAndroidViewViewOnClickListener = (((mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener == null) ? (mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnVisiblePwdClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onOldVisiblePwdClick
                        viewModelOnOldVisiblePwdClickAndroidViewViewOnClickListener = (((mViewModelOnOldVisiblePwdClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOldVisiblePwdClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnOldVisiblePwdClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Confirmation text, mask 0x144: slot 2 is re-registered and its current string is
            // read.
            if ((dirtyFlags & 0x144L) != 0) {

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
            // New password visibility, mask 0x148, worked out the same way as the confirmation
            // group.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPwdVisible
                        viewModelIsPwdVisible = viewModel.isPwdVisible;
                    }
                    updateRegistration(3, viewModelIsPwdVisible);


                    if (viewModelIsPwdVisible != null) {
                        // read viewModel.isPwdVisible.get()
                        viewModelIsPwdVisibleGet = viewModelIsPwdVisible.get();
                    }
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelIsPwdVisibleGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read (viewModel.isPwdVisible.get()) ? (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD)
                    viewModelIsPwdVisibleInputType = ((viewModelIsPwdVisibleGet) ? (144) : (129));
                    // read (viewModel.isPwdVisible.get()) ? (@drawable/user_pwd_visible) : (@drawable/user_pwd_invisible)
                    viewModelIsPwdVisibleDrawable = ((viewModelIsPwdVisibleGet) ? (getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_visible)) : (getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_invisible)));
            }
            // New password text, mask 0x150, slot 4.
            if ((dirtyFlags & 0x150L) != 0) {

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
            // Old password visibility, mask 0x160, slot 5.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOldPwdVisible
                        viewModelIsOldPwdVisible = viewModel.isOldPwdVisible;
                    }
                    updateRegistration(5, viewModelIsOldPwdVisible);


                    if (viewModelIsOldPwdVisible != null) {
                        // read viewModel.isOldPwdVisible.get()
                        viewModelIsOldPwdVisibleGet = viewModelIsOldPwdVisible.get();
                    }
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelIsOldPwdVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (viewModel.isOldPwdVisible.get()) ? (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD)
                    viewModelIsOldPwdVisibleInputType = ((viewModelIsOldPwdVisibleGet) ? (144) : (129));
                    // read (viewModel.isOldPwdVisible.get()) ? (@drawable/user_pwd_visible) : (@drawable/user_pwd_invisible)
                    viewModelIsOldPwdVisibleDrawable = ((viewModelIsOldPwdVisibleGet) ? (getDrawableFromResource(oldVisiblePwdImg, R.drawable.user_pwd_visible)) : (getDrawableFromResource(oldVisiblePwdImg, R.drawable.user_pwd_invisible)));
            }
            // Confirm button state, mask 0x1c0. With no view model or no field the boolean stays
            // false, so the button ends up disabled.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConfirmBtnEnable
                        viewModelIsConfirmBtnEnable = viewModel.isConfirmBtnEnable;
                    }
                    updateRegistration(7, viewModelIsConfirmBtnEnable);


                    if (viewModelIsConfirmBtnEnable != null) {
                        // read viewModel.isConfirmBtnEnable.get()
                        viewModelIsConfirmBtnEnableGet = viewModelIsConfirmBtnEnable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.btnComplete.setEnabled(viewModelIsConfirmBtnEnableGet);
        }
        // Only a full refresh attaches the three shared callbacks. They read mViewModel at click
        // time, so a new view model does not need them re-attached.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.btnComplete.setOnClickListener(mCallback97);
            this.forgotPwd.setOnClickListener(mCallback96);
            this.visibleSurePwdImg.setOnClickListener(mCallback95);
        }
        // setInputType runs only when the build SDK is 3 or later; the icon update runs in either
        // case.
        if ((dirtyFlags & 0x160L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {

                this.oldPasswordEt.setInputType(viewModelIsOldPwdVisibleInputType);
            }
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.oldVisiblePwdImg, viewModelIsOldPwdVisibleDrawable);
        }
        // Writes mOldPwd's value into the box. User edits travel the other way through
        // oldPasswordEtandroidTextAttrChanged, so both directions meet on the same field.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.oldPasswordEt, viewModelMOldPwdGet);
        }
        // Each password box gets the view model's shared AfterTextChanged, null before-text and
        // on-text callbacks, and its own inverse listener, which is the link that sends typed text
        // back to the view model. The title bar also receives the view model here. The old and new
        // password eye icons get their click stubs, which are null when there is no view model.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.oldPasswordEt, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, (com.lorvito.library.widget.listener.AfterTextChanged)viewModelAfterTextChanged, (android.databinding.InverseBindingListener)oldPasswordEtandroidTextAttrChanged);
            this.oldVisiblePwdImg.setOnClickListener(viewModelOnOldVisiblePwdClickAndroidViewViewOnClickListener);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.passwordEt, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, (com.lorvito.library.widget.listener.AfterTextChanged)viewModelAfterTextChanged, (android.databinding.InverseBindingListener)passwordEtandroidTextAttrChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.surePasswordEt, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, (com.lorvito.library.widget.listener.AfterTextChanged)viewModelAfterTextChanged, (android.databinding.InverseBindingListener)surePasswordEtandroidTextAttrChanged);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            this.visiblePwdImg.setOnClickListener(viewModelOnVisiblePwdClickAndroidViewViewOnClickListener);
        }
        // New password input type and eye icon, under the same SDK guard as the old password box.
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {

                this.passwordEt.setInputType(viewModelIsPwdVisibleInputType);
            }
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.visiblePwdImg, viewModelIsPwdVisibleDrawable);
        }
        // Pushes mPwd's value into passwordEt.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.passwordEt, viewModelMPwdGet);
        }
        // Confirmation input type and eye icon from the 0x142 group.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {

                this.surePasswordEt.setInputType(viewModelIsSurePwdVisibleInputType);
            }
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.visibleSurePwdImg, viewModelIsSurePwdVisibleDrawable);
        }
        // Pushes mSurePwd's value into surePasswordEt.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.surePasswordEt, viewModelMSurePwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onForgotPwdClick(v)
        com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSureVisiblePwdClick(v)
        com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel1;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        // sourceId is the id given when mCallback95 to mCallback97 were created. Each case reads
        // mViewModel at the moment of the click and does nothing when it is null; any id outside 1
        // to 3 is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull =
                        (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPwdClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 =
                        (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onSureVisiblePwdClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.onConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose onVisiblePwdClick this stub forwards to, set by executeBindings
         * before the stub is attached.
         */
        private com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel value;
        /**
         * Returns null for a null view model, so the caller passes null to setOnClickListener and
         * the icon stops reacting instead of getting a stub with no target.
         */
        public OnClickListenerImpl setValue(com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Has no null check: executeBindings attaches the stub only after setValue received a
            // non-null view model.
            this.value.onVisiblePwdClick(arg0); 
        }
    }
    /**
     * Same stub shape as OnClickListenerImpl, but forwards to onOldVisiblePwdClick for the old
     * password's eye icon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel value;
        public OnClickListenerImpl1 setValue(com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel value) {
            this.value = value;
            // As in OnClickListenerImpl, null in gives null out, so no listener is attached for a
            // missing view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOldVisiblePwdClick(arg0); 
        }
    }
}
