/*
 * Data binding for the shop web page that shares its view model with an included loading layout.
 * mapBindings fills five slots, and slot 1 holds the included BgLoadingDialogBinding built from
 * the include table. The dirty bits are 0x1 for a new view model, 0x2 for a change reported by the
 * included layout and 0x4 for invalidateAll. executeBindings hands the view model to the included
 * binding on 0x1 or 0x4, then always runs the included binding's own pass. Pending work,
 * invalidation and the lifecycle owner all cover both bindings.
 */
package databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.lorvito.library.BR;
import com.lorvito.library.R;

import app.databinding.BgLoadingDialogBinding;

public class ShopH5BindingImpl extends ShopH5Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the five binding slots. setIncludes(0, ...) places the
        // view_loading_empty_retry layout under the root view, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"view_loading_empty_retry"}
                , new int[]{1}
                , new int[]{R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.main.R.id.progress_bar, 2);
        sViewsWithIds.put(com.lorvito.main.R.id.web_view, 3);
        sViewsWithIds.put(com.lorvito.main.R.id.content_fragment, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public ShopH5BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopH5BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 is the view model and slot 1 the included layout,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (BgLoadingDialogBinding) bindings[1]
                , (WebView) bindings[3]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.main.viewmodel.ShopH5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.main.viewmodel.ShopH5ViewModel ViewModel) {
        // Registers the model as field 0, so its whole-object notifications set bit 0x1 through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it is given the same one.
        this.includedLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeIncludedLayout(fieldId);
            default:
                break;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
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
    /**
     * Field id 0 (BR._all) from the included layout sets bit 0x2.
     */
    public final boolean onChangeIncludedLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.main.viewmodel.ShopH5ViewModel viewModel = mViewModel;
        // 0x5 is 0x1 | 0x4, so a new view model or a full invalidation pushes the model into the
        // included binding. Flags of only 0x2 skip this step and only run the included pass below.
        if ((dirtyFlags & 0x5L) != 0) {
            includedLoading.setViewModel(viewModel);
        }
        // Runs the included binding's pending work on every pass, whatever the bits.
        executeBindingsOn(includedLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have work of its own even when this binding's flags are 0.
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value with 0x4 so the first pass hands over the view
            // model, then invalidates the included binding too.
            mDirtyFlags = 0x4L;
        }
        includedLoading.invalidateAll();
        requestRebind();
    }
}
