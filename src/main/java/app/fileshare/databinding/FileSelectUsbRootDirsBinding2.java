/*
 * Binds the screen that lists USB root directories. It drives the list, pull-to-refresh, title
 * text, save and cancel buttons, and an included loading layout from one view model. Five
 * observation slots (title, save button text, loading state, view model, items) each own one bit
 * of dirtyFlags, and bit 0x20 marks a full rebind. executeBindings reads from the view model only
 * the values whose bits are set, then writes them to the views. Button clicks come back through
 * _internalCallbackOnClick. Refresh completion flows the other way through refreshCompleteListener
 * into the view model's isLoading.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.BR;
import app.widget.decoration.DividerItemDecoration2;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import app.adapter2.PositionTrackingAdapter;
import app.view.listener.PositionClickListener;
import com.lorvito.basebusinesslogic.api.model.USBDeviceInfo;
import com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import app.databinding.BgLoadingDialogBinding;
import app.binding3.AppUtils;

public class FileSelectUsbRootDirsBinding2 extends FileSelectUsbRootDirsBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIndices;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BgLoadingDialogBinding viewLoadingEmptyRetry;
    @Nullable
    public final android.view.View.OnClickListener saveMCallback4;
    @Nullable
    public final android.view.View.OnClickListener cancelMCallback3;
    /**
     * Bits are 0x1 title, 0x2 save button text, 0x4 isLoading, 0x8 view model, 0x10 items and 0x20
     * full rebind. The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long dirtyFlags = -1;
    static {
        includes = new IncludedLayouts(7);
        // Only the loading layout is included, at index 6 of the seven-entry bindings array.
        // viewIndices is null because every other view is found by its binding tag.
        includes.setIncludes(0 ,
                        new String[] {"view_loading_empty_retry"},
                        new int[] {6},
                        new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        viewIndices = null;
    }

    public FileSelectUsbRootDirsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIndices));
    }

    private FileSelectUsbRootDirsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 5 is the number of observation slots (0 to 4) that onFieldChange dispatches on.
        super(bindingComponent, root, 5, (Button) bindings[5], (Button) bindings[4], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TitleBar) bindings[1]);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLoadingEmptyRetry = (BgLoadingDialogBinding) bindings[6];
        setContainedBinding(this.viewLoadingEmptyRetry);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        saveMCallback4 = new PositionClickListener(this, 1);
        cancelMCallback3 = new PositionClickListener(this, 2);
        // Runs last, after the listeners exist, so the first pass can attach them under bit 0x20.
        invalidateAll();
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.FileSelectUSBRootDirsViewModel ViewModel) {
        // Slot 3 watches the view model. Bit 0x8 enters every mask below, so a new model refreshes
        // all derived values.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            if (viewLoadingEmptyRetry.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone. Each mask in executeBindings includes this bit, so a full
                // rebind recomputes everything and also runs the one-time view setup.
                dirtyFlags = 0x20L;
        }
        viewLoadingEmptyRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 title, 1 button text, 2
        // isLoading, 3 view model, 4 items.
        switch (localFieldId) {
        case 0 :
            return onChangeTitleText(fieldId);
        case 1 :
            return onChangeButtonText(fieldId);
        case 2 :
            return onChangeRefreshComplete(fieldId);
        case 3 :
            return onChangeViewModel(fieldId);
        case 4 :
            return onChangeItems(fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshComplete(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically, so notifications raised while this pass runs
            // are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> viewModelSavePathTitle = null;
        String viewModelSavePathTitleGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<USBDeviceInfo> viewModelOnItemBind = null;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingBaseObservableGetBaseObservable2 = false;
        ObservableField<String> viewModelSaveButtonText = null;
        String viewModelSaveButtonTextGet = null;
        ObservableList<USBDeviceInfo> viewModelItems = null;
        FileSelectUSBRootDirsViewModel viewModel = this.viewModel;
        PositionTrackingAdapter viewModelAdapter = null;

        // 0x3f is the union of every bit. Each inner mask adds the source's own bit to 0x28 (view
        // model or full rebind). For example, a title change alone gives 0x1, which passes 0x29
        // but fails 0x2a, 0x2c and 0x38.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.savePathTitle
                    viewModelSavePathTitle = viewModel.savePathTitle;
                }
                // Re-registers slot 0 on the field just read, so observation follows a replaced
                // field. Passing null when there is no view model drops the earlier listener.
                updateRegistration(0, viewModelSavePathTitle);

                if (viewModelSavePathTitle != null) {
                    // read viewModel.savePathTitle.get()
                    viewModelSavePathTitleGet = viewModelSavePathTitle.get();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshLoadMoreListener
                    viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // onItemBind, adapter and items are read together because setAdapter below
                    // takes all three at once.
                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                // Watching the list in slot 4 means adding or removing items sets bit 0x10 and
                // rebuilds the adapter binding.
                updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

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
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel)viewModel).isLoading;
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingBaseObservableGetBaseObservable2 = viewModelIsLoading.get();
                }
            }
        }
        // Setup runs only on the 0x20 bit and not on field changes. This matters because
        // addItemDecoration appends, and each pass through this block adds one more divider.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cancelButton.setOnClickListener(cancelMCallback3);
            this.saveButton.setOnClickListener(saveMCallback4);
            this.recyclerView.addItemDecoration(new DividerItemDecoration2(this.recyclerView.getContext(), 1, 1, 0, 0,
                    this.recyclerView.getContext().getResources().getColor(R.color.line_color)));
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
            // Installs the inverse listener below, so a completed refresh on the layout is written
            // back into viewModel.isLoading.
            AppUtils.setRefreshCompleteListener(this.refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonTextGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    // The included loading layout, the refresh listener and the title bar all take
                    // the view model as a whole, so they refresh only on a model change or a full
                    // rebind.
                    this.viewLoadingEmptyRetry.setViewModel(viewModel);
                    this.refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
                TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Binds the items to the recycler view through the bindingcollectionadapter2 library,
            // reusing the view model's adapter and item binding. The two trailing nulls leave the
            // remaining options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Pushes isLoading into the refresh layout. While the view model is null, this passes
            // false.
            AppUtils.setRefreshComplete(this.refreshLayout, androidxDatabindingBaseObservableGetBaseObservable2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TitleBar.setTitleTxt(this.titleBar, viewModelSavePathTitleGet);
        }
        executeBindingsOn(viewLoadingEmptyRetry);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is re-read at click time and skipped when null, so a click before
        // setViewModel, or after it is cleared, does nothing.
        if (sourceId == 1) {
            // viewModel
            FileSelectUSBRootDirsViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onSaveClick(callbackArg_0);
            }
        }
        else if(sourceId == 2) {
            // viewModel
            FileSelectUSBRootDirsViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onCancel(callbackArg_0);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoadingEmptyRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FileSelectUSBRootDirsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Inverse binding: writes the refresh layout's completion state back into viewModel.isLoading
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the layout's state first. The write then happens only if both viewModel and
            // isLoading are non-null, so otherwise the value is dropped.
            boolean refreshComplete = refreshLayout.getRefreshComplete();
            // viewModel.isLoading != null
            boolean viewModelIsLoadingJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseRefreshRecyclerViewModel viewModel = FileSelectUsbRootDirsBinding2.this.viewModel;
            // viewModel.isLoading
            ObservableBoolean viewModelIsLoading = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsLoading = viewModel.isLoading;

                viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoading) != (null);
                if (viewModelIsLoadingJavaLangObjectNull) {

                    // Setting isLoading notifies slot 2, which sets bit 0x4 and schedules the 0x2c
                    // step that writes the value back to the layout.
                    viewModelIsLoading.set(refreshComplete);
                }
            }
        }
    };
}
