/*
 * Binds a set-password view model to a form with two password inputs and their eye icons, a hint
 * text and a submit button. Seven observable slots feed dirtyFlags bits 0x1 to 0x40, and bit 0x80
 * marks a full rebind. Slot 0 (pwdMatch) enables submit, slot 1 (pwdMismatch) shows the hint,
 * slots 2 and 3 hold the confirmPwd and pwd text, slots 4 and 5 choose the eye icons from
 * confirmPwdVisible and pwdVisible, and slot 6 is the view model. executeBindings turns set bits
 * into view updates, while two inverse listeners copy typed text back into pwd and confirmPwd.
 */
package user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.binding.callback.IndexedClickListener;
import com.lorvito.user.R;

public class SetUserPwdBinding2 extends SetUserPwdBinding implements IndexedClickListener.ClickCallback {

    /**
     * Views with no binding expression, given slots 8 and 9 after the bound views; they are only
     * handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_pwd, 8);
        sViewsWithIds.put(R.id.view_bg_pwd_again, 9);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public SetUserPwdBinding2
            (@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the view array: eight bound views plus the two in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SetUserPwdBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, matching the cases in onFieldChange.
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
        // Clears the tags mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.newPwdInput.setTag(null);
        this.confirmPwdInput.setTag(null);
        this.newPwdEyeIcon.setTag(null);
        this.confirmPwdEyeIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new IndexedClickListener(this, 3);
        mCallback5 = new IndexedClickListener(this, 1);
        mCallback6 = new IndexedClickListener(this, 2);
        // Must come after the listeners exist, because the first pass attaches them under bit
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every mask in executeBindings includes it, so the next
                // pass re-reads all seven slots and reattaches the listeners and text watchers.
                // All dirtyFlags writes share this lock so a concurrent bit is not lost.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings.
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
        // Only variable id 113 is accepted; any other id returns false.
        if (113 == variableId) {
            setViewModel((com.lorvito.user.viewmodel.SetUserPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.SetUserPwdViewModel ViewModel) {
        // Registers the view model in slot 6, replacing any earlier one; its whole-object
        // notifications set bit 0x40.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the full-rebind one (0x80), so a new view model
            // refreshes every field, the text watchers and the title bar but does not reattach
            // click listeners.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings. Slot 2 is confirmPwd (bit
        // 0x4, confirmPwdInput) and slot 3 is pwd (bit 0x8, newPwdInput), whatever the handler
        // names say.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean viewModelCompleteEnabled = (ObservableBoolean) object;
                return onCompleteEnabledChanged(fieldId);
            }
            case 1 : {
                ObservableBoolean viewModelPwdVisible = (ObservableBoolean) object;
                return onPwdVisibleChanged(fieldId);
            }
            case 2 : {
                ObservableField viewModelConfirmPwd = (ObservableField) object;
                return onPwdTextChanged(fieldId);
            }
            case 3 : {
                ObservableField viewModelPwd = (ObservableField) object;
                return onPwdAgainTextChanged(fieldId);
            }
            case 4 : {
                ObservableBoolean viewModelConfirmPwdVisible = (ObservableBoolean) object;
                return onSeePwdVisibleChanged(fieldId);
            }
            case 5 : {
                ObservableBoolean viewModelPwdAgainVisible = (ObservableBoolean) object;
                return onPwdAgainVisibleChanged(fieldId);
            }
            case 6 : {
                com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = (com.lorvito.user.viewmodel.SetUserPwdViewModel) object;
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onCompleteEnabledChanged(int fieldId) {
        // Only id 0, the whole-value change an ObservableBoolean or ObservableField reports on
        // set, marks the bit; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPwdVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeePwdVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPwdAgainVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPwdTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPwdAgainTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits
        // and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;
        int viewModelPwdVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelConfirmPwdGet = null;
        Drawable newPwdEyeIconDrawable = null;
        Drawable confirmPwdEyeIconDrawable = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelPwdTextChangedListener = null;
        boolean viewModelCompleteEnabledGet = false;
        java.lang.String viewModelPwdGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // pwdTextChangedListener is a plain field, not an observable, so it is re-read only
            // when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwdTextChangedListener
                    viewModelPwdTextChangedListener = viewModel.pwdTextChangedListener;
                }
            }
            // Slot 0 is registered on pwdMatch; its value, false when absent, becomes the submit
            // button's enabled state.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean viewModelCompleteEnabled = null;
                if (viewModel != null) {
                    // read viewModel.completeEnabled
                    viewModelCompleteEnabled = viewModel.pwdMatch;
                }
                updateRegistration(0, viewModelCompleteEnabled);
                if (viewModelCompleteEnabled != null) {
                    // read viewModel.completeEnabled.get()
                    viewModelCompleteEnabledGet = viewModelCompleteEnabled.get();
                }
            }
            // Slot 1 is registered on pwdMismatch: true shows tipText, while false or a missing
            // field sets it to GONE.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelPwdVisible = null;
                boolean viewModelPwdVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.pwdVisible
                    viewModelPwdVisible = viewModel.pwdMismatch;
                }
                updateRegistration(1, viewModelPwdVisible);
                if (viewModelPwdVisible != null) {
                    // read viewModel.pwdVisible.get()
                    viewModelPwdVisibleGet = viewModelPwdVisible.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelPwdVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.pwdVisible.get() ? View.VISIBLE : View.GONE
                viewModelPwdVisibleViewVISIBLEViewGONE = ((viewModelPwdVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-registering moves slot 2 onto the current confirmPwd when the view model is
            // swapped; a missing field leaves the text null.
            if ((dirtyFlags & 0xc4L) != 0) {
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
            // Same pattern for pwd in slot 3, which feeds newPwdInput.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelPwd = null;
                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.pwd;
                }
                updateRegistration(3, viewModelPwd);
                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
            // Example: if confirmPwdVisible is true, the confirm eye shows user_pwd_visible; if it
            // is false or there is no view model, the default false gives user_pwd_invisible.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelSeePwdVisible = null;
                boolean viewModelSeePwdVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.confirmPwdVisible
                    viewModelSeePwdVisible = viewModel.confirmPwdVisible;
                }
                updateRegistration(4, viewModelSeePwdVisible);
                if (viewModelSeePwdVisible != null) {
                    viewModelSeePwdVisibleGet = viewModelSeePwdVisible.get();
                }
                boolean viewModelSeePwdVisibleNotGet = !viewModelSeePwdVisibleGet;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelSeePwdVisibleNotGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read !viewModel.confirmPwdVisible.get() ? R.drawable.user_pwd_invisible : R.drawable.user_pwd_visible
                confirmPwdEyeIconDrawable = ViewDataBinding.getDrawableFromResource(this.confirmPwdEyeIcon,
                        viewModelSeePwdVisibleNotGet ? R.drawable.user_pwd_invisible : R.drawable.user_pwd_visible);
            }
            // The new-password eye icon follows pwdVisible, with the same rule: false or null gives
            // user_pwd_invisible.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelPwdAgainVisible = null;
                boolean viewModelPwdAgainVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.pwdAgainVisible
                    viewModelPwdAgainVisible = viewModel.pwdVisible;
                }
                updateRegistration(5, viewModelPwdAgainVisible);
                if (viewModelPwdAgainVisible != null) {
                    // read viewModel.pwdAgainVisible.get()
                    viewModelPwdAgainVisibleGet = viewModelPwdAgainVisible.get();
                }
                boolean viewModelPwdAgainVisibleNotGet = !viewModelPwdAgainVisibleGet;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelPwdAgainVisibleNotGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read !viewModel.pwdAgainVisible.get() ? R.drawable.user_pwd_invisible : R.drawable.user_pwd_visible
                newPwdEyeIconDrawable = ViewDataBinding.getDrawableFromResource(this.newPwdEyeIcon,
                        viewModelPwdAgainVisibleNotGet ? R.drawable.user_pwd_invisible : R.drawable.user_pwd_visible);
            }
        }
        // Submit stays disabled until pwdMatch reads true.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.submitButton.setEnabled(viewModelCompleteEnabledGet);
        }
        // Listeners are attached only on a full rebind. Each eye icon and the view found by the
        // matching id inside rootLayout share one callback, so tapping either one toggles the same
        // field.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(mCallback7);
            this.newPwdEyeIcon.setOnClickListener(mCallback5);
            this.rootLayout.findViewById(R.id.user_set_user_pwd_pwd_eye_word).setOnClickListener(mCallback5);
                        this.confirmPwdEyeIcon.setOnClickListener(mCallback6);
            this.rootLayout.findViewById(R.id.user_set_user_pwd_again_eye_word).setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Runs when slot 3 or the view model changes. TextViewBindingAdapter.setText leaves
            // the view unchanged when the text already matches, so text the user typed and
            // pwdInverseListener wrote back is not set again.
            TextViewBindingAdapter.setText(this.newPwdInput, viewModelPwdGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both inputs get the same view-model text-change listener but different inverse
            // listeners, so newPwdInput writes back to pwd and confirmPwdInput to confirmPwd.
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.newPwdInput,
                    null,
                    null,
                    viewModelPwdTextChangedListener,
                    pwdInverseListener);
            com.lorvito.library.widget.EditTxtWithDelete.setTextWatcher(this.confirmPwdInput,
                    null,
                    null,
                    viewModelPwdTextChangedListener,
                    confirmPwdInverseListener);
                    // The title bar takes the whole view model, so it updates only on a view-model
                    // change or a full rebind.
                    com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPwdInput, viewModelConfirmPwdGet);
        }
        // The icons update independently: bit 0x20 drives newPwdEyeIcon and bit 0x10 drives
        // confirmPwdEyeIcon.
        if ((dirtyFlags & 0xe0L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.newPwdEyeIcon, newPwdEyeIconDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.confirmPwdEyeIcon, confirmPwdEyeIconDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.tipText.setVisibility(viewModelPwdVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;



        // The view model is captured once before the switch, so each click uses the instance
        // current at click time; with none set, every click is dropped.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCompleteClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeIsCanSeeConfirmPwdClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeIsCanSeePwdClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Two-way write-back: when confirmPwdInput's text changes, this reads the text and stores it
     * in confirmPwd, and a missing view model or field drops the edit. The set then notifies slot
     * 2, whose rebind finds the text already matching. This field is assigned after the superclass
     * constructor returns and before the constructor body runs, so it exists when the first
     * executeBindings passes it to setTextWatcher.
     */
    public InverseBindingListener confirmPwdInverseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String confirmPwdInputGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdInput);
            com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelConfirmPwd = viewModel.confirmPwd;
                boolean viewModelConfirmPwdJavaLangObjectNull = (viewModelConfirmPwd) != (null);
                if (viewModelConfirmPwdJavaLangObjectNull) {
                    viewModelConfirmPwd.set(confirmPwdInputGetTextString);
                }
            }
        }
    };
    /**
     * Same as confirmPwdInverseListener, except it reads newPwdInput and writes to pwd (slot 3,
     * bit 0x8).
     */
    public InverseBindingListener pwdInverseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String pwd_againInputGetTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdInput);
            com.lorvito.user.viewmodel.SetUserPwdViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> viewModelPwd = viewModel.pwd;
                boolean viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {
                    viewModelPwd.set(pwd_againInputGetTextString);
                }
            }
        }
    };
}
