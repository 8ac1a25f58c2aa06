/*
 * Binds a privacy-space password screen to a PrivacySpaceViewModel: a scroll view, a password
 * EditTxtWithDelete, a visibility-toggle icon, a forgot-password text and a submit button. Changes
 * to the view model or its observable fields set bits in mDirtyFlags through the onChange methods
 * and request a rebind. executeBindings then snapshots those bits and updates only the views whose
 * masks match. Typed text flows back into viewModel.pwdText through editTextInverseListener.
 * Clicks route through two IndexedClickListener instances into _internalCallbackOnClick, which
 * calls the view model.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.library.widget.EditTxtWithDelete;

import app.binding.callback.IndexedClickListener;

import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;

/**
 * Dirty bits: 0x1 pwdHintVisible, 0x2 pwdText, 0x4 viewModel, 0x8 submitEnabled, 0x10 full rebind;
 * each update mask in executeBindings includes 0x10 and 0x4, so a full rebind or a new view model
 * refreshes everything.
 */
public class PrivacySpaceBinding4 extends PrivacySpaceBinding3 implements IndexedClickListener.ClickCallback {

    /**
     * Maps ids of views that carry no binding expression to slots 5–7 of the bindings array, so
     * mapBindings can still hand them to the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacy_icon, 5);
        sViewsWithIds.put(R.id.privacy_tips_txt, 6);
        sViewsWithIds.put(R.id.pwd_layout, 7);
    }

    /**
     * Two-way half of the password binding: pulls the current EditText string and stores it in
     * viewModel.pwdText; it is attached to pwdInput in executeBindings under mask 0x14.
     */
    public android.databinding.InverseBindingListener
            editTextInverseListener
            = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdText.get()
            //         is viewModel.pwdText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdInput);
            // localize variables for thread safety
            // viewModel
            com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel = PrivacySpaceBinding4.super.viewModel;
            // viewModel.pwdText
            android.databinding.ObservableField<java.lang.String> viewModelPwdText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwdText != null
            boolean viewModelPwdTextJavaLangObjectNull = false;



            // With no view model or no pwdText field, the typed text is dropped silently rather
            // than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPwdText = viewModel.pwdText;

