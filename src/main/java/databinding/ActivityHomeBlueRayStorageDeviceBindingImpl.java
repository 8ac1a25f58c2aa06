/*
 * Binds the Blu-ray storage device screen's view model to its title bar and five included layouts,
 * and picks the visible panel from the model's observable flags. setViewModel, or a whole-object
 * change on any observed field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes the bits and clears them under the lock, re-registers every observable and recomputes
 * all panel visibilities on every pass, while title bar and view model updates run only for their
 * dirty bits. The included bindings are invalidated, checked for pending work, given the lifecycle
 * owner and executed along with this one.
 */
package databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;

/**
 * Binding of activity_home_blue_ray_storage_device (generated form) on BlueRayStorageDeviceBinding. Bit 0x1 is the view model, 0x2 a full rebind,
 * 0x4 discEjected, 0x8 burning, 0x10 emptyViewShown, 0x20 hasItems, 0x40 selectMode and 0x80 selectedCount.
 * The view model reaches the title bar and the included layouts; its flags show one panel at a time: the intro
 * video while discEjected, the reading panel while the first page of the disc loads, the file list (with the
 * drive bar) once it has items, and the drive panel otherwise. While selectMode is on the title bar shows the
 * selected count as title, Cancel on the left and Select all on the right.
 */
