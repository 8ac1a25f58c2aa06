/*
 * Concrete binding for the bind-failed screen. It writes SearchDeviceViewModel.bindFailed into
 * tvBindingError, hands the view model to the TitleBar, and routes clicks on bindAgainBtn and
 * qrcodeBindFailCourseTxt to the view model. Observable changes only set bits in mDirtyFlags: 0x1
 * for bindFailed, 0x2 for the view model and 0x4 for a full refresh. executeBindings later takes
 * and clears those bits under the lock and updates only the matching views. The constructor maps
 * the views, creates both click callbacks and calls invalidateAll, so the first pass sets every
 * view and listener.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ViewHomeSearchDeviceBindFailedBindingImpl extends ViewHomeSearchDeviceBindFailedBinding implements com.lorvito.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the 7-slot bindings array are found by id; slots 0 to 4 come from the
        // tagged views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_device, 5);
        sViewsWithIds.put(R.id.tv_binding_error_reson, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewHomeSearchDeviceBindFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHomeSearchDeviceBindFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observables: id 0 is bindFailed and id 1 is the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.bindAgainBtn.setTag(null);
        // The root ConstraintLayout has no public field in the base class, so it is kept here and
        // its tag cleared.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrcodeBindFailCourseTxt.setTag(null);
        this.titleBar.setTag(null);
        this.tvBindingError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests includes 0x4, so this one bit refreshes
                // all views and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any variable id other than BR.viewModel returns false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel) {
        // Registers the view model on local id 1, so a BR._all notification from it marks bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown local id returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindFailed((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindFailed(ObservableField<java.lang.String> ViewModelBindFailed, int fieldId) {
        // Only whole-object notifications (BR._all) count; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the pass sets new
        // bits and is handled by another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindFailedGet = null;
        ObservableField<java.lang.String> viewModelBindFailed = null;
        com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel = mViewModel;

        // bindFailed is re-read when it changed, when the view model changed, or on a full
        // refresh. Example: a new value set on bindFailed gives 0x1, which matches 0x7 but not 0x4
        // or 0x6, so only tvBindingError's text is written.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bindFailed
                    viewModelBindFailed = viewModel.bindFailed;
                }
                // Moves the id-0 listener onto the current bindFailed instance. With no view model
                // or field, the error text is set to null.
                updateRegistration(0, viewModelBindFailed);


                if (viewModelBindFailed != null) {
                    // read viewModel.bindFailed.get()
                    viewModelBindFailedGet = viewModelBindFailed.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners read mViewModel only at click time, so they are attached only on a
            // full refresh.
            this.bindAgainBtn.setOnClickListener(mCallback1);
            this.qrcodeBindFailCourseTxt.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied on a view-model change or a full refresh; a null view model is handed over
            // as null.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvBindingError, viewModelBindFailedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // 1 is the bind-again button and 2 is the course text. A click with no view model set does
        // nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBindAgain(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBindCourseClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Assigned in the constructor with source ids 1 and 2, before invalidateAll schedules the
     * first pass that attaches them.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
