/*
 * Concrete binding for dialog_loading_rebuild that keeps the tips text view in step with the view
 * model's mDialogTips observable field. Two observations are tracked: local field 1 is the view
 * model and local field 0 is its mDialogTips field. A change to either sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then reads the current string, sets it as the text and
 * hides the view when StringUtils reports it empty. The bits are 0x1 for the field, 0x2 for the
 * model and 0x4 for invalidateAll.
 */
package com.lorvito.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.utils.StringUtils;

public class DialogLoadingRebuildBindingImpl extends DialogLoadingRebuildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view has an id entry, in slot 2. Slot 1 is tipsTxt and slot 0 is the
        // root, and neither is listed here.
        sViewsWithIds.put(R.id.dialog_anim_img, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLoadingRebuildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLoadingRebuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed local fields, matching ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, so the 0x7 checks in executeBindings pass even
                // when neither the model nor its field has reported a change.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel is left unset and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.library.viewmodel.LoadingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.library.viewmodel.LoadingDialogViewModel ViewModel) {
        // Registration id 1 moves the change listener from the old model to this one, and passing
        // null drops it. Bit 0x2 and requestRebind then schedule executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by registration id: 0 is the mDialogTips field registered in
                // executeBindings, and 1 is the view model registered in setViewModel.
                return onChangeViewModelMDialogTips((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lorvito.library.viewmodel.LoadingDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDialogTips(ObservableField<java.lang.String> ViewModelMDialogTips, int fieldId) {
        // Only a whole-object change counts. ObservableField.set reports with BR._all, so storing
        // a new tips string marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.library.viewmodel.LoadingDialogViewModel ViewModel, int fieldId) {
        // A notifyPropertyChanged for a single property of the model returns false here and leaves
        // the flags untouched. Only a BR._all change marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelMDialogTipsGet = null;
        ObservableField<java.lang.String> viewModelMDialogTips = null;
        boolean viewModelMDialogTipsIsEmpty = false;
        com.lorvito.library.viewmodel.LoadingDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelMDialogTipsGetConvertNullStringTipsTxtAn = null;
        int viewModelMDialogTipsEmptyTipsTxtAndroidVisibilityVisibleGone = 0;

        // Any of the three bits triggers the full read, because the text depends on both the model
        // and its field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mDialogTips
                    viewModelMDialogTips = viewModel.mDialogTips;
                }
                // Re-registered on every pass, so a replaced model or field moves the listener to
                // the current field. A null field drops registration 0.
                updateRegistration(0, viewModelMDialogTips);


                if (viewModelMDialogTips != null) {
                    // read viewModel.mDialogTips.get()
                    viewModelMDialogTipsGet = viewModelMDialogTips.get();
                }


                // read StringUtils.isEmpty(viewModel.mDialogTips.get())
                viewModelMDialogTipsIsEmpty = StringUtils.isEmpty(viewModelMDialogTipsGet);
                // read StringUtils.convertNullString(viewModel.mDialogTips.get())
                viewModelMDialogTipsGetConvertNullStringTipsTxtAn = StringUtils.convertNullString(viewModelMDialogTipsGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMDialogTipsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (StringUtils.isEmpty(viewModel.mDialogTips.get())) ? View.GONE : View.VISIBLE
                viewModelMDialogTipsEmptyTipsTxtAndroidVisibilityVisibleGone = ((viewModelMDialogTipsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a tips string for which StringUtils.isEmpty is false is set, after passing
        // through convertNullString, and tipsTxt is made VISIBLE. When isEmpty is true, the view
        // becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tipsTxt.setText(viewModelMDialogTipsGetConvertNullStringTipsTxtAn);
            this.tipsTxt.setVisibility(viewModelMDialogTipsEmptyTipsTxtAndroidVisibilityVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
