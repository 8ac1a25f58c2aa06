/*
 * Concrete web-view binding. Setting the view model registers it for change notices, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then hands the model to TitleBar's static
 * setViewModel whenever either dirty bit is set. The dirty mask is read and cleared under the
 * object's lock, so changes that arrive during a pass are kept for the next one.
 */
package com.lorvito.library.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.TitleBarViewModel;

public class ActivitySimpleWebviewBindingImpl extends ActivitySimpleWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only progress_bar and web_view are mapped by id, while slots 0 and 1 hold the root and
        // the title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivitySimpleWebviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots cover the root, the title bar and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleWebviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title bar's tag is cleared as the root's is, since it is the view this binding
        // writes to.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit alone is enough to make the next pass apply the model, because
                // executeBindings tests against 0x3.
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
            setViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TitleBarViewModel ViewModel) {
        // Registering the model as local field 0 makes its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property, separate from the views it
        // updates.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a rebind so the new model reaches the title bar in the next pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TitleBarViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; notices for single properties are
        // ignored and return false.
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
        com.lorvito.library.viewmodel.TitleBarViewModel viewModel = mViewModel;
        // 0x3 covers the view-model bit and the catch-all bit. For example, after only
        // invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, which is nonzero, so the model is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the view and the current model, which may be null if none was set.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
