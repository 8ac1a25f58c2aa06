/*
 * Connects a help screen layout of four SettingView rows and a TitleBar to a HelpViewModel. Each
 * of the four click listeners carries its own source id, and all of them lead into
 * _internalCallbackOnClick, which turns the id into one view model action. A single dirty-flag
 * word, guarded by synchronized(this), records what must be refreshed: bit 0x1 for a new or
 * changed view model, and bit 0x2 for a full invalidation. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings later takes and clears the
 * bits and applies only the view updates that match them.
 */
package com.lorvito.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.user.BR;

/**
 * The callback objects are built with this binding as their Listener, so every click comes back
 * here tagged with a source id.
 */
public class ActivityUserMineHelpBindingImpl extends ActivityUserMineHelpBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds each of the six views only through the
        // binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each listener's source id, set in the constructor, picks the branch taken in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserMineHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots mapBindings fills. Slot 0 is the root ConstraintLayout, and
        // slots 1 to 5 are the title bar and setting rows cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserMineHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed objects. The view model is the only one and uses local field
        // id 0, which matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorvito.library.widget.SettingView) bindings[5]
            , (com.lorvito.library.widget.SettingView) bindings[4]
            , (com.lorvito.library.widget.SettingView) bindings[2]
            , (com.lorvito.library.widget.SettingView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The binding tags that mapBindings used are cleared from each view once its reference is
        // held.
        this.mboundView0.setTag(null);
        this.svContactCustomerService.setTag(null);
        this.svFeedback.setTag(null);
        this.svFrequentlyAskedQuestions.setTag(null);
        this.svInstructionsForUse.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.lorvito.user.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.lorvito.user.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.lorvito.user.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings attaches the
        // click listeners and pushes the view model, possibly null, to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. The title bar
                // is still updated because 0x2 also satisfies the 0x3 check.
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
        boolean variableSet = true;
            // Only BR.viewModel is handled. Returning false tells the caller that the id belongs
            // to no variable of this layout.
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.user.viewmodel.HelpViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.HelpViewModel ViewModel) {
        // Moves the observer at local field 0 to the new view model, so its change events arrive
        // in onFieldChange with id 0. Passing null just drops the old observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lorvito.user.viewmodel.HelpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.HelpViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A notification for a
        // single property id returns false and causes no rebind, since nothing here reads
        // individual properties.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the same lock the setters use, so a bit set while the
        // views below are updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once after the snapshot, so every update in this pass uses the
        // same object.
        com.lorvito.user.viewmodel.HelpViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation. They are fixed objects that read
        // mViewModel at click time, so a new view model needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.svContactCustomerService.setOnClickListener(mCallback33);
            this.svFeedback.setOnClickListener(mCallback32);
            this.svFrequentlyAskedQuestions.setOnClickListener(mCallback30);
            this.svInstructionsForUse.setOnClickListener(mCallback31);
        }
        // 0x3 covers both bits, so the title bar receives the view model after setViewModel and
        // after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.HelpViewModel viewModel = mViewModel;



        // The id mapping is: 1 for the FAQ row (mCallback30), 2 for the instructions row
        // (mCallback31), 3 for the feedback row (mCallback32) and 4 for the contact row
        // (mCallback33). For example, a tap on svFeedback reaches case 3 and calls onFeedback().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.lorvito.user.viewmodel.HelpViewModel viewModel1 = mViewModel;

                // Each branch reads mViewModel again into a local and checks that copy before
                // calling it. With no view model, the tap does nothing.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onFrequentlyAskedQuestions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.lorvito.user.viewmodel.HelpViewModel viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    viewModel3.onInstructionsForUse();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.lorvito.user.viewmodel.HelpViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.onFeedback();
                }
                break;
            }
            case 4: {


                // Case 4 uses the copy taken at the top of the method instead of a fresh read. The
                // null check works the same way.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onContactCustomerService();
                }
                break;
            }
        }
    }
}
