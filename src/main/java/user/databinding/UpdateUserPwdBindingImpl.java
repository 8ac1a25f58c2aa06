/*
 * Binds the change-password screen to an UpdateUserPwdViewModel. The screen has three password
 * fields, three visibility icons, a submit button, an error text and a title bar. Observable
 * fields of the view model sit in eight listener slots: a change in slot n raises bit 1<<n in
 * mDirtyFlags, and 0x100 marks a full rebind. executeBindings takes those bits, re-reads only the
 * values whose masks match and pushes them into the views. Typing flows back through three
 * InverseBindingListeners that write into the view model's fields, and clicks reach the view model
 * through IndexedClickListener callbacks sent to _internalCallbackOnClick.
 */
package user.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdateUserPwdViewModel;

import app.binding.callback.IndexedClickListener;

public class UpdateUserPwdBindingImpl extends UpdateUserPwdBinding implements IndexedClickListener.ClickCallback {

    /**
     * Views that have no binding tag are located by id at indices 10 to 15 of the bindings array.
     * Index 0 is the root, and indices 1 to 9 are the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_old_pwd_tips, 10);
        sViewsWithIds.put(R.id.view_bg_old_pwd, 11);
        sViewsWithIds.put(R.id.tv_new_pwd_tips, 12);
        sViewsWithIds.put(R.id.view_bg_new_pwd, 13);
        sViewsWithIds.put(R.id.tv_confirm_new_pwd_tips, 14);
        sViewsWithIds.put(R.id.view_bg_confirm_new_pwd, 15);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Each callback is built with its own index from 1 to 5. _internalCallbackOnClick receives
     * that index as sourceId and uses it to pick the action.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Runs from the text watcher attached to oldPasswordEditText and copies the field's current
     * text into viewModel.oldPwd. While the view model or that field is null the text is dropped
     * and the view model is unchanged.
     */
    public android.databinding.InverseBindingListener etOldPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPasswordEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateUserPwdViewModel viewModel = mViewModel;
            // viewModel.oldPwd
            android.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks are needed because the listener can fire before setViewModel, or
            // after the view model has been set to null.
            if (viewModelJavaLangObjectNull) {


                viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    // ObservableField.set notifies only when the value is a different object. When
                    // it does, the listener registered for this field raises its dirty bit and
                    // schedules a rebind that writes the same text back.
                    viewModelOldPwd.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same flow for newPasswordEditText into viewModel.newPwd. Its watcher is attached together
     * with the other two in executeBindings.
     */
    public android.databinding.InverseBindingListener etNewPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(UpdateUserPwdBindingImpl.this.newPasswordEditText);
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel
            UpdateUserPwdViewModel viewModel = mViewModel;
            // viewModel.newPwd
            android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModelNewPwd.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same for confirmPwd.
     */
    public android.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same flow for confirmPasswordEditText into viewModel.confirmPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            //         is viewModel.confirmPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(UpdateUserPwdBindingImpl.this.confirmPasswordEditText);
            // viewModel.confirmPwd != null
            boolean viewModelConfirmPwdJavaLangObjectNull = false;
            // viewModel.confirmPwd
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
            // viewModel
            UpdateUserPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {




                    viewModelConfirmPwd.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * The bindings array has 16 slots: index 0 is the root, indices 1 to 9 come from binding tags
     * and indices 10 to 15 come from the ids in sViewsWithIds.
     */
    public UpdateUserPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private UpdateUserPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable slots, 0 to 7, are reserved for updateRegistration. The casts must
        // follow the parameter order of UpdateUserPwdBinding, so for example bindings[9] (the
        // submit button) comes first.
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
        // mapBindings used the binding tags to find these views. Clearing them leaves the tag
        // property free for other code.
        this.submitButton.setTag(null);
        this.oldPasswordEditText.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.oldPasswordVisibilityIcon.setTag(null);
        this.newPasswordVisibilityIcon.setTag(null);
        this.confirmPasswordVisibilityIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.errorTextView.setTag(null);
        // Associates this binding with the root view, so the data binding library can look the
        // binding up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Sets 0x100 so the first pass runs every section, including listener and text-watcher
        // attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this single bit re-reads every
                // value and reattaches every listener. Any bits already pending are replaced.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 113 is the only id accepted, and it goes to setViewModel. Any other id
        // returns false, which tells the caller the variable was not set.
        if (113 == variableId) {
            setViewModel((UpdateUserPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model itself in slot 6, dropping the previous object's listener, then
     * raises 0x40 and requests a rebind. Every value mask includes 0x40, so all fields are re-read
     * from the new object and their slots are re-registered to its observables.
     */
    public void setViewModel(@Nullable UpdateUserPwdViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 113 changed.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Routes a change from listener slot n to the handler that raises bit 1<<n. Which observable
     * sits in a slot is decided by the updateRegistration calls in executeBindings and
     * setViewModel. A true result makes the superclass request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOldPwdChange(fieldId);
            case 1 :
                return onNewPwdChange(fieldId);
            case 2 :
                return onConfirmPwdChange(fieldId);
            case 3 :
                return onOldPwdVisibleChange(fieldId);
            case 4 :
                return onNewPwdVisibleChange(fieldId);
            case 5 :
                return onConfirmPwdVisibleChange(fieldId);
            case 6 :
                return onViewModelChange(fieldId);
            case 7 :
                return onSubmitEnabledChange(fieldId);
        }
        return false;
    }
    /**
     * Raises 0x1 when the observable in slot 0 reports a whole-object change. That is fieldId 0,
     * which ObservableField and ObservableBoolean send on set. Any other fieldId returns false and
     * causes no rebind. executeBindings reads this bit through mask 0x141.
     */
    public final boolean onOldPwdChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 raises 0x2, which executeBindings reads through mask 0x142.
     */
    public final boolean onNewPwdChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 raises 0x4, read through mask 0x144.
     */
    public final boolean onConfirmPwdChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 raises 0x8, read through mask 0x148, which drives one visibility icon's drawable.
     */
    public final boolean onOldPwdVisibleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 raises 0x10, read through mask 0x150.
     */
    public final boolean onNewPwdVisibleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 raises 0x20, read through mask 0x160.
     */
    public final boolean onConfirmPwdVisibleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the view model object. A whole-object notify on it raises 0x40, which re-reads
     * every field just as setViewModel does.
     */
    public final boolean onViewModelChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 raises 0x80, read through mask 0x1c0, which sets the submit button's enabled state.
     */
    public final boolean onSubmitEnabledChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when the view model or a field is null,
        // and those defaults are what the views receive.
        java.lang.String viewModelConfirmPwdGet = null;
        UpdateUserPwdViewModel viewModel = mViewModel;
        AfterTextChanged viewModelTextChangedListener = null;
        java.lang.String viewModelNewPwdGet = null;
        Drawable newPwdVisibleDrawable = null;
        Drawable confirmPwdVisibleDrawable = null;
        Drawable oldPwdVisibleDrawable = null;
        boolean viewModelCanConfirmGet = false;
        java.lang.String viewModelOldPwdGet = null;

        // 0x1ff is the union of the nine bits this class sets. When none is set, all value reads
        // are skipped.
        if (((dirtyFlags & 0x1ffL) != 0)) {
            // Mask 0x141 means the slot-0 field changed, the view model changed or a full rebind
            // is due. updateRegistration(0, …) moves the slot-0 listener to the current field
            // object, or removes it when null, before the value is read.
            if (((dirtyFlags & 0x141L) != 0)) {
                    android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = null;
                    if (viewModel != null) {
                        // read viewModel.confirmPwd
                        viewModelConfirmPwd = viewModel.confirmPwd;
                    }
                    updateRegistration(0, viewModelConfirmPwd);


                    if (viewModelConfirmPwd != null) {
                        // read viewModel.confirmPwd.get()
                        viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                    }
            }
            // textChangedListener is read as a plain field and has no listener slot. A new value
            // is therefore picked up only when the view model changes or on a full rebind (0x140).
            if (((dirtyFlags & 0x140L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.textChangedListener
                        viewModelTextChangedListener = viewModel.textChangedListener;
                    }
            }
            // Slot 1, mask 0x142: same pattern of registering first and then reading.
            if (((dirtyFlags & 0x142L) != 0)) {
                    android.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
                    if (viewModel != null) {
                        // read viewModel.oldPwd
                        viewModelOldPwd = viewModel.oldPwd;
                    }
                    updateRegistration(1, viewModelOldPwd);


                    if (viewModelOldPwd != null) {
                        // read viewModel.oldPwd.get()
                        viewModelOldPwdGet = viewModelOldPwd.get();
                    }
            }
            // Slot 2, mask 0x144: same pattern.
            if (((dirtyFlags & 0x144L) != 0)) {
                    android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.newPwd;
                    }
                    updateRegistration(2, viewModelNewPwd);


                    if (viewModelNewPwd != null) {
                        // read viewModel.newPwd.get()
                        viewModelNewPwdGet = viewModelNewPwd.get();
                    }
            }
            // If the slot-3 value is false, the negation is true and user_pwd_invisible is chosen.
            // If it is true, user_pwd_visible is chosen. A null view model or field reads as
            // false, so it also gives user_pwd_invisible.
            if (((dirtyFlags & 0x148L) != 0)) {
                    android.databinding.ObservableBoolean viewModelNewPwdVisible = null;
                    boolean viewModelNewPwdVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.newPwdVisible
                        viewModelNewPwdVisible = viewModel.newPwdVisible;
                    }
                    updateRegistration(3, viewModelNewPwdVisible);


                    if (viewModelNewPwdVisible != null) {
                        // read viewModel.newPwdVisible.get()
                        viewModelNewPwdVisibleGet = viewModelNewPwdVisible.get();
                    }
                    // read !viewModel.newPwdVisible.get()
                    boolean notViewModelNewPwdVisibleGet = !viewModelNewPwdVisibleGet;
                if((dirtyFlags & 0x148L) != 0) {
                    if(notViewModelNewPwdVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.newPwdVisible.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                    newPwdVisibleDrawable = getDrawableFromResource(newPasswordVisibilityIcon, notViewModelNewPwdVisibleGet ? R.drawable.user_pwd_invisible : R.drawable.user_pwd_visible);
            }
            // Slot 4, mask 0x150: same false-to-invisible drawable rule as above.
            if (((dirtyFlags & 0x150L) != 0)) {
                    android.databinding.ObservableBoolean viewModelConfirmPwdVisible = null;
                    boolean viewModelConfirmPwdVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.confirmPwdVisible
                        viewModelConfirmPwdVisible = viewModel.confirmPwdVisible;
                    }
                    updateRegistration(4, viewModelConfirmPwdVisible);


                    if (viewModelConfirmPwdVisible != null) {
                        // read viewModel.confirmPwdVisible.get()
                        viewModelConfirmPwdVisibleGet = viewModelConfirmPwdVisible.get();
                    }
                    // read !viewModel.confirmPwdVisible.get()
                    boolean notViewModelConfirmPwdVisibleGet = !viewModelConfirmPwdVisibleGet;
                if((dirtyFlags & 0x150L) != 0) {
                    if(notViewModelConfirmPwdVisibleGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !viewModel.confirmPwdVisible.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                    confirmPwdVisibleDrawable = getDrawableFromResource(oldPasswordVisibilityIcon, notViewModelConfirmPwdVisibleGet ? R.drawable.user_pwd_invisible : R.drawable.user_pwd_visible);
            }
            // Slot 5, mask 0x160: same drawable rule.
            if (((dirtyFlags & 0x160L) != 0)) {
                    android.databinding.ObservableBoolean viewModelOldPwdVisible = null;
                    boolean viewModelOldPwdVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.oldPwdVisible
                        viewModelOldPwdVisible = viewModel.oldPwdVisible;
                    }
                    updateRegistration(5, viewModelOldPwdVisible);


                    if (viewModelOldPwdVisible != null) {
                        // read viewModel.oldPwdVisible.get()
                        viewModelOldPwdVisibleGet = viewModelOldPwdVisible.get();
                    }
                    // read !viewModel.oldPwdVisible.get()
                    boolean notViewModelOldPwdVisibleGet = !viewModelOldPwdVisibleGet;
                if((dirtyFlags & 0x160L) != 0) {
                    if(notViewModelOldPwdVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !viewModel.oldPwdVisible.get() ? @drawable/user_pwd_invisible : @drawable/user_pwd_visible
                    oldPwdVisibleDrawable = getDrawableFromResource(confirmPasswordVisibilityIcon, notViewModelOldPwdVisibleGet ? R.drawable.user_pwd_invisible : R.drawable.user_pwd_visible);
            }
            // canConfirm, in slot 7, stays false when the view model or field is null. In that
            // case the submit button is disabled.
            if (((dirtyFlags & 0x1c0L) != 0)) {
                    android.databinding.ObservableBoolean viewModelSubmitEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.canConfirm
                        viewModelSubmitEnabled = viewModel.canConfirm;
                    }
                    updateRegistration(7, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.canConfirm.get()
                        viewModelCanConfirmGet = viewModelSubmitEnabled.get();
                    }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x100L) != 0)) {
            // api target 1

            this.submitButton.setOnClickListener(mCallback5);
            // Click listeners never change, so they are attached only on a full rebind (0x100).
            this.oldPasswordVisibilityIcon.setOnClickListener(mCallback3);
            this.newPasswordVisibilityIcon.setOnClickListener(mCallback2);
            this.confirmPasswordVisibilityIcon.setOnClickListener(mCallback1);
            // These views are found by id on every full rebind and share callbacks 3, 2 and 1 with
            // the three icons above. A tap on either view of a pair runs the same handler.
            this.mboundView0.findViewById(R.id.user_update_user_pwd_old_eye_word).setOnClickListener(mCallback3);
            this.mboundView0.findViewById(R.id.user_update_user_pwd_new_eye_word).setOnClickListener(mCallback2);
            this.mboundView0.findViewById(R.id.user_update_user_pwd_confirm_eye_word).setOnClickListener(mCallback1);
            // The error text uses callback 4, which navigates instead of calling the view model.
            this.errorTextView.setOnClickListener(mCallback4);
        }
        // This uses the same mask as the canConfirm read, so the enabled state is only set when
        // that value was just read.
        if (((dirtyFlags & 0x1c0L) != 0)) {
            // api target 1

            this.submitButton.setEnabled(viewModelCanConfirmGet);
        }
        // TextViewBindingAdapter.setText returns early when the new text matches the field's
        // current content. Writing back a value the user just typed therefore leaves the cursor
        // where it is.
        if (((dirtyFlags & 0x142L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.oldPasswordEditText, viewModelOldPwdGet);
        }
        // The three password watchers also carry viewModel.textChangedListener. For that
        // reason they are reattached whenever the view model changes (0x40), not only on a full
        // rebind.
        if (((dirtyFlags & 0x140L) != 0)) {
            // api target 1

            EditTxtWithDelete.setTextWatcher(this.oldPasswordEditText, null, null, viewModelTextChangedListener, etOldPwdandroidTextAttrChanged);
            EditTxtWithDelete.setTextWatcher(this.newPasswordEditText, null, null, viewModelTextChangedListener, etNewPwdandroidTextAttrChanged);
            EditTxtWithDelete.setTextWatcher(this.confirmPasswordEditText, null, null, viewModelTextChangedListener, etConfirmPwdandroidTextAttrChanged);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Each text field has its own mask, so a change in one field never rewrites the other two.
        if (((dirtyFlags & 0x144L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelNewPwdGet);
        }
        if (((dirtyFlags & 0x141L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPwdGet);
        }
        // Each icon update is guarded by the same mask as the drawable computed for it above. A
        // drawable left null by a skipped section is never applied.
        if (((dirtyFlags & 0x150L) != 0)) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.oldPasswordVisibilityIcon, confirmPwdVisibleDrawable);
        }
        if (((dirtyFlags & 0x148L) != 0)) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.newPasswordVisibilityIcon, newPwdVisibleDrawable);
        }
        if (((dirtyFlags & 0x160L) != 0)) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.confirmPasswordVisibilityIcon, oldPwdVisibleDrawable);
        }
    }

    /**
     * sourceId is the index the firing IndexedClickListener was built with, from 1 to 5. The view
     * model is read when the click happens, and a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                UpdateUserPwdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeIsCanSeeOldPwdClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdateUserPwdViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeIsCanSeeNewPwdClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdateUserPwdViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeIsCanSeeConfirmNewPwdClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdateUserPwdViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // open the forget-password page in after-login mode
                    app.utils.AppUtils.navigateWithInt("/user/forget_user_pwd", "change_pwd_after_login", 1);
                }
                break;
            }
            // Callback 5 belongs to submitButton. Touch clicks only reach it while the button is
            // enabled, which executeBindings sets from canConfirm.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UpdateUserPwdViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
