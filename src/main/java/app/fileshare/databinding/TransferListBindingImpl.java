/*
 * Binds the transfer list screen, where only the title bar depends on data. The title bar receives
 * the TransferListModel when the model is set, when it changes as a whole, or on a full refresh.
 * The tab strip and view pager are only looked up by id and handed to the base class. Bit 0x1 of
 * dirtyFlags marks the model and bit 0x2 a full refresh, and executeBindings consumes both.
 */
package app.fileshare.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class TransferListBindingImpl extends TransferListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, so mapBindings puts them in slots 2 and 3; slot
        // 0 is the root and slot 1 the tagged title bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager_tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    // dirty flag
    public  long dirtyFlags = -1;

    public TransferListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots in total, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TransferListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the model registered by
        // setViewModel.
        super(bindingComponent, root, 1
            , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[2]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the full-refresh bit, which the 0x3 mask in
            // executeBindings includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.TransferListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.TransferListModel ViewModel) {
        // Replaces the slot-0 observer, so later changes to this model arrive as onFieldChange(0,
        // ...); a null model drops the observer.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 : {
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorvito.fileshare.viewmodel.TransferListModel viewModel = super.viewModel;

        // 0x3 covers both bits, so any recorded change passes the model, possibly null, to
        // TitleBar.setViewModel.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvito.library.widget.TitleBar.setViewModel(titleBar, viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
