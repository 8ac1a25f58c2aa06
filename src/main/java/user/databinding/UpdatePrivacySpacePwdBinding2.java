/*
 * Binds a form with three password inputs (old, new, confirmation), a show/hide toggle for each, a
 * confirm button, a clickable title text and a title bar to an UpdatePrivacySpacePwdViewModel.
 * Nine observables, the view model plus eight of its fields, are registered at local field ids 0
 * to 8, and each sets its own dirtyFlags bit when it changes; bit 0x200 forces a full refresh.
 * executeBindings takes a snapshot of the bits, rereads and re-registers only the affected fields,
 * and writes the matching views. Typed text flows back through three InverseBindingListeners into
 * the view model's fields. Fixed clicks reach the view model through IndexedClickListener and
 * _internalCallbackOnClick.
 */
package user.databinding;

import app.binding.callback.IndexedClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel;

public class UpdatePrivacySpacePwdBinding2 extends UpdatePrivacySpacePwdBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_pwd_title, 10);
        sViewsWithIds.put(R.id.old_pwd_layout, 11);
        sViewsWithIds.put(R.id.pwd_title, 12);
        sViewsWithIds.put(R.id.pwd_layout, 13);
        sViewsWithIds.put(R.id.sure_pwd_title, 14);
        sViewsWithIds.put(R.id.sure_pwd_layout, 15);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener sureVisibleClickListener;
    @Nullable
    public final android.view.View.OnClickListener forgotPwdClickListener;
    /**
     * Created lazily in executeBindings and then reused; its viewModel field is repointed on every
     * pass whose bits overlap 0x280.
     */
    public UpdatePrivacySpacePwdBinding2.OldVisiblePwdClickListener oldPwdVisibleListener;
    public UpdatePrivacySpacePwdBinding2.VisiblePwdClickListener pwdVisibleListener;
    /**
     * Two-way binding for the old password: when the input's text changes, the text is copied into
     * viewModel.oldPwd. Setting that field notifies local field 0, which sets bit 0x1 and
     * schedules a rebind that writes the same text back. Nothing is written while the view model
     * or its field is null.
     */
    public InverseBindingListener oldPwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            String oldPwdInputgetTextString = TextViewBindingAdapter.getTextString(oldPwdInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdatePrivacySpacePwdViewModel viewModel = UpdatePrivacySpacePwdBinding2.super.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.oldPwd != null
                boolean viewModelOldPwdJavaLangObjectNull = false;
                // viewModel.oldPwd
                ObservableField<String> viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {

                    viewModel.oldPwd.set(oldPwdInputgetTextString);
                }
            }
        }
    };
    /**
     * Works like oldPwdTextListener for the new password input; a change to viewModel.newPwd sets
     * bit 0x10.
     */
    public InverseBindingListener pwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            String newPwdInputgetTextString = TextViewBindingAdapter.getTextString(newPwdInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdatePrivacySpacePwdViewModel viewModel = UpdatePrivacySpacePwdBinding2.super.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.newPwd != null
                boolean viewModelNewPwdJavaLangObjectNull = false;
                // viewModel.newPwd
                ObservableField<String> viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {

                    viewModel.newPwd.set(newPwdInputgetTextString);
                }
            }
        }
    };
    /**
     * Works like oldPwdTextListener for the confirmation input; a change to viewModel.confirmPwd
     * sets bit 0x4.
     */
    public InverseBindingListener surePwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPwd.get()
            String confirmPwdInputgetTextString = TextViewBindingAdapter.getTextString(confirmPwdInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdatePrivacySpacePwdViewModel viewModel = UpdatePrivacySpacePwdBinding2.super.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.confirmPwd != null
                boolean viewModelConfirmPwdJavaLangObjectNull = false;
                // viewModel.confirmPwd
                ObservableField<String> viewModelConfirmPwd = viewModel.confirmPwd;

                viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {

                    viewModel.confirmPwd.set(confirmPwdInputgetTextString);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 belong to local fields 0 to 8 and 0x200 forces a full refresh. Bits from
     * 0x400 up are only set on executeBindings' local copy to note which way a boolean went. The
     * all-ones start value is replaced in the constructor.
     */
    public long dirtyFlags = -1L;

    public UpdatePrivacySpacePwdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root, 1 to 9 are tagged views and 10 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private UpdatePrivacySpacePwdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable local fields are declared, matching the nine cases handled in
        // onFieldChange.
        super(bindingComponent, root, 9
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
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPwdInput.setTag(null);
        this.oldPwdToggle.setTag(null);
        this.newPwdInput.setTag(null);
        this.confirmPwdInput.setTag(null);
        this.titleBar.setTag(null);
        this.newPwdToggle.setTag(null);
        this.confirmPwdToggle.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new IndexedClickListener(this, 3);
        sureVisibleClickListener = new IndexedClickListener(this, 1);
        forgotPwdClickListener = new IndexedClickListener(this, 2);
        // Bit 0x200 is in every mask used by executeBindings, so the first pass reads and
        // registers all fields and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted; other ids return false.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdatePrivacySpacePwdViewModel viewModel) {
        // Local field 7 observes the view model object itself, so a whole-model notification later
        // sets the same bit 0x80 as this call.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x80, so a new view model causes all
            // eight of its fields to be reread and re-registered and the listeners to be
            // repointed.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id given to updateRegistration in executeBindings to the
        // handler that sets that field's bit; 7 is the view model and 8 is canConfirm.
        switch (localFieldId) {
            case 0 :
                return onChangeOldPwd(fieldId);
            case 1 :
                return onChangeConfirmPwdVisible(fieldId);
            case 2 :
                return onChangeConfirmPwd(fieldId);
            case 3 :
                return onChangePwdVisible(fieldId);
            case 4 :
                return onChangeNewPwd(fieldId);
            case 5 :
                return onChangeEngEnv(fieldId);
            case 6 :
                return onChangeOldPwdVisible(fieldId);
            case 7 :
                return onChangeViewModel(fieldId);
            case 8 :
                return onChangeEnabled(fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the observed object changed
    public final boolean onChangeOldPwd(int fieldId) {
        // Observable fields report every change with id 0, so any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers below follow the same pattern with their own bits: confirmPwdVisible 0x2,
     * confirmPwd 0x4, pwdVisible 0x8, newPwd 0x10, isEngEnv 0x20, oldPwdVisible 0x40, view model
     * 0x80, canConfirm 0x100.
     */
    public final boolean onChangeConfirmPwdVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmPwd(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePwdVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPwd(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEngEnv(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOldPwdVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // A whole-model notification sets the same bit as setViewModel, so every field of the
        // model is reread on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set by listeners during this pass trigger
            // another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null view model every read below is skipped: the inputs get null text, masked
        // input types, the invisible icons and the old password tip hint, and the confirm button
        // is disabled.
        com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel = super.viewModel;
        String viewModelOldPwdGet = null;
        int confirmPwdInputType = 0;
        Drawable confirmPwdToggleDrawable = null;
        AfterTextChanged viewModelTextChangedListener = null;
        UpdatePrivacySpacePwdBinding2.VisiblePwdClickListener viewModelOnVisiblePwdClick = null;
        UpdatePrivacySpacePwdBinding2.OldVisiblePwdClickListener viewModelOnOldVisiblePwdClick = null;
        String viewModelConfirmPwdGet = null;
        int newPwdInputType = 0;
        Drawable newPwdToggleDrawable = null;
        String viewModelNewPwdGet = null;
        String oldPwdInputHint = null;
        int oldPwdInputType = 0;
        Drawable oldPwdToggleDrawable = null;
        boolean viewModelCanConfirmGet = false;

        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x281 means the old password field, the view model or a full refresh changed.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> viewModelOldPwd = null;
                if (viewModel != null) {
                    // read viewModel.oldPwd
                    viewModelOldPwd = viewModel.oldPwd;
                }
                // Re-registering here moves the listener at id 0 onto the field object the current
                // view model holds, so a replaced field is observed from now on.
                updateRegistration(0, viewModelOldPwd);
                if (viewModelOldPwd != null) {
                    // read viewModel.oldPwd.get()
                    viewModelOldPwdGet = viewModelOldPwd.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableBoolean viewModelConfirmPwdVisible = null;
                if (viewModel != null) {
                    // read viewModel.confirmPwdVisible
                    viewModelConfirmPwdVisible = viewModel.confirmPwdVisible;
                }
                updateRegistration(1, viewModelConfirmPwdVisible);
                boolean viewModelConfirmPwdVisibleGet = false;
                if (viewModelConfirmPwdVisible != null) {
                    // read viewModel.confirmPwdVisible.get()
                    viewModelConfirmPwdVisibleGet = viewModelConfirmPwdVisible.get();
                }
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelConfirmPwdVisibleGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 144: visible password text, 129: hidden password text
                if(viewModelConfirmPwdVisibleGet) {
                    confirmPwdInputType = 144;
                } else {
                    confirmPwdInputType = 129;
                }
                // The toggle icon follows the same boolean as the input type, so icon and masking
                // always agree.
                if(viewModelConfirmPwdVisibleGet) {
                    confirmPwdToggleDrawable = getDrawableFromResource(confirmPwdToggle, R.drawable.user_pwd_visible);
                } else {
                    confirmPwdToggleDrawable = getDrawableFromResource(confirmPwdToggle, R.drawable.user_pwd_invisible);
                }
            }
            // Unlike the other blocks, this one needs a non-null view model; otherwise the
            // listener locals stay null and the attach step below sets null click listeners and
            // callbacks.
            if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {

                    // read viewModel.textChangedListener
                    viewModelTextChangedListener = viewModel.textChangedListener;
                    // The stub listeners are created once and afterwards only repointed, so the
                    // views keep the same listener objects across rebinds.
                    if(pwdVisibleListener == null){
                        pwdVisibleListener = new UpdatePrivacySpacePwdBinding2.VisiblePwdClickListener();
                    }
                    pwdVisibleListener.viewModel = viewModel;
                    viewModelOnVisiblePwdClick = pwdVisibleListener;
                    if(oldPwdVisibleListener == null){
                        oldPwdVisibleListener = new UpdatePrivacySpacePwdBinding2.OldVisiblePwdClickListener();
                    }
                    oldPwdVisibleListener.viewModel = viewModel;
                    viewModelOnOldVisiblePwdClick = oldPwdVisibleListener;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<String> viewModelConfirmPwd = null;
                if (viewModel != null) {
                    // read viewModel.confirmPwd
                    viewModelConfirmPwd = viewModel.confirmPwd;
                }
                updateRegistration(2, viewModelConfirmPwd);
                if (viewModelConfirmPwd != null) {
                    // read viewModel.confirmPwd.get()
                    viewModelConfirmPwdGet = viewModelConfirmPwd.get();
                }
            }
            // The new password visibility drives the new input's type and icon exactly as the
            // confirmation visibility does above.
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableBoolean viewModelPwdVisible = null;
                if (viewModel != null) {
                    // read viewModel.pwdVisible
                    viewModelPwdVisible = viewModel.pwdVisible;
                }
                updateRegistration(3, viewModelPwdVisible);
                boolean viewModelPwdVisibleGet = false;
                if (viewModelPwdVisible != null) {
                    // read viewModel.pwdVisible.get()
                    viewModelPwdVisibleGet = viewModelPwdVisible.get();
                }
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelPwdVisibleGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if(viewModelPwdVisibleGet) {
                    newPwdInputType = 144;
                } else {
                    newPwdInputType = 129;
                }
                if(viewModelPwdVisibleGet) {
                    newPwdToggleDrawable = getDrawableFromResource(newPwdToggle, R.drawable.user_pwd_visible);
                } else {
                    newPwdToggleDrawable = getDrawableFromResource(newPwdToggle, R.drawable.user_pwd_invisible);
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> viewModelNewPwd = null;
                if (viewModel != null) {
                    // read viewModel.newPwd
                    viewModelNewPwd = viewModel.newPwd;
                }
                updateRegistration(4, viewModelNewPwd);
                if (viewModelNewPwd != null) {
                    // read viewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
            // isEngEnv only chooses the old password hint: true uses user_input_pass, false uses
            // user_input_old_pwd_tip.
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableBoolean viewModelIsEngEnv = null;
                if (viewModel != null) {
                    // read viewModel.isEngEnv
                    viewModelIsEngEnv = viewModel.isEngEnv;
                }
                updateRegistration(5, viewModelIsEngEnv);
                boolean viewModelIsEngEnvGet = false;
                if (viewModelIsEngEnv != null) {
                    // read viewModel.isEngEnv.get()
                    viewModelIsEngEnvGet = viewModelIsEngEnv.get();
                }
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelIsEngEnvGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if(viewModelIsEngEnvGet) {
                    oldPwdInputHint = oldPwdInput.getResources().getString(R.string.user_input_pass);
                } else {
                    oldPwdInputHint = oldPwdInput.getResources().getString(R.string.user_input_old_pwd_tip);
                }
            }
            // The old password visibility drives the old input's type and icon in the same way as
            // the other two toggles.
            if ((dirtyFlags & 0x2c0L) != 0) {
                ObservableBoolean viewModelOldPwdVisible = null;
                if (viewModel != null) {
                    // read viewModel.oldPwdVisible
                    viewModelOldPwdVisible = viewModel.oldPwdVisible;
                }
                updateRegistration(6, viewModelOldPwdVisible);
                boolean viewModelOldPwdVisibleGet = false;
                if (viewModelOldPwdVisible != null) {
                    // read viewModel.oldPwdVisible.get()
                    viewModelOldPwdVisibleGet = viewModelOldPwdVisible.get();
                }
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(viewModelOldPwdVisibleGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if(viewModelOldPwdVisibleGet) {
                    oldPwdInputType = 144;
                } else {
                    oldPwdInputType = 129;
                }
                if(viewModelOldPwdVisibleGet) {
                    oldPwdToggleDrawable = getDrawableFromResource(oldPwdToggle, R.drawable.user_pwd_visible);
                } else {
                    oldPwdToggleDrawable = getDrawableFromResource(oldPwdToggle, R.drawable.user_pwd_invisible);
                }
            }
            // 0x380 means canConfirm, the view model or a full refresh changed; the value only
            // drives the confirm button's enabled state.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelCanConfirm = null;
                if (viewModel != null) {
                    // read viewModel.canConfirm
                    viewModelCanConfirm = viewModel.canConfirm;
                }
                updateRegistration(8, viewModelCanConfirm);
                if (viewModelCanConfirm != null) {
                    // read viewModel.canConfirm.get()
                    viewModelCanConfirmGet = viewModelCanConfirm.get();
                }
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.confirmButton.setEnabled(viewModelCanConfirmGet);
        }
        // The fixed IndexedClickListener instances never change, so they are attached only on a
        // full refresh. The confirmation eye_word view found under the root gets the same listener
        // as the confirmation toggle, so a tap on either runs the same action.
        if ((dirtyFlags & 0x200L) != 0) {

            this.confirmButton.setOnClickListener(confirmClickListener);
            this.titleText.setOnClickListener(forgotPwdClickListener);
            this.confirmPwdToggle.setOnClickListener(sureVisibleClickListener);
            this.rootLayout.findViewById(R.id.user_update_privacy_space_confirm_eye_word).setOnClickListener(sureVisibleClickListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.oldPwdInput.setHint(oldPwdInputHint);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The input type is applied under the build SDK check and the toggle icon right after,
            // both from the same visibility flag.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.oldPwdInput.setInputType(oldPwdInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.oldPwdToggle, oldPwdToggleDrawable);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // After an inverse update this writes back the input's own value;
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so the cursor is not disturbed.
            TextViewBindingAdapter.setText(this.oldPwdInput, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Each input gets the view model's afterTextChanged callback plus its own fixed
            // inverse listener through EditTxtWithDelete.setTextWatcher. The eye_word views share
            // the listener of their toggle, and the title bar receives the view model.
            EditTxtWithDelete.setTextWatcher(this.oldPwdInput, null, null, viewModelTextChangedListener, oldPwdTextListener);
            this.oldPwdToggle.setOnClickListener(viewModelOnOldVisiblePwdClick);
            this.rootLayout.findViewById(R.id.user_update_privacy_space_old_eye_word).setOnClickListener(viewModelOnOldVisiblePwdClick);
            EditTxtWithDelete.setTextWatcher(this.newPwdInput, null, null, viewModelTextChangedListener, pwdTextListener);
            EditTxtWithDelete.setTextWatcher(this.confirmPwdInput, null, null, viewModelTextChangedListener, surePwdTextListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.newPwdToggle.setOnClickListener(viewModelOnVisiblePwdClick);
            this.rootLayout.findViewById(R.id.user_update_privacy_space_new_eye_word).setOnClickListener(viewModelOnVisiblePwdClick);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.newPwdInput.setInputType(newPwdInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.newPwdToggle, newPwdToggleDrawable);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            TextViewBindingAdapter.setText(this.newPwdInput, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.confirmPwdInput.setInputType(confirmPwdInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.confirmPwdToggle, confirmPwdToggleDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPwdInput, viewModelConfirmPwdGet);
        }
    }
    // Listener Stub Implementations
    public static class OldVisiblePwdClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to a view; onClick forwards the
         * click to the view model's old-password visibility handler.
         */
        public com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel;
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onOldVisiblePwdClick(view);
        }
    }
    public static class VisiblePwdClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before attachment; onClick forwards to the view model's
         * new-password visibility handler.
         */
        public com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel;
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onVisiblePwdClick(view);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.UpdatePrivacySpacePwdViewModel viewModel = super.viewModel;


        // Source ids come from the IndexedClickListener constructors: 3 calls onConfirmClick, 1
        // calls onSureVisiblePwdClick and 2 calls onForgotPwdClick; any other id does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmClick(view);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSureVisiblePwdClick(view);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPwdClick(view);
                }
                break;
            }
        }
    }
}
