/*
 * Connects the duplicate-file home screen to its view model: the title bar receives the view
 * model, and a tap on the start button calls onStartScanningDuplicateFile. Changes are recorded as
 * bits in mDirtyFlags: 0x1 when the view model is set or reports a whole-object change, and 0x2 on
 * invalidateAll. executeBindings consumes those bits to decide which views to update. The
 * constructor sets only 0x2, and 0x2 matches both masks in executeBindings, so the first pass
 * attaches the click listener and also hands the view model to the title bar.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.viewmodel.FileDuplicateRemovalHomeViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityUserFileDuplicateRemovalHomeBindingImpl extends ActivityUserFileDuplicateRemovalHomeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_bg, tv_tips and tv_encryption_tips are found by id into slots 3 to 5. Slots 0 to 2
        // hold the root, the title bar and the button.
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_encryption_tips, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback51;

    public ActivityUserFileDuplicateRemovalHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5, one per view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserFileDuplicateRemovalHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.btnStartScanning.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks used in executeBindings (0x2 and 0x3) contain 0x2, so this forces
                // both the listener and the title bar updates.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FileDuplicateRemovalHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FileDuplicateRemovalHomeViewModel ViewModel) {
        // Moves the change listener in slot 0 to the new view model, or drops it when the new
        // value is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FileDuplicateRemovalHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FileDuplicateRemovalHomeViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty. A change to one named
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileDuplicateRemovalHomeViewModel viewModel = mViewModel;

        // Runs only after invalidateAll, so a view model swap (0x1) leaves the existing listener
        // in place. The listener reads mViewModel at tap time, so it still reaches the current
        // view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnStartScanning.setOnClickListener(mCallback51);
        }
        // 0x3 matches either bit. For example, after setViewModel alone dirtyFlags is 0x1, and 0x1
        // & 0x3 is non-zero, so the title bar gets the new value.
        if ((dirtyFlags & 0x3L) != 0) {

            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FileDuplicateRemovalHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback51 is the only callback. A tap with no view
        // model attached does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onStartScanningDuplicateFile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