                viewModelPwdTextJavaLangObjectNull = (viewModelPwdText) != (null);
                if (viewModelPwdTextJavaLangObjectNull) {
                    viewModelPwdText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener visiblePwdClickListener;
    @Nullable
    public final View.OnClickListener forgotPwdClickListener;

    public PrivacySpaceBinding4(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the bound views at indexes 0–4 plus the three id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PrivacySpaceBinding4(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the ids 0–3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (android.widget.Button) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.support.v4.widget.NestedScrollView) bindings[0],
                (android.widget.ImageView) bindings[5],
                (com.lorvito.library.widget.EditTxtWithDelete) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.support.constraint.ConstraintLayout) bindings[7],
                (android.widget.ImageView) bindings[2]);
        // Clearing the tags set during layout mapping leaves them free for other use once the
        // views are bound.
        this.submitButton.setTag(null);
        this.forgotPwdText.setTag(null);
        this.scrollView.setTag(null);
        this.pwdInput.setTag(null);
        this.visibleIcon.setTag(null);
        setRootTag(root);
        // listeners
        visiblePwdClickListener = new IndexedClickListener(this, 1);
        forgotPwdClickListener = new IndexedClickListener(this, 2);
        // Forces the first executeBindings pass to bind every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including those set by onFieldChange, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel) {
        // Observing the view model itself as local field 2 means a whole-object change reaches
        // onChangeViewModel and marks 0x4 again.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing loses nothing, since 0x10 alone satisfies every update
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 pwdHintVisible, 1 pwdText, 2
        // viewModel, 3 submitEnabled; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag(fieldId);
            case 1 :
                return onChangeInputText(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
            case 3 :
                return onChangeEnabledFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other property id returns false without
        // requesting a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean passwordVisibleFlagBooleanGet = false;
        int pwdEditTextJavaLangObjectAndroidIntBuildVERSION_SDK_INT3ViewMpwdEditTextPasswordVisibleJavaLangObjectNull144129 = 0;
        java.lang.String inputTextGet = null;
        android.graphics.drawable.Drawable visiblePwdViewAndroidDrawableVisiblePwdViewPasswordVisibleJavaLangObjectNullUserPwdVisibleUserPwdInvisible = null;
        boolean enabledFlagGet = false;
        AfterTextChanged ViewModelPwdWatcher = null;
        com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel = super.viewModel;
        boolean ViewModelJavaLangObjectNull = false;
        android.databinding.ObservableBoolean PasswordVisibleFlag = null;
        android.databinding.ObservableBoolean enabledFlag = null;
        android.databinding.ObservableField<java.lang.String> inputText = null;

        // 0x1f covers every source bit; with none set, only the view-update checks below run, and
        // they all fail.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {
                    ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    ViewModelPwdWatcher = ViewModel.pwdWatcher;
                }
            }
            // Example: pwdHintVisible becoming true sets 0x1 only, so this branch reads true and
            // picks the visible drawable and input type 145, while the 0x16 and 0x1c branches are
            // skipped and the text and button stay as they are.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pwdHintVisible
                        PasswordVisibleFlag = ViewModel.pwdHintVisible;
                    }
                // Re-registering ties local field 0 to whichever ObservableBoolean the current
                // view model holds, so its later changes arrive in onChangeVisibleFlag.
                updateRegistration(0, PasswordVisibleFlag);


                if (PasswordVisibleFlag != null) {
                    // read ViewModel.pwdHintVisible.get()
                    passwordVisibleFlagBooleanGet = PasswordVisibleFlag.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(passwordVisibleFlagBooleanGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read pwdHintVisible.get() ? @drawable/user_pwd_visible : @drawable/user_pwd_invisible
                    visiblePwdViewAndroidDrawableVisiblePwdViewPasswordVisibleJavaLangObjectNullUserPwdVisibleUserPwdInvisible = (android.databinding.ViewDataBinding.getDrawableFromResource(visibleIcon, ((passwordVisibleFlagBooleanGet) ? (R.drawable.user_pwd_visible) : (R.drawable.user_pwd_invisible))));
                    // visible password: text|visible_password (145), hidden: text|password (129)
                    pwdEditTextJavaLangObjectAndroidIntBuildVERSION_SDK_INT3ViewMpwdEditTextPasswordVisibleJavaLangObjectNull144129 = ((passwordVisibleFlagBooleanGet) ? (145) : (129));

            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pwdText
                        inputText = ViewModel.pwdText;
                    }
                // Keeps local field 1 tracking the current pwdText, so a change from the view
                // model side sets bit 0x2.
                updateRegistration(1, inputText);


                    if (inputText != null) {
                        // read ViewModel.pwdText.get()
                        inputTextGet = inputText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.submitEnabled
                        enabledFlag = ViewModel.submitEnabled;
                    }
                // Keeps local field 3 tracking the current submitEnabled, feeding bit 0x8.
                updateRegistration(3, enabledFlag);


                if (enabledFlag != null) {
                    // read ViewModel.submitEnabled.get()
                    enabledFlagGet = enabledFlag.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or submitEnabled leaves enabledFlagGet false, so the button is
            // disabled.
            this.submitButton.setEnabled(enabledFlagGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners never change after construction, so they are attached only on a full
            // rebind.
            this.forgotPwdText.setOnClickListener(forgotPwdClickListener);
            this.visibleIcon.setOnClickListener(visiblePwdClickListener);
            // Looked up from the root each time, this second view shares the visibility-toggle
            // listener with the icon.
            getRoot().findViewById(R.id.view_home_privacy_space_eye_word).setOnClickListener(visiblePwdClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The input type is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.pwdInput.setInputType(pwdEditTextJavaLangObjectAndroidIntBuildVERSION_SDK_INT3ViewMpwdEditTextPasswordVisibleJavaLangObjectNull144129);
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.visibleIcon, visiblePwdViewAndroidDrawableVisiblePwdViewPasswordVisibleJavaLangObjectNullUserPwdVisibleUserPwdInvisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no view model or pwdText, the text is set from a null string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdInput, inputTextGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Attaches the view model's pwdWatcher as the after-text-changed callback together
            // with the inverse listener, and runs again whenever the view model is replaced.
            EditTxtWithDelete.setTextWatcher(this.pwdInput, null, null, ViewModelPwdWatcher, editTextInverseListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean ViewModelJavaLangObjectNull = false;
        // The view model is read at click time rather than captured, so a click before
        // setViewModel, or after it is cleared, does nothing.
        com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel = null;

        switch(sourceId) {
            // Source id 1 comes from visiblePwdClickListener, used by both the icon and the view
            // found by id in executeBindings.
            case 1: {

                // event binding
                ViewModel = super.viewModel;
                // viewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.onVisiblePwdClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from forgotPwdClickListener on forgotPwdText.
            case 2: {

                // event binding
                ViewModel = super.viewModel;
                // viewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    ViewModel.onForgotPwdClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
