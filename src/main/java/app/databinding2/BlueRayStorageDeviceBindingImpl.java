/*
 * Binds a storage-device screen's buttons and three view groups to a BlueRayStorageDeviceViewModel
 * through a dirty-flag scheme. setViewModel and the onChange methods set low bits of dirtyFlags
 * and request a rebind: 0x1 for selectMode, 0x2 for isEngEnv, 0x4 for the view model, 0x8 for
 * burning and 0x10 for a full invalidate. executeBindings later takes and clears those bits under
 * the lock, reads the observables and re-registers them in slots 0 to 3. It then applies only the
 * view updates whose masks match. Seven small listener classes each hold the current view model
 * and forward a button click to one view-model method, while the new-burn button goes through
 * IndexedClickListener into _internalCallbackOnClick.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import app.binding.callback.IndexedClickListener;

/**
 * 蓝光存储空间
 */
public class BlueRayStorageDeviceBindingImpl extends BlueRayStorageDeviceBinding3 implements IndexedClickListener.ClickCallback {

    /**
     * Listener caches: executeBindings creates each one on first need and reuses it afterwards,
     * only re-pointing its value field at the current view model.
     */
    public DownloadListener2 downloadListener;
    public DiscSettingListener discSettingListener;
    public BindDiscManagementListener bindDiscManagementListener;
    public FileDetailsListener fileDetailsListener;
    public SaveCloudListener saveCloudListener;
    public FileDetailsListener2 popCdRomListener;
    public WatchAnimationListener watchAnimationListener;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit set of pending changes, read and written under synchronized(this). The -1 start value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group offlineGroup;
    @NonNull
    public final Group onlineGroup;
    @NonNull
    public final Group busyGroup;

