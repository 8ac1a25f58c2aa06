/*
 * Binds a device-search screen to a SearchDeviceViewModel: two string fields on the view model
 * fill subtitleText and hintText, the view model is handed to the title bar, and two buttons
 * forward clicks. mDirtyFlags uses 0x1 for statusText, 0x2 for hintText, 0x4 for the view model
 * and 0x8 for a full invalidate. Change handlers set these bits, and executeBindings applies only
 * the updates they select. The two click listeners are fixed at construction and route by source
 * id to _internalCallbackOnClick, which reads the current view model at click time.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class SearchDeviceBinding3 extends SearchDeviceBinding2 implements app.binding.callback.IndexedClickListener.ClickCallback {

    /**
     * Places iv_search_device at index 6 of the 7-slot bindings array, since it has an id but no
     * binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_device, 6);
    }
    public SearchDeviceBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SearchDeviceBinding3(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 3 is the number of observable slots: 0 statusText, 1 hintText, 2 the view model.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.searchButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.titleBar.setTag(null);
        this.hintText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        bindAgainCallback = new app.binding.callback.IndexedClickListener(this, 1);
        // The id given to each listener (1 for bindAgainCallback, 2 here) is the sourceId that
        // _internalCallbackOnClick switches on.
        bindCourseCallback = new app.binding.callback.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.SearchDeviceViewModel ViewModel) {
        // Watches the view model in slot 2, so its own change notifications arrive at
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds statusText and slot 1 holds hintText, whatever the handler names suggest.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and queue no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starting from null means that a missing view model or field leaves the matching text set
        // to null.
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelMessageGet = null;
        com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel = SearchDeviceBinding3.this.viewModel;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;

        if (((dirtyFlags & 0xfL) != 0)) {
                // 0xd is statusText, the view model or a full invalidate.
                if (((dirtyFlags & 0xdL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.statusText
                            viewModelMessage = viewModel.statusText;
                        }
                        // Moves slot 0 onto the current statusText field, or drops it when there
                        // is none.
                        updateRegistration(0, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.statusText.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                // 0xe is hintText, the view model or a full invalidate.
                if (((dirtyFlags & 0xeL) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.hintText
                            viewModelTitle = viewModel.hintText;
                        }
                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.hintText.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // Only the full-invalidate bit matters, because the listeners never change and read the
        // view model when clicked.
        if ((0x8L & dirtyFlags) != 0) {

            this.searchButton.setOnClickListener(bindAgainCallback);
            this.statusText.setOnClickListener(bindCourseCallback);
        }
        // 0xc means the title bar gets the view model again only when it is replaced or on a full
        // invalidate, and never for a field change.
        if (((dirtyFlags & 0xcL) != 0)) {

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if (((dirtyFlags & 0xdL) != 0)) {

            // subtitleText shows statusText. With only 0x1 dirty, 0xd matches and 0xe does not, so
            // this is the only text updated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelMessageGet);
        }
        if (((dirtyFlags & 0xeL) != 0)) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read at click time, so the fixed listeners always reach the view model bound at that
        // moment; with none bound, the click does nothing.
        com.lorvito.home.viewmodel.SearchDeviceViewModel viewModel = SearchDeviceBinding3.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 1: {
                // Source 1 comes from searchButton and calls onBindAgain.
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onBindAgain(view);
                }
                break;
            }
            case 2: {
                // Source 2 comes from statusText and calls onBindCourseClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBindCourseClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Fixed for the life of the binding; it carries source id 1 and is attached to searchButton.
     */
    @Nullable
    public final View.OnClickListener bindAgainCallback;
    /**
     * Carries source id 2 and is attached to statusText.
     */
    @Nullable
    public final View.OnClickListener bindCourseCallback;
}
