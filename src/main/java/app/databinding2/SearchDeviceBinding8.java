/*
 * Binds a SearchDeviceViewModel to a device search screen by handing the view model to the title
 * bar and routing status text clicks to its onBindCourseClick through a cached
 * SearchClickListener. setViewModel or a view model change notification sets bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x2. requestRebind then leads to executeBindings, which
 * takes and clears the flags and applies both bindings when either bit is set.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SearchDeviceViewModel;
import com.lorvito.library.widget.TitleBar;

public class SearchDeviceBinding8 extends SearchDeviceBinding7 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view and the searching text are found by id and stored in slots 3 and 4,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_search_device, 3);
        sViewsWithIds.put(R.id.tv_search_device_searching, 4);
    }
    // variables
    public SearchClickListener searchClickHandler;
    /**
     * Bit 0x1 marks the view model as replaced or changed, and 0x2 marks a full invalidation; the
     * initial -1 is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;

    public SearchDeviceBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 title bar, 2 status text, and 3 and 4 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SearchDeviceBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable registration id, 0, which is used for the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation reapplies both bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reused across binds; executeBindings replaces value with the current view model before the
     * listener is attached.
     */
    public static class SearchClickListener implements View.OnClickListener {
        public SearchDeviceViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onBindCourseClick(arg0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration id 0, the view model, exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 marks the view model dirty; other property ids schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes made during the update
            // trigger a new pass.
            mDirtyFlags = 0L;
        }
        SearchClickListener viewModelSearchAndroidViewViewOnClickListenerNullSearchClickListenerNullPointerException = null;
        SearchDeviceViewModel viewModel = SearchDeviceBinding8.this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        // With no view model the listener stays null, so the status text's click handler is
        // removed and the title bar receives null.
        if (viewModelDirty != 0L && viewModel != null) {
            // read viewModel::onBindCourseClick
            viewModelSearchAndroidViewViewOnClickListenerNullSearchClickListenerNullPointerException = this.searchClickHandler;
            if (viewModelSearchAndroidViewViewOnClickListenerNullSearchClickListenerNullPointerException == null) {
                viewModelSearchAndroidViewViewOnClickListenerNullSearchClickListenerNullPointerException = new SearchClickListener();
                this.searchClickHandler = viewModelSearchAndroidViewViewOnClickListenerNullSearchClickListenerNullPointerException;
            }
            viewModelSearchAndroidViewViewOnClickListenerNullSearchClickListenerNullPointerException.value = viewModel;
        }
        // batch finished
        if (viewModelDirty != 0L) {
            this.statusText.setOnClickListener(viewModelSearchAndroidViewViewOnClickListenerNullSearchClickListenerNullPointerException);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }

    @Override
    public void setViewModel (@Nullable SearchDeviceViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the new variable before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; other ids are left untouched and reported as not
        // set.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((SearchDeviceViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

}
