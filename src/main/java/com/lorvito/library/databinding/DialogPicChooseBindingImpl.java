/*
 * Connects a PicChooseDialogViewModel to the three buttons of the picture-choice dialog. The
 * constructor maps the layout's views into a seven-slot array, passes them to the parent and
 * schedules a first binding. setViewModel, and whole-object change notices from the model, set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the instance lock and, if either bit was set, reads three click listeners from the model and
 * installs them on the buttons. The lock guards only the flag word.
 */
package com.lorvito.library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;

public class DialogPicChooseBindingImpl extends DialogPicChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at these array indices;
        // indices 0 to 3 hold the root and the three buttons, which are not looked up here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.space_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogPicChooseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, so slots 0 to 6 cover every view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPicChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these views once they are held in fields.
        this.btnAlbum.setTag(null);
        this.btnCancel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tackPhotoBtn.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings runs even before a view model is
        // set; with no model the listeners stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the field starts as all ones, and this reduces it
                // to bit 1, which the 0x3 mask in executeBindings still matches.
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
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.library.viewmodel.PicChooseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.library.viewmodel.PicChooseDialogViewModel ViewModel) {
        // Moves the observer in slot 0 from the old model to the new one, so that the new model's
        // change notices reach onFieldChange.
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
                return onChangeViewModel((com.lorvito.library.viewmodel.PicChooseDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.library.viewmodel.PicChooseDialogViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to a single named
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
            // Reading and zeroing the flags together means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.library.viewmodel.PicChooseDialogViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnLocalClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnTakePicClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCancelClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and after setViewModel bit 0x1 is set;
        // 0x2 & 0x3 and 0x1 & 0x3 are both nonzero, so either path rebinds.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onLocalClick
                    viewModelOnLocalClickAndroidViewViewOnClickListener = viewModel.onLocalClick();
                    // read viewModel::onTakePicClick
                    viewModelOnTakePicClickAndroidViewViewOnClickListener = viewModel.onTakePicClick();
                    // read viewModel::onCancelClick
                    viewModelOnCancelClickAndroidViewViewOnClickListener = viewModel.onCancelClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, these calls pass null and remove any listener set by an
            // earlier model.
            this.btnAlbum.setOnClickListener(viewModelOnLocalClickAndroidViewViewOnClickListener);
            this.btnCancel.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListener);
            this.tackPhotoBtn.setOnClickListener(viewModelOnTakePicClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
