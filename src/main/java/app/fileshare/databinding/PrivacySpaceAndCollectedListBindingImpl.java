/*
 * Keeps a screen's title bar in step with a list view model that exposes observable search text,
 * secret key, select mode, view mode and selected count. Each observable sits in a numbered slot
 * (0 to 5, with 5 the view model itself), and a change in a slot sets one bit in mDirtyFlags.
 * executeBindings takes those bits, works out which values to read, and then updates group
 * visibility, the add button, the title text, the view mode icon and the click handlers. The
 * constructor maps the views and calls invalidateAll, and setViewModel registers the model and
 * schedules a rebind. Only then can a pass push values into the views.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PrivacySpaceAndCollectedListViewModel;
import com.lorvito.fileshare.generated.callback.OnClickListener;
import app.util.CommonUtils;

public class PrivacySpaceAndCollectedListBindingImpl extends IncludedTitleBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public PrivacySpaceAndCollectedListBindingImpl.CancelSelectedClickListener mViewModelCancelSelectedClickAndroidViewViewOnClickListener;
    public PrivacySpaceAndCollectedListBindingImpl.FileAddUploadClickListener mViewModelFileAddUpoadAndroidViewViewOnClickListener;
    public PrivacySpaceAndCollectedListBindingImpl.FileUploadListClickListener mViewModelFileUploadListAndroidViewViewOnClickListener;
    public PrivacySpaceAndCollectedListBindingImpl.BackToLastActivityClickListener mViewModelBackToLastActivityAndroidViewViewOnClickListener;
    public PrivacySpaceAndCollectedListBindingImpl.SelectAllClickListener mViewModelSelectedAllClickAndroidViewViewOnClickListener;
    @Nullable
    public final View.OnClickListener mCallback0;

    /**
     * mapBindings gathers the ten views found under root into an array, and the private
     * constructor casts each index to its field, so indexes 0 to 9 must match the layout.
     */
    public PrivacySpaceAndCollectedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private PrivacySpaceAndCollectedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which must cover the ids 0 to 5 passed to
        // updateRegistration below.
        super(bindingComponent, root, 6
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // mapBindings only needed the tags to locate each view, so they are cleared once the
        // fields are set.
        this.normalGroup.setTag(null);
        this.selectGroup.setTag(null);
        this.backButton.setTag(null);
        this.addButton.setTag(null);
        this.uploadListButton.setTag(null);
        this.viewModeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton.setTag(null);
        this.selectAllButton.setTag(null);
        this.titleText.setTag(null);
        // Links root to this binding, so the binding can be looked up again from its root view.
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Comes last so that mCallback0 already exists when the first pass attaches it under the
        // 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask executeBindings tests (0x7f, 0x60, 0x64, 0x66,
                // 0x68, 0x75, 0x77), so the next pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views change when the pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change or invalidation is still waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is recognised; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        // 113 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((PrivacySpaceAndCollectedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacySpaceAndCollectedListViewModel ViewModel) {
        // Slot 5 subscribes to the model itself, so whole-object notifications reach
        // onChangeViewModel and set 0x20.
        updateRegistration(5, ViewModel);
        super.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the 0x60 mask, so the next pass rebuilds the click listeners and re-reads
            // every property from the new model, or clears them when the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observable changed: 0 searchText, 1 secretKey, 2 selectMode,
        // 3 viewMode, 4 selectedCount, 5 the view model. An unknown slot returns false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText(fieldId);
            case 1 :
                return onChangeSecretKey(fieldId);
            case 2 :
                return onChangeSelectMode(fieldId);
            case 3 :
                return onChangeViewMode(fieldId);
            case 4 :
                return onChangeSelectedCount(fieldId);
            case 5 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the model dirty; other property ids
     * return false and cause no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Marks 0x4, which reaches every select-mode-dependent mask: 0x64, 0x66, 0x75 and 0x77.
     */
    public final boolean onChangeSelectMode(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Marks 0x2, which feeds the 0x66 mask behind the add button's visibility.
     */
    public final boolean onChangeSecretKey(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Marks 0x10, which feeds the 0x75 mask for the title text.
     */
    public final boolean onChangeSelectedCount(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Marks 0x8, which feeds the 0x68 mask for the view mode icon.
     */
    public final boolean onChangeViewMode(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Marks 0x1, which feeds the 0x75 mask for the title text.
     */
    public final boolean onChangeSearchText(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacySpaceAndCollectedListViewModel viewModel = super.viewModel;
        SelectAllClickListener viewModelSelectedAllClickListener = null;
        CancelSelectedClickListener viewModelCancelSelectedClickListener = null;
        FileAddUploadClickListener viewModelFileAddUpoadClickListener = null;
        FileUploadListClickListener viewModelFileUploadListClickListener = null;
        BackToLastActivityClickListener viewModelBackToLastActivityClickListener = null;
        boolean viewModelSelectModeBoolean = false;
        int normalGroupVisibility = 0;
        int selectGroupVisibility = 0;
        Drawable viewModeButtonDrawable = null;
        String viewModelSearchTextValue = null;
        int addButtonVisibilityOutsideSelectMode = 0;
        String selectedCountText = null;

        // 0x7f covers the six source bits and the full-invalidation bit. Bits from 0x80 upward are
        // only added during this pass, to record which branch of a choice is needed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Listener stubs are reused and simply pointed at the current model. When the model is
            // null, all five locals stay null and the buttons below get null listeners.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (mViewModelSelectedAllClickAndroidViewViewOnClickListener == null) {
                    mViewModelSelectedAllClickAndroidViewViewOnClickListener = new PrivacySpaceAndCollectedListBindingImpl.SelectAllClickListener();
                }
                viewModelSelectedAllClickListener = mViewModelSelectedAllClickAndroidViewViewOnClickListener;
                viewModelSelectedAllClickListener.value = viewModel;

                if (mViewModelCancelSelectedClickAndroidViewViewOnClickListener == null) {
                    mViewModelCancelSelectedClickAndroidViewViewOnClickListener = new PrivacySpaceAndCollectedListBindingImpl.CancelSelectedClickListener();
                }
                viewModelCancelSelectedClickListener = mViewModelCancelSelectedClickAndroidViewViewOnClickListener;
                viewModelCancelSelectedClickListener.value = viewModel;

                if (mViewModelFileAddUpoadAndroidViewViewOnClickListener == null) {
                    mViewModelFileAddUpoadAndroidViewViewOnClickListener = new PrivacySpaceAndCollectedListBindingImpl.FileAddUploadClickListener();
                }
                viewModelFileAddUpoadClickListener = mViewModelFileAddUpoadAndroidViewViewOnClickListener;
                viewModelFileAddUpoadClickListener.value = viewModel;

                if (mViewModelFileUploadListAndroidViewViewOnClickListener == null) {
                    mViewModelFileUploadListAndroidViewViewOnClickListener = new PrivacySpaceAndCollectedListBindingImpl.FileUploadListClickListener();
                }
                viewModelFileUploadListClickListener = mViewModelFileUploadListAndroidViewViewOnClickListener;
                viewModelFileUploadListClickListener.value = viewModel;

                if (mViewModelBackToLastActivityAndroidViewViewOnClickListener == null) {
                    mViewModelBackToLastActivityAndroidViewViewOnClickListener = new PrivacySpaceAndCollectedListBindingImpl.BackToLastActivityClickListener();
                }
                viewModelBackToLastActivityClickListener = mViewModelBackToLastActivityAndroidViewViewOnClickListener;
                viewModelBackToLastActivityClickListener.value = viewModel;
            }

            // Select mode is read whenever anything that depends on it changed, because it decides
            // which other values are needed at all.
            if ((dirtyFlags & 0x77L) != 0) {
                    ObservableBoolean viewModelSelectMode = null;
                    if (viewModel != null) {
                        // read viewModel.selectMode
                        viewModelSelectMode = viewModel.selectMode;
                    }
                    // Registering slot 2 again on each read keeps the subscription on whichever
                    // ObservableBoolean the current model holds.
                    updateRegistration(2, viewModelSelectMode);


                    if (viewModelSelectMode != null) {
                        // read viewModel.selectMode.get()
                        viewModelSelectModeBoolean = viewModelSelectMode.get();
                    }
                // Records the select-mode branch for the group visibility, e.g. a true value adds
                // 0x100.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSelectModeBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x1000 or 0x800 for the add button. Only the false branch (0x800) needs the
                // secret key, because in select mode the button is hidden anyway.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelSelectModeBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Title choice: true adds 0x10000 so the selected count is read, and false adds
                // 0x8000 so the search text is read instead.
                if((dirtyFlags & 0x75L) != 0) {
                    if(viewModelSelectModeBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The two groups are always opposite: select mode shows selectGroup and hides
                // normalGroup, and the reverse otherwise.
                if((dirtyFlags & 0x64L) != 0) {
                    // read viewModelSelectModeBoolean?View.GONE:View.VISIBLE
                    normalGroupVisibility = viewModelSelectModeBoolean ? View.GONE : View.VISIBLE;
                    if(!viewModelSelectModeBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // read viewModelSelectModeBoolean?View.VISIBLE:View.GONE
                    selectGroupVisibility = !viewModelSelectModeBoolean ? View.GONE : View.VISIBLE;
                }
            }
                // The view mode icon is recomputed only when viewMode, the model or a full
                // invalidation is dirty.
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableInt viewModelViewMode = null;
                        int viewModelViewModeInteger = 0;

                        if (viewModel != null) {
                            // read viewModel.viewMode
                            viewModelViewMode = viewModel.viewMode;
                        }
                        updateRegistration(3, viewModelViewMode);


                        if (viewModelViewMode != null) {
                            // read viewModel.viewMode.get()
                            viewModelViewModeInteger = viewModelViewMode.get();
                        }


                        // read 1 == viewModel.viewMode.get()
                        boolean viewModelViewModeIsOne = (1) == (viewModelViewModeInteger);
                    // A viewMode of exactly 1 selects ic_show_list; 0, 2 or a missing model
                    // selects ic_show_grid.
                    if(viewModelViewModeIsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }


                    // read 1 == viewModel.viewMode.get()?@drawable/ic_show_list:@drawable/ic_show_grid
                    viewModeButtonDrawable = ViewDataBinding.getDrawableFromResource(viewModeButton,
                        viewModelViewModeIsOne ? R.drawable.ic_show_list : R.drawable.ic_show_grid);
                }
        }
                // Reached only outside select mode, via the 0x8000 bit set above; in select mode
                // the search text is neither read nor re-registered.
                if ((dirtyFlags & 0x8000L) != 0) {
                    ObservableField<String> viewModelSearchText = null;
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.searchText;
                    }
                    updateRegistration(0, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextValue = viewModelSearchText.get();
                    }
                }
                // Reached only outside select mode, via 0x800.
                if ((dirtyFlags & 0x800L) != 0) {
                    ObservableField<String> viewModelSecretKey = null;
                    if (viewModel != null) {
                        // read viewModel.secretKey
                        viewModelSecretKey = viewModel.secretKey;
                    }
                    updateRegistration(1, viewModelSecretKey);


                    // read CommonUtils.isEmpty(viewModel.secretKey.get())
                    boolean viewModelSecretKeyEmpty = CommonUtils.isEmpty(viewModelSecretKey != null ? viewModelSecretKey.get() : null);
                        // CommonUtils.isEmpty receives null when the model or field is missing.
                        // The button is then hidden (View.GONE) if that counts as empty.
                        if(viewModelSecretKeyEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    addButtonVisibilityOutsideSelectMode = viewModelSecretKeyEmpty ? View.GONE : View.VISIBLE;
                }
                // Reached only in select mode, via 0x10000; a missing model or field gives a count
                // of 0.
                if ((dirtyFlags & 0x10000L) != 0) {
                        ObservableInt viewModelSelectedCountField = null;
                        int viewModelSelectedCount = 0;
                        if (viewModel != null) {
                            // read viewModel.selectedCount
                            viewModelSelectedCountField = viewModel.selectedCount;
                        }
                        updateRegistration(4, viewModelSelectedCountField);

                        if (viewModelSelectedCountField != null) {
                            viewModelSelectedCount = viewModelSelectedCountField.get();
                        }
                    titleText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, viewModelSelectedCount, viewModelSelectedCount);


                    // getQuantityString picks the plural form for the count and formats the count
                    // into it. For example, 3 selects the form for several items with 3 filled in.
                    selectedCountText = titleText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, viewModelSelectedCount, viewModelSelectedCount);

                }
        // 0x66 groups selectMode, secretKey, the model and full invalidation, the inputs behind
        // the add button.
        long addButtonVisibilityFlags = dirtyFlags & 0x66L;
        int addButtonVisibility = 0;
        if (addButtonVisibilityFlags != 0) {
            // In select mode the button is always GONE. Outside it, the secret key decides, e.g. a
            // non-empty key gives View.VISIBLE.
            addButtonVisibility = !viewModelSelectModeBoolean ? addButtonVisibilityOutsideSelectMode : View.GONE;
        }
        // 0x75 groups searchText, selectMode, selectedCount, the model and full invalidation, the
        // inputs behind the title.
        long titleTextFlags = dirtyFlags & 0x75L;
        String titleTextValue = null;
        if (titleTextFlags != 0) {
            // Example: selectMode turning true with a count of 2 sets 0x4, then 0x10000, so the
            // title shows the plural text for 2 rather than the search text.
            titleTextValue = viewModelSelectModeBoolean ? selectedCountText : viewModelSearchTextValue;
        }
        // batch finished

        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.normalGroup.setVisibility(normalGroupVisibility);
            this.selectGroup.setVisibility(selectGroupVisibility);
        }
        // Listeners are only reassigned when the model changes or on full invalidation, because
        // each stub reads its target model at click time.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(viewModelBackToLastActivityClickListener);
            this.addButton.setOnClickListener(viewModelFileAddUpoadClickListener);
            this.uploadListButton.setOnClickListener(viewModelFileUploadListClickListener);
            this.cancelButton.setOnClickListener(viewModelCancelSelectedClickListener);
            this.selectAllButton.setOnClickListener(viewModelSelectedAllClickListener);
        }
        if (addButtonVisibilityFlags != 0) {
            // api target 1

            this.addButton.setVisibility(addButtonVisibility);
        }
        // Set only on full invalidation; mCallback0 reads the current model when clicked, so a new
        // model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.viewModeButton.setOnClickListener(mCallback0);
        }
        // viewModeButtonDrawable is null when the 0x68 block did not run, but then this branch is
        // skipped, so the icon is left as it was.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.viewModeButton, viewModeButtonDrawable);
        }
        // titleTextValue may be null, for example when the search text field holds null.
        if (titleTextFlags != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
    // Listener Stub Implementations
    public static class BackToLastActivityClickListener implements View.OnClickListener{
        /**
         * Set by executeBindings only when the model is non-null; the stub is attached only in
         * that case, so onClick has a target.
         */
        public PrivacySpaceAndCollectedListViewModel value;
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to the model's handler.
            this.value.onBackToLastActivity(arg0); 
        }
    }
    public static class FileUploadListClickListener implements View.OnClickListener{
        public PrivacySpaceAndCollectedListViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onFileUploadList(arg0); 
        }
    }
    public static class FileAddUploadClickListener implements View.OnClickListener{
        public PrivacySpaceAndCollectedListViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onFileAddUpoad(arg0); 
        }
    }
    public static class CancelSelectedClickListener implements View.OnClickListener{
        public PrivacySpaceAndCollectedListViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onCancelSelectedClick(arg0); 
        }
    }
    public static class SelectAllClickListener implements View.OnClickListener{
        public PrivacySpaceAndCollectedListViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onSelectedAllClick(arg0); 
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PrivacySpaceAndCollectedListViewModel viewModel = super.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.viewMode.get()
        int viewModelViewModeInteger = 0;
        // 1 == viewModel.viewMode.get()
        boolean viewModelViewModeIsOne = false;



        // A click with no model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The mode is read at click time rather than from the last pass, so the click follows
            // the current value even before a rebind.
            viewModelViewModeInteger = viewModel.viewMode.get();



            viewModelViewModeIsOne = (1) == (viewModelViewModeInteger);
            // Uses the same test as the icon: 1 calls showListView, any other value calls
            // showGridView.
            if (viewModelViewModeIsOne) {
                    // viewModel.showListView()
                    viewModel.showListView();
            }
            else {
                    // viewModel.showGridView()
                    viewModel.showGridView();
            }
        }
    }
    // dirty flags; 0x40 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
