/*
 * Binds a privacy space screen: a PrivacySpaceViewModel drives a root layout that holds a scroll
 * view, a recycler view and two included layouts, the privacy bar and a loading, empty and retry
 * view. The view model's ObservableBoolean pwdVisible decides whether the privacy bar or the
 * scroll and recycler views are shown, and the view model is handed down to both includes.
 * Observers registered through updateRegistration reach onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings reads and clears those bits, rewrites visibility and the includes'
 * view model, then runs the includes' own pending bindings.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class PrivacySpaceBinding2 extends PrivacySpaceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root (slot 0) includes view_home_privacy_space as slot 4, and the scroll
        // view (slot 1) includes view_loading_empty_retry as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[] {"view_home_privacy_space"}
                , new int[] {4}
                , new int[] {R.layout.view_home_privacy_space});
        sIncludes.setIncludes(1
                , new String[] {"view_loading_empty_retry"}
                , new int[] {3}
                , new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final ViewLoadingEmptyRetryBinding emptyRetryBinding;

    public PrivacySpaceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrivacySpaceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the cases in onFieldChange: 0 the included bar, 1
        // the view model, 2 its pwdVisible flag.
        super(bindingComponent, root, 3
                , (PrivacySpaceBinding3) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.emptyRetryBinding = (ViewLoadingEmptyRetryBinding) bindings[3];
        // Marks this binding as the parent of the include; invalidateAll, hasPendingBindings and
        // executeBindings below forward to both includes.
        setContainedBinding(this.emptyRetryBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xe and 0xa masks, so visibility and both includes' view
                // model are rewritten; the includes are invalidated so they rebind themselves in
                // the same pass.
                mDirtyFlags = 0x8L;
        }
        emptyRetryBinding.invalidateAll();
        includedPrivacyBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs it.
        if (emptyRetryBinding.hasPendingBindings()) {
            return true;
        }
        if (includedPrivacyBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.PrivacySpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.PrivacySpaceViewModel ViewModel) {
        // Registering the view model as local field 1 routes its later notifications to
        // onChangeViewModel; a null argument drops the earlier registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to field id 0; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                PrivacySpaceBinding3 changedIncluded = (PrivacySpaceBinding3) object;
                return onChangeIncludedViewModel(fieldId);
            case 1 :
                com.lorvito.home.viewmodel.PrivacySpaceViewModel changedViewModel = (com.lorvito.home.viewmodel.PrivacySpaceViewModel) object;
                return onChangeViewModel(fieldId);
            case 2 :
                android.databinding.ObservableBoolean changedFlag = (android.databinding.ObservableBoolean) object;
                return onChangeObservableFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A flip of pwdVisible sets 0x4, which passes only the 0xe mask: visibility is recomputed, but
     * the includes' view model is not reassigned.
     */
    public final boolean onChangeObservableFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes observe under the same lifecycle owner as this binding.
        emptyRetryBinding.setLifecycleOwner(lifecycleOwner);
        includedPrivacyBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean pwdVisible = null;
        boolean pwdVisibleGet = false;
        int pwdVisibleVisibilityInt8Int0 = 0;
        int pwdVisibleVisibilityInt8Int0pwdVisibleVisibilityInvisibleInt8Int0 = 0;

        com.lorvito.home.viewmodel.PrivacySpaceViewModel viewModel = this.mViewModel;
        // The observable is read again on each pass because the view model may now hold a
        // different pwdVisible instance.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdVisible
                    pwdVisible = viewModel.pwdVisible;
                }
                // Registers field 2 on the current observable, or clears it when the view model or
                // field is null, so a replaced flag stops triggering rebinds.
                updateRegistration(2, pwdVisible);

                if (pwdVisible != null) {
                    // read pwdVisible.get()
                    pwdVisibleGet = pwdVisible.get();
                }
            // Bits 0x10 to 0x80 record the branch taken and are set only on the local copy.
            if((dirtyFlags & 0xeL) != 0) {
                if(pwdVisibleGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            }
            }


                // read pwdVisible.get() ? 8 : 0
                pwdVisibleVisibilityInt8Int0 = ((pwdVisibleGet) ? (8) : (0));
                // read pwdVisible.get() ? 0 : 8
                pwdVisibleVisibilityInt8Int0pwdVisibleVisibilityInvisibleInt8Int0 = ((pwdVisibleGet) ? (0) : (8));
        }
        // Example: pwdVisible true gives 0 (View.VISIBLE) for the privacy bar root and 8
        // (View.GONE) for the scroll and recycler views; false swaps them. A null view model or
        // flag reads as false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.includedPrivacyBar.getRoot().setVisibility(pwdVisibleVisibilityInt8Int0pwdVisibleVisibilityInvisibleInt8Int0);
            this.scrollView.setVisibility(pwdVisibleVisibilityInt8Int0);
            this.recyclerView.setVisibility(pwdVisibleVisibilityInt8Int0);
        }
        // Only a new view model or a full refresh (0xa) reassigns the includes' view model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.includedPrivacyBar.setViewModel(viewModel);
            this.emptyRetryBinding.setViewModel(viewModel);
        }
        // The includes run after this binding's own writes, so they bind with the view model just
        // handed to them.
        executeBindingsOn(emptyRetryBinding);
        executeBindingsOn(includedPrivacyBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
