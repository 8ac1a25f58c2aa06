/*
 * Binds a BlueRayNewBurnViewModel to the new-burn screen: a disc-name edit box, a list of
 * FilesResource items, capacity texts, a title bar and an included loading/empty/retry layout.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes just the views whose masks match. Edits in
 * nameEdit flow back into viewModel.discName through capacityTextWatcher. Clicks reach the view
 * model through two reusable listener objects and one IndexedClickListener, and the included
 * layout is invalidated, checked and executed alongside this binding.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import app.adapter2.PositionTrackingAdapter;
import app.binding.callback.IndexedClickListener;
import app.util.CommonUtils;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implements ClickCallback so that mCallback5, an IndexedClickListener built with this object, can
 * hand clicks back to _internalCallbackOnClick.
 */
public class BlueRayNewBurnBindingImpl extends BlueRayNewBurnBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes view_loading_empty_retry as slot 10 of the 13 slots
        // that mapBindings fills; that slot becomes includedLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {10},
            new int[] {R.layout.view_loading_empty_retry});
        // These views are found by resource id rather than by binding tag: tv_disc_name lands in
        // slot 11 and new_burn_bottom in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.tv_disc_name, 11);
        sViewsWithIds.put(com.lorvito.home.R.id.new_burn_bottom, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
        /**
         * Shared by iconView and the help-word view. It is built with source id 1 and routes their
         * clicks to _internalCallbackOnClick.
         */
        @Nullable
        public final View.OnClickListener mCallback5;
    // variables
    public BlueRayNewBurnBindingImpl.SelectClickListener mViewModelSelectAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily in executeBindings and then kept, so a later
     * view-model change only retargets their value instead of allocating new listeners.
     */
    public BlueRayNewBurnBindingImpl.BeganBurnClickListener mViewModelBeganBurnAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener capacityTextWatcher = new InverseBindingListener() {
        // Runs when nameEdit's text changes and copies the text into viewModel.discName; if
        // viewModel or discName is null, the edit is dropped. Setting discName marks flag 0x2
        // through registration slot 1, and the next executeBindings writes that text back to
        // nameEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.discName.get()
            //         is viewModel.discName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel.discName
            ObservableField<java.lang.String> viewModelDiscName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.discName != null
            boolean viewModelDiscNameJavaLangObjectNull = false;
            // viewModel
            BlueRayNewBurnViewModel viewModel = BlueRayNewBurnBindingImpl.this.viewModel;
            
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDiscName = viewModel.discName;

                viewModelDiscNameJavaLangObjectNull = (viewModelDiscName) != (null);
                if (viewModelDiscNameJavaLangObjectNull) {

                    viewModelDiscName.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 13 view or binding slots, using sIncludes and
     * sViewsWithIds for slots 10 to 12.
     */
    public BlueRayNewBurnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BlueRayNewBurnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, ids 0 to 5, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 6
            , (TextView) bindings[9]
            , (EditTxtWithDelete) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TitleBar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ViewLoadingEmptyRetryBinding) bindings[10]
            );
        // The views were located through their tags, so the tags are cleared once each view is
        // held in a field.
        this.hintText.setTag(null);
        this.nameEdit.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.burnList.setTag(null);
        this.summaryText.setTag(null);
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexedClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also performs the one-time setup
        // guarded by flag 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x40 appears in every mask that executeBindings tests, so
        // this one bit forces a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included layout has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, telling the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BlueRayNewBurnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BlueRayNewBurnViewModel ViewModel) {
        // Registering under slot 3 makes the view model's own change notifications arrive in
        // onFieldChange with id 3.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects every block in executeBindings that reads the view model; only the
            // one-time 0x40 setup lacks it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot, and each handler below sets dirty bit 1 << slot. For
        // example, slot 3 gives 0x8 and slot 5 gives 0x20; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCapacity(fieldId);
            case 1 :
                return onChangeSelectName(fieldId);
            case 2 :
                return onChangeTotalCapacity(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
            case 4 :
                return onChangeLoadingView(fieldId);
            case 5 :
                return onChangeItems(fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.totalSize. Each handler reacts only to fieldId 0, the whole-object
     * change id; any other property id returns false, leaves the flags alone and causes no rebind.
     */
    public final boolean onChangeCapacity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is filled with viewModel.unusedText in executeBindings, so this bit refreshes
     * rightText.
     */
    public final boolean onChangeTotalCapacity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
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
        // Flags are copied and cleared under the lock so that changes arriving while the views
        // update set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableLong viewModelTotalSize = null;
        java.lang.String viewModelTotalSizeJavaLangObjectNullViewModelTotalSizeGetLongFormatFileSizeStringViewModelTotalSizeGetCapacity = null;
        ObservableField<java.lang.String> viewModelDiscName = null;
        java.lang.String viewModelDiscNameJavaLangObjectNullViewModelDiscNameGet = null;
        ObservableField<java.lang.String> viewModelUnusedText = null;
        java.lang.String viewModelUnusedTextJavaLangObjectNullViewModelUnusedTextGet = null;
        java.lang.String stringFormat0 = null;
        // Every local stays null when viewModel is null, so the blocks below then pass null to the
        // views instead of skipping them.
        BlueRayNewBurnViewModel viewModel = BlueRayNewBurnBindingImpl.this.viewModel;
        SelectClickListener viewModelSelectAndroidViewViewOnClickListener = null;
        java.lang.String stringFormat2 = null;
        ObservableList viewModelItems = null;
        BeganBurnClickListener viewModelBeganBurnAndroidViewViewOnClickListener = null;
        OnItemBind<FilesResource> viewModelOnItemBind = null;
        PositionTrackingAdapter viewModelAdapter = null;
        java.lang.String viewModelItemsSizeMTitleTextGetResourcesGetQuantityStringComLorvitoHomeRStringHomePhotoClassifySelectPersonNumViewModelItemsSizeViewModelItemsSizeVIewModelItemsSizeInt1 = null;

        // 0x6f covers every bit except 0x10, the included layout's bit, which needs only
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x68 means the items list, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Re-registering slot 5 on each pass moves observation to the current list, so
                // later list changes set 0x20.
                updateRegistration(5, viewModelItems);

                // Example: with 3 items, getQuantityString(plural, 3, 3) picks the form for 3 and
                // formats 3 into it. A null list counts as 0.
                int viewModelItemsSize = 0;
                if (viewModelItems != null) {
                    viewModelItemsSize = viewModelItems.size();
                }

                viewModelItemsSizeMTitleTextGetResourcesGetQuantityStringComLorvitoHomeRStringHomePhotoClassifySelectPersonNumViewModelItemsSizeViewModelItemsSizeVIewModelItemsSizeInt1 = titleText.getResources().getQuantityString(com.lorvito.home.R.plurals.home_photo_classify_select_person_num, viewModelItemsSize, Integer.valueOf(viewModelItemsSize));
            }
            // Listeners are built only when a view model exists. Otherwise both locals stay null,
            // and the click listeners are removed from hintText and summaryText below.
            if ((dirtyFlags & 0x48L) != 0 && viewModel != null) {
                viewModelSelectAndroidViewViewOnClickListener = mViewModelSelectAndroidViewViewOnClickListener;
                if (viewModelSelectAndroidViewViewOnClickListener == null) {
                    viewModelSelectAndroidViewViewOnClickListener = new SelectClickListener();
                    mViewModelSelectAndroidViewViewOnClickListener = viewModelSelectAndroidViewViewOnClickListener;
                }
                // The same listener instance is reused; only its target view model changes.
                viewModelSelectAndroidViewViewOnClickListener.value = viewModel;
                viewModelBeganBurnAndroidViewViewOnClickListener = mViewModelBeganBurnAndroidViewViewOnClickListener;
                if (viewModelBeganBurnAndroidViewViewOnClickListener == null) {
                    viewModelBeganBurnAndroidViewViewOnClickListener = new BeganBurnClickListener();
                    mViewModelBeganBurnAndroidViewViewOnClickListener = viewModelBeganBurnAndroidViewViewOnClickListener;
                }
                viewModelBeganBurnAndroidViewViewOnClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalSize
                    viewModelTotalSize = viewModel.totalSize;
                }
                // Slot 0 now tracks totalSize, so its changes set 0x1 and rerun this block.
                updateRegistration(0, viewModelTotalSize);

                // read formatFileSize(viewModel.totalSize.get())
                viewModelTotalSizeJavaLangObjectNullViewModelTotalSizeGetLongFormatFileSizeStringViewModelTotalSizeGetCapacity = CommonUtils.formatFileSize(viewModelTotalSize != null ? viewModelTotalSize.get() : 0L);

                // The formatted size fills the placeholder of the select-capacity string that is
                // shown in leftText.
                stringFormat0 = leftText.getResources().getString(com.lorvito.home.R.string.home_blue_ray_new_burn_select_select_capacity, viewModelTotalSizeJavaLangObjectNullViewModelTotalSizeGetLongFormatFileSizeStringViewModelTotalSizeGetCapacity);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discName
                        viewModelDiscName = viewModel.discName;
                    }
                    updateRegistration(1, viewModelDiscName);


                    if (viewModelDiscName != null) {
                        // read viewModel.discName.get()
                        viewModelDiscNameJavaLangObjectNullViewModelDiscNameGet = viewModelDiscName.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unusedText
                        viewModelUnusedText = viewModel.unusedText;
                    }
                    // Slot 2 now tracks unusedText, so its changes set 0x4 and rebuild rightText.
                    updateRegistration(2, viewModelUnusedText);


                    if (viewModelUnusedText != null) {
                        // read viewModel.unusedText.get()
                        viewModelUnusedTextJavaLangObjectNullViewModelUnusedTextGet = viewModelUnusedText.get();
                    }

                    // A null unusedText is passed to the format string as null.
                    stringFormat2 = rightText.getResources().getString(com.lorvito.home.R.string.home_blue_ray_new_burn_select_total_capacity, viewModelUnusedTextJavaLangObjectNullViewModelUnusedTextGet);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.hintText.setOnClickListener(viewModelBeganBurnAndroidViewViewOnClickListener);
            this.summaryText.setOnClickListener(viewModelSelectAndroidViewViewOnClickListener);
            // TitleBar.setViewModel and the included layout receive the view model on every
            // view-model change, null included.
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.includedLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelDiscNameJavaLangObjectNullViewModelDiscNameGet);
        }
        // Only a full invalidation sets 0x40, so the text watcher, both help-click listeners and
        // the layout manager are installed once rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, capacityTextWatcher);
            this.iconView.setOnClickListener(mCallback5);
            // The help-word view has no field of its own, so it is found from the root by id.
            this.mboundView0.findViewById(com.lorvito.home.R.id.home_blue_ray_new_burn_help_word).setOnClickListener(mCallback5);
            this.burnList.setLayoutManager(new LinearLayoutManager(this.burnList.getContext()));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The item binding is derived from onItemBind, and the items and adapter come from the
            // view model, so all three are refreshed together under 0x68.
            BindingRecyclerViewAdapters.setAdapter(this.burnList, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
            TextViewBindingAdapter.setText(this.titleText, viewModelItemsSizeMTitleTextGetResourcesGetQuantityStringComLorvitoHomeRStringHomePhotoClassifySelectPersonNumViewModelItemsSizeViewModelItemsSizeVIewModelItemsSizeInt1);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.leftText, stringFormat0);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.rightText, stringFormat2);
        }
        // Runs the included layout's pending bindings after this layout's own views are updated.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations
    public static class BeganBurnClickListener implements View.OnClickListener{
        /**
         * Assigned only in executeBindings when a view model exists. onClick calls through it
         * directly, so a view model must be bound before a click arrives.
         */
        public BlueRayNewBurnViewModel value;
        @Override
        public void onClick(View arg0) { 
            this.value.onBeganBurnClick(arg0);
        }
    }
    public static class SelectClickListener implements View.OnClickListener{
        public BlueRayNewBurnViewModel value;
        @Override
        public void onClick(View arg0) { 
            // Works like BeganBurnClickListener, but forwards to onSelectClick and is attached to
            // summaryText.
            this.value.onSelectClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        BlueRayNewBurnViewModel viewModel = BlueRayNewBurnBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source id is not consulted: both iconView and the help-word view call onHelpClick. A
        // click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onHelpClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalSize
        flag 1 (0x2L): viewModel.discName
        flag 2 (0x4L): viewModel.unusedText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): includedLayout
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): null
    flag mapping end*/
}
