/*
 * Concrete binding for the scan screen. It watches the view model and its startScanning
 * ObservableBoolean and records what changed as bits in mDirtyFlags: 0x1 for startScanning, 0x2
 * for the view model, and 0x4 for a full refresh that also attaches click listeners.
 * executeBindings turns those bits into the cancel button text and the radar's running state.
 * Clicks on the back image, cancel button and background button reach _internalCallbackOnClick
 * with ids 1, 2 and 3, which forwards them to the view model.
 */
package com.lorvito.user.databinding;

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

import com.lorvito.library.widget.RadarView;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.viewmodel.FileDuplicateRemovalScanViewModel;

public class ActivityUserFileDuplicateRemovalScanBindingImpl extends ActivityUserFileDuplicateRemovalScanBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 7 in the bindings
        // array. Tagged views fill slots 0 to 4: root 0, back image 1, radar 2, cancel 3,
        // background 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_bg_img, 6);
        sViewsWithIds.put(R.id.scanning_txt, 7);
    }

    /**
     * Every bit starts set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback16;
    @NonNull
    private final View.OnClickListener mCallback14;
    @NonNull
    private final View.OnClickListener mCallback15;

    public ActivityUserFileDuplicateRemovalScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 slots, one per mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserFileDuplicateRemovalScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for startScanning and 1 for the view model.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (RadarView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            );
        // Clears the tags that were used for mapping, now that the views are held in fields.
        this.backImg.setTag(null);
        this.backgroundBtn.setTag(null);
        this.cancelBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radarView.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 3 for the
        // background button, 1 for the back image, 2 for the cancel button.
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them. 0x4 alone still falls
                // inside the 0x7 mask in executeBindings, so the text and the radar are refreshed
                // too.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout, so any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FileDuplicateRemovalScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FileDuplicateRemovalScanViewModel ViewModel) {
        // Moves the change listener to this view model under local field id 1, so its later
        // notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings for later instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the framework to rebind. Field ids with no case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartScanning((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((FileDuplicateRemovalScanViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartScanning(ObservableBoolean ViewModelStartScanning, int fieldId) {
        // Only BR._all notifications set bit 0x1. A change reported with any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FileDuplicateRemovalScanViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during binding
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStartScanningBooleanViewCancelScanViewScanAgainJavaLangObjectNull = null;
        FileDuplicateRemovalScanViewModel ViewModel = mViewModel;
        boolean viewModelStartScanningGet = false;
        ObservableBoolean ViewModelStartScanning = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.startScanning
                    ViewModelStartScanning = ViewModel.startScanning;
                }
                // Points slot 0 at the current view model's observable, or at null when there is
                // no view model.
                updateRegistration(0, ViewModelStartScanning);

                if (ViewModelStartScanning != null) {
                    // read viewModel.startScanning.get()
                    viewModelStartScanningGet = ViewModelStartScanning.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStartScanningGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // cancel text while scanning, scan-again text otherwise
                viewModelStartScanningBooleanViewCancelScanViewScanAgainJavaLangObjectNull = ((viewModelStartScanningGet) ? (cancelBtn.getResources().getString(R.string.user_file_duplicate_removal_scan_cancel)) : (cancelBtn.getResources().getString(R.string.user_file_duplicate_removal_scan_again)));
        }
        // Listeners are attached only on a full refresh. Each callback reads mViewModel at click
        // time, so a later view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backImg.setOnClickListener(mCallback14);
            this.backgroundBtn.setOnClickListener(mCallback16);
            this.cancelBtn.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: startScanning true gives the cancel text and a running radar. A null view
            // model or a null startScanning leaves the flag false, which gives the scan-again text
            // and a stopped radar.
            TextViewBindingAdapter.setText(this.cancelBtn, viewModelStartScanningBooleanViewCancelScanViewScanAgainJavaLangObjectNull);
            RadarView.setStart(this.radarView, viewModelStartScanningGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener in the constructor. Only ids 2 and
        // 3 pass the clicked view on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FileDuplicateRemovalScanViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // When no view model is set, the click is dropped.
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FileDuplicateRemovalScanViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onBackgroundScanClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FileDuplicateRemovalScanViewModel ViewModel = mViewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    ViewModel.onCancelScanClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
