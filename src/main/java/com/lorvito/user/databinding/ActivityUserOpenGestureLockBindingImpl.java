/*
 * Binds the gesture-lock screen layout to an OpenGestureLockViewModel using a long dirty mask in
 * which each bit marks one input that changed. Setting the view model, or a change in one of its
 * observable fields, sets a bit and requests a rebind. executeBindings then takes and clears the
 * mask, re-reads only the view-model fields whose bits are set, re-registers observers on them,
 * and pushes the values into the gesture view and the tip text. Click listeners built in the
 * constructor all route through _internalCallbackOnClick, which forwards each source id to a
 * view-model handler when a view model is set.
 */
package com.lorvito.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorvito.user.BR;
import com.lorvito.user.R;
import com.lorvito.user.generated.callback.OnClickListener;
import com.lorvito.user.viewmodel.OpenGestureLockViewModel;
import com.lorvito.user.widget.gesturelockview.GestureLockView;
import com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityUserOpenGestureLockBindingImpl extends ActivityUserOpenGestureLockBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 8 to 12 of the 13-slot
     * bindings array; slots 0 to 7 are the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.user_head_img, 9);
        sViewsWithIds.put(R.id.switch_account_btn, 10);
        sViewsWithIds.put(R.id.login_tntroduction, 11);
        sViewsWithIds.put(R.id.tv_and, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private final View.OnClickListener mCallback102;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 98 is 1, 99
     * is 2, 100 is 3, 101 is 4, 102 is 5.
     */
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback101;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-entry array, which the private constructor
     * casts slot by slot into typed view fields.
     */
    public ActivityUserOpenGestureLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserOpenGestureLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registrations, ids 0 to 4 as dispatched in
        // onFieldChange; the casts below must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (GestureLockView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[9]
            );
        this.forgotGestureBtn.setTag(null);
        this.gestureLockView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAccountLayout.setTag(null);
        this.switchLoginBtn.setTag(null);
        this.tipsTxt.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserProtocol.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 5);
        mCallback100 = new OnClickListener(this, 3);
        mCallback99 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 4);
        // Runs last so the first executeBindings sees every field assigned, including the
        // callbacks it attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38, 0x30), so a full invalidation re-reads all view-model fields and also
                // attaches the click listeners, which only this bit does.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this binding has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OpenGestureLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OpenGestureLockViewModel ViewModel) {
        // Registration id 4 observes the view model object itself, so its whole-object
        // notifications reach onChangeViewModel; passing null drops the earlier observer.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every view-model mask, so all fields are re-read on the next
            // pass, but the click-listener branch (0x20 only) is not rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; ids 0 to 4 map to dirty bits 0x1,
        // 0x2, 0x4, 0x8 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorStatus((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTipsColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTipsTxt((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelClearView((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((OpenGestureLockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorStatus(ObservableBoolean ViewModelShowErrorStatus, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is reported as
        // not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsColor(ObservableInt ViewModelTipsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsTxt(ObservableField<String> ViewModelTipsTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearView(ObservableBoolean ViewModelClearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(OpenGestureLockViewModel ViewModel, int fieldId) {
        // A whole-object change of the view model sets 0x10, which forces every view-model branch
        // in executeBindings to re-read its field.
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive while binding set fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelShowErrorStatus = null;
        String viewModelTipsTxtGet = null;
        ObservableInt viewModelTipsColor = null;
        ObservableField<String> viewModelTipsTxt = null;
        OpenGestureLockViewModel viewModel = mViewModel;
        int tipsTxtAndroidColorRedTipsTxtAndroidColorText_color = 0;
        OnGestureLockListener viewModelOnGestureLockListener = null;
        ObservableBoolean viewModelClearView = null;
        boolean viewModelClearViewGet = false;
        boolean viewModelShowErrorStatusGet = false;
        int viewModelTipsColorGet = 0;

        // 0x3f covers flags 0 to 5; flags 6 and 7 are only ever set on the local copy inside this
        // method.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorStatus
                        viewModelShowErrorStatus = viewModel.showErrorStatus;
                    }
                    // Re-registering here, even when only bit 0x10 changed, makes the binding
                    // follow a field object that the view model has replaced; with no view model
                    // it registers null and stops observing.
                    updateRegistration(0, viewModelShowErrorStatus);


                    // With no view model or no field the value stays false.
                    if (viewModelShowErrorStatus != null) {
                        // read viewModel.showErrorStatus.get()
                        viewModelShowErrorStatusGet = viewModelShowErrorStatus.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipsColor
                        viewModelTipsColor = viewModel.tipsColor;
                    }
                    updateRegistration(1, viewModelTipsColor);


                    if (viewModelTipsColor != null) {
                        // read viewModel.tipsColor.get()
                        viewModelTipsColorGet = viewModelTipsColor.get();
                    }


                    // read (viewModel.tipsColor.get()) == (0)
                    boolean viewModelTipsColorGetInt0 = (viewModelTipsColorGet) == (0);
                // Bits 0x80 (color 0) and 0x40 (any other color) record the branch taken in the
                // local copy only; tipsColor 0 gives text_color, a value such as 1 gives red.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelTipsColorGetInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (viewModel.tipsColor.get()) == (0) ? @color/text_color : @color/red
                    tipsTxtAndroidColorRedTipsTxtAndroidColorText_color = ((viewModelTipsColorGetInt0) ? (getColorFromResource(tipsTxt, R.color.text_color)) : (getColorFromResource(tipsTxt, R.color.red)));
            }
            // A missing view model or field leaves the text value null, which is then set on
            // tipsTxt.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipsTxt
                        viewModelTipsTxt = viewModel.tipsTxt;
                    }
                    updateRegistration(2, viewModelTipsTxt);


                    if (viewModelTipsTxt != null) {
                        // read viewModel.tipsTxt.get()
                        viewModelTipsTxtGet = viewModelTipsTxt.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearView
                        viewModelClearView = viewModel.clearView;
                    }
                    updateRegistration(3, viewModelClearView);


                    if (viewModelClearView != null) {
                        // read viewModel.clearView.get()
                        viewModelClearViewGet = viewModelClearView.get();
                    }
            }
            // The listener is not observable, so it is re-read only when the view model itself
            // changes or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onGestureLockListener
                        viewModelOnGestureLockListener = viewModel.onGestureLockListener;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached once per full invalidation; they need not be redone when the
            // view model changes because the handler reads mViewModel at click time.
            this.forgotGestureBtn.setOnClickListener(mCallback99);
            this.switchAccountLayout.setOnClickListener(mCallback98);
            this.switchLoginBtn.setOnClickListener(mCallback100);
            this.tvPrivacyPolicy.setOnClickListener(mCallback102);
            this.tvUserProtocol.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model passes a null listener to the gesture view.
            GestureLockView.setOnGestureLockListener(this.gestureLockView, viewModelOnGestureLockListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            GestureLockView.setClearView(this.gestureLockView, viewModelClearViewGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            GestureLockView.setShowErrorStatus(this.gestureLockView, viewModelShowErrorStatusGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tipsTxt, viewModelTipsTxtGet);
        }
        // The color computed above is applied only when tipsColor or the view model changed.
        if ((dirtyFlags & 0x32L) != 0) {

            this.tipsTxt.setTextColor(tipsTxtAndroidColorRedTipsTxtAndroidColorText_color);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Object viewModel = null;
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // Ids 1 (switchAccountLayout) and 3 (switchLoginBtn) both call onSwitchLoginClick; 2 is
        // forgotGestureBtn, 4 tvUserProtocol, 5 tvPrivacyPolicy; clicks with no view model are
        // dropped.
        switch(sourceId) {
            case 1: {
                if (viewModelNotNull) {
                    // viewModel.onSwitchLoginClick(callbackArg_0)
                    ((OpenGestureLockViewModel) viewModel).onSwitchLoginClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModelNotNull) {
                    // viewModel.onForgotGestureClick(callbackArg_0)
                    ((OpenGestureLockViewModel) viewModel).onForgotGestureClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModelNotNull) {
                    // viewModel.onSwitchLoginClick(callbackArg_0)
                    ((OpenGestureLockViewModel) viewModel).onSwitchLoginClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModelNotNull) {
                    // viewModel.onProtocolClick(callbackArg_0)
                    ((OpenGestureLockViewModel) viewModel).onProtocolClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (viewModelNotNull) {
                    // viewModel.onPrivacyPolicyClick(callbackArg_0)
                    ((OpenGestureLockViewModel) viewModel).onPrivacyPolicyClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorStatus
        flag 1 (0x2L): viewModel.tipsColor
        flag 2 (0x4L): viewModel.tipsTxt
        flag 3 (0x8L): viewModel.clearView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewModel.tipsColor.get()) == (0) ? @color/text_color : @color/red
        flag 7 (0x80L): (viewModel.tipsColor.get()) == (0) ? @color/text_color : @color/red
    flag mapping end*/
}
