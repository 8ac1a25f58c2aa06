/*
 * Binds the register screen's views to a RegisterViewModel and to an included seekbar-verify
 * layout. The constructor takes eleven views from the inflated tree through mapBindings, creates
 * four click listeners numbered 1 to 4, and calls invalidateAll so that the first pass binds
 * everything. Setters and change callbacks set bits in mDirtyFlags while holding the object's
 * lock. executeBindings takes and clears those bits, then applies only the blocks whose bits were
 * set. Clicks on the four numbered listeners come back through _internalCallbackOnClick, which
 * reads mViewModel at the moment of the click.
 */
package com.lorvito.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.viewmodel.BaseLoginViewModel;
import com.lorvito.user.viewmodel.RegisterViewModel;

public class ActivityUserRegisterBindingImpl extends ActivityUserRegisterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots matches the count passed to mapBindings. Slot 0, the root, hosts the
        // include, and its binding lands at array index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_seekbar_verify"},
            new int[] {7},
            new int[] {R.layout.view_user_seekbar_verify});
        // These views have ids but no bound expressions. They still get array slots 8 to 10 so the
        // superclass can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_other_login_tips, 8);
        sViewsWithIds.put(R.id.tv_user_protocol_tips, 9);
        sViewsWithIds.put(R.id.tv_and, 10);
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    /**
     * Starting at -1 sets every bit, so a pending-bindings check before invalidateAll still
     * reports work. The bit meanings are listed in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;
    public ActivityUserRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the view model and id 1 is the
        // included binding, matching the cases in onFieldChange. The casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (ViewUserSeekbarVerifyBinding) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were needed only to locate views during mapBindings, so they are reset to null
        // here.
        this.mboundView0.setTag(null);
        this.tvHasAccount.setTag(null);
        this.tvQqLogin.setTag(null);
        this.tvUserProtocol.setTag(null);
        this.tvWechatLogin.setTag(null);
        this.tvWeiboLogin.setTag(null);
        this.userAppPrivacyPolicyTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits rather than adding to them. 0x4 alone still
                // runs the view-model block, because 0x4 & 0x5 = 0x4, which is non-zero.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or the include has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the variable was not handled
        // here.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // Registering at local id 0 sends the view model's change notifications to onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included binding uses the same lifecycle owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeLayout((ViewUserSeekbarVerifyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        // Only whole-object changes (BR._all) set a bit and return true. A notification for a
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLayout(ViewUserSeekbarVerifyBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks the include as changed, and the change is reported as handled.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnPrivacyPolicyClick = null;
        View.OnClickListener viewModelOnProtocolClick = null;
        RegisterViewModel viewModel = mViewModel;

        // The 0x5 mask covers both the view-model bit and the invalidate-all bit, so a first bind
        // or a new view model both re-read the listeners. With a null view model, both listeners
        // stay null and those views get no handler.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onPrivacyPolicyClick()
                    viewModelOnPrivacyPolicyClick = viewModel.onPrivacyPolicyClick();
                    // read viewModel.onProtocolClick()
                    viewModelOnProtocolClick = viewModel.onProtocolClick();
                }
        }
        if ((0x5L & dirtyFlags) != 0) {

            // The include is given the same view model, or null.
            this.includeLayout.setViewModel(viewModel);
            this.tvUserProtocol.setOnClickListener(viewModelOnProtocolClick);
            this.userAppPrivacyPolicyTxt.setOnClickListener(viewModelOnPrivacyPolicyClick);
        }
        // Only the invalidate-all bit applies here. These listeners do not depend on the view
        // model when they are set, because they look it up only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvHasAccount.setOnClickListener(mCallback45);
            this.tvQqLogin.setOnClickListener(mCallback47);
            this.tvWechatLogin.setOnClickListener(mCallback46);
            this.tvWeiboLogin.setOnClickListener(mCallback48);
        }
        // The include's pending bindings run after this binding's own.
        executeBindingsOn(includeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same reference. Cases 2 to 4 also need thirdLoginModel and its current value to be
        // non-null; otherwise the click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.thirdLoginModel
                ObservableField<BaseLoginViewModel> viewModelThirdLoginModel = null;
                // viewModel.thirdLoginModel != null
                boolean viewModelThirdLoginModelJavaLangObjectNull = false;
                // viewModel.thirdLoginModel.get()
                BaseLoginViewModel viewModelThirdLoginModelGet = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelThirdLoginModel = viewModel.thirdLoginModel;

                    viewModelThirdLoginModelJavaLangObjectNull = (viewModelThirdLoginModel) != (null);
                    if (viewModelThirdLoginModelJavaLangObjectNull) {


                        viewModelThirdLoginModelGet = viewModelThirdLoginModel.get();

                        if (viewModelThirdLoginModelGet != null) {
                            // Source 3 is attached to tvQqLogin.
                            viewModelThirdLoginModelGet.onQQClick();
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.thirdLoginModel
                ObservableField<BaseLoginViewModel> viewModelThirdLoginModel = null;
                // viewModel.thirdLoginModel != null
                boolean viewModelThirdLoginModelJavaLangObjectNull = false;
                // viewModel.thirdLoginModel.get()
                BaseLoginViewModel viewModelThirdLoginModelGet = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelThirdLoginModel = viewModel.thirdLoginModel;

                    viewModelThirdLoginModelJavaLangObjectNull = (viewModelThirdLoginModel) != (null);
                    if (viewModelThirdLoginModelJavaLangObjectNull) {


                        viewModelThirdLoginModelGet = viewModelThirdLoginModel.get();

                        if (viewModelThirdLoginModelGet != null) {
                            // Source 4 is attached to tvWeiboLogin.
                            viewModelThirdLoginModelGet.onWeiboClick();
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1, on tvHasAccount, calls RegisterViewModel directly instead of going
                    // through thirdLoginModel.
                    viewModel.onHasAccountClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.thirdLoginModel
                ObservableField<BaseLoginViewModel> viewModelThirdLoginModel = null;
                // viewModel.thirdLoginModel != null
                boolean viewModelThirdLoginModelJavaLangObjectNull = false;
                // viewModel.thirdLoginModel.get()
                BaseLoginViewModel viewModelThirdLoginModelGet = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelThirdLoginModel = viewModel.thirdLoginModel;

                    viewModelThirdLoginModelJavaLangObjectNull = (viewModelThirdLoginModel) != (null);
                    if (viewModelThirdLoginModelJavaLangObjectNull) {


                        viewModelThirdLoginModelGet = viewModelThirdLoginModel.get();

                        if (viewModelThirdLoginModelGet != null) {
                            // Source 2 is attached to tvWechatLogin.
                            viewModelThirdLoginModelGet.onWechatClick();
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeLayout
        flag 2 (0x4L): listeners set after invalidateAll
    flag mapping end*/
}
