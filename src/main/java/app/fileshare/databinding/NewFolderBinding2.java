/*
 * Binds a folder screen's header bar to a NewFolderViewModel. Its observable path title,
 * selection-mode flag, layout mode and selected count decide which groups and icons show, the
 * mode-toggle image and the text of the single count view. The view model is registered as local
 * field 4 and its four observables as fields 0 to 3. Each observable is registered again in
 * executeBindings when it is read, so a change to any of them sets one dirty bit and schedules a
 * rebind. executeBindings takes a snapshot of the bits, clears them, derives values and touches
 * only the affected views. Clicks on four header views go to reusable listener objects that call
 * view-model methods, and the mode toggle uses a position listener that flips layoutMode between 1
 * and 2.
 */
package app.fileshare.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import app.view.listener.PositionClickListener;

import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderBinding2 extends NewFolderItemBinding implements PositionClickListener.ClickCallback {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Built once with source id 1 and attached to modeToggle only on a full rebind (bit 0x20).
     */
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    // listeners
    public OnSelectedAllClickedImpl selectAllListener;
    /**
     * The four listener objects are created on the first bind that has a view model and are reused
     * after that; a new view model only changes their value field.
     */
    public OnCancelSelectedClickedImpl cancelListener;
    public OnBackClickImpl backListener;
    public OnUploadClickImpl uploadListener;

    public NewFolderBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root layout at index 0 and nine child views at indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private NewFolderBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: path title 0, selectionMode 1, layoutMode 2, selectedCount 3
        // and the view model itself 4.
        super(bindingComponent, root, 5
                , (android.support.constraint.Group) bindings[1]
                , (android.support.constraint.Group) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.folderGroup.setTag(null);
        this.tipGroup.setTag(null);
        this.leftIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.backIcon.setTag(null);
        this.modeToggle.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new PositionClickListener(this, 1);
        // This replaces the all-ones starting flags with 0x20, so the first executeBindings does a
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask executeBindings tests (0x3f, 0x30, 0x3b, 0x32, 0x34 and 0x20
            // itself), so it updates every view and attaches the mode-toggle listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.fileshare.viewmodel.NewFolderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.fileshare.viewmodel.NewFolderViewModel viewModel) {
        // Bit 0x10 is in every view-model mask, so a new or null view model refreshes all derived
        // views and listeners, but it does not reattach itemClickListener, which needs 0x20.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Like the four handlers below, this marks its bit only for field id 0, a whole-object change;
     * other ids return false and schedule no rebind.
     */
    public final boolean onViewModelChanged(int fieldId) {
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
    /**
     * Sets 0x2. It falls under the 0x3b and 0x32 masks, so the visibility of the groups and arrow
     * and the choice of count text are both recomputed.
     */
    public final boolean onEditModeChanged(int fieldId) {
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
    /**
     * Sets 0x8, which matches only 0x3b. In edit mode that leads to the 0x2000 path and a new
     * plural string.
     */
    public final boolean onSelectedCountChanged(int fieldId) {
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
    /**
     * Sets 0x4, which matches only 0x34, so only the toggle drawable is picked again.
     */
    public final boolean onViewModeChanged(int fieldId) {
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
    /**
     * Sets 0x1, which matches only 0x3b, so the count text is recomputed and shows the title when
     * not in edit mode.
     */
    public final boolean onTitleChanged(int fieldId) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration, and it decides which handler turns
        // the change into a dirty bit; unknown ids report no change.
        switch (localFieldId) {
            case 0: {
                ObservableField field = (ObservableField) object;
                return onTitleChanged(fieldId);
            }
            case 1: {
                ObservableBoolean editMode = (ObservableBoolean) object;
                return onEditModeChanged(fieldId);
            }
            case 2: {
                ObservableInt viewMode = (ObservableInt) object;
                return onViewModeChanged(fieldId);
            }
            case 3: {
                ObservableInt selectedCount = (ObservableInt) object;
                return onSelectedCountChanged(fieldId);
            }
            case 4: {
                NewFolderViewModel model = (NewFolderViewModel) object;
                return onViewModelChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModeJavaLangObjectIntTypeNotifyFinal = false;
        boolean viewModelIsEditModeJavaLangObjectBooleanTypeGet = false;
        int intIsEditModeJavaLangObjectBooleanTypeGetGoneInt8Visible = 0;
        int viewModelIsEditModeJavaLangObjectBooleanTypeGetVisibleInt8Gone = 0;
        OnSelectedAllClickedImpl viewModelSelectedAllClickJavaLangObjectNull = null;
        OnCancelSelectedClickedImpl viewModelCancelSelectedClickJavaLangObjectNull = null;
        Drawable drawableJavaLangObjectViewModeJavaLangObjectIntTypeGetIcShowListIcShowGrid = null;
        OnUploadClickImpl viewModelUploadClickJavaLangObjectNull = null;
        OnBackClickImpl viewModelBackClickJavaLangObjectNull = null;
        String viewModelPathTitleJavaLangObjectNull = null;
        String selectedCountQuantityString = null;

        synchronized (this) {
            // The snapshot-and-clear happens under the lock so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewFolderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // When the view model is null the listener variables stay null, so the 0x30 step
            // further down removes the click listeners from the four views.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelSelectedAllClickJavaLangObjectNull = this.selectAllListener;
                if (viewModelSelectedAllClickJavaLangObjectNull == null) {
                    viewModelSelectedAllClickJavaLangObjectNull = new OnSelectedAllClickedImpl();
                    this.selectAllListener = viewModelSelectedAllClickJavaLangObjectNull;
                }
                // Only value is changed on the reused instance, so the listener already set on the
                // view calls the new view model.
                viewModelSelectedAllClickJavaLangObjectNull.value = viewModel;
                viewModelCancelSelectedClickJavaLangObjectNull = this.cancelListener;
                if (viewModelCancelSelectedClickJavaLangObjectNull == null) {
                    viewModelCancelSelectedClickJavaLangObjectNull = new OnCancelSelectedClickedImpl();
                    this.cancelListener = viewModelCancelSelectedClickJavaLangObjectNull;
                }
                viewModelCancelSelectedClickJavaLangObjectNull.value = viewModel;
                viewModelBackClickJavaLangObjectNull = this.backListener;
                if (viewModelBackClickJavaLangObjectNull == null) {
                    viewModelBackClickJavaLangObjectNull = new OnBackClickImpl();
                    this.backListener = viewModelBackClickJavaLangObjectNull;
                }
                viewModelBackClickJavaLangObjectNull.value = viewModel;
                viewModelUploadClickJavaLangObjectNull = this.uploadListener;
                if (viewModelUploadClickJavaLangObjectNull == null) {
                    viewModelUploadClickJavaLangObjectNull = new OnUploadClickImpl();
                    this.uploadListener = viewModelUploadClickJavaLangObjectNull;
                }
                viewModelUploadClickJavaLangObjectNull.value = viewModel;
            }

            // The selection mode is read under 0x3b, not just 0x2, because the choice of count
            // text depends on it whenever the title, the count or the view model changes.
            if ((dirtyFlags & 0x3bL) != 0) {
                ObservableBoolean viewModelIsEditMode = null;
                if (viewModel != null) {
                    viewModelIsEditMode = viewModel.selectionMode;
                }
                // The registration is renewed on every read, so after the view model is swapped
                // the new view model's observable is the one watched; a null view model or a null
                // field reads as false.
                updateRegistration(1, viewModelIsEditMode);
                if (viewModelIsEditMode != null) {
                    viewModelIsEditModeJavaLangObjectBooleanTypeGet = viewModelIsEditMode.get();
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelIsEditModeJavaLangObjectBooleanTypeGet ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x3bL) != 0) {
                    // This sets the bit that decides which source is fetched below. For example,
                    // when selectedCount changes (0x8) in edit mode, the check against 0x3b
                    // passes, the mode reads true, 0x2000 is set and only the count is read, not
                    // the title.
                    dirtyFlags |= viewModelIsEditModeJavaLangObjectBooleanTypeGet ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= !viewModelIsEditModeJavaLangObjectBooleanTypeGet ? 0x200L : 0x100L;

                    // Edit mode hides folderGroup and arrowIcon (GONE) and shows tipGroup; outside
                    // edit mode it is the other way round.
                    intIsEditModeJavaLangObjectBooleanTypeGetGoneInt8Visible = (viewModelIsEditModeJavaLangObjectBooleanTypeGet) ? View.GONE : View.VISIBLE;

                    viewModelIsEditModeJavaLangObjectBooleanTypeGetVisibleInt8Gone = (viewModelIsEditModeJavaLangObjectBooleanTypeGet) ? View.VISIBLE : View.GONE;
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelViewMode = null;
                if (viewModel != null) {
                    viewModelViewMode = viewModel.layoutMode;
                }
                // A null view model or layoutMode is read as 0, which shows the grid icon.
                updateRegistration(2, viewModelViewMode);
                // view mode 1 shows the list icon, anything else the grid icon
                viewModeJavaLangObjectIntTypeNotifyFinal = 1 == (viewModelViewMode != null ? viewModelViewMode.get() : 0);

                dirtyFlags |= viewModeJavaLangObjectIntTypeNotifyFinal ? 0x800L : 0x400L;

                drawableJavaLangObjectViewModeJavaLangObjectIntTypeGetIcShowListIcShowGrid = getDrawableFromResource(this.modeToggle,
                        viewModeJavaLangObjectIntTypeNotifyFinal ? R.drawable.ic_show_list : R.drawable.ic_show_grid);
            }
        }

        // The title is fetched only when it will be shown, that is outside edit mode; a null title
        // field leaves the text null.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableField<String> viewModelPathTitle = null;
            if (viewModel != null) {
                viewModelPathTitle = viewModel.pathTitle;
            }
            updateRegistration(0, viewModelPathTitle);
            if (viewModelPathTitle != null) {
                viewModelPathTitleJavaLangObjectNull = viewModelPathTitle.get();
            }
        }
        // A null selectedCount is read as 0. getQuantityString picks the plural form for the count
        // and formats the same count into it.
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableInt viewModelSelectedCount = null;
            if (viewModel != null) {
                viewModelSelectedCount = viewModel.selectedCount;
            }
            updateRegistration(3, viewModelSelectedCount);
            int selectedCount = 0;
            if (viewModelSelectedCount != null) {
                selectedCount = viewModelSelectedCount.get();
            }
            this.countText.getResources()
                    .getQuantityString(R.plurals.fileshare_single_type_selected_items_count, selectedCount,
                    Integer.valueOf(selectedCount));
            selectedCountQuantityString = this.countText.getResources()
                    .getQuantityString(R.plurals.fileshare_single_type_selected_items_count, selectedCount,
                    Integer.valueOf(selectedCount));
        }
        // edit mode shows the selected count, otherwise the path title
        String countTextValue = (dirtyFlags & 0x3bL) != 0
                ? (viewModelIsEditModeJavaLangObjectBooleanTypeGet ? selectedCountQuantityString : viewModelPathTitleJavaLangObjectNull)
                : null;

        if ((dirtyFlags & 0x32L) != 0) {
            this.folderGroup.setVisibility(intIsEditModeJavaLangObjectBooleanTypeGetGoneInt8Visible);
            this.tipGroup.setVisibility(viewModelIsEditModeJavaLangObjectBooleanTypeGetVisibleInt8Gone);
            this.arrowIcon.setVisibility(intIsEditModeJavaLangObjectBooleanTypeGetGoneInt8Visible);
        }
        // leftIcon gets the back listener, backIcon the upload listener, titleText the cancel
        // listener and subtitleText the select-all listener; with a null view model all four get
        // null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.leftIcon.setOnClickListener(viewModelBackClickJavaLangObjectNull);
            this.backIcon.setOnClickListener(viewModelUploadClickJavaLangObjectNull);
            this.titleText.setOnClickListener(viewModelCancelSelectedClickJavaLangObjectNull);
            this.subtitleText.setOnClickListener(viewModelSelectedAllClickJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind, because itemClickListener is final and never changes.
            this.modeToggle.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.modeToggle, drawableJavaLangObjectViewModeJavaLangObjectIntTypeGetIcShowListIcShowGrid);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // The count text is set whenever any 0x3b bit is set; if neither 0x1000 nor 0x2000
            // applied, the value is null.
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
    }
    // Listener Stub Implementations

    public static class OnSelectedAllClickedImpl implements android.view.View.OnClickListener{
        /**
         * value is set only from a non-null view model before the listener is attached, and the
         * listener is detached when the view model becomes null, so onClick calls it without a
         * check.
         */
        public com.lorvito.fileshare.viewmodel.NewFolderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectedAllClick(arg0); 
        }
    }

    /**
     * Calls the view model's cancel-selection handler with the clicked view.
     */
    public static class OnCancelSelectedClickedImpl implements android.view.View.OnClickListener{
        public com.lorvito.fileshare.viewmodel.NewFolderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelSelectedClick(arg0); 
        }
    }

    /**
     * Calls the view model's back handler with the clicked view.
     */
    public static class OnBackClickImpl implements android.view.View.OnClickListener{
        public com.lorvito.fileshare.viewmodel.NewFolderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTopStartBackIfAllow(arg0); 
        }
    }

    /**
     * Calls the view model's upload-list handler with the clicked view.
     */
    public static class OnUploadClickImpl implements android.view.View.OnClickListener{
        public com.lorvito.fileshare.viewmodel.NewFolderViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFileUpoadList(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because only modeToggle uses this callback. Any value other than
        // 1 becomes 1. Setting layoutMode fires its registration (0x4 leads to 0x34), so the
        // toggle icon updates. For example, 2 becomes 1, which shows the list icon, and
        // notifyDataSetChanged makes the adapter lay out its items again.
        NewFolderViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // toggles between view mode 1 and 2
            if (1 == viewModel.layoutMode.get()) {
                viewModel.layoutMode.set(2);
                viewModel.adapter.notifyDataSetChanged();
            }
            else {
                viewModel.layoutMode.set(1);
                viewModel.adapter.notifyDataSetChanged();
            }
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pathTitle
        flag 1 (0x2L): viewModel.selectionMode
        flag 2 (0x4L): viewModel.layoutMode
        flag 3 (0x8L): viewModel.selectedCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): rebind everything
        flag 6 (0x40L): not in edit mode
        flag 7 (0x80L): in edit mode
        flag 8 (0x100L): in edit mode
        flag 9 (0x200L): not in edit mode
        flag 10 (0x400L): grid icon
        flag 11 (0x800L): list icon
        flag 12 (0x1000L): count text shows the path title
        flag 13 (0x2000L): count text shows the selected count
    flag mapping end*/
}
