/*
 * Binds the privacy-space password layout to a PrivacySpaceViewModel. It keeps the password text
 * synced both ways with viewModel.mPwd, swaps the eye icon and input type from isPwdVisible,
 * enables the confirm button from isConfirmBtnEnable, and routes two clicks to the view model.
 * Observable changes reach onFieldChange, which only sets bits in mDirtyFlags; a later
 * executeBindings pass takes and clears those bits under the object lock and updates just the
 * views whose bits are set. The constructor must map the views, create the click callbacks and
 * then call invalidateAll, so that the first pass writes every view. Text the user types flows
 * back into mPwd through the inverse listener.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ViewHomePrivacySpaceBindingImpl extends ViewHomePrivacySpaceBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag. The numbers are their slots in the 8-slot
        // array filled by mapBindings; slots 0 to 4 are taken by the tagged views cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_icon, 5);
        sViewsWithIds.put(R.id.privacy_tips_txt, 6);
        sViewsWithIds.put(R.id.pwd_layout, 7);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener privacyPwdEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPwd.get()
            //         is viewModel.mPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(privacyPwdEt);
            // localize variables for thread safety
            // viewModel.mPwd
            ObservableField<java.lang.String> viewModelMPwd = null;
            // viewModel
            com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel = mViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelMPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPwd = viewModel.mPwd;

                viewModelMPwdJavaLangObjectNull = (viewModelMPwd) != (null);
                if (viewModelMPwdJavaLangObjectNull) {




                    viewModelMPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Click callbacks are created once in the constructor with source ids 1 and 2;
     * _internalCallbackOnClick tells them apart by that id.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;

    /**
     * mapBindings walks root and fills an 8-slot array with the layout's views, both the tagged
     * ones and those listed in sViewsWithIds.
     */
    public ViewHomePrivacySpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHomePrivacySpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding registers: local ids 0 to 3, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // Only views taken from tagged slots have their binding tag cleared once they are mapped.
        this.btnConfirm.setTag(null);
        this.forgotPwdTxt.setTag(null);
        this.nestedScrollView.setTag(null);
        this.privacyPwdEt.setTag(null);
        this.visiblePwdImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings pass writes every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh. Assigning instead of OR-ing loses nothing, because
                // every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel) {
        // Local id 2 watches the view model object itself; registering the new one moves the
        // listener off the previous instance.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone re-reads every view-model field, since each mask tested in
            // executeBindings includes 0x4 except the listener-only 0x10 branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local id from updateRegistration to its dirty bit: 0 is isPwdVisible (0x1), 1 is
        // mPwd (0x2), 2 is the view model (0x4), and 3 is isConfirmBtnEnable (0x8). An unknown id
        // returns false, meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPwdVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMPwd((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsConfirmBtnEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPwdVisible(ObservableBoolean ViewModelIsPwdVisible, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; a change reported for a
        // specific property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPwd(ObservableField<java.lang.String> ViewModelMPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel, int fieldId) {
        // A notifyPropertyChanged with a specific id on the view model is ignored here as well;
        // only BR._all triggers the full re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmBtnEnable(ObservableBoolean ViewModelIsConfirmBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPwdVisibleGet = false;
        android.graphics.drawable.Drawable viewModelIsPwdVisibleViewVisiblePwdImgAndroidDrawableUserPwdVisibleViewVisiblePwdImgAndroidDrawableUserPwdInvisible = null;
        int viewModelIsPwdVisibleEdittypePrivacyPwdEtAndroidInputTypeTextVisiblePasswordPrivacyPwdEtAndroidInputTypeTextPassword = 0;
        com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel = mViewModel;
        java.lang.String viewModelMPwdGet = null;
        boolean viewModelIsConfirmBtnEnableGet = false;
        ObservableBoolean viewModelIsPwdVisible = null;
        ObservableField<java.lang.String> viewModelMPwd = null;
        com.lorvito.library.widget.listener.AfterTextChanged viewModelAfterTextChanged = null;
        ObservableBoolean viewModelIsConfirmBtnEnable = null;

        // 0x1f covers every input bit; with none set, nothing is read from the view model.
        // Example: only isPwdVisible changed, so dirtyFlags is 0x1. That matches 0x15 but not
        // 0x14, 0x16 or 0x1c, so only the icon and the input type are recomputed and applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAfterTextChanged
                        viewModelAfterTextChanged = viewModel.mAfterTextChanged;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPwdVisible
                        viewModelIsPwdVisible = viewModel.isPwdVisible;
                    }
                    // Re-registering local id 0 moves the listener onto the current isPwdVisible
                    // instance, so replacing the view model also moves the observation. With no
                    // view model or field, visibility stays false and the invisible icon and
                    // masked input type are chosen.
                    updateRegistration(0, viewModelIsPwdVisible);


                    if (viewModelIsPwdVisible != null) {
                        // read viewModel.isPwdVisible.get()
                        viewModelIsPwdVisibleGet = viewModelIsPwdVisible.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsPwdVisibleGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isPwdVisible.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                    viewModelIsPwdVisibleViewVisiblePwdImgAndroidDrawableUserPwdVisibleViewVisiblePwdImgAndroidDrawableUserPwdInvisible = viewModelIsPwdVisibleGet ? getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_visible) : getDrawableFromResource(visiblePwdImg, R.drawable.user_pwd_invisible);
                    // read viewModel.isPwdVisible.get() ? TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : TYPE_TEXT_VARIATION_PASSWORD | TYPE_CLASS_TEXT
                    viewModelIsPwdVisibleEdittypePrivacyPwdEtAndroidInputTypeTextVisiblePasswordPrivacyPwdEtAndroidInputTypeTextPassword = viewModelIsPwdVisibleGet ? 144 : 129;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPwd
                        viewModelMPwd = viewModel.mPwd;
                    }
                    // Local id 1. With no view model or mPwd, the text written to the field is
                    // null.
                    updateRegistration(1, viewModelMPwd);


                    if (viewModelMPwd != null) {
                        // read viewModel.mPwd.get()
                        viewModelMPwdGet = viewModelMPwd.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConfirmBtnEnable
                        viewModelIsConfirmBtnEnable = viewModel.isConfirmBtnEnable;
                    }
                    // Local id 3. With no view model or field, the confirm button ends up
                    // disabled.
                    updateRegistration(3, viewModelIsConfirmBtnEnable);


                    if (viewModelIsConfirmBtnEnable != null) {
                        // read viewModel.isConfirmBtnEnable.get()
                        viewModelIsConfirmBtnEnableGet = viewModelIsConfirmBtnEnable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applied when the view model or isConfirmBtnEnable changed, or on a full refresh.
            this.btnConfirm.setEnabled(viewModelIsConfirmBtnEnableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners read mViewModel only at click time and do not depend on its value, so
            // they are attached only on a full refresh.
            this.forgotPwdTxt.setOnClickListener(mCallback36);
            this.visiblePwdImg.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setInputType is applied only at SDK level 3 or higher; it uses the masked or
            // visible-password type chosen above.
            if (getBuildSdkInt() >= 3) {
                this.privacyPwdEt.setInputType(viewModelIsPwdVisibleEdittypePrivacyPwdEtAndroidInputTypeTextVisiblePasswordPrivacyPwdEtAndroidInputTypeTextPassword);
            }
            ImageViewBindingAdapter.setImageDrawable(this.visiblePwdImg, viewModelIsPwdVisibleViewVisiblePwdImgAndroidDrawableUserPwdVisibleViewVisiblePwdImgAndroidDrawableUserPwdInvisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Writes mPwd into the field, including after the inverse listener has stored the
            // user's own text.
            TextViewBindingAdapter.setText(this.privacyPwdEt, viewModelMPwdGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only the after-text hook from the view model and the inverse listener are passed;
            // the before-text and on-text hooks are null. This is the only place
            // privacyPwdEtandroidTextAttrChanged is handed to the view, and it is handed again on
            // a view-model change or a full refresh.
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.privacyPwdEt, (com.lorvito.library.widget.listener.BeforeTextChanged)null, (com.lorvito.library.widget.listener.OnTextChanged)null, viewModelAfterTextChanged, privacyPwdEtandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each callback in the constructor: 1 comes from
        // visiblePwdImg, 2 from forgotPwdTxt. A click with no view model set does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVisiblePwdClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPwdClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
