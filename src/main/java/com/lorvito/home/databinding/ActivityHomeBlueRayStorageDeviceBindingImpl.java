/*
 * Keeps a screen layout in step with a BlueRayStorageDeviceViewModel. The constructor casts the
 * views found by one layout scan into fields. The class then observes the view model and eleven of
 * its observable fields, and pushes their values into visibilities, texts, backgrounds, click
 * listeners and the RecyclerView setup. Each observed input owns one bit of mDirtyFlags: a change
 * notification sets that bit and asks for a rebind, and executeBindings later takes the bits and
 * updates only the views whose inputs changed. Until setViewModel or setVariable supplies a view
 * model, each pass falls back to null listeners, false flags and zero counts.
 */
package com.lorvito.home.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.R;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.library.viewadapter.recyclerview.LineManagers;
import com.lorvito.library.viewadapter.recyclerview.ViewAdapter;
import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.LoadingProgressView;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.nextcloud.api.model.FilesResource;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityHomeBlueRayStorageDeviceBindingImpl extends ActivityHomeBlueRayStorageDeviceBinding  {

    /**
     * Describes the single included layout, so the scan can create its child binding and store it
     * in slot 18 while walking the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array,
     * so the scan can find them by id and the constructor can hand them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array (slots 0 to 28) and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0 is the root ConstraintLayout that contains the include tag; the included binding
        // is stored at slot 18.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {18},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 19 to 28, directly after the include's slot 18, so no slot is
        // shared with a view that has an expression.
        sViewsWithIds.put(com.lorvito.home.R.id.home_blue_ray_storage_device_iv, 19);
        sViewsWithIds.put(com.lorvito.home.R.id.progress_bar, 20);
        sViewsWithIds.put(com.lorvito.home.R.id.progress_tv, 21);
        sViewsWithIds.put(com.lorvito.home.R.id.progress_new_burn, 22);
        // Slot 23, the content fragment container, becomes the first FrameLayout argument to the
        // superclass constructor.
        sViewsWithIds.put(com.lorvito.home.R.id.content_fragment, 23);
        sViewsWithIds.put(com.lorvito.home.R.id.web_view, 24);
        sViewsWithIds.put(com.lorvito.home.R.id.web_view_iv, 25);
        sViewsWithIds.put(com.lorvito.home.R.id.webview_close_video_btn, 26);
        sViewsWithIds.put(com.lorvito.home.R.id.webview_hint_tv, 27);
        sViewsWithIds.put(com.lorvito.home.R.id.webview_blue_ray_buy, 28);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Child binding for the included loading/empty/retry layout. Invalidation, pending checks, the
     * lifecycle owner, the view model and execution are all forwarded to it from this class.
     */
    private final ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Layout in slot 8 with no field in the superclass. Its visibility follows startReadDisc and
     * readBurnError.
     */
    private final ConstraintLayout mboundView8;
    // variables
    private OnClickListenerImpl mViewModelOnReadCDAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnNewBurnAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnPopCDRomAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnSaveCloudClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnDownloadClickAndroidViewViewOnClickListener;

    /**
     * Scans the inflated root once, filling the 29-slot array from the include and id tables, then
     * passes the array to the private constructor.
     */
    public ActivityHomeBlueRayStorageDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBlueRayStorageDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots (0 to 11) used by updateRegistration and
        // onFieldChange. The casts must match the slot layout: for example, slot 12 is a Button
        // and slot 20 is the LoadingProgressView.
        super(bindingComponent, root, 12
            , (FrameLayout) bindings[23]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[19]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (LoadingProgressView) bindings[20]
            , (Button) bindings[22]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TitleBar) bindings[1]
            , (WebView) bindings[24]
            , (ImageView) bindings[25]
            , (TextView) bindings[28]
            , (CountDownButton) bindings[26]
            , (TextView) bindings[27]
            , (ConstraintLayout) bindings[17]
            );
        // Clears the tags on the views that carry binding expressions, so they hold no leftover
        // scan markers once the binding owns them.
        this.discListNewBurn.setTag(null);
        this.discListPopCdRom.setTag(null);
        this.downloadMobile.setTag(null);
        this.homeBlueRayBottomToolbar.setTag(null);
        this.homeBlueRayCdromLayout.setTag(null);
        this.homeBlueRayStorageDeviceNewBurn.setTag(null);
        this.homeBlueRayStorageDevicePopCdRom.setTag(null);
        this.homeBlueRayStorageDeviceReadCd.setTag(null);
        this.homeBlueRayStorageDeviceRefresh.setTag(null);
        this.homeBlueRayStorageDeviceTv.setTag(null);
        this.homeMyShareLayout.setTag(null);
        // The root and the slot-8 layout are kept here because the superclass has no fields for
        // them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewLoadingEmptyRetryBinding) bindings[18];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.saveCloud.setTag(null);
        this.searchTxt.setTag(null);
        this.titleBar.setTag(null);
        this.webviewLayout.setTag(null);
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x1000 alone. Every field mask tested in executeBindings
     * includes 0x1000 (for example 0x1848 & 0x1000 is nonzero), so the next pass recomputes every
     * view. The include is invalidated before the rebind is requested, so one pass covers both
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or the included binding still has
     * work, checking the lock-protected flags first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a generic caller can tell
     * the variable was not consumed. A value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayStorageDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(11) moves the property listener from the old view model to the new one,
     * so later notifications on the view model arrive as local field 11. Bit 0x800 is part of
     * every field mask in executeBindings, so changing the view model recomputes every view.
     */
    @Override
    public void setViewModel(BlueRayStorageDeviceViewModel ViewModel) {
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding as well, so both bindings follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration and maps to dirty bit 1 shifted left by
     * that slot; for example, slot 8 (items) maps to 0x100 and slot 11 (the view model) maps to
     * 0x800. A true return value means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectedHandler((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMShowListStyle((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMSelectedItemSize((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsCdRomOnline((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStartReadCdRom((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelReadBurnError((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsNotBurnNow((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsCanBrun((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 9 :
                return onChangeViewModelStartReadDisc((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowFileList((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModel((BlueRayStorageDeviceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for a whole-object change (BR._all), which is what set on an
     * ObservableBoolean or ObservableInt reports; any other fieldId is ignored and causes no
     * rebind.
     */
    private boolean onChangeViewModelIsSelectedHandler(ObservableBoolean ViewModelIsSelectedHandler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the block that picks the layout manager and item decoration.
     */
    private boolean onChangeViewModelMShowListStyle(ObservableInt ViewModelMShowListStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the selection-count title. That title is recomputed only when the
     * isSelectedHandler branch is on the selected side.
     */
    private boolean onChangeViewModelMSelectedItemSize(ObservableInt ViewModelMSelectedItemSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the status text, the refresh button's visibility and, together with
     * isNotBurnNow, whether the pop and read CD buttons are enabled.
     */
    private boolean onChangeViewModelIsCdRomOnline(ObservableBoolean ViewModelIsCdRomOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of the 0x1e30 mask, which controls the visibility of the CD-ROM layout.
     */
    private boolean onChangeViewModelStartReadCdRom(ObservableBoolean ViewModelStartReadCdRom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 takes part in four outputs: the web view layout, the share layout, the slot-8
     * layout and the CD-ROM layout.
     */
    private boolean onChangeViewModelReadBurnError(ObservableBoolean ViewModelReadBurnError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only matters while the CD-ROM is online, because the enablement check reads
     * isNotBurnNow only on that branch.
     */
    private boolean onChangeViewModelIsNotBurnNow(ObservableBoolean ViewModelIsNotBurnNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the new-burn button's background and whether the button is clickable.
     */
    private boolean onChangeViewModelIsCanBrun(ObservableBoolean ViewModelIsCanBrun, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns setAdapter with the current items, adapter and item binder.
     */
    private boolean onChangeViewModelItems(ObservableList<FilesResource> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of the 0x1e30 and 0x1a20 masks, so it affects both the CD-ROM layout and
     * the slot-8 layout.
     */
    private boolean onChangeViewModelStartReadDisc(ObservableBoolean ViewModelStartReadDisc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of the 0x1e30 and 0x1c20 masks, so it affects both the CD-ROM layout and
     * the share layout.
     */
    private boolean onChangeViewModelIsShowFileList(ObservableBoolean ViewModelIsShowFileList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets 0x800, with the same effect as setting
     * a new view model; notifications for single properties are ignored here.
     */
    private boolean onChangeViewModel(BlueRayStorageDeviceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a notification that arrives during the pass
     * sets fresh bits and schedules another pass instead of being lost. The locals default to
     * null, false or 0, so a missing view model gives no listeners, hidden optional views and the
     * default texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnReadCDAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        int viewModelMShowListStyleGet = 0;
        ObservableBoolean viewModelIsSelectedHandler = null;
        ObservableInt viewModelMShowListStyle = null;
        View.OnClickListener viewModelOnRefreshAndroidViewViewOnClickListener = null;
        ObservableInt viewModelMSelectedItemSize = null;
        String viewModelIsCdRomOnlineStatusText = null;
        boolean viewModelIsCanBrunGet = false;
        int viewModelReadBurnErrorViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsCdRomOnline = null;
        String viewModelIsSelectedHandlerTitleText = null;
        boolean viewModelIsCdRomOnlineGet = false;
        int viewModelMSelectedItemSizeGet = 0;
        boolean viewModelReadBurnError = false;
        int viewModelIsShowFileListViewModelReadBurnErrorBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelIsSelectedHandlerViewVISIBLEViewGONE = 0;
        boolean viewModelStartReadDiscBooleanTrueViewModelIsShowFileList = false;
        BindingRecyclerViewAdapter<FilesResource> viewModelAdapter = null;
        ObservableBoolean viewModelStartReadCdRom = null;
        int viewModelStartReadDiscViewModelReadBurnErrorBooleanFalseViewVISIBLEViewGONE = 0;
        LayoutManagers.LayoutManagerFactory viewModelMShowListStyleLayoutManager = null;
        View.OnClickListener viewModelOnPopCDRomAndroidViewViewOnClickListener = null;
        ObservableBoolean viewModelReadBurnErrorField = null;
        int viewModelIsCdRomOnlineViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsNotBurnNow = null;
        View.OnClickListener viewModelOnDownloadClickAndroidViewViewOnClickListener = null;
        ObservableBoolean viewModelIsCanBrun = null;
        int viewModelIsSelectedHandlerViewGONEViewVISIBLE = 0;
        boolean viewModelStartReadDiscGet = false;
        boolean viewModelIsSelectedHandlerNot = false;
        LineManagers.LineManagerFactory viewModelMShowListStyleLineManager = null;
        Drawable viewModelReadCdBackground = null;
        boolean viewModelIsNotBurnNowGet = false;
        ObservableList<FilesResource> viewModelItems = null;
        boolean viewModelIsShowFileListGet = false;
        boolean viewModelIsCdRomOnlineViewModelIsNotBurnNowBooleanFalse = false;
        OnItemBind<FilesResource> viewModelOnItemBind = null;
        boolean viewModelIsSelectedHandlerGet = false;
        boolean viewModelReadBurnErrorGet = false;
        int viewModelCdromLayoutVisibility = 0;
        boolean viewModelStartReadCdRomGet = false;
        ObservableBoolean viewModelStartReadDisc = null;
        Drawable viewModelPopCdRomBackground = null;
        View.OnClickListener viewModelOnNewBurnAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnSaveCloudClickAndroidViewViewOnClickListener = null;
        ObservableBoolean viewModelIsShowFileList = null;
        boolean viewModelStartReadDiscBooleanTrueViewModelIsShowFileListBooleanTrueViewModelReadBurnError = false;
        String titleBarSelectPersonNumText = null;
        BlueRayStorageDeviceViewModel viewModel = mViewModel;
        Drawable viewModelNewBurnBackground = null;
        // Receives the view model's item binder on both paths, so the adapter call at the end sees
        // the same value either way.
        OnItemBind<FilesResource> bind;

        // bits 0x1..0x800 mark changed observables (0x1000 is the full rebind), higher bits mark evaluated branches
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1848 combines the full-rebind bit, the view model, isNotBurnNow (0x40) and
            // isCdRomOnline (0x8); the online flag and the read and pop listeners are needed
            // whenever any of these change.
            if ((dirtyFlags & 0x1848L) != 0) {
                    if (viewModel != null) {
                        viewModelOnReadCDAndroidViewViewOnClickListener = (((mViewModelOnReadCDAndroidViewViewOnClickListener == null) ? (mViewModelOnReadCDAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnReadCDAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelIsCdRomOnline = viewModel.isCdRomOnline;
                        viewModelOnPopCDRomAndroidViewViewOnClickListener = (((mViewModelOnPopCDRomAndroidViewViewOnClickListener == null) ? (mViewModelOnPopCDRomAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnPopCDRomAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    // Points slot 3's listener at the current observable; passing null detaches
                    // the listener when there is no view model.
                    updateRegistration(3, viewModelIsCdRomOnline);

                    if (viewModelIsCdRomOnline != null) {
                        viewModelIsCdRomOnlineGet = viewModelIsCdRomOnline.get();
                    }
                // The bits set here only record which side of the online test was taken. They are
                // kept apart from the low bits so they cannot be mistaken for field changes.
                if ((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelIsCdRomOnlineGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // When online, bit 0x10000000000 makes the pass read isNotBurnNow further down.
                // When offline the enablement is false regardless, so that read is skipped.
                if ((dirtyFlags & 0x1848L) != 0) {
                    if (viewModelIsCdRomOnlineGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Online shows the found-CD-ROM string and hides refresh; offline shows the lost
                // string and shows refresh (View.VISIBLE).
                if ((dirtyFlags & 0x1808L) != 0) {
                        viewModelIsCdRomOnlineStatusText = ((viewModelIsCdRomOnlineGet) ? (homeBlueRayStorageDeviceTv.getResources().getString(com.lorvito.home.R.string.home_blue_ray_storage_device_found_cd_rom)) : (homeBlueRayStorageDeviceTv.getResources().getString(com.lorvito.home.R.string.home_blue_ray_storage_device_cd_rom_lost)));
                        viewModelIsCdRomOnlineViewGONEViewVISIBLE = ((viewModelIsCdRomOnlineGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // These four listeners depend only on the view model. With a null view model they stay
            // null, so the views end up with no listener.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                        viewModelOnSearchClickAndroidViewViewOnClickListener = (((mViewModelOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSearchClickAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelOnRefreshAndroidViewViewOnClickListener = (((mViewModelOnRefreshAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnRefreshAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelOnDownloadClickAndroidViewViewOnClickListener = (((mViewModelOnDownloadClickAndroidViewViewOnClickListener == null) ? (mViewModelOnDownloadClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnDownloadClickAndroidViewViewOnClickListener).setValue(viewModel));
                        viewModelOnSaveCloudClickAndroidViewViewOnClickListener = (((mViewModelOnSaveCloudClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSaveCloudClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnSaveCloudClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x1805 covers isSelectedHandler (0x1) and the selected count (0x4), the two inputs
            // of the title text.
            if ((dirtyFlags & 0x1805L) != 0) {

                    if (viewModel != null) {
                        viewModelIsSelectedHandler = viewModel.isSelectedHandler;
                    }
                    updateRegistration(0, viewModelIsSelectedHandler);

                    if (viewModelIsSelectedHandler != null) {
                        viewModelIsSelectedHandlerGet = viewModelIsSelectedHandler.get();
                    }
                if ((dirtyFlags & 0x1805L) != 0) {
                    // On the selected side, bit 0x100000 triggers the read of mSelectedItemSize
                    // further down, so the count is only fetched when the title will show it.
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // This mask leaves out the count bit 0x4, because the visibilities computed below
                // depend only on the selection flag.
                if ((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsSelectedHandlerGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // In selection mode the bottom toolbar is shown and the new-burn entry hidden; the
                // negated flag drives the title bar's image buttons.
                if ((dirtyFlags & 0x1801L) != 0) {
                        viewModelIsSelectedHandlerViewVISIBLEViewGONE = ((viewModelIsSelectedHandlerGet) ? (View.VISIBLE) : (View.GONE));
                        viewModelIsSelectedHandlerViewGONEViewVISIBLE = ((viewModelIsSelectedHandlerGet) ? (View.GONE) : (View.VISIBLE));
                        viewModelIsSelectedHandlerNot = !viewModelIsSelectedHandlerGet;
                }
            }
            // Recomputes the list layout only when the style, the view model or a full rebind is
            // flagged.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        viewModelMShowListStyle = viewModel.mShowListStyle;
                    }
                    updateRegistration(1, viewModelMShowListStyle);

                    if (viewModelMShowListStyle != null) {
                        viewModelMShowListStyleGet = viewModelMShowListStyle.get();
                    }

                    // list style 1 is a linear list, anything else a three-column grid
                    boolean viewModelMShowListStyleIsList = (1) == (viewModelMShowListStyleGet);
                if ((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelMShowListStyleIsList) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // For example, style 1 gives a linear manager with a vertical divider, while style
                // 0 or 2 gives grid(3) with a null decoration.
                viewModelMShowListStyleLayoutManager = ((viewModelMShowListStyleIsList) ? (LayoutManagers.linear()) : (LayoutManagers.grid(3)));
                viewModelMShowListStyleLineManager = ((viewModelMShowListStyleIsList) ? (LineManagers.vertical()) : (null));
            }
            // The adapter, the items and the item binder are read together, so the setAdapter call
            // at the end receives a matching set.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = viewModel.adapter;
                        viewModelItems = viewModel.items;
                        viewModelOnItemBind = viewModel.onItemBind;
                    }
                    updateRegistration(8, viewModelItems);
            }
            // The web view layout is VISIBLE only while readBurnError is true.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        viewModelReadBurnErrorField = viewModel.readBurnError;
                    }
                    updateRegistration(5, viewModelReadBurnErrorField);

                    if (viewModelReadBurnErrorField != null) {
                        viewModelReadBurnErrorGet = viewModelReadBurnErrorField.get();
                    }
                if ((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelReadBurnErrorGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    viewModelReadBurnErrorViewVISIBLEViewGONE = ((viewModelReadBurnErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The new-burn button gets the solid blue oval and is clickable when burning is
            // allowed; otherwise it gets the light oval and is not clickable.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        viewModelIsCanBrun = viewModel.isCanBrun;
                        viewModelOnNewBurnAndroidViewViewOnClickListener = (((mViewModelOnNewBurnAndroidViewViewOnClickListener == null) ? (mViewModelOnNewBurnAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnNewBurnAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    updateRegistration(7, viewModelIsCanBrun);

                    if (viewModelIsCanBrun != null) {
                        viewModelIsCanBrunGet = viewModelIsCanBrun.get();
                    }
                if ((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelIsCanBrunGet) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                    viewModelNewBurnBackground = ((viewModelIsCanBrunGet) ? (getDrawableFromResource(homeBlueRayStorageDeviceNewBurn, com.lorvito.home.R.drawable.common_btn_oval_blue)) : (getDrawableFromResource(homeBlueRayStorageDeviceNewBurn, com.lorvito.home.R.drawable.common_btn_oval_blue_light)));
            }
            // 0x1e30 covers startReadDisc, isShowFileList, readBurnError and startReadCdRom, the
            // four inputs of the CD-ROM layout's visibility, so the disc flag is read whenever any
            // of them changes.
            if ((dirtyFlags & 0x1e30L) != 0) {

                    if (viewModel != null) {
                        viewModelStartReadDisc = viewModel.startReadDisc;
                    }
                    updateRegistration(9, viewModelStartReadDisc);

                    if (viewModelStartReadDisc != null) {
                        viewModelStartReadDiscGet = viewModelStartReadDisc.get();
                    }
                if ((dirtyFlags & 0x1e30L) != 0) {
                    // False sets 0x2000000, which makes the pass read isShowFileList further down;
                    // when true, the OR at the disc-or-list step is already decided.
                    if(viewModelStartReadDiscGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x1a20 covers the inputs of the slot-8 layout. True sets 0x1000000000000, which
                // triggers the readBurnError read further down, because only then does the error
                // decide the outcome.
                if ((dirtyFlags & 0x1a20L) != 0) {
                    if(viewModelStartReadDiscGet) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            // 0x1c20 covers the share layout's inputs. True sets 0x100000000000, which leads to
            // the negated error value being computed further down.
            if ((dirtyFlags & 0x1c20L) != 0) {

                    if (viewModel != null) {
                        viewModelIsShowFileList = viewModel.isShowFileList;
                    }
                    updateRegistration(10, viewModelIsShowFileList);

                    if (viewModelIsShowFileList != null) {
                        viewModelIsShowFileListGet = viewModelIsShowFileList.get();
                    }
                if ((dirtyFlags & 0x1c20L) != 0) {
                    if(viewModelIsShowFileListGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            bind = viewModelOnItemBind;
        }
        else {
            bind = viewModelOnItemBind;
        }
        // Runs only in selection mode. For example, a count of 3 is passed as the format argument
        // of the selection-count title string.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    viewModelMSelectedItemSize = viewModel.mSelectedItemSize;
                }
                updateRegistration(2, viewModelMSelectedItemSize);

                if (viewModelMSelectedItemSize != null) {
                    viewModelMSelectedItemSizeGet = viewModelMSelectedItemSize.get();
                }

                titleBarSelectPersonNumText = titleBar.getResources().getString(com.lorvito.home.R.string.home_photo_classify_select_person_num, viewModelMSelectedItemSizeGet);
        }
        // Reached only when startReadDisc is true; the negated error feeds the visibility of the
        // slot-8 layout.
        if ((dirtyFlags & 0x1000000000000L) != 0) {

                if (viewModel != null) {
                    viewModelReadBurnErrorField = viewModel.readBurnError;
                }
                updateRegistration(5, viewModelReadBurnErrorField);

                if (viewModelReadBurnErrorField != null) {
                    viewModelReadBurnErrorGet = viewModelReadBurnErrorField.get();
                }
            // The branch bits are set again only when a field input of readBurnError is dirty, so
            // they match the earlier block.
            if ((dirtyFlags & 0x1820L) != 0) {
                if(viewModelReadBurnErrorGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                viewModelReadBurnError = !viewModelReadBurnErrorGet;
        }
        // Reached only when the CD-ROM is online, because the enablement AND below needs
        // isNotBurnNow only in that case.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                if (viewModel != null) {
                    viewModelIsNotBurnNow = viewModel.isNotBurnNow;
                }
                updateRegistration(6, viewModelIsNotBurnNow);

                if (viewModelIsNotBurnNow != null) {
                    viewModelIsNotBurnNowGet = viewModelIsNotBurnNow.get();
                }
        }
        // Reached when startReadDisc is false, so the flag is available for the disc-or-list OR
        // below.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    viewModelIsShowFileList = viewModel.isShowFileList;
                }
                updateRegistration(10, viewModelIsShowFileList);

                if (viewModelIsShowFileList != null) {
                    viewModelIsShowFileListGet = viewModelIsShowFileList.get();
                }
            if ((dirtyFlags & 0x1c20L) != 0) {
                if(viewModelIsShowFileListGet) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Selection mode shows the count title built above; otherwise the title bar shows the
        // fixed device title.
        if ((dirtyFlags & 0x1805L) != 0) {
                viewModelIsSelectedHandlerTitleText = ((viewModelIsSelectedHandlerGet) ? (titleBarSelectPersonNumText) : (titleBar.getResources().getString(com.lorvito.home.R.string.home_blue_ray_storage_device_title)));
        }
        if ((dirtyFlags & 0x1e30L) != 0) {

                // Short-circuits to true when startReadDisc is set; otherwise the file-list flag
                // decides. The result is the first step of the CD-ROM layout's OR chain.
                viewModelStartReadDiscBooleanTrueViewModelIsShowFileList = ((viewModelStartReadDiscGet) ? (true) : (viewModelIsShowFileListGet));
            if ((dirtyFlags & 0x1e30L) != 0) {
                if(viewModelStartReadDiscBooleanTrueViewModelIsShowFileList) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // The read and pop CD buttons are enabled only when the device is online and not burning.
        // For example, online true with isNotBurnNow false gives false, so both buttons get the
        // light oval and are not clickable.
        if ((dirtyFlags & 0x1848L) != 0) {

                viewModelIsCdRomOnlineViewModelIsNotBurnNowBooleanFalse = ((viewModelIsCdRomOnlineGet) ? (viewModelIsNotBurnNowGet) : (false));
            if ((dirtyFlags & 0x1848L) != 0) {
                if(viewModelIsCdRomOnlineViewModelIsNotBurnNowBooleanFalse) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }

                viewModelReadCdBackground = ((viewModelIsCdRomOnlineViewModelIsNotBurnNowBooleanFalse) ? (getDrawableFromResource(homeBlueRayStorageDeviceReadCd, com.lorvito.home.R.drawable.common_btn_oval_blue)) : (getDrawableFromResource(homeBlueRayStorageDeviceReadCd, com.lorvito.home.R.drawable.common_btn_oval_blue_light)));
                viewModelPopCdRomBackground = getDrawableFromResource(homeBlueRayStorageDevicePopCdRom, ((viewModelIsCdRomOnlineViewModelIsNotBurnNowBooleanFalse) ? (com.lorvito.home.R.drawable.common_btn_oval_blue) : (com.lorvito.home.R.drawable.common_btn_oval_blue_light)));
        }
        // The slot-8 layout is visible when startReadDisc is true and readBurnError is false. For
        // example, disc true and error false gives VISIBLE; disc true and error true gives GONE.
        if ((dirtyFlags & 0x1a20L) != 0) {

                boolean viewModelStartReadDiscViewModelReadBurnErrorBooleanFalse = ((viewModelStartReadDiscGet) ? (viewModelReadBurnError) : (false));
            if ((dirtyFlags & 0x1a20L) != 0) {
                if(viewModelStartReadDiscViewModelReadBurnErrorBooleanFalse) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                viewModelStartReadDiscViewModelReadBurnErrorBooleanFalseViewVISIBLEViewGONE = ((viewModelStartReadDiscViewModelReadBurnErrorBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x2100000000000 joins two cases. When disc-or-list is false, the raw error flag is
        // needed for the three-way OR below. When isShowFileList is true, the negated error is
        // needed for the share layout.
        if ((dirtyFlags & 0x2100000000000L) != 0) {

                if (viewModel != null) {
                    viewModelReadBurnErrorField = viewModel.readBurnError;
                }
                updateRegistration(5, viewModelReadBurnErrorField);

                if (viewModelReadBurnErrorField != null) {
                    viewModelReadBurnErrorGet = viewModelReadBurnErrorField.get();
                }
            if ((dirtyFlags & 0x1820L) != 0) {
                if(viewModelReadBurnErrorGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                viewModelReadBurnError = !viewModelReadBurnErrorGet;
            }
        }
        // The share layout is visible when isShowFileList is true and readBurnError is false; an
        // error hides it even while the list is shown.
        if ((dirtyFlags & 0x1c20L) != 0) {

                boolean viewModelIsShowFileListViewModelReadBurnErrorBooleanFalse = ((viewModelIsShowFileListGet) ? (viewModelReadBurnError) : (false));
            if ((dirtyFlags & 0x1c20L) != 0) {
                if(viewModelIsShowFileListViewModelReadBurnErrorBooleanFalse) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                viewModelIsShowFileListViewModelReadBurnErrorBooleanFalseViewVISIBLEViewGONE = ((viewModelIsShowFileListViewModelReadBurnErrorBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1e30L) != 0) {

                // Extends the chain to startReadDisc, isShowFileList or readBurnError. A false
                // result sets 0x2000, which triggers the startReadCdRom read just below.
                viewModelStartReadDiscBooleanTrueViewModelIsShowFileListBooleanTrueViewModelReadBurnError = ((viewModelStartReadDiscBooleanTrueViewModelIsShowFileList) ? (true) : (viewModelReadBurnErrorGet));
            if ((dirtyFlags & 0x1e30L) != 0) {
                if(viewModelStartReadDiscBooleanTrueViewModelIsShowFileListBooleanTrueViewModelReadBurnError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // startReadCdRom is read only when the first three inputs are all false, since it cannot
        // change the result otherwise.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    viewModelStartReadCdRom = viewModel.startReadCdRom;
                }
                updateRegistration(4, viewModelStartReadCdRom);

                if (viewModelStartReadCdRom != null) {
                    viewModelStartReadCdRomGet = viewModelStartReadCdRom.get();
                }
        }
        if ((dirtyFlags & 0x1e30L) != 0) {

                // The CD-ROM layout is hidden when any of the four inputs is true. For example,
                // all four false gives VISIBLE, and only startReadCdRom true gives GONE.
                boolean viewModelCdromLayoutHidden = ((viewModelStartReadDiscBooleanTrueViewModelIsShowFileListBooleanTrueViewModelReadBurnError) ? (true) : (viewModelStartReadCdRomGet));
            if ((dirtyFlags & 0x1e30L) != 0) {
                if(viewModelCdromLayoutHidden) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }

                viewModelCdromLayoutVisibility = ((viewModelCdromLayoutHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // Applies selection mode to the views. When selected, the title bar's left and right texts
        // show and its images hide; when not selected, the reverse.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.discListNewBurn.setVisibility(viewModelIsSelectedHandlerViewGONEViewVISIBLE);
            this.homeBlueRayBottomToolbar.setVisibility(viewModelIsSelectedHandlerViewVISIBLEViewGONE);
            TitleBar.setLeftTextVisible(this.titleBar, viewModelIsSelectedHandlerGet);
            TitleBar.setLeftImageVisible(this.titleBar, viewModelIsSelectedHandlerNot);
            TitleBar.setRightTextVisible(this.titleBar, viewModelIsSelectedHandlerGet);
            TitleBar.setRightImageVisible(this.titleBar, viewModelIsSelectedHandlerNot);
            TitleBar.setRightToolbarImageVisible(this.titleBar, viewModelIsSelectedHandlerNot);
        }
        // Listeners and the view model are pushed only when the view model changes or a full
        // rebind runs. A null view model therefore clears them from the views and from the
        // include.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.discListNewBurn.setOnClickListener(viewModelOnNewBurnAndroidViewViewOnClickListener);
            this.discListPopCdRom.setOnClickListener(viewModelOnPopCDRomAndroidViewViewOnClickListener);
            this.downloadMobile.setOnClickListener(viewModelOnDownloadClickAndroidViewViewOnClickListener);
            this.homeBlueRayStorageDeviceRefresh.setOnClickListener(viewModelOnRefreshAndroidViewViewOnClickListener);
            this.mboundView01.setViewModel(viewModel);
            this.saveCloud.setOnClickListener(viewModelOnSaveCloudClickAndroidViewViewOnClickListener);
            this.searchTxt.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x1e30L) != 0) {
            this.homeBlueRayCdromLayout.setVisibility(viewModelCdromLayoutVisibility);
        }
        // setOnClick installs the listener and sets whether the button is clickable, so a
        // light-oval button cannot be pressed.
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapter.setBackground(this.homeBlueRayStorageDeviceNewBurn, viewModelNewBurnBackground);
            ViewBindingAdapter.setOnClick(this.homeBlueRayStorageDeviceNewBurn, viewModelOnNewBurnAndroidViewViewOnClickListener, viewModelIsCanBrunGet);
        }
        // Both CD buttons share the same enablement, so their backgrounds and clickability always
        // change together.
        if ((dirtyFlags & 0x1848L) != 0) {
            ViewBindingAdapter.setBackground(this.homeBlueRayStorageDevicePopCdRom, viewModelPopCdRomBackground);
            ViewBindingAdapter.setOnClick(this.homeBlueRayStorageDevicePopCdRom, viewModelOnPopCDRomAndroidViewViewOnClickListener, viewModelIsCdRomOnlineViewModelIsNotBurnNowBooleanFalse);
            ViewBindingAdapter.setBackground(this.homeBlueRayStorageDeviceReadCd, viewModelReadCdBackground);
            ViewBindingAdapter.setOnClick(this.homeBlueRayStorageDeviceReadCd, viewModelOnReadCDAndroidViewViewOnClickListener, viewModelIsCdRomOnlineViewModelIsNotBurnNowBooleanFalse);
        }
        // The status text and the refresh button's visibility come from the same online flag and
        // are written together.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.homeBlueRayStorageDeviceRefresh.setVisibility(viewModelIsCdRomOnlineViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.homeBlueRayStorageDeviceTv, viewModelIsCdRomOnlineStatusText);
        }
        if ((dirtyFlags & 0x1c20L) != 0) {
            this.homeMyShareLayout.setVisibility(viewModelIsShowFileListViewModelReadBurnErrorBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a20L) != 0) {
            this.mboundView8.setVisibility(viewModelStartReadDiscViewModelReadBurnErrorBooleanFalseViewVISIBLEViewGONE);
        }
        // The item decoration is set before the layout manager. Grid mode passes null for the
        // decoration.
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewAdapter.setItemDecoration(this.recyclerView, viewModelMShowListStyleLineManager);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelMShowListStyleLayoutManager);
        }
        // Binds the list with the item binder, the items and the adapter, and passes no item-id
        // provider and no view-holder factory.
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(bind), viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1805L) != 0) {
            TitleBar.setTitleTxt(this.titleBar, viewModelIsSelectedHandlerTitleText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.webviewLayout.setVisibility(viewModelReadBurnErrorViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending updates after this binding's own updates, in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private BlueRayStorageDeviceViewModel value;
        /**
         * Retargets the cached listener. It returns null when there is no view model, so the view
         * gets no listener rather than one whose onClick would dereference a null value.
         */
        public OnClickListenerImpl6 setValue(BlueRayStorageDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to the view model's save-to-cloud handler.
            this.value.onSaveCloudClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private BlueRayStorageDeviceViewModel value;
        /**
         * Returns itself only when there is a view model. The same instance serves both the
         * new-burn button and the disc-list new-burn view.
         */
        public OnClickListenerImpl5 setValue(BlueRayStorageDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onNewBurn. The new-burn button reaches this only while burning is
            // allowed, because clickability follows isCanBrun.
            this.value.onNewBurn(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private BlueRayStorageDeviceViewModel value;
        /**
         * Bound only in the view-model-only block, so it is retargeted each time the view model is
         * replaced.
         */
        public OnClickListenerImpl4 setValue(BlueRayStorageDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click on the mobile-download view to the view model's download handler.
            this.value.onDownloadClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private BlueRayStorageDeviceViewModel value;
        /**
         * Shared by the pop-CD button and the disc-list pop-CD view; both use the instance
         * returned here.
         */
        public OnClickListenerImpl3 setValue(BlueRayStorageDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onPopCDRom. The pop-CD button is clickable only while the device is
            // online and not burning.
            this.value.onPopCDRom(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private BlueRayStorageDeviceViewModel value;
        /**
         * Retargeted along with the other view-model-only listeners when the view model changes.
         */
        public OnClickListenerImpl2 setValue(BlueRayStorageDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onRefresh. The refresh button is shown only while the CD-ROM is reported
            // offline.
            this.value.onRefresh(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BlueRayStorageDeviceViewModel value;
        /**
         * Returns null without a view model, which leaves the search field without a click
         * listener.
         */
        public OnClickListenerImpl1 setValue(BlueRayStorageDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click on the search text to the view model's search handler.
            this.value.onSearchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BlueRayStorageDeviceViewModel value;
        /**
         * Set in the online-flag block, so it is retargeted whenever the view model or a full
         * rebind reruns that block.
         */
        public OnClickListenerImpl setValue(BlueRayStorageDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onReadCD. The read button is clickable only while the device is online
            // and not burning.
            this.value.onReadCD(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
