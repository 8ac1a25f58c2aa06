/*
 * Binds a storage device screen to BlueRayStorageDeviceViewModel. It locates the views once from
 * the root, observes five ObservableBoolean fields plus the view model itself, and redraws only
 * what changed. Each observed source has a local id (burning 0, discReady 1, cdRomAvailable 2,
 * isEngEnv 3, dataLoaded 4, view model 5) and a dirty bit (0x1 to 0x20), and 0x40 means rebind
 * everything. Change callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, recomputes each value group
 * whose mask overlaps them, and pushes the results to the views.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.LoadingProgressView;
import app.binding.callback.IndexedClickListener;

public class BlueRayStorageDeviceBinding5 extends BlueRayStorageDeviceBinding4 implements IndexedClickListener.ClickCallback {

    /**
     * Views that have ids but no binding expressions, mapped to their slots 11 to 17 in the
     * bindings array that mapBindings fills; slots 0 to 10 hold the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 11);
        sViewsWithIds.put(R.id.web_view_iv, 12);
        sViewsWithIds.put(R.id.webview_hint, 13);
        sViewsWithIds.put(R.id.webview_loading_hint_tv, 14);
        sViewsWithIds.put(R.id.webview_blue_ray_refresh, 15);
        sViewsWithIds.put(R.id.webview_use_normal_tips_txt, 16);
        sViewsWithIds.put(R.id.check_rom_bottom_layout, 17);
    }
    // views
    @NonNull
    public final Group mboundView0;
    /**
     * Group at slot 5, the inverse of mboundView0: shown only while dataLoaded is false.
     */
    @NonNull
    public final Group mboundView2;
    // variables
    public NoQrcodeClickListener mNoQrcodeListener;
    public CloseVideoClickListener mCloseVideoListener;
    public PopCdRomClickListener mPopCdRomListener;
    public BindDiscClickListener mBindDiscListener;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    public BlueRayStorageDeviceBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, which are the bound views plus the sViewsWithIds
        // entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private BlueRayStorageDeviceBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the local observable ids 0 to 5 that are later passed to
        // updateRegistration.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[17], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[9], (WebView) bindings[11], (ImageView) bindings[12], (TextView) bindings[6],
                (TextView) bindings[15], (ConstraintLayout) bindings[0], (CountDownButton) bindings[1],
                (TextView) bindings[13], (TextView) bindings[14], (Button) bindings[4],
                (LoadingProgressView) bindings[3], (Button) bindings[7], (TextView) bindings[16]);
        this.mboundView0 = (Group) bindings[2];
        // Clears the tag used to find this view during mapping; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (Group) bindings[5];
        this.mboundView2.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.deviceText.setTag(null);
        this.rootLayout.setTag(null);
        this.countDownButton.setTag(null);
        this.confirmButton.setTag(null);
        this.loadingView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 2);
        // Sets bit 0x40 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone is enough because every mask tested in
                // executeBindings includes 0x40, so every group recomputes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (BR.viewModel == variableId) {
            // A variable of another type under this id throws ClassCastException.
            setViewModel((BlueRayStorageDeviceViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlueRayStorageDeviceViewModel ViewModel) {
        // Registers the view model itself as observable under local id 5, so its change
        // notifications reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask (0x60, 0x61, 0x66, 0x68, 0x70, 0x74), so a new view
            // model recomputes everything except the indexed callbacks, which need 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local observable ids to their dirty bits; returning true tells the framework to
        // schedule a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne(fieldId);
            case 1 :
                return onChangeFlagTwo(fieldId);
            case 2 :
                return onChangeFlagThree(fieldId);
            case 3 :
                return onChangeFlagFour(fieldId);
            case 4 :
                return onChangeFlagFive(fieldId);
            case 5 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty; notifications carrying a specific property id
     * return false and cause no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 is discReady; bit 0x2 feeds the retry button group (mask 0x66).
     */
    public final boolean onChangeFlagTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 is cdRomAvailable; bit 0x4 is in masks 0x66 and 0x74, so it refreshes both the
     * retry button and the device text visibility.
     */
    public final boolean onChangeFlagThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 is isEngEnv; bit 0x8 drives the text sizes and the confirm button style (mask
     * 0x68).
     */
    public final boolean onChangeFlagFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 0 is burning; bit 0x1 only affects root layout visibility (mask 0x61).
     */
    public final boolean onChangeFlagOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Local id 4 is dataLoaded; bit 0x10 drives the two groups, loadingView and the device text
     * (masks 0x70 and 0x74).
     */
    public final boolean onChangeFlagFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BlueRayStorageDeviceViewModel viewModel = mViewModel;
        float confirmButtonTextSize = 0.0F;
        BindDiscClickListener bindDiscListener;
        PopCdRomClickListener popCdRomListener;
        Drawable confirmButtonBackground;
        boolean dataLoaded;
        int dataLoadedVisibility;
        float timeTextSize;
        float hintTextSize;
        boolean cdRomAvailable;
        float statusTextSize;
        int rootLayoutVisibility;
        int notDataLoadedVisibility;
        NoQrcodeClickListener noQrcodeListener;
        ObservableBoolean cdRomAvailableObj;
        CloseVideoClickListener closeVideoListener;
        // 0x7f covers all seven stored bits; bits above it are set only on the local copy, to
        // steer later reads within this pass.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 covers burning, a view model change or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.burning
                ObservableBoolean burningObj = (viewModel != null) ? viewModel.burning : null;
                // Re-registers the current ObservableBoolean; passing null drops the previous
                // registration when there is no view model.
                updateRegistration(0, burningObj);
                // A missing view model or field reads as false, so the root layout becomes GONE.
                boolean burning = (burningObj != null) ? burningObj.get() : false;
                dirtyFlags |= burning ? 0x1000L : 0x800L;
                rootLayoutVisibility = burning ? View.VISIBLE : View.GONE;
            } else {
                rootLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x66L) != 0) {
                // read viewModel.cdRomAvailable
                cdRomAvailableObj = (viewModel != null) ? viewModel.cdRomAvailable : null;
                updateRegistration(2, cdRomAvailableObj);
                cdRomAvailable = (cdRomAvailableObj != null) ? cdRomAvailableObj.get() : false;
                // 0x100 records cdRomAvailable as true; the discReady read further down runs only
                // when this bit is set.
                dirtyFlags |= cdRomAvailable ? 0x100L : 0x80L;
            } else {
                cdRomAvailableObj = null;
                cdRomAvailable = false;
            }
            // With a null view model the listeners stay null, and the 0x60 block below then clears
            // the four click listeners on the views.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // click listeners are reused and pointed at the current view model
                bindDiscListener = mBindDiscListener;
                if (bindDiscListener == null) {
                    bindDiscListener = new BindDiscClickListener();
                    mBindDiscListener = bindDiscListener;
                }
                // Only value is swapped, so the same listener instance stays attached across view
                // model changes.
                bindDiscListener.value = viewModel;
                closeVideoListener = mCloseVideoListener;
                if (closeVideoListener == null) {
                    closeVideoListener = new CloseVideoClickListener();
                    mCloseVideoListener = closeVideoListener;
                }
                closeVideoListener.value = viewModel;
                popCdRomListener = mPopCdRomListener;
                if (popCdRomListener == null) {
                    popCdRomListener = new PopCdRomClickListener();
                    mPopCdRomListener = popCdRomListener;
                }
                popCdRomListener.value = viewModel;
                noQrcodeListener = mNoQrcodeListener;
                if (noQrcodeListener == null) {
                    noQrcodeListener = new NoQrcodeClickListener();
                    mNoQrcodeListener = noQrcodeListener;
                }
                noQrcodeListener.value = viewModel;
            } else {
                bindDiscListener = null;
                popCdRomListener = null;
                noQrcodeListener = null;
                closeVideoListener = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.isEngEnv
                ObservableBoolean isEngEnvObj = (viewModel != null) ? viewModel.isEngEnv : null;
                updateRegistration(3, isEngEnvObj);
                boolean viewModelIsEngEnv = (isEngEnvObj != null) ? isEngEnvObj.get() : false;
                // When isEngEnv is true the code picks the smaller sizes: ten instead of twelve
                // for the three texts and fourteen instead of sixteen for the confirm button. It
                // also picks the transparent selector background.
                if (viewModelIsEngEnv) {
                    dirtyFlags |= 0x400L | 0x10000L | 0x40000L | 0x100000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x8000L | 0x20000L | 0x80000L | 0x2000000L;
                }
                // read (viewModel.isEngEnv) ? (@drawable/white_transparent_selector) : (@drawable/common_btn_oval_hollow)
                confirmButtonBackground = ViewDataBinding.getDrawableFromResource(confirmButton,
                        viewModelIsEngEnv ? R.drawable.white_transparent_selector : R.drawable.common_btn_oval_hollow);
                // read (viewModel.isEngEnv) ? (@dimen/font_size_fourteen) : (@dimen/font_size_sixteen)
                confirmButtonTextSize = viewModelIsEngEnv ? confirmButton.getResources().getDimension(R.dimen.font_size_fourteen)
                        : confirmButton.getResources().getDimension(R.dimen.font_size_sixteen);
                // read (viewModel.isEngEnv) ? (@dimen/font_size_ten) : (@dimen/font_size_twelve)
                timeTextSize = timeText.getResources().getDimension(viewModelIsEngEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
                hintTextSize = hintText.getResources().getDimension(viewModelIsEngEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
                statusTextSize = statusText.getResources().getDimension(viewModelIsEngEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
            } else {
                confirmButtonBackground = null;
                hintTextSize = 0.0F;
                timeTextSize = 0.0F;
                statusTextSize = 0.0F;
            }
            // Mask 0x74 includes cdRomAvailable as well, because dataLoaded is needed for the
            // device text whenever either value changes.
            if ((dirtyFlags & 0x74L) != 0) {
                // read viewModel.dataLoaded
                ObservableBoolean dataLoadedObj = (viewModel != null) ? viewModel.dataLoaded : null;
                updateRegistration(4, dataLoadedObj);
                dataLoaded = (dataLoadedObj != null) ? dataLoadedObj.get() : false;
                // The group and loadingView visibilities depend only on dataLoaded, so they are
                // computed for mask 0x70 and not for a change that touches only cdRomAvailable.
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= dataLoaded ? 0x4000L : 0x2000L;
                }
                // 0x200000 marks dataLoaded as false, which triggers the cdRomAvailable re-read
                // below.
                dirtyFlags |= dataLoaded ? 0x400000L : 0x200000L;
                if ((dirtyFlags & 0x70L) != 0) {
                    dataLoadedVisibility = dataLoaded ? View.VISIBLE : View.GONE;
                    dirtyFlags |= !dataLoaded ? 0x40000000L : 0x20000000L;
                    notDataLoadedVisibility = !dataLoaded ? View.VISIBLE : View.GONE;
                } else {
                    notDataLoadedVisibility = 0;
                    dataLoadedVisibility = 0;
                }
            } else {
                dataLoaded = false;
                notDataLoadedVisibility = 0;
                dataLoadedVisibility = 0;
            }
        } else {
            confirmButtonBackground = null;
            bindDiscListener = null;
            popCdRomListener = null;
            noQrcodeListener = null;
            closeVideoListener = null;
            cdRomAvailableObj = null;
            dataLoaded = false;
            confirmButtonTextSize = 0.0F;
            notDataLoadedVisibility = 0;
            hintTextSize = 0.0F;
            timeTextSize = 0.0F;
            statusTextSize = 0.0F;
            dataLoadedVisibility = 0;
            cdRomAvailable = false;
            rootLayoutVisibility = 0;
        }
        // viewModel.cdRomAvailable is also needed for the device text when data is not loaded
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                cdRomAvailableObj = viewModel.cdRomAvailable;
            }
            updateRegistration(2, cdRomAvailableObj);
            if (cdRomAvailableObj != null) {
                cdRomAvailable = cdRomAvailableObj.get();
            }
            if ((dirtyFlags & 0x66L) != 0) {
                dirtyFlags |= cdRomAvailable ? 0x100L : 0x80L;
            }
        }
        int deviceTextVisibility;
        if ((dirtyFlags & 0x74L) != 0) {
            // read viewModel.dataLoaded || viewModel.cdRomAvailable
            boolean hideDeviceText = dataLoaded ? true : cdRomAvailable;
            dirtyFlags |= hideDeviceText ? 0x1000000L : 0x800000L;
            deviceTextVisibility = hideDeviceText ? View.GONE : View.VISIBLE;
        } else {
            deviceTextVisibility = 0;
        }
        boolean retryEnabled;
        // Bit 0x100 is set only when cdRomAvailable was read as true, so discReady is registered
        // and read only in that case.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.discReady
            ObservableBoolean discExObj = (viewModel != null) ? viewModel.discReady : null;
            updateRegistration(1, discExObj);
            retryEnabled = (discExObj != null) ? discExObj.get() : false;
        } else {
            retryEnabled = false;
        }
        Drawable retryButtonBackground;
        if ((dirtyFlags & 0x66L) != 0) {
            // read viewModel.cdRomAvailable ? viewModel.discReady : false
            if (!cdRomAvailable) {
                retryEnabled = false;
            }
            dirtyFlags |= retryEnabled ? 0x10000000L : 0x8000000L;
            retryButtonBackground = ViewDataBinding.getDrawableFromResource(retryButton,
                    retryEnabled ? R.drawable.common_btn_oval_blue : R.drawable.common_btn_oval_blue_light);
        } else {
            retryButtonBackground = null;
            retryEnabled = false;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // The first group and loadingView share the dataLoaded visibility; the second group
            // takes the opposite value.
            this.mboundView0.setVisibility(dataLoadedVisibility);
            this.mboundView2.setVisibility(notDataLoadedVisibility);
            this.loadingView.setVisibility(dataLoadedVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setTextSize(this.hintText, hintTextSize);
            TextViewBindingAdapter.setTextSize(this.statusText, statusTextSize);
            TextViewBindingAdapter.setTextSize(this.timeText, timeTextSize);
            ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonBackground);
            TextViewBindingAdapter.setTextSize(this.confirmButton, confirmButtonTextSize);
        }
        // Applied under mask 0x60, so a null view model detaches these four listeners.
        if ((dirtyFlags & 0x60L) != 0) {
            this.hintText.setOnClickListener(bindDiscListener);
            this.timeText.setOnClickListener(popCdRomListener);
            this.countDownButton.setOnClickListener(closeVideoListener);
            this.confirmButton.setOnClickListener(noQrcodeListener);
        }
        // Only a full rebind attaches the indexed callbacks. They look up mViewModel at click
        // time, so they need no update when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.statusText.setOnClickListener(mCallback3);
            this.deviceText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            this.deviceText.setVisibility(deviceTextVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            ViewBindingAdapter.setBackground(this.retryButton, retryButtonBackground);
            // Sets mCallback2 and makes the retry button clickable only when retryEnabled is true.
            ViewBindingAdapter.setOnClick(this.retryButton, mCallback2, retryEnabled);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mViewModel at click time, so a click with no view model does nothing. Each call
        // passes true as its second argument.
        BlueRayStorageDeviceViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onRefresh(callbackArg_0, true);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onNewBurn(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onReadCD(callbackArg_0, true);
                }
                break;
            }
        }
    }
    /**
     * value is set in executeBindings before this listener is attached, and only when a view model
     * is present; onClick calls it without a null check.
     */
    public static class CloseVideoClickListener implements View.OnClickListener {
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onCloseVideoClick(arg0);
        }
    }
    public static class PopCdRomClickListener implements View.OnClickListener {
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onPopCDRom(arg0);
        }
    }
    public static class NoQrcodeClickListener implements View.OnClickListener {
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onNoQrcodeClick(arg0);
        }
    }
    public static class BindDiscClickListener implements View.OnClickListener {
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onBindDiscManagement(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
