/*
 * Connects the screen's views to a FileSelectRootDirsViewModel and keeps them current. Each
 * watched value has one bit in mDirtyFlags. A change to the view model, or to one of its
 * registered ObservableBoolean or ObservableField members, sets that bit and asks for a rebind.
 * executeBindings then takes the bits under the instance lock, re-registers observers for the
 * current member objects, and updates only the views whose masks match. Seven click listeners,
 * each tagged with an id from 1 to 7, go through _internalCallbackOnClick to the matching
 * view-model handler, and no handler runs while no view model is set.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;

public class ActivityFileshareFileSelectRootDirsBindingImpl extends ActivityFileshareFileSelectRootDirsBinding implements com.lorvito.fileshare.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to their slot in the bindings array;
        // slots 9 to 15 become the ImageView and TextView constructor arguments, such as img_icon1
        // at slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon1, 9);
        sViewsWithIds.put(R.id.tv_my_space, 10);
        sViewsWithIds.put(R.id.img_icon2, 11);
        sViewsWithIds.put(R.id.tv_share_moment, 12);
        sViewsWithIds.put(R.id.img_select_udisk, 13);
        sViewsWithIds.put(R.id.img_icon3, 14);
        sViewsWithIds.put(R.id.tv_udisk, 15);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback18;

    public ActivityFileshareFileSelectRootDirsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 16-slot array, indexes 0 to 15: slot 0 is
        // the root ConstraintLayout, slots 1 to 8 are views with bindings, and slots 9 to 15 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareFileSelectRootDirsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, that updateRegistration fills and
        // onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears each bound view's tag once the view has been captured in a field.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.clMySpace.setTag(null);
        this.clShareMoment.setTag(null);
        this.clUdisk.setTag(null);
        this.imgSelectMySpace.setTag(null);
        this.imgSelectShareMoment.setTag(null);
        // The root view at slot 0 has no public field and is kept only here.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.lorvito.fileshare.generated.callback.OnClickListener(this, 6);
        // Runs last so that every field and listener exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it in; every section mask in executeBindings
                // contains 0x80, so the next pass recomputes every value and attaches the click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this binding has no child bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves things as they are and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel ViewModel) {
        // Slot 5 watches the view model object itself, so its whole-object change notifications
        // set 0x20 through onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section mask except the listener one (0x80 alone) includes 0x20, so a new view
            // model recomputes every value, while the listeners stay attached because they read
            // mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets dirty bit 1 << n;
        // for example slot 4 (mSelectedShareMoment) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMHasUSBDevices((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMIsOnlyShowUSB((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMSelectedShareMoment((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMSelectedMySpace((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHasUSBDevices(android.databinding.ObservableBoolean ViewModelMHasUSBDevices, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableBoolean and
        // ObservableField report when set, marks the bit; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTxt(android.databinding.ObservableField<java.lang.String> ViewModelTitleTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTxt(android.databinding.ObservableField<java.lang.String> ViewModelButtonTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsOnlyShowUSB(android.databinding.ObservableBoolean ViewModelMIsOnlyShowUSB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectedShareMoment(android.databinding.ObservableBoolean ViewModelMSelectedShareMoment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Notifications from the view model for a single property id are ignored here; only BR._all
     * marks it dirty.
     */
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectedMySpace(android.databinding.ObservableBoolean ViewModelMSelectedMySpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelMHasUSBDevices = null;
        java.lang.String viewModelTitleTxtGet = null;
        // A local copy, so a setViewModel call partway through cannot mix two view models in one
        // pass.
        com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTxtGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleTxt = null;
        boolean viewModelMHasUSBDevicesGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelButtonTxt = null;
        boolean viewModelMSelectedShareMomentGet = false;
        android.graphics.drawable.Drawable imgSelectShareMomentAndroidDrawableIcRadioBtnNormalImgSelectShareMomentAndroidDrawableIcRadioBtnPress = null;
        boolean viewModelMIsOnlyShowUSBGet = false;
        android.databinding.ObservableBoolean viewModelMIsOnlyShowUSB = null;
        android.databinding.ObservableBoolean viewModelMSelectedShareMoment = null;
        android.graphics.drawable.Drawable imgSelectMySpaceAndroidDrawableIcRadioBtnNormalImgSelectMySpaceAndroidDrawableIcRadioBtnPress = null;
        boolean viewModelMSelectedMySpaceGet = false;
        android.databinding.ObservableBoolean viewModelMSelectedMySpace = null;
        int viewModelMIsOnlyShowUSBClMySpaceAndroidViewViewGONEClShareMomentAndroidViewViewGONE = 0;

        // Mask 0xa1 is mHasUSBDevices (0x1), viewModel (0x20) and invalidateAll (0x80).
        if ((dirtyFlags & 0xa1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mHasUSBDevices
                    viewModelMHasUSBDevices = viewModel.mHasUSBDevices;
                }
                // Points slot 0 at the current member object, or at nothing when it is null, so a
                // replaced ObservableBoolean no longer marks this binding dirty.
                updateRegistration(0, viewModelMHasUSBDevices);


                // With no view model or no member object the value stays false.
                if (viewModelMHasUSBDevices != null) {
                    // read viewModel.mHasUSBDevices.get()
                    viewModelMHasUSBDevicesGet = viewModelMHasUSBDevices.get();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleTxt
                    viewModelTitleTxt = viewModel.titleTxt;
                }
                updateRegistration(1, viewModelTitleTxt);


                // A missing view model or titleTxt leaves the title text null.
                if (viewModelTitleTxt != null) {
                    // read viewModel.titleTxt.get()
                    viewModelTitleTxtGet = viewModelTitleTxt.get();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttonTxt
                    viewModelButtonTxt = viewModel.buttonTxt;
                }
                updateRegistration(2, viewModelButtonTxt);


                if (viewModelButtonTxt != null) {
                    // read viewModel.buttonTxt.get()
                    viewModelButtonTxtGet = viewModelButtonTxt.get();
                }
        }
        // True hides both the my-space and share-moment containers (GONE); false, or no view
        // model, leaves them VISIBLE.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mIsOnlyShowUSB
                    viewModelMIsOnlyShowUSB = viewModel.mIsOnlyShowUSB;
                }
                updateRegistration(3, viewModelMIsOnlyShowUSB);


                if (viewModelMIsOnlyShowUSB != null) {
                    // read viewModel.mIsOnlyShowUSB.get()
                    viewModelMIsOnlyShowUSBGet = viewModelMIsOnlyShowUSB.get();
                }
            if((dirtyFlags & 0xa8L) != 0) {
                if(viewModelMIsOnlyShowUSBGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.mIsOnlyShowUSB.get() ? View.GONE : View.VISIBLE
                viewModelMIsOnlyShowUSBClMySpaceAndroidViewViewGONEClShareMomentAndroidViewViewGONE = ((viewModelMIsOnlyShowUSBGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xb0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mSelectedShareMoment
                    viewModelMSelectedShareMoment = viewModel.mSelectedShareMoment;
                }
                // Slot 4 follows the share-moment selection so that toggling it redraws only its
                // radio image.
                updateRegistration(4, viewModelMSelectedShareMoment);


                if (viewModelMSelectedShareMoment != null) {
                    // read viewModel.mSelectedShareMoment.get()
                    viewModelMSelectedShareMomentGet = viewModelMSelectedShareMoment.get();
                }

                // read !viewModel.mSelectedShareMoment.get()
                viewModelMSelectedShareMomentGet = !viewModelMSelectedShareMomentGet;
            if((dirtyFlags & 0xb0L) != 0) {
                if(viewModelMSelectedShareMomentGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The value was negated just above, so an unselected item gets ic_radio_btn_normal and
            // a selected one gets ic_radio_btn_press; for example, mSelectedShareMoment true
            // becomes false, which picks press. A missing field reads false, becomes true and
            // shows normal.
            if (viewModelMSelectedShareMomentGet) {
                    imgSelectShareMomentAndroidDrawableIcRadioBtnNormalImgSelectShareMomentAndroidDrawableIcRadioBtnPress = getDrawableFromResource(imgSelectShareMoment, R.drawable.ic_radio_btn_normal);
            } else {
                    imgSelectShareMomentAndroidDrawableIcRadioBtnNormalImgSelectShareMomentAndroidDrawableIcRadioBtnPress = getDrawableFromResource(imgSelectShareMoment, R.drawable.ic_radio_btn_press);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mSelectedMySpace
                    viewModelMSelectedMySpace = viewModel.mSelectedMySpace;
                }
                updateRegistration(6, viewModelMSelectedMySpace);


                if (viewModelMSelectedMySpace != null) {
                    // read viewModel.mSelectedMySpace.get()
                    viewModelMSelectedMySpaceGet = viewModelMSelectedMySpace.get();
                }

                // read !viewModel.mSelectedMySpace.get()
                viewModelMSelectedMySpaceGet = !viewModelMSelectedMySpaceGet;
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelMSelectedMySpaceGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Same choice for my space: mSelectedMySpace true gives ic_radio_btn_press, and false
            // or missing gives ic_radio_btn_normal.
            if (viewModelMSelectedMySpaceGet) {
                    imgSelectMySpaceAndroidDrawableIcRadioBtnNormalImgSelectMySpaceAndroidDrawableIcRadioBtnPress = getDrawableFromResource(imgSelectMySpace, R.drawable.ic_radio_btn_normal);
            } else {
                    imgSelectMySpaceAndroidDrawableIcRadioBtnNormalImgSelectMySpaceAndroidDrawableIcRadioBtnPress = getDrawableFromResource(imgSelectMySpace, R.drawable.ic_radio_btn_press);
            }
        }
        // Listeners depend on nothing observable, so they are attached only on an invalidateAll
        // pass.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnCancel.setOnClickListener(mCallback19);
            this.btnSave.setOnClickListener(mCallback18);
            this.clMySpace.setOnClickListener(mCallback13);
            this.clShareMoment.setOnClickListener(mCallback15);
            this.clUdisk.setOnClickListener(mCallback17);
            this.imgSelectMySpace.setOnClickListener(mCallback14);
            this.imgSelectShareMoment.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // A missing view model or buttonTxt passes null text to the save button.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, viewModelButtonTxtGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Both containers always share the one visibility value worked out from
            // mIsOnlyShowUSB.
            this.clMySpace.setVisibility(viewModelMIsOnlyShowUSBClMySpaceAndroidViewViewGONEClShareMomentAndroidViewViewGONE);
            this.clShareMoment.setVisibility(viewModelMIsOnlyShowUSBClMySpaceAndroidViewViewGONEClShareMomentAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The USB container's visibility follows mHasUSBDevices through the library adapter,
            // which gets false when no view model is set.
            com.lorvito.library.viewadapter.viewpager.ViewAdapter.setVisibility(this.clUdisk, viewModelMHasUSBDevicesGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelectMySpace, imgSelectMySpaceAndroidDrawableIcRadioBtnNormalImgSelectMySpaceAndroidDrawableIcRadioBtnPress);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelectShareMoment, imgSelectShareMomentAndroidDrawableIcRadioBtnNormalImgSelectShareMomentAndroidDrawableIcRadioBtnPress);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelTitleTxtGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Mask 0xa0 hands the title bar the view model again whenever the view model changes
            // or all bindings are invalidated.
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
    }
    /**
     * Source ids: 1 is the my-space container, 2 the my-space radio image, 3 the share-moment
     * container, 4 the share-moment radio image, 5 the USB container, 6 save and 7 cancel; each
     * case reads mViewModel once and drops the click when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUSBClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareMomentClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMySpaceClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectedShareMoment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectedMySpace(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value never reaches a bind, because the constructor's invalidateAll
     * replaces it with 0x80 first.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHasUSBDevices
        flag 1 (0x2L): viewModel.titleTxt
        flag 2 (0x4L): viewModel.buttonTxt
        flag 3 (0x8L): viewModel.mIsOnlyShowUSB
        flag 4 (0x10L): viewModel.mSelectedShareMoment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.mSelectedMySpace
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): !viewModel.mSelectedMySpace.get() ? @drawable/ic_radio_btn_normal : @drawable/ic_radio_btn_press
        flag 9 (0x200L): !viewModel.mSelectedMySpace.get() ? @drawable/ic_radio_btn_normal : @drawable/ic_radio_btn_press
        flag 10 (0x400L): !viewModel.mSelectedShareMoment.get() ? @drawable/ic_radio_btn_normal : @drawable/ic_radio_btn_press
        flag 11 (0x800L): !viewModel.mSelectedShareMoment.get() ? @drawable/ic_radio_btn_normal : @drawable/ic_radio_btn_press
        flag 12 (0x1000L): viewModel.mIsOnlyShowUSB.get() ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.mIsOnlyShowUSB.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
