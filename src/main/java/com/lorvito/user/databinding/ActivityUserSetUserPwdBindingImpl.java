/*
 * Connects the views of a screen with two masked text fields to a SetUserPwdViewModel and keeps
 * them in step in both directions. Changes to the model's observable fields reach onFieldChange,
 * which sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, reads only the values they cover and writes them into the views. Text typed into
 * etPwd or etPwdAgain flows back through the two inverse listeners into mPwd or mConfirmPwd.
 * Clicks on the two eye icons and the complete button arrive in _internalCallbackOnClick as
 * numbered callbacks, and mDirtyFlags is only read or changed inside synchronized(this).
 */
package com.lorvito.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

public class ActivityUserSetUserPwdBindingImpl extends ActivityUserSetUserPwdBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two background views that carry no binding expression are listed. Their ids map
        // to slots 8 and 9 of the array that mapBindings fills, which lets the constructor pass
        // them on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_pwd, 8);
        sViewsWithIds.put(R.id.view_bg_pwd_again, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackComplete;
    /**
     * Each callback is created once in the constructor and attached in executeBindings. Each one
     * forwards to _internalCallbackOnClick with its own id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackEyePwd;
    @Nullable
    private final android.view.View.OnClickListener mCallbackEyeConfirmPwd;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPwdTextChanged = new android.databinding.InverseBindingListener() {
        // Runs when etPwd's text changes and copies the current text into viewModel.mPwd. It does
        // nothing if the model or that field is null. Setting mPwd reaches onFieldChange with
        // local id 3, which sets bit 0x8, so the next executeBindings pass writes mPwd back into
        // etPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwd.get()
            //         is viewModel.mPwd.set((String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.mPwd
            android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel
            com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.mPwd;

                boolean viewModelPwdJavaLangObjectNull = false;
                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirrors etPwdTextChanged for the second field. etPwdAgain's text goes into
     * viewModel.mConfirmPwd, which is observed under local id 2 and marks bit 0x4.
     */
    private android.databinding.InverseBindingListener etPwdAgainTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mConfirmPwd.get()
            //         is viewModel.mConfirmPwd.set((String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPwdAgain);
            // localize variables for thread safety
            // viewModel.mConfirmPwd
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.mConfirmPwd;

                boolean viewModelConfirmPwdJavaLangObjectNull = false;
                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    viewModelConfirmPwd.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * One bit per observed source: 0x1 isCompleteBtnEnable, 0x2 isPwdNotEqualsVisible, 0x4
     * mConfirmPwd, 0x8 mPwd, 0x10 isCanSeeConfirmPwd, 0x20 isCanSeePwd, 0x40 the model itself and
     * 0x80 a full pass. The starting value of -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    public ActivityUserSetUserPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 10 views. Slot 0 is the root layout, slots 1
        // to 7 are the bound views, and slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserSetUserPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields. It matches registration ids 0 to 6, used
        // by updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[7]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[3]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.btnComplete.setTag(null);
        this.etPwd.setTag(null);
        this.etPwdAgain.setTag(null);
        this.imgEyeForPwd.setTag(null);
        this.imgEyeForPwdAgain.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tvPwdNotEquals.setTag(null);
        // setRootTag ties this binding to root so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallbackComplete = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        // These ids, together with 3 for mCallbackComplete, are the sourceId values that
        // _internalCallbackOnClick switches on: 1 for imgEyeForPwd, 2 for imgEyeForPwdAgain, 3 for
        // btnComplete.
        mCallbackEyePwd = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallbackEyeConfirmPwd = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with bit 0x80, which every mask in executeBindings contains. As
        // a result, all view values and the click listeners are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here, because 0x80 alone satisfies every check in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The views are updated on the next executeBindings run, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any source is marked until executeBindings takes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable this layout accepts. Any other id changes nothing and
        // returns false, so the caller can tell the value was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SetUserPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel) {
        // Registers the model itself under local id 6 so its notifications reach onFieldChange.
        // Bit 0x40 is in every field mask, so the next pass re-reads each field from the new model
        // and moves registrations 0 to 5 onto it.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration id to its handler. An id outside 0 to 6 marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCompleteBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPwdNotEqualsVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMConfirmPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCanSeeConfirmPwd((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsCanSeePwd((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.lorvito.user.viewmodel.SetUserPwdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCompleteBtnEnable(android.databinding.ObservableBoolean ViewModelIsCompleteBtnEnable, int fieldId) {
        // Only a whole-object notification (BR._all, the id ObservableBoolean and ObservableField
        // send from set) marks the bit and returns true. Any other field id returns false and
        // leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above; bit 0x2 drives the visibility of tvPwdNotEquals.
     */
    private boolean onChangeViewModelIsPwdNotEqualsVisible(android.databinding.ObservableBoolean ViewModelIsPwdNotEqualsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 leads to etPwdAgain being rewritten from mConfirmPwd.
     */
    private boolean onChangeViewModelMConfirmPwd(android.databinding.ObservableField<java.lang.String> ViewModelMConfirmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPwd(android.databinding.ObservableField<java.lang.String> ViewModelMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanSeeConfirmPwd(android.databinding.ObservableBoolean ViewModelIsCanSeeConfirmPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanSeePwd(android.databinding.ObservableBoolean ViewModelIsCanSeePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.SetUserPwdViewModel ViewModel, int fieldId) {
        // For the model itself, a notification naming a single property is ignored. Only BR._all
        // sets 0x40 and re-reads every field.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mPwd
        android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        // viewModel.isPwdNotEqualsVisible.get() ? View.VISIBLE : View.GONE
        int viewModelIsPwdNotEqualsVisibleGetViewVISIBLEViewGONE = 0;
        // viewModel.isCompleteBtnEnable.get()
        boolean viewModelIsCompleteBtnEnableGet = false;
        // viewModel.isCanSeePwd
        android.databinding.ObservableBoolean viewModelIsCanSeePwd = null;
        // viewModel.isCanSeePwd.get()
        boolean viewModelIsCanSeePwdGet = false;
        // viewModel.isPwdNotEqualsVisible.get()
        boolean viewModelIsPwdNotEqualsVisibleGet = false;
        // viewModel.isCanSeeConfirmPwd.get()
        boolean viewModelIsCanSeeConfirmPwdGet = false;
        // viewModel.mPwd.get()
        java.lang.String viewModelMPwdGet = null;
        // !viewModel.isCanSeeConfirmPwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
        android.graphics.drawable.Drawable viewModelIsCanSeeConfirmPwdImgEyeForPwdAgainImgEyeForPwdAgainAndroidDrawableUserPwdVisibleImgEyeForPwdAgainAndroidDrawableUserPwdInvisible = null;
        // !viewModel.isCanSeePwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
        android.graphics.drawable.Drawable viewModelIsCanSeePwdImgEyeForPwdImgEyeForPwdAndroidDrawableUserPwdVisibleImgEyeForPwdAndroidDrawableUserPwdInvisible = null;
        // viewModel.mConfirmPwd
        android.databinding.ObservableField<java.lang.String> viewModelMConfirmPwd = null;
        // viewModel
        com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;
        // viewModel.isCompleteBtnEnable
        android.databinding.ObservableBoolean viewModelIsCompleteBtnEnable = null;
        // viewModel.mAfterTextChanged
        com.lorvito.library.widget.listener.AfterTextChanged viewModelMAfterTextChanged = null;
        // viewModel.isCanSeeConfirmPwd
        android.databinding.ObservableBoolean viewModelIsCanSeeConfirmPwd = null;
        // viewModel.mConfirmPwd.get()
        java.lang.String viewModelMConfirmPwdGet = null;
        // viewModel.isPwdNotEqualsVisible
        android.databinding.ObservableBoolean viewModelIsPwdNotEqualsVisible = null;


        // 0xff covers every source bit, so nothing is read when no source is dirty. The higher
        // bits are set only on the local copy during this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // mAfterTextChanged is a plain field and is not observed. It is re-read only when the
            // model is replaced or on a full pass (0x40 or 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel.mAfterTextChanged
                    viewModelMAfterTextChanged = (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) ? viewModel.mAfterTextChanged : null;
            }
            // Runs when isCompleteBtnEnable changed (0x1), the model changed or on a full pass.
            // updateRegistration moves local id 0 to the current field object. With no model it
            // registers null, and the button ends up disabled.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.isCompleteBtnEnable
                    viewModelIsCompleteBtnEnable = ((viewModel) != (null)) ? viewModel.isCompleteBtnEnable : null;
                    updateRegistration(0, viewModelIsCompleteBtnEnable);


                    if (viewModelIsCompleteBtnEnable != null) {
                        // read viewModel.isCompleteBtnEnable.get()
                        viewModelIsCompleteBtnEnableGet = viewModelIsCompleteBtnEnable.get();
                    }
            }
            // A true value makes tvPwdNotEquals View.VISIBLE. A false value, or no model, makes it
            // View.GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.isPwdNotEqualsVisible
                    viewModelIsPwdNotEqualsVisible = ((viewModel) != (null)) ? viewModel.isPwdNotEqualsVisible : null;
                    updateRegistration(1, viewModelIsPwdNotEqualsVisible);


                    if (viewModelIsPwdNotEqualsVisible != null) {
                        // read viewModel.isPwdNotEqualsVisible.get()
                        viewModelIsPwdNotEqualsVisibleGet = viewModelIsPwdNotEqualsVisible.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsPwdNotEqualsVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isPwdNotEqualsVisible.get() ? View.VISIBLE : View.GONE
                    viewModelIsPwdNotEqualsVisibleGetViewVISIBLEViewGONE = ((viewModelIsPwdNotEqualsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-reads mConfirmPwd under local id 2. A missing model or field leaves the text
            // value null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.mConfirmPwd
                    viewModelMConfirmPwd = ((viewModel) != (null)) ? viewModel.mConfirmPwd : null;
                    updateRegistration(2, viewModelMConfirmPwd);


                    if (viewModelMConfirmPwd != null) {
                        // read viewModel.mConfirmPwd.get()
                        viewModelMConfirmPwdGet = viewModelMConfirmPwd.get();
                    }
            }
            // Re-reads mPwd under local id 3, as in the block above.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.mPwd
                    viewModelPwd = ((viewModel) != (null)) ? viewModel.mPwd : null;
                    updateRegistration(3, viewModelPwd);


                    if (viewModelPwd != null) {
                        // read viewModel.mPwd.get()
                        viewModelMPwdGet = viewModelPwd.get();
                    }
            }
            // The flag is negated before the icon is chosen. isCanSeeConfirmPwd false gives
            // user_pwd_invisible, true gives user_pwd_visible, and a missing model counts as
            // false, so it shows the invisible icon.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.isCanSeeConfirmPwd
                    viewModelIsCanSeeConfirmPwd = ((viewModel) != (null)) ? viewModel.isCanSeeConfirmPwd : null;
                    updateRegistration(4, viewModelIsCanSeeConfirmPwd);


                    if (viewModelIsCanSeeConfirmPwd != null) {
                        // read viewModel.isCanSeeConfirmPwd.get()
                        viewModelIsCanSeeConfirmPwdGet = viewModelIsCanSeeConfirmPwd.get();
                    }


                    // read !viewModel.isCanSeeConfirmPwd.get()
                    viewModelIsCanSeeConfirmPwdGet = !viewModelIsCanSeeConfirmPwdGet;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsCanSeeConfirmPwdGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !viewModel.isCanSeeConfirmPwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                    viewModelIsCanSeeConfirmPwdImgEyeForPwdAgainImgEyeForPwdAgainAndroidDrawableUserPwdVisibleImgEyeForPwdAgainAndroidDrawableUserPwdInvisible = ((viewModelIsCanSeeConfirmPwdGet) ? (getDrawableFromResource(imgEyeForPwdAgain, R.drawable.user_pwd_invisible)) : (getDrawableFromResource(imgEyeForPwdAgain, R.drawable.user_pwd_visible)));
            }
            // Same as the previous block, for imgEyeForPwd, driven by isCanSeePwd under local id 5
            // and bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.isCanSeePwd
                    viewModelIsCanSeePwd = ((viewModel) != (null)) ? viewModel.isCanSeePwd : null;
                    updateRegistration(5, viewModelIsCanSeePwd);


                    if (viewModelIsCanSeePwd != null) {
                        // read viewModel.isCanSeePwd.get()
                        viewModelIsCanSeePwdGet = viewModelIsCanSeePwd.get();
                    }


                    // read !viewModel.isCanSeePwd.get()
                    viewModelIsCanSeePwdGet = !viewModelIsCanSeePwdGet;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsCanSeePwdGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !viewModel.isCanSeePwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                    viewModelIsCanSeePwdImgEyeForPwdImgEyeForPwdAndroidDrawableUserPwdVisibleImgEyeForPwdAndroidDrawableUserPwdInvisible = ((viewModelIsCanSeePwdGet) ? (getDrawableFromResource(imgEyeForPwd, R.drawable.user_pwd_invisible)) : (getDrawableFromResource(imgEyeForPwd, R.drawable.user_pwd_visible)));
            }
        }
        // Each view is written only when one of its own bits, 0x40 or 0x80 is set. Views whose
        // sources did not change are left as they are.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnComplete.setEnabled(viewModelIsCompleteBtnEnableGet);
        }
        // The click listeners are set only on a full pass. They read mViewModel at click time, so
        // replacing the model does not require setting them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnComplete.setOnClickListener(mCallbackComplete);
            this.imgEyeForPwd.setOnClickListener(mCallbackEyePwd);
            this.imgEyeForPwdAgain.setOnClickListener(mCallbackEyeConfirmPwd);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelMPwdGet);
        }
        // Both fields share the model's mAfterTextChanged, and each gets its own inverse listener,
        // so typed text reaches mPwd or mConfirmPwd. These watchers and the title bar's model are
        // reset only when the model is replaced or on a full pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etPwd, ((com.lorvito.library.widget.listener.BeforeTextChanged)null), ((com.lorvito.library.widget.listener.OnTextChanged)null), viewModelMAfterTextChanged, etPwdTextChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etPwdAgain, ((com.lorvito.library.widget.listener.BeforeTextChanged)null), ((com.lorvito.library.widget.listener.OnTextChanged)null), viewModelMAfterTextChanged, etPwdAgainTextChanged);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPwdAgain, viewModelMConfirmPwdGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyeForPwd, viewModelIsCanSeePwdImgEyeForPwdImgEyeForPwdAndroidDrawableUserPwdVisibleImgEyeForPwdAndroidDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEyeForPwdAgain, viewModelIsCanSeeConfirmPwdImgEyeForPwdAgainImgEyeForPwdAgainAndroidDrawableUserPwdVisibleImgEyeForPwdAgainAndroidDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvPwdNotEquals.setVisibility(viewModelIsPwdNotEqualsVisibleGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;



        // The model is read once into a local before dispatching. A click while mViewModel is null
        // does nothing, and an unknown sourceId falls through the switch.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callback
                    viewModel.onChangeIsCanSeePwdClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callback
                    viewModel.onChangeIsCanSeeConfirmPwdClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callback
                    viewModel.onCompleteClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
