/*
 * Renders a SingleTypeFileInfoViewModel into the single-file info screen: title and subtitle text,
 * preview image, open button, a bound file list and two included layouts. setViewModel and change
 * callbacks from the view model's observable fields set bits in dirtyFlags; executeBindings
 * snapshots and clears them, re-reads only the fields whose masks overlap, applies the results,
 * then runs the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to both included bindings, so they follow this binding's state.
 */
package app.fileshare.databinding;

import com.lorvito.fileshare.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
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

import app.databinding.BgLoadingDialogBinding;
import app.databinding.BottomWindowBinding;
import app.adapter2.PositionTrackingAdapter;
import app.binding3.AppUtils;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

public class SingleFileInfoBindingImpl extends SingleFileInfoBinding {
    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Nine binding slots: the root (slot 0) includes the loading/empty/retry layout into slot
        // 8, and the bottom bar (slot 2) includes the share bottom window into slot 7.
        INCLUDED_LAYOUTS = new IncludedLayouts(9);
        INCLUDED_LAYOUTS.setIncludes(0
                , new String[]{"view_loading_empty_retry"}
                , new int[]{8}
                , new int[]{R.layout.view_loading_empty_retry});
        INCLUDED_LAYOUTS.setIncludes(2
                , new String[]{"view_share_file_bottom_window"}
                , new int[]{7}
                , new int[]{R.layout.view_share_file_bottom_window});
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    public final ConstraintLayout contentLayout;
    @Nullable
    public final BgLoadingDialogBinding bottomWindowBinding;
    @NonNull
    public final ConstraintLayout bottomBarLayout;
    public OpenFileClickListener openFileListener;
    /**
     * Bits 0x1, 0x2, 0x4, 0x10 and 0x40 mark changes in the observables registered in local slots
     * 0, 1, 2, 4 and 6; 0x20 marks a new or changed view model and 0x80 a full invalidation.
     */
    public long dirtyFlags;

