/*
 * Binds the searching screen to a SearchDeviceViewModel. The title bar receives the view model,
 * and the text view at binding index 2 forwards clicks to the view model's onBindCourseClick. The
 * binding watches only the view model, in slot 0, and uses two dirty bits: 0x1 when the view model
 * is set or notifies, and 0x2 for a full invalidation. setViewModel and the change callback set
 * bits and request a rebind; executeBindings snapshots the bits and applies both bindings whenever
 * either bit is set.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;

public class ViewHomeSearchDeviceSearchingBindingImpl extends ViewHomeSearchDeviceSearchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and searching text are found by their ids and placed at indexes 3 and 4, after
        // the tagged views at 0 to 2.
        sViewsWithIds.put(R.id.iv_search_device, 3);
        sViewsWithIds.put(R.id.tv_search_device_searching, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnBindCourseClickAndroidViewViewOnClickListener;

    public ViewHomeSearchDeviceSearchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the title bar, 2 the clickable text view, 3 the
        // image and 4 the searching text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHomeSearchDeviceSearchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and queues the first pass.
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
            setViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel) {
        // Registering slot 0 lets a BR._all notification from the view model mark 0x1 through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.home.viewmodel.SearchDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel, int fieldId) {
        // Other field ids return false, so a notification about a single property does not trigger
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change during the pass sets bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnBindCourseClickAndroidViewViewOnClickListener = null;
        SearchDeviceViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so either a new view model or a full invalidation rebuilds
        // the listener; with a null view model the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBindCourseClick
                    viewModelOnBindCourseClickAndroidViewViewOnClickListener = (((mViewModelOnBindCourseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBindCourseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBindCourseClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When there is no view model a null listener is passed, so the text view stops
            // forwarding clicks.
            this.mboundView2.setOnClickListener(viewModelOnBindCourseClickAndroidViewViewOnClickListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorvito.home.viewmodel.SearchDeviceViewModel value;
        public OnClickListenerImpl setValue(com.lorvito.home.viewmodel.SearchDeviceViewModel value) {
            this.value = value;
            // Null in gives null out, so no listener wraps a missing view model; otherwise the
            // same instance is reused with the newest view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onBindCourseClick.
            this.value.onBindCourseClick(arg0); 
        }
    }
}
