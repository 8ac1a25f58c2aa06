/*
 * Binds a device-search layout to a SearchDeviceViewModel: the title bar receives the view model,
 * and the retry button calls viewModel.onBindSuccess when clicked. A single observer slot watches
 * the view model itself. setViewModel and its change callback set bit 0x1, and invalidateAll sets
 * 0x2. executeBindings copies and clears the bits, then applies both bindings whenever either bit
 * is present.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.cloud.BR;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public class SearchDeviceBindingImpl extends SearchDeviceBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray SPARSE_INT_ARRAY_INDEXES = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions take slots 3 and 4 and reach the base constructor as
        // the search icon and the searching text.
        SPARSE_INT_ARRAY_INDEXES.put(com.lorvito.home.R.id.iv_search_device, 3);
        SPARSE_INT_ARRAY_INDEXES.put(com.lorvito.home.R.id.tv_search_device_searching, 4);
    }
    // variables
    public OnClickListenerImpl clickListener;
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public SearchDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the title bar at 1, the retry button at 2, and the two
        // id-only views; there are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SPARSE_INT_ARRAY_INDEXES));
    }

    private SearchDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Slot 0 observes the view model; passing null removes the previous registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                SearchDeviceViewModel changedViewModel = (SearchDeviceViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means that any property of the observed object changed
    public final boolean onChangeViewModel(int fieldId) {
        // Only whole-object notifications set 0x1. executeBindings reads the view model itself and
        // none of its properties, so specific property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock so that a change made during the pass
        // triggers a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl viewModelOnBindSuccessAndroidViewViewOnClickListener = null;
        SearchDeviceViewModel viewModel = SearchDeviceBindingImpl.this.viewModel;

        // The listener is allocated on first need and kept in clickListener; later passes only
        // swap its value. Example: setViewModel(a) then setViewModel(b) creates one listener whose
        // value goes from a to b.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.onBindSuccess(...)
            viewModelOnBindSuccessAndroidViewViewOnClickListener = clickListener;
            if (viewModelOnBindSuccessAndroidViewViewOnClickListener == null) {
                viewModelOnBindSuccessAndroidViewViewOnClickListener = new OnClickListenerImpl();
                clickListener = viewModelOnBindSuccessAndroidViewViewOnClickListener;
            }
            viewModelOnBindSuccessAndroidViewViewOnClickListener.value = viewModel;
        }
        // With a null view model the local listener stays null, so the retry button's listener is
        // removed and the title bar receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.retryButton.setOnClickListener(viewModelOnBindSuccessAndroidViewViewOnClickListener);
        }
    }

    /**
     * value is assigned in executeBindings before the listener is attached, and onClick passes the
     * clicked view to value.onBindSuccess.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.SearchDeviceViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBindSuccess(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
