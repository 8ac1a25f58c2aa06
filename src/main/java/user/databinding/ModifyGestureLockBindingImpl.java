/*
 * Binds the gesture lock change screen to its view model. The view model is registered under local
 * field id 4, and four of its observables (resultShown, pwdError, tipState, tipText) under ids 0
 * to 3. A change to any of them sets its own dirty bit. executeBindings takes and clears the dirty
 * bits under the lock, reads only the values whose bits are set, and re-registers those
 * observables. It then pushes the values into the gesture lock view, the message text and the
 * title bar. The action button's click is routed through an indexed listener to the view model's
 * forgot-gesture handler.
 */
package user.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.R;
import com.lorvito.user.viewmodel.ModifyGestureLockViewModel;
import com.lorvito.user.widget.gesturelockview.GestureLockView;
import com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener;

import app.binding.callback.IndexedClickListener;

public class ModifyGestureLockBindingImpl extends ModifyGestureLockBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title tips text view has no binding tag, so it is found by id and placed in slot 5.
        // It is handed to the base class but no value is bound to it.
        sViewsWithIds.put(R.id.title_tips_txt, 5);
    }

    /**
     * Dirty bits: 0x1 resultShown, 0x2 pwdError, 0x4 tipState, 0x8 tipText, 0x10 view model, 0x20
     * full invalidate. The constructor's invalidateAll call replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.support.constraint.ConstraintLayout mRoot;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ModifyGestureLockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ModifyGestureLockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the registration ids 0 to 4 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[4]
                , (com.lorvito.user.widget.gesturelockview.GestureLockView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        actionButton.setTag(null);
        gestureLockView.setTag(null);
        mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        messageText.setTag(null);
        titleBar.setTag(null);
        setRootTag(root);
        // Built once with index 1 and reused. executeBindings attaches it to the action button.
        mCallback1 = new IndexedClickListener(this, 1);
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
            // 113 is the binding id of the view model
            if (113 == variableId) {
                setViewModel((com.lorvito.user.viewmodel.ModifyGestureLockViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.user.viewmodel.ModifyGestureLockViewModel ViewModel) {
        // Id 4 is the view model's slot. Registering again replaces the listener on the previous
        // view model, so that view model's notifications no longer reach this binding.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable's change, by the id it was registered under, to the matching
        // handler. Each handler sets exactly one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledFlag(fieldId);
            case 1 :
                return onChangeErrorFlag(fieldId);
            case 2 :
                return onChangeTipState(fieldId);
            case 3 :
                return onChangeTipText(fieldId);
            case 4 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field id 0 marks the view model dirty. Notifications with any other field id return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTipState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTipText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyGestureLockViewModel viewModel = this.viewModel;
        String viewModelTipTextGet = null;
        OnGestureLockListener viewModelGestureLockListener = null;
        int viewModelTipStateColor = 0;
        boolean viewModelEnabledFlagGet = false;
        boolean viewModelErrorFlagGet = false;

        // 0x3f is every bit. Each branch below tests its own bit together with 0x10 and 0x20,
        // because a new view model or a full invalidate means every value must be read again.
        // Example: if only tipText changed, the dirty value is 0x8, so only the 0x38 branch reads
        // it and only setText runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelEnabledFlag = null;
                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.resultShown;
                }
                // Registering even a null observable removes the listener from the previous view
                // model's field, so a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelEnabledFlag);
                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelErrorFlag = null;
                if (viewModel != null) {
                    viewModelErrorFlag = viewModel.pwdError;
                }
                updateRegistration(1, viewModelErrorFlag);
                if (viewModelErrorFlag != null) {
                    viewModelErrorFlagGet = viewModelErrorFlag.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelTipState = null;
                if (viewModel != null) {
                    viewModelTipState = viewModel.tipState;
                }
                updateRegistration(2, viewModelTipState);
                // state 0 shows the tip in the normal text color, any other state in red
                boolean viewModelTipStateIsDefault = (viewModelTipState != null ? viewModelTipState.get() : 0) == 0;
                dirtyFlags |= viewModelTipStateIsDefault ? 0x80L : 0x40L;
                // A null tipState counts as 0, so before a view model is set the tip uses
                // text_color. A tipState of 2, for example, yields red.
                viewModelTipStateColor = getColorFromResource(this.messageText,
                        viewModelTipStateIsDefault ? R.color.text_color : R.color.red);
            }
            // The gesture listener is a plain field rather than an observable, so it is read again
            // only when the view model is set or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelGestureLockListener = viewModel.gestureLockListener;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelTipText = null;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                }
                updateRegistration(3, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGet = viewModelTipText.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener is attached only on a full invalidate, because it reads
            // this.viewModel at click time instead of holding a copy.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model set, null is passed both as the gesture listener and to the title
            // bar.
            GestureLockView.setOnGestureLockListener(this.gestureLockView, viewModelGestureLockListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When the view model or its observable is null, false is passed.
            GestureLockView.setClearView(this.gestureLockView, viewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            GestureLockView.setShowErrorStatus(this.gestureLockView, viewModelErrorFlagGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.messageText.setTextColor(viewModelTipStateColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The click is ignored when no view model is set. sourceId is not checked because index 1
        // is the only listener index.
        ModifyGestureLockViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            viewModel.onForgotGestureClick(callbackArg_0);
        }
    }
}
