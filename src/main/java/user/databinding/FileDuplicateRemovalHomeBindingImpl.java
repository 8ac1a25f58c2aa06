/*
 * Binds the duplicate-removal home screen to a FileDuplicateRemovalHomeViewModel. The view model
 * is handed to the title bar, and removeButton clicks are routed back to it. Two dirty bits drive
 * executeBindings: 0x1 means a new or changed view model, and 0x2 means a full rebind, which also
 * attaches the click listener. A click opens the scan route through the view model and then
 * finishes the current screen.
 */
package user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.FileDuplicateRemovalHomeViewModel;

import app.binding.callback.IndexedClickListener;

public class FileDuplicateRemovalHomeBindingImpl extends FileDuplicateRemovalHomeBinding implements IndexedClickListener.ClickCallback {

    /**
     * Only views without binding tags are found by id, at indices 3 to 5. Index 0 is the root, and
     * indices 1 (title bar) and 2 (remove button) are found through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.tv_encryption_tips, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback33;

    public FileDuplicateRemovalHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots: the root plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FileDuplicateRemovalHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is used for the view model itself. The casts follow the
        // superclass parameter order, not the index order, which is why bindings[2] comes first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags once mapBindings has found these views leaves the tag property
        // free for other code.
        this.removeButton.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new IndexedClickListener(this, 1);
        // Puts the 0x2 bit in place so the first executeBindings attaches the listener and applies
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone. Both sections of
                // executeBindings test masks that include 0x2, so everything is re-applied.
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
        // Variable id 113 is the only id accepted. Any other id returns false, which tells the
        // caller the variable was not set.
        if (113 == variableId) {
            setViewModel((FileDuplicateRemovalHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FileDuplicateRemovalHomeViewModel ViewModel) {
        // Moves the slot-0 listener from the old view model to the new one, or removes it when
        // null. Whole-object changes on the view model therefore reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, marks the view model dirty. A change to a
     * single property returns false and triggers no rebind.
     */
    public final boolean onViewModelChange(int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileDuplicateRemovalHomeViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.removeButton.setOnClickListener(mCallback33);
        }
        // Mask 0x3 matches a view model change or a full rebind. For example, after setViewModel
        // only 0x1 is set, so the title bar gets the new view model while the already attached
        // click listener is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseViewModel viewModel = mViewModel;



        // sourceId is ignored because index 1 is the only callback. The view model is read when
        // the click happens, so clicks while it is null do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.startActivityByARouter("/user/file_duplicate_removal_scan");
            viewModel.finish();
        }
    }
}
