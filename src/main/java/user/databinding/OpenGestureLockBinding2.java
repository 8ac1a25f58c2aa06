/*
 * Binds an OpenGestureLockViewModel's observable fields to a gesture-lock screen made of a
 * checkbox, a GestureLockView, text views and layouts. Changes to the view model, or to any
 * observable it exposes, set bits in mDirtyFlags through onFieldChange and request a rebind.
 * executeBindings later snapshots those bits and updates only the views whose inputs changed.
 * Clicks on three views return through IndexedClickListener to _internalCallbackOnClick with an
 * index that picks the view model method. Checkbox toggles flow back into agreeProtocol through
 * checkBoxInverseListener.
 */
package user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import app.binding.callback.IndexedClickListener;

public class OpenGestureLockBinding2 extends OpenGestureLockBinding implements IndexedClickListener.ClickCallback {

    /**
     * Maps view ids that have no binding expression to slots 7 to 10 of the array that mapBindings
     * fills, so the constructor can still hand those views to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.user_head_img, 8);
        sViewsWithIds.put(R.id.switch_account_btn, 9);
        sViewsWithIds.put(R.id.tv_user_protocol_all_tips, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;

    public OpenGestureLockBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the hierarchy into 11 slots: tagged bound views take slots 0 to 6
        // and the ids in sViewsWithIds take 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OpenGestureLockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6,
            (android.widget.CheckBox) bindings[6],
            (android.widget.TextView) bindings[4],
            (com.lorvito.user.widget.gesturelockview.GestureLockView) bindings[2],
            (android.widget.TextView) bindings[9],
            (android.support.constraint.ConstraintLayout) bindings[1],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[10],
            (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
        );
        // Clears the tag each bound view carried when mapBindings located it.
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.gestureLockView.setTag(null);
        this.rootLayout4 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 2);
        // Sets flag 6 so the first executeBindings applies every binding and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because every mask in
                // executeBindings includes 0x40, so this one bit re-reads and reapplies
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113: binding id of the viewModel variable
        if (113 == variableId) {
            setViewModel((OpenGestureLockViewModel) variable);
        }
        else {
            // Any id other than 113 leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OpenGestureLockViewModel viewModel) {
        // Registering the view model in slot 5 routes its own property notifications to
        // onFieldChange with localFieldId 5; a different or null model replaces that registration.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 5 is part of every group mask, so a new view model causes all of its fields to
            // be re-read on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slots 0 to 4 are the observables
        // read in executeBindings and slot 5 is the view model; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowErrorStatus(fieldId);
            case 1 :
                return onChangeCheckedState(fieldId);
            case 2 :
                return onChangeTextColor(fieldId);
            case 3 :
                return onChangeText(fieldId);
            case 4 :
                return onChangeClearView(fieldId);
            case 5 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeShowErrorStatus(int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id reported by this observable
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClearView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model slot, only field id 0 sets flag 5 and so forces a re-read of every field;
     * other property ids return false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelErrorShown = null;
        boolean viewModelCheckedState = false;
        android.databinding.ObservableBoolean viewModelGestureViewEnabled = null;
        java.lang.String viewModelTipMessage = null;
        com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener viewModelGestureLockListener = null;
        boolean viewModelGestureViewEnabledGet = false;
        boolean viewModelErrorShownGet = false;
        android.databinding.ObservableInt viewModelTipVisibility = null;
        int viewModelTextColorTextViewAndroidColorTextColorViewModelTipVisibilityGetViewInt0Red = 0;
        com.lorvito.user.viewmodel.OpenGestureLockViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelCheckedStateAndroidDatabindingViewGetViewInt0 = null;
        boolean viewModelTipVisibilityGetViewInt0 = false;
        android.databinding.ObservableField<java.lang.String> viewModelTipMessageAndroidDatabindingViewGetViewInt0 = null;
        int viewModelTipVisibilityGetViewInt0ViewModelTextColor = 0;

        // 0x7f covers flags 0 to 6. Each inner mask is one field's bit plus 0x20 and 0x40, so a
        // field is re-read when it changed, when the view model changed or after invalidateAll. A
        // tipMessage change sets 0x8: 0x8 & 0x68 is nonzero while the 0x61, 0x62, 0x64 and 0x70
        // masks give zero, so only the text is recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.errorShown
                    viewModelErrorShown = viewModel != null ? viewModel.errorShown : null;
                    // Re-registering slot 0 on every read moves the listener to the current view
                    // model's errorShown, or drops it when that is null.
                    updateRegistration(0, viewModelErrorShown);


                    // read viewModel.errorShown.get()
                    viewModelErrorShownGet = viewModelErrorShown != null ? viewModelErrorShown.get() : false;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.agreeProtocol
                    viewModelCheckedStateAndroidDatabindingViewGetViewInt0 = viewModel != null ? viewModel.agreeProtocol : null;
                    // Slot 1 follows agreeProtocol the same way; a null view model or field reads
                    // as unchecked.
                    updateRegistration(1, viewModelCheckedStateAndroidDatabindingViewGetViewInt0);

                    // read viewModel.agreeProtocol.get()
                    viewModelCheckedState = viewModelCheckedStateAndroidDatabindingViewGetViewInt0 != null ? viewModelCheckedStateAndroidDatabindingViewGetViewInt0.get() : false;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.tipVisibility
                    viewModelTipVisibility = viewModel != null ? viewModel.tipVisibility : null;
                    updateRegistration(2, viewModelTipVisibility);
                    // read viewModel.tipVisibility.get() == 0
                    viewModelTipVisibilityGetViewInt0 = (viewModelTipVisibility != null ? viewModelTipVisibility.get() : 0) == 0;
                // The local copy records which color branch was chosen: 0x100 when tipVisibility
                // is 0, 0x80 otherwise.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelTipVisibilityGetViewInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.tipVisibility.get() == 0 ? @color/text_color : @color/red
                    viewModelTipVisibilityGetViewInt0ViewModelTextColor = viewModelTipVisibilityGetViewInt0 ? R.color.text_color : R.color.red;

                    // Resolves the chosen color resource through actionText's context. A null view
                    // model or null tipVisibility reads as 0 and picks text_color, while a value
                    // of 8 picks red.
                    viewModelTextColorTextViewAndroidColorTextColorViewModelTipVisibilityGetViewInt0Red = ViewDataBinding.getColorFromResource(actionText, viewModelTipVisibilityGetViewInt0ViewModelTextColor);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.tipMessage
                    viewModelTipMessageAndroidDatabindingViewGetViewInt0 = viewModel != null ? viewModel.tipMessage : null;
                    // Slot 3 follows tipMessage; a null view model or field yields null text.
                    updateRegistration(3, viewModelTipMessageAndroidDatabindingViewGetViewInt0);

                    // read viewModel.tipMessage.get()
                    viewModelTipMessage = viewModelTipMessageAndroidDatabindingViewGetViewInt0 != null ? viewModelTipMessageAndroidDatabindingViewGetViewInt0.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.gestureViewEnabled
                    viewModelGestureViewEnabled = viewModel != null ? viewModel.gestureViewEnabled : null;
                    // Slot 4 follows gestureViewEnabled, defaulting to false when absent.
                    updateRegistration(4, viewModelGestureViewEnabled);

                    // read viewModel.gestureViewEnabled.get()
                    viewModelGestureViewEnabledGet = viewModelGestureViewEnabled != null ? viewModelGestureViewEnabled.get() : false;
            }
            // gestureLockListener is a plain field, not an observable, so it is read only when the
            // view model is replaced or everything is invalidated; reassigning it on the same view
            // model reaches the view only at those times.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.gestureLockListener
                    viewModelGestureLockListener = ((viewModel != null) ? viewModel.gestureLockListener : null);
            }
        }
        // The second phase writes to views with the same masks used for the reads, so each view is
        // touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedState);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners do not depend on view model values, so they are attached only on a full
            // invalidation; the inverse listener carries user toggles back to agreeProtocol.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxInverseListener);
            this.titleText.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
            this.hintText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // GestureLockView's static setter receives the view together with the listener, which
            // may be null.
            com.lorvito.user.widget.gesturelockview.GestureLockView.setOnGestureLockListener(this.gestureLockView, viewModelGestureLockListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The value read from gestureViewEnabled is passed to setClearView.
            com.lorvito.user.widget.gesturelockview.GestureLockView.setClearView(this.gestureLockView, viewModelGestureViewEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // errorShown drives the lock view's error state through setShowErrorStatus.
            com.lorvito.user.widget.gesturelockview.GestureLockView.setShowErrorStatus(this.gestureLockView, viewModelErrorShownGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelTipMessage);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Applies the color resolved in the read phase; it changes only with tipVisibility,
            // the view model or invalidation.
            this.actionText.setTextColor(viewModelTextColorTextViewAndroidColorTextColorViewModelTipVisibilityGetViewInt0Red);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lorvito.user.viewmodel.OpenGestureLockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so clicks while none is set do nothing. Index 1
        // (rootLayout) and index 3 (hintText) both call onSwitchLoginClick; index 2 (titleText)
        // calls onForgotGestureClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSwitchLoginClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onForgotGestureClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSwitchLoginClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Runs when the checkbox changes state; it copies isChecked into viewModel.agreeProtocol,
     * whose change notification then sets flag 1 so setChecked reapplies the same value on the
     * next pass.
     */
    public InverseBindingListener checkBoxInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeProtocol.get()
            //         is viewModel.agreeProtocol.set((boolean) callbackArg_0)
            boolean callbackArg0 = checkBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreeProtocol != null
            boolean viewModelCheckedStateJavaLangObjectNull = false;
            // viewModel
            com.lorvito.user.viewmodel.OpenGestureLockViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // viewModel != null
            if (viewModelJavaLangObjectNull) {




                // With no view model or a null agreeProtocol the new checkbox state is not stored
                // anywhere.
                viewModelCheckedStateJavaLangObjectNull = (viewModel.agreeProtocol) != (null);

                // viewModel.agreeProtocol != null
                if (viewModelCheckedStateJavaLangObjectNull) {




                    // Writing through the ObservableBoolean, not the checkbox, keeps the view
                    // model as the value that later rebinds read.
                    viewModel.agreeProtocol.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorShown
        flag 1 (0x2L): viewModel.agreeProtocol
        flag 2 (0x4L): viewModel.tipVisibility
        flag 3 (0x8L): viewModel.tipMessage
        flag 4 (0x10L): viewModel.gestureViewEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.tipVisibility.get() == 0 ? @color/text_color : @color/red
        flag 8 (0x100L): viewModel.tipVisibility.get() == 0 ? @color/text_color : @color/red
    flag mapping end*/
}
