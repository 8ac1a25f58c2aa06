/*
 * Pushes a view model into one included verify layout that sits inside a root ConstraintLayout.
 * setVariable or setViewModel stores the model, registers it for change notifications, sets a
 * dirty bit and requests a rebind. onFieldChange turns those notifications into more dirty bits,
 * and executeBindings consumes the bits and then runs the included binding's own work. Every
 * update of the dirty-flag word after construction happens under a lock on this object.
 */
package user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ForgetUserPwdViewModel;

public class ForgetUserPwdBinding2 extends ForgetUserPwdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for two bound objects: index 0 is the root view and index 1 is the included
        // layout's binding. setIncludes places that binding inside the view at index 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0
                , new String[]{"view_user_seekbar_verify"}
                , new int[]{1}
                , new int[]{R.layout.view_user_seekbar_verify});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout root;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): verifyView
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ForgetUserPwdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the two-entry array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    private ForgetUserPwdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches local field ids 0 (view model) and 1
        // (included binding) in onFieldChange.
        super(bindingComponent, root, 2
                , (RegisterAndForgetBinding) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used stops the root from being matched again.
        // setRootTag then ties the root view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the included layout receives the model, or null, even
        // if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 113 is the view-model variable id. Any other id returns false so the caller knows it was
        // not used here.
        if (113 == variableId) {
            setViewModel((ForgetUserPwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ForgetUserPwdViewModel viewModel) {
        // Registering under local id 0 routes this model's later notifications to onFieldChange
        // case 0. A null model just drops the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ForgetUserPwdViewModel viewModel = (ForgetUserPwdViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 1 : {
                RegisterAndForgetBinding verifyView = (RegisterAndForgetBinding) object;
                return onChangeIncludedViewModel(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, a change to the whole included binding, sets bit 0x2. Returning false for
     * other ids tells the framework no rebind is needed.
     */
    public final boolean onChangeIncludedViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the view model: field id 0 sets bit 0x1.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ForgetUserPwdViewModel viewModel = this.viewModel;
        // Mask 0x5 covers a new model (0x1) and a full invalidate (0x4). A lone 0x2 skips the
        // setter, but the next line still runs the included binding's pending work.
        if ((dirtyFlags & 0x5L) != 0) {
            this.verifyView.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(verifyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Assigns rather than ORs, because 0x4 alone already passes the 0x5 mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        verifyView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this binding.
        verifyView.setLifecycleOwner(lifecycleOwner);
    }

}
