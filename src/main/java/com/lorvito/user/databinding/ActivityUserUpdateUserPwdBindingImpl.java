/*
 * Binds the change-password screen's layout to an UpdateUserPwdViewModel: three EditTxtWithDelete
 * fields for the old, new and confirmation passwords, an eye ImageView beside each, a TitleBar, a
 * confirm Button and a forgot-password TextView. Changes in the view model's observable fields
 * arrive through onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. Text the user types flows back through the three InverseBindingListener fields into the
 * matching ObservableField, and clicks go through the mCallback fields to
 * _internalCallbackOnClick, which forwards them to the view model. mDirtyFlags is shared between
 * these paths and is read and updated inside synchronized(this) blocks.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

public class ActivityUserUpdateUserPwdBindingImpl extends ActivityUserUpdateUserPwdBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding expression to its slot in the bindings array,
     * slots 10 to 15, after the root and the nine bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_pwd_tips, 10);
        sViewsWithIds.put(R.id.view_bg_old_pwd, 11);
        sViewsWithIds.put(R.id.tv_new_pwd_tips, 12);
        sViewsWithIds.put(R.id.view_bg_new_pwd, 13);
        sViewsWithIds.put(R.id.tv_confirm_new_pwd_tips, 14);
        sViewsWithIds.put(R.id.view_bg_confirm_new_pwd, 15);
    }
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUserUpdateUserPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array: slot 0 is the root ConstraintLayout, slots 1 to 9 are
        // the bound views, and slots 10 to 15 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserUpdateUserPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 matches local field ids 0 to 7 used by updateRegistration and onFieldChange.
        // Each cast takes a view from its slot, for example btnConfirm from slot 9 and titleBar
        // from slot 1, so the slot numbers must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[9]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[7]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[5]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Once mapBindings has found the bound views, their tags are cleared; setRootTag then tags
        // the root with this binding.
        this.etConfirmNewPwd.setTag(null);
        this.etNewPwd.setTag(null);
        this.etOldPwd.setTag(null);
        this.imgEyeForConfirmNewPwd.setTag(null);
        this.imgEyeForNewPwd.setTag(null);
        this.imgEyeForOldPwd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.tvForgetPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.lorvito.user.generated.callback.OnClickListener(this, 4);
        // Each listener carries the sourceId that _internalCallbackOnClick switches on: 1
        // old-password eye, 2 new-password eye, 3 confirmation eye, 4 forgot-password text, 5
        // confirm button. They are attached to the views in executeBindings.
        mCallback56 = new com.lorvito.user.generated.callback.OnClickListener(this, 5);
        mCallback52 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1L flags with 0x100, so the first executeBindings runs every group
        // and also attaches the click listeners and text watchers, which happens only under 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is inside every group mask (0x141 through
                // 0x1c0), so any bits already set would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the object unused and returns false,
        // which tells the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.UpdateUserPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.UpdateUserPwdViewModel ViewModel) {
        // Registers this binding as local field 6 on the new view model, so that its change
        // notifications reach onChangeViewModel. A null argument drops the old registration
        // instead.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every group mask, so a new view model makes executeBindings re-read
            // every field and re-register each observable.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding itself that its viewModel property changed, and only
        // then requests the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 mOldPwd, 1 mConfirmNewPwd, 2
        // mNewPwd, 3 isCanSeeNewPwd, 4 isCanSeeConfirmNewPwd, 5 isCanSeeOldPwd, 6 the view model,
        // 7 isConfirmBtnEnable. Its dirty bit is 1 shifted left by that id, so id 5 gives 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMOldPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMConfirmNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCanSeeNewPwd((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsCanSeeConfirmNewPwd((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsCanSeeOldPwd((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((com.lorvito.user.viewmodel.UpdateUserPwdViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelIsConfirmBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        // An id that is not registered sets no bit and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelMOldPwd(android.databinding.ObservableField<java.lang.String> ViewModelMOldPwd, int fieldId) {
        // Only a whole-object change counts. ObservableField.set reports BR._all, so a new
        // old-password string sets 0x1 and returns true, and true is what triggers the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMConfirmNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelMConfirmNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelMNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts when the new-password visibility flag is toggled; bit 0x8 later selects the eye icon
     * for etNewPwd.
     */
    private boolean onChangeViewModelIsCanSeeNewPwd(android.databinding.ObservableBoolean ViewModelIsCanSeeNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanSeeConfirmNewPwd(android.databinding.ObservableBoolean ViewModelIsCanSeeConfirmNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanSeeOldPwd(android.databinding.ObservableBoolean ViewModelIsCanSeeOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.UpdateUserPwdViewModel ViewModel, int fieldId) {
        // For the view model, only a change reported as BR._all marks it dirty. A notification for
        // a single property id returns false and causes no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only btnConfirm.setEnabled in executeBindings.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands while the views are
        // being updated then sets fresh bits in mDirtyFlags and gets its own pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults whenever the view model or one of its fields is null:
        // null text, false booleans, a disabled confirm button and the hidden-password icon.
        java.lang.String viewModelMConfirmNewPwdGet = null;
        android.graphics.drawable.Drawable viewModelIsCanSeeNewPwdImgEyeForNewPwdAndroidDrawableUserPwdInvisibleImgEyeForNewPwdAndroidDrawableUserPwdVisible = null;
        android.graphics.drawable.Drawable viewModelIsCanSeeConfirmNewPwdImgEyeForConfirmNewPwdAndroidDrawableUserPwdInvisibleImgEyeForConfirmNewPwdAndroidDrawableUserPwdVisible = null;
        android.graphics.drawable.Drawable viewModelIsCanSeeOldPwdImgEyeForOldPwdAndroidDrawableUserPwdInvisibleImgEyeForOldPwdAndroidDrawableUserPwdVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNewPwd = null;
        java.lang.String viewModelMNewPwdGet = null;
        android.databinding.ObservableBoolean viewModelIsCanSeeNewPwd = null;
        boolean viewModelIsCanSeeConfirmNewPwdInvViewModelIsCanSeeConfirmNewPwd1 = false;
        android.databinding.ObservableField<java.lang.String> viewModelMOldPwd = null;
        // mViewModel is read once, so every group in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPwd = null;
        android.databinding.ObservableBoolean viewModelIsCanSeeConfirmNewPwd = null;
        boolean viewModelIsCanSeeNewPwdInvViewModelIsCanSeeNewPwd1 = false;
        java.lang.String viewModelMOldPwdGet = null;
        android.databinding.ObservableBoolean viewModelIsConfirmBtnEnable = null;
        boolean viewModelIsCanSeeOldPwdGet = false;
        boolean viewModelIsCanSeeOldPwdInvViewModelIsCanSeeOldPwd1 = false;
        android.databinding.ObservableBoolean viewModelIsCanSeeOldPwd = null;
        boolean viewModelIsCanSeeNewPwdGet = false;
        boolean viewModelIsCanSeeConfirmNewPwdGet = false;
        boolean viewModelIsConfirmBtnEnableGet = false;
        com.lorvito.library.widget.listener.AfterTextChanged viewModelMAfterTextChanged = null;

        // 0x1ff covers bits 0x1 through 0x100. Each inner group fires on its own field's bit, on
        // 0x40 for a new view model, or on 0x100 for invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: typing in the old-password field sets only 0x1. That matches 0x141 here and
            // again at the setText step below, while every other group is skipped.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOldPwd
                        viewModelMOldPwd = viewModel.mOldPwd;
                    }
                    // Registration is repeated on each pass, so if the view model now holds a
                    // different mOldPwd object the listener moves to it; a null field unregisters.
                    updateRegistration(0, viewModelMOldPwd);


                    if (viewModelMOldPwd != null) {
                        // read viewModel.mOldPwd.get()
                        viewModelMOldPwdGet = viewModelMOldPwd.get();
                    }
            }
            // mAfterTextChanged is a plain field, not an observable, so it is re-read only for a
            // new view model or a full invalidation (0x140).
            if ((dirtyFlags & 0x140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAfterTextChanged
                        viewModelMAfterTextChanged = viewModel.mAfterTextChanged;
                    }
            }
            // Same pattern for the confirmation text: bit 0x2, local field id 1.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mConfirmNewPwd
                        viewModelMConfirmNewPwd = viewModel.mConfirmNewPwd;
                    }
                    updateRegistration(1, viewModelMConfirmNewPwd);


                    if (viewModelMConfirmNewPwd != null) {
                        // read viewModel.mConfirmNewPwd.get()
                        viewModelMConfirmNewPwdGet = viewModelMConfirmNewPwd.get();
                    }
            }
            // Same pattern for the new-password text: bit 0x4, local field id 2.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNewPwd
                        viewModelMNewPwd = viewModel.mNewPwd;
                    }
                    updateRegistration(2, viewModelMNewPwd);


                    if (viewModelMNewPwd != null) {
                        // read viewModel.mNewPwd.get()
                        viewModelMNewPwdGet = viewModelMNewPwd.get();
                    }
            }
            // Eye icon for the new password. When isCanSeeNewPwd is false or missing, the negation
            // is true and user_pwd_invisible is chosen; when it is true, user_pwd_visible is
            // chosen.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanSeeNewPwd
                        viewModelIsCanSeeNewPwd = viewModel.isCanSeeNewPwd;
                    }
                    updateRegistration(3, viewModelIsCanSeeNewPwd);


                    if (viewModelIsCanSeeNewPwd != null) {
                        // read viewModel.isCanSeeNewPwd.get()
                        viewModelIsCanSeeNewPwdGet = viewModelIsCanSeeNewPwd.get();
                    }
                // read !viewModel.isCanSeeNewPwd.get()
                viewModelIsCanSeeNewPwdInvViewModelIsCanSeeNewPwd1 = !viewModelIsCanSeeNewPwdGet;
                // Records the chosen branch in the local dirtyFlags only, 0x400 for invisible and
                // 0x200 for visible. These bits lie above 0x100 and overlap no mask tested later
                // in this method.
                if((dirtyFlags & 0x148L) != 0) {
                    if(viewModelIsCanSeeNewPwdInvViewModelIsCanSeeNewPwd1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !viewModel.isCanSeeNewPwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                viewModelIsCanSeeNewPwdImgEyeForNewPwdAndroidDrawableUserPwdInvisibleImgEyeForNewPwdAndroidDrawableUserPwdVisible = ((viewModelIsCanSeeNewPwdInvViewModelIsCanSeeNewPwd1) ? (getDrawableFromResource(imgEyeForNewPwd, R.drawable.user_pwd_invisible)) : (getDrawableFromResource(imgEyeForNewPwd, R.drawable.user_pwd_visible)));
            }
            // Confirmation eye icon: driven by bit 0x10 (local field 4), with branch bits 0x4000
            // for invisible and 0x2000 for visible.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanSeeConfirmNewPwd
                        viewModelIsCanSeeConfirmNewPwd = viewModel.isCanSeeConfirmNewPwd;
                    }
                    updateRegistration(4, viewModelIsCanSeeConfirmNewPwd);


                    if (viewModelIsCanSeeConfirmNewPwd != null) {
                        // read viewModel.isCanSeeConfirmNewPwd.get()
                        viewModelIsCanSeeConfirmNewPwdGet = viewModelIsCanSeeConfirmNewPwd.get();
                    }
                // read !viewModel.isCanSeeConfirmNewPwd.get()
                viewModelIsCanSeeConfirmNewPwdInvViewModelIsCanSeeConfirmNewPwd1 = !viewModelIsCanSeeConfirmNewPwdGet;
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelIsCanSeeConfirmNewPwdInvViewModelIsCanSeeConfirmNewPwd1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !viewModel.isCanSeeConfirmNewPwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                viewModelIsCanSeeConfirmNewPwdImgEyeForConfirmNewPwdAndroidDrawableUserPwdInvisibleImgEyeForConfirmNewPwdAndroidDrawableUserPwdVisible = ((viewModelIsCanSeeConfirmNewPwdInvViewModelIsCanSeeConfirmNewPwd1) ? (getDrawableFromResource(imgEyeForConfirmNewPwd, R.drawable.user_pwd_invisible)) : (getDrawableFromResource(imgEyeForConfirmNewPwd, R.drawable.user_pwd_visible)));
            }
            // Old-password eye icon: driven by bit 0x20 (local field 5), with branch bits 0x1000
            // for invisible and 0x800 for visible.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanSeeOldPwd
                        viewModelIsCanSeeOldPwd = viewModel.isCanSeeOldPwd;
                    }
                    updateRegistration(5, viewModelIsCanSeeOldPwd);


                    if (viewModelIsCanSeeOldPwd != null) {
                        // read viewModel.isCanSeeOldPwd.get()
                        viewModelIsCanSeeOldPwdGet = viewModelIsCanSeeOldPwd.get();
                    }
                // read !viewModel.isCanSeeOldPwd.get()
                viewModelIsCanSeeOldPwdInvViewModelIsCanSeeOldPwd1 = !viewModelIsCanSeeOldPwdGet;
                if((dirtyFlags & 0x160L) != 0) {
                    if(viewModelIsCanSeeOldPwdInvViewModelIsCanSeeOldPwd1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !viewModel.isCanSeeOldPwd.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                viewModelIsCanSeeOldPwdImgEyeForOldPwdAndroidDrawableUserPwdInvisibleImgEyeForOldPwdAndroidDrawableUserPwdVisible = ((viewModelIsCanSeeOldPwdInvViewModelIsCanSeeOldPwd1) ? (getDrawableFromResource(imgEyeForOldPwd, R.drawable.user_pwd_invisible)) : (getDrawableFromResource(imgEyeForOldPwd, R.drawable.user_pwd_visible)));
            }
            // Enabled state of the confirm button, driven by bit 0x80. A null view model or field
            // leaves it false, so the button is disabled.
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
        if ((dirtyFlags & 0x100L) != 0) {

            // Click listeners and the old-password watcher are attached only under 0x100. They
            // look up mViewModel when they fire, so a later setViewModel needs no re-wiring.
            this.btnConfirm.setOnClickListener(mCallback56);
            // The old-password field gets only the inverse listener and no after-text callback,
            // unlike the two new-password fields, which receive the view model's mAfterTextChanged
            // below.
            TextViewBindingAdapter.setTextWatcher(this.etOldPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOldPwdandroidTextAttrChanged);
            this.imgEyeForConfirmNewPwd.setOnClickListener(mCallback54);
            this.imgEyeForNewPwd.setOnClickListener(mCallback53);
            this.imgEyeForOldPwd.setOnClickListener(mCallback52);
            this.tvForgetPwd.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs for a new view model, for a full invalidation, or for a change in
            // isConfirmBtnEnable.
            this.btnConfirm.setEnabled(viewModelIsConfirmBtnEnableGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value the inverse listener has just stored does not loop back into the field.
            TextViewBindingAdapter.setText(this.etConfirmNewPwd, viewModelMConfirmNewPwdGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Both new-password fields share the view model's mAfterTextChanged and each gets the
            // inverse listener for its own ObservableField. This re-runs under 0x140, so a new
            // view model's callback replaces the old one.
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etConfirmNewPwd, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelMAfterTextChanged, etConfirmNewPwdandroidTextAttrChanged);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.etNewPwd, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelMAfterTextChanged, etNewPwdandroidTextAttrChanged);
            // The TitleBar receives the whole view model, and only under 0x140; with no view model
            // it receives null.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.etNewPwd, viewModelMNewPwdGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Under bit 0x1 the old-password text is written back from viewModel.mOldPwd; with a
            // null field the text set is null.
            TextViewBindingAdapter.setText(this.etOldPwd, viewModelMOldPwdGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The drawable was resolved earlier through getDrawableFromResource with this eye
            // view, so each eye view resolves the icon itself.
            ImageViewBindingAdapter.setImageDrawable(this.imgEyeForConfirmNewPwd, viewModelIsCanSeeConfirmNewPwdImgEyeForConfirmNewPwdAndroidDrawableUserPwdInvisibleImgEyeForConfirmNewPwdAndroidDrawableUserPwdVisible);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgEyeForNewPwd, viewModelIsCanSeeNewPwdImgEyeForNewPwdAndroidDrawableUserPwdInvisibleImgEyeForNewPwdAndroidDrawableUserPwdVisible);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgEyeForOldPwd, viewModelIsCanSeeOldPwdImgEyeForOldPwdAndroidDrawableUserPwdInvisibleImgEyeForOldPwdAndroidDrawableUserPwdVisible);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    // callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener built in the constructor. Cases 1 to 3 toggle
        // visibility for the old, new and confirmation fields, 4 is forgot password and 5 is
        // confirm. Each case reads mViewModel once into a local and does nothing when it is null,
        // so clicks before setViewModel are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Passes the clicked eye view on; changing isCanSeeOldPwd then reaches
                    // onFieldChange and swaps the icon.
                    viewModel.onChangeIsCanSeeOldPwdClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeIsCanSeeNewPwdClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeIsCanSeeConfirmNewPwdClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The clicked view is not passed on; onForgotPwdClick takes no argument.
                    viewModel.onForgotPwdClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The confirm button is only clickable while isConfirmBtnEnable is true, as
                    // pushed by the setEnabled step in executeBindings.
                    viewModel.onConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etConfirmNewPwd's text changes, through the watcher attached in
        // executeBindings. It reads the text as a String and stores it into
        // viewModel.mConfirmNewPwd. Nothing is stored when the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mConfirmNewPwd.get()
            //         is viewModel.mConfirmNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etConfirmNewPwd);
            // localize variables for thread safety
            // viewModel.mConfirmNewPwd != null
            boolean viewModelMConfirmNewPwdJavaLangObjectNull = false;
            // viewModel.mConfirmNewPwd
            android.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPwd = null;
            // viewModel
            com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMConfirmNewPwd = viewModel.mConfirmNewPwd;

                viewModelMConfirmNewPwdJavaLangObjectNull = (viewModelMConfirmNewPwd) != (null);
                if (viewModelMConfirmNewPwdJavaLangObjectNull) {




                    // set marks bit 0x2 through onFieldChange; the following rebind finds the text
                    // equal and leaves the field unchanged.
                    viewModelMConfirmNewPwd.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener etNewPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for etNewPwd into viewModel.mNewPwd, which sets bit 0x4 on the next
        // change notification.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewPwd.get()
            //         is viewModel.mNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etNewPwd);
            // localize variables for thread safety
            // viewModel.mNewPwd != null
            boolean viewModelMNewPwdJavaLangObjectNull = false;
            // viewModel.mNewPwd
            android.databinding.ObservableField<java.lang.String> viewModelMNewPwd = null;
            // viewModel
            com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNewPwd = viewModel.mNewPwd;

                viewModelMNewPwdJavaLangObjectNull = (viewModelMNewPwd) != (null);
                if (viewModelMNewPwdJavaLangObjectNull) {




                    viewModelMNewPwd.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener etOldPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for etOldPwd into viewModel.mOldPwd (bit 0x1). This listener is the only
        // watcher attached to the old-password field.
        @Override
        public void onChange() {
            // Inverse of viewModel.mOldPwd.get()
            //         is viewModel.mOldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etOldPwd);
            // localize variables for thread safety
            // viewModel.mOldPwd != null
            boolean viewModelMOldPwdJavaLangObjectNull = false;
            // viewModel.mOldPwd
            android.databinding.ObservableField<java.lang.String> viewModelMOldPwd = null;
            // viewModel
            com.lorvito.user.viewmodel.UpdateUserPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOldPwd = viewModel.mOldPwd;

                viewModelMOldPwdJavaLangObjectNull = (viewModelMOldPwd) != (null);
                if (viewModelMOldPwdJavaLangObjectNull) {




                    viewModelMOldPwd.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
