/*
 * Binds a folder screen's header bar to a FileSecondDirsViewModel: the visibility of two groups,
 * the new-folder button, the list/grid icon, the title or selected-count text, and the click
 * handlers for back, upload, cancel and select-all. Each observable on the view model is
 * registered under its own local id, and a change sets one bit in mDirtyFlags. executeBindings
 * clears the bits and recomputes only the views whose mask includes them. allSelected steers most
 * of the header: it swaps which group shows and decides whether the text and the new-folder
 * visibility come from the title, the count or favoritesMode.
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
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.view.listener.PositionClickListener;

/**
 * Implements the click callback so iconClickListener can reach _internalCallbackOnClick.
 */
public class FileSecondDirsBinding extends FileSecondDirsBindingBase implements PositionClickListener.ClickCallback {
    /**
     * Holder listeners are created on the first bind with a non-null view model and reused
     * afterwards; each later rebind only swaps the view model they forward to.
     */
    public CancelClickListener cancelClickListener;
    public TopBackClickListener topBackClickListener;
    public UploadClickListener uploadClickListener;
    public SelectAllClickListener selectAllClickListener;

    /**
     * Bits: 1 rootPathTitle, 2 allSelected, 4 layoutType, 8 selectedCount, 16 favoritesMode, 32
     * view model replaced, 64 full rebind; larger bits are ORed in only inside executeBindings to
     * steer its own branches.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener iconClickListener;


    public FileSecondDirsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped; slot 0 is the root layout and slots 1 to 9 are the groups, image
        // views and text views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FileSecondDirsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (Group) bindings[1], (Group) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.normalGroup.setTag((Object) null);
        this.selectionGroup.setTag((Object) null);
        this.topBackView.setTag((Object) null);
        this.newFolderView.setTag((Object) null);
        this.uploadView.setTag((Object) null);
        this.listModeView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);

        this.cancelView.setTag((Object) null);
        this.selectAllView.setTag((Object) null);
        this.selectedCountText.setTag((Object) null);
        setRootTag(root);
        // Id 1 is passed back as the source id, but _internalCallbackOnClick ignores it because
        // this is the only such listener here.
        this.iconClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone triggers every view update, since each view mask tested in executeBindings
            // contains 64.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FileSecondDirsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FileSecondDirsViewModel viewModel) {
        // Local id 5 routes the view model's own change notifications to onChangeViewModel; its
        // inner observables are registered separately during executeBindings.
        this.updateRegistration(5, viewModel);
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 are the observable fields registered in executeBindings and 5 is the
        // view model itself; a true result tells the binding a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelRootPathTitle(fieldId);
            case 1:
                return this.onChangeViewModelAllSelected(fieldId);
            case 2:
                return this.onChangeViewModelLayoutType(fieldId);
            case 3:
                return this.onChangeViewModelSelectedCount(fieldId);
            case 4:
                return this.onChangeViewModelFavoritesMode(fieldId);
            case 5:
                return this.onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Each per-field handler accepts only field id 0; any other id returns false and leaves the
     * flags unchanged.
     */
    public final boolean onChangeViewModelRootPathTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelAllSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelLayoutType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelSelectedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelFavoritesMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        FileSecondDirsViewModel viewModel = super.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }

        // Toggles between list (1) and grid (2) layout
        if (viewModelJavaLangObjectNull) {
            // Any value other than 1, including 0, switches to list mode 1, while 1 becomes 2.
            // set() on the registered layoutType field marks bit 4, so the icon swaps on the next
            // bind, and notifyDataSetChanged makes the adapter redraw its items. With a null view
            // model the click does nothing.
            if(1 == viewModel.layoutType.get()) {
                viewModel.layoutType.set(2);
                viewModel.adapter.notifyDataSetChanged();
            } else {
                viewModel.layoutType.set(1);
                viewModel.adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void executeBindings() {
        SelectAllClickListener viewModelOnSelectedAllClickViewModel = null;
        CancelClickListener viewModelOnCancelSelectedClickViewModel = null;
        TopBackClickListener viewModelOnTopStartBackIfAllowViewModel = null;
        UploadClickListener viewModelOnFileUpoadListViewModel = null;
        boolean viewModelAllSelectedGet = false;
        int layoutBindingSelectionGroupGONESelectionGroupVISIBLE = 0;
        int layoutBindingNormalGroupVISIBLENormalGroupGONE = 0;
        int viewModelFavoritesModeNewFolderViewGONENewFolderViewVISIBLE = 0;
        String viewModelRootPathTitle = null;
        String viewModelSelectedCountQuantityString = null;
        Drawable layoutBindingListModeViewAndroidDrawableIcShowGridListModeViewAndroidDrawableIcShowList = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FileSecondDirsViewModel viewModel = super.viewModel;
        // 127 covers bits 1 through 64, so any pending bit enters this block.
        if ((dirtyFlags & 127) != 0) {
            // 96 means view model replaced or full rebind. With a null view model the four
            // listener locals stay null, and the views below have their click listeners cleared.
            if ((dirtyFlags & 96) != 0 && viewModel != null) {
                if (this.selectAllClickListener == null) {
                    this.selectAllClickListener = new SelectAllClickListener();
                }
                viewModelOnSelectedAllClickViewModel = this.selectAllClickListener;
                viewModelOnSelectedAllClickViewModel.value = viewModel;
                if (this.cancelClickListener == null) {
                    this.cancelClickListener = new CancelClickListener();
                }
                viewModelOnCancelSelectedClickViewModel = this.cancelClickListener;
                viewModelOnCancelSelectedClickViewModel.value = viewModel;
                if (this.topBackClickListener == null) {
                    this.topBackClickListener = new TopBackClickListener();
                }
                viewModelOnTopStartBackIfAllowViewModel = this.topBackClickListener;
                viewModelOnTopStartBackIfAllowViewModel.value = viewModel;
                if (this.uploadClickListener == null) {
                    this.uploadClickListener = new UploadClickListener();
                }
                viewModelOnFileUpoadListViewModel = this.uploadClickListener;
                viewModelOnFileUpoadListViewModel.value = viewModel;
            }
            // 123 is every low bit except layoutType (4). allSelected is reread whenever a value
            // that depends on it may change, and registering again under id 1 follows whatever
            // field the current view model holds.
            if ((dirtyFlags & 123) != 0) {
                ObservableBoolean viewModelAllSelected = null;
                if (viewModel != null) {
                    viewModelAllSelected = viewModel.allSelected;
                }
                this.updateRegistration(1, viewModelAllSelected);
                if (viewModelAllSelected != null) {
                    viewModelAllSelectedGet = viewModelAllSelected.get();
                }

                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags = viewModelAllSelectedGet ? dirtyFlags | 256L : dirtyFlags | 128L;
                }

                // Chooses the source of the text: 65536 when allSelected is true (selected count),
                // 32768 when false (root path title). Only the chosen field is read and registered
                // below, so with allSelected false a title change sets bit 1, matches mask 107,
                // and refreshes the text without reading the count.
                if ((dirtyFlags & 107) != 0) {
                    dirtyFlags = viewModelAllSelectedGet ? dirtyFlags | 65536L : dirtyFlags | 32768L;
                }
                // 131072 is set only when allSelected is false, because favoritesMode matters to
                // the new-folder button only then.
                if ((dirtyFlags & 114) != 0) {
                    dirtyFlags = viewModelAllSelectedGet ? dirtyFlags | 262144L : dirtyFlags | 131072L;
                }

                if ((dirtyFlags & 98) != 0) {
                    // allSelected true shows selectionGroup and hides normalGroup; false is the
                    // reverse.
                    layoutBindingNormalGroupVISIBLENormalGroupGONE = viewModelAllSelectedGet ? View.GONE : View.VISIBLE;
                    boolean viewModelAllSelectedInverse = !viewModelAllSelectedGet;
                    dirtyFlags = viewModelAllSelectedInverse ? dirtyFlags | 1024L : dirtyFlags | 512L;
                    layoutBindingSelectionGroupGONESelectionGroupVISIBLE = viewModelAllSelectedInverse ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableInt viewModelLayoutType = null;
                if (viewModel != null) {
                    viewModelLayoutType = viewModel.layoutType;
                }
                this.updateRegistration(2, viewModelLayoutType);
                // A null layoutType field counts as 0, which is not 1, so the grid icon is shown.
                boolean viewModelLayoutTypeIsList = 1 == (viewModelLayoutType != null ? viewModelLayoutType.get() : 0);
                dirtyFlags = viewModelLayoutTypeIsList ? dirtyFlags | 4096L : dirtyFlags | 2048L;
                layoutBindingListModeViewAndroidDrawableIcShowGridListModeViewAndroidDrawableIcShowList = viewModelLayoutTypeIsList
                        ? ViewDataBinding.getDrawableFromResource(this.listModeView, R.drawable.ic_show_list)
                        : ViewDataBinding.getDrawableFromResource(this.listModeView, R.drawable.ic_show_grid);
            }
        }

        // Read only in the non-selected branch; a null view model or field leaves the title null,
        // which clears the text.
        if ((dirtyFlags & 32768L) != 0) {
            ObservableField<String> viewModelRootPathTitleField = null;
            if (viewModel != null) {
                viewModelRootPathTitleField = viewModel.rootPathTitle;
            }
            this.updateRegistration(0, viewModelRootPathTitleField);
            if (viewModelRootPathTitleField != null) {
                viewModelRootPathTitle = viewModelRootPathTitleField.get();
            }
        }

        if ((dirtyFlags & 65536L) != 0) {
            ObservableInt viewModelSelectedCount = null;
            if (viewModel != null) {
                viewModelSelectedCount = viewModel.selectedCount;
            }
            this.updateRegistration(3, viewModelSelectedCount);
            // A missing field counts as 0. The count both picks the plural form and fills its
            // format argument, so a count of 3 gives the plural text for 3 with 3 inserted.
            int viewModelSelectedCountGet = viewModelSelectedCount != null ? viewModelSelectedCount.get() : 0;
            viewModelSelectedCountQuantityString = this.selectedCountText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, viewModelSelectedCountGet, Integer.valueOf(viewModelSelectedCountGet));
        }

        if ((dirtyFlags & 131072L) != 0) {
            ObservableBoolean viewModelFavoritesModeField = null;
            if (viewModel != null) {
                viewModelFavoritesModeField = viewModel.favoritesMode;
            }
            this.updateRegistration(4, viewModelFavoritesModeField);
            boolean viewModelFavoritesMode = false;
            if (viewModelFavoritesModeField != null) {
                viewModelFavoritesMode = viewModelFavoritesModeField.get();
            }
            // Favorites mode hides the new-folder button; otherwise it is visible.
            dirtyFlags = viewModelFavoritesMode ? (dirtyFlags | 16384L) : (dirtyFlags | 8192L);
            viewModelFavoritesModeNewFolderViewGONENewFolderViewVISIBLE = viewModelFavoritesMode ? View.GONE : View.VISIBLE;
        }

        // 107 = 64|32|8|2|1: full rebind, view model, count, allSelected or title. When this is
        // zero the text is left alone and the null result is never applied.
        long selectedCountTextFlags = dirtyFlags & 107;
        String viewModelRootPathTitleAndViewModelSelectedCount = selectedCountTextFlags != 0
                ? (viewModelAllSelectedGet ? viewModelSelectedCountQuantityString : viewModelRootPathTitle) : null;
        // 114 = 64|32|16|2: full rebind, view model, favoritesMode or allSelected decide the
        // button; with allSelected true it is GONE whatever favoritesMode holds.
        long newFolderViewFlags = dirtyFlags & 114;
        int layoutBindingNewFolderViewGONENewFolderViewVISIBLE = newFolderViewFlags != 0
                ? (!viewModelAllSelectedGet ? viewModelFavoritesModeNewFolderViewGONENewFolderViewVISIBLE : View.GONE) : 0;

        if ((dirtyFlags & 98) != 0) {
            this.normalGroup.setVisibility(layoutBindingNormalGroupVISIBLENormalGroupGONE);
            this.selectionGroup.setVisibility(layoutBindingSelectionGroupGONESelectionGroupVISIBLE);
        }
        if ((dirtyFlags & 96) != 0) {
            this.topBackView.setOnClickListener(viewModelOnTopStartBackIfAllowViewModel);
            this.uploadView.setOnClickListener(viewModelOnFileUpoadListViewModel);
            this.cancelView.setOnClickListener(viewModelOnCancelSelectedClickViewModel);
            this.selectAllView.setOnClickListener(viewModelOnSelectedAllClickViewModel);
        }
        if (newFolderViewFlags != 0) {
            this.newFolderView.setVisibility(layoutBindingNewFolderViewGONENewFolderViewVISIBLE);
        }
        if ((dirtyFlags & 64) != 0) {
            // The toggle listener never changes, so it is attached only on the full rebind.
            this.listModeView.setOnClickListener(this.iconClickListener);
        }
        if ((dirtyFlags & 100) != 0) {
            // 100 = 64|32|4, so the icon follows layoutType changes, a new view model or a full
            // rebind.
            ImageViewBindingAdapter.setImageDrawable(this.listModeView, layoutBindingListModeViewAndroidDrawableIcShowGridListModeViewAndroidDrawableIcShowList);
        }
        if (selectedCountTextFlags != 0) {
            TextViewBindingAdapter.setText(this.selectedCountText, viewModelRootPathTitleAndViewModelSelectedCount);
        }
    }

    /**
     * Forwards the click to the view model held in value, which executeBindings sets before
     * attaching the listener to a view.
     */
    public static class SelectAllClickListener implements View.OnClickListener {
        public FileSecondDirsViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onSelectedAllClick(arg0);
        }
    }

    public static class CancelClickListener implements View.OnClickListener {
        public FileSecondDirsViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onCancelSelectedClick(arg0);
        }
    }

    public static class TopBackClickListener implements View.OnClickListener {
        public FileSecondDirsViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onTopStartBackIfAllow(arg0);
        }
    }

    public static class UploadClickListener implements View.OnClickListener {
        public FileSecondDirsViewModel value;

        @Override
        public void onClick(View arg0) {
            // Same forwarding pattern, here to the view model's onFileUpoadList handler for the
            // upload view.
            this.value.onFileUpoadList(arg0);
        }
    }
}
