/*
 * Binds the loading dialog's tips text to a view model: setViewModel and observed changes set bits
 * in mDirtyFlags, requestRebind schedules executeBindings, and that pass snapshots and clears the
 * bits, reads the model's mDialogTips value and writes the text and its visibility. Registration
 * slot 0 watches the mDialogTips field and slot 1 the model itself.
 */
package app.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.LoadingDialogViewModel;

import app.util.CommonUtils;

public class LoadingDialogBindingImpl extends LoadingDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dialogTipsText has no entry here yet is read from slot 1, so mapBindings finds it by the
        // binding tag that a later setTag(null) clears.
        sViewsWithIds.put(R.id.dialog_anim_img, 2);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the tips field changed, 0x2 the model changed or was replaced, 0x4 a full
     * invalidate; -1 sets every bit until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LoadingDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoadingDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dialogTipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any of the three bits is enough, since executeBindings recomputes everything when
            // the flags masked with 0x7 are nonzero.
            mDirtyFlags = 4L;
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
        // Any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((LoadingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoadingDialogViewModel viewModel) {
        // Moves the slot 1 listener to this model, so its later changes reach onFieldChange with
        // local id 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogTips(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and marks bit 0x2; other property ids return
     * false, so no rebind is asked for.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField reports changes with field id 0, so a set on mDialogTips lands here and
     * marks bit 0x1.
     */
    public final boolean onChangeViewModelDialogTips(int fieldId) {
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
            // Copy and clear happen under one lock, so bits set during this pass stay for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialogTipsText = null;
        com.lorvito.library.viewmodel.LoadingDialogViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelDialogTips = null;
        java.lang.String viewModelDialogTipsTextNullToEmpty = null;
        boolean viewModelDialogTipsTextEmpty = false;

        // For example a tips change alone gives 0x1 & 0x7 = 1, so the value is reread.
        long dirtyFlagsMarked = dirtyFlags & 0x7L;
        if (dirtyFlagsMarked != 0) {


                if (viewModel != null) {
                    // read viewModel.mDialogTips
                    viewModelDialogTips = viewModel.mDialogTips;
                }
                // Points slot 0 at the current model's field, or at nothing when the model is
                // null, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelDialogTips);


                // With no model or no field the text stays null, and both CommonUtils calls
                // receive null.
                if (viewModelDialogTips != null) {
                    // read viewModel.mDialogTips.get()
                    viewModelDialogTipsText = viewModelDialogTips.get();
                }


                viewModelDialogTipsTextEmpty = CommonUtils.isEmpty(viewModelDialogTipsText);
                viewModelDialogTipsTextNullToEmpty = CommonUtils.nullToEmpty(viewModelDialogTipsText);
            if((dirtyFlagsMarked != 0)) {
                dirtyFlags |= (viewModelDialogTipsTextEmpty) ? (0x10L) : (0x8L);
            }
        }
        // Views are written only when values were recomputed; otherwise they keep their previous
        // text and visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // read text : viewModelDialogTipsTextNullToEmpty
                this.dialogTipsText.setText(viewModelDialogTipsTextNullToEmpty);
                // read visibility : viewModelDialogTipsTextEmpty ? View.GONE : View.VISIBLE
                this.dialogTipsText.setVisibility(viewModelDialogTipsTextEmpty ? 8 : 0);
        }
    }
}
