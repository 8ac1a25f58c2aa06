/*
 * Connects the single-type file info layout to a SingleTypeFileInfoViewModel and keeps each view
 * in step with the model's observable fields. A bitmask of dirty flags records what changed:
 * setViewModel and each onChange handler set one bit, and invalidateAll sets 0x80 to ask for a
 * full refresh. executeBindings takes a snapshot of the mask and clears it under the lock. It then
 * re-reads and re-applies only the view groups whose mask overlaps the snapshot. Observable fields
 * are watched through local field ids 0 to 6, and the same ids must appear in both
 * updateRegistration and onFieldChange. The loading/retry include and the bottom-window include
 * are invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

public class ActivityFileshareSingleTypeFileInfoBindingImpl extends ActivityFileshareSingleTypeFileInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover every view or include that the constructor reads. The loading/retry
        // layout included under the root (slot 0) goes into slot 8, and the bottom window included
        // under the inner ConstraintLayout (slot 2) goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_empty_retry"},
            new int[] {8},
            new int[] {com.lorvito.library.R.layout.view_loading_empty_retry});
        sIncludes.setIncludes(2, 
            new String[] {"view_share_file_bottom_window"},
            new int[] {7},
            new int[] {com.lorvito.library.R.layout.view_share_file_bottom_window});
        // No id table is needed because every view used here is found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnOpenFileClickAndroidViewViewOnClickListener;

    public ActivityFileshareSingleTypeFileInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array that the private
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFileshareSingleTypeFileInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids (0 to 6) this binding registers observers under. The
        // slot order is: 1 title bar, 3 cover image, 4 tips text, 5 list, 6 open button, 7 bottom
        // window.
        super(bindingComponent, root, 7
            , (com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views means they no longer carry
        // binding markers.
        this.btnOpen.setTag(null);
        this.imgFileCover.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvInfoHeaderTips.setTag(null);
        // Tagging the root with this binding lets a later bind(view) on the same root find this
        // instance.
        setRootTag(root);
        // Schedules the first bind, which applies every view value from the current (initially
        // null) view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough for a full refresh because every group mask in
                // executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty flags, so it must be invalidated separately.
        bottomViewAction.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is non-zero or if either include still has bindings to
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomViewAction.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel ViewModel) {
        // Moves the id 5 observer from the previous model to this one; passing null drops it.
        // Later model notifications arrive in onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every group mask except the 0x80-only layout-manager step. For
            // example, 0x20 & 0xa1 = 0x20, so the title text is re-read.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes do not inherit the owner, so it is forwarded to each one explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        bottomViewAction.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the ids given to updateRegistration: 0 file name, 1 info title, 2
        // other-file flag, 4 file icon, 5 view model, 6 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFileName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMInfoTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMIsOtherFile((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBottomViewAction((com.lorvito.library.databinding.ViewShareFileBottomWindowBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMFileIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelItems((android.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit and returns true. Any other field id is ignored
     * and triggers no rebind.
     */
    private boolean onChangeViewModelMFileName(android.databinding.ObservableField<java.lang.String> ViewModelMFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInfoTitle(android.databinding.ObservableField<java.lang.String> ViewModelMInfoTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsOtherFile(android.databinding.ObservableBoolean ViewModelMIsOtherFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewAction(com.lorvito.library.databinding.ViewShareFileBottomWindowBinding BottomViewAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFileIcon(android.databinding.ObservableField<java.lang.String> ViewModelMFileIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notification from the model itself sets 0x20, which re-reads every field group at
     * the next bind.
     */
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is covered only by mask 0xe0, so a change to the list resets just the adapter step.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<java.lang.String> ViewModelItems, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change that arrives while views update
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelMFileName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMInfoTitle = null;
        android.databinding.ObservableBoolean viewModelMIsOtherFile = null;
        int viewModelMIsOtherFileViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMFileIconGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.String> viewModelOnItemBind = null;
        android.databinding.ObservableList<java.lang.String> viewModelItems = null;
        java.lang.String viewModelMInfoTitleGet = null;
        android.view.View.OnClickListener viewModelOnOpenFileClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelMFileIcon = null;
        com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.String> viewModelAdapter = null;
        java.lang.String viewModelMFileNameGet = null;
        boolean viewModelMIsOtherFileGet = false;

        // 0xf7 covers bits 0 to 7 except 0x8, so no value read below depends on the bottom-window
        // bit.
        if ((dirtyFlags & 0xf7L) != 0) {

            // 0xa1 is the file-name bit, the view-model bit and the full-refresh bit, so any one
            // of them re-reads the name.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFileName
                        viewModelMFileName = viewModel.mFileName;
                    }
                    // Registration runs even when the field is null, so the observer follows the
                    // current field or is dropped when there is none.
                    updateRegistration(0, viewModelMFileName);


                    if (viewModelMFileName != null) {
                        // read viewModel.mFileName.get()
                        viewModelMFileNameGet = viewModelMFileName.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInfoTitle
                        viewModelMInfoTitle = viewModel.mInfoTitle;
                    }
                    updateRegistration(1, viewModelMInfoTitle);


                    if (viewModelMInfoTitle != null) {
                        // read viewModel.mInfoTitle.get()
                        viewModelMInfoTitleGet = viewModelMInfoTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onOpenFileClick
                        viewModelOnOpenFileClickAndroidViewViewOnClickListener = (((mViewModelOnOpenFileClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenFileClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnOpenFileClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xe0 is the items, view-model and full-refresh bits. The item binding, adapter and
            // list are read together because setAdapter needs all three.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemBind
                        viewModelOnItemBind = viewModel.onItemBind;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(6, viewModelItems);
            }
            // A true mIsOtherFile hides the open button (View.GONE). A false value, a null field
            // or a null model leaves it visible.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsOtherFile
                        viewModelMIsOtherFile = viewModel.mIsOtherFile;
                    }
                    updateRegistration(2, viewModelMIsOtherFile);


                    if (viewModelMIsOtherFile != null) {
                        // read viewModel.mIsOtherFile.get()
                        viewModelMIsOtherFileGet = viewModelMIsOtherFile.get();
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelMIsOtherFileGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.mIsOtherFile.get() ? View.GONE : View.VISIBLE
                    viewModelMIsOtherFileViewGONEViewVISIBLE = ((viewModelMIsOtherFileGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFileIcon
                        viewModelMFileIcon = viewModel.mFileIcon;
                    }
                    updateRegistration(4, viewModelMFileIcon);


                    if (viewModelMFileIcon != null) {
                        // read viewModel.mFileIcon.get()
                        viewModelMFileIconGet = viewModelMFileIcon.get();
                    }
            }
        }
        // The click listener, the loading/retry include's model and the title bar's model all
        // depend only on which model is set.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnOpen.setOnClickListener(viewModelOnOpenFileClickAndroidViewViewOnClickListener);
            this.mboundView01.setViewModel(viewModel);
                com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.btnOpen.setVisibility(viewModelMIsOtherFileViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.lorvito.library.viewadapter.image.ViewAdapter.setImageUri(this.imgFileCover, viewModelMFileIconGet);
        }
        // The linear layout manager is applied only on a full refresh, since it does not depend on
        // any model value.
        if ((dirtyFlags & 0x80L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The item binding is built from the model's onItemBind, with no item-id provider or
            // view holder factory. If the model is null, all three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<java.lang.String>toItemBinding(((me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.String>)(viewModelOnItemBind))), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<java.lang.String>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The title bar shows the file name, so it is also reset when mFileName's content
            // changes.
            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelMFileNameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoHeaderTips, viewModelMInfoTitleGet);
        }
        // The includes run after this binding, so they see any model just passed to the
        // loading/retry include.
        executeBindingsOn(bottomViewAction);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onOpenFileClick receives each click. It is replaced by every setValue
         * call.
         */
        private SingleTypeFileInfoViewModel value;
        public OnClickListenerImpl setValue(SingleTypeFileInfoViewModel value) {
            this.value = value;
            // Returning this only for a non-null value means the listener is installed only while
            // it has a model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here as long as the button holds this listener, because setValue
            // returns null for a null model.
            this.value.onOpenFileClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFileName
        flag 1 (0x2L): viewModel.mInfoTitle
        flag 2 (0x4L): viewModel.mIsOtherFile
        flag 3 (0x8L): bottomViewAction
        flag 4 (0x10L): viewModel.mFileIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.mIsOtherFile.get() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.mIsOtherFile.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
