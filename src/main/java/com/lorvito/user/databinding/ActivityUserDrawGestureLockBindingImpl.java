/*
 * Binds a DrawGestureLockViewModel to a gesture-lock screen made of a gesture view, a retry
 * button, a tips text and a title bar. It observes five observable fields of the view model and
 * the view model itself, and copies their values into those views. Each change sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and clears
 * the flags, and re-reads and updates only the views whose bits are set. A click on the retry
 * button goes through mCallback10 to _internalCallbackOnClick, which forwards it to the view
 * model's onRetryDrawClick when a view model is set.
 */
package com.lorvito.user.databinding;

import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

public class ActivityUserDrawGestureLockBindingImpl extends ActivityUserDrawGestureLockBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null and are passed to mapBindings, so it collects no included layouts and
     * no extra views by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings returns 5 views from root. The private constructor expects index 0 to be the
     * root ConstraintLayout, 1 the title bar, 2 the gesture view, 3 the retry button and 4 the
     * tips text.
     */
    public ActivityUserDrawGestureLockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserDrawGestureLockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, numbered 0 to 5, used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 6
            , (com.lorvito.user.widget.gesturelockview.GestureLockView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        // The tags are cleared once the views have been mapped into fields.
        this.gestureLockView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryDrawBtn.setTag(null);
        this.tipsTxt.setTag(null);
        this.titleBar.setTag(null);
        // Links this binding to the root view so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, including attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which has no expression. Every update mask below (0x61, 0x62,
                // 0x64, 0x68, 0x70, 0x60) contains it, so setting it alone refreshes every view.
                // It replaces the flags with = instead of OR-ing them in, because a full bind
                // covers any earlier bits anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value before the first
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.user.viewmodel.DrawGestureLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.user.viewmodel.DrawGestureLockViewModel ViewModel) {
        // Slot 5 now observes this view model in place of any earlier one, so its property-change
        // notifications reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every per-view mask, so a new view model causes all fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number maps to the dirty bit 1 shifted left by the slot. For example, slot 2
        // (tipsTxt) sets 0x4 and slot 5 (the view model) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTipsColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTipsTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRetryDrawBtnVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelClearView((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.user.viewmodel.DrawGestureLockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorStatus(android.databinding.ObservableBoolean ViewModelShowErrorStatus, int fieldId) {
        // Only an all-properties notification marks the field dirty. Any other fieldId returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsColor(android.databinding.ObservableInt ViewModelTipsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsTxt(android.databinding.ObservableField<java.lang.String> ViewModelTipsTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetryDrawBtnVisibility(android.databinding.ObservableBoolean ViewModelRetryDrawBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearView(android.databinding.ObservableBoolean ViewModelClearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the view model for one specific property is ignored here. Only an
     * all-properties change sets 0x20 and rereads everything.
     */
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.DrawGestureLockViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelShowErrorStatus = null;
        java.lang.String viewModelTipsTxtGet = null;
        boolean viewModelRetryDrawBtnVisibilityGet = false;
        boolean viewModelShowErrorStatusGet = false;
        android.databinding.ObservableInt viewModelTipsColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelTipsTxt = null;
        com.lorvito.user.viewmodel.DrawGestureLockViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelRetryDrawBtnVisibility = null;
        android.databinding.ObservableBoolean viewModelClearView = null;
        boolean viewModelClearViewGet = false;
        int viewModelTipsColorGet = 0;
        boolean viewModelTipsColorInt0 = false;
        int viewModelRetryDrawBtnVisibilityViewVISIBLEViewGONE = 0;
        com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener viewModelOnGestureLockListener = null;
        int viewModelTipsColorInt0TipsTxtAndroidColorTextColorTipsTxtAndroidColorRed = 0;

        // 0x7f covers flags 0 to 6, the only bits that require reading from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the showErrorStatus bit plus the view-model bit and the full-invalidate bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showErrorStatus
                        viewModelShowErrorStatus = viewModel.showErrorStatus;
                    }
                    // Registers slot 0 on the current field object, which may be null when there
                    // is no view model, so later changes to it reach onFieldChange.
                    updateRegistration(0, viewModelShowErrorStatus);


                    if (viewModelShowErrorStatus != null) {
                        // read ViewModel.showErrorStatus.get()
                        viewModelShowErrorStatusGet = viewModelShowErrorStatus.get();
                    }
            }
            // 0x62 selects the tips color; the same three-part mask pattern applies to each field
            // below.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tipsColor
                        viewModelTipsColor = viewModel.tipsColor;
                    }
                    updateRegistration(1, viewModelTipsColor);


                    if (viewModelTipsColor != null) {
                        // read ViewModel.tipsColor.get()
                        viewModelTipsColorGet = viewModelTipsColor.get();
                    }


                    // read ViewModel.tipsColor.get() == 0
                    viewModelTipsColorInt0 = (viewModelTipsColorGet) == (0);
                if((dirtyFlags & 0x62L) != 0) {
                    // A color value of 0 picks R.color.text_color and any other value picks
                    // R.color.red. For example, 0 gives text_color and 3 gives red; a null view
                    // model or field leaves the value at 0, so the result is text_color.
                    if(viewModelTipsColorInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.tipsColor.get() == 0 ? @color/text_color : @color/red
                    viewModelTipsColorInt0TipsTxtAndroidColorTextColorTipsTxtAndroidColorRed = ((viewModelTipsColorInt0) ? (getColorFromResource(tipsTxt, R.color.text_color)) : (getColorFromResource(tipsTxt, R.color.red)));
            }
            // 0x64 selects the tips text, which stays null when the view model or field is null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tipsTxt
                        viewModelTipsTxt = viewModel.tipsTxt;
                    }
                    updateRegistration(2, viewModelTipsTxt);


                    if (viewModelTipsTxt != null) {
                        // read ViewModel.tipsTxt.get()
                        viewModelTipsTxtGet = viewModelTipsTxt.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.retryDrawBtnVisibility
                        viewModelRetryDrawBtnVisibility = viewModel.retryDrawBtnVisibility;
                    }
                    updateRegistration(3, viewModelRetryDrawBtnVisibility);


                    if (viewModelRetryDrawBtnVisibility != null) {
                        // read ViewModel.retryDrawBtnVisibility.get()
                        viewModelRetryDrawBtnVisibilityGet = viewModelRetryDrawBtnVisibility.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    // true gives View.VISIBLE; false, or a missing view model or field, gives
                    // View.GONE.
                    if(viewModelRetryDrawBtnVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.retryDrawBtnVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelRetryDrawBtnVisibilityViewVISIBLEViewGONE = ((viewModelRetryDrawBtnVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x70 selects clearView, which defaults to false when no value can be read.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clearView
                        viewModelClearView = viewModel.clearView;
                    }
                    updateRegistration(4, viewModelClearView);


                    if (viewModelClearView != null) {
                        // read ViewModel.clearView.get()
                        viewModelClearViewGet = viewModelClearView.get();
                    }
            }
            // The gesture listener is a plain field and is read only when the view model is
            // replaced or everything is invalidated. Reassigning it later has no effect until one
            // of those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onGestureLockListener
                        viewModelOnGestureLockListener = viewModel.onGestureLockListener;
                    }
            }
        }
        // View updates run after all reads and use the same masks as the reads, so a view only
        // changes when its value was just recomputed.
        if ((dirtyFlags & 0x60L) != 0) {

            com.lorvito.user.widget.gesturelockview.GestureLockView.setOnGestureLockListener(this.gestureLockView, viewModelOnGestureLockListener);
            // The title bar receives the whole view model, which may be null.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lorvito.user.widget.gesturelockview.GestureLockView.setClearView(this.gestureLockView, viewModelClearViewGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lorvito.user.widget.gesturelockview.GestureLockView.setShowErrorStatus(this.gestureLockView, viewModelShowErrorStatusGet);
        }
        // The click listener is attached only on a full invalidate, which happens after
        // construction or a later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.retryDrawBtn.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no view model the button becomes GONE.
            this.retryDrawBtn.setVisibility(viewModelRetryDrawBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null text is passed on as it is when the view model or its field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, viewModelTipsTxtGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives the color resolved earlier from the tips view's resources.
            this.tipsTxt.setTextColor(viewModelTipsColorInt0TipsTxtAndroidColorTextColorTipsTxtAndroidColorRed);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // mViewModel is read at click time; when it is null the click is dropped.
        com.lorvito.user.viewmodel.DrawGestureLockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRetryDrawClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorStatus
        flag 1 (0x2L): viewModel.tipsColor
        flag 2 (0x4L): viewModel.tipsTxt
        flag 3 (0x8L): viewModel.retryDrawBtnVisibility
        flag 4 (0x10L): viewModel.clearView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.retryDrawBtnVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.retryDrawBtnVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.tipsColor.get() == 0 ? @color/text_color : @color/red
        flag 10 (0x400L): viewModel.tipsColor.get() == 0 ? @color/text_color : @color/red
    flag mapping end*/
}
