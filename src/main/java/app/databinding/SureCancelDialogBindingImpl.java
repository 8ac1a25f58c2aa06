/*
 * Keeps a confirm/cancel dialog layout in step with a BgLoadingSureCancelDialogViewModel. Eleven
 * watched objects, ten observables on the view model plus the view model itself, each own one bit
 * of mDirtyFlags, and a twelfth bit, 0x800, stands for a full refresh. A new view model or a
 * change on any watched observable sets its bit and asks for a rebind. executeBindings then
 * snapshots and clears the flags, recomputes only the values whose own bit, the view-model bit or
 * the full-refresh bit is set, and writes them to the views. Six click listeners, attached only on
 * a full refresh, reach the view model's cancel, middle and sure handlers through
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import app.databinding.listener.ClickCallbackListener;
import app.util.CommonUtils;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

/**
 * Implementing ClickCallbackListener.Callback lets one method serve all six listeners; they are
 * told apart only by the int id each was built with.
 */
public class SureCancelDialogBindingImpl extends BgLoadingSureCancelDialogBinding implements ClickCallbackListener.Callback {

    /**
     * Views with no binding expression are found by resource id; the single entry sends the view
     * with id horizon_2_line to slot 14 of the bindings array, which the private constructor
     * passes to the base class as a plain View.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizon_2_line, 14);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Holds bindings[10]; its visibility follows the horizontal-button flag, VISIBLE when that
     * flag is true.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView11;
    /**
     * Holds bindings[4]; its visibility is always the opposite of mboundView11's, so exactly one
     * of the two containers is shown after each pass of the 0xd00 block.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView4;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mOnCancelClickListener;
    /**
     * Built with source id 5 and attached to tvContent, so its clicks reach onMiddleClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mOnMiddleClickListenerAlt;
    /**
     * Built with source id 2 and attached to btnSure, so its clicks reach onMiddleClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mOnMiddleClickListener;
    /**
     * Built with source id 1 and attached to btnCancel, so its clicks reach onCancelClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mOnCancelClickListenerAlt;
    /**
     * Built with source id 4 and attached to tvTitle, so its clicks reach onSureClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mOnSureClickListener;
    /**
     * Built with source id 3 and attached to btnConfirm, so its clicks reach onSureClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mOnSureClickListenerAlt;

    /**
     * mapBindings walks the view tree under root into a 15-slot array, indices 0 to 14, which the
     * private constructor unpacks by index.
     */
    public SureCancelDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SureCancelDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of local observable ids, 0 to 10, used by updateRegistration and
        // onFieldChange; each cast fixes which slot becomes which base-class view field, in the
        // base constructor's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags frees the views' tags once mapBindings has found them; setRootTag then
        // ties this binding to the root view.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnSure.setTag(null);
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.support.constraint.ConstraintLayout) bindings[10];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvExtra.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mOnCancelClickListener = new ClickCallbackListener(this, 6);
        // Each ClickCallbackListener keeps this object and a source id; the ids 1 to 6 must stay
        // distinct and match the cases in _internalCallbackOnClick, or clicks go nowhere or to the
        // wrong handler.
        mOnMiddleClickListener = new ClickCallbackListener(this, 2);
        mOnMiddleClickListenerAlt = new ClickCallbackListener(this, 5);
        mOnCancelClickListenerAlt = new ClickCallbackListener(this, 1);
        mOnSureClickListener = new ClickCallbackListener(this, 4);
        mOnSureClickListenerAlt = new ClickCallbackListener(this, 3);
        // Runs last so that the full-refresh bit is set only after every final field it relies on,
        // including the six listeners, has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every block mask in executeBindings contains 0x800, so
                // this bit alone makes every value be recomputed and the listeners be attached,
                // and any other pending bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending; the check takes the same lock used where flags are set
     * and cleared.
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
     * Only the viewModel variable id is recognised; for it the object is cast, so an object of
     * another type throws ClassCastException, and any other id returns false without touching
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BgLoadingSureCancelDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BgLoadingSureCancelDialogViewModel ViewModel) {
        // Local id 10 watches the view model object itself, so a later whole-object change
        // notification reaches onChangeViewModel.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every block mask in executeBindings (0xc01 through 0xe00), so a new
            // view model, null included, makes every value be re-read from it; listeners are not
            // re-attached because 0x800 stays clear.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each local id is the one the matching observable is registered under in executeBindings: 0
     * drawable, 1 middle text, 2 message, 3 title, 4 sure text, 5 middle colour flag, 6 gravity
     * flag, 7 cancel text, 8 horizontal flag, 9 single-button flag, 10 the view model; any other
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsgStartDrawable(fieldId);
            case 1 :
                return onChangeMiddleTxt(fieldId);
            case 2 :
                return onChangeMsgTxt(fieldId);
            case 3 :
                return onChangeTitleTxt(fieldId);
            case 4 :
                return onChangeSureTxt(fieldId);
            case 5 :
                return onChangeMiddleTextColorFlag(fieldId);
            case 6 :
                return onChangeMsgGravityCenter(fieldId);
            case 7 :
                return onChangeCancelTxt(fieldId);
            case 8 :
                return onChangeBottomHorizontalFlag(fieldId);
            case 9 :
                return onChangeSingleBtnFlag(fieldId);
            case 10 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeMsgStartDrawable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiddleTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMsgTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSureTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read only by the 0xc20 block, which recolours btnSure and tvContent.
     */
    public final boolean onChangeMiddleTextColorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is read only by the 0xc40 block, which sets tvMessage's gravity.
     */
    public final boolean onChangeMsgGravityCenter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCancelTxt(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is read only by the 0xd00 block, which switches the two containers and tvMessage's
     * text colour.
     */
    public final boolean onChangeBottomHorizontalFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is read only by the 0xe00 block, which picks btnConfirm's background.
     */
    public final boolean onChangeSingleBtnFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    /**
     * Shares bit 0x400 with setViewModel, so a whole-object notification from the view model
     * refreshes every value just as replacing the view model does.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the values whose inputs are marked dirty and writes each to its views; a
     * value whose block is skipped is neither read nor written, so views keep what an earlier pass
     * gave them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
        // When the view model or one of its observables is null, the matching .get() result stays
        // null or false, and each block works from that: for example, every boolean flag below
        // then takes its false branch.
        Drawable viewModelDialogMsgStartDrawableGet = null;
        String middleText = null;
        int middleVisibility = 0;
        String msgText = null;
        int msgVisibility = 0;
        String titleText = null;
        int titleVisibility = 0;
        String sureText = null;
        int sureVisibility = 0;
        int tvContentTextColor = 0;
        int btnSureTextColor = 0;
        int msgGravity = 0;
        String cancelText = null;
        int cancelVisibility = 0;
        int horizontalBtnVisibility = 0;
        int verticalBtnVisibility = 0;
        int msgTextColor = 0;
        Drawable btnConfirmBackground = null;

        // 0xfff covers all twelve input bits. Each block below tests its own bit together with
        // 0x400 and 0x800; for example, if only the message text changed, dirtyFlags is 0x4, so
        // 0x4 & 0xc04 is nonzero and the message block runs, while 0x4 & 0xc08 is zero and the
        // title block is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<Drawable> viewModelDialogMsgStartDrawable = null;
                        if (viewModel != null) {
                            // read viewModel.mDialogMsgStartDrawable
                            viewModelDialogMsgStartDrawable = viewModel.mDialogMsgStartDrawable;
                        }
                        // Registering on every pass keeps local id 0 pointed at whichever
                        // observable the view model holds now, so a replaced ObservableField
                        // instance is watched in place of the old one.
                        updateRegistration(0, viewModelDialogMsgStartDrawable);
                        if (viewModelDialogMsgStartDrawable != null) {
                            // read viewModel.mDialogMsgStartDrawable.get()
                            viewModelDialogMsgStartDrawableGet = viewModelDialogMsgStartDrawable.get();
                        }
                }


                // The middle text feeds three views later: btnSure and tvContent receive the text,
                // and those two plus dividerTop share middleVisibility, GONE when
                // CommonUtils.isEmpty reports the text empty, VISIBLE otherwise.
                if (((dirtyFlags & 0xc02L) != 0)) {
                        ObservableField<String> viewModelDialogMiddleTxt = null;
                        String viewModelDialogMiddleTxtGet = null;
                        if (viewModel != null) {
                            // read viewModel.mDialogMiddleTxt
                            viewModelDialogMiddleTxt = viewModel.mDialogMiddleTxt;
                        }
                        updateRegistration(1, viewModelDialogMiddleTxt);
                        if (viewModelDialogMiddleTxt != null) {
                            // read viewModel.mDialogMiddleTxt.get()
                            viewModelDialogMiddleTxtGet = viewModelDialogMiddleTxt.get();
                        }

                        // read CommonUtils.isEmpty(viewModel.mDialogMiddleTxt.get())
                        boolean middleTxtEmpty = CommonUtils.isEmpty(viewModelDialogMiddleTxtGet);
                        // read CommonUtils.nullToEmpty(viewModel.mDialogMiddleTxt.get())
                        middleText = CommonUtils.nullToEmpty(viewModelDialogMiddleTxtGet);
                        if((dirtyFlags & 0xc02L) != 0) {
                                if(middleTxtEmpty) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                    // read CommonUtils.isEmpty(viewModel.mDialogMiddleTxt.get()) ? View.GONE : View.VISIBLE
                    middleVisibility = ((middleTxtEmpty) ? (View.GONE) : (View.VISIBLE));
                }


                // The message text goes only to tvMessage, which is hidden with GONE when the text
                // tests empty; its gravity and text colour come from two other blocks with their
                // own bits.
                if (((dirtyFlags & 0xc04L) != 0)) {
                        ObservableField<String> viewModelDialogMsgTxt = null;
                        String viewModelDialogMsgTxtGet = null;
                        if (viewModel != null) {
                            // read viewModel.mDialogMsgTxt
                            viewModelDialogMsgTxt = viewModel.mDialogMsgTxt;
                        }
                        updateRegistration(2, viewModelDialogMsgTxt);
                        if (viewModelDialogMsgTxt != null) {
                            // read viewModel.mDialogMsgTxt.get()
                            viewModelDialogMsgTxtGet = viewModelDialogMsgTxt.get();
                        }

                        // read CommonUtils.nullToEmpty(viewModel.mDialogMsgTxt.get())
                        msgText = CommonUtils.nullToEmpty(viewModelDialogMsgTxtGet);
                        // read CommonUtils.isEmpty(viewModel.mDialogMsgTxt.get())
                        boolean msgTxtEmpty = CommonUtils.isEmpty(viewModelDialogMsgTxtGet);
                        if((dirtyFlags & 0xc04L) != 0) {
                                if(msgTxtEmpty) {
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x400000L;
                                }
                        }
                    // read CommonUtils.isEmpty(viewModel.mDialogMsgTxt.get()) ? View.GONE : View.VISIBLE
                    msgVisibility = ((msgTxtEmpty) ? (View.GONE) : (View.VISIBLE));
                }


                // The title text is written to tvExtra, which is hidden with GONE when the text
                // tests empty.
                if (((dirtyFlags & 0xc08L) != 0)) {
                        ObservableField<String> viewModelDialogTitleTxt = null;
                        String viewModelDialogTitleTxtGet = null;
                        if (viewModel != null) {
                            // read viewModel.mDialogTitleTxt
                            viewModelDialogTitleTxt = viewModel.mDialogTitleTxt;
                        }
                        updateRegistration(3, viewModelDialogTitleTxt);
                        if (viewModelDialogTitleTxt != null) {
                            // read viewModel.mDialogTitleTxt.get()
                            viewModelDialogTitleTxtGet = viewModelDialogTitleTxt.get();
                        }

                        // read CommonUtils.nullToEmpty(viewModel.mDialogTitleTxt.get())
                        titleText = CommonUtils.nullToEmpty(viewModelDialogTitleTxtGet);
                        // read CommonUtils.isEmpty(viewModel.mDialogTitleTxt.get())
                        boolean titleTxtEmpty = CommonUtils.isEmpty(viewModelDialogTitleTxtGet);
                        if((dirtyFlags & 0xc08L) != 0) {
                                if(titleTxtEmpty) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                        }
                    // read CommonUtils.isEmpty(viewModel.mDialogTitleTxt.get()) ? View.GONE : View.VISIBLE
                    titleVisibility = ((titleTxtEmpty) ? (View.GONE) : (View.VISIBLE));
                }


                // The sure text is written to both btnConfirm and tvTitle, and both take
                // sureVisibility, GONE when the text tests empty.
                if (((dirtyFlags & 0xc10L) != 0)) {
                        ObservableField<String> viewModelDialogSureTxt = null;
                        String viewModelDialogSureTxtGet = null;
                        if (viewModel != null) {
                            // read viewModel.mDialogSureTxt
                            viewModelDialogSureTxt = viewModel.mDialogSureTxt;
                        }
                        updateRegistration(4, viewModelDialogSureTxt);
                        if (viewModelDialogSureTxt != null) {
                            // read viewModel.mDialogSureTxt.get()
                            viewModelDialogSureTxtGet = viewModelDialogSureTxt.get();
                        }

                        // read CommonUtils.isEmpty(viewModel.mDialogSureTxt.get())
                        boolean sureTxtEmpty = CommonUtils.isEmpty(viewModelDialogSureTxtGet);
                        // read CommonUtils.nullToEmpty(viewModel.mDialogSureTxt.get())
                        sureText = CommonUtils.nullToEmpty(viewModelDialogSureTxtGet);
                        if((dirtyFlags & 0xc10L) != 0) {
                                if(sureTxtEmpty) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                        }
                    // read CommonUtils.isEmpty(viewModel.mDialogSureTxt.get()) ? View.GONE : View.VISIBLE
                    sureVisibility = ((sureTxtEmpty) ? (View.GONE) : (View.VISIBLE));
                }


            // One flag picks main_color when true and dialog_text_color when false for both
            // btnSure and tvContent; each colour is resolved through its own view with
            // getColorFromResource, and with no view model the flag reads false.
            if ((dirtyFlags & 0xc20L) != 0) {
                            ObservableBoolean viewModelMiddleTextColorSetMainColor = null;
                            boolean viewModelMiddleTextColorSetMainColorGet = false;
                            if (viewModel != null) {
                                // read viewModel.mMiddleTextColorSetMainColor
                                viewModelMiddleTextColorSetMainColor = viewModel.mMiddleTextColorSetMainColor;
                            }
                            updateRegistration(5, viewModelMiddleTextColorSetMainColor);
                            if (viewModelMiddleTextColorSetMainColor != null) {
                                // read viewModel.mMiddleTextColorSetMainColor.get()
                                viewModelMiddleTextColorSetMainColorGet = viewModelMiddleTextColorSetMainColor.get();
                            }
                        if((dirtyFlags & 0xc20L) != 0) {
                                if(viewModelMiddleTextColorSetMainColorGet) {
                                        dirtyFlags |= 0x2000000L;
                                        dirtyFlags |= 0x80000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000L;
                                        dirtyFlags |= 0x40000000L;
                                }
                        }
                            // read viewModel.mMiddleTextColorSetMainColor.get() ? @color/main_color : @color/dialog_text_color
                            btnSureTextColor = ((viewModelMiddleTextColorSetMainColorGet) ? (getColorFromResource(btnSure, R.color.main_color)) : (getColorFromResource(btnSure, R.color.dialog_text_color)));
                            tvContentTextColor = ((viewModelMiddleTextColorSetMainColorGet) ? (getColorFromResource(tvContent, R.color.main_color)) : (getColorFromResource(tvContent, R.color.dialog_text_color)));
                }


            // A true flag centres the message with Gravity.CENTER; false, which is also the result
            // with no view model, gives Gravity.LEFT.
            if ((dirtyFlags & 0xc40L) != 0) {
                            ObservableBoolean viewModelMsgGravityCenter = null;
                            boolean viewModelMsgGravityCenterGet = false;
                            if (viewModel != null) {
                                // read viewModel.mMsgGravityCenter
                                viewModelMsgGravityCenter = viewModel.mMsgGravityCenter;
                            }
                            updateRegistration(6, viewModelMsgGravityCenter);
                            if (viewModelMsgGravityCenter != null) {
                                // read viewModel.mMsgGravityCenter.get()
                                viewModelMsgGravityCenterGet = viewModelMsgGravityCenter.get();
                            }
                        if((dirtyFlags & 0xc40L) != 0) {
                                if(viewModelMsgGravityCenterGet) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                        }
                    // read viewModel.mMsgGravityCenter.get() ? Gravity.CENTER : Gravity.LEFT
                    msgGravity = ((viewModelMsgGravityCenterGet) ? (Gravity.CENTER) : (Gravity.LEFT));
                }


                // The cancel text goes to btnCancel and tvSubtitle, and those two plus
                // dividerBottom share cancelVisibility, GONE when the text tests empty.
                if (((dirtyFlags & 0xc80L) != 0)) {
                        ObservableField<String> viewModelDialogCancelTxt = null;
                        String viewModelDialogCancelTxtGet = null;
                        if (viewModel != null) {
                            // read viewModel.mDialogCancelTxt
                            viewModelDialogCancelTxt = viewModel.mDialogCancelTxt;
                        }
                        updateRegistration(7, viewModelDialogCancelTxt);
                        if (viewModelDialogCancelTxt != null) {
                            // read viewModel.mDialogCancelTxt.get()
                            viewModelDialogCancelTxtGet = viewModelDialogCancelTxt.get();
                        }

                        // read CommonUtils.isEmpty(viewModel.mDialogCancelTxt.get())
                        boolean cancelTxtEmpty = CommonUtils.isEmpty(viewModelDialogCancelTxtGet);
                        // read CommonUtils.nullToEmpty(viewModel.mDialogCancelTxt.get())
                        cancelText = CommonUtils.nullToEmpty(viewModelDialogCancelTxtGet);
                        if((dirtyFlags & 0xc80L) != 0) {
                                if(cancelTxtEmpty) {
                                        dirtyFlags |= 0x200000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000L;
                                }
                        }
                        // read CommonUtils.isEmpty(viewModel.mDialogCancelTxt.get()) ? View.GONE : View.VISIBLE
                        cancelVisibility = ((cancelTxtEmpty) ? (View.GONE) : (View.VISIBLE));
                    }


                    // Mask 0xd00 is 0x800 | 0x400 | 0x100. True gives mboundView11 VISIBLE,
                    // mboundView4 GONE and tvMessage text_hint_color; false, the default with no
                    // view model, gives mboundView11 GONE, mboundView4 VISIBLE and
                    // dialog_text_color.
                    if (((dirtyFlags & 0xd00L) != 0)) {
                            ObservableBoolean viewModelIsBottomHorizontalBtnDialog = null;
                            boolean viewModelIsBottomHorizontalBtnDialogGet = false;
                            if (viewModel != null) {
                                // read viewModel.isBottomHorizontalBtnDialog
                                viewModelIsBottomHorizontalBtnDialog = viewModel.isBottomHorizontalBtnDialog;
                            }
                            updateRegistration(8, viewModelIsBottomHorizontalBtnDialog);
                            if (viewModelIsBottomHorizontalBtnDialog != null) {
                                // read viewModel.isBottomHorizontalBtnDialog.get()
                                viewModelIsBottomHorizontalBtnDialogGet = viewModelIsBottomHorizontalBtnDialog.get();
                            }

                        if((dirtyFlags & 0xd00L) != 0) {
                                if(viewModelIsBottomHorizontalBtnDialogGet) {
                                        dirtyFlags |= 0x8000000L;
                                        dirtyFlags |= 0x20000000L;
                                        dirtyFlags |= 0x800000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                        dirtyFlags |= 0x10000000L;
                                        dirtyFlags |= 0x400000000L;
                                }
                        }


                        // read viewModel.isBottomHorizontalBtnDialog.get() ? @color/text_hint_color : @color/dialog_text_color
                        msgTextColor = ((viewModelIsBottomHorizontalBtnDialogGet) ? (getColorFromResource(tvMessage, R.color.text_hint_color)) : (getColorFromResource(tvMessage, R.color.dialog_text_color)));
                        // read viewModel.isBottomHorizontalBtnDialog.get() ? View.VISIBLE : View.GONE
                        horizontalBtnVisibility = ((viewModelIsBottomHorizontalBtnDialogGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isBottomHorizontalBtnDialog.get() ? View.GONE : View.VISIBLE
                        verticalBtnVisibility = ((viewModelIsBottomHorizontalBtnDialogGet) ? (View.GONE) : (View.VISIBLE));
                    }


                    // Mask 0xe00 is 0x800 | 0x400 | 0x200. True gives btnConfirm the dialog_btn_bg
                    // drawable and false gives dialog_btn_bg_right, each resolved through
                    // btnConfirm with getDrawableFromResource.
                    if (((dirtyFlags & 0xe00L) != 0)) {
                            ObservableBoolean viewModelIsSingleBtnDialog = null;
                            boolean viewModelIsSingleBtnDialogGet = false;
                            if (viewModel != null) {
                                // read viewModel.isSingleBtnDialog
                                viewModelIsSingleBtnDialog = viewModel.isSingleBtnDialog;
                            }
                            updateRegistration(9, viewModelIsSingleBtnDialog);
                            if (viewModelIsSingleBtnDialog != null) {
                                // read viewModel.isSingleBtnDialog.get()
                                viewModelIsSingleBtnDialogGet = viewModelIsSingleBtnDialog.get();
                            }

                        if((dirtyFlags & 0xe00L) != 0) {
                                if(viewModelIsSingleBtnDialogGet) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                        }


                        // read viewModel.isSingleBtnDialog.get() ? @drawable/dialog_btn_bg : @drawable/dialog_btn_bg_right
                        btnConfirmBackground = ((viewModelIsSingleBtnDialogGet) ? (getDrawableFromResource(btnConfirm, R.drawable.dialog_btn_bg)) : (getDrawableFromResource(btnConfirm, R.drawable.dialog_btn_bg_right)));
                    }
            }
            // Only the full-refresh bit attaches listeners; they are final and do not depend on
            // the view model, so setViewModel (0x400) leaves them in place. btnCancel and
            // tvSubtitle lead to onCancelClick, btnSure and tvContent to onMiddleClick, btnConfirm
            // and tvTitle to onSureClick.
            if ((dirtyFlags & 0x800L) != 0) {
                this.btnCancel.setOnClickListener(mOnCancelClickListenerAlt);
                this.btnSure.setOnClickListener(mOnMiddleClickListener);
                this.btnConfirm.setOnClickListener(mOnSureClickListenerAlt);
                this.tvSubtitle.setOnClickListener(mOnCancelClickListener);
                this.tvContent.setOnClickListener(mOnMiddleClickListenerAlt);
                this.tvTitle.setOnClickListener(mOnSureClickListener);
            }
        // Each setter group uses the same mask as the block that computed its values, so a view is
        // written only in a pass that recomputed them; a skipped block leaves its locals at their
        // defaults, which must not reach the views.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.tvMessage.setGravity(msgGravity);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.tvMessage.setVisibility(msgVisibility);
            this.tvMessage.setText(msgText);
        }
        // Passes the drawable read from the view model straight to ivIcon, null included when
        // there is no view model or no drawable.
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelDialogMsgStartDrawableGet);
        }
        // Both views get the colour chosen by the same flag, each resolved through its own view.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.btnSure.setTextColor(btnSureTextColor);
            this.tvContent.setTextColor(tvContentTextColor);
        }
        // btnSure and tvContent show the same middle text, and dividerTop is shown or hidden
        // together with them.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.btnSure.setText(middleText);
            this.btnSure.setVisibility(middleVisibility);
            this.dividerTop.setVisibility(middleVisibility);
            this.tvContent.setText(middleText);
            this.tvContent.setVisibility(middleVisibility);
        }
        // Only tvExtra shows the title text.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.tvExtra.setText(titleText);
            this.tvExtra.setVisibility(titleVisibility);
        }
        // btnCancel and tvSubtitle show the same cancel text, and dividerBottom is shown or hidden
        // together with them.
        if ((dirtyFlags & 0xc80L) != 0) {
            this.btnCancel.setText(cancelText);
            this.btnCancel.setVisibility(cancelVisibility);
            this.dividerBottom.setVisibility(cancelVisibility);
            this.tvSubtitle.setText(cancelText);
            this.tvSubtitle.setVisibility(cancelVisibility);
        }
        // btnConfirm and tvTitle show the same sure text and share its visibility.
        if ((dirtyFlags & 0xc10L) != 0) {
                this.btnConfirm.setText(sureText);
            this.btnConfirm.setVisibility(sureVisibility);
            this.tvTitle.setText(sureText);
            this.tvTitle.setVisibility(sureVisibility);
        }
        // Writes the background chosen by the single-button flag to btnConfirm.
        if ((dirtyFlags & 0xe00L) != 0) {
                ViewBindingAdapter.setBackground(this.btnConfirm, btnConfirmBackground);
        }
        // Shows one container and hides the other, and recolours the message text, all from the
        // horizontal-button flag.
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView11.setVisibility(horizontalBtnVisibility);
            this.mboundView4.setVisibility(verticalBtnVisibility);
            this.tvMessage.setTextColor(msgTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallbackListener in the constructor; ids 1 and 6
        // call onCancelClick, 2 and 5 onMiddleClick, 3 and 4 onSureClick, and any other id is
        // ignored.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                // viewModel.mCallBackId
                ObservableInt viewModelMCallBackId = null;

                // The click is dropped when there is no view model or its mCallBackId is null;
                // otherwise the handler receives the clicked view and the callback id's value at
                // click time.
                if (viewModel != null) {
                    viewModelMCallBackId = viewModel.mCallBackId;
                    if (viewModelMCallBackId != null) {
                        viewModel.onCancelClick(callbackArg_0, viewModelMCallBackId.get());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                // viewModel.mCallBackId
                ObservableInt viewModelMCallBackId = null;

                if (viewModel != null) {
                    viewModelMCallBackId = viewModel.mCallBackId;
                    if (viewModelMCallBackId != null) {
                        viewModel.onCancelClick(callbackArg_0, viewModelMCallBackId.get());
                    }
                }
                break;
            }
            // Same guard as the cancel cases; btnSure's clicks arrive here.
            case 2: {
                // localize variables for thread safety
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                // viewModel.mCallBackId
                ObservableInt viewModelMCallBackId = null;

                if (viewModel != null) {
                    viewModelMCallBackId = viewModel.mCallBackId;
                    if (viewModelMCallBackId != null) {
                        viewModel.onMiddleClick(callbackArg_0, viewModelMCallBackId.get());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                // viewModel.mCallBackId
                ObservableInt viewModelMCallBackId = null;

                if (viewModel != null) {
                    viewModelMCallBackId = viewModel.mCallBackId;
                    if (viewModelMCallBackId != null) {
                        viewModel.onMiddleClick(callbackArg_0, viewModelMCallBackId.get());
                    }
                }
                break;
            }
            // Same guard; tvTitle's clicks arrive here and go to onSureClick.
            case 4: {
                // localize variables for thread safety
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                // viewModel.mCallBackId
                ObservableInt viewModelMCallBackId = null;

                if (viewModel != null) {
                    viewModelMCallBackId = viewModel.mCallBackId;
                    if (viewModelMCallBackId != null) {
                        viewModel.onSureClick(callbackArg_0, viewModelMCallBackId.get());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel viewModel = mViewModel;
                // viewModel.mCallBackId
                ObservableInt viewModelMCallBackId = null;

                if (viewModel != null) {
                    viewModelMCallBackId = viewModel.mCallBackId;
                    if (viewModelMCallBackId != null) {
                        viewModel.onSureClick(callbackArg_0, viewModelMCallBackId.get());
                    }
                }
                break;
            }
        }
    }
}
