/*
 * Binds a screen's title bar, two buttons, three layouts and three icons to a
 * FileSelectRootDirsViewModel, with seven click listeners that forward taps to view-model methods.
 * The view model is observed in slot 6 and six of its observable fields in slots 0 to 5;
 * executeBindings re-registers each field whenever it reads it, so notifications come from the
 * current model's fields. Each change handler ORs one bit into mDirtyFlags under a lock and
 * requests a rebind, and executeBindings takes and clears the bits and recomputes only the
 * sections whose masks match. Bits 0x40 (new view model) and 0x80 (full pass) are in every
 * view-model section mask, so either refreshes everything the model feeds.
 */
package app.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;
import com.lorvito.library.widget.TitleBar;

import app.binding3.AppUtils;
import app.view.listener.PositionClickListener;

/**
 * Implements ClickCallback so all seven PositionClickListener instances route into one
 * _internalCallbackOnClick.
 */
public class FileSelectRootDirsBinding2 extends FileSelectRootDirsBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 are found by view id, not by tag; they are passed to the parent but not
        // bound, and only the tagged slots 0 to 8 have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon1, 9);
        sViewsWithIds.put(R.id.tv_my_space, 10);
        sViewsWithIds.put(R.id.img_icon2, 11);
        sViewsWithIds.put(R.id.tv_share_moment, 12);
        sViewsWithIds.put(R.id.img_select_udisk, 13);
        sViewsWithIds.put(R.id.img_icon3, 14);
        sViewsWithIds.put(R.id.tv_udisk, 15);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor; each wraps this binding with the id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    public final View.OnClickListener usbClickCallback;
    @Nullable
    public final View.OnClickListener mySpaceClickCallback;
    @Nullable
    public final View.OnClickListener saveClickCallback;
    @Nullable
    public final View.OnClickListener selectMySpaceCallback;
    @Nullable
    public final View.OnClickListener shareMomentClickCallback;
    @Nullable
    public final View.OnClickListener cancelClickCallback;
    @Nullable
    public final View.OnClickListener selectShareMomentCallback;

    public FileSelectRootDirsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array, slots 0 to 15, which the private constructor casts
        // and hands to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FileSelectRootDirsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observation slots: 0 to 5 for the view model's observable fields and
        // 6 for the view model itself.
        super(bindingComponent, root, 7
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (TitleBar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            );
        // Clears the markers mapBindings used to find the tagged views in slots 0 to 8.
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.listLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.addIcon.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Each listener pairs this binding with an id; ids 1 to 7 are exactly the case labels in
        // _internalCallbackOnClick.
        usbClickCallback = new PositionClickListener(this, 5);
        mySpaceClickCallback = new PositionClickListener(this, 1);
        saveClickCallback = new PositionClickListener(this, 6);
        selectMySpaceCallback = new PositionClickListener(this, 2);
        shareMomentClickCallback = new PositionClickListener(this, 3);
        cancelClickCallback = new PositionClickListener(this, 7);
        selectShareMomentCallback = new PositionClickListener(this, 4);
        // Replaces the all-ones starting flags with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * 0x80 alone reaches every section, because the outer test is 0xff and every inner mask
     * contains 0x80; it is also the only bit that attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the branch-free window between a setter and the next
     * executeBindings.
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
     * Only BR.viewModel is accepted; any other id returns false, and a value of another type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((FileSelectRootDirsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Moves slot 6 to the new model before storing it, then sets 0x40. Slots 0 to 5 still observe
     * the old model's fields until executeBindings runs, where each section re-reads its field
     * from the new model and re-registers it.
     */
    public void setViewModel(@Nullable FileSelectRootDirsViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each case maps a slot to the bit 1 << slot: 0 savePathTitle 0x1, 1 saveButtonText 0x2, 2
     * saveEnabled 0x4, 3 shareMomentEnabled 0x8, 4 hasRootDirs 0x10, 5 usbEnabled 0x20, 6 the view
     * model 0x40. Go by the slot, not the handler name, when changing one; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onTitleChanged(fieldId);
            }
            case 1 : {
                ObservableField<?> field = (ObservableField<?>) object;
                return onTitleTextChanged(fieldId);
            }
            case 2 : {
                ObservableBoolean flag = (ObservableBoolean) object;
                return onMySpaceSelectedChanged(fieldId);
            }
            case 3 : {
                ObservableBoolean flag = (ObservableBoolean) object;
                return onUsbVisibleChanged(fieldId);
            }
            case 4 : {
                ObservableBoolean flag = (ObservableBoolean) object;
                return onShareMomentSelectedChanged(fieldId);
            }
            case 5 : {
                ObservableBoolean flag = (ObservableBoolean) object;
                return onRootSelectedChanged(fieldId);
            }
            case 6 : {
                FileSelectRootDirsViewModel model = (FileSelectRootDirsViewModel) object;
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Like each handler below, it acts only on fieldId 0, the id an ObservableField or
     * ObservableBoolean sends when set; any other id returns false and causes no rebind.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds saveButtonText, whose text is applied by the 0xc2 section.
     */
    public final boolean onTitleTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds saveEnabled; bit 0x4 drives the visibility of bottomBarLayout and listLayout
     * through mask 0xc4.
     */
    public final boolean onMySpaceSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds shareMomentEnabled; bit 0x8 falls in masks 0xe8 and 0xc8, refreshing the
     * addIcon drawable and the cancelButton background.
     */
    public final boolean onUsbVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds hasRootDirs; bit 0x10 only reaches the 0xd0 section for emptyLayout.
     */
    public final boolean onShareMomentSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds usbEnabled; bit 0x20 falls in 0xe0 and 0xe8, so it updates backIcon and also
     * the cancelButton background.
     */
    public final boolean onRootSelectedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, so a model notification for one specific property does not rebind;
     * 0x40 makes every section re-read its field.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags, reads each needed value from the model and its fields, then
     * applies them to views, each step gated by a mask of the bits it depends on.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means changes made during this pass set fresh bits
        // and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileSelectRootDirsViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSaveButtonText = null;
        ObservableBoolean viewModelSaveEnabled = null;
        ObservableBoolean viewModelShareMomentEnabled = null;
        ObservableBoolean viewModelHasRootDirs = null;
        ObservableBoolean viewModelUsbEnabled = null;
        String viewModelTitleGet = null;
        String viewModelSaveButtonTextGet = null;
        boolean viewModelSaveEnabledGet = false;
        boolean viewModelShareMomentEnabledGet = false;
        boolean viewModelHasRootDirsGet = false;
        boolean viewModelUsbEnabledGet = false;
        int saveEnabledVisibility = 0;
        Drawable cancelButtonBackground = null;
        Drawable addIconDrawable = null;
        Drawable backIconDrawable = null;

        // 0xff covers the stored bits 0x1 to 0x80; the branch bits from 0x100 up are set only on
        // this local copy.
        if ((dirtyFlags & 0xffL) != 0) {
            // With a null model the field stays null, updateRegistration with null clears slot 0,
            // and the title text stays null.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.savePathTitle
                            viewModelTitle = viewModel.savePathTitle;
                        }
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.savePathTitle.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.saveButtonText
                            viewModelSaveButtonText = viewModel.saveButtonText;
                        }
                        updateRegistration(1, viewModelSaveButtonText);


                        if (viewModelSaveButtonText != null) {
                            // read viewModel.saveButtonText.get()
                            viewModelSaveButtonTextGet = viewModelSaveButtonText.get();
                        }
            }
            // saveEnabled true makes both layouts GONE; false, or a missing model or field, makes
            // them VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.saveEnabled
                            viewModelSaveEnabled = viewModel.saveEnabled;
                        }
                        updateRegistration(2, viewModelSaveEnabled);


                        if (viewModelSaveEnabled != null) {
                            // read viewModel.saveEnabled.get()
                            viewModelSaveEnabledGet = viewModelSaveEnabled.get();
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelSaveEnabledGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.saveEnabled.get() ? View.GONE : View.VISIBLE
                        saveEnabledVisibility = ((viewModelSaveEnabledGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0xe8 also includes usbEnabled's bit 0x20 because the cancelButton background
            // below needs shareMomentEnabled too; addIcon is rebuilt only under the narrower 0xc8.
            if ((dirtyFlags & 0xe8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shareMomentEnabled
                            viewModelShareMomentEnabled = viewModel.shareMomentEnabled;
                        }
                        updateRegistration(3, viewModelShareMomentEnabled);


                        if (viewModelShareMomentEnabled != null) {
                            // read viewModel.shareMomentEnabled.get()
                            viewModelShareMomentEnabledGet = viewModelShareMomentEnabled.get();
                        }
                    if((dirtyFlags & 0xe8L) != 0) {
                        if(viewModelShareMomentEnabledGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // Example: only usbEnabled changing gives dirtyFlags 0x20, which passes 0xe8
                    // but not 0xc8, so addIcon keeps its drawable.
                    if((dirtyFlags & 0xc8L) != 0) {
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(viewModelShareMomentEnabledGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // read viewModel.shareMomentEnabled.get() ? ic_radio_btn_press : ic_radio_btn_normal
                        addIconDrawable = ((viewModelShareMomentEnabledGet) ? (getDrawableFromResource(addIcon, R.drawable.ic_radio_btn_press)) : (getDrawableFromResource(addIcon, R.drawable.ic_radio_btn_normal)));
                    }
            }
            // hasRootDirs is handed to AppUtils.setLayoutVisibility with emptyLayout; false is
            // passed when the model or field is null.
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasRootDirs
                            viewModelHasRootDirs = viewModel.hasRootDirs;
                        }
                        updateRegistration(4, viewModelHasRootDirs);


                        if (viewModelHasRootDirs != null) {
                            // read viewModel.hasRootDirs.get()
                            viewModelHasRootDirsGet = viewModelHasRootDirs.get();
                        }
            }
            // backIconDrawable is computed here from usbEnabled alone, before the OR below
            // overwrites the local.
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.usbEnabled
                            viewModelUsbEnabled = viewModel.usbEnabled;
                        }
                        updateRegistration(5, viewModelUsbEnabled);


                        if (viewModelUsbEnabled != null) {
                            // read viewModel.usbEnabled.get()
                            viewModelUsbEnabledGet = viewModelUsbEnabled.get();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelUsbEnabledGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.usbEnabled.get() ? ic_radio_btn_press : ic_radio_btn_normal
                        backIconDrawable = ((viewModelUsbEnabledGet) ? (getDrawableFromResource(backIcon, R.drawable.ic_radio_btn_press)) : (getDrawableFromResource(backIcon, R.drawable.ic_radio_btn_normal)));
            }
        }
        // usbEnabled is also needed for the button background when shareMomentEnabled is false
        if ((dirtyFlags & 0x4000L) != 0) {
                        // 0x4000 was set above only when shareMomentEnabled read false. usbEnabled
                        // is read again here because its own section may not have run: dirtyFlags
                        // 0x8 skips the 0xe0 block and would leave the local false.
                        if (viewModel != null) {
                            viewModelUsbEnabled = viewModel.usbEnabled;
                        }
                        updateRegistration(5, viewModelUsbEnabled);
                        if (viewModelUsbEnabled != null) {
                            viewModelUsbEnabledGet = viewModelUsbEnabled.get();
                        }
        }
        // The local becomes shareMomentEnabled OR usbEnabled: shareMoment true gives the blue
        // oval, shareMoment false with usb true also blue, both false the baby-blue one. Only the
        // background uses this, since backIconDrawable was already set.
        if ((dirtyFlags & 0xe8L) != 0) {
                        // shareMomentEnabled || usbEnabled
                        if (viewModelShareMomentEnabledGet) {
                            viewModelUsbEnabledGet = true;
                        }
                    if((dirtyFlags & 0xe8L) != 0) {
                        if(viewModelUsbEnabledGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        cancelButtonBackground = ((viewModelUsbEnabledGet) ? (getDrawableFromResource(cancelButton, R.drawable.common_btn_oval_blue)) : (getDrawableFromResource(cancelButton, R.drawable.common_btn_oval_baby_blue)));
        }

        // Applied whenever either input bit, the model, or a full pass is present.
        if ((dirtyFlags & 0xe8L) != 0) {

            ViewBindingAdapter.setBackground(this.cancelButton, cancelButtonBackground);
        }
        // Listeners are attached only on the full pass, not on a model swap; they are final and
        // reach the current mViewModel when tapped.
        if ((dirtyFlags & 0x80L) != 0) {

            this.saveButton.setOnClickListener(cancelClickCallback);
            this.cancelButton.setOnClickListener(saveClickCallback);
            this.bottomBarLayout.setOnClickListener(mySpaceClickCallback);
            this.listLayout.setOnClickListener(shareMomentClickCallback);
            this.emptyLayout.setOnClickListener(usbClickCallback);
            this.addIcon.setOnClickListener(selectMySpaceCallback);
            this.backIcon.setOnClickListener(selectShareMomentCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.cancelButton, viewModelSaveButtonTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.bottomBarLayout.setVisibility(saveEnabledVisibility);
            this.listLayout.setVisibility(saveEnabledVisibility);
        }
        // Uses the value read under 0xd0; it stays false when the model or field is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            AppUtils.setLayoutVisibility(this.emptyLayout, viewModelHasRootDirsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.addIcon, addIconDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
        }
        // Title text follows savePathTitle through bit 0x1, while the title bar receives the model
        // itself only on a model swap or full pass (0xc0).
        if ((dirtyFlags & 0xc1L) != 0) {

            TitleBar.setTitleTxt(this.titleBar, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }

    /**
     * Each case re-reads mViewModel at tap time, so a model set after the listeners were attached
     * still gets the tap; with no model it is dropped, and an id outside 1 to 7 matches no case
     * and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel
        FileSelectRootDirsViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            // Case order differs from id order; ids map as 1 onMySpaceClick, 2 onSelectedMySpace,
            // 3 onShareMomentClick, 4 onSelectedShareMoment, 5 onUSBClick, 6 onSaveClick, 7
            // onCancel.
            case 5: {
                // viewModel
                viewModel = this.mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onUSBClick(view);
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = this.mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onMySpaceClick(view);
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = this.mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onSaveClick(view);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = this.mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onSelectedMySpace(view);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = this.mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onShareMomentClick(view);
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = this.mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onCancel(view);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = this.mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.onSelectedShareMoment(view);
                }
                break;
            }
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll resets it to 0x80. Bits 0x1 to 0x20 are
     * the six field slots, 0x40 the view model, 0x80 the full pass; this class reads and writes it
     * under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
