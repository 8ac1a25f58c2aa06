/*
 * Binds the registration screen to a RegisterViewModel. It shows or hides the verification group
 * depending on isOverseasEdition and keeps the agreement check box in step with
 * loginViewModel.get().agreeProtocol in both directions. It also passes the model to the title bar
 * binding and routes four text-view taps to QQ, Weibo or WeChat login or to the login page. Local
 * field slots watch the chain of observables: 5 is the view model, 1 is isOverseasEdition, 2 is
 * the loginViewModel field, 0 is the BaseLoginViewModel it holds, and 3 is agreeProtocol. Each
 * slot's change sets its own dirty bit, and executeBindings re-reads only the parts of the chain
 * those bits affect.
 */
package user.databinding;

import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.BaseLoginViewModel;
import com.lorvito.user.viewmodel.RegisterViewModel;

import app.binding.callback.IndexedClickListener;

public class RegisterBindingImpl extends ActivityRegisterBinding  implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Group verifyGroup;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    // Writes the check box state back to viewModel.loginViewModel.get().agreeProtocol
    public InverseBindingListener overseasEditionListener = new InverseBindingListener() {
        // Called when the user toggles the check box. Each link of
        // model.loginViewModel.get().agreeProtocol is checked for null, and if any link is missing
        // the new state is not stored anywhere.
        @Override
        public void onChange() {
            boolean baseObservableField = agreeCheckBox.isChecked();
            // localize variables for thread safety
            // model
            RegisterViewModel model = mViewModel;
            // model.loginViewModel.get().agreeProtocol
            ObservableBoolean modelOverseasEdition = null;
            // model.loginViewModel.get()
            BaseLoginViewModel modelLoginViewModel = null;
            // model.loginViewModel
            ObservableField<BaseLoginViewModel> modelLoginViewModelLoginViewModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelLoginViewModelLoginViewModel = model.loginViewModel;

                modelJavaLangObjectNull = (modelLoginViewModelLoginViewModel) != (null);
                if (modelJavaLangObjectNull) {

                    modelLoginViewModel = modelLoginViewModelLoginViewModel.get();

                    modelJavaLangObjectNull = (modelLoginViewModel) != (null);
                    if (modelJavaLangObjectNull) {

                        modelOverseasEdition = modelLoginViewModel.agreeProtocol;

                        modelJavaLangObjectNull = (modelOverseasEdition) != (null);
                        if (modelJavaLangObjectNull) {
                            // Setting agreeProtocol fires slot 3, which sets bit 0x8. The rebind
                            // then writes the same value back, and setChecked only changes the box
                            // when its state differs.
                            modelOverseasEdition.set(baseObservableField);
                        }
                    }
                }
            }
        }
    };

    static {
        // Ten slots, the same count passed to mapBindings. The included seekbar layout fills slot
        // 7 under the root view at index 0, which is why the constructor casts bindings[7] to
        // RegisterAndForgetBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"view_user_seekbar_verify"}
            , new int[] {7}
            , new int[] {R.layout.view_user_seekbar_verify});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are found by id. Slot 7 comes from the include, and slots 1 to 6 are
        // captured without an id.
        sViewsWithIds.put(R.id.tv_other_login_tips, 8);
        sViewsWithIds.put(R.id.tv_user_protocol_all_tips, 9);
    }

    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, matching the size given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field slots, matching the six cases handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (CheckBox) bindings[6]
            , (RegisterAndForgetBinding) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.agreeCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyGroup = (Group) bindings[2];
        this.verifyGroup.setTag(null);
        this.loginText.setTag(null);
        this.agreementText.setTag(null);
        this.registerHintText.setTag(null);
        this.registerTipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedClickListener(this, 2);
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    // Invalidate the view and return immediately, deferring the work to a later time.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It lies inside every mask that executeBindings
                // tests (0x6f, 0x62, 0x6d, 0x40 and 0x60), so every view is rewritten and every
                // listener is attached.
                mDirtyFlags = 0x40L;
        }
        // The included title bar keeps its own dirty flags, so a full refresh has to be passed on
        // to it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending here, because executeBindings runs it as
        // part of this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 113 is the viewModel variable id. Any other id returns false.
            if (113 == variableId) {
                setViewModel((RegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Slot 5 watches the model. The 0x20 bit set below lies inside masks 0x6f, 0x62, 0x6d and
        // 0x60, so a new model re-reads both observables and updates the title bar.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar binding the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-bit map: 0 is 0x1, 1 is 0x2, 2 is 0x4, 3 is 0x8, 4 is 0x10, and 5 is 0x20.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel(fieldId);
            case 1 :
                return onChangeOverseasEdition(fieldId);
            case 2 :
                return onChangeViewModelField(fieldId);
            case 3 :
                return onChangeModelFlag(fieldId);
            case 4 :
                return onChangeIncludedLayout(fieldId);
            case 5 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        // In each of these handlers, only field id 0 sets the slot's bit and returns true. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOverseasEdition(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while the
            // views are being written schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelAgreeProtocol = false;
        boolean isOverseasEditionGet = false;
        RegisterViewModel viewModel = mViewModel;
        BaseLoginViewModel modelLoginViewModel = null;
        ObservableBoolean modelAgreeProtocolAgreeProtocol = null;
        int isOverseasEditionVerifyGroupGoneVerifyGroupVISIBLE = 0;
        ObservableBoolean isOverseasEdition = null;
        ObservableField<BaseLoginViewModel> viewModelLoginViewModel = null;

        // 0x6f covers bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40, which are every bit that feeds a
        // value read in this block.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x62 is 0x40, 0x20 and 0x2: a refresh, a new model, or a change to
            // isOverseasEdition.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOverseasEdition
                        isOverseasEdition = viewModel.isOverseasEdition;
                    }
                // Moves the slot 1 listener onto the current isOverseasEdition, or clears it when
                // there is no model.
                updateRegistration(1, isOverseasEdition);

                if (isOverseasEdition != null) {
                    // read viewModel.isOverseasEdition.get()
                    isOverseasEditionGet = isOverseasEdition.get();
                }
                // Bit 0x100 marks the overseas case and bit 0x80 the other case.
                if((dirtyFlags & 0x62L) != 0) {
                    if(isOverseasEditionGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !isOverseasEdition.get() ? View.VISIBLE : View.GONE
                    isOverseasEditionVerifyGroupGoneVerifyGroupVISIBLE = ((!isOverseasEditionGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x6d is 0x40, 0x20, 0x8, 0x4 and 0x1: any link of loginViewModel, then get(), then
            // agreeProtocol may have changed. An isOverseasEdition change alone (0x2) skips this
            // block.
            if ((dirtyFlags & 0x6dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginViewModel
                    viewModelLoginViewModel = viewModel.loginViewModel;
                }

                // Each link of the chain is registered in turn, so replacing any object moves the
                // listener to the new one. A null link makes the later links register null and
                // leaves the box unchecked.
                updateRegistration(2, viewModelLoginViewModel);

                if (viewModelLoginViewModel != null) {
                    // read viewModel.loginViewModel.get()
                    modelLoginViewModel = viewModelLoginViewModel.get();
                }

                updateRegistration(0, modelLoginViewModel);

                if (modelLoginViewModel != null) {
                    // read viewModel.loginViewModel.get().agreeProtocol
                    modelAgreeProtocolAgreeProtocol = modelLoginViewModel.agreeProtocol;
                }

                updateRegistration(3, modelAgreeProtocolAgreeProtocol);

                if (modelAgreeProtocolAgreeProtocol != null) {
                    // read viewModel.loginViewModel.get().agreeProtocol.get()
                    modelAgreeProtocol = modelAgreeProtocolAgreeProtocol.get();
                }
            }
        }

        if ((dirtyFlags & 0x6dL) != 0) {

            // Uses the value read above. It is false whenever any link of the chain is null.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, modelAgreeProtocol);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The plain change listener is null. The inverse listener writes the user's toggles
            // back into agreeProtocol.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, overseasEditionListener);
            this.loginText.setOnClickListener(mCallback4);
            this.agreementText.setOnClickListener(mCallback1);
            this.registerHintText.setOnClickListener(mCallback3);
            this.registerTipText.setOnClickListener(mCallback2);
        }
        // 0x60 is 0x40 and 0x20. The title bar receives the same RegisterViewModel on a refresh or
        // when a new model is set.
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the same mask as the visibility computation above, so the group is only touched
            // when that value was recomputed.
            this.verifyGroup.setVisibility(isOverseasEditionVerifyGroupGoneVerifyGroupVISIBLE);
        }
        // Runs the title bar's pending bindings in this same pass, after its model has been set.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 3, 4 and 2 call loginWithQq, loginWithWeibo and loginWithWechat on
        // loginViewModel.get(). Id 1 opens the login page. Each branch does nothing when a link it
        // needs is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel.loginViewModel.get()
                BaseLoginViewModel viewModelLoginViewModelGet = null;
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel.loginViewModel
                ObservableField<BaseLoginViewModel> viewModelLoginViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loginViewModel != null
                boolean viewModelLoginViewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelLoginViewModel = viewModel.loginViewModel;

                    viewModelLoginViewModelJavaLangObjectNull = (viewModelLoginViewModel) != (null);
                    if (viewModelLoginViewModelJavaLangObjectNull) {

                        viewModelLoginViewModelGet = viewModelLoginViewModel.get();
                        if (viewModelLoginViewModelGet != null) {
                            viewModelLoginViewModelGet.loginWithQq();
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.loginViewModel
                ObservableField<BaseLoginViewModel> viewModelLoginViewModel = null;
                // viewModel.loginViewModel.get()
                BaseLoginViewModel viewModelLoginViewModelGet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loginViewModel != null
                boolean viewModelLoginViewModelJavaLangObjectNull = false;
                // viewModel
                RegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelLoginViewModel = viewModel.loginViewModel;

                    viewModelLoginViewModelJavaLangObjectNull = (viewModelLoginViewModel) != (null);
                    if (viewModelLoginViewModelJavaLangObjectNull) {

                        viewModelLoginViewModelGet = viewModelLoginViewModel.get();
                        if (viewModelLoginViewModelGet != null) {
                            viewModelLoginViewModelGet.loginWithWeibo();
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.loginViewModel.get()
                BaseLoginViewModel viewModelLoginViewModelGet = null;
                // viewModel.loginViewModel
                ObservableField<BaseLoginViewModel> viewModelLoginViewModel = null;
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel.loginViewModel != null
                boolean viewModelLoginViewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelLoginViewModel = viewModel.loginViewModel;

                    viewModelLoginViewModelJavaLangObjectNull = (viewModelLoginViewModel) != (null);
                    if (viewModelLoginViewModelJavaLangObjectNull) {

                        viewModelLoginViewModelGet = viewModelLoginViewModel.get();
                        if (viewModelLoginViewModelGet != null) {
                            viewModelLoginViewModelGet.loginWithWechat();
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RegisterViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Only the model itself must be non-null here. The mobile value is taken as it
                // stands and passed as the set_mobile extra.
                if (viewModelJavaLangObjectNull) {

                    // open the login page with the entered mobile number, then close this page
                    ARouter.getInstance().build("/user/login").withString("set_mobile", viewModel.mobile.get()).navigation();
                    viewModel.finish();
                }
                break;
            }
        }
    }
}
