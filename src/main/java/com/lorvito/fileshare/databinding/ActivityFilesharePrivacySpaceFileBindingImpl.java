/*
 * Keeps the privacy space file-list screen in step with its view model: select mode shows or hides
 * the bottom action views, view mode switches the RecyclerView between a lined list and a
 * three-column grid, and the model's items, item binding and adapter are handed to the
 * RecyclerView. The constructor maps the view tree into a nine-slot array, stores the views and
 * calls invalidateAll, which schedules a first full pass. setViewModel and the change callbacks of
 * the three observed fields set bits in mDirtyFlags while holding the object's lock.
 * executeBindings takes and clears those bits in one step, then reruns only the groups whose bits
 * are set.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

/**
 * Generated form: binds activity_fileshare_privacy_space_file.
 */
public class ActivityFilesharePrivacySpaceFileBindingImpl extends ActivityFilesharePrivacySpaceFileBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, and slot 8
     * (mboundView8) has no id entry here, so mapBindings fills it without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads; slots 1 to 7 go
        // to the superclass fields in the same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_menu_button, 1);
        sViewsWithIds.put(R.id.copy_button, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.download_button, 4);
        sViewsWithIds.put(R.id.home_menu_button, 5);
        sViewsWithIds.put(R.id.move_button, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityFilesharePrivacySpaceFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root, the seven views with ids, and mboundView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFilesharePrivacySpaceFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching onFieldChange cases 0 to 2 and the
        // updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries
        // it.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Flag 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so the first pass
        // applies all groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bits set earlier are dropped, which loses nothing
                // because 0x10 alone selects every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; the check runs under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known; any other id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel ViewModel) {
        // The field is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new model; flag 0x8 is in all three masks, so a new model reruns every group
        // and moves the listeners onto its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for viewMode, 1 for selectMode, 2
        // for items; returning true asks the base class to schedule a pass, while false schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewMode((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSelectMode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewMode(android.databinding.ObservableInt ViewModelViewMode, int fieldId) {
        // Only a BR._all notification raises flag 0x1; any other fieldId returns false and changes
        // no flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMode(android.databinding.ObservableBoolean ViewModelSelectMode, int fieldId) {
        // Same rule as viewMode: BR._all raises flag 0x2, which only the select-mode mask 0x1a and
        // the visibility block test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> ViewModelItems, int fieldId) {
        // BR._all raises flag 0x4, which selects the adapter group under mask 0x1c and nothing
        // else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during the pass sets new
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.fileshare.viewmodel.PrivacySpaceFileListViewModel viewModel = mViewModel;
        // viewModel.viewMode
        android.databinding.ObservableInt viewModelViewMode = null;
        // 1 == viewModel.viewMode.get()
        boolean viewModelViewModeInt1 = false;
        // viewModel.selectMode
        android.databinding.ObservableBoolean viewModelSelectMode = null;
        // viewModel.selectMode.get() ? View.VISIBLE : View.GONE
        int viewModelSelectModeViewVISIBLEViewGONE = View.GONE;
        // viewModel.items
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelItems = null;
        // viewModel.onItemBind
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelOnItemBind = null;
        // viewModel.adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelAdapter = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new view model, or a viewMode change. For
        // example, after viewMode.set(1) the flags are 0x1, so 0x1 & 0x19 is nonzero while 0x1 &
        // 0x1a and 0x1 & 0x1c are 0, and only the decoration and layout manager are reapplied.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.viewMode
                viewModelViewMode = viewModel.viewMode;
            }
            // Registering null drops the listener on the previous field; registering a new
            // ObservableInt moves it there, so that field's later set() calls reach onFieldChange
            // case 0.
            updateRegistration(0, viewModelViewMode);
            // read 1 == viewModel.viewMode.get()
            viewModelViewModeInt1 = viewModelViewMode != null && (1) == (viewModelViewMode.get());
        }
        // 0x1a is 0x10 | 0x8 | 0x2: a full invalidate, a new view model, or a selectMode change.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.selectMode
                viewModelSelectMode = viewModel.selectMode;
            }
            updateRegistration(1, viewModelSelectMode);
            // The value defaults to GONE, so a null model, a null field or false all hide the
            // views.
            if (viewModelSelectMode != null && viewModelSelectMode.get()) {
                viewModelSelectModeViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4; only items is registered, so onItemBind and adapter are reread
        // only when this group runs for one of those three reasons.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.items, viewModel.onItemBind, viewModel.adapter
                viewModelItems = viewModel.items;
                viewModelOnItemBind = viewModel.onItemBind;
                viewModelAdapter = viewModel.adapter;
            }
            updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the Download/Move/Copy/Delete/More bar shows only in select mode
            this.downloadButton.setVisibility(viewModelSelectModeViewVISIBLEViewGONE);
            this.moveButton.setVisibility(viewModelSelectModeViewVISIBLEViewGONE);
            this.copyButton.setVisibility(viewModelSelectModeViewVISIBLEViewGONE);
            this.deleteButton.setVisibility(viewModelSelectModeViewVISIBLEViewGONE);
            this.bottomMenuButton.setVisibility(viewModelSelectModeViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelSelectModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A viewMode of 1 gives a vertical line decoration and a linear layout manager; any
            // other value, or a null model, gives no decoration and a three-column grid, e.g.
            // viewMode 0 gives grid(3).
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, viewModelViewModeInt1 ? com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical() : null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelViewModeInt1 ? me.tatarka.bindingcollectionadapter2.LayoutManagers.linear() : me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // toItemBinding wraps the model's onItemBind; the null ItemIds and ViewHolderFactory
            // arguments leave those choices to the library, and a null model passes nulls for
            // items, item binding and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewMode
        flag 1 (0x2L): viewModel.selectMode
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null (invalidateAll)
    flag mapping end*/
}
