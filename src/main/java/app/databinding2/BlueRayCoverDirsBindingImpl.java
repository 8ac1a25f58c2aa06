/*
 * Binds a Blu-ray cover-directories layout to a BlueRayCoverDirsViewModel: the constructor spreads
 * the mapped view tree into fields, and setters and observable callbacks OR bits into dirtyFlags
 * under the instance lock. executeBindings copies and clears those bits, re-reads only the
 * view-model fields whose bits are set, re-registers each observable in its slot, and pushes the
 * values into the views and the included retry layout. Typed text flows back through
 * editTextInverseListener into parentDirId. Clicks from contentLayout and addButton arrive in
 * _internalCallbackOnClick, keyed by listener id. The constructor ends with invalidateAll so the
 * first pass writes every view.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import com.lorvito.cloud.BR;
import com.lorvito.home.generated.callback.OnClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

import com.lorvito.home.api.model.BlueRayResource;
import com.lorvito.home.viewmodel.BlueRayCoverDirsViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BlueRayCoverDirsBindingImpl extends BlueRayCoverDirsBindingBase implements OnClickListener.Listener{

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    static {
        // Sixteen binding slots in all; slot 10, the frameLayout, contains an include of
        // view_loading_empty_retry whose binding is placed in slot 13.
        INCLUDED_LAYOUTS = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        INCLUDED_LAYOUTS.setIncludes(10, 
            new String[] {"view_loading_empty_retry"},
            new int[] {13},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
    }
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // Views that have ids but no expressions still get fixed slots so mapBindings can hand
        // them over; slot 14 reaches the base constructor as the icon ImageView and slot 15 as the
        // dirs TextView.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(com.lorvito.home.R.id.home_blue_ray_icon, 14);
        viewIdIndexes.put(com.lorvito.home.R.id.dirs_txt, 15);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        // Runs when searchInput's text changes and writes that text into viewModel.parentDirId. It
        // does nothing if the view model or the field is null. It is attached only in the 0x800
        // pass of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.parentDirId.get()
            //         is viewModel.parentDirId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.parentDirId != null
            boolean viewModelParentDirIdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.parentDirId
            ObservableField<java.lang.String> viewModelParentDirId = null;
            // viewModel
            BlueRayCoverDirsViewModel viewModel = BlueRayCoverDirsBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelParentDirId = viewModel.parentDirId;

                viewModelParentDirIdJavaLangObjectNull = (viewModelParentDirId) != (null);
                if (viewModelParentDirIdJavaLangObjectNull) {
                    // Setting the field notifies slot 4, which marks 0x10 and schedules a pass
                    // that sets the same text back on searchInput. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, so this does not loop.
                    viewModelParentDirId.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Binding of the included loading/empty/retry layout; invalidation, pending checks, lifecycle
     * owner and execution are each forwarded to it explicitly by the methods below.
     */
    @Nullable
    public final ViewLoadingEmptyRetryBinding includedRetryBinding;
    // variables
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Listener ids 1 and 2 route clicks into _internalCallbackOnClick; id 1 is attached to
     * contentLayout and id 2 to addButton.
     */
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public BlueRayCoverDirsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-entry array of views plus the include
        // binding, and the private constructor then distributes those entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDED_LAYOUTS, viewIdIndexes));
    }

    private BlueRayCoverDirsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observer slots (0 to 10) used by updateRegistration and
        // onFieldChange; each cast must match the view type found at that slot index.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (com.lorvito.library.widget.EditTxtWithDelete) bindings[9]
                , (com.lorvito.library.widget.TitleBar) bindings[1]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[7]
        );
        // mapBindings found these views through their layout tags, so the tags are cleared once
        // the views are held in fields.
        this.emptyText.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[10];
        this.frameLayout.setTag(null);
        this.includedRetryBinding = (ViewLoadingEmptyRetryBinding) bindings[13];
        // Makes the include route its own rebind requests through this binding.
        setContainedBinding(this.includedRetryBinding);
        this.subtitleText.setTag(null);
        this.dirRecyclerView.setTag(null);
        this.searchInput.setTag(null);
        this.titleBar.setTag(null);
        this.addButton.setTag(null);
        this.footerText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones initial dirtyFlags with 0x800 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full pass because every block in executeBindings tests a
                // mask containing 0x800 (0xc03, 0xc04 … 0xe00, 0xc00 and 0x800 itself).
                dirtyFlags = 0x800L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately; it is
        // executed at the end of executeBindings.
        includedRetryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the include still has bindings to run;
            // the lock matches every writer of dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id leaves everything unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.BlueRayCoverDirsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.home.viewmodel.BlueRayCoverDirsViewModel ViewModel) {
        // Slot 10 observes the view model object itself. Passing null drops the previous
        // registration. Bit 0x400 is part of every block mask except the 0x800-only setup, so the
        // next pass re-reads all fields and moves slots 0 to 9 onto the new model's observables.
        updateRegistration(10, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include follows the same lifecycle owner as this binding.
        includedRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case marks that slot's flag bit. For example, slot 2 holds viewModel.coverUrl, so a
        // coverUrl change sets 0x4 and the next pass reloads only the cover image. Returning true
        // asks for a rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableField viewModelFreeSpaceText = (ObservableField) object;
                return onChangeUsedSpace(fieldId);
            }
            case 1 : {
                ObservableField viewModelTotalSpaceText = (ObservableField) object;
                return onChangeTotalSpace(fieldId);
            }
            case 2 : {
                ObservableField viewModelCoverUrl = (ObservableField) object;
                return onChangeSelectedCount(fieldId);
            }
            case 3 : {
                ObservableList viewModelItems = (ObservableList) object;
                return onChangeDirItems(fieldId);
            }
            case 4 : {
                ObservableField viewModelParentDirId = (ObservableField) object;
                return onChangeName(fieldId);
            }
            case 5 : {
                ObservableBoolean viewModelIsSelected = (ObservableBoolean) object;
                return onChangeEditMode(fieldId);
            }
            case 6 : {
                ObservableBoolean viewModelIsEngEnv = (ObservableBoolean) object;
                return onChangeEngEnv(fieldId);
            }
            case 7 : {
                ObservableField viewModelSearchKeyword = (ObservableField) object;
                return onChangeCdKey(fieldId);
            }
            case 8 : {
                ObservableInt viewModelUsedSpacePercent = (ObservableInt) object;
                return onChangeProgress(fieldId);
            }
            case 9 : {
                ObservableField viewModelDiscName = (ObservableField) object;
                return onChangeSubtitle(fieldId);
            }
            case 10 : {
                BlueRayCoverDirsViewModel changedViewModel = (BlueRayCoverDirsViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    // fieldId 0 means that any property of the observed object changed
    public final boolean onChangeUsedSpace(int fieldId) {
        // Every onChange method has this shape: only a whole-object notification sets the slot's
        // bit, here 0x1 for freeSpaceText. The bit is set under the lock so it cannot be lost
        // against the copy-and-clear in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTotalSpace(int fieldId) {
        // Slot 1, totalSpaceText. Bit 0x2 rebuilds the footer text together with 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectedCount(int fieldId) {
        // Slot 2, coverUrl; bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDirItems(int fieldId) {
        // Slot 3 is the items ObservableList. Any list change reports field id 0 here, sets 0x8
        // and repeats setAdapter with the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        // Slot 4, parentDirId, the two-way search text; bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEditMode(int fieldId) {
        // Slot 5, isSelected; bit 0x20 drives titleText visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEngEnv(int fieldId) {
        // Slot 6, isEngEnv; bit 0x40 drives the footer text size.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCdKey(int fieldId) {
        // Slot 7, searchKeyword; bit 0x80 rebuilds emptyText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeProgress(int fieldId) {
        // Slot 8, usedSpacePercent; bit 0x100 updates the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSubtitle(int fieldId) {
        // Slot 9, discName; bit 0x200 updates subtitleText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Slot 10, the view model itself; bit 0x400 makes every field-reading block run again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied to a local and cleared under the lock. A change arriving during
        // this pass sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        BlueRayCoverDirsViewModel viewModel = BlueRayCoverDirsBindingImpl.this.viewModel;
        // viewModel.onItemBind
        OnItemBind<BlueRayResource> viewModelOnItemBind = null;
        // viewModel.parentDirId.get()
        java.lang.String viewModelParentDirIdGet1 = null;
        // viewModel.isSelected.get() ? View.VISIBLE : View.INVISIBLE
        int viewModelIsSelectedViewVISIBLEViewINVISIBLE = 0;
        // viewModel.editorActionListener
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        // viewModel.items
        ObservableList<BlueRayResource> viewModelItems = null;
        // viewModel.adapter
        PositionTrackingAdapter viewModelAdapter = null;
        // viewModel.coverUrl.get()
        java.lang.String viewModelCoverUrlGet = null;
        java.lang.String footerTextAndroidStringHomeBlueRayCoverDirsUsedValue = null;
        // viewModel.discName.get()
        java.lang.String viewModelDiscNameGet = null;
        java.lang.String emptyTextAndroidStringHomeBlueRayEditInfoCdkey = null;
        float viewModelIsEngEnvGetFontSizeTenFontSizeTwelve = 0f;
        // viewModel.usedSpacePercent.get()
        int viewModelUsedSpacePercentGet = 0;

        // Each inner block tests its own flag plus 0xc00, so it runs when its field changed, when
        // the view model was replaced (0x400) or on full invalidation (0x800). Example: a
        // freeSpaceText change leaves 0x1; 0x1 & 0xc03 is non-zero, while 0x1 & 0xc04 and the
        // other masks are zero, so only the footer string is rebuilt.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc03L) != 0) {
                ObservableField<java.lang.String> viewModelFreeSpaceText = null;
                ObservableField<java.lang.String> viewModelTotalSpaceText = null;
                // With a null view model both fields stay null, updateRegistration clears slots 0
                // and 1, and getString receives two null arguments.
                if (viewModel != null) {
                    // read viewModel.freeSpaceText
                    viewModelFreeSpaceText = viewModel.freeSpaceText;
                    // read viewModel.totalSpaceText
                    viewModelTotalSpaceText = viewModel.totalSpaceText;
                }
                // Registration is redone whenever this block runs so that the slots follow the
                // current view model's field objects.
                updateRegistration(0, viewModelFreeSpaceText);
                updateRegistration(1, viewModelTotalSpaceText);
                // Both values are formatted into a single string resource, which is why the footer
                // depends on bits 0x1 and 0x2 together.
                java.lang.String viewModelFreeSpaceTextGet = viewModelFreeSpaceText != null ? viewModelFreeSpaceText.get() : null;
                java.lang.String viewModelTotalSpaceTextGet = viewModelTotalSpaceText != null ? viewModelTotalSpaceText.get() : null;

                // read @string/home_blue_ray_cover_dirs_used_value
                footerTextAndroidStringHomeBlueRayCoverDirsUsedValue = this.footerText.getResources().getString(com.lorvito.home.R.string.home_blue_ray_cover_dirs_used_value, viewModelFreeSpaceTextGet, viewModelTotalSpaceTextGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<java.lang.String> viewModelCoverUrl = null;
                if (viewModel != null) {
                    // read viewModel.coverUrl
                    viewModelCoverUrl = viewModel.coverUrl;
                }
                updateRegistration(2, viewModelCoverUrl);
                // Without a coverUrl field the URL stays null and is still passed to
                // AppUtils.loadImageUrl.
                if (viewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    viewModelCoverUrlGet = viewModelCoverUrl.get();
                }
            }
            // items, onItemBind and adapter are read together because setAdapter needs all three.
            // Only items is observed, so a new onItemBind or adapter takes effect only on a 0x400
            // or 0x800 pass.
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // A null view model leaves items null, which clears slot 3.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<java.lang.String> viewModelParentDirId = null;
                if (viewModel != null) {
                    // read viewModel.parentDirId
                    viewModelParentDirId = viewModel.parentDirId;
                }
                updateRegistration(4, viewModelParentDirId);
                // The text stays null when the field is missing and is set on searchInput as null.
                if (viewModelParentDirId != null) {
                    // read viewModel.parentDirId.get()
                    viewModelParentDirIdGet1 = viewModelParentDirId.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableBoolean viewModelIsSelected = null;
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
                updateRegistration(5, viewModelIsSelected);
                // A missing isSelected counts as false, so titleText becomes INVISIBLE, keeping
                // its space, rather than GONE.
                boolean viewModelIsSelectedGet = false;
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.isSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsSelectedViewVISIBLEViewINVISIBLE = ((viewModelIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableBoolean viewModelIsEngEnv = null;
                if (viewModel != null) {
                    // read viewModel.isEngEnv
                    viewModelIsEngEnv = viewModel.isEngEnv;
                }
                updateRegistration(6, viewModelIsEngEnv);
                // A missing isEngEnv counts as false and selects font_size_twelve. getDimension
                // returns pixels, and TextViewBindingAdapter.setTextSize applies them as pixel
                // units.
                boolean viewModelIsEngEnvGet = false;
                if (viewModelIsEngEnv != null) {
                    // read viewModel.isEngEnv.get()
                    viewModelIsEngEnvGet = viewModelIsEngEnv.get();
                }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsEngEnvGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.isEngEnv.get() ? @dimen/font_size_ten : @dimen/font_size_twelve
                viewModelIsEngEnvGetFontSizeTenFontSizeTwelve = ((viewModelIsEngEnvGet) ? (this.footerText.getResources().getDimension(com.lorvito.home.R.dimen.font_size_ten)) : (this.footerText.getResources().getDimension(com.lorvito.home.R.dimen.font_size_twelve)));
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<java.lang.String> viewModelSearchKeyword = null;
                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModel.searchKeyword;
                }
                updateRegistration(7, viewModelSearchKeyword);
                // A null keyword is passed to getString as a null format argument for the
                // emptyText string.
                java.lang.String viewModelSearchKeywordGet = viewModelSearchKeyword != null ? viewModelSearchKeyword.get() : null;

                // read @string/home_blue_ray_edit_info_cdkey
                emptyTextAndroidStringHomeBlueRayEditInfoCdkey = this.emptyText.getResources().getString(com.lorvito.home.R.string.home_blue_ray_edit_info_cdkey, viewModelSearchKeywordGet);
            }
            // 0xd00 is flag 8 (usedSpacePercent) plus 0xc00; a missing field leaves the progress
            // at 0.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableInt viewModelUsedSpacePercent = null;
                if (viewModel != null) {
                    // read viewModel.usedSpacePercent
                    viewModelUsedSpacePercent = viewModel.usedSpacePercent;
                }
                updateRegistration(8, viewModelUsedSpacePercent);
                if (viewModelUsedSpacePercent != null) {
                    // read viewModel.usedSpacePercent.get()
                    viewModelUsedSpacePercentGet = viewModelUsedSpacePercent.get();
                }
            }
            // 0xe00 is flag 9 (discName) plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<java.lang.String> viewModelDiscName = null;
                if (viewModel != null) {
                    // read viewModel.discName
                    viewModelDiscName = viewModel.discName;
                }
                updateRegistration(9, viewModelDiscName);
                if (viewModelDiscName != null) {
                    // read viewModel.discName.get()
                    viewModelDiscNameGet = viewModelDiscName.get();
                }
            }
            // editorActionListener is a plain field with no slot, so it is re-read only when the
            // view model is set or notifies (0x400), or on full invalidation (0x800).
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel.editorActionListener
                viewModelEditorActionListener = viewModel.editorActionListener;
            }
        }
        // Each view write below uses the same mask as the block that computed its value, so a view
        // is touched only when its input was recomputed.
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, emptyTextAndroidStringHomeBlueRayEditInfoCdkey);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.progressBar.setProgress(viewModelUsedSpacePercentGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.titleText.setVisibility(viewModelIsSelectedViewVISIBLEViewINVISIBLE);
        }
        // Setup runs only on full invalidation: the click listeners, a new LinearLayoutManager and
        // the text watcher that feeds editTextInverseListener. Each later invalidateAll repeats
        // this setup and replaces the layout manager.
        if ((dirtyFlags & 0x800L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.dirRecyclerView.setLayoutManager(new LinearLayoutManager(this.dirRecyclerView.getContext()));
            TextViewBindingAdapter.setTextWatcher(this.searchInput
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , editTextInverseListener);
            this.addButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Runs on every coverUrl change, on a new view model, and on full invalidation.
            AppUtils.loadImageUrl(this.coverView, viewModelCoverUrlGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // On view-model replacement the include, the search field's editor action and the
            // title bar all receive the new model, including null.
            this.includedRetryBinding.setViewModel(viewModel);
            this.searchInput.setOnEditorActionListener(viewModelEditorActionListener);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDiscNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // toItemBinding wraps the view model's OnItemBind, and the view model's adapter is
            // used as the RecyclerView adapter instance. The two trailing nulls leave item ids and
            // the view-holder factory unset.
            BindingRecyclerViewAdapters.setAdapter(this.dirRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // parentDirId drives searchInput's text, and user edits flow back into the same field
            // through editTextInverseListener.
            TextViewBindingAdapter.setText(this.searchInput, viewModelParentDirIdGet1);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextAndroidStringHomeBlueRayCoverDirsUsedValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setTextSize(this.footerText, viewModelIsEngEnvGetFontSizeTenFontSizeTwelve);
        }
        // The include's pending bindings run last, after it has received the view model in the
        // 0xc00 block.
        executeBindingsOn(includedRetryBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 for contentLayout and
        // 2 for addButton.
        switch(sourceId) {
            case 1: {
                // viewModel
                BlueRayCoverDirsViewModel viewModel = BlueRayCoverDirsBindingImpl.this.viewModel;
                // opens the edit page only when (viewModel.isSelected.get())
                if (viewModel != null && viewModel.isSelected.get()) {
                    // Navigates to the edit-info route with edit_setting 0 and type 1, passing
                    // searchKeyword as "disc" and blueRayInfo as the "BlueRayInfo" parcelable.
                    ARouter.getInstance().build("/home/home_blueray_edit_info").withInt("edit_setting", 0).withInt("type", 1)
                            .withString("disc", viewModel.searchKeyword.get()).withParcelable("BlueRayInfo", viewModel.blueRayInfo.get()).navigation();
                }
                break;
            }
            case 2: {
                // viewModel
                BlueRayCoverDirsViewModel viewModel = BlueRayCoverDirsBindingImpl.this.viewModel;
                if (viewModel != null && viewModel == null) {
                    throw null;
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.freeSpaceText
        flag 1 (0x2L): viewModel.totalSpaceText
        flag 2 (0x4L): viewModel.coverUrl
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.parentDirId
        flag 5 (0x20L): viewModel.isSelected
        flag 6 (0x40L): viewModel.isEngEnv
        flag 7 (0x80L): viewModel.searchKeyword
        flag 8 (0x100L): viewModel.usedSpacePercent
        flag 9 (0x200L): viewModel.discName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isSelected.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isSelected.get() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.isEngEnv.get() ? @dimen/font_size_ten : @dimen/font_size_twelve
        flag 15 (0x8000L): viewModel.isEngEnv.get() ? @dimen/font_size_ten : @dimen/font_size_twelve
    flag mapping end*/
}