public class ActivityHomeBlueRayStorageDeviceBindingImpl extends app.databinding2.BlueRayStorageDeviceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the bindings array: the root at 0 hosts five includes at 2, 3, 4, 5
        // and 7, and slots 1 and 6 hold the frame layout and title bar that the private
        // constructor casts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_home_blue_ray_storage_device_check_cdrom", "view_home_blue_ray_storage_device_drive", "view_home_blue_ray_storage_device_light_disc", "view_home_blue_ray_storage_device_list", "view_home_blue_ray_storage_device_bottom_window"},
            new int[] {2, 3, 4, 5, 7},
            new int[] {com.lorvito.home.R.layout.view_home_blue_ray_storage_device_check_cdrom, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_drive, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_light_disc, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_list, com.lorvito.home.R.layout.view_home_blue_ray_storage_device_bottom_window});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityHomeBlueRayStorageDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot order that mapBindings fills must match the casts in the private constructor
        // below; changing the layout's includes means changing both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBlueRayStorageDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable fields: the view model at slot 0 and the six flags at slots 1 to
        // 6, as registered in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[1]
            , (app.databinding2.BlueRayStorageDeviceBinding6) bindings[2]
            , (app.databinding2.BlueRayStorageDeviceBinding3) bindings[3]
            , (app.databinding2.BlueRayStorageDeviceBinding8) bindings[4]
            , (app.databinding2.BlueRayStorageListBinding) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[6]
            , (app.databinding2.BlueRayStorageDeviceBinding4) bindings[7]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Tags that data binding uses to find these views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.frameLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Sets the full rebind bit, so the first pass pushes the view model, even a null one, to
        // the title bar and every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending field bits can be dropped because
                // bit 0x2 alone enters both guarded branches of executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Each include keeps its own dirty state, so a full rebind of this screen must reach every
        // one of them.
        containedStorageBinding.invalidateAll();
        containedDeviceBinding.invalidateAll();
        containedInfoBinding.invalidateAll();
        containedListBinding.invalidateAll();
        containedFooterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work on this binding or on any include counts, so callers see the screen as
            // one binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containedStorageBinding.hasPendingBindings()) {
            return true;
        }
        if (containedDeviceBinding.hasPendingBindings()) {
            return true;
        }
        if (containedInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (containedListBinding.hasPendingBindings()) {
            return true;
        }
        if (containedFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel ViewModel) {
        // Slot 0 watches the view model object itself, so a whole-object notification from it sets
        // bit 0x1 through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings for later instead of running it now, so several changes in a
        // row share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so their bindings follow the same lifecycle as this
        // screen.
        containedStorageBinding.setLifecycleOwner(lifecycleOwner);
        containedDeviceBinding.setLifecycleOwner(lifecycleOwner);
        containedInfoBinding.setLifecycleOwner(lifecycleOwner);
        containedListBinding.setLifecycleOwner(lifecycleOwner);
        containedFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications mark anything dirty. Slot 0 maps to bit 0x1 and slot n
        // to 1 << (n + 1), skipping 0x2; for example selectMode at slot 5 gives 0x40 and
        // selectedCount at slot 6 gives 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L << (localFieldId == 0 ? 0 : localFieldId + 1);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel viewModel = this.mViewModel;
        android.databinding.ObservableBoolean viewModelDiscEjected = null;
        android.databinding.ObservableBoolean viewModelBurning = null;
        android.databinding.ObservableBoolean viewModelEmptyViewShown = null;
        android.databinding.ObservableBoolean viewModelHasItems = null;
        android.databinding.ObservableBoolean viewModelSelectMode = null;
        android.databinding.ObservableInt viewModelSelectedCount = null;
        if (viewModel != null) {
            viewModelDiscEjected = viewModel.discEjected;
            viewModelBurning = viewModel.burning;
            viewModelEmptyViewShown = viewModel.emptyViewShown;
            viewModelHasItems = viewModel.hasItems;
            viewModelSelectMode = viewModel.selectMode;
            viewModelSelectedCount = viewModel.selectedCount;
        }
        // Registration is renewed on each pass, so after the view model is replaced the listeners
        // move to the new model's observables; a null value unregisters the slot.
        updateRegistration(1, viewModelDiscEjected);
        updateRegistration(2, viewModelBurning);
        updateRegistration(3, viewModelEmptyViewShown);
        updateRegistration(4, viewModelHasItems);
        updateRegistration(5, viewModelSelectMode);
        updateRegistration(6, viewModelSelectedCount);
        // Missing observables read as false and a count of 0; with no view model every flag is
        // false, so only the drive panel is visible and the title bar shows the normal title.
        boolean viewModelDiscEjectedGet = viewModelDiscEjected != null && viewModelDiscEjected.get();
        boolean viewModelBurningGet = viewModelBurning != null && viewModelBurning.get();
        boolean viewModelEmptyViewShownGet = viewModelEmptyViewShown != null && viewModelEmptyViewShown.get();
        boolean viewModelHasItemsGet = viewModelHasItems != null && viewModelHasItems.get();
        boolean viewModelSelectModeGet = viewModelSelectMode != null && viewModelSelectMode.get();
        int viewModelSelectedCountGet = viewModelSelectedCount != null ? viewModelSelectedCount.get() : 0;
        // discEjected ? VISIBLE : GONE (the intro video)
        int footerVisibility = viewModelDiscEjectedGet ? View.VISIBLE : View.GONE;
        // emptyViewShown && !discEjected ? VISIBLE : GONE (reading the disc's files)
        int infoVisibility = (viewModelEmptyViewShownGet && !viewModelDiscEjectedGet) ? View.VISIBLE : View.GONE;
        // hasItems && !discEjected ? VISIBLE : GONE (the file list and the drive bar)
        int listVisibility = (viewModelHasItemsGet && !viewModelDiscEjectedGet) ? View.VISIBLE : View.GONE;
        // emptyViewShown || hasItems || discEjected || burning ? GONE : VISIBLE (the drive panel)
        int storageVisibility = (viewModelEmptyViewShownGet || viewModelHasItemsGet || viewModelDiscEjectedGet || viewModelBurningGet) ? View.GONE : View.VISIBLE;
        // 0x3 means the view model was replaced or a full rebind was asked for; only then do the
        // title bar and the includes get the model again.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
            containedStorageBinding.setViewModel(viewModel);
            containedDeviceBinding.setViewModel(viewModel);
            containedInfoBinding.setViewModel(viewModel);
            containedListBinding.setViewModel(viewModel);
            containedFooterBinding.setViewModel(viewModel);
        }
        // 0xc3 covers the view model, full rebind, selectMode and selectedCount; the other flag
        // bits (0x4 to 0x20) only feed the visibilities, which are set on every pass anyway.
        if ((dirtyFlags & 0xc3L) != 0) {
            // selectMode ? "%d selected", Cancel, Select all : the screen's title, the back mark, Options and its mark
            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelSelectModeGet
                    ? titleBar.getResources().getQuantityString(com.lorvito.home.R.plurals.home_photo_classify_select_person_num, viewModelSelectedCountGet, viewModelSelectedCountGet)
                    : titleBar.getResources().getString(com.lorvito.home.R.string.home_blue_ray_storage_device_title));
            // The left text is empty outside select mode, where the back image shows instead.
            com.lorvito.library.widget.TitleBar.setLeftTxt(this.titleBar, viewModelSelectModeGet ? titleBar.getResources().getString(com.lorvito.home.R.string.cancel) : "");
            com.lorvito.library.widget.TitleBar.setLeftTextVisible(this.titleBar, viewModelSelectModeGet);
            com.lorvito.library.widget.TitleBar.setLeftImageVisible(this.titleBar, !viewModelSelectModeGet);
            // In select mode the right text becomes Select all, colored with the main color, and
            // the right image is hidden; otherwise the Options text is black with its image.
            com.lorvito.library.widget.TitleBar.setRightTxt(this.titleBar, titleBar.getResources().getString(viewModelSelectModeGet
                    ? com.lorvito.home.R.string.home_my_share_check_all : com.lorvito.home.R.string.bluray_storage_menu));
            com.lorvito.library.widget.TitleBar.setRightTextColor(this.titleBar, titleBar.getResources().getColor(viewModelSelectModeGet
                    ? com.lorvito.home.R.color.main_color : com.lorvito.home.R.color.black_font));
            com.lorvito.library.widget.TitleBar.setRightImageVisible(this.titleBar, !viewModelSelectModeGet);
        }
        // The includes run their own bindings before the visibilities below, so the values set
        // here are the last ones applied.
        executeBindingsOn(containedStorageBinding);
        executeBindingsOn(containedDeviceBinding);
        executeBindingsOn(containedInfoBinding);
        executeBindingsOn(containedListBinding);
        executeBindingsOn(containedFooterBinding);
        // Set on every pass after the included bindings ran: the list's and the footer's own bindings also show
        // or hide their roots, and this screen decides which panel is shown.
        containedStorageBinding.getRoot().setVisibility(storageVisibility);
        // The drive bar shares the file list's visibility. Example: discEjected and hasItems both
        // true gives list, drive bar, reading panel and drive panel GONE and only the intro video
        // VISIBLE; burning alone hides the drive panel and shows none of the others.
        containedDeviceBinding.getRoot().setVisibility(listVisibility);
        containedInfoBinding.getRoot().setVisibility(infoVisibility);
        containedListBinding.getRoot().setVisibility(listVisibility);
        containedFooterBinding.getRoot().setVisibility(footerVisibility);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