    public SingleFileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private SingleFileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, slots 0 to 6, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
                , (BottomWindowBinding) bindings[7]
                , (Button) bindings[6]
                , (SimpleDraweeView) bindings[3]
                , (RecyclerView) bindings[5]
                , (TitleBar) bindings[1]
                , (TextView) bindings[4]);
        dirtyFlags = -1L;
        this.openButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.bottomWindowBinding = (BgLoadingDialogBinding) bindings[8];
        setContainedBinding(bottomWindowBinding);
        this.bottomBarLayout = (ConstraintLayout) bindings[2];
        this.bottomBarLayout.setTag(null);
        this.fileList.setTag(null);
        this.titleBar.setTag(null);
        this.fileNameText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 mask with 0x80, which every view mask includes, so the
        // first pass fills everything and installs the layout manager.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the mask inside the lock means changes flagged after the copy schedule
            // another pass rather than being lost.
            this.dirtyFlags = 0;
        }

        SingleTypeFileInfoViewModel viewModel = this.mViewModel;
        String title = null;
        String subtitle = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<String> itemBinding = null;
        OpenFileClickListener openFileListener = null;
        String previewUrl = null;
        ObservableField<String> fileName = null;
        ObservableList items = null;
        PositionTrackingAdapter adapter = null;
        int buttonVisibility = 0;

        // Each block re-registers its field even when the view model is null, so the slot follows
        // the current view model; 0x20 is in every mask but 0x80, so a new view model refreshes
        // everything except the layout manager.
        if ((0xa1 & dirtyFlags) != 0) {
            if (null != viewModel) {
                fileName = viewModel.fileName;
            }
            updateRegistration(0, fileName);
            if (null != fileName) {
                title = fileName.get();
            }
        }

        if ((0xa2 & dirtyFlags) != 0) {
            ObservableField<String> fileTypeInfoTitle = null;
            if (null != viewModel) {
                fileTypeInfoTitle = viewModel.fileTypeInfoTitle;
            }
            updateRegistration(1, fileTypeInfoTitle);
            if (null != fileTypeInfoTitle) {
                subtitle = fileTypeInfoTitle.get();
            }
        }

        if ((0xa0 & dirtyFlags) != 0) {
            // Open File Click
            if (null != viewModel) {
                // The listener is created once and reused, with only its view-model reference
                // updated; with a null view model the local stays null and the button's listener
                // is cleared below.
                openFileListener = this.openFileListener;
                if (null == openFileListener) {
                    openFileListener = new OpenFileClickListener();
                    this.openFileListener = openFileListener;
                }
                openFileListener.viewModel = viewModel;
            }
        }

        if ((0xe0 & dirtyFlags) != 0) {
            if (null != viewModel) {
                itemBinding = viewModel.onItemBind;
                adapter = viewModel.adapter;
                items = viewModel.items;
            }
            // Example: an items change sets 0x40, which only mask 0xe0 contains, so only the
            // adapter is reset while title, button and preview stay as they are.
            updateRegistration(6, items);
        }

        if ((0xa4 & dirtyFlags) != 0) {
            // Open Button Visible
            ObservableBoolean showFileIcon = null;
            if (null != viewModel) {
                showFileIcon = viewModel.showFileIcon;
            }
            updateRegistration(2, showFileIcon);
            boolean showFileIconValue = false;
            if (null != showFileIcon) {
                showFileIconValue = showFileIcon.get();
            }
            if ((0xa4 & dirtyFlags) != 0) {
                if (showFileIconValue) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Visibility is inverted: when showFileIcon is true the open button is GONE, and when
            // it is false or the field is missing it is VISIBLE.
            buttonVisibility = showFileIconValue ? View.GONE : View.VISIBLE;
        }

        if ((0xb0 & dirtyFlags) != 0) {
            // Preview Url
            ObservableField<String> url = null;
            if (null != viewModel) {
                url = viewModel.previewUrl;
            }
            updateRegistration(4, url);
            if (null != url) {
                previewUrl = url.get();
            }
        }

        if ((0xa0 & dirtyFlags) != 0) {
            this.openButton.setOnClickListener(openFileListener);
            // The included bottom window and the title bar receive the same view model, only when
            // bit 0x20 or 0x80 is set.
            this.bottomWindowBinding.setViewModel(viewModel);
            TitleBar.setViewModel(this.titleBar, viewModel);
        }
        if ((0xa4 & dirtyFlags) != 0) {
            this.openButton.setVisibility(buttonVisibility);
        }
        if ((0xb0 & dirtyFlags) != 0) {
            // Preview Image
            AppUtils.loadImageUrl(this.thumbnailView, previewUrl);
        }
        // 0x80 is set only by invalidateAll, so a new LinearLayoutManager is installed on full
        // invalidation and not on ordinary updates.
        if ((0x80 & dirtyFlags) != 0) {
            this.fileList.setLayoutManager(new LinearLayoutManager(this.fileList.getContext()));
        }
        if ((0xe0 & dirtyFlags) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fileList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), items, adapter, null, null);
        }
        if ((0xa1 & dirtyFlags) != 0) {
            TitleBar.setTitleTxt(this.titleBar, title);
        }
        if ((0xa2 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.fileNameText, subtitle);
        }
        // The included bindings are executed after this binding's own views on every pass, whether
        // or not a local bit was set.
        executeBindingsOn(retryLayout);
        executeBindingsOn(bottomWindowBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0x0L != this.dirtyFlags) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so the parent is not treated as
        // settled while a child still has changes.
        return this.retryLayout.hasPendingBindings() || bottomWindowBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
        }
        this.retryLayout.invalidateAll();
        this.bottomWindowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int id) {
        // Slot 0 is fileName, 1 fileTypeInfoTitle, 2 showFileIcon, 4 previewUrl, 5 the view model
        // and 6 items, matching the updateRegistration calls.
        switch (localFieldId) {
            case 0: {
                return onNameChanged(id);
            }
            case 1: {
                return onSizeChanged(id);
            }
            case 2: {
                return onHiddenChanged(id);
            }
            case 3: {
                return onLoadingLayoutChanged(id);
            }
            case 4: {
                return onSubtitleChanged(id);
            }
            case 5: {
                return onViewModelChanged(id);
            }
            case 6: {
                return onItemsChanged(id);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.retryLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomWindowBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Like the handlers below, only property id 0 sets the bit; any other id returns false and
     * requests no rebind.
     */
    public final boolean onHiddenChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSizeChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItemsChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewModelChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingLayoutChanged(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean callback = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SingleTypeFileInfoViewModel) variable);
        } else {
            callback = false;
        }
        return callback;
    }

    public void setViewModel(@Nullable SingleTypeFileInfoViewModel viewModel) {
        // Registering slot 5 makes changes signalled by the view model itself arrive through
        // onViewModelChanged.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Being static, it keeps no reference to the binding, only to the view model assigned in
     * executeBindings, and forwards clicks to onOpenFileClick.
     */
    public static class OpenFileClickListener implements View.OnClickListener {
        public SingleTypeFileInfoViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.onOpenFileClick(view);
        }
    }
}
