/*
 * Binds a three-button choice dialog layout to a PicChooseDialogViewModel, giving each button a
 * click listener built from that view model. Setting the view model, or a change reported on it,
 * sets bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings takes and
 * clears the flags under the lock and then replaces all three listeners together. The view model
 * is watched as local field 0, so updateRegistration in setViewModel and case 0 in onFieldChange
 * must stay in step.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.ui.dialog.ChooseThreeClickListener;
import app.ui.dialog.ChooseOneClickListener;
import app.ui.dialog.ChooseTwoClickListener;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.PicChooseDialogViewModel;

public class PicChooseDialogBinding2 extends PicChooseDialogBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills: the title text, item
     * layout and spacer land in slots 4, 5 and 6, which the private constructor casts and passes
     * on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
        sViewsWithIds.put(R.id.space_view, 6);
    }

    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * Collects up to 7 views, slots 0 to 6, from root and hands the filled array to the private
     * constructor.
     */
    public PicChooseDialogBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PicChooseDialogBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, field 0, is ever
        // registered.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags on the bound views and the root layout, which mapBindings used to find
        // them in the layout.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings sets the listeners even before any
        // view model is set; with no view model they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending view model bit is dropped; bit 1 alone still
            // passes the 0x3 mask in executeBindings, so the next pass still rebinds.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel id is handled. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // The cast is unchecked, so an object of another type passed for the viewModel id
            // throws ClassCastException.
            setViewModel((PicChooseDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PicChooseDialogViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 marks the view model as changed. Example: right after construction the flags
            // are 0x2, so this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id changes nothing and
        // returns false.
        switch (localFieldId) {
            case 0:
                PicChooseDialogViewModel changedViewModel = (PicChooseDialogViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Only fieldId 0 sets the dirty bit and reports a change; other property ids leave the
        // buttons alone, since the listeners depend only on the view model instance.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change made while
        // binding runs sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseThreeClickListener firstClickListener = null;

        ChooseTwoClickListener thirdClickListener = null;

        ChooseOneClickListener secondClickListener = null;

        PicChooseDialogViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits. Example: flags 0x1 after setViewModel or 0x2 after
        // invalidateAll both pass, while flags 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all three listeners null, which removes click handling
                // from the buttons.
                if (viewModel != null) {
                    firstClickListener = new ChooseThreeClickListener(viewModel);
                    thirdClickListener = new ChooseTwoClickListener(viewModel);
                    secondClickListener = new ChooseOneClickListener(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing follows the code: firstButton gets the ChooseThreeClickListener,
            // secondButton the ChooseOneClickListener and thirdButton the ChooseTwoClickListener.
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
    }
}
