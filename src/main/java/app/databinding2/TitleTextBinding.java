/*
 * Binds a LinearLayout root and a single title text view to its base class. No values are
 * observed, so a rebind only clears the dirty mark that invalidateAll set in the constructor.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TitleTextBinding extends TitleTextBindingBase {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.lorvito.home.R.id.title_txt, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TitleTextBinding(@Nullable android.databinding.DataBindingComponent binderComponent, @NonNull View root) {
        // The 2 sizes that array for the root and the title view.
        this(binderComponent, root, mapBindings(binderComponent, root, 2, null, viewIdMap));
    }
    private TitleTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The 0 asks for no observable slots, because nothing here listens for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindingComponents[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
