/*
 * Binds a BlueRayEditInfoViewModel to a layout: executeBindings reads the view model's observable
 * fields and sets texts, the cover image, the tag view and button visibility, while four
 * IndexedClickListener instances route taps back through _internalCallbackOnClick. The shared
 * state is mDirtyFlags, a bit set in which 0x1 to 0x10 each mark one observed field, 0x20 a new
 * view model and 0x40 a full invalidation. Setters and onChange handlers set bits under a lock,
 * and executeBindings takes and clears them in one step. An included loading-layout binding is
 * invalidated, bound and given the lifecycle owner along with this one.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.viewmodel.BlueRayEditInfoViewModel;
import com.lorvito.home.widget.HomeCoverTagView;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.cropper.CropImage;
import com.lorvito.library.widget.cropper.CropImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Objects;

import app.binding.callback.IndexedClickListener;
import app.binding3.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

public class BlueRayEditInfoBinding2 extends BlueRayEditInfoBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots in the bindings array; the loading layout included inside the root
        // view (slot 0) lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] { "view_loading_empty_retry"}, new int[] { 12}, new int[] { R.layout.view_loading_empty_retry});
        // Views with no data expression are found by id and placed in slots 13 to 22; several of
        // them go to the superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.cover_arrow, 13);
        sViewsWithIds.put(com.lorvito.home.R.id.cover_line, 14);
        sViewsWithIds.put(com.lorvito.home.R.id.name_title_txt, 15);
        sViewsWithIds.put(com.lorvito.home.R.id.name_arrow, 16);
        sViewsWithIds.put(com.lorvito.home.R.id.name_line, 17);
        sViewsWithIds.put(com.lorvito.home.R.id.tag_title_txt, 18);
        sViewsWithIds.put(com.lorvito.home.R.id.tag_arrow, 19);
        sViewsWithIds.put(com.lorvito.home.R.id.tag_line, 20);
        sViewsWithIds.put(com.lorvito.home.R.id.desc_title_txt, 21);
        sViewsWithIds.put(com.lorvito.home.R.id.desc_arrow, 22);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ViewLoadingEmptyRetryBinding loadingLayout;
    /**
     * The four callbacks carry ids 1 to 4, and _internalCallbackOnClick chooses the action by that
     * id.
     */
    @Nullable
    public final View.OnClickListener callbackOne;
    @Nullable
    public final View.OnClickListener callbackFour;
    @Nullable
    public final View.OnClickListener callbackTwo;
    @Nullable
    public final View.OnClickListener callbackThree;
    // data holder class
    public BlueRayEditInfoBinding2.CoverPreviewClickListener viewModelListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x40
     * alone. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow the observables in local field slots 0 to 4,
     * and 0x20 follows the view model in slot 5.
     */
    public long mDirtyFlags = -1L;

    public BlueRayEditInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // splits between the superclass and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and shared by the super call and the fields below
    private BlueRayEditInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots: 0 to 4 for the view model's observable fields and 5 for the view
        // model itself, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 6
            , (Button) bindings[11]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[14]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (ImageView) bindings[19]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (HomeCoverTagView) bindings[8]
            , (TitleBar) bindings[1]
            );
        // Clears the tags of the mapped views now that each view is held in a field.
        this.saveButton.setTag(null);
        this.coverLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (ViewLoadingEmptyRetryBinding) bindings[12];
        // Registers the included loading binding as contained by this binding.
        setContainedBinding(this.loadingLayout);
        this.tagLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.tagView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackOne = new IndexedClickListener(this, 1);
        this.callbackFour = new IndexedClickListener(this, 4);
        this.callbackTwo = new IndexedClickListener(this, 2);
        this.callbackThree = new IndexedClickListener(this, 3);
        // Marks everything dirty and requests a rebind, so the first executeBindings attaches the
        // click listeners and reads every field.
        invalidateAll();
    }

    /**
     * Each case does nothing when no view model is set, and shows the edit-failed toast instead of
     * acting when blueRayInfo reports getIsOwner() equal to 0.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        BlueRayEditInfoViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // requireNonNull throws NullPointerException if blueRayInfo holds null, so
                    // blueRayInfo must be set before any tap reaches these cases.
                    if (Objects.requireNonNull(viewModel.blueRayInfo.get()).getIsOwner() == 0) {
                        viewModel.showToast(com.lorvito.home.R.string.home_blue_ray_edit_failed);
                    } else {
                        // Starts the crop screen on the view model's current activity with
                        // guidelines on, a rectangle shape, an empty title and a requested size of
                        // 400 by 400.
                        CropImage.activity()
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setActivityTitle("")
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .setCropMenuCropButtonTitle(viewModel.getString(com.lorvito.home.R.string.complete))
                                .setRequestedSize(400, 400).setCropMenuCropButtonIcon(
                                com.lorvito.home.R.drawable.ic_share_permission_check
                        ).start(viewModel.getCurrentActivity());
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    if (Objects.requireNonNull(viewModel.blueRayInfo.get()).getIsOwner() == 0) {
                        viewModel.showToast(com.lorvito.home.R.string.home_blue_ray_edit_failed);
                    } else {
                        // Opens the name and description edit route with type 0, passing the disc
                        // id and the BlueRayInfo parcelable; case 4 opens the same route with type
                        // 1.
                        app.utils.AppUtils.routeWithInt("/home/home_blueray_edit_name_desc", "type", 0)
                                .withString("disc", viewModel.discId.get())
                                .withParcelable("BlueRayInfo", viewModel.blueRayInfo.get())
                                .navigation();
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    if (Objects.requireNonNull(viewModel.blueRayInfo.get()).getIsOwner() == 0) {
                        viewModel.showToast(com.lorvito.home.R.string.home_blue_ray_edit_failed);
                    } else {
                        // Opens the tag selection route through ARouter with the same disc id and
                        // BlueRayInfo extras.
                        ARouter.getInstance().build("/home/home_blueray_select_tag")
                                .withString("disc", viewModel.discId.get())
                                .withParcelable("BlueRayInfo", viewModel.blueRayInfo.get())
                                .navigation();
                    }
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    if (Objects.requireNonNull(viewModel.blueRayInfo.get()).getIsOwner() == 0) {
                        viewModel.showToast(com.lorvito.home.R.string.home_blue_ray_edit_failed);
                    } else {
                        app.utils.AppUtils.routeWithInt("/home/home_blueray_edit_name_desc", "type", 1)
                                .withString("disc", viewModel.discId.get())
                                .withParcelable("BlueRayInfo", viewModel.blueRayInfo.get())
                                .navigation();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the dirty bits and clears them under the lock; a change that
            // arrives during this pass sets new bits and is bound on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // tags == null
        boolean tagsJavaLangObjectNull5 = false;
        // tags.size()
        int tagsSize = 0;
        // viewModel
        BlueRayEditInfoViewModel viewModel = mViewModel;
        // viewModel.discName
        ObservableField<String> viewModelDiscName = null;
        // viewModel.pageState.get() == 1 ? View.VISIBLE : View.GONE
        int viewModelPageStateGetViewModelPageStatePageStateLoadViewVISIBLEViewVISIBLEGONE = 0;
        // viewModel.describe
        ObservableField<String> viewModelDescribe = null;
        // viewModel.tagList
        ObservableField<List<BlueRayInfo.BlueRayCoverTag>> viewModelTagList = null;
        // viewModel.tagList.get()
        List<BlueRayInfo.BlueRayCoverTag> viewModelTagListGet = null;
        // tags == null ? 0 : tags.size()
        int tagsJavaLangObjectNull5ZeroTagsSize = 0;
        boolean viewModelTagListGetSizeEqualZero = false;
        // viewModel.pageState
        ObservableInt viewModelPageState = null;
        // viewModel.pageState.get() == 1
        boolean pageStateLoadViewVISIBLE = false;
        // viewModel.discName.get()
        String viewModelDiscNameGet = null;
        // viewModel.describe.get()
        String viewModelDescribeGet = null;
        // viewModel.tagList.get().size() == 0 ? View.GONE : View.VISIBLE
        int viewModelTagListGetSizeEqualZeroViewVISIBLEViewVISIBLEGONE = 0;
        // viewModel.tagList.get().size() == 0 ? View.VISIBLE : View.GONE
        int viewModelTagListGetSizeEqualZeroViewVISIBLEViewGONE = 0;
        // viewModel.coverUrl
        ObservableField<String> viewModelCoverUrl = null;
        CoverPreviewClickListener viewModelListenerCoverPreviewClickListener = null;
        // viewModel.coverUrl.get()
        String viewModelCoverUrlGet = null;

        // 0x7f covers bits 0x1 to 0x40. Each block below tests its own field's bit together with
        // 0x60, so a new view model or a full invalidation reloads every field.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.describe
                        viewModelDescribe = viewModel.describe;
                    }
                // Registering slot 0 even with a null observable drops the listener on the
                // previous one, so a replaced field no longer triggers rebinds.
                updateRegistration(0, viewModelDescribe);


                if (viewModelDescribe != null) {
                    // read viewModel.describe.get()
                    viewModelDescribeGet = viewModelDescribe.get();
                }
            }
            // The listener object is created once and reused, with only its value replaced. With
            // no view model the block is skipped and a null listener is set on saveButton below.
            if (((dirtyFlags & 0x60L) != 0) && viewModel != null) {

                    // read viewModel::coverPreview
                    viewModelListenerCoverPreviewClickListener = viewModelListener;
                    if (viewModelListenerCoverPreviewClickListener == null) {
                        viewModelListenerCoverPreviewClickListener = new CoverPreviewClickListener();
                        viewModelListener = viewModelListenerCoverPreviewClickListener;
                    }
                    viewModelListenerCoverPreviewClickListener.value = viewModel;
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pageState
                        viewModelPageState = viewModel.pageState;
                    }
                // Slot 3 watches pageState. A missing pageState reads as 0, so only the value 1
                // makes saveButton VISIBLE; for example 2, or no view model, gives GONE.
                updateRegistration(3, viewModelPageState);


                // read viewModel.pageState.get() == 1
                pageStateLoadViewVISIBLE = ((viewModelPageState != null) ? (viewModelPageState.get()) : (0)) == 1;
                if((dirtyFlags & 0x68L) != 0) {
                    if(pageStateLoadViewVISIBLE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.pageState.get() == 1 ? View.VISIBLE : View.GONE
                viewModelPageStateGetViewModelPageStatePageStateLoadViewVISIBLEViewVISIBLEGONE = ((pageStateLoadViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.discName
                        viewModelDiscName = viewModel.discName;
                    }
                updateRegistration(4, viewModelDiscName);


                if (viewModelDiscName != null) {
                    // read viewModel.discName.get()
                    viewModelDiscNameGet = viewModelDiscName.get();
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.tagList
                        viewModelTagList = viewModel.tagList;
                    }
                updateRegistration(1, viewModelTagList);


                if (viewModelTagList != null) {
                    // read viewModel.tagList.get()
                    viewModelTagListGet = viewModelTagList.get();
                }


                // read viewModel.tagList.get() == null
                tagsJavaLangObjectNull5 = (viewModelTagListGet) == (null);
                // A null tag list counts as size 0. Example: null or empty gives tagView GONE and
                // descriptionText VISIBLE; a list of three tags gives tagView VISIBLE and
                // descriptionText GONE.
                if(tagsJavaLangObjectNull5) {


                    // read 0
                    tagsSize = 0;
                }
                else {


                    // read viewModel.tagList.get().size()
                    tagsSize = viewModelTagListGet.size();
                }
                // read (viewModel.tagList.get() == null) ? (0) : (viewModel.tagList.get().size())
                tagsJavaLangObjectNull5ZeroTagsSize = ((tagsJavaLangObjectNull5) ? (0) : (tagsSize));


                // read viewModel.tagList.get().size() == 0
                viewModelTagListGetSizeEqualZero = (tagsJavaLangObjectNull5ZeroTagsSize) == (0);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelTagListGetSizeEqualZero) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }


                // read viewModel.tagList.get().size() == 0 ? View.GONE : View.VISIBLE
                viewModelTagListGetSizeEqualZeroViewVISIBLEViewVISIBLEGONE = ((viewModelTagListGetSizeEqualZero) ? (View.GONE) : (View.VISIBLE));


                // read viewModel.tagList.get().size() == 0 ? View.VISIBLE : View.GONE
                viewModelTagListGetSizeEqualZeroViewVISIBLEViewGONE = ((viewModelTagListGetSizeEqualZero) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.coverUrl;
                    }
                // Slot 2 watches coverUrl, whose value goes to AppUtils.loadImageUrl for
                // coverImage below.
                updateRegistration(2, viewModelCoverUrl);


                if (viewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    viewModelCoverUrlGet = viewModelCoverUrl.get();
                }
            }
        }
        // Runs on a new view model or a full invalidation, passing the same view model to the
        // included loading binding and the title bar.
        if (((dirtyFlags & 0x60L) != 0)) {

            this.saveButton.setOnClickListener(viewModelListenerCoverPreviewClickListener);
            this.loadingLayout.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        // Only a full invalidation sets 0x40, so these fixed callbacks are attached on the first
        // bind and not again on later field changes.
        if (((dirtyFlags & 0x40L) != 0)) {

            this.infoLayout.setOnClickListener(this.callbackFour);
            this.tagLayout.setOnClickListener(this.callbackTwo);
            this.footerLayout.setOnClickListener(this.callbackThree);
            this.coverLayout.setOnClickListener(this.callbackOne);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.saveButton.setVisibility(viewModelPageStateGetViewModelPageStatePageStateLoadViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The describe field fills titleText, while discName below fills subtitleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelDescribeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            AppUtils.loadImageUrl(this.coverImage, viewModelCoverUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelDiscNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both visibilities come from the same size check, so exactly one of tagView and
            // descriptionText is visible at a time.
            HomeCoverTagView.setBlueRayCoverTag(this.tagView, viewModelTagListGet);
            this.tagView.setVisibility(viewModelTagListGetSizeEqualZeroViewVISIBLEViewVISIBLEGONE);
            this.descriptionText.setVisibility(viewModelTagListGetSizeEqualZeroViewVISIBLEViewGONE);
        }
        // Binds the included loading layout in the same pass, after this binding has handed it the
        // view model.
        executeBindingsOn(loadingLayout);
    }
    // Listener Stub Implementations
    public static class CoverPreviewClickListener implements View.OnClickListener{
        /**
         * Set by executeBindings to the current view model; onClick forwards the tapped view to
         * its coverPreview method.
         */
        public BlueRayEditInfoViewModel value;
        @Override
        public void onClick(View arg0) {
            // executeBindings sets value before attaching this listener to saveButton, so value is
            // set whenever that button's click arrives.
            this.value.coverPreview(arg0); 
        }
    }
    /**
     * Reports pending work if any dirty bit is set here or if the included loading binding has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x40 alone already selects every block in executeBindings,
            // because each mask includes it.
            mDirtyFlags = 0x40L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // viewModel is the only variable this binding accepts. Any other id returns false, so the
            // caller knows the variable was not set.
            if (BR.viewModel == variableId) {
                setViewModel((BlueRayEditInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable BlueRayEditInfoViewModel viewModel) {
        // Slot 5 watches the view model object itself; a change reported on it with field id 0
        // sets 0x20 through onChangeViewModel.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading binding gets the same lifecycle owner.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 describe, 1 tagList, 2 coverUrl, 3
     * pageState, 4 discName, 5 the view model. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription(fieldId);
            case 1 :
                return onChangeViewModelTags(fieldId);
            case 2 :
                return onChangeViewModelName(fieldId);
            case 3 :
                return onChangeViewModelVisibility(fieldId);
            case 4 :
                return onChangeViewModelDisc(fieldId);
            case 5 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0 and sets one bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10
     * and 0x20 in the handlers below. Returning true reports that the change needs a rebind.
     */
    public final boolean onChangeViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTags(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 2, the coverUrl observable; its bit 0x4 reruns the cover image block.
     */
    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 4, the discName observable; its bit 0x10 reruns the subtitleText block.
     */
    public final boolean onChangeViewModelDisc(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
