/*
 * Binds an album title bar layout to an AlbumViewModel. setViewModel and the change callbacks for
 * the observed visibleFlag and selectedTab fields set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under a lock and pushes only the affected
 * values into the views. The center title shows a pluralized selected-count string when
 * visibleFlag is true and the photo string otherwise. Three cached nested listener objects forward
 * back, search and transfer-list clicks to whichever view model was bound last.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import com.lorvito.home.databinding.ViewHomeAlbumTitlebarBinding;

public class AlbumSelectTitleBindingImpl extends ViewHomeAlbumTitlebarBinding {

    /**
     * Maps the layout ids of views that are captured but never bound (cancel, select-all and the
     * chose icon) to their slots 5, 6 and 7 in the bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, named in the flag mapping at the end. It starts as -1 (all bits)
     * and is reset to 0 at the start of each executeBindings pass. Every read and write happens
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The three listener objects are created on first use and then kept. Later passes only change
     * their value field, so each view keeps the same listener instance.
     */
    public TransferListClickListener mTransferListClickListener;
    public BackClickListener mBackClickListener;
    public SearchClickListener mSearchClickListener;

    public AlbumSelectTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: slot 0 is the root, slots 1 to 4 are tagged views, and slots 5 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AlbumSelectTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local slots. They match the ids used by updateRegistration
        // and onFieldChange: 0 is visibleFlag, 1 is selectedTab and 2 is viewModel.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapBindings has captured the tagged views, their tags are cleared, and setRootTag
        // then marks the root with this binding.
        this.ivBack.setTag(null);
        this.ivTitleSearch.setTag(null);
        this.ivTitleTransfer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag. It lies inside both the 0xf and 0xc masks, so a full
                // invalidate recomputes the title and rebinds all three click listeners.
                mDirtyFlags = 0x8L;
        }
        // This only schedules a pass; the views change later, when executeBindings runs.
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
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumViewModel viewModel) {
        // Registering under slot 2 makes change notifications from the view model arrive as
        // onFieldChange with local id 2. A new model replaces the previous registration in that
        // slot.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xf and 0xc masks, so a new view model refreshes both the
            // title and the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectionModeChange(fieldId);
            case 1 :
                return onCountChange(fieldId);
            case 2 :
                return onViewModelChange(fieldId);
        }
        return false;
    }
    public final boolean onSelectionModeChange(int fieldId) {
        // fieldId 0 is the whole-object change id. Any other property id returns false and marks
        // nothing, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChange(int fieldId) {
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
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.AlbumViewModel viewModel = AlbumSelectTitleBindingImpl.this.mViewModel;
        String selectedCountText = null;
        int viewModelSelectedTabGet = 0;
        TransferListClickListener viewModelTransferListClickListener = null;
        String titleText = null;
        BackClickListener viewModelBackClickListener = null;
        SearchClickListener viewModelSearchClickListener = null;
        boolean viewModelVisibleFlagGet = false;
        ObservableBoolean viewModelVisibleFlag = null;
        ObservableInt viewModelSelectedTab = null;

        // 0xf covers bits 0 to 3, so any change to an input or a full invalidate enters this
        // block.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel.visibleFlag;
                }
                // Registration runs on every pass so that slot 0 tracks whichever visibleFlag
                // instance is current. When viewModel is null, null is registered and the old
                // observation is dropped.
                updateRegistration(0, viewModelVisibleFlag);

                if (viewModelVisibleFlag != null) {
                    // read viewModel.visibleFlag.get()
                    viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                }
                // Bits 0x20 and 0x10 are local markers for the branch taken; 0x20 gates the
                // selectedTab read below. For example, dirtyFlags 0x1 with visibleFlag true
                // becomes 0x21 and the count string is built. With visibleFlag false it becomes
                // 0x11, and selectedTab is neither read nor registered in this pass.
                if ((dirtyFlags & 0xfL) != 0) {
                        if (viewModelVisibleFlagGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                // The listeners are prepared only when viewModel or the full-invalidate bit
                // changed (mask 0xc). If viewModel is null the listener locals stay null, so the
                // setOnClickListener calls below clear the click handlers.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelTransferListClickListener = mTransferListClickListener;
                    if (viewModelTransferListClickListener == null) {
                        viewModelTransferListClickListener = new TransferListClickListener();
                        mTransferListClickListener = viewModelTransferListClickListener;
                    }
                    // Each listener instance is reused, so only its target view model changes
                    // between passes.
                    viewModelTransferListClickListener.value = viewModel;
                    viewModelBackClickListener = mBackClickListener;
                    if (viewModelBackClickListener == null) {
                        viewModelBackClickListener = new BackClickListener();
                        mBackClickListener = viewModelBackClickListener;
                    }
                    viewModelBackClickListener.value = viewModel;
                    viewModelSearchClickListener = mSearchClickListener;
                    if (viewModelSearchClickListener == null) {
                        viewModelSearchClickListener = new SearchClickListener();
                        mSearchClickListener = viewModelSearchClickListener;
                    }
                    viewModelSearchClickListener.value = viewModel;
                }
        }
        // This is reached only when visibleFlag.get() returned true in this pass.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                // Registering slot 1 makes a change to the selected count raise onCountChange and
                // trigger a rebind.
                updateRegistration(1, viewModelSelectedTab);

                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.get()
                    viewModelSelectedTabGet = viewModelSelectedTab.get();
                }

                tvTitleCenter.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, viewModelSelectedTabGet, Integer.valueOf(viewModelSelectedTabGet));
                // getQuantityString picks the plural form from the count and passes the same count
                // as the format argument. For example, a count of 3 selects the form for 3 and
                // formats 3 into it.
                selectedCountText = tvTitleCenter.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, viewModelSelectedTabGet, Integer.valueOf(viewModelSelectedTabGet));
        }
        // The title depends on visibleFlag. When viewModel is null, visibleFlag stays false and
        // the title falls back to the photo string.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.visibleFlag.get() ? selected count : @string/photo
                titleText = ((viewModelVisibleFlagGet) ? (selectedCountText) : (tvTitleCenter.getResources().getString(R.string.photo)));
        }

        // The listeners are attached only when viewModel or the full-invalidate bit changed, which
        // is the same mask that prepared them above.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setOnClickListener(viewModelBackClickListener);
            this.ivTitleSearch.setOnClickListener(viewModelSearchClickListener);
            this.ivTitleTransfer.setOnClickListener(viewModelTransferListClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCenter, titleText);
        }
    }

    /**
     * Forwards a click to onBackToLastActivity on the view model stored in value. executeBindings
     * sets value before it attaches the listener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.AlbumViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackToLastActivity(arg0); 
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.AlbumViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearch(arg0); 
        }
    }
    public static class TransferListClickListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.AlbumViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTransferList(arg0); 
        }
    }

    static {
        // Filled once when the class loads and then shared by every instance through mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_select_all, 6);
        sViewsWithIds.put(R.id.iv_title_chose, 7);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleFlag
        flag 1 (0x2L): viewModel.selectedTab
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.visibleFlag.get() is false
        flag 5 (0x20L): viewModel.visibleFlag.get() is true
    flag mapping end*/
}
