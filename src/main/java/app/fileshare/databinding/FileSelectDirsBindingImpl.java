/*
 * Binds a FileSelectDirsViewModel to a folder-picker screen that has a title bar, a refreshable
 * list, save and cancel controls and an included loading view. setViewModel and the change
 * callbacks set bits in mDirtyFlags: one bit per observed field, plus 0x100 for the view model and
 * 0x200 for a full invalidate. executeBindings takes and clears those bits, re-reads only the
 * affected view-model fields, registers them for observation and pushes the values to the views.
 * Clicks come back through PositionClickListener ids to _internalCallbackOnClick. The refresh
 * layout's completion state flows back into isLoading through refreshCompleteListener.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.dragselect.DragSelectTouchListener;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;
import app.databinding.BgLoadingDialogBinding;
import app.widget.decoration.DividerItemDecoration2;
import app.util.CommonUtils;
import app.view.listener.PositionClickListener;

public class FileSelectDirsBindingImpl extends FileSelectDirsBindingBase implements PositionClickListener.ClickCallback {

    // region 声明属性
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots. Slot 0, the root, includes the view_loading_empty_retry layout, and that
        // layout's binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{9}, new int[]{R.layout.view_loading_empty_retry});
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is found by view id rather than by tag, and it is passed to the base constructor
        // as its second view.
        sViewsWithIds.put(com.lorvito.fileshare.R.id.bottom_window_create_share, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final BgLoadingDialogBinding loadingBinding;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * These four listeners are created once in the constructor and attached only during a full
     * bind (flag 0x200).
     */
    @Nullable
    public final View.OnClickListener newDirsClickListener;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener secondCancelClickListener;

    // endregion

    public FileSelectDirsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the highest index used, 10, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FileSelectDirsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed fields, slots 0 to 8, matching the updateRegistration indexes used in
        // executeBindings and setViewModel.
        super(bindingComponent, root, 9
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TitleBar) bindings[1]
        );

        // region 初始化控件

        this.secondCancelText.setTag(null);
        // mapBindings needed each tag only to find its view, so the tags are cleared once the
        // views are assigned.
        this.cancelText.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBinding = (BgLoadingDialogBinding) bindings[9];
        // Registers the included loading binding as a child of this binding.
        this.setContainedBinding(this.loadingBinding);
        // Slot 7 is kept in this class rather than in the base class; its visibility follows
        // hidePrivacySpace.
        this.bottomLayout = (ConstraintLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.newDirsButton.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleBar.setTag(null);
        // endregion

        // region View 的相关设置
        setRootTag(root);
        // listeners
        this.newDirsClickListener = new PositionClickListener(this, 1);
        // The second argument is the id that _internalCallbackOnClick switches on: 1 is new
        // folder, 2 is save, 3 is cancel and 4 is the second cancel.
        this.saveClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 3);
        this.secondCancelClickListener = new PositionClickListener(this, 4);
        // endregion

        invalidateAll();
    }

    /**
     * Reverse direction of the isLoading binding: when the refresh layout reports its completion
     * state, that value is copied into viewModel.isLoading. If there is no view model or no
     * isLoading field, the update is dropped. The listener is attached to refreshLayout during a
     * full bind.
     */
    public InverseBindingListener refreshCompleteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLoading.get()
            boolean bool = refreshLayout.getRefreshComplete();
            // mViewModel is read once into a local, so the null check and the write act on the
            // same object.
            BaseRefreshRecyclerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableBoolean viewModelIsLoading = viewModel.isLoading;
                boolean viewModelIsLoadingNotNull = false;
                viewModelIsLoadingNotNull = (viewModelIsLoading) != (null);
                if (viewModelIsLoadingNotNull) {
                    // viewModel.isLoading.set(bool)
                    viewModelIsLoading.set(bool);
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileSelectDirsViewModel viewModel = mViewModel;
        // Declared outside the branches because the 0x1000 step further down reuses it.
        ObservableField<String> viewModelSubtitleField = null;
        int bottomLayoutVisibility;
        int cancelAndSaveVisibility;
        DragSelectTouchListener viewModelDragSelectTouchListener;
        RecyclerView.OnScrollListener viewModelOnScrollListener;
        OnRefreshLoadMoreListener viewModelRefreshLoadMoreListener;
        me.tatarka.bindingcollectionadapter2.OnItemBind<FilesResource> viewModelOnItemBind;
        boolean viewModelEmptyCountIsZero;
        ObservableList viewModelItems;
        PositionTrackingAdapter viewModelAdapter;
        String viewModelSubtitle;
        String viewModelTitle;
        boolean viewModelIsLoadingValue;
        boolean viewModelIsLoadMoreEnabledValue;
        boolean viewModelIsRefreshingValue;

        // Bits 0x1 to 0x80 are the observed fields in registration order, 0x100 is the view model
        // and 0x200 is a full invalidate; 0x3ff covers all ten. Each inner mask adds 0x300 to one
        // field bit, so replacing the view model or invalidating refreshes every value.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewModelHidePrivacySpace = null;
                if (viewModel != null) {
                    // read viewModel.hidePrivacySpace
                    viewModelHidePrivacySpace = viewModel.hidePrivacySpace;
                }
                // Registering slot 0 on every pass moves observation to the current view model's
                // field and drops the old one. A later change calls onEmptyFlagChanged, which sets
                // 0x1.
                updateRegistration(0, viewModelHidePrivacySpace);

                // A missing field reads as false. For example, true makes bottomLayout VISIBLE and
                // hides cancel and save, while false does the reverse.
                boolean viewModelHidePrivacySpaceValue = false;
                if (viewModelHidePrivacySpace != null) {
                    // read viewModel.hidePrivacySpace.get()
                    viewModelHidePrivacySpaceValue = viewModelHidePrivacySpace.get();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelHidePrivacySpaceValue) {
                        // Bits above 0x200 only record, in the local copy, which branch was taken;
                        // they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // viewModel.hidePrivacySpace ? View.VISIBLE : View.GONE
                bottomLayoutVisibility = ((viewModelHidePrivacySpaceValue) ? (View.VISIBLE) : (View.GONE));
                // viewModel.hidePrivacySpace ? View.GONE : View.VISIBLE
                cancelAndSaveVisibility = ((viewModelHidePrivacySpaceValue) ? (View.GONE) : (View.VISIBLE));
            } else {
                bottomLayoutVisibility = 0;
                cancelAndSaveVisibility = 0;
            }
            // The three listeners are plain fields, not observed ones, so they are re-read only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.mDragSelectTouchListener
                viewModelDragSelectTouchListener = viewModel.mDragSelectTouchListener;
                // read viewModel.mOnScrollListener
                viewModelOnScrollListener = viewModel.mOnScrollListener;
                // read viewModel.refreshLoadMoreListener
                viewModelRefreshLoadMoreListener = viewModel.refreshLoadMoreListener;
            } else {
                viewModelRefreshLoadMoreListener = null;
                viewModelDragSelectTouchListener = null;
                viewModelOnScrollListener = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.titleField;
                }
                // Slot 1. A later title change sets 0x2 through onTitleChanged.
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    viewModelTitle = viewModelTitleField.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitleField
                    viewModelSubtitleField = viewModel.subtitleField;
                } else {
                    viewModelSubtitleField = null;
                }
                // Slot 2. The subtitle becomes saveButton's text and also decides newDirsButton's
                // visibility below.
                updateRegistration(2, viewModelSubtitleField);

                if (viewModelSubtitleField != null) {
                    // read viewModel.subtitleField.get()
                    viewModelSubtitle = viewModelSubtitleField.get();
                } else {
                    viewModelSubtitle = null;
                }
            } else {
                viewModelSubtitleField = null;
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = ((BaseRefreshRecyclerViewModel) viewModel).isLoading;
                }
                updateRegistration(3, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingValue = viewModelIsLoading.get();
                } else {
                    viewModelIsLoadingValue = false;
                }
            } else {
                viewModelIsLoadingValue = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    viewModelOnItemBind = viewModel.onItemBind;
                    viewModelAdapter = viewModel.adapter;
                } else {
                    viewModelAdapter = null;
                    viewModelOnItemBind = null;
                    viewModelItems = null;
                }
                // Only the list is observed, and a change to it sets 0x10. onItemBind and adapter
                // are re-read only with 0x310, together with the list.
                updateRegistration(4, viewModelItems);
            } else {
                viewModelAdapter = null;
                viewModelOnItemBind = null;
                viewModelItems = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = ((BaseRefreshRecyclerViewModel) viewModel).isRefreshing;
                }
                // Slot 5. Its value later drives both of the refresh layout's no-more-data
                // setters.
                updateRegistration(5, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingValue = viewModelIsRefreshing.get();
                } else {
                    viewModelIsRefreshingValue = false;
                }
            } else {
                viewModelIsRefreshingValue = false;
            }
            if ((dirtyFlags & 0x344L) != 0) {
                ObservableInt viewModelEmptyCount = null;
                if (viewModel != null) {
                    // read viewModel.countField
                    viewModelEmptyCount = viewModel.countField;
                }
                // Slot 6. A change to countField sets 0x40 through onEmptyCountChanged.
                updateRegistration(6, viewModelEmptyCount);

                // val viewModel.countField == 0
                viewModelEmptyCountIsZero = ((viewModelEmptyCount != null) ? viewModelEmptyCount.get() : 0) == (0);
                if ((dirtyFlags & 0x344L) != 0) {
                    if (viewModelEmptyCountIsZero) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                viewModelEmptyCountIsZero = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelIsLoadMoreEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isLoadMoreEnabled
                    viewModelIsLoadMoreEnabled = viewModel.isLoadMoreEnabled;
                }
                // Slot 7. Its value enables or disables the whole refresh layout below.
                updateRegistration(7, viewModelIsLoadMoreEnabled);

                if (viewModelIsLoadMoreEnabled != null) {
                    // read viewModel.isLoadMoreEnabled.get()
                    viewModelIsLoadMoreEnabledValue = viewModelIsLoadMoreEnabled.get();
                } else {
                    viewModelIsLoadMoreEnabledValue = false;
                }
            } else {
                viewModelIsLoadMoreEnabledValue = false;
            }
        } else {
            // Nothing this binding tracks is dirty, so every value takes a default. None of these
            // defaults reaches a view, because each view update below is guarded by a mask inside
            // 0x3ff.
            viewModelOnItemBind = null;
            viewModelRefreshLoadMoreListener = null;
            viewModelDragSelectTouchListener = null;
            viewModelOnScrollListener = null;
            viewModelTitle = null;
            viewModelSubtitle = null;
            viewModelItems = null;
            viewModelAdapter = null;
            viewModelIsLoadMoreEnabledValue = false;
            viewModelIsRefreshingValue = false;
            bottomLayoutVisibility = 0;
            cancelAndSaveVisibility = 0;
            viewModelIsLoadingValue = false;
            viewModelEmptyCountIsZero = false;
        }

        int newDirsButtonVisibility;
        // This step is reached only when the count is nonzero. subtitleField is fetched again
        // because the block above reads it only when 0x304 is set, and this pass may have been
        // started by countField alone (0x40).
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.subtitleField
                viewModelSubtitleField = viewModel.subtitleField;
            }
            updateRegistration(2, viewModelSubtitleField);

            if (viewModelSubtitleField != null) {
                // read viewModel.subtitleField.get()
                viewModelSubtitle = viewModelSubtitleField.get();
            }

            // viewModel.subtitleField.get() equals @string/copy_to_usb
            boolean subtitleIsCopyToUsb = CommonUtils.isEqual(viewModelSubtitle, newDirsButton.getResources().getString(com.lorvito.fileshare.R.string.copy_to_usb));
            // For example, a subtitle equal to the copy_to_usb string makes newDirsButton GONE,
            // and any other subtitle leaves it VISIBLE.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (subtitleIsCopyToUsb) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // val viewModel.subtitleField.get() == @string/copy_to_usb ? View.GONE : View.VISIBLE
            newDirsButtonVisibility = ((subtitleIsCopyToUsb) ? (View.GONE) : (View.VISIBLE));
        } else {
            newDirsButtonVisibility = 0;
        }
        // A zero count hides the button whatever the subtitle says. This overrides the start value
        // 0 (View.VISIBLE), since the subtitle check was skipped.
        if ((dirtyFlags & 0x344L) != 0) {
            // hidden while viewModel.countField == 0
            if (viewModelEmptyCountIsZero) {
                newDirsButtonVisibility = View.GONE;
            }
        } else {
            newDirsButtonVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full invalidate. It attaches the four click listeners, a divider
            // decoration, a vertical LinearLayoutManager and the refresh completion listener.
            this.secondCancelText.setOnClickListener(secondCancelClickListener);
            this.cancelText.setOnClickListener(cancelClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.newDirsButton.setOnClickListener(newDirsClickListener);

            listView.addItemDecoration(new DividerItemDecoration2(listView.getContext(), 1, 1, 0, 0,
                    listView.getContext().getResources().getColor(R.color.line_color)));
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            AppUtils.setRefreshCompleteListener(refreshLayout, refreshCompleteListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Cancel and save are hidden exactly when bottomLayout is shown, and shown exactly
            // when it is hidden.
            this.cancelText.setVisibility(cancelAndSaveVisibility);
            this.saveButton.setVisibility(cancelAndSaveVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // saveButton shows the subtitle text, so the text follows every change to
            // subtitleField.
            TextViewBindingAdapter.setText(this.saveButton, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The included loading view gets the same view model again each time the model is
            // replaced.
            loadingBinding.setViewModel(viewModel);
            // The listener added on the previous pass is removed before the new one is added and
            // then remembered. Swapping view models therefore leaves at most one drag-select
            // listener and one scroll listener from this binding on listView.
            if (mBoundDragSelectTouchListener != null) {
                listView.removeOnItemTouchListener(mBoundDragSelectTouchListener);
            }
            if (viewModelDragSelectTouchListener != null) {
                listView.addOnItemTouchListener(viewModelDragSelectTouchListener);
            }
            mBoundDragSelectTouchListener = viewModelDragSelectTouchListener;
            if (mBoundOnScrollListener != null) {
                listView.removeOnScrollListener(mBoundOnScrollListener);
            }
            if (viewModelOnScrollListener != null) {
                listView.addOnScrollListener(viewModelOnScrollListener);
            }
            mBoundOnScrollListener = viewModelOnScrollListener;
            // viewModel.refreshLoadMoreListener
            refreshLayout.setOnRefreshLoadMoreListener(viewModelRefreshLoadMoreListener);
            // The title bar is handed the view model itself whenever the model changes.
            TitleBar.setViewModel(titleBar, viewModel);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            // Applied whenever the count, the subtitle, the view model or a full invalidate is
            // dirty. The value comes from the two steps above.
            this.newDirsButton.setVisibility(newDirsButtonVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Gives listView the item layout choice, the list and the view model's adapter
            // together. All three are null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItems, viewModelAdapter, null, null);
        }
        // isLoadMoreEnabled enables or disables the whole refresh layout, not only loading more.
        if ((dirtyFlags & 0x380L) != 0) {
            // val viewModel.isLoadMoreEnabled
            refreshLayout.setEnabled(viewModelIsLoadMoreEnabledValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // isLoading sets the refresh layout's completion state, and refreshCompleteListener
            // carries changes back the other way.
            AppUtils.setRefreshComplete(refreshLayout, viewModelIsLoadingValue);
        }
        // isRefreshing drives both no-more-data setters with the same value.
        if ((dirtyFlags & 0x320L) != 0) {
            // val viewModel.isRefreshing
            refreshLayout.setMVVMNoMoreData(viewModelIsRefreshingValue);
            refreshLayout.setNoMoreData(viewModelIsRefreshingValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TitleBar.setTitleTxt(titleBar, viewModelTitle);
        }

        // Flushes pending changes of the included loading binding in this same pass.
        executeBindingsOn(loadingBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FileSelectDirsViewModel viewModel = mViewModel;


        // sourceId is the id given to each PositionClickListener. Ids 3 and 4, the two cancel
        // controls, both call onCancel. A click while no view model is set does nothing.
        switch (sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onCancel(callbackArg_0)
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onCancel(callbackArg_0)
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancel(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onNewDirsClick(callbackArg_0)
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNewDirsClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onSaveClick(callbackArg_0)
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public void setViewModel(@Nullable FileSelectDirsViewModel ViewModel) {
        // Slot 8 is registered before the model is stored, so a whole-object change notification
        // (field id 0) on the new model sets 0x100 through onViewModelChanged.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so the next pass re-reads every
            // view-model value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x200 is part of every mask in
            // executeBindings. It causes a full rebind, including the one-time view setup.
            mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so it also rebinds completely.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // Only the viewModel variable is accepted, and any other id returns false. A value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FileSelectDirsViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler sets bit 1 <<
        // slot. For example, slot 3 (isLoading) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onEmptyFlagChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onButtonTextChanged(fieldId);
            case 3 :
                return onRefreshCompleteChanged(fieldId);
            case 4 :
                return onItemsChanged(fieldId);
            case 5 :
                return onNoMoreDataChanged(fieldId);
            case 6 :
                return onEmptyCountChanged(fieldId);
            case 7 :
                return onEnabledChanged(fieldId);
            case 8 :
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Slot 0, hidePrivacySpace. Only field id 0 marks a rebind; any other id returns false and
     * changes nothing.
     */
    public final boolean onEmptyFlagChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, titleField.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, subtitleField, which feeds saveButton's text and newDirsButton's visibility.
     */
    public final boolean onButtonTextChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, isLoading.
     */
    public final boolean onRefreshCompleteChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the items list.
     */
    public final boolean onItemsChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, isRefreshing.
     */
    public final boolean onNoMoreDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, countField.
     */
    public final boolean onEmptyCountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, isLoadMoreEnabled.
     */
    public final boolean onEnabledChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, the view model itself.
     */
    public final boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    // listeners currently attached to listView
    @Nullable
    private DragSelectTouchListener mBoundDragSelectTouchListener;
    /**
     * Together with mBoundDragSelectTouchListener, this holds what executeBindings last added to
     * listView, so it can be removed on the next view-model change.
     */
    @Nullable
    private RecyclerView.OnScrollListener mBoundOnScrollListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
