/*
 * Concrete binding for the launcher layout that routes clicks on the image view and on the
 * countdown bar to LauncherViewModel.onGoClick. The constructor maps the three views, creates two
 * click callbacks and calls invalidateAll. The next executeBindings sees dirty bit 0x2 and
 * attaches those callbacks. Setting or changing the view model raises only bit 0x1, which
 * executeBindings ignores, because each click reads mViewModel at the moment it happens.
 */
package com.lorvito.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMainLauncherBindingImpl extends ActivityMainLauncherBinding implements com.lorvito.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityMainLauncherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are used: 0 is the root ConstraintLayout, 1 the ImageView and 2 the
        // progress bar; sViewsWithIds is null, so no id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainLauncherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the view model.
        super(bindingComponent, root, 1
            , (com.lorvito.library.widget.CircleTextProgressBar) bindings[2]
            );
        this.circleCountDownPb.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvito.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvito.main.generated.callback.OnClickListener(this, 2);
        // The two callbacks are created before this call so they are already set when the
        // scheduled bind pass attaches them; numbers 1 and 2 are the source ids later passed back
        // to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 means redo all bindings. The field starts
                // with every bit set, and the constructor's call narrows it to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setViewModel, an observed change
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is left untouched and reported as
        // false.
        boolean variableSet = true;
        if (com.lorvito.main.BR.viewModel == variableId) {
            setViewModel((com.lorvito.main.viewmodel.LauncherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.main.viewmodel.LauncherViewModel ViewModel) {
        // updateRegistration ties slot 0 to this view model, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; on its own it causes no view updates in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorvito.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.main.viewmodel.LauncherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.main.viewmodel.LauncherViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; notifications for
        // individual properties return false and are ignored.
        if (fieldId == com.lorvito.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvito.main.viewmodel.LauncherViewModel viewModel = mViewModel;

        // Worked case: after construction dirtyFlags is 0x2, so the listeners are attached; after
        // only setViewModel it is 0x1, 0x1 & 0x2 is 0, and nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.circleCountDownPb.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the callback was created: 1 for the image view and 2
        // for the progress bar, and both call the same onGoClick with the clicked view.
        switch(sourceId) {
            case 1: {
                com.lorvito.main.viewmodel.LauncherViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click made before any view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGoClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.lorvito.main.viewmodel.LauncherViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
}
