/*
 * Binds a directory-selection screen's views to a FileSelectDirsViewModel. setViewModel and
 * observable changes set bits in mDirtyFlags and request a rebind; executeBindings then reads only
 * the view-model fields whose bits are dirty and pushes text, visibility, backgrounds and the list
 * adapter to the views. The seven observed fields own bits 0x1 to 0x40 by local field id, and 0x80
 * marks a full refresh, so every block runs after invalidateAll. Clicks on four views come back
 * through numbered OnClickListener instances to _internalCallbackOnClick, which forwards them to
 * the current view model. The included loading/empty/retry binding is kept in step for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.lorvito.fileshare.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.generated.callback.OnClickListener;
import com.lorvito.utils.StringUtils;

public class ActivityFileshareFileSelectDirsBindingImpl extends ActivityFileshareFileSelectDirsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading/empty/retry layout; it receives the whole view model and is
     * invalidated, checked, given the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding mboundView01;
    /**
     * Container whose visibility is always the opposite of btnCancel and btnSave, both decided by
     * mIsCreateShare in executeBindings.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    static {
        // Sized to the ten slots of the bindings array that mapBindings fills; slot 0 (the root)
        // contains the view_loading_empty_retry include, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{8}, new int[]{com.lorvito.library.R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // This view carries no binding tag, so it is located by id and stored in slot 9.
        sViewsWithIds.put(com.lorvito.fileshare.R.id.bottom_window_create_share, 9);
    }

    public ActivityFileshareFileSelectDirsBindingImpl(
        @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFileshareFileSelectDirsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 7 is the number of observed local fields; ids 0 to 6 are used by updateRegistration and
        // onFieldChange, and they match the seven bits 0x1 to 0x40.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lorvito.library.widget.TitleBar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the view in slot 9 was found
        // by id, so its tag is left alone.
        this.bottomWindowCancelShare.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding) bindings[8];
        // Registers the included binding as a child of this one, so it follows this binding's
        // rebinds.
        setContainedBinding(this.mboundView01);
        this.mboundView6 = (android.support.constraint.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newDirsTxt.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        // Attaches this binding to the root view's tag, so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // pass, in which every block runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so this forces a full
                // recompute, including the one-time listener and layout-manager setup.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts, because
            // executeBindings also runs the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id returns false so the caller knows the
            // variable does not belong here. A value of the wrong type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel ViewModel) {
        // Registering at local id 5 before storing the model moves observation to the new object,
        // or drops it on null, so its later whole-object notifications reach onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new view model makes the next pass re-read all
            // of its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each local id maps to the bit 1 << id, for example id 4 (mIsSelectDirPath) to 0x10; an
        // unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsCreateShare((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNewDirs((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelButtonTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMIsSelectDirPath((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsCreateShare(android.databinding.ObservableBoolean ViewModelMIsCreateShare, int fieldId) {
        // Only a BR._all notification marks the field dirty; a notification with any other field
        // id returns false and leaves mDirtyFlags unchanged. The same rule holds for every
        // onChange method below.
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
    private boolean onChangeViewModelShowNewDirs(android.databinding.ObservableInt ViewModelShowNewDirs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonTxt(android.databinding.ObservableField<java.lang.String> ViewModelButtonTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsSelectDirPath(android.databinding.ObservableBoolean ViewModelMIsSelectDirPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the view model sets the same bit as setViewModel, so every field is
     * re-read.
     */
    private boolean onChangeViewModel(com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0xe0, so a list change re-runs only the adapter block.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> ViewModelItems, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so a missing view model or observable binds as null
        // text and false/0 values. For example, a null view model leaves btnCancel and btnSave
        // visible, mboundView6 gone and newDirsTxt gone.
        android.databinding.ObservableBoolean viewModelMIsCreateShare = null;
        java.lang.String viewModelTitleTxtGet = null;
        int viewModelButtonTxtCopyToUsbViewGoneViewVisible = 0;
        boolean viewModelMIsSelectDirPathGet = false;
        int viewModelShowNewDirsGet = 0;
        java.lang.String viewModelButtonTxtGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleTxt = null;
        android.databinding.ObservableInt viewModelShowNewDirs = null;
        int viewModelMIsCreateShareViewVisibleViewGone = 0;
        int viewModelShowNewDirsInt0ViewGoneViewModelButtonTxtCopyToUsbViewGoneViewVisible = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelOnItemBind = null;
        android.databinding.ObservableField<java.lang.String> viewModelButtonTxt = null;
        boolean viewModelMIsCreateShareGet = false;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelAdapter = null;
        android.graphics.drawable.Drawable viewModelMIsSelectDirPathBtnSaveAndroidDrawableCommonBtnOvalBlueBtnSaveAndroidDrawableCommonBtnOvalBabyBlue = null;
        android.databinding.ObservableBoolean viewModelMIsSelectDirPath = null;
        int viewModelMIsCreateShareViewGoneViewVisible = 0;
        boolean viewModelShowNewDirsInt0 = false;
        com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.lorvito.basebusinesslogic.api.model.FilesResource> viewModelItems = null;

        // 0xff covers the eight raw bits; the copy_to_usb block below is gated by the derived bit
        // 0x1000 instead.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mIsCreateShare
                    viewModelMIsCreateShare = viewModel.mIsCreateShare;
                }
                // The registration is redone on every pass through this block, so a replaced
                // ObservableBoolean is observed and a null one is unobserved; each field block
                // below follows the same pattern.
                updateRegistration(0, viewModelMIsCreateShare);


                if (viewModelMIsCreateShare != null) {
                    // read viewModel.mIsCreateShare.get()
                    viewModelMIsCreateShareGet = viewModelMIsCreateShare.get();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelMIsCreateShareGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.mIsCreateShare.get() ? View.VISIBLE : View.GONE
                viewModelMIsCreateShareViewVisibleViewGone = ((viewModelMIsCreateShareGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.mIsCreateShare.get() ? View.GONE : View.VISIBLE
                viewModelMIsCreateShareViewGoneViewVisible = ((viewModelMIsCreateShareGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleTxt
                    viewModelTitleTxt = viewModel.titleTxt;
                }
                updateRegistration(1, viewModelTitleTxt);


                if (viewModelTitleTxt != null) {
                    // read viewModel.titleTxt.get()
                    viewModelTitleTxtGet = viewModelTitleTxt.get();
                }
            }
            // Mask 0xac includes buttonTxt's bit 0x8, because newDirsTxt's visibility also depends
            // on the button text.
            if ((dirtyFlags & 0xacL) != 0) {


                if (viewModel != null) {
                    // read viewModel.showNewDirs
                    viewModelShowNewDirs = viewModel.showNewDirs;
                }
                updateRegistration(2, viewModelShowNewDirs);


                if (viewModelShowNewDirs != null) {
                    // read viewModel.showNewDirs.get()
                    viewModelShowNewDirsGet = viewModelShowNewDirs.get();
                }


                // read viewModel.showNewDirs.get() == 0
                viewModelShowNewDirsInt0 = (viewModelShowNewDirsGet) == (0);
                if ((dirtyFlags & 0xacL) != 0) {
                    if(viewModelShowNewDirsInt0) {
                            // A count of 0 sets 0x2000 and a nonzero count sets 0x1000; only
                            // 0x1000 leads to the copy_to_usb comparison below, so the text is
                            // compared only when it can change the result.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // onItemBind, adapter and items are read together whenever the view model or the list
            // changes, and the list is observed under local id 6.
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
            if ((dirtyFlags & 0xa8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttonTxt
                    viewModelButtonTxt = viewModel.buttonTxt;
                }
                updateRegistration(3, viewModelButtonTxt);


                if (viewModelButtonTxt != null) {
                    // read viewModel.buttonTxt.get()
                    viewModelButtonTxtGet = viewModelButtonTxt.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mIsSelectDirPath
                    viewModelMIsSelectDirPath = viewModel.mIsSelectDirPath;
                }
                updateRegistration(4, viewModelMIsSelectDirPath);


                if (viewModelMIsSelectDirPath != null) {
                    // read viewModel.mIsSelectDirPath.get()
                    viewModelMIsSelectDirPathGet = viewModelMIsSelectDirPath.get();
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    // true selects common_btn_oval_blue and false selects
                    // common_btn_oval_baby_blue, each loaded through btnSave.
                    if(viewModelMIsSelectDirPathGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.mIsSelectDirPath.get() ? @drawable/common_btn_oval_blue : @drawable/common_btn_oval_baby_blue
                viewModelMIsSelectDirPathBtnSaveAndroidDrawableCommonBtnOvalBlueBtnSaveAndroidDrawableCommonBtnOvalBabyBlue = ((viewModelMIsSelectDirPathGet) ? (getDrawableFromResource(btnSave, com.lorvito.fileshare.R.drawable.common_btn_oval_blue)) : (getDrawableFromResource(btnSave, com.lorvito.fileshare.R.drawable.common_btn_oval_baby_blue)));
            }
        }
        // buttonTxt is read again here because the 0xa8 block runs only when buttonTxt, the view
        // model or the full-refresh bit is dirty. If only showNewDirs changed (0x4),
        // viewModelButtonTxtGet would otherwise still be null at this point.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttonTxt
                    viewModelButtonTxt = viewModel.buttonTxt;
                }
                updateRegistration(3, viewModelButtonTxt);


                if (viewModelButtonTxt != null) {
                    // read viewModel.buttonTxt.get()
                    viewModelButtonTxtGet = viewModelButtonTxt.get();
                }


                // read StringUtils.equals(viewModel.buttonTxt.get(), @string/copy_to_usb)
                boolean viewModelButtonTxtCopyToUsb = StringUtils.equals(viewModelButtonTxtGet, newDirsTxt.getResources().getString(com.lorvito.fileshare.R.string.copy_to_usb));
            if ((dirtyFlags & 0x1000L) != 0) {
                if(viewModelButtonTxtCopyToUsb) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read StringUtils.equals(viewModel.buttonTxt.get(), @string/copy_to_usb) ? View.GONE : View.VISIBLE
                viewModelButtonTxtCopyToUsbViewGoneViewVisible = ((viewModelButtonTxtCopyToUsb) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: showNewDirs 0 gives GONE; showNewDirs 3 with button text equal to copy_to_usb
        // gives GONE; 3 with any other text gives VISIBLE.
        if ((dirtyFlags & 0xacL) != 0) {
                // read viewModel.showNewDirs.get() == 0 ? View.GONE : (copy_to_usb ? View.GONE : View.VISIBLE)
                viewModelShowNewDirsInt0ViewGoneViewModelButtonTxtCopyToUsbViewGoneViewVisible = ((viewModelShowNewDirsInt0) ? (android.view.View.GONE) : (viewModelButtonTxtCopyToUsbViewGoneViewVisible));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // With mIsCreateShare true, both buttons are GONE and mboundView6 is VISIBLE; with
            // false, the reverse.
            this.btnCancel.setVisibility(viewModelMIsCreateShareViewGoneViewVisible);
            this.btnSave.setVisibility(viewModelMIsCreateShareViewGoneViewVisible);
            this.mboundView6.setVisibility(viewModelMIsCreateShareViewVisibleViewGone);
        }
        // Runs only on a full invalidation, so the click listeners, the vertical line decoration
        // and the linear layout manager are set once, not on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.bottomWindowCancelShare.setOnClickListener(mCallback24);
            this.btnCancel.setOnClickListener(mCallback23);
            this.btnSave.setOnClickListener(mCallback22);
            this.newDirsTxt.setOnClickListener(mCallback21);
            com.lorvito.library.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.lorvito.library.viewadapter.recyclerview.LineManagers.vertical());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, viewModelMIsSelectDirPathBtnSaveAndroidDrawableCommonBtnOvalBlueBtnSaveAndroidDrawableCommonBtnOvalBabyBlue);
        }
        // The button text follows buttonTxt and becomes null when the view model or the field is
        // absent.
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSave, viewModelButtonTxtGet);
        }
        // The include and the title bar get the whole view model only when it is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.lorvito.library.widget.TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            this.newDirsTxt.setVisibility(viewModelShowNewDirsInt0ViewGoneViewModelButtonTxtCopyToUsbViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Rebinds the list with the view model's item binding, list and adapter, passing null
            // for item ids and the view-holder factory; it re-runs on a list change, a view-model
            // change or a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The title follows titleTxt, with null when the field is absent.
            com.lorvito.library.widget.TitleBar.setTitleTxt(this.titleBar, viewModelTitleTxtGet);
        }
        // The included binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView01);
    }

    // === Listener Methods ===
    // 1: viewModel.onNewDirsClick()
    // 2: viewModel.onSaveClick()
    // 3: viewModel.onCancel()
    // 4: viewModel.onCancel()
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, and the click is ignored while it is null; source ids
        // 3 and 4 both go to onCancel.
        switch(sourceId) {
            case 1: {
                // viewModel.onNewDirsClick()
                android.view.View viewModelNewDirsClickCallbackArg0 = null;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNewDirsClickCallbackArg0 = callbackArg_0;


                    viewModel.onNewDirsClick(viewModelNewDirsClickCallbackArg0);
                }
                break;
            }
            case 2: {
                // viewModel.onSaveClick()
                android.view.View viewModelSaveClickCallbackArg0 = null;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSaveClickCallbackArg0 = callbackArg_0;


                    viewModel.onSaveClick(viewModelSaveClickCallbackArg0);
                }
                break;
            }
            case 3: {
                // viewModel.onCancel()
                android.view.View viewModelCancelCallbackArg0 = null;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCancelCallbackArg0 = callbackArg_0;


                    viewModel.onCancel(viewModelCancelCallbackArg0);
                }
                break;
            }
            case 4: {
                // viewModel.onCancel()
                android.view.View viewModelCancelCallbackArg01 = null;
                // viewModel
                viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelCancelCallbackArg01 = callbackArg_0;


                    viewModel.onCancel(viewModelCancelCallbackArg01);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
