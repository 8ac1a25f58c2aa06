/*
 * Keeps a file title-bar layout in step with a FileViewModel. Observable fields on the model set
 * bits in mDirtyFlags. executeBindings reads and clears those bits, recomputes only the values
 * whose bits are set, and pushes them into the views. setViewModel and invalidateAll mark whole
 * groups dirty and ask for a rebind, while onFieldChange routes each registered observable's
 * change to its own bit. Clicks take two paths: three cached listener objects forward straight to
 * view-model methods, and two ClickListener callbacks come back through _internalCallbackOnClick,
 * which reads the current view model at click time.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.cloud.BR;
import com.lorvito.file.R;
import com.lorvito.file.viewmodel.FileViewModel;

import view.listener.ClickListener;

public class FileLayoutBinding extends FileInfoBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps view ids that mapBindings must find by id rather than by binding tag to their slot in
     * the bindings array. R.id.iv_share_title_add_upload lands in slot 9, which the private
     * constructor casts to an ImageView.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_share_title_add_upload, 9);
    }

    /**
     * Slot 0 of the bindings array, the layout's root, kept so executeBindings can look up extra
     * views inside it.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;

    public FileLayoutBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {

        // Asks mapBindings for a 10-slot array (indices 0 to 9) filled with this layout's views.
        // The private constructor then casts each slot to a fixed view type, so the layout and
        // these indices must stay in step or the casts throw.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private FileLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // The 6 matches the six observable ids, 0 to 5, used with updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6,
                (Group) bindings[1],
                (Group) bindings[2],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        // -1 sets every bit for the moment; invalidateAll at the end of the constructor overwrites
        // it with 0x40.
        mDirtyFlags = -1;
        // The tags served only to locate views during mapBindings, so they are cleared once each
        // view is held in a field.
        collectGroup.setTag(null);
        selectGroup.setTag(null);
        privacyIcon.setTag(null);
        iconView.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        sizeText.setTag(null);
        extraText.setTag(null);

        setRootTag(root);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 calls
        // onTopStartBackIfAllow, and 2 toggles the layout style.
        mSelectAllCallback = new ClickListener(this, 1);
        mUploadCallback = new ClickListener(this, 2);

        // Sets 0x40 and requests the first rebind, so the views are filled once even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Pending-change bits, read and written under this object's lock: 0x1 title, 0x2 isSelecting,
     * 0x4 layoutStyle, 0x8 selectedCount, 0x10 hasParentFolder, 0x20 the view model itself, 0x40
     * full invalidation.
     */
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FileViewModel viewModel = this.viewModel;
        String titleText = null;
        String countResourcesGetQuantityStringExtraTextResourcesGetQuantityStringSelectedCount = null;
        SelectAllClickListener viewModelSelectAllListenerAndroidViewViewOnClickListener = null;
        Drawable sizeTextModelHasParentFolderSizeTextDrawableBackIconGetDrawableViewSizeTextId = null;
        Drawable layoutStyleIconDrawableFromResourceIconViewRIdIcShowList = null;
        int countGetSelectedCount = 0;
        boolean modelHasParentFolder = false;
        UploadClickListener viewModelUploadListenerAndroidViewViewOnClickListener = null;
        boolean modelIsSelecting = false;
        int selectGroupIsSelectingCollectGroupVISIBLEGONE = 0;
        int selectGroupIsSelectingSelectGroupVISIBLEGONE = 0;
        CancelClickListener viewModelCancelListenerAndroidViewViewOnClickListener = null;

        // Every section mask below contains 0x20 and 0x40, so a new view model or invalidateAll
        // recomputes all values. A single field change reaches only the sections whose mask holds
        // its bit; for example, a title change (0x1) reaches only the 0x61 section.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The three click listeners are created once, cached in fields and re-pointed at the
            // current view model. With a null view model they stay null, and the
            // setOnClickListener calls further down then remove the handlers.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelSelectAllListenerAndroidViewViewOnClickListener = mViewModelSelectAllListener;
                        if (viewModelSelectAllListenerAndroidViewViewOnClickListener == null) {
                            viewModelSelectAllListenerAndroidViewViewOnClickListener = new SelectAllClickListener();
                            mViewModelSelectAllListener = viewModelSelectAllListenerAndroidViewViewOnClickListener;
                        }
                        viewModelSelectAllListenerAndroidViewViewOnClickListener.value = viewModel;

                        viewModelCancelListenerAndroidViewViewOnClickListener = mViewModelCancelListener;
                        if (viewModelCancelListenerAndroidViewViewOnClickListener == null) {
                            viewModelCancelListenerAndroidViewViewOnClickListener = new CancelClickListener();
                            mViewModelCancelListener = viewModelCancelListenerAndroidViewViewOnClickListener;
                        }
                        viewModelCancelListenerAndroidViewViewOnClickListener.value = viewModel;

                        viewModelUploadListenerAndroidViewViewOnClickListener = mViewModelUploadListener;
                        if (viewModelUploadListenerAndroidViewViewOnClickListener == null) {
                            viewModelUploadListenerAndroidViewViewOnClickListener = new UploadClickListener();
                            mViewModelUploadListener = viewModelUploadListenerAndroidViewViewOnClickListener;
                        }
                        viewModelUploadListenerAndroidViewViewOnClickListener.value = viewModel;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Watches title under id 0, which onFieldChange sends to
                    // onChangeViewModelTitle; it is called with null when there is no model.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        titleText = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableBoolean viewModelIsSelecting = null;

                    if (viewModel != null) {
                        // read viewModel.isSelecting
                        viewModelIsSelecting = viewModel.isSelecting;
                    }
                    updateRegistration(1, viewModelIsSelecting);

                    // A missing view model or observable leaves modelIsSelecting false, so
                    // collectGroup shows and selectGroup hides.
                    if (viewModelIsSelecting != null) {
                        modelIsSelecting = viewModelIsSelecting.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(modelIsSelecting) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read isSelecting ? View.GONE : View.VISIBLE
                    selectGroupIsSelectingCollectGroupVISIBLEGONE = modelIsSelecting ? View.GONE : View.VISIBLE;
                    // read isSelecting ? View.VISIBLE : View.GONE
                    selectGroupIsSelectingSelectGroupVISIBLEGONE = modelIsSelecting ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableInt viewModelLayoutStyle = null;

                    if (viewModel != null) {
                        // read viewModel.layoutStyle
                        viewModelLayoutStyle = viewModel.layoutStyle;
                    }
                    // A null layoutStyle counts as 0, so layoutStyleIsOne is false and iconView
                    // gets ic_show_grid; only the value 1 selects ic_show_list.
                    updateRegistration(2, viewModelLayoutStyle);

                    // read viewModel.layoutStyle.get() == 1
                    boolean layoutStyleIsOne = 1 == (viewModelLayoutStyle != null ? viewModelLayoutStyle.get() : 0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(layoutStyleIsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read ViewDataBinding.getDrawableFromResource(iconView, layoutStyle == 1 ? R.drawable.ic_show_list : R.drawable.ic_show_grid)
                    layoutStyleIconDrawableFromResourceIconViewRIdIcShowList = ViewDataBinding.getDrawableFromResource(iconView, layoutStyleIsOne ? R.drawable.ic_show_list : R.drawable.ic_show_grid);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableInt viewModelSelectedCount = null;

                    if (viewModel != null) {
                        // read viewModel.selectedCount
                        viewModelSelectedCount = viewModel.selectedCount;
                    }
                    updateRegistration(3, viewModelSelectedCount);

                    // A null count stays 0. The same count chooses the plural form and fills the
                    // format argument, so 3 selected items picks the form for 3 with 3
                    // substituted.
                    if (viewModelSelectedCount != null) {
                        countGetSelectedCount = viewModelSelectedCount.get();
                    }

                    extraText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, countGetSelectedCount, Integer.valueOf(countGetSelectedCount));
                    // read extraText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, selectedCount, selectedCount)
                    countResourcesGetQuantityStringExtraTextResourcesGetQuantityStringSelectedCount = extraText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count, countGetSelectedCount, Integer.valueOf(countGetSelectedCount));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableBoolean viewModelHasParentFolder = null;

                    if (viewModel != null) {
                        // read viewModel.hasParentFolder
                        viewModelHasParentFolder = viewModel.hasParentFolder;
                    }
                    updateRegistration(4, viewModelHasParentFolder);

                    // When hasParentFolder is true, sizeText gets ic_back_black as its start
                    // drawable. When it is false the drawable is null, which removes one set on an
                    // earlier pass.
                    if (viewModelHasParentFolder != null) {
                        modelHasParentFolder = viewModelHasParentFolder.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelHasParentFolder) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read hasParentFolder ? ViewDataBinding.getDrawableFromResource(sizeText, R.drawable.ic_back_black) : null
                    sizeTextModelHasParentFolderSizeTextDrawableBackIconGetDrawableViewSizeTextId = modelHasParentFolder ? ViewDataBinding.getDrawableFromResource(sizeText, R.drawable.ic_back_black) : null;
            }
        }
        // Views are written only for sections whose bits were in the snapshot, so unchanged views
        // are left alone.
        if ((dirtyFlags & 0x62L) != 0) {
            this.collectGroup.setVisibility(selectGroupIsSelectingCollectGroupVISIBLEGONE);
            this.selectGroup.setVisibility(selectGroupIsSelectingSelectGroupVISIBLEGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.privacyIcon.setOnClickListener(viewModelUploadListenerAndroidViewViewOnClickListener);
            // The view with id file_titlebar_transfer_label is looked up on each pass rather than
            // held in a field, and it shares the upload listener with privacyIcon.
            this.mRootLayout.findViewById(R.id.file_titlebar_transfer_label).setOnClickListener(viewModelUploadListenerAndroidViewViewOnClickListener);
            this.nameText.setOnClickListener(viewModelCancelListenerAndroidViewViewOnClickListener);
            this.timeText.setOnClickListener(viewModelSelectAllListenerAndroidViewViewOnClickListener);
        }
        // These two callbacks read the view model only when clicked, so they are attached on full
        // invalidation (0x40) and not redone when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconView.setOnClickListener(mUploadCallback);
            this.sizeText.setOnClickListener(mSelectAllCallback);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, layoutStyleIconDrawableFromResourceIconViewRIdIcShowList);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.sizeText, sizeTextModelHasParentFolderSizeTextDrawableBackIconGetDrawableViewSizeTextId);
        }
        // The title text is written into sizeText, the same view whose start drawable follows
        // hasParentFolder.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, titleText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, countResourcesGetQuantityStringExtraTextResourcesGetQuantityStringSelectedCount);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every section mask
                // contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it came from a field change, setViewModel or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false. A value that is not a
        // FileViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FileViewModel viewModel) {
        // Id 5 observes the view model object itself, so its change notifications with field id 0
        // set 0x20 through onChangeViewModel and refresh every section.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings or setViewModel;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelIsSelecting(fieldId);
            case 2 :
                return onChangeViewModelLayoutStyle(fieldId);
            case 3 :
                return onChangeViewModelSelectedCount(fieldId);
            case 4 :
                return onChangeViewModelHasParentFolder(fieldId);
            case 5 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. The other five onChange methods follow the
     * same pattern, each with its own bit.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelecting(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLayoutStyle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasParentFolder(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Listener objects reused across passes; executeBindings updates their value field instead of
     * building new listeners.
     */
    public CancelClickListener mViewModelCancelListener;
    public SelectAllClickListener mViewModelSelectAllListener;
    public UploadClickListener mViewModelUploadListener;
    /**
     * Fixed callbacks made in the constructor. Because _internalCallbackOnClick reads
     * this.viewModel when clicked, they need no update when the model changes.
     */
    @Nullable
    public final View.OnClickListener mSelectAllCallback;
    @Nullable
    public final View.OnClickListener mUploadCallback;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {

        // Both cases do nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                FileViewModel viewModel = this.viewModel;
                // viewModel null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTopStartBackIfAllow(view);
                }
                break;
            }
            case 2: {
                FileViewModel viewModel = this.viewModel;
                // viewModel null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // toggles the layout style between 1 and 2
                    if (1 == viewModel.layoutStyle.get()) {
                        // Setting the observable fires registration 2, which sets 0x4, so on the
                        // next pass iconView shows ic_show_grid for style 2. notifyDataSetChanged
                        // has the adapter rebind its rows for the new style.
                        viewModel.layoutStyle.set(2);
                        viewModel.adapter.notifyDataSetChanged();
                    }
                    else {
                        // Any value other than 1, including 0 or 2, becomes 1, and iconView then
                        // shows ic_show_list.
                        viewModel.layoutStyle.set(1);
                        viewModel.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }

    /**
     * Forwards clicks to onFileUpoadList. value must be set before any click; executeBindings sets
     * it before attaching the listener.
     */
    public static class UploadClickListener implements View.OnClickListener {
        public FileViewModel value;

        @Override
        public void onClick(View view) {
            value.onFileUpoadList(view);
        }
    }

    /**
     * Forwards clicks to onCancelSelectedClick on value, which executeBindings sets before
     * attaching the listener.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public FileViewModel value;

        @Override
        public void onClick(View view) {
            value.onCancelSelectedClick(view);
        }
    }

    /**
     * Forwards clicks to onSelectedAllClick on value, which executeBindings sets before attaching
     * the listener.
     */
    public static class SelectAllClickListener implements View.OnClickListener {
        public FileViewModel value;

        @Override
        public void onClick(View view) {
            value.onSelectedAllClick(view);
        }
    }

}
