/*
 * Binds the upload screen to a PVUploadViewModel: a title bar with the directory name, a progress
 * bar for space usage, a usage status line, a destination line, and an upload button whose label
 * and enabled state come from the selected count. The view model occupies observable slot 6 and
 * its six ObservableFields occupy slots 0 to 5; each notification raises one dirty bit, and
 * executeBindings re-reads only the fields whose masks match. An included retry layout is kept in
 * step: invalidation, pending checks, the lifecycle owner, the view model and execution are all
 * forwarded to it.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.viewmodel.PVUploadViewModel;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;

import app.databinding.BgLoadingDialogBinding;

public class UploadProgressBindingImpl extends UploadBindingBase  {

    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the view_loading_empty_retry layout, whose binding lands in
        // slot 6; recycler_view and line_view get slots 7 and 8 by id, for nine slots in all.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {6},
            new int[] {R.layout.view_loading_empty_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvito.fileshare.R.id.recycler_view, 7);
        sViewsWithIds.put(com.lorvito.fileshare.R.id.line_view, 8);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final BgLoadingDialogBinding retryLayout;

    public UploadProgressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UploadProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 7 reserves slots 0 to 5 for the view model's fields and slot 6 for
        // the view model itself. The views come from slots 5, 8, 2, 7, 1, 3 and 4, in the order of
        // the base constructor's parameters.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.uploadButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryLayout = (BgLoadingDialogBinding) bindings[6];
        setContainedBinding(this.retryLayout);
        this.progressBar.setTag(null);
        this.titleBar.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has run by now; invalidateAll overwrites it with 0x80,
        // which every mask in executeBindings contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the retry
        // layout.
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included retry layout also counts, even when this binding's own
        // flags are clear.
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.PVUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.PVUploadViewModel viewModel) {
        // Observes the view model in slot 6, so a change notification on the view model itself
        // (field id 0) goes through onChangeViewModel and raises 0x40, just as this setter does.
        updateRegistration(6, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new view model causes all six
            // fields to be read and registered again and is handed to the retry layout and the
            // title bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this binding.
        retryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 spaceTitle, 1
        // dirName, 2 selectedCount, 3 usagePercent, 4 usedSpace, 5 totalSpace and 6 the view
        // model. Each handler raises its own slot's bit, from 0x1 up to 0x40.
        switch (localFieldId) {
            case 0 : {
                android.databinding.ObservableField field = (android.databinding.ObservableField) object;
                return onChangeUploadWhere(fieldId);
            }
            case 1 : {
                android.databinding.ObservableField field = (android.databinding.ObservableField) object;
                return onChangeTitle(fieldId);
            }
            case 2 : {
                android.databinding.ObservableField field = (android.databinding.ObservableField) object;
                return onChangeUploadCount(fieldId);
            }
            case 3 : {
                android.databinding.ObservableField field = (android.databinding.ObservableField) object;
                return onChangeProgress(fieldId);
            }
            case 4 : {
                android.databinding.ObservableField field = (android.databinding.ObservableField) object;
                return onChangeSpaceUsed(fieldId);
            }
            case 5 : {
                android.databinding.ObservableField field = (android.databinding.ObservableField) object;
                return onChangeSpaceTotal(fieldId);
            }
            case 6 : {
                PVUploadViewModel model = (PVUploadViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeUploadWhere(int fieldId) {
        // Field id 0 is the change id an ObservableField reports when its value is set; any other
        // id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpaceUsed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSpaceTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock, so changes that arrive during this pass
        // set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelSelectedCount = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelSelectedCount = null;
        android.databinding.ObservableField<java.lang.String> ViewModelSpaceTitle = null;
        int viewModelUsagePercent = 0;
        java.lang.String stringValueOfViewModelSpaceTitle = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelUsagePercent = null;
        boolean viewModelSelectedCountPrimitiveJavaLangInt0 = false;
        java.lang.String formattedStringOfStringValueOfViewModelUsedSpaceViewModelTotalSpace = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUsedSpace = null;
        java.lang.String stringValueOfViewModelDirName = null;
        java.lang.Integer boxedIntUnboxViewModelSelectedCount = null;
        PVUploadViewModel viewModel = this.mViewModel;
        int viewModelSelectedCountPrimitiveJavaLangInt = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelDirName = null;
        java.lang.String stringValueOfViewModelUploadWhere = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTotalSpace = null;
        java.lang.String stringValueOfViewModelTotalSpace = null;
        java.lang.String stringValueOfViewModelUsedSpace = null;
        java.lang.Integer boxedIntUnboxViewModelUsagePercent = null;

        // Each field block below also runs on 0x40 (a new view model) and on 0x80 (a full
        // refresh), besides its own bit.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.spaceTitle
                        ViewModelSpaceTitle = viewModel.spaceTitle;
                    }
                    // Registers slot 0 on whichever spaceTitle object the view model holds now, so
                    // a field object that has been replaced on the view model is observed after
                    // this pass.
                    updateRegistration(0, ViewModelSpaceTitle);


                    if (ViewModelSpaceTitle != null) {
                        // read viewModel.spaceTitle.get()
                        stringValueOfViewModelSpaceTitle = ViewModelSpaceTitle.get();
                    }


                    android.content.res.Resources countTextAndroidStringRes = this.countText.getResources();
                    // The title is formatted into the fileshare_file_upload_to_where string for
                    // countText; with a null view model or a null field, the format argument is
                    // null.
                    stringValueOfViewModelUploadWhere = countTextAndroidStringRes.getString(com.lorvito.fileshare.R.string.fileshare_file_upload_to_where, stringValueOfViewModelSpaceTitle);
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.dirName
                            ViewModelDirName = viewModel.dirName;
                        }


                        // The value of dirName becomes the title bar text further down.
                        updateRegistration(1, ViewModelDirName);


                        if (ViewModelDirName != null) {
                            // read viewModel.dirName.get()
                            stringValueOfViewModelDirName = ViewModelDirName.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.selectedCount
                            ViewModelSelectedCount = viewModel.selectedCount;
                        }


                        updateRegistration(2, ViewModelSelectedCount);


                        if (ViewModelSelectedCount != null) {
                            // read viewModel.selectedCount.get()
                            boxedIntUnboxViewModelSelectedCount = ViewModelSelectedCount.get();
                        }


                        // read viewModel.selectedCount.get()
                        viewModelSelectedCountPrimitiveJavaLangInt = android.databinding.ViewDataBinding.safeUnbox(boxedIntUnboxViewModelSelectedCount);



                        java.lang.Object ObjectViewModel1ViewModelSelectedCountPrimitiveJavaLangInt = null;
                        // The int is boxed to Object so that it can be passed as a format argument
                        // to getString.
                        ObjectViewModel1ViewModelSelectedCountPrimitiveJavaLangInt = viewModelSelectedCountPrimitiveJavaLangInt;
                        android.content.res.Resources viewModelSelectedCountPrimitiveJavaLangIntAndroidStringRes = this.uploadButton.getResources();
                        stringValueOfViewModelSelectedCount = viewModelSelectedCountPrimitiveJavaLangIntAndroidStringRes.getString(com.lorvito.fileshare.R.string.fileshare_device_upload_num, ObjectViewModel1ViewModelSelectedCountPrimitiveJavaLangInt);

                        // read (viewModel.selectedCount.get()) == (0)
                        viewModelSelectedCountPrimitiveJavaLangInt0 = (viewModelSelectedCountPrimitiveJavaLangInt) == (0);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelSelectedCountPrimitiveJavaLangInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.usagePercent
                            ViewModelUsagePercent = viewModel.usagePercent;
                        }


                        updateRegistration(3, ViewModelUsagePercent);


                        if (ViewModelUsagePercent != null) {
                            // read viewModel.usagePercent.get()
                            boxedIntUnboxViewModelUsagePercent = ViewModelUsagePercent.get();
                        }


                        // read viewModel.usagePercent.get()
                        viewModelUsagePercent = android.databinding.ViewDataBinding.safeUnbox(boxedIntUnboxViewModelUsagePercent);

                }
                // usedSpace and totalSpace share one mask (0x10 and 0x20, plus 0x40 and 0x80), so
                // a change to either one re-reads both and rebuilds the status line from the pair.
                if ((dirtyFlags & 0xf0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.usedSpace
                            ViewModelUsedSpace = viewModel.usedSpace;
                            // read viewModel.totalSpace
                            ViewModelTotalSpace = viewModel.totalSpace;
                        }


                        updateRegistration(4, ViewModelUsedSpace);
                        updateRegistration(5, ViewModelTotalSpace);


                        if (ViewModelUsedSpace != null) {
                            // read viewModel.usedSpace.get()
                            stringValueOfViewModelUsedSpace = ViewModelUsedSpace.get();
                        }
                        if (ViewModelTotalSpace != null) {
                            // read viewModel.totalSpace.get()
                            stringValueOfViewModelTotalSpace = ViewModelTotalSpace.get();
                        }


                        android.content.res.Resources statusTextAndroidStringRes = this.statusText.getResources();
                        formattedStringOfStringValueOfViewModelUsedSpaceViewModelTotalSpace = statusTextAndroidStringRes.getString(com.lorvito.fileshare.R.string.fileshare_device_space_usage_value, stringValueOfViewModelUsedSpace, stringValueOfViewModelTotalSpace);
                }
        }
        // The button's text and its enabled state share mask 0xc4, so both reflect the same count.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.uploadButton, stringValueOfViewModelSelectedCount);
            this.uploadButton.setEnabled(!viewModelSelectedCountPrimitiveJavaLangInt0);
        }
        // This runs only for a new view model or a full refresh; changes to fields inside the view
        // model do not hand it again to the retry layout or the title bar.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.retryLayout.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.progressBar.setProgress(viewModelUsagePercent);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TitleBar.setTitleTxt(this.titleBar, stringValueOfViewModelDirName);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, formattedStringOfStringValueOfViewModelUsedSpaceViewModelTotalSpace);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfViewModelUploadWhere);
        }
        // Runs the included retry binding at the end of every pass, after its view model may have
        // been set just above.
        android.databinding.ViewDataBinding.executeBindingsOn(retryLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spaceTitle
        flag 1 (0x2L): viewModel.dirName
        flag 2 (0x4L): viewModel.selectedCount
        flag 3 (0x8L): viewModel.usagePercent
        flag 4 (0x10L): viewModel.usedSpace
        flag 5 (0x20L): viewModel.totalSpace
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.selectedCount.get() == 0
        flag 9 (0x200L): viewModel.selectedCount.get() == 0
    flag mapping end*/
}
