/*
 * Data binding for the main screen with a bottom radio group, content frame and add button; it
 * maps nine view slots and hands eight of them to MainNavBinding. No expressions are bound:
 * setVariable accepts a view model id without storing the model, and executeBindings only clears
 * the dirty flags. The flags still track invalidation, so hasPendingBindings reports true after
 * invalidateAll or a field change until the next executeBindings.
 */
package databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvito.main.BR;
import com.lorvito.main.R;
import com.lorvito.main.viewmodel.MainViewModel;

public class MainBindingImpl extends MainNavBinding {

    /**
     * Gives the slot number for each view id. Slot 0 is the root ConstraintLayout, which makes the
     * nine slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.bottom_group, 3);
        sViewsWithIds.put(R.id.home_button, 4);
        sViewsWithIds.put(R.id.file_button, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.share_button, 7);
        sViewsWithIds.put(R.id.mine_button, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow MainNavBinding's parameter order, not slot order: the bottom group
        // comes from slot 3, the content frame from slot 1, and so on. The local field count is 1.
        super(bindingComponent, root, 1
                , (RadioGroup) bindings[3]
                , (FrameLayout) bindings[1]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (ImageView) bindings[6]
                , (View) bindings[2]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id still reports success, so setting a view model returns true.
        if (BR.viewModel == variableId) {
            // the view model is accepted but not kept by this binding
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            default:
                break;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Only field id 0 (BR._all) sets bit 0x1; other ids report no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
