/*
 * Binds a layout whose only mapped view is a root FrameLayout, exposed as container, and which has
 * no expressions to evaluate. The public constructor collects views with mapBindings. The private
 * constructor clears the view tag and calls invalidateAll, which sets a dirty bit and asks for a
 * rebind. executeBindings then only clears the flags, and hasPendingBindings stays true until it
 * has run.
 */
package user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.viewmodel.BaseViewModel;

public class ContainerBindingImpl extends ContainerBinding  {

    /**
     * Dirty bits: 0x1 is set by onChangeViewModel and 0x2 by invalidateAll. The constructor's
     * invalidateAll call replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ContainerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                null, null));
    }

    private ContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
            );
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for variable id 113 and false for every other id, so callers can tell
        // which variables this layout accepts.
        boolean variableSet = true;
            // 113 is the binding id of the view model
            if (113 == variableId) {
                BaseViewModel viewModel = (BaseViewModel) variable;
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
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
