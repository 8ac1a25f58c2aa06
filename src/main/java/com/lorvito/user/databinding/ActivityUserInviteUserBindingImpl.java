/*
 * Binds the invite-user layout to an InviteUserViewModel. The title bar and an included
 * loading/empty/retry layout both receive the view model. The save and share buttons and the save
 * tip are hidden while viewModel.url is null or empty. Changes mark bits in mDirtyFlags and ask
 * for a rebind; executeBindings applies only the marked updates. The included child binding is
 * kept in step: invalidation, pending checks, lifecycle owner and execution are all passed on to
 * it. Button clicks come back through _internalCallbackOnClick, which uses the source id to choose
 * onSaveQrCodeClick or onShareClick.
 */
package com.lorvito.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.BR;

public class ActivityUserInviteUserBindingImpl extends ActivityUserInviteUserBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 is the total number of binding slots. The included layout is placed inside root
        // slot 0 and has its own binding in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {5},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        // The QR image has no bound expression and only needs slot 6 so the base class can reach
        // it.
        sViewsWithIds.put(com.lorvito.user.R.id.img_qr_code, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ActivityUserInviteUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array slots are: 0 root, 1 title bar, 2 save tip, 3 save button, 4 share button, 5
        // the included binding, 6 the QR image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserInviteUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[5];
        // Registering the included binding as contained makes its rebind requests go through this
        // parent, so the two update together.
        setContainedBinding(this.mboundView01);
        this.titleBar.setTag(null);
        this.tvSaveTips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-pass bit 0x4 remains; it falls inside the 0x7 mask, so a full
                // evaluation runs and the click listeners are attached.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.InviteUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.InviteUserViewModel ViewModel) {
        // Slot 1 observes the view model itself; whole-object changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its observers start and stop with
        // this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the url field registered in executeBindings, so this cast
                // matches what was registered.
                return onChangeViewModelUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.user.viewmodel.InviteUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(android.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.InviteUserViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int urlEmptyViewGONEViewVISIBLE = 0;
        boolean urlEmpty = false;
        java.lang.String urlGet = null;
        com.lorvito.user.viewmodel.InviteUserViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> url = null;

        // A change to url, a new view model or the initial pass recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    url = viewModel.url;
                }
                // The url observable is re-registered on each pass, so a replaced view model moves
                // the listener; null drops it.
                updateRegistration(0, url);


                // With no view model or no url field, urlGet stays null and counts as empty. For
                // example, null or "" gives GONE, while any non-empty string gives VISIBLE.
                if (url != null) {
                    // read viewModel.url.get()
                    urlGet = url.get();
                }


                // read TextUtils.isEmpty(viewModel.url.get())
                urlEmpty = android.text.TextUtils.isEmpty(urlGet);
        if((dirtyFlags & 0x7L) != 0) {
            if(urlEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read (TextUtils.isEmpty(viewModel.url.get())) ? View.GONE : View.VISIBLE
            urlEmptyViewGONEViewVISIBLE = (urlEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when 0x4 is set, which happens on the first pass or after
            // invalidateAll.
            this.btnSave.setOnClickListener(mCallback103);
            this.btnShare.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views share one visibility value, so saving and sharing appear only once
            // there is a url.
            this.btnSave.setVisibility(urlEmptyViewGONEViewVISIBLE);
            this.btnShare.setVisibility(urlEmptyViewGONEViewVISIBLE);
            this.tvSaveTips.setVisibility(urlEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6: only a new view model or the initial pass updates the child binding and
            // the title bar.
            this.mboundView01.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The child's pending bindings run right after the parent's, after it has received the
        // current view model.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor; with no view model
        // set, either click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.lorvito.user.viewmodel.InviteUserViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel
                com.lorvito.user.viewmodel.InviteUserViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveQrCodeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.url.get()) is false
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.url.get()) is true
    flag mapping end*/
}
