/*
 * Binds the modify gesture lock layout to a ModifyGestureLockViewModel. The view model and its
 * four observable fields (clearView, showErrorStatus, tipsColor, tipsTxt) are each observed at
 * their own local field id, 0 to 4. A change on id n sets dirty bit 1<<n, and bit 0x20 marks a
 * full invalidation. setViewModel, onFieldChange and invalidateAll only set bits and request a
 * rebind. executeBindings takes and clears the bits, re-reads just the affected fields,
 * re-registers them and pushes the values into the GestureLockView, the tips TextView and the
 * TitleBar.
 */
package com.lorvito.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.user.BR;
import com.lorvito.user.R;

/**
 * Lets mCallback19 route the forgot button's click back into _internalCallbackOnClick.
 */
public class ActivityUserModifyGestureLockBindingImpl extends ActivityUserModifyGestureLockBinding implements com.lorvito.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title_tips_txt takes no bound value, so it is located by its view id and placed in slot
        // 5. The other views come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tips_txt, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserModifyGestureLockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: root 0, title bar 1, gesture view 2, tips text 3, forgot button 4 and
        // title tips 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserModifyGestureLockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed objects, with local field ids 0 to 4 as listed in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (com.lorvito.user.widget.gesturelockview.GestureLockView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // titleTipsTxt is absent from these calls because it was mapped by id, not by tag.
        this.forgotGestureBtn.setTag(null);
        this.gestureLockView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsTxt.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.lorvito.user.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with 0x20. Every mask in executeBindings includes
        // 0x20, so the first pass computes and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.user.viewmodel.ModifyGestureLockViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.user.viewmodel.ModifyGestureLockViewModel ViewModel) {
        // Slot 4 follows the view model object itself. Its fields get slots 0 to 3 later, in
        // executeBindings, once they are read.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every field mask (0x31, 0x32, 0x34, 0x38, 0x30). A new view model
            // therefore refreshes all views and re-registers each field from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type that executeBindings registered at that slot. Each handler
        // reacts only to BR._all, the id an observable field reports when its value is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearView((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTipsColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTipsTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.lorvito.user.viewmodel.ModifyGestureLockViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For example, clearView.set(true) arrives here and sets bit 0x1. On the next pass only the
     * 0x31 checks match, so setClearView runs while text, color, listener and title bar stay
     * untouched.
     */
    private boolean onChangeViewModelClearView(android.databinding.ObservableBoolean ViewModelClearView, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorStatus(android.databinding.ObservableBoolean ViewModelShowErrorStatus, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsColor(android.databinding.ObservableInt ViewModelTipsColor, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsTxt(android.databinding.ObservableField<java.lang.String> ViewModelTipsTxt, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorvito.user.viewmodel.ModifyGestureLockViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: false flags, null text and
        // a tipsColor value of 0.
        android.databinding.ObservableBoolean viewModelClearView = null;
        android.databinding.ObservableBoolean viewModelShowErrorStatus = null;
        int viewModelTipsColorGet = 0;
        android.databinding.ObservableInt viewModelTipsColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelTipsTxt = null;
        com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener viewModelOnGestureLockListener = null;
        com.lorvito.user.viewmodel.ModifyGestureLockViewModel viewModel = mViewModel;
        boolean viewModelClearViewGet = false;
        boolean viewModelShowErrorStatusGet = false;
        java.lang.String viewModelTipsTxtGet = null;
        int tipsColorTextColor = 0;

        // 0x3f is the union of all six bits. With none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0) || ((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.clearView
                        viewModelClearView = viewModel.clearView;
                    }
                // Registering even a null result removes the observer left on the previous view
                // model's field, so only the current field can mark this binding dirty.
                updateRegistration(0, viewModelClearView);


                if (viewModelClearView != null) {
                    // read viewModel.clearView.get()
                    viewModelClearViewGet = viewModelClearView.get();
                }
            }
            if (((dirtyFlags & 0x32L) != 0) || ((dirtyFlags & 0x32L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.showErrorStatus
                        viewModelShowErrorStatus = viewModel.showErrorStatus;
                    }
                updateRegistration(1, viewModelShowErrorStatus);


                if (viewModelShowErrorStatus != null) {
                    // read viewModel.showErrorStatus.get()
                    viewModelShowErrorStatusGet = viewModelShowErrorStatus.get();
                }
            }
            // tipsColor is only compared with 0. A value of 0 selects R.color.text_color and any
            // other value selects R.color.red, both resolved through tipsTxt. With no view model
            // the value stays 0, giving text_color.
            if (((dirtyFlags & 0x34L) != 0) || ((dirtyFlags & 0x34L) != 0) || ((dirtyFlags & 0x34L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.tipsColor
                        viewModelTipsColor = viewModel.tipsColor;
                    }
                updateRegistration(2, viewModelTipsColor);


                if (viewModelTipsColor != null) {
                    // read viewModel.tipsColor.get()
                    viewModelTipsColorGet = viewModelTipsColor.get();
                }
                // read (viewModel.tipsColor.get()) == (0)
                boolean viewModelTipsColorGetViewModelTipsColorInt0 = (viewModelTipsColorGet) == (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelTipsColorGetViewModelTipsColorInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (viewModel.tipsColor.get()) == (0) ? @color/text_color : @color/red
                    tipsColorTextColor = viewModelTipsColorGetViewModelTipsColorInt0 ? getColorFromResource(tipsTxt, R.color.text_color) : getColorFromResource(tipsTxt, R.color.red);
            }
            // onGestureLockListener is a plain field, not an observable. It is re-read only when
            // the view model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x30L) != 0) || ((dirtyFlags & 0x30L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::onGestureLockListener
                        viewModelOnGestureLockListener = viewModel.onGestureLockListener;
                    }
            }
            if (((dirtyFlags & 0x38L) != 0) || ((dirtyFlags & 0x38L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.tipsTxt
                        viewModelTipsTxt = viewModel.tipsTxt;
                    }
                updateRegistration(3, viewModelTipsTxt);


                if (viewModelTipsTxt != null) {
                    // read viewModel.tipsTxt.get()
                    viewModelTipsTxtGet = viewModelTipsTxt.get();
                }
            }
        }
        // The click listener is attached only on full invalidation. It reads mViewModel at click
        // time, so it never needs rebinding.
        if ((dirtyFlags & 0x20L) != 0) {

            this.forgotGestureBtn.setOnClickListener(mCallback19);
        }
        // The lock listener and the title bar depend only on the view model object, so both use
        // the 0x30 mask.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lorvito.user.widget.gesturelockview.GestureLockView.setOnGestureLockListener(this.gestureLockView, viewModelOnGestureLockListener);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.lorvito.user.widget.gesturelockview.GestureLockView.setClearView(this.gestureLockView, viewModelClearViewGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.lorvito.user.widget.gesturelockview.GestureLockView.setShowErrorStatus(this.gestureLockView, viewModelShowErrorStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTxt, viewModelTipsTxtGet);
        }
        // tipsColorTextColor was resolved above under the same 0x34 mask, so this always applies
        // the color computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.tipsTxt.setTextColor(tipsColorTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvito.user.viewmodel.ModifyGestureLockViewModel viewModel = mViewModel;



        // mViewModel is read once into a local. With no view model the click is ignored; otherwise
        // the clicked view is passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onForgotGestureClick(callbackArg_0);
        }
    }
}
