/*
 * Binds a single frame layout whose only bindable variable is a base view model, and tracks
 * pending work in a bit mask. Construction maps one view slot, clears its tag and calls
 * invalidateAll, which sets the full-refresh bit and asks for a rebind. executeBindings then
 * clears the mask without writing to any view.
 */
package app.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvito.cloud.BR;

public class BaseViewBindingImpl extends SimpleFrameBinding  {

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 0x2. Every read and write of it happens under this object's
     * lock.
     */
    public long mDirtyFlags = -1L;

    public BaseViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BaseViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies just past the single field flag 0x1, so it marks a full refresh rather than
            // one changed field.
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
        // The viewModel id is accepted and reported as set; any other id returns false.
        if (BR.viewModel == variableId) {
            com.lorvito.library.viewmodel.BaseViewModel viewModel = (com.lorvito.library.viewmodel.BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.lorvito.library.viewmodel.BaseViewModel viewModel = (com.lorvito.library.viewmodel.BaseViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    /**
     * Any property id other than 0 is ignored and returns false. Id 0 sets bit 0x1, so
     * hasPendingBindings stays true until executeBindings runs.
     */
    public final boolean onChangeViewModel(int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
// flag mapping
//         flag 0 (0x1L): viewModel
// flag mapping end
