/*
 * Binds the controls of a single-type file list. One text view shows either the search text or a
 * selected-item count, two view groups swap by selection mode, five click targets are wired to the
 * view model, and the list toggles between layout types 1 and 2. Five observed slots (searchText,
 * selectionMode, layoutType, selectedCount and the model itself) each set one bit of mDirtyFlags
 * through onFieldChange. executeBindings snapshots those bits, adds derived bits for the selection
 * and layout outcomes in a local copy, and updates only the views whose inputs changed.
 */
package app.fileshare.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.view.listener.PositionClickListener;
import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileBindingImpl extends FileItemBinding implements PositionClickListener.ClickCallback {

    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener onClickListener;  //点击图标 列表和图片切换

    /**
     * The five listener fields are created lazily by executeBindings and reused afterwards; each
     * pass only replaces the model stored in their value field.
     */
    public SingleTypeFileBindingImpl.UploadListClickListener uploadListListener; //上传列表
    public AddUploadClickListener addUploadListener; //上传
    public SelectAllClickListener selectAllListener; //全选
    public CancelSelectedClickListener cancelSelectedListener; //取消全选
    public SingleTypeFileBindingImpl.BackClickListener backClickListener; //返回上级

    // dirtyFlags
    public long mDirtyFlags = -1L;

    public SingleTypeFileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 binding slots and no included layouts or id-only views, so every slot is a
        // tagged view: 0 is the root, and 1 to 9 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private SingleTypeFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observed slots are 0 searchText, 1 selectionMode, 2 layoutType, 3 selectedCount
        // and 4 the model, the same numbering the onFieldChange switch uses.
        super(bindingComponent, root, 5
                , (android.support.constraint.Group) bindings[1]
                , (android.support.constraint.Group) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.sharedGroup.setTag(null);
        this.detailGroup.setTag(null);
        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new PositionClickListener(this, 1);
        // Sets the full-refresh bit so the first pass reads every observable and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no child bindings to consult.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, and every input mask in executeBindings includes it,
            // so all blocks run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is known; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SingleTypeFileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SingleTypeFileViewModel ViewModel) {
        // Moves the slot-4 observer to the new model. Bit 0x10 then makes executeBindings re-read
        // all model observables and re-point the click listeners.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed slot to the handler that sets that slot's bit; an unknown slot
        // returns false, and only a true result leads to a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onSelectAllChanged(fieldId);
            case 2:
                return onDisplayModeChanged(fieldId);
            case 3:
                return onSelectedCountChanged(fieldId);
            case 4:
                return onViewModelChanged(fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        // Only fieldId 0 sets bit 0x10; other property ids of the model return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSelectedCountChanged(int fieldId) {
        // Slot 3 (selectedCount) sets bit 0x8; the new count only reaches the screen while
        // selection mode is on.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onDisplayModeChanged(int fieldId) {
        // Slot 2 (layoutType) sets bit 0x4, which selects the moreIcon drawable block.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onSelectAllChanged(int fieldId) {
        // Slot 1 (selectionMode) sets bit 0x2, which drives group visibility and the choice of
        // text source.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        // Slot 0 (searchText) sets bit 0x1; the text is shown only while selection mode is off.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        SingleTypeFileViewModel viewModel = super.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // toggle the layout type between 1 and 2
            if (1 == viewModel.layoutType.get()) {
                viewModel.layoutType.set(2);
                viewModel.adapter.notifyDataSetChanged();
            } else {
                viewModel.layoutType.set(1);
                viewModel.adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The derived bits added below (0x40 and up) live only in this local copy and are never
        // stored back.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean viewModelSelectionModeGet = false;
        int sharedGroupVisibility = 0;
        int detailGroupVisibility = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String selectedCountText = null;
        java.lang.String timeTextValue = null;
        Drawable moreIconDrawable = null;

        SelectAllClickListener viewModelOnSelectedAllViewViewOnClickListener = null;
        CancelSelectedClickListener viewModelOnCancelSelectedClickViewViewOnClickListener = null;
        BackClickListener viewModelOnBackToLastActivityViewViewOnClickListener = null;
        AddUploadClickListener viewModelOnFileAddUpoadViewViewOnClickListener = null;
        UploadListClickListener viewModelOnFileUploadListViewViewOnClickListener = null;
        SingleTypeFileViewModel viewModel = super.mViewModel;

        // 0x3f covers all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is the model or a full refresh. With a null model this block is skipped, the
            // five locals stay null, and the setOnClickListener calls below clear those listeners.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {


                viewModelOnSelectedAllViewViewOnClickListener = selectAllListener;
                if (viewModelOnSelectedAllViewViewOnClickListener == null) {
                    viewModelOnSelectedAllViewViewOnClickListener = new SelectAllClickListener();
                    selectAllListener = viewModelOnSelectedAllViewViewOnClickListener;
                }
                // viewModel==null ? null : viewModel.onSelectedAllClick(android.view.View)
                viewModelOnSelectedAllViewViewOnClickListener.value = viewModel;
                viewModelOnCancelSelectedClickViewViewOnClickListener = cancelSelectedListener;
                if (viewModelOnCancelSelectedClickViewViewOnClickListener == null) {
                    viewModelOnCancelSelectedClickViewViewOnClickListener = new CancelSelectedClickListener();
                    cancelSelectedListener = viewModelOnCancelSelectedClickViewViewOnClickListener;
                }
                // viewModel==null ? null : viewModel.onCancelSelectedClick(android.view.View)
                viewModelOnCancelSelectedClickViewViewOnClickListener.value = viewModel;
                viewModelOnFileAddUpoadViewViewOnClickListener = addUploadListener;
                if (viewModelOnFileAddUpoadViewViewOnClickListener == null) {
                    viewModelOnFileAddUpoadViewViewOnClickListener = new AddUploadClickListener();
                    addUploadListener = viewModelOnFileAddUpoadViewViewOnClickListener;
                }
                // viewModel==null ? null : viewModel.onFileAddUpoad(android.view.View)
                viewModelOnFileAddUpoadViewViewOnClickListener.value = viewModel;
                viewModelOnFileUploadListViewViewOnClickListener = uploadListListener;
                if (viewModelOnFileUploadListViewViewOnClickListener == null) {
                    viewModelOnFileUploadListViewViewOnClickListener = new UploadListClickListener();
                    uploadListListener = viewModelOnFileUploadListViewViewOnClickListener;
                }
                // viewModel==null ? null : viewModel.onFileUploadList(android.view.View)
                viewModelOnFileUploadListViewViewOnClickListener.value = viewModel;
                viewModelOnBackToLastActivityViewViewOnClickListener = backClickListener;
                if (viewModelOnBackToLastActivityViewViewOnClickListener == null) {
                    viewModelOnBackToLastActivityViewViewOnClickListener = new BackClickListener();
                    backClickListener = viewModelOnBackToLastActivityViewViewOnClickListener;
                }
                // viewModel==null ? null : viewModel.onBackToLastActivity(android.view.View)
                viewModelOnBackToLastActivityViewViewOnClickListener.value = viewModel;
            }


            // 0x3b is every input except layoutType, because selection mode decides both
            // visibility and which source feeds timeText, so a change to the title, the count,
            // selection mode or the model each needs it.
            if ((dirtyFlags & 0x3bL) != 0) {
                // viewModel.selectionMode
                ObservableBoolean viewModelSelectionMode = null;
                // viewModel != null
                if (viewModel != null) {
                    viewModelSelectionMode = viewModel.selectionMode;
                }
                // Re-points slot 1 at the current model's selectionMode, or clears it when there
                // is no model.
                updateRegistration(1, viewModelSelectionMode);


                if (viewModelSelectionMode != null) {
                    // read viewModel.selectionMode.get()
                    viewModelSelectionModeGet = viewModelSelectionMode.get();
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelSelectionModeGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x1000 (selection off) or 0x2000 (selection on) decides below which observable
                // is read and registered: the search text or the selected count, never both in one
                // pass.
                if ((dirtyFlags & 0x3bL) != 0) {
                    if (viewModelSelectionModeGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // In selection mode sharedGroup is hidden and detailGroup is shown; otherwise the
                // reverse.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelSelectionModeGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                    // viewModel.selectionMode.get() ? View.GONE : View.VISIBLE
                    sharedGroupVisibility = ((viewModelSelectionModeGet) ? View.GONE : View.VISIBLE);
                    // viewModel.selectionMode.get() ? View.VISIBLE : View.GONE
                    detailGroupVisibility = ((viewModelSelectionModeGet) ? View.VISIBLE : View.GONE);
                }
            }


            // 0x34 is layoutType, the model or a full refresh, so selection changes leave the icon
            // alone.
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.layoutType
                ObservableInt viewModelLayoutType = null;
                // viewModel != null
                if (viewModel != null) {
                    viewModelLayoutType = viewModel.layoutType;
                }
                // Slot 2 observes layoutType, so both the toggle click and changes made elsewhere
                // set bit 0x4.
                updateRegistration(2, viewModelLayoutType);

                // The value stays 0 without a model; any value other than 1 picks ic_show_grid,
                // and 1 picks ic_show_list.
                int viewModelLayoutTypeGet = 0;
                if (viewModelLayoutType != null) {
                    // read viewModel.layoutType.get()
                    viewModelLayoutTypeGet = viewModelLayoutType.get();
                }
                // if ((1) == (viewModel.layoutType.get()))
                if ((dirtyFlags & 0x34L) != 0) {
                    if ((1) == (viewModelLayoutTypeGet)) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // if ((1) == (viewModel.layoutType.get()))
                moreIconDrawable = ((1) == (viewModelLayoutTypeGet)) ? (getDrawableFromResource(moreIcon, R.drawable.ic_show_list)) : (getDrawableFromResource(moreIcon, R.drawable.ic_show_grid));
            }
        }

        // Reached only with selection mode off; searchText is registered at slot 0 so its edits
        // come back through onTitleChanged.
        if ((dirtyFlags & 0x1000L) != 0) {
            // viewModel.searchText
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.searchText;
            }
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.searchText.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }

        // Reached only in selection mode; selectedCount is registered at slot 3.
        if ((dirtyFlags & 0x2000L) != 0) {
            // viewModel.selectedCount
            ObservableInt viewModelSelectedCount = null;
            if (viewModel != null) {
                viewModelSelectedCount = viewModel.selectedCount;
            }
            updateRegistration(3, viewModelSelectedCount);

            int viewModelSelectedCountGet = 0;
            if (viewModelSelectedCount != null) {
                // read viewModel.selectedCount.get()
                viewModelSelectedCountGet = viewModelSelectedCount.get();
            }
            // The count both picks the plural form and fills the format argument, so 3 yields the
            // resource's form for 3 with 3 substituted; timeText supplies only the resources for
            // the lookup.
            selectedCountText = this.timeText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, viewModelSelectedCountGet, Integer.valueOf(viewModelSelectedCountGet));
        }


        // batch finished
        if ((0x3bL & dirtyFlags) != 0) {

            // Example: only selectedCount changed while selecting, so the flags are 0x8. The 0x3b
            // block reads true and adds 0x2000, the count (say 3) becomes the plural text shown
            // here, and the 0x32 and 0x30 blocks are skipped, leaving visibility and listeners
            // untouched.
            if (viewModelSelectionModeGet) {
                timeTextValue = selectedCountText;
            } else {
                timeTextValue = viewModelTitleGet;
            }
        }
        if ((0x32L & dirtyFlags) != 0) {

            this.sharedGroup.setVisibility(sharedGroupVisibility);
            this.detailGroup.setVisibility(detailGroupVisibility);
        }
        // Back goes to iconView, add-upload to thumbView, upload list to shareIcon, cancel
        // selection to nameText and select-all to sizeText.
        if ((0x30L & dirtyFlags) != 0) {

            this.iconView.setOnClickListener(viewModelOnBackToLastActivityViewViewOnClickListener);
            this.thumbView.setOnClickListener(viewModelOnFileAddUpoadViewViewOnClickListener);
            this.shareIcon.setOnClickListener(viewModelOnFileUploadListViewViewOnClickListener);
            this.nameText.setOnClickListener(viewModelOnCancelSelectedClickViewViewOnClickListener);
            this.sizeText.setOnClickListener(viewModelOnSelectedAllViewViewOnClickListener);
        }
        // The toggle listener does not depend on the model, so it is attached only on a full
        // refresh.
        if ((0x20L & dirtyFlags) != 0) {
            this.moreIcon.setOnClickListener(onClickListener);
        }

        if ((0x34L & dirtyFlags) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconDrawable);
        }
        // timeText shows the selected-count string in selection mode, and the search text
        // otherwise.
        if ((0x3bL & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }

    }

    /**
     * Each listener class forwards clicks to one method of value, the model assigned in
     * executeBindings whenever the model changes or a full refresh runs; this one calls
     * onFileAddUpoad and is attached to thumbView.
     */
    public static class AddUploadClickListener implements android.view.View.OnClickListener {
        public SingleTypeFileViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFileAddUpoad(arg0);
        }
    }

    /**
     * Calls onBackToLastActivity and is attached to iconView.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        public SingleTypeFileViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackToLastActivity(arg0);
        }
    }


    /**
     * Calls onCancelSelectedClick and is attached to nameText.
     */
    public static class CancelSelectedClickListener implements android.view.View.OnClickListener {
        public SingleTypeFileViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelSelectedClick(arg0);
        }
    }


    /**
     * Calls onSelectedAllClick and is attached to sizeText.
     */
    public static class SelectAllClickListener implements android.view.View.OnClickListener {
        public SingleTypeFileViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectedAllClick(arg0);
        }
    }


    /**
     * Calls onFileUploadList and is attached to shareIcon.
     */
    public static class UploadListClickListener implements android.view.View.OnClickListener {
        public SingleTypeFileViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFileUploadList(arg0);
        }
    }
}
