/*
 * Drives the Blu-ray pairing screen from five observable state flags on its view model, one dirty
 * bit for each. Each pass recomputes all five flags and rewrites all of the title, tip text and
 * visibilities from them, so the screen always reflects the current combination. The title bar
 * changes only with the view model, and the four button listeners are set once, on a full rebind.
 * Each button goes through the same callback, which reads the view model at click time, so
 * replacing the view model needs no new listeners.
 */
package com.lorvito.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.generated.callback.OnClickListener;

/**
 * Binding of activity_home_qrcode_add_blue_ray (generated form) on QRCodeAddBlueRayBinding. Bit 0x1 is the view model, 0x2 a full rebind,
 * 0x4 isLoading, 0x8 isBinding, 0x10 isBindSuccess, 0x20 isBindFailed and 0x40 isBound.
 * The view model reaches the title bar, the state texts, the part of the screen each state shows (the check's
 * spinner, the bind's spinner, the offer's buttons, "Try again" after a failed bind, "Done" after a bound one)
 * and, through the callbacks, the retry, bind, plain-disc and done buttons.
 */
public class ActivityHomeQrcodeAddBlueRayBindingImpl extends app.databinding2.QRCodeAddBlueRayBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    /**
     * The spinner shown while a bind is running. It has its own field here and is shown or hidden
     * separately from the check's progressLayout.
     */
    @NonNull
    private final com.lorvito.library.widget.LoadingProgressView mboundView13;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityHomeQrcodeAddBlueRayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 27 views: the root at index 0 and 26 more passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHomeQrcodeAddBlueRayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields: slot 0 is the view model and slots 1 to 5 are isLoading,
        // isBinding, isBindSuccess, isBindFailed and isBound.
        super(bindingComponent, root, 6
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lorvito.library.widget.LoadingProgressView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.lorvito.library.widget.LoadingProgressView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (com.lorvito.library.widget.AutoAnimImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.lorvito.library.widget.TitleBar) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tags that mapBindings used to find the views bound below.
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.lorvito.library.widget.LoadingProgressView) bindings[13];
        this.qrLayout.setTag(null);
        this.progressLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.resultLayout.setTag(null);
        this.retryButton.setTag(null);
        this.saveButton.setTag(null);
        this.qrImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.shareButton.setTag(null);
        this.titleBar.setTag(null);
        this.cancelButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets bit 0x2, so the first pass does the full setup, including the button listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel ViewModel) {
        // Moves observer slot 0 to the new view model. Slots 1 to 5 are moved in executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Maps slot to bit with a gap at bit 1, which is kept for the full rebind. Slot 0
                // gives 0x1; slot 1 (isLoading) gives 1 << 2, which is 0x4; slot 3 (isBindSuccess)
                // gives 1 << 4, which is 0x10; slot 5 (isBound) gives 0x40. Any notice for a
                // single property returns false.
                mDirtyFlags |= 0x1L << (localFieldId == 0 ? 0 : localFieldId + 1);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask under the lock, so changes made during binding are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel viewModel = this.mViewModel;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        android.databinding.ObservableBoolean viewModelIsBinding = null;
        android.databinding.ObservableBoolean viewModelIsBindSuccess = null;
        android.databinding.ObservableBoolean viewModelIsBindFailed = null;
        android.databinding.ObservableBoolean viewModelIsBound = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsBindingGet = false;
        boolean viewModelIsBindSuccessGet = false;
        boolean viewModelIsBindFailedGet = false;
        boolean viewModelIsBoundGet = false;
        String stateTitleText = null;
        // Mask 0x7f covers bits 0x1 to 0x40, so any single flag change recomputes all five states.
        // For example, isBinding turning true sets 0x8, which is enough to redraw the whole
        // screen.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
                viewModelIsBinding = viewModel.isBinding;
                viewModelIsBindSuccess = viewModel.isBindSuccess;
                viewModelIsBindFailed = viewModel.isBindFailed;
                viewModelIsBound = viewModel.isBound;
            }
            // Re-registers all five slots on the current view model's flags, so a new view model's
            // flags replace the old ones. With a null view model every slot gets null and every
            // state reads false.
            updateRegistration(1, viewModelIsLoading);
            updateRegistration(2, viewModelIsBinding);
            updateRegistration(3, viewModelIsBindSuccess);
            updateRegistration(4, viewModelIsBindFailed);
            updateRegistration(5, viewModelIsBound);
            viewModelIsLoadingGet = viewModelIsLoading != null && viewModelIsLoading.get();
            viewModelIsBindingGet = viewModelIsBinding != null && viewModelIsBinding.get();
            viewModelIsBindSuccessGet = viewModelIsBindSuccess != null && viewModelIsBindSuccess.get();
            viewModelIsBindFailedGet = viewModelIsBindFailed != null && viewModelIsBindFailed.get();
            viewModelIsBoundGet = viewModelIsBound != null && viewModelIsBound.get();
            // The view model keeps one of the five flags set; the title names that state.
            stateTitleText = viewModelIsBindFailedGet ? titleText.getResources().getString(com.lorvito.home.R.string.home_qrcode_add_blue_ray_bind_error)
                    : viewModelIsBindSuccessGet ? titleText.getResources().getString(com.lorvito.home.R.string.home_qrcode_add_blue_ray_bind_success)
                    : viewModelIsBindingGet ? titleText.getResources().getString(com.lorvito.home.R.string.bluray_bind_binding)
                    : viewModelIsBoundGet ? titleText.getResources().getString(com.lorvito.home.R.string.bluray_bind_offer)
                    : viewModelIsLoadingGet ? titleText.getResources().getString(com.lorvito.home.R.string.bluray_bind_checking) : null;
        }
        // Only a new view model or a full rebind re-feeds the title bar. State changes (0x4 to
        // 0x40) fail this test.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // If several flags are set, the title shows the first one in the order failed,
            // success, binding, bound, loading. For example, isBinding and isLoading together give
            // the binding text. With no flag set the title is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateTitleText);
            // The refusal tip appears only after a failed bind; otherwise the text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelIsBindFailedGet ? tipText.getResources().getString(com.lorvito.home.R.string.bluray_bind_refused_tip) : null);
            this.progressLayout.setVisibility(viewModelIsLoadingGet ? View.VISIBLE : View.GONE);
            this.mboundView13.setVisibility(viewModelIsBindingGet ? View.VISIBLE : View.GONE);
            this.bottomLayout.setVisibility(viewModelIsBoundGet ? View.VISIBLE : View.GONE);
            // The result area covers both outcomes. Inside it, only the matching button is shown:
            // retry after a failure, save after a success.
            this.resultLayout.setVisibility((viewModelIsBindSuccessGet || viewModelIsBindFailedGet) ? View.VISIBLE : View.GONE);
            this.retryButton.setVisibility(viewModelIsBindFailedGet ? View.VISIBLE : View.GONE);
            this.saveButton.setVisibility(viewModelIsBindSuccessGet ? View.VISIBLE : View.GONE);
        }
        // The listeners never change, because mCallback1 to mCallback4 are final and look up the
        // view model when clicked. Setting them once is therefore enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback3);
            this.saveButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel viewModel = mViewModel;
        // A click before any view model is set, or after it is set to null, is ignored.
        if (viewModel == null) {
            return;
        }
        // Source ids match the buttons: 1 is retryButton, 2 is shareButton, 3 is cancelButton and
        // 4 is saveButton.
        switch(sourceId) {
            case 1: {
                viewModel.onRetryAgain(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onBindBlueRay(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onUsedNormalBlueRay(callbackArg_0);
                break;
            }
            case 4: {
                viewModel.onBindSuccess(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
