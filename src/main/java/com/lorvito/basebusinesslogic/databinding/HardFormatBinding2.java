/*
 * Data binding for the hard-format layout. It maps the layout's views, watches a
 * HardFormatViewModel together with its loadingState and isEngEnv observables, and pushes their
 * values into the views. Changes are recorded as bits in mDirtyFlags under a lock by
 * onFieldChange, setViewModel and invalidateAll. executeBindings takes and clears those bits, then
 * updates only the view groups whose bits are set. Clicks on the two highlight texts and the two
 * buttons arrive through BindingClickListener with a source id, and _internalCallbackOnClick
 * routes them to the view model's format or shut-down handler.
 */
package com.lorvito.basebusinesslogic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.basebusinesslogic.R;

import click.BindingClickListener;

/**
 * 格式化
 */
public class HardFormatBinding2 extends HardFormatBinding implements BindingClickListener.ItemClickCallback {

    /**
     * Views that have an id but no binding expression. Each is stored at the given index of the
     * bindings array, 8 to 15, after the tagged views at 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_img, 8);
        sViewsWithIds.put(R.id.new_hard_tips, 9);
        sViewsWithIds.put(R.id.new_hard_format_tips, 10);
        sViewsWithIds.put(R.id.bl_progress_bar, 11);
        sViewsWithIds.put(R.id.bl_progress_txt, 12);
        sViewsWithIds.put(R.id.bl_progress_tips_txt, 13);
        sViewsWithIds.put(R.id.bbl_completed_img, 14);
        sViewsWithIds.put(R.id.bbl_completed_txt, 15);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Each of the four listeners carries a source id that differs from the number in its field
     * name: mCallback3 carries 2 and mCallback2 carries 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 16-slot array that covers indices 0 to 15 used
     * below.
     */
    public HardFormatBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private HardFormatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0, 1 and 2 in
        // updateRegistration and onFieldChange. The array entries are cast and passed in the order
        // the parent constructor takes them.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[14]
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.support.constraint.ConstraintLayout) bindings[6]
                , (com.lorvito.library.widget.LoadingProgressView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (com.lorvito.library.widget.HighlightTextView) bindings[3]
                , (com.lorvito.library.widget.HighlightTextView) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
        );
        // The tags that located the bound views are cleared once the views are mapped.
        this.titleLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.leftTextView.setTag(null);
        this.rightTextView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 3);
        // Leaves only bit 0x8 set. Because 0x8 is part of the 0xd and 0xe masks, the first pass
        // reads both observables and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is set, that is, between a change and the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0x8 alone matches every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The flags are written before the rebind request, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 113 is accepted, and it goes to setViewModel. Any other id returns
        // false, so the caller knows this layout has no such variable.
        if (113 == variableId) {
            setViewModel((com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel ViewModel) {
        // Slot 2 observes the view model object itself, so its own change notification reaches
        // onFieldChange case 2 and sets bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes the
            // visibilities and the highlight values together.
            mDirtyFlags |= 0x4L;
        }
        // Raises id 113 to observers of this binding before asking for a rebind.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to one bit: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to 0x4.
        // An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 : {
                android.databinding.ObservableInt viewModelLoadingState = (android.databinding.ObservableInt) object;
                return onChangeViewModelStatus(fieldId);
            }
            case 1 : {
                android.databinding.ObservableBoolean viewModelIsEngEnv = (android.databinding.ObservableBoolean) object;
                return onChangeViewModelEngEnv(fieldId);
            }
            case 2 : {
                com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel viewModel = (com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel) object;
                return onChangeViewModelHardFormat(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(int fieldId) {
        // Only fieldId 0 counts as a change. A true return tells the caller that the binding is
        // now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEngEnv(int fieldId) {
        // Same rule as above, for the isEngEnv slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHardFormat(int fieldId) {
        // Same rule as above, for the view model slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear happen under one lock. A change that arrives during this pass sets a bit
        // in the cleared field and is handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEngEnvGet = false;
        int viewModelLoadingStateGet = 0;
        boolean viewModelLoadingStateEquals2 = false;
        boolean viewModelLoadingStateEquals0 = false;
        boolean viewModelLoadingStateEquals1 = false;
        int titleLayoutVisibility = 0;
        int contentLayoutVisibility = 0;
        int footerLayoutVisibility = 0;
        int leftHighlightPosition = 0;
        int leftHighlightNum = 0;
        int rightHighlightPosition = 0;
        int rightHighlightNum = 0;
        // All reads go through this local copy. A null view model leaves the defaults above in
        // place.
        com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel viewModel = this.mViewModel;
        android.databinding.ObservableInt viewModelLoadingState = null;
        android.databinding.ObservableBoolean viewModelIsEngEnv = null;

        // 0xf covers all four bits. 0xd is loadingState, viewModel and 0x8; 0xe is isEngEnv,
        // viewModel and 0x8. For example, a loadingState change sets only 0x1, so only the
        // visibility group runs and the highlight values are left as they were.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // Moves slot 0 onto the current loadingState field so that its changes are
                    // seen. The value is null when there is no view model.
                    updateRegistration(0, viewModelLoadingState);


                // With no observable the state reads as 0, so only the footer layout is shown.
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }


                // read viewModel.loadingState.get() == 2
                viewModelLoadingStateEquals2 = viewModelLoadingStateGet == 2;
                // read viewModel.loadingState.get() == 0
                viewModelLoadingStateEquals0 = viewModelLoadingStateGet == 0;
                // read viewModel.loadingState.get() == 1
                viewModelLoadingStateEquals1 = viewModelLoadingStateGet == 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateEquals2) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // States 0, 1 and 2 each show one layout. State 1, for instance, makes
                // contentLayout VISIBLE and titleLayout and footerLayout GONE. Any other value
                // hides all three.
                titleLayoutVisibility = viewModelLoadingStateEquals2 ? View.VISIBLE : View.GONE;
                footerLayoutVisibility = viewModelLoadingStateEquals0 ? View.VISIBLE : View.GONE;
                contentLayoutVisibility = viewModelLoadingStateEquals1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEngEnv
                        viewModelIsEngEnv = viewModel.isEngEnv;
                    }
                    // Slot 1 follows isEngEnv in the same way slot 0 follows loadingState.
                    updateRegistration(1, viewModelIsEngEnv);


                if (viewModelIsEngEnv != null) {
                    // read viewModel.isEngEnv.get()
                    viewModelIsEngEnvGet = viewModelIsEngEnv.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsEngEnvGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // The four highlight values come as one set per isEngEnv value. True gives 62,
                    // 16, 77 and 8; false, which also covers a missing view model, gives 20, 5, 23
                    // and 2.
                    leftHighlightPosition = (viewModelIsEngEnvGet) ? 62 : 20;
                    leftHighlightNum = (viewModelIsEngEnvGet) ? 16 : 5;
                    rightHighlightPosition = (viewModelIsEngEnvGet) ? 77 : 23;
                    rightHighlightNum = (viewModelIsEngEnvGet) ? 8 : 2;
            }
        }



        // Views are changed only for groups whose bits were set, using the values computed above.
        if ((dirtyFlags & 0xdL) != 0) {

                this.titleLayout.setVisibility(titleLayoutVisibility);
                this.contentLayout.setVisibility(contentLayoutVisibility);
                this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                com.lorvito.library.widget.HighlightTextView.setHighlightPosition(this.leftTextView, leftHighlightPosition);
                com.lorvito.library.widget.HighlightTextView.setHighlightNum(this.leftTextView, leftHighlightNum);
                com.lorvito.library.widget.HighlightTextView.setHighlightPosition(this.rightTextView, rightHighlightPosition);
                com.lorvito.library.widget.HighlightTextView.setHighlightNum(this.rightTextView, rightHighlightNum);
        }
        // Listeners are attached only when bit 0x8 is set, which in this class comes from
        // invalidateAll. They are therefore not set again on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

                com.lorvito.library.widget.HighlightTextView.setOnHightlightClickListener(this.leftTextView, mCallback3);
                com.lorvito.library.widget.HighlightTextView.setOnHightlightClickListener(this.rightTextView, mCallback1);
                this.leftButton.setOnClickListener(mCallback2);
                this.rightButton.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once and skips the call when it is null, so clicks made
        // before a view model is set do nothing.
        switch(sourceId) {
            // Source 1 is the right highlight text (mCallback1).
            case 1: {
                // localize variables for thread safety
                // viewModel.onShutDownClick(view)
                com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShutDownClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the left highlight text (mCallback3).
            case 2: {
                // localize variables for thread safety
                // viewModel.onHardFormatClick(view)
                com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHardFormatClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is the left button (mCallback2), which uses the same handler as source 2.
            case 3: {
                // localize variables for thread safety
                // viewModel.onHardFormatClick(view)
                com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHardFormatClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is the right button (mCallback4), which uses the same handler as source 1.
            case 4: {
                // localize variables for thread safety
                // viewModel.onShutDownClick(view)
                com.lorvito.basebusinesslogic.viewmodel.HardFormatViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShutDownClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.isEngEnv
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
