/*
 * Concrete binding for the about screen. It turns AboutViewModel state into view updates and
 * routes the four row clicks back to the view model. Changes set bits in mDirtyFlags and request a
 * rebind, and executeBindings then reads and clears the bits to decide which views to refresh.
 * Clicks go through numbered OnClickListener callbacks into _internalCallbackOnClick, which picks
 * the view-model method by source id.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.user.BR;

public class ActivityUserAboutBindingImpl extends ActivityUserAboutBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no include or id tables and works from the root's
     * bound views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    public ActivityUserAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: id 0 is the view model and id 1 is its mVersionName,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.SettingView) bindings[4]
            , (com.lorvito.library.widget.SettingView) bindings[3]
            , (com.lorvito.library.widget.SettingView) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svCheckNewVersion.setTag(null);
        this.svCopyRight.setTag(null);
        this.svPrivacyAgreement.setTag(null);
        this.svUserAgreement.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.lorvito.user.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 lies inside both the 0x7 and 0x5 masks, so a
                // full invalidation still refreshes the listeners, the tips text and the title
                // bar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.AboutViewModel ViewModel) {
        // Registering as local field 0 sends the view model's own change notifications to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with flags at 0, this sets 0x1, and the next pass refreshes the tips text
            // (0x1 & 0x7) and the title bar (0x1 & 0x5) but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.user.viewmodel.AboutViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.AboutViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and does not mark
        // anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVersionName(android.databinding.ObservableField<java.lang.String> ViewModelMVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in the 0x7 mask but not in 0x5, so a version-name change updates
                    // only the tips text.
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
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMVersionNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMVersionName = null;
        com.lorvito.user.viewmodel.AboutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVersionName
                        viewModelMVersionName = viewModel.mVersionName;
                    }
                    // Re-registering on each pass keeps the watched field matched to the current
                    // view model. With a null view model, both the field and the text stay null.
                    updateRegistration(1, viewModelMVersionName);


                    if (viewModelMVersionName != null) {
                        // read viewModel.mVersionName.get()
                        viewModelMVersionNameGet = viewModelMVersionName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These are set only on bit 0x4, because the callback objects are final and never
            // change after construction.
            this.svCheckNewVersion.setOnClickListener(mCallback94);
            this.svCopyRight.setOnClickListener(mCallback93);
            this.svPrivacyAgreement.setOnClickListener(mCallback92);
            this.svUserAgreement.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lorvito.library.widget.SettingView.setTipsTxt(this.svCheckNewVersion, viewModelMVersionNameGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when the view model was replaced (0x1) or on a full invalidation (0x4), and
            // passes the view model itself to the title bar.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckNewVersion();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCopyRightNoticeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrivacyAgreementClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorvito.user.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUserAgreementClick();
                }
                break;
            }
        }
    }
}
