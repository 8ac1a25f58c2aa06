/*
 * Keeps the QR-code device-binding screen in step with its view model: three layouts are shown or
 * hidden from the view model's isLoading, isSuccess and isFailed observables, the title bar
 * receives the view model, and three clickable views call view-model handlers. setViewModel,
 * invalidateAll and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x10 means a full refresh and bit 0x8 a new view model, so either one re-evaluates all three
 * visibilities.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.generated.callback.OnClickListener;
import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;
import com.lorvito.library.widget.LoadingProgressView;
import com.lorvito.library.widget.TitleBar;

public class ActivityHomeQrcodeBindDeviceBindingImpl extends ActivityHomeQrcodeBindDeviceBinding implements OnClickListener.Listener {

    /**
     * Always null because the layout has no include tags; mapBindings receives it unchanged.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives plain id-carrying views fixed slots 8 to 14 in the 15-element bindings array that
     * mapBindings fills. Slots 0 to 7 go to views the mapping pass finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.loading_txt, 9);
        sViewsWithIds.put(R.id.iv_search_device, 10);
        sViewsWithIds.put(R.id.tv_search_device_searching, 11);
        sViewsWithIds.put(R.id.failed_img, 12);
        sViewsWithIds.put(R.id.binding_error_txt, 13);
        sViewsWithIds.put(R.id.binding_error_reason_txt, 14);
    }
    /**
     * Root layout of the inflated view, taken from slot 0 of the bindings array.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Each callback carries the source id it reports to _internalCallbackOnClick: 3 for this one,
     * 1 and 2 for the two below.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityHomeQrcodeBindDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root once and collects the 15 view references that the private constructor
        // casts into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeQrcodeBindDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (LoadingProgressView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            , (Button) bindings[6]
            , (TitleBar) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[11]
            );
        // Clears the tag on each tagged view once it has been mapped, so the tags do not stay on
        // the views.
        this.bindFailedLayout.setTag(null);
        this.bindSuccessLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout.setTag(null);
        this.qrcodeBindFailCourseTxt.setTag(null);
        this.scanAgainBtn.setTag(null);
        this.titleBar.setTag(null);
        this.tvSearchDeviceSearchFailRetry.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first executeBindings pass with the full-refresh bit, which is also the
        // only way the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced. This is
                // harmless because bit 0x10 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. This class holds no included
            // bindings, so no child state is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than viewModel so the caller can tell the variable is not
        // used here. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QRCodeBindDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(QRCodeBindDeviceViewModel ViewModel) {
        // Slot 3 moves the property-change listener from the old view model to the new one, so its
        // notifications arrive as onFieldChange(3, ...). A null model just drops the old listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id says which observable fired. The slot-to-bit mapping is 0 to 0x1, 1 to 0x2,
        // 2 to 0x4 and 3 to 0x8, and unknown slots return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBindProgress((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowSuccess((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowFailed((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((QRCodeBindDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBindProgress(ObservableBoolean ViewModelShowBindProgress, int fieldId) {
        // Only whole-object notifications mark the field dirty. A notification for a specific
        // property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSuccess(ObservableBoolean ViewModelShowSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFailed(ObservableBoolean ViewModelShowFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(QRCodeBindDeviceViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets the same bit as replacing it, which
        // re-reads all three observables.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them inside the lock, so a change that arrives while this
            // pass runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowBindProgressViewVISIBLEViewGONE = 0;
        int viewModelShowSuccessViewVISIBLEViewGONE = 0;
        int viewModelShowFailedViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowBindProgress = null;
        boolean viewModelShowBindProgressGet = false;
        ObservableBoolean viewModelShowSuccess = null;
        boolean viewModelShowSuccessGet = false;
        ObservableBoolean viewModelShowFailed = null;
        boolean viewModelShowFailedGet = false;
        // Read once so the whole pass works on one consistent view model even if setViewModel runs
        // concurrently.
        QRCodeBindDeviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is isLoading (0x1), the view model (0x8) or a full refresh (0x10). For
            // example, when only isSuccess changes, the dirty bits are 0x2, this block is skipped
            // and progressLayout keeps its visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelShowBindProgress = viewModel.isLoading;
                    }
                    // Re-registers slot 0 on whichever isLoading object the current view model
                    // holds. A null view model leaves the field null, which unregisters the old
                    // one.
                    updateRegistration(0, viewModelShowBindProgress);


                    if (viewModelShowBindProgress != null) {
                        // read viewModel.isLoading.get()
                        viewModelShowBindProgressGet = viewModelShowBindProgress.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowBindProgressGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelShowBindProgressViewVISIBLEViewGONE = ((viewModelShowBindProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for isSuccess under mask 0x1a (0x2, 0x8 or 0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSuccess
                        viewModelShowSuccess = viewModel.isSuccess;
                    }
                    updateRegistration(1, viewModelShowSuccess);


                    if (viewModelShowSuccess != null) {
                        // read viewModel.isSuccess.get()
                        viewModelShowSuccessGet = viewModelShowSuccess.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowSuccessGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isSuccess.get() ? View.VISIBLE : View.GONE
                    viewModelShowSuccessViewVISIBLEViewGONE = ((viewModelShowSuccessGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for isFailed under mask 0x1c (0x4, 0x8 or 0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFailed
                        viewModelShowFailed = viewModel.isFailed;
                    }
                    updateRegistration(2, viewModelShowFailed);


                    if (viewModelShowFailed != null) {
                        // read viewModel.isFailed.get()
                        viewModelShowFailedGet = viewModelShowFailed.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowFailedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isFailed.get() ? View.VISIBLE : View.GONE
                    viewModelShowFailedViewVISIBLEViewGONE = ((viewModelShowFailedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The same masks guard the setVisibility calls, so a view is touched only when its value
        // was just computed above.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bindFailedLayout.setVisibility(viewModelShowFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bindSuccessLayout.setVisibility(viewModelShowSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressLayout.setVisibility(viewModelShowBindProgressViewVISIBLEViewGONE);
        }
        // Listeners depend on nothing in the view model, so they are attached only on a full
        // refresh. They read mViewModel at click time, so swapping the view model needs no new
        // listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.qrcodeBindFailCourseTxt.setOnClickListener(mCallback3);
            this.scanAgainBtn.setOnClickListener(mCallback2);
            this.tvSearchDeviceSearchFailRetry.setOnClickListener(mCallback1);
        }
        // Mask 0x18 passes the view model to the title bar on a full refresh or when the view
        // model is replaced, but not when one of the three observables changes.
        if ((dirtyFlags & 0x18L) != 0) {

            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read at click time, so a click with no view model set does nothing.
        QRCodeBindDeviceViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source id 1 comes from tvSearchDeviceSearchFailRetry through mCallback1 and calls
            // onBindSuccess.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBindSuccess(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from scanAgainBtn through mCallback2.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onScanAgain(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from qrcodeBindFailCourseTxt through mCallback3.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBindCourseClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x10
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isSuccess
        flag 2 (0x4L): viewModel.isFailed
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFailed.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isFailed.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isSuccess.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isSuccess.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