    public BlueRayStorageDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 mapped views under root into an array whose indices the private
        // constructor casts to the expected widget types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private BlueRayStorageDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the updateRegistration ids 0 to 3 used
        // in this class.
        super(bindingComponent, root, 4, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[7]);
        // Each mapped view's layout tag is cleared once it has been picked out of the bindings
        // array.
        this.downloadButton.setTag(null);
        this.fileDetailsButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offlineGroup = (Group) bindings[1];
        this.offlineGroup.setTag(null);
        this.onlineGroup = (Group) bindings[5];
        this.onlineGroup.setTag(null);
        this.busyGroup = (Group) bindings[6];
        this.busyGroup.setTag(null);
        this.saveCloudButton.setTag(null);
        this.bindDiscButton.setTag(null);
        this.discSettingButton.setTag(null);
        this.newBurnButton.setTag(null);
        this.popCdRomButton.setTag(null);
        this.watchAnimationButton.setTag(null);
        this.setRootTag(root);
        // The new-burn button's listener; _internalCallbackOnClick ignores the id 1, because this
        // layout has only one such callback.
        this.clickListener = new IndexedClickListener(this, 1);
        // Runs last so that the first pass, triggered by bit 0x10, sees every field already
        // assigned.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayStorageDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel) {
        // Moves observation slot 2 to the new view model, so its whole-object notifications arrive
        // at onFieldChange case 2 and set bit 0x4.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // viewModel
        BlueRayStorageDeviceViewModel viewModel = BlueRayStorageDeviceBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewClicked = (viewModel != null);
        // With no view model bound, a click on the new-burn button does nothing.
        if (viewClicked) {
            viewModel.onNewBurn(view, false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // field viewModel
        BlueRayStorageDeviceViewModel viewModel = BlueRayStorageDeviceBindingImpl.this.viewModel;
        // viewModel != null ? viewModel.selectMode : null
        ObservableBoolean viewModelSelectMode = null;
        // viewModelSelectMode != null ? viewModelSelectMode.get() : false
        boolean selectMode = false;
        // busyProperty != null ? busyProperty.get() : false
        boolean busy = false;
        // selectMode ? View.GONE : View.VISIBLE
        int onlineGroupVisibility = 0;
        // selectMode ? View.VISIBLE : View.GONE
        int offlineGroupVisibility = 0;
        // busy || selectMode ? View.GONE : View.VISIBLE
        int busyGroupVisibility = 0;
        // engEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve
        float bindDiscTextSize = 0.0F;
        float discSettingTextSize = 0.0F;
        float newBurnTextSize = 0.0F;
        float popCdRomTextSize = 0.0F;
        float watchAnimationTextSize = 0.0F;
        DownloadListener2 downloadListener = null;
        DiscSettingListener discSettingListener = null;
        BindDiscManagementListener bindDiscManagementListener = null;
        FileDetailsListener fileDetailsListener = null;
        SaveCloudListener saveCloudListener = null;
        FileDetailsListener2 popCdRomListener = null;
        WatchAnimationListener watchAnimationListener = null;

        // 0x1f covers all five input bits; the higher bits ORed in below only record which branch
        // was taken.
        if ((dirtyFlags & 0x1fL) != 0L) {

            // 0x15 means selectMode changed, the view model changed, or a full invalidate is
            // pending.
            if ((dirtyFlags & 0x15L) != 0L) {
                // viewModel.selectMode
                if (viewModel != null) {
                    viewModelSelectMode = viewModel.selectMode;
                }
                // Re-registering on every pass keeps slot 0 tied to the current selectMode object.
                // The registration is null when there is no view model.
                updateRegistration(0, viewModelSelectMode);
                if (viewModelSelectMode != null) {
                    selectMode = viewModelSelectMode.get();
                }
                if (selectMode) {
                    // These bits record the branch taken. Of the outcome bits set in this method,
                    // only 0x200000 (not busy) is tested later.
                    dirtyFlags |= 0x40L | 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x8000L;
                }
                // Example: selectMode true gives onlineGroup GONE and offlineGroup VISIBLE; false,
                // or a null view model, gives the reverse.
                onlineGroupVisibility = selectMode ? View.GONE : View.VISIBLE;
                offlineGroupVisibility = selectMode ? View.VISIBLE : View.GONE;
            }

            // Only a new view model or a full invalidate (0x14) re-points the listeners. When the
            // view model is null the locals stay null, and the buttons get null listeners below.
            if (((dirtyFlags & 0x14L) != 0L) && (viewModel != null)) {
                watchAnimationListener = this.watchAnimationListener;
                if (watchAnimationListener == null) {
                    watchAnimationListener = new WatchAnimationListener();
                    this.watchAnimationListener = watchAnimationListener;
                }
                // Reusing the same instance and updating value sends clicks to whichever view
                // model was bound last.
                watchAnimationListener.value = viewModel;
                downloadListener = this.downloadListener;
                if (downloadListener == null) {
                    downloadListener = new DownloadListener2();
                    this.downloadListener = downloadListener;
                }
                downloadListener.value = viewModel;
                discSettingListener = this.discSettingListener;
                if (discSettingListener == null) {
                    discSettingListener = new DiscSettingListener();
                    this.discSettingListener = discSettingListener;
                }
                discSettingListener.value = viewModel;
                bindDiscManagementListener = this.bindDiscManagementListener;
                if (bindDiscManagementListener == null) {
                    bindDiscManagementListener = new BindDiscManagementListener();
                    this.bindDiscManagementListener = bindDiscManagementListener;
                }
                bindDiscManagementListener.value = viewModel;
                fileDetailsListener = this.fileDetailsListener;
                if (fileDetailsListener == null) {
                    fileDetailsListener = new FileDetailsListener();
                    this.fileDetailsListener = fileDetailsListener;
                }
                fileDetailsListener.value = viewModel;
                saveCloudListener = this.saveCloudListener;
                if (saveCloudListener == null) {
                    saveCloudListener = new SaveCloudListener();
                    this.saveCloudListener = saveCloudListener;
                }
                saveCloudListener.value = viewModel;
                popCdRomListener = this.popCdRomListener;
                if (popCdRomListener == null) {
                    popCdRomListener = new FileDetailsListener2();
                    this.popCdRomListener = popCdRomListener;
                }
                popCdRomListener.value = viewModel;
            }

            // 0x16 means isEngEnv changed, the view model changed, or a full invalidate is
            // pending.
            if ((dirtyFlags & 0x16L) != 0L) {
                // viewModel.isEngEnv
                ObservableBoolean viewModelIsEngEnv = null;
                if (viewModel != null) {
                    viewModelIsEngEnv = viewModel.isEngEnv;
                }
                updateRegistration(1, viewModelIsEngEnv);
                boolean engEnv = false;
                if (viewModelIsEngEnv != null) {
                    engEnv = viewModelIsEngEnv.get();
                }
                if (engEnv) {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x40000L | 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x20000L | 0x80000L;
                }
                // Example: engEnv true gives all five buttons the font_size_ten dimension; false,
                // or a missing observable, gives font_size_twelve.
                discSettingTextSize = discSettingButton.getResources().getDimension(engEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
                watchAnimationTextSize = watchAnimationButton.getResources().getDimension(engEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
                bindDiscTextSize = bindDiscButton.getResources().getDimension(engEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
                popCdRomTextSize = popCdRomButton.getResources().getDimension(engEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
                newBurnTextSize = newBurnButton.getResources().getDimension(engEnv ? R.dimen.font_size_ten : R.dimen.font_size_twelve);
            }

            // 0x1d means selectMode, the view model or burning changed, or a full invalidate is
            // pending.
            if ((dirtyFlags & 0x1dL) != 0L) {
                // viewModel.burning
                ObservableBoolean busyProperty = null;
                if (viewModel != null) {
                    busyProperty = viewModel.burning;
                }
                updateRegistration(3, busyProperty);
                if (busyProperty != null) {
                    busy = busyProperty.get();
                }
                if (busy) {
                    // The not-busy bit 0x200000 is what the block below tests before it reads
                    // selectMode.
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        // not busy: the busy group also depends on selectMode
        if ((dirtyFlags & 0x200000L) != 0L) {
            // When only burning changed (bit 0x8), the 0x15 block above did not read selectMode,
            // yet the busy group still depends on it, so it is read here.
            if (viewModel != null) {
                viewModelSelectMode = viewModel.selectMode;
            }
            updateRegistration(0, viewModelSelectMode);
            if (viewModelSelectMode != null) {
                selectMode = viewModelSelectMode.get();
            }
            // The branch bits are recorded again only when the 0x15 block also ran.
            if ((dirtyFlags & 0x15L) != 0L) {
                if (selectMode) {
                    dirtyFlags |= 0x40L | 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x8000L;
                }
            }
        }

        // Busy forces the local selectMode to true, so the busy group is GONE when either value is
        // true. Otherwise busyGroupVisibility keeps its initial 0, which is View.VISIBLE. Example:
        // burning false and selectMode false leave the group visible.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // busy ? true : selectMode
            if (busy) {
                selectMode = true;
            }
            if (selectMode) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            if (selectMode) {
                busyGroupVisibility = View.GONE;
            }
        }

        // batch finished

        if ((dirtyFlags & 0x14L) != 0) {
            // With a null view model these locals are null, which clears the click handlers of the
            // seven buttons.
            this.downloadButton.setOnClickListener(downloadListener);
            this.fileDetailsButton.setOnClickListener(fileDetailsListener);
            this.saveCloudButton.setOnClickListener(saveCloudListener);
            this.bindDiscButton.setOnClickListener(bindDiscManagementListener);
            this.discSettingButton.setOnClickListener(discSettingListener);
            this.popCdRomButton.setOnClickListener(popCdRomListener);
            this.watchAnimationButton.setOnClickListener(watchAnimationListener);
        }
        // Applied on the same 0x15 mask that computed both values, so stale defaults never reach
        // the groups.
        if ((dirtyFlags & 0x15L) != 0L) {

            // display offline
            this.offlineGroup.setVisibility(offlineGroupVisibility);
            // display online
            this.onlineGroup.setVisibility(onlineGroupVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {

            // display busy
            this.busyGroup.setVisibility(busyGroupVisibility);
        }
        // Each size is a pixel value from getDimension, computed in the 0x16 block above.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setTextSize(this.bindDiscButton, bindDiscTextSize);
            TextViewBindingAdapter.setTextSize(this.discSettingButton, discSettingTextSize);
            TextViewBindingAdapter.setTextSize(this.newBurnButton, newBurnTextSize);
            TextViewBindingAdapter.setTextSize(this.popCdRomButton, popCdRomTextSize);
            TextViewBindingAdapter.setTextSize(this.watchAnimationButton, watchAnimationTextSize);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.newBurnButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including branch bits, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone satisfies every mask in executeBindings, so all
            // views are refreshed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observation slot to its handler; an unknown slot returns false, and no rebind
        // is scheduled.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean viewModelSelectMode = (ObservableBoolean) object;
                return onChangeViewModelSelectMode(fieldId);
            }
            case 1: {
                ObservableBoolean viewModelIsEngEnv = (ObservableBoolean) object;
                return onChangeViewModelIsEngEnv(fieldId);
            }
            case 2: {
                BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 3: {
                ObservableBoolean viewModelBusyProperty = (ObservableBoolean) object;
                return onChangeViewModelBusyProperty(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSelectMode(int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set sends. Returning true
        // lets the framework schedule the rebind that the new bit needs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsEngEnv(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBusyProperty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * value is assigned by executeBindings before the listener is attached, and onClick uses it
     * without a null check.
     */
    public static class WatchAnimationListener implements View.OnClickListener{
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onWatchAnimation(view);
        }
    }

    public static class DownloadListener2 implements View.OnClickListener{
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onDownloadClick(view);
        }
    }

    public static class DiscSettingListener implements View.OnClickListener{
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onDiscSetting(view);
        }
    }

    public static class BindDiscManagementListener implements View.OnClickListener{
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onBindDiscManagement(view);
        }
    }

    public static class FileDetailsListener implements View.OnClickListener{
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onFileDetailsClick(view);
        }
    }

    public static class SaveCloudListener implements View.OnClickListener{
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onSaveCloudClick(view);
        }
    }

    /**
     * Bound as popCdRomListener and forwards to onPopCDRom.
     */
    public static class FileDetailsListener2 implements View.OnClickListener{
        public BlueRayStorageDeviceViewModel value;
        @Override
        public void onClick(View view) {
            this.value.onPopCDRom(view);
        }
    }
}
