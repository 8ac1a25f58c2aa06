/*
 * Concrete binding for activity_home_capture. mapBindings walks the view tree and fills a ten-slot
 * array: slot 0 holds the root ConstraintLayout, and slots 1 to 9 hold the views whose ids are
 * listed in sViewsWithIds. The private constructor casts each slot to the field type the
 * superclass expects. Every access to mDirtyFlags after construction runs inside
 * synchronized(this). executeBindings only takes and clears those flags, because the layout binds
 * no expressions to views.
 */
package com.lorvito.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class ActivityHomeCaptureBindingImpl extends ActivityHomeCaptureBinding {

    /**
     * Null because this layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.back_img goes to
        // slot 4, which the constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewfinder_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.photo_album_txt, 5);
        sViewsWithIds.put(R.id.scan_bind_device_txt, 6);
        sViewsWithIds.put(R.id.device_online_txt, 7);
        sViewsWithIds.put(R.id.net_search_bind_btn, 8);
        sViewsWithIds.put(R.id.search_bind_course_btn, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHomeCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root in slot 0 plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (com.lorvito.home.zxing.ViewfinderView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then records this binding on root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit just above the viewModel flag (0x1L), and it stands for a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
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
        // Accepts only the layout's viewModel variable id. Any other id returns false, so generic
        // callers can tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.library.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.library.viewmodel.BaseViewModel ViewModel) {
        // Only stores the reference that getViewModel returns. No dirty bit is set and no rebind
        // is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.library.viewmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.library.viewmodel.BaseViewModel ViewModel, int fieldId) {
        // Only BR._all, meaning the whole object changed, marks the view model dirty. A change to
        // a single property returns false.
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
        // The flags are copied and reset together under the lock, so a change that arrives during
        // this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
