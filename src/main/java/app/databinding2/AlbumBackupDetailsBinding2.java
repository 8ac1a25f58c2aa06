/*
 * Binds an album-backup details screen to an AlbumBackupDetailsViewModel: three observables on the
 * view model, plus the view model itself, drive group and button visibility, two texts and click
 * handlers. Changes reach the views through mDirtyFlags, one bit per watched source (0x1
 * backupSettingChanged, 0x2 sourceType, 0x4 autoBackupEnabled, 0x8 view model, 0x10 full
 * invalidate). setViewModel and the onChange methods set bits under a lock and queue a rebind.
 * executeBindings then takes and clears the bits and touches only the views whose inputs changed.
 * The constructor must finish with invalidateAll so that the first pass binds every view.
 */
package app.databinding2;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel;

public class AlbumBackupDetailsBinding2 extends AlbumBackupDetailsBindingBase {

    /**
     * Maps view ids to the bindings-array indices 8, 9 and 10, so that mapBindings can place views
     * that have ids but no binding expression; with the 11 slots requested below, the indices run
     * 0 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_select_all, 9);
        sViewsWithIds.put(R.id.tv_title_center, 10);
    }
    public AlbumBackupDetailsBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private AlbumBackupDetailsBinding2(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that the updateRegistration calls and
        // onFieldChange use; each bindings index is cast to the view type the base constructor
        // expects.
        super(bindingComponent, root, 4
            , (android.support.constraint.Group) bindings[1]
            , (android.support.constraint.Group) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that each bound view carried while mapBindings located it, before
        // setRootTag attaches this binding to the root.
        this.changedGroup.setTag(null);
        this.unchangedGroup.setTag(null);
        this.backImage.setTag(null);
        this.selectBackupImage.setTag(null);
        this.backupSettingImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedCountText.setTag(null);
        this.tvAutoBackupTip.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it no view would be filled until some observable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every change mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1d, 0x1c, 0x18), so the next pass
                // recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left, whether from a change or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A non-null value of
        // another type fails the cast, and null is passed through to setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel ViewModel) {
        // Observes the view model itself in slot 3, replacing any earlier one, so that its
        // property changes arrive through onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x500, so a new view model re-reads all three
            // observables and re-attaches the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 backupSettingChanged, 1 sourceType, 2
        // autoBackupEnabled, 3 the view model. The method names differ from the fields they watch,
        // so rely on the slot numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeBackupEnabled(fieldId);
            case 1 :
                return onChangeSelectedCount(fieldId);
            case 2 :
                return onChangeIsSyncing(fieldId);
            case 3 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeBackupEnabled(int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and queues nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSyncing(int fieldId) {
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

    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumBackupDetailsViewModel viewModel = AlbumBackupDetailsBinding2.this.viewModel;
        boolean viewModelBackupEnabled;
        int viewModelBackupEnabledViewGONEViewVISIBLE;
        boolean notViewModelBackupEnabled;
        boolean viewModelIsSyncing;
        String tvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOnTvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOff;
        boolean notViewModelIsSyncing;
        BackupSettingListener backupSettingListener;
        SelectBackupListener selectBackupListener;
        int viewModelBackupEnabledViewVISIBLEViewGONE;
        String viewModelSelectedCountGetResourcesGetQuantityStringFileshareSingleTypeSelectedItemsCountViewModelSelectedCountViewModelSelectedCount;
        BackToLastActivityListener backToLastActivityListener;
        ObservableBoolean viewModelBackupEnabled1;

        // 0x1f covers every input bit; with none set, all locals take defaults and the bit tests
        // below decide which views are touched.
        if (((dirtyFlags & 0x1fL) != 0)) {
            // 0x19 is backupSettingChanged, the view model or a full invalidate; these are the
            // inputs to the two groups' visibility.
            if (((dirtyFlags & 0x19L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.backupSettingChanged
                    viewModelBackupEnabled1 = viewModel.backupSettingChanged;
                } else {
                    viewModelBackupEnabled1 = null;
                }
                // Moves slot 0 onto the current observable, or drops the watch when there is none,
                // so later changes to it reach onChangeBackupEnabled.
                updateRegistration(0, viewModelBackupEnabled1);

                if (viewModelBackupEnabled1 != null) {
                    // read viewModel.backupSettingChanged.get()
                    viewModelBackupEnabled = viewModelBackupEnabled1.get();
                } else {
                    viewModelBackupEnabled = false;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelBackupEnabled ? 0x4000L : 0x2000L;
                }
                // Worked case: backupSettingChanged true gives changedGroup GONE here, and
                // notViewModelBackupEnabled false gives unchangedGroup VISIBLE below; when it is
                // false the two are swapped.
                viewModelBackupEnabledViewGONEViewVISIBLE = viewModelBackupEnabled ? View.GONE : View.VISIBLE;
                notViewModelBackupEnabled = !viewModelBackupEnabled;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= notViewModelBackupEnabled ? 0x10000L : 0x8000L;
                }
                viewModelBackupEnabledViewVISIBLEViewGONE = notViewModelBackupEnabled ? View.GONE : View.VISIBLE;
            } else {
                viewModelBackupEnabledViewGONEViewVISIBLE = 0;
                notViewModelBackupEnabled = false;
                viewModelBackupEnabled1 = null;
                viewModelBackupEnabled = false;
                viewModelBackupEnabledViewVISIBLEViewGONE = 0;
            }
            // 0x1a is sourceType, the view model or a full invalidate; these are the only inputs
            // to selectedCountText.
            if (((dirtyFlags & 0x1aL) != 0)) {
                ObservableInt viewModelSelectedCount1;
                if (viewModel != null) {
                    // read viewModel.sourceType
                    viewModelSelectedCount1 = viewModel.sourceType;
                } else {
                    viewModelSelectedCount1 = null;
                }
                updateRegistration(1, viewModelSelectedCount1);

                int viewModelSelectedCount;
                if (viewModelSelectedCount1 != null) {
                    // read viewModel.sourceType.get()
                    viewModelSelectedCount = viewModelSelectedCount1.get();
                } else {
                    // A null view model or field falls back to a count of 0.
                    viewModelSelectedCount = 0;
                }
                selectedCountText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count,
                        viewModelSelectedCount, Integer.valueOf(viewModelSelectedCount));
                // The count both picks the plural form and fills the format argument, so a count
                // of 3 yields the form for 3 with 3 inserted.
                viewModelSelectedCountGetResourcesGetQuantityStringFileshareSingleTypeSelectedItemsCountViewModelSelectedCountViewModelSelectedCount = selectedCountText.getResources().getQuantityString(R.plurals.fileshare_single_type_selected_items_count,
                        viewModelSelectedCount, Integer.valueOf(viewModelSelectedCount));
            } else {
                viewModelSelectedCountGetResourcesGetQuantityStringFileshareSingleTypeSelectedItemsCountViewModelSelectedCountViewModelSelectedCount = null;
            }
            if (((dirtyFlags & 0x1dL) != 0)) {
                ObservableBoolean viewModelIsSyncing1;
                if (viewModel != null) {
                    // read viewModel.autoBackupEnabled
                    viewModelIsSyncing1 = viewModel.autoBackupEnabled;
                } else {
                    viewModelIsSyncing1 = null;
                }
                updateRegistration(2, viewModelIsSyncing1);

                if (viewModelIsSyncing1 != null) {
                    // read viewModel.autoBackupEnabled.get()
                    viewModelIsSyncing = viewModelIsSyncing1.get();
                } else {
                    viewModelIsSyncing = false;
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    dirtyFlags |= viewModelIsSyncing ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= viewModelIsSyncing ? 0x1000L : 0x800L;
                }
                // autoBackupEnabled true selects the turn-on string, false the turn-off string.
                tvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOnTvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOff = (dirtyFlags & 0x1cL) != 0
                        ? tvAutoBackupTip.getResources().getString(viewModelIsSyncing
                        ? R.string.home_home_album_backup_turn_on
                        : R.string.home_home_album_backup_turn_off) : null;
                notViewModelIsSyncing = !viewModelIsSyncing;
                if ((dirtyFlags & 0x1dL) != 0) {
                    dirtyFlags |= notViewModelIsSyncing ? 0x100L : 0x80L;
                }
            } else {
                viewModelIsSyncing = false;
                tvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOnTvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOff = null;
                notViewModelIsSyncing = false;
            }
            if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
                backupSettingListener = this.backupSettingListener;
                if (backupSettingListener == null) {
                    backupSettingListener = new BackupSettingListener();
                    this.backupSettingListener = backupSettingListener;
                }
                backupSettingListener.value = viewModel;
                selectBackupListener = this.selectBackupListener;
                if (selectBackupListener == null) {
                    selectBackupListener = new SelectBackupListener();
                    this.selectBackupListener = selectBackupListener;
                }
                selectBackupListener.value = viewModel;
                backToLastActivityListener = this.backToLastActivityListener;
                if (backToLastActivityListener == null) {
                    backToLastActivityListener = new BackToLastActivityListener();
                    this.backToLastActivityListener = backToLastActivityListener;
                }
                backToLastActivityListener.value = viewModel;
            } else {
                backupSettingListener = null;
                selectBackupListener = null;
                backToLastActivityListener = null;
            }
        } else {
            viewModelBackupEnabledViewGONEViewVISIBLE = 0;
            notViewModelBackupEnabled = false;
            backToLastActivityListener = null;
            viewModelIsSyncing = false;
            viewModelSelectedCountGetResourcesGetQuantityStringFileshareSingleTypeSelectedItemsCountViewModelSelectedCountViewModelSelectedCount = null;
            viewModelBackupEnabled1 = null;
            tvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOnTvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOff = null;
            notViewModelIsSyncing = false;
            backupSettingListener = null;
            selectBackupListener = null;
            viewModelBackupEnabled = false;
            viewModelBackupEnabledViewVISIBLEViewGONE = 0;
        }
        int backupSettingVisibility = 0;
        // the button visibilities below also need viewModel.backupSettingChanged
        if ((dirtyFlags & 0x500L) != 0) {
            if (viewModel != null) {
                viewModelBackupEnabled1 = viewModel.backupSettingChanged;
            }
            updateRegistration(0, viewModelBackupEnabled1);
            if (viewModelBackupEnabled1 != null) {
                viewModelBackupEnabled = viewModelBackupEnabled1.get();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewModelBackupEnabled ? 0x4000L : 0x2000L;
            }
            notViewModelBackupEnabled = !viewModelBackupEnabled;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= notViewModelBackupEnabled ? 0x10000L : 0x8000L;
            }
        }
        int selectBackupVisibility;
        if ((dirtyFlags & 0x1dL) != 0) {
            // The select button shows only when neither flag is set. The settings button shows
            // only when autoBackupEnabled is true and backupSettingChanged is false. Example:
            // syncing true, changed false gives select INVISIBLE and settings VISIBLE.
            boolean showSelectBackup = notViewModelIsSyncing ? notViewModelBackupEnabled : false;
            boolean showBackupSetting = viewModelIsSyncing ? notViewModelBackupEnabled : false;
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= showSelectBackup ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= showBackupSetting ? 0x40000L : 0x20000L;
            }
            // INVISIBLE keeps the select button's layout space, while GONE removes the settings
            // button's space.
            selectBackupVisibility = showSelectBackup ? View.VISIBLE : View.INVISIBLE;
            backupSettingVisibility = showBackupSetting ? View.VISIBLE : View.GONE;
        } else {
            selectBackupVisibility = 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.changedGroup.setVisibility(viewModelBackupEnabledViewGONEViewVISIBLE);
            this.unchangedGroup.setVisibility(viewModelBackupEnabledViewVISIBLEViewGONE);
        }
        // Listeners change only when the view model changes or on a full invalidate; field changes
        // leave them in place.
        if ((dirtyFlags & 0x18L) != 0) {
            this.backImage.setOnClickListener(backToLastActivityListener);
            this.selectBackupImage.setOnClickListener(selectBackupListener);
            this.backupSettingImage.setOnClickListener(backupSettingListener);
            // These two views are looked up under the root each time, with no field of their own.
            // They share the handler of the image next to them, so tapping either one gives the
            // same result.
            this.rootLayout.findViewById(R.id.view_home_album_backup_details_titlebar_choose_word).setOnClickListener(selectBackupListener);
            this.rootLayout.findViewById(R.id.view_home_album_backup_details_titlebar_settings_word).setOnClickListener(backupSettingListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.selectBackupImage.setVisibility(selectBackupVisibility);
            // The choose-word view follows the select image's visibility.
            this.rootLayout.findViewById(R.id.view_home_album_backup_details_titlebar_choose_word).setVisibility(selectBackupVisibility);
            this.backupSettingImage.setVisibility(backupSettingVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // selectedCountText is updated only for sourceType, view model or full-invalidate
            // changes.
            TextViewBindingAdapter.setText(this.selectedCountText, viewModelSelectedCountGetResourcesGetQuantityStringFileshareSingleTypeSelectedItemsCountViewModelSelectedCountViewModelSelectedCount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Guarded by 0x1c, so the null computed for a 0x1-only change is never applied.
            TextViewBindingAdapter.setText(this.tvAutoBackupTip, tvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOnTvAutoBackupTipAndroidStringHomeHomeAlbumBackupTurnOff);
        }
    }
    // Listener Stub Implementations
    public static class BackupSettingListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached, and replaced whenever the view
         * model changes.
         */
        public com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Sends the click on to the view model; the listener is detached whenever no view
            // model is bound.
            this.value.onBackupSettingClick(view); 
        }
    }
    public static class SelectBackupListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Sends the click on to the view model's select-backup handler.
            this.value.onSelectBackupClick(view); 
        }
    }
    public static class BackToLastActivityListener implements android.view.View.OnClickListener{
        public com.lorvito.home.viewmodel.AlbumBackupDetailsViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Sends the click on to the view model's back handler.
            this.value.onBackToLastActivity(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout, taken from bindings[0] in the constructor; the title-bar text
     * views are looked up from it in executeBindings.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Created on first use in executeBindings and kept, so later passes only swap the view model
     * they call.
     */
    public BackupSettingListener backupSettingListener;
    public SelectBackupListener selectBackupListener;
    public BackToLastActivityListener backToLastActivityListener;

}
