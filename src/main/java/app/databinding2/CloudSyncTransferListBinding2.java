/*
 * Binds a layout of a title bar, a tab strip and a view pager to a transfer-list view model.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for the model's selectMode, 0x2 for the model
 * itself and 0x4 for a full invalidate. Each setter or observer callback sets a bit and asks for a
 * rebind. executeBindings then takes and clears the bits and refreshes only the views whose mask
 * overlaps them. The constructor ends with invalidateAll so that the first pass binds everything.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class CloudSyncTransferListBinding2 extends CloudSyncTransferListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The view pager carries no binding tag, so mapBindings finds it by id and stores it in
        // slot 3 of the four-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // dirty flags of the pending bindings
    public long mDirtyFlags = -1L;

    public CloudSyncTransferListBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CloudSyncTransferListBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: local id 0 is selectMode and local id 1 is the model.
        // Slot 0 holds the root, slot 1 the title bar and slot 2 the tab strip.
        super(bindingComponent, root, 2
                , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[2]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[3]
        );
        this.rootLayout =
                (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pagerSlidingTabStrip.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the one bit that
            // both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows nothing
        // was applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.CloudSyncTransferListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.CloudSyncTransferListViewModel viewModel) {
        // Moves the observer from the previous model to this one, so the new model's property
        // changes arrive in onFieldChange as local id 1.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectMode(fieldId);
            case 1:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSelectMode(int fieldId) {
        // Only field id 0 marks selectMode dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectModeInt8ViewVISIBLE = 0;
        com.lorvito.home.viewmodel.CloudSyncTransferListViewModel viewModel = this.mViewModel;
        android.databinding.ObservableBoolean viewModelSelectMode = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectMode
                    viewModelSelectMode = viewModel.selectMode;
                }
                updateRegistration(0, viewModelSelectMode);

                boolean androidDatabindingViewDataBindingSafeUnboxViewModelSelectMode = (viewModelSelectMode != null) ? viewModelSelectMode.get() : false;
            // A null model or a null selectMode counts as false. Example: selectMode true gives 8,
            // which hides the tab strip; false or null gives View.VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelSelectMode) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.selectMode.get() ? 8 : View.VISIBLE
                viewModelSelectModeInt8ViewVISIBLE = (androidDatabindingViewDataBindingSafeUnboxViewModelSelectMode) ? (8) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.pagerSlidingTabStrip.setVisibility(viewModelSelectModeInt8ViewVISIBLE);
        }
        // The title bar depends only on the model reference, so a selectMode change on its own
        // (bit 0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
}
