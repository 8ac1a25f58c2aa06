/*
 * Binds the duplicate-file screen by observing the view model and its totalSize ObservableLong,
 * then on each rebind setting the title bar's model and the delete button's listener, text and
 * visibility. Changes are stored as bits in dirtyFlags (0x1 totalSize, 0x2 view model, 0x4 full
 * invalidate); setters and observers set them under the object lock, and executeBindings swaps
 * them to zero before applying. Delete clicks go through an IndexedClickListener to
 * _internalCallbackOnClick, which calls onDelete on the current model.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

import app.binding.callback.IndexedClickListener;
import app.util.CommonUtils;

public class HasDuplicateFileBindingImpl extends HasDuplicateFileBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.recycler_view, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener deleteClickListener;

    public HasDuplicateFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots: root layout, title bar, delete button and recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Bindings are mapped once and shared between the super call and the field setup
    private HasDuplicateFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are used: slot 0 observes totalSize and slot 1 observes the view model.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[3],
                (TitleBar) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Binding tags were only needed to find these views, so they are cleared once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        this.deleteButton.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Created once; the callback does not branch on source id 1.
        deleteClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        HasDuplicateFileViewModel viewModel = this.viewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onDelete(view);
        }
    }

    public void setViewModel(@Nullable HasDuplicateFileViewModel viewModel) {
        // Moves observation from any previous model to the new one before the field changes.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 113 is the same id that setVariable accepts.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTotalSize(int fieldId) {
        // Only field id 0 sets the totalSize bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Swapping the flags to zero under the lock means changes that arrive mid-bind set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        HasDuplicateFileViewModel viewModel = this.viewModel;
        // 0x7 covers totalSize, model and full invalidate, and any of them recomputes the button's
        // text and visibility.
        long changedFlags = dirtyFlagsLocal & 0x7L;
        ObservableLong viewModelTotalSize = null;
        String deleteButtonText = null;
        int deleteButtonVisibility = 0;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                viewModelTotalSize = viewModel.totalSize;
            }
            // Re-registers slot 0 on every pass so a new model's size is observed; null drops the
            // observation.
            updateRegistration(0, viewModelTotalSize);
            long totalSize;
            if (viewModelTotalSize != null) {
                totalSize = viewModelTotalSize.get();
            } else {
                // A missing model or size counts as 0, which hides the button.
                totalSize = 0L;
            }
            boolean totalSizeIsZero = 0L == totalSize;
            String formattedTotalSize = CommonUtils.formatFileSize(totalSize);
            if (changedFlags != 0L) {
                dirtyFlagsLocal |= totalSizeIsZero ? 0x10L : 0x8L;
            }
            // Hide the delete button while nothing is selected
            deleteButtonVisibility = totalSizeIsZero ? View.GONE : View.VISIBLE;
            // For example, totalSize 0 gives GONE, while 2048 gives VISIBLE with
            // CommonUtils.formatFileSize(2048) placed into the string resource.
            deleteButtonText = deleteButton.getResources().getString(R.string.user_file_duplicate_removal_chose_file_size, formattedTotalSize);
        }
        // Runs on a model change or a full invalidate, but not when only totalSize changes.
        if ((dirtyFlagsLocal & 0x6L) != 0L) {
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlagsLocal & 0x4L) != 0L) {
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.deleteButton, deleteButtonText);
            this.deleteButton.setVisibility(deleteButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (dirtyFlags != 0l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are replaced; everything is still
                // refreshed because 0x4 lies inside every mask that executeBindings tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for totalSize and 1 for the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalSize(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 113 is applied; any other id returns false so the caller knows nothing was set.
        if (113 == variableId) {
            setViewModel((HasDuplicateFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
