/*
 * Binds a layout made of a line view, an input field and a confirm button to its base class, and
 * it watches no observable values. The constructor gathers the views from the root into an array
 * and hands them to the base class. invalidateAll then marks the binding dirty, and
 * executeBindings only clears that mark, so hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class InputConfirmBinding extends EditTxtWithDeleteBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.lorvito.home.R.id.line_view, 1);
        viewIdMap.put(com.lorvito.home.R.id.input_et, 2);
        viewIdMap.put(com.lorvito.home.R.id.confirm_btn, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public InputConfirmBinding(@Nullable android.databinding.DataBindingComponent binderComponent, @NonNull View root) {
        // The 4 is the size of that array: the root plus three mapped views.
        this(binderComponent, root, mapBindings(binderComponent, root, 4, null, viewIdMap));
    }
    private InputConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The 0 asks for no observable slots. The casts must follow the slot numbers in viewIdMap;
        // the confirm button is read from slot 3 as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindingComponents[3]
            , (com.lorvito.library.widget.EditTxtWithDelete) bindingComponents[2]
            , (android.view.View) bindingComponents[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
