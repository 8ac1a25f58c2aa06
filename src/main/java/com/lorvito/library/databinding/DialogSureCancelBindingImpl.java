/*
 * Binds a sure/cancel dialog layout to a BgLoadingSureCancelDialogViewModel: up to three buttons
 * (cancel, middle, sure), a title, a message and two divider lines. The view model and seven of
 * its observable fields each own one bit of mDirtyFlags. A change sets its bit through
 * onFieldChange, and executeBindings later takes and clears the bits and refreshes only the view
 * groups whose mask is hit. Bit 0x100 is set only by invalidateAll, and it also attaches the three
 * click listeners. Their callbacks come back into _internalCallbackOnClick and go on to the view
 * model's click handlers with its mCallBackId. With no view model set, every observable read is
 * skipped and clicks do nothing.
 */
package com.lorvito.library.databinding;

import android.view.View;

import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class DialogSureCancelBindingImpl extends DialogSureCancelBinding implements com.lorvito.library.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets a null include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; the value is the slot in the bindings
     * array, so horizon_2_line lands in slot 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizon_2_line, 8);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener carries a source id (cancel 1, middle 2, sure 3) that _internalCallbackOnClick
     * switches on. They are created once in the constructor and only attached when flag 0x100 is
     * processed.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Collects the layout's views into a 9-slot array (slots 0 to 8) and hands it to the private
     * constructor.
     */
    public DialogSureCancelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: slot 0 is the root ConstraintLayout, and the other eight slots are cast
     * to the button, text and divider types the base class expects, in the order listed.
     */
    private DialogSureCancelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching local field ids
        // 0 to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on each bound view after lookup, leaving the tag slot free.
        this.cancelBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleBtn.setTag(null);
        this.msgTxt.setTag(null);
        this.sureBtn.setTag(null);
        this.titleTxt.setTag(null);
        this.verticalLine.setTag(null);
        this.verticalLine2.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorvito.library.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lorvito.library.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.lorvito.library.generated.callback.OnClickListener(this, 3);
        // Marks the first full pass (flag 0x100), so the first executeBindings attaches listeners
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x100 alone is enough because every view group mask in
                // executeBindings includes it, so all views refresh and listeners are attached.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; a value of another type for that id fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BgLoadingSureCancelDialogViewModel) variable);
        }
        else {
            // Any other id leaves all state unchanged and reports that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BgLoadingSureCancelDialogViewModel ViewModel) {
        // Registers the view model itself as local field 7, so notifications from it arrive at
        // onFieldChange case 7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 sits in every group mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0, 0x1c0).
            // A new view model therefore refreshes all seven view groups but does not reattach
            // listeners, which need 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable to the handler for its local field id. The ids
     * match the updateRegistration calls in executeBindings: 0 middle text, 1 message, 2 title, 3
     * sure text, 4 gravity, 5 cancel text, 6 single-button, 7 view model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDialogMiddleTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDialogMsgTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMDialogTitleTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMDialogSureTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMMsgGravityCenter((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMDialogCancelTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSingleBtnDialog((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel) object, fieldId);
        }
        // Unknown ids mark nothing and report no change.
        return false;
    }
    /**
     * Each handler below sets only its own bit and returns true when the notification is for
     * BR._all, the id ObservableField and ObservableBoolean report when set. Any other field id is
     * ignored.
     */
    private boolean onChangeViewModelMDialogMiddleTxt(android.databinding.ObservableField<java.lang.String> ViewModelMDialogMiddleTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDialogMsgTxt(android.databinding.ObservableField<java.lang.String> ViewModelMDialogMsgTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDialogTitleTxt(android.databinding.ObservableField<java.lang.String> ViewModelMDialogTitleTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDialogSureTxt(android.databinding.ObservableField<java.lang.String> ViewModelMDialogSureTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMsgGravityCenter(android.databinding.ObservableBoolean ViewModelMMsgGravityCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDialogCancelTxt(android.databinding.ObservableField<java.lang.String> ViewModelMDialogCancelTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSingleBtnDialog(android.databinding.ObservableBoolean ViewModelIsSingleBtnDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) on the view model refreshes everything; a change
     * announced for one named property id marks nothing here.
     */
    private boolean onChangeViewModel(com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Example: if only the title field changed, dirtyFlags
     * is 0x4. Only the 0x184 group reads the title, and only titleTxt's text and visibility are
     * set; if StringUtils.isEmpty reports the new title empty, titleTxt becomes GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMDialogMiddleTxtViewGONEViewVISIBLE = 0;
        java.lang.String stringUtilsConvertNullStringViewModelMDialogMsgTxtGet = null;
        java.lang.String viewModelMDialogTitleTxtGet = null;
        android.graphics.drawable.Drawable viewModelIsSingleBtnDialogDialogBtnBgDialogBtnBgRight = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDialogMiddleTxt = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDialogMsgTxt = null;
        int viewModelMDialogSureTxtViewGONEViewVISIBLE = 0;
        int viewModelMMsgGravityCenterGravityCenterGravityLeft = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMDialogTitleTxt = null;
        java.lang.String viewModelMDialogSureTxtGet = null;
        boolean viewModelMMsgGravityCenterGet = false;
        int viewModelMDialogTitleTxtViewGONEViewVISIBLE = 0;
        int viewModelMDialogMsgTxtViewGONEViewVISIBLE = 0;
        java.lang.String stringUtilsConvertNullStringViewModelMDialogTitleTxtGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDialogSureTxt = null;
        java.lang.String stringUtilsConvertNullStringViewModelMDialogSureTxtGet = null;
        java.lang.String stringUtilsConvertNullStringViewModelMDialogMiddleTxtGet = null;
        android.databinding.ObservableBoolean viewModelMMsgGravityCenter = null;
        boolean viewModelIsSingleBtnDialogGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMDialogCancelTxt = null;
        java.lang.String viewModelMDialogMiddleTxtGet = null;
        int viewModelMDialogCancelTxtViewGONEViewVISIBLE = 0;
        java.lang.String stringUtilsConvertNullStringViewModelMDialogCancelTxtGet = null;
        android.databinding.ObservableBoolean viewModelIsSingleBtnDialog = null;
        // Read once into a local so every group in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelMDialogMsgTxtGet = null;
        java.lang.String viewModelMDialogCancelTxtGet = null;

        // 0x1ff is the union of all nine flags, so this skips every read when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Group mask = 0x100 | 0x80 | own bit, so it runs on a full invalidation, on a new
            // view model, or on a change to mDialogMiddleTxt (0x1). Example: after setViewModel,
            // dirtyFlags holds 0x80, and 0x80 & 0x181 is non-zero, so this group runs.
            if ((dirtyFlags & 0x181L) != 0) {

                // With no view model the field stays null, get() is skipped, and a null text goes
                // on to StringUtils.
                if (viewModel != null) {
                    // read viewModel.mDialogMiddleTxt
                    viewModelMDialogMiddleTxt = viewModel.mDialogMiddleTxt;
                }
                // Points local field 0 at whatever observable the view model holds now, so after
                // the field object is replaced its changes still reach onFieldChange case 0.
                updateRegistration(0, viewModelMDialogMiddleTxt);

                if (viewModelMDialogMiddleTxt != null) {
                    // read viewModel.mDialogMiddleTxt.get()
                    viewModelMDialogMiddleTxtGet = viewModelMDialogMiddleTxt.get();
                }

                // read StringUtils.isEmpty(viewModel.mDialogMiddleTxt.get())
                boolean stringUtilsIsEmptyViewModelMDialogMiddleTxtGet = com.lorvito.utils.StringUtils.isEmpty(viewModelMDialogMiddleTxtGet);
                // read StringUtils.convertNullString(viewModel.mDialogMiddleTxt.get())
                stringUtilsConvertNullStringViewModelMDialogMiddleTxtGet = com.lorvito.utils.StringUtils.convertNullString(viewModelMDialogMiddleTxtGet);
                if ((dirtyFlags & 0x181L) != 0) {
                    if(stringUtilsIsEmptyViewModelMDialogMiddleTxtGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read StringUtils.isEmpty(viewModel.mDialogMiddleTxt.get()) ? View.GONE : View.VISIBLE
                viewModelMDialogMiddleTxtViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelMDialogMiddleTxtGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Message group (0x182): the same read, register and convert steps for mDialogMsgTxt
            // under local field 1; GONE when StringUtils.isEmpty reports the text empty.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDialogMsgTxt
                    viewModelMDialogMsgTxt = viewModel.mDialogMsgTxt;
                }
                updateRegistration(1, viewModelMDialogMsgTxt);

                if (viewModelMDialogMsgTxt != null) {
                    // read viewModel.mDialogMsgTxt.get()
                    viewModelMDialogMsgTxtGet = viewModelMDialogMsgTxt.get();
                }

                // read StringUtils.convertNullString(viewModel.mDialogMsgTxt.get())
                stringUtilsConvertNullStringViewModelMDialogMsgTxtGet = com.lorvito.utils.StringUtils.convertNullString(viewModelMDialogMsgTxtGet);

                // read StringUtils.isEmpty(viewModel.mDialogMsgTxt.get())
                boolean stringUtilsIsEmptyViewModelMDialogMsgTxtGet = com.lorvito.utils.StringUtils.isEmpty(viewModelMDialogMsgTxtGet);
                if ((dirtyFlags & 0x182L) != 0) {
                    if(stringUtilsIsEmptyViewModelMDialogMsgTxtGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read StringUtils.isEmpty(viewModel.mDialogMsgTxt.get()) ? View.GONE : View.VISIBLE
                viewModelMDialogMsgTxtViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelMDialogMsgTxtGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Title group (0x184), local field 2, same steps as the middle text.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDialogTitleTxt
                    viewModelMDialogTitleTxt = viewModel.mDialogTitleTxt;
                }
                updateRegistration(2, viewModelMDialogTitleTxt);

                if (viewModelMDialogTitleTxt != null) {
                    // read viewModel.mDialogTitleTxt.get()
                    viewModelMDialogTitleTxtGet = viewModelMDialogTitleTxt.get();
                }

                // read StringUtils.convertNullString(viewModel.mDialogTitleTxt.get())
                stringUtilsConvertNullStringViewModelMDialogTitleTxtGet = com.lorvito.utils.StringUtils.convertNullString(viewModelMDialogTitleTxtGet);
                // read StringUtils.isEmpty(viewModel.mDialogTitleTxt.get())
                boolean stringUtilsIsEmptyViewModelMDialogTitleTxtGet = com.lorvito.utils.StringUtils.isEmpty(viewModelMDialogTitleTxtGet);
                if ((dirtyFlags & 0x184L) != 0) {
                    if(stringUtilsIsEmptyViewModelMDialogTitleTxtGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read StringUtils.isEmpty(viewModel.mDialogTitleTxt.get()) ? View.GONE : View.VISIBLE
                viewModelMDialogTitleTxtViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelMDialogTitleTxtGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Sure text group (0x188), local field 3; an empty sure text hides the sure button.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDialogSureTxt
                    viewModelMDialogSureTxt = viewModel.mDialogSureTxt;
                }
                updateRegistration(3, viewModelMDialogSureTxt);

                if (viewModelMDialogSureTxt != null) {
                    // read viewModel.mDialogSureTxt.get()
                    viewModelMDialogSureTxtGet = viewModelMDialogSureTxt.get();
                }

                // read StringUtils.isEmpty(viewModel.mDialogSureTxt.get())
                boolean stringUtilsIsEmptyViewModelMDialogSureTxtGet = com.lorvito.utils.StringUtils.isEmpty(viewModelMDialogSureTxtGet);
                // read StringUtils.convertNullString(viewModel.mDialogSureTxt.get())
                stringUtilsConvertNullStringViewModelMDialogSureTxtGet = com.lorvito.utils.StringUtils.convertNullString(viewModelMDialogSureTxtGet);
                if ((dirtyFlags & 0x188L) != 0) {
                    if(stringUtilsIsEmptyViewModelMDialogSureTxtGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read StringUtils.isEmpty(viewModel.mDialogSureTxt.get()) ? View.GONE : View.VISIBLE
                viewModelMDialogSureTxtViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelMDialogSureTxtGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Gravity group (0x190), local field 4: true centres the message, while false or a
            // missing observable aligns it left, since the boolean starts as false.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mMsgGravityCenter
                    viewModelMMsgGravityCenter = viewModel.mMsgGravityCenter;
                }
                updateRegistration(4, viewModelMMsgGravityCenter);

                if (viewModelMMsgGravityCenter != null) {
                    // read viewModel.mMsgGravityCenter.get()
                    viewModelMMsgGravityCenterGet = viewModelMMsgGravityCenter.get();
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if(viewModelMMsgGravityCenterGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.mMsgGravityCenter.get() ? Gravity.CENTER : Gravity.LEFT
                viewModelMMsgGravityCenterGravityCenterGravityLeft = ((viewModelMMsgGravityCenterGet) ? (android.view.Gravity.CENTER) : (android.view.Gravity.LEFT));
            }
            // Cancel group (0x1a0), local field 5, same steps as the middle text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDialogCancelTxt
                    viewModelMDialogCancelTxt = viewModel.mDialogCancelTxt;
                }
                updateRegistration(5, viewModelMDialogCancelTxt);

                if (viewModelMDialogCancelTxt != null) {
                    // read viewModel.mDialogCancelTxt.get()
                    viewModelMDialogCancelTxtGet = viewModelMDialogCancelTxt.get();
                }

                // read StringUtils.isEmpty(viewModel.mDialogCancelTxt.get())
                boolean stringUtilsIsEmptyViewModelMDialogCancelTxtGet = com.lorvito.utils.StringUtils.isEmpty(viewModelMDialogCancelTxtGet);
                // read StringUtils.convertNullString(viewModel.mDialogCancelTxt.get())
                stringUtilsConvertNullStringViewModelMDialogCancelTxtGet = com.lorvito.utils.StringUtils.convertNullString(viewModelMDialogCancelTxtGet);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(stringUtilsIsEmptyViewModelMDialogCancelTxtGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read StringUtils.isEmpty(viewModel.mDialogCancelTxt.get()) ? View.GONE : View.VISIBLE
                viewModelMDialogCancelTxtViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelMDialogCancelTxtGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Single-button group (0x1c0), local field 6. True gives the sure button
            // dialog_btn_bg; false or a missing observable gives dialog_btn_bg_right. Both are
            // loaded through sureBtn.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSingleBtnDialog
                    viewModelIsSingleBtnDialog = viewModel.isSingleBtnDialog;
                }
                updateRegistration(6, viewModelIsSingleBtnDialog);

                if (viewModelIsSingleBtnDialog != null) {
                    // read viewModel.isSingleBtnDialog.get()
                    viewModelIsSingleBtnDialogGet = viewModelIsSingleBtnDialog.get();
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsSingleBtnDialogGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.isSingleBtnDialog.get() ? @drawable/dialog_btn_bg : @drawable/dialog_btn_bg_right
                viewModelIsSingleBtnDialogDialogBtnBgDialogBtnBgRight = ((viewModelIsSingleBtnDialogGet) ? (getDrawableFromResource(sureBtn, R.drawable.dialog_btn_bg)) : (getDrawableFromResource(sureBtn, R.drawable.dialog_btn_bg_right)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full pass (0x100), and the same three listener objects are reused
            // each time.
            this.cancelBtn.setOnClickListener(mCallback5);
            this.middleBtn.setOnClickListener(mCallback6);
            this.sureBtn.setOnClickListener(mCallback7);
        }
        // The cancel text's visibility also drives verticalLine2, so the divider disappears with
        // the button.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.cancelBtn.setText(stringUtilsConvertNullStringViewModelMDialogCancelTxtGet);
            this.cancelBtn.setVisibility(viewModelMDialogCancelTxtViewGONEViewVISIBLE);
            this.verticalLine2.setVisibility(viewModelMDialogCancelTxtViewGONEViewVISIBLE);
        }
        // The middle text's visibility also drives verticalLine.
        if ((dirtyFlags & 0x181L) != 0) {
            this.middleBtn.setText(stringUtilsConvertNullStringViewModelMDialogMiddleTxtGet);
            this.middleBtn.setVisibility(viewModelMDialogMiddleTxtViewGONEViewVISIBLE);
            this.verticalLine.setVisibility(viewModelMDialogMiddleTxtViewGONEViewVISIBLE);
        }
        // Only gravity is updated here, so toggling mMsgGravityCenter leaves the message's text
        // and visibility as they were.
        if ((dirtyFlags & 0x190L) != 0) {
            this.msgTxt.setGravity(viewModelMMsgGravityCenterGravityCenterGravityLeft);
        }
        // Text and visibility come from the 0x182 group, independent of the gravity update above.
        if ((dirtyFlags & 0x182L) != 0) {
            this.msgTxt.setText(stringUtilsConvertNullStringViewModelMDialogMsgTxtGet);
            this.msgTxt.setVisibility(viewModelMDialogMsgTxtViewGONEViewVISIBLE);
        }
        // Applies the drawable chosen in the single-button group through
        // ViewBindingAdapter.setBackground.
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.sureBtn, viewModelIsSingleBtnDialogDialogBtnBgDialogBtnBgRight);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.sureBtn.setText(stringUtilsConvertNullStringViewModelMDialogSureTxtGet);
            this.sureBtn.setVisibility(viewModelMDialogSureTxtViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.titleTxt.setText(stringUtilsConvertNullStringViewModelMDialogTitleTxtGet);
            this.titleTxt.setVisibility(viewModelMDialogTitleTxtViewGONEViewVISIBLE);
        }
    }
    // Dispatches clicks from the cancel (1), middle (2) and sure (3) buttons to the view model

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each OnClickListener in the constructor. Each branch
        // needs both a view model and a non-null mCallBackId; otherwise the click is dropped
        // without effect.
        switch(sourceId) {
            case 3: {
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                boolean viewModelBooleanTrue = false;
                int viewModelCallBackIdGet = 0;
                android.databinding.ObservableInt viewModelCallBackId = null;

                if ((viewModel) != (null)) {
                    // read viewModel.mCallBackId
                    viewModelCallBackId = viewModel.mCallBackId;


                    viewModelBooleanTrue = (viewModelCallBackId) != (null);
                    if (viewModelBooleanTrue) {




                        // mCallBackId is read at click time, not bind time, so the handler gets
                        // whatever id the view model holds when the button is tapped.
                        viewModelCallBackIdGet = viewModelCallBackId.get();


                        viewModel.onSureClick(callbackArg_0, viewModelCallBackIdGet);
                    }
                }
                break;
            }
            case 1: {
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                boolean viewModelBooleanTrue = false;
                int viewModelCallBackIdGet = 0;
                android.databinding.ObservableInt viewModelCallBackId = null;

                if ((viewModel) != (null)) {
                    // read viewModel.mCallBackId
                    viewModelCallBackId = viewModel.mCallBackId;


                    viewModelBooleanTrue = (viewModelCallBackId) != (null);
                    if (viewModelBooleanTrue) {




                        viewModelCallBackIdGet = viewModelCallBackId.get();


                        viewModel.onCancelClick(callbackArg_0, viewModelCallBackIdGet);
                    }
                }
                break;
            }
            case 2: {
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                boolean viewModelBooleanTrue = false;
                int viewModelCallBackIdGet = 0;
                android.databinding.ObservableInt viewModelCallBackId = null;

                if ((viewModel) != (null)) {
                    // read viewModel.mCallBackId
                    viewModelCallBackId = viewModel.mCallBackId;


                    viewModelBooleanTrue = (viewModelCallBackId) != (null);
                    if (viewModelBooleanTrue) {




                        viewModelCallBackIdGet = viewModelCallBackId.get();


                        viewModel.onMiddleClick(callbackArg_0, viewModelCallBackIdGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDialogMiddleTxt
        flag 1 (0x2L): viewModel.mDialogMsgTxt
        flag 2 (0x4L): viewModel.mDialogTitleTxt
        flag 3 (0x8L): viewModel.mDialogSureTxt
        flag 4 (0x10L): viewModel.mMsgGravityCenter
        flag 5 (0x20L): viewModel.mDialogCancelTxt
        flag 6 (0x40L): viewModel.isSingleBtnDialog
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
