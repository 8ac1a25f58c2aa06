/*
 * Binds a tabbed files screen: a WeChatFilesViewModel is passed to a title bar and to an included
 * loading, empty and retry view, while a tab strip and a view pager are found by id but not bound.
 * setViewModel and the view model's own change notifications both set bit 0x1, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings pushes the current view model to both targets,
 * then runs the include's pending bindings.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class WeChatFilesBinding2 extends WeChatFilesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root (0) includes the library's view_loading_empty_retry as slot 2, the
        // pager and tab strip are found by id as slots 3 and 4, and the title bar at slot 1 is
        // found by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"view_loading_empty_retry"}
                , new int[] {2}
                , new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.view_pager, 3);
        sViewsWithIds.put(com.lorvito.home.R.id.pager_tab, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding emptyRetryBinding;

    public WeChatFilesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WeChatFilesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the view model registered in setViewModel.
        super(bindingComponent, root, 1
                , (com.lorvito.library.widget.viewpagerindicator.PagerSlidingTabStrip) bindings[4]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.support.v4.view.ViewPager) bindings[3]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyRetryBinding = (ViewLoadingEmptyRetryBinding) bindings[2];
        setContainedBinding(this.emptyRetryBinding);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With the 0x3 mask in executeBindings, 0x2 sends the view model again, and the
                // include is invalidated so it rebinds itself too.
                mDirtyFlags = 0x2L;
        }
        emptyRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.WeChatFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.WeChatFilesViewModel ViewModel) {
        // Registering the view model as field 0 routes its later notifications to
        // onChangeViewModel; passing null removes the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.lorvito.home.viewmodel.WeChatFilesViewModel changedViewModel = (com.lorvito.home.viewmodel.WeChatFilesViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1, the same bit setViewModel uses, so a notification sends the same
     * view model to the title bar and the include again; other ids return false.
     */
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes under the same lifecycle owner as this binding.
        emptyRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.home.viewmodel.WeChatFilesViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyRetryBinding.setViewModel(viewModel);
            // The static TitleBar helper takes the view and the view model, which is passed on
            // even when null.
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // The include runs after it has received the view model, in the same pass.
        executeBindingsOn(emptyRetryBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
