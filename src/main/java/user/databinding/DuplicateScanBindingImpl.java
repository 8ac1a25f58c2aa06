/*
 * Connects the duplicate-removal scan screen to its view model. executeBindings reads
 * viewModel.isScanning and uses it to set the start button's text and the radar view's running
 * state. Three indexed click listeners send taps on the scan icon, start button and cancel button
 * back to view-model methods. Dirty bits record what changed: 0x1 for the isScanning observable,
 * 0x2 for the view model, and 0x4 for a full invalidate. onFieldChange and setViewModel set these
 * bits and request a rebind. executeBindings takes a snapshot of the bits and clears them under
 * the lock, then updates only the views those bits affect.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvito.library.viewmodel.TitleBarViewModel;
import com.lorvito.library.widget.RadarView;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

import app.binding.callback.IndexedClickListener;

public class DuplicateScanBindingImpl extends ActivityFileDuplicateRemovalScanBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_bg_img, 6);
        sViewsWithIds.put(R.id.scanning_txt, 7);
    }

    public DuplicateScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at slot 0 plus seven child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    private DuplicateScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 watches isScanning and slot 1 watches the view
        // model itself.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (RadarView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            );
        this.scanIcon.setTag(null);
        this.cancelButton.setTag(null);
        this.startButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radarView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    // Invalidate the view and return immediately, deferring the work to a later time.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It matches both the 0x7 and the 0x4 checks in
                // executeBindings, so the text, the radar state and the listeners are all written.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 113 is the id of the viewModel variable. Any other id returns false, so the caller
            // knows the value was not taken.
            if (113 == variableId) {
                setViewModel((FileDuplicateRemovalScanViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable FileDuplicateRemovalScanViewModel ViewModel) {
        // Registers the new model in local slot 1 so that its changes reach onFieldChange. The
        // listener on any previous model in that slot is replaced.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        // Only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanning(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 marks the model dirty (bit 0x2). Any other id returns false and leaves
        // the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeScanning(int fieldId) {
        // Field id 0 on the isScanning observable sets bit 0x1, which makes the next pass re-read
        // isScanning and redraw the button and radar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIsScanningStartButtonContextGetResourcesGetStringViewModelIsScanningR_string_userFileDuplicateRemovalScanCancelR_string_userFileDuplicateRemovalScanAgain = null;
        boolean viewModelIsScanningGet = false;
        FileDuplicateRemovalScanViewModel viewModel = mViewModel;
        int viewModelIsScanningRadarViewIsStartViewModelIsScanningIsStartRadarViewIsStartViewModelIsScanningIsStartStopRadarView = 0;
        ObservableBoolean viewModelIsScanning = null;

        // Any of bits 0x1, 0x2 or 0x4 means isScanning may differ. A null model or a null
        // observable leaves the value false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isScanning
                    viewModelIsScanning = viewModel.isScanning;
                }
                // Re-registering slot 0 moves the listener from an earlier isScanning object to
                // the current one, or drops it when the value is null.
                updateRegistration(0, viewModelIsScanning);

                if (viewModelIsScanning != null) {
                    // read viewModel.isScanning.get()
                    viewModelIsScanningGet = viewModelIsScanning.get();
                }
            // Sets bit 0x10 when scanning and bit 0x8 otherwise, marking which string resource was
            // chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsScanningGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.isScanning ? R.string.user_file_duplicate_removal_scan_cancel : R.string.user_file_duplicate_removal_scan_again
                viewModelIsScanningRadarViewIsStartViewModelIsScanningIsStartRadarViewIsStartViewModelIsScanningIsStartStopRadarView = ((viewModelIsScanningGet) ? (R.string.user_file_duplicate_removal_scan_cancel) : (R.string.user_file_duplicate_removal_scan_again));

                // The resource id is resolved through the start button's resources, so the text
                // follows that view's configuration.
                viewModelIsScanningStartButtonContextGetResourcesGetStringViewModelIsScanningR_string_userFileDuplicateRemovalScanCancelR_string_userFileDuplicateRemovalScanAgain = startButton.getResources().getString(viewModelIsScanningRadarViewIsStartViewModelIsScanningIsStartRadarViewIsStartViewModelIsScanningIsStartStopRadarView);
        }

        // Click listeners do not depend on the model, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.scanIcon.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback3);
            this.startButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.startButton, viewModelIsScanningStartButtonContextGetResourcesGetStringViewModelIsScanningR_string_userFileDuplicateRemovalScanCancelR_string_userFileDuplicateRemovalScanAgain);
            // Starts the radar while scanning and stops it otherwise, in step with the button text
            // set just above.
            RadarView.setStart(this.radarView, viewModelIsScanningGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 is the start button and calls onCancelScanClick. Id 3 is the cancel button
        // and calls onBackgroundScanClick. Id 1 is the scan icon and calls onBackClick. With no
        // model set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FileDuplicateRemovalScanViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelScanClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                FileDuplicateRemovalScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackgroundScanClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                TitleBarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
