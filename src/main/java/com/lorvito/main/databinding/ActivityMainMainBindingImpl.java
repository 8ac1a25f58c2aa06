/*
 * Concrete binding for the main layout that only looks up its views and binds no expressions, so
 * executeBindings just clears the dirty flags. The static table maps seven view ids to fixed slots
 * in the binding array, with slot 0 being the root ConstraintLayout. The constructor hands those
 * slots to the base class in the order of its fields. setViewModel only stores the reference,
 * without observing it or requesting a rebind.
 */
package com.lorvito.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.main.R;

public class ActivityMainMainBindingImpl extends ActivityMainMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indexes read back in the constructor; for example,
        // R.id.bottom_group goes to slot 3, which becomes bottomGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.bottom_group, 3);
        sViewsWithIds.put(R.id.home_button, 4);
        sViewsWithIds.put(R.id.file_button, 5);
        sViewsWithIds.put(R.id.share_button, 6);
        sViewsWithIds.put(R.id.mine_button, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityMainMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are used: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's alphabetical parameter list; for
        // example, fileButton is slot 5 and homeButton is slot 4.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other seven views are found through the id table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from all bits set, this narrows the flags to 0x2, so hasPendingBindings
                // reports true until the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lorvito.main.BR.viewModel == variableId) {
            setViewModel((com.lorvito.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.main.viewmodel.MainViewModel ViewModel) {
        // Nothing here registers the view model, sets a dirty bit or requests a rebind, and no
        // expressions read it, so replacing it leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is reached only if the view model is registered there, which setViewModel
                // does not do.
                return onChangeViewModel((com.lorvito.main.viewmodel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.main.viewmodel.MainViewModel ViewModel, int fieldId) {
        // Only BR._all sets bit 0x1; other property ids return false.
        if (fieldId == com.lorvito.main.BR._all) {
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
            // Clearing the flags under the lock is the whole pass; no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
}
