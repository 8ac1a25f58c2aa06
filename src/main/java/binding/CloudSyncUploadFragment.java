/*
 * Binds a backup screen's views to a phone backup view model. Each observable field of the model
 * is registered under a fixed slot, and a change in that slot sets one bit in a shared dirty mask.
 * executeBindings later takes and clears that mask under the object lock. It then derives texts,
 * colors, drawables and visibilities from the current backup state and the local/cloud choice, and
 * writes only the views whose bits are set. Clicks, the mode radio group and the auto-backup
 * switch come back through indexed listeners, and each listener's source id selects a view model
 * call. The switch is also two-way: its inverse listener writes the checked state into the model's
 * autoBackup field.
 */
package binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.binding.callback.IndexedClickListener;
import app.binding.callback.IndexedCompoundListener;
import app.binding.callback.IndexedRadioListener;
import loading.LoadingEmptyRetryBinding;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.SmsBackupViewModel;
import com.lorvito.library.R;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.library.widget.TitleBar;

/**
 * Dirty bits used throughout: 0x1 local count, 0x2 auto backup, 0x4 restore progress, 0x8 cloud
 * selected, 0x10 last backup time, 0x20 backup state, 0x40 last restore time, 0x80 restore total,
 * 0x100 backup progress, 0x200 backup total, 0x400 cloud count, 0x800 the view model itself,
 * 0x1000 the included layout and 0x2000 a full invalidation. Bits above 0x2000 are set only inside
 * executeBindings to steer its later branches.
 */
public class CloudSyncUploadFragment extends SmsBackupBinding implements IndexedCompoundListener.CompoundCheckedCallback, IndexedClickListener.ClickCallback, IndexedRadioListener.RadioCheckedCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes one layout, stored in binding slot 25; 34 is the
        // total slot count, the same number passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
            new String[] {"view_loading_empty_retry"},
            new int[] {25},
            new int[] {R.layout.view_loading_empty_retry});
        // Views that have ids but no binding expressions; mapBindings finds them by id and stores
        // them in slots 26 to 33, which the constructor casts back to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvito.home.R.id.indicator_layout, 26);
        sViewsWithIds.put(com.lorvito.home.R.id.backuping_pb, 27);
        sViewsWithIds.put(com.lorvito.home.R.id.backup_competed_img, 28);
        sViewsWithIds.put(com.lorvito.home.R.id.backup_competed_txt, 29);
        sViewsWithIds.put(com.lorvito.home.R.id.cloud_has_backup_backuping_pb, 30);
        sViewsWithIds.put(com.lorvito.home.R.id.upload_rb, 31);
        sViewsWithIds.put(com.lorvito.home.R.id.download_rb, 32);
        sViewsWithIds.put(com.lorvito.home.R.id.tv_file_auto_backup, 33);
    }
    // Pushes the switch state back into the view model
    public InverseBindingListener autoBackupSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model, or a model whose autoBackup field is null, the new checked state
            // is dropped and the model is left unchanged.
            boolean checked = SwitchButton.isChecked(autoBackupSwitch);
            BasePhoneBackupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean autoBackup = viewModel.autoBackup;
                if (autoBackup != null) {
                    autoBackup.set(checked);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Group cloudGroup;
    /**
     * Shown while the state is backing up or restoring, as decided by showLocalGroup in
     * executeBindings.
     */
    @NonNull
    public final Group localGroup;
    /**
     * Visible only when the backup state equals the model's stateCloudNoData.
     */
    @NonNull
    public final Group uploadGroup;
    /**
     * Visible only when the backup state equals the model's stateCloudHasData.
     */
    @NonNull
    public final Group downloadGroup;
    // listeners
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Source id 4 is routed to startBackup on the model.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Source id 3 is routed to the RadioGroup overload of onChecked, which sets cloudSelected.
     */
    @Nullable
    public final RadioGroup.OnCheckedChangeListener mCallback3;
    /**
     * Source id 2 is routed to onCompleteClick on the model.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Source id 1 resets backupState to the model's idle state.
     */
    @Nullable
    public final View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root view once and fills a 34-slot array from the layout's binding
     * tags and from sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public CloudSyncUploadFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private CloudSyncUploadFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching local field ids 0 to 12 in onFieldChange.
        // The casts are passed by position, so each slot index must line up with the matching
        // superclass parameter or the cast fails at runtime.
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[23]
            , (ImageView) bindings[28]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (ImageView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (ProgressBar) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ProgressBar) bindings[30]
            , (TextView) bindings[10]
            , (Button) bindings[22]
            , (TextView) bindings[9]
            , (RadioButton) bindings[32]
            , (ConstraintLayout) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (RadioGroup) bindings[21]
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[20]
            , (SwitchButton) bindings[24]
            , (TitleBar) bindings[1]
            , (TextView) bindings[33]
            , (RadioButton) bindings[31]
            , (ImageView) bindings[17]
            , (LoadingEmptyRetryBinding) bindings[25]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so they do not stay
        // on the views after lookup.
        this.infoLayout.setTag(null);
        this.restoreTimeView.setTag(null);
        this.completedImage.setTag(null);
        this.backupTypeView.setTag(null);
        this.countView.setTag(null);
        this.backupTypeImage.setTag(null);
        this.stateView.setTag(null);
        this.progressView.setTag(null);
        this.cloudLabelView.setTag(null);
        this.cloudCountView.setTag(null);
        this.backupTimeView.setTag(null);
        this.startButton.setTag(null);
        this.reselectView.setTag(null);
        this.localLabelView.setTag(null);
        this.localCountView.setTag(null);
        // The four groups are not among the superclass parameters, so this class keeps its own
        // final fields for them.
        this.cloudGroup = (Group) bindings[11];
        this.cloudGroup.setTag(null);
        this.localGroup = (Group) bindings[3];
        this.localGroup.setTag(null);
        this.uploadGroup = (Group) bindings[6];
        this.uploadGroup.setTag(null);
        this.downloadGroup = (Group) bindings[8];
        this.downloadGroup.setTag(null);
        this.modeRadioGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.completeButton.setTag(null);
        this.autoBackupSwitch.setTag(null);
        this.tbBackup.setTag(null);
        this.emptyImage.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedCompoundListener(this, 5);
        // Each indexed listener calls back into this object with its source id; the dispatch
        // methods at the end of the class switch on that id.
        mCallback1 = new IndexedClickListener(this, 4);
        mCallback3 = new IndexedRadioListener(this, 3);
        mCallback5 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 1);
        // Called last, so the first binding pass finds all listener fields assigned. The 0x2000
        // bit it sets is part of every mask in executeBindings, so that pass computes and writes
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed: 0x2000 is included in every mask in executeBindings,
                // so any bits already pending are covered by the full pass anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own dirty bits or anything still pending in
            // the included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 113 is the view model's variable id, the same id passed to notifyPropertyChanged in
            // setViewModel. Any other id returns false, and a value of another type makes the cast
            // throw ClassCastException.
            if (113 == variableId) {
                setViewModel((SmsBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SmsBackupViewModel ViewModel) {
        // Registering the model in slot 11 sends its own change notifications to
        // onViewModelChange.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every model mask below. A new model therefore recomputes every
            // model-derived view and re-registers slots 0 to 10 against the new model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 11 are the slots passed to updateRegistration in executeBindings and
        // setViewModel, and 12 is the included layout. Any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onLocalCountChange(fieldId);
            case 1 :
                return onAutoBackupChange(fieldId);
            case 2 :
                return onRestoreProgressChange(fieldId);
            case 3 :
                return onCloudSelectedChange(fieldId);
            case 4 :
                return onLastBackupTimeChange(fieldId);
            case 5 :
                return onBackupStateChange(fieldId);
            case 6 :
                return onLastRestoreTimeChange(fieldId);
            case 7 :
                return onRestoreTotalChange(fieldId);
            case 8 :
                return onBackupProgressChange(fieldId);
            case 9 :
                return onBackupTotalChange(fieldId);
            case 10 :
                return onCloudCountChange(fieldId);
            case 11 :
                return onViewModelChange(fieldId);
            case 12 :
                return onIncludedLayoutChange(fieldId);
        }
        return false;
    }
    /**
     * In this and every handler below, only fieldId 0 counts as a change; other ids return false.
     * Bit 0x1000 is in none of the masks in executeBindings, so this change reaches the screen
     * only through executeBindingsOn for the included layout.
     */
    public final boolean onIncludedLayoutChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a whole-model notification re-reads every field.
     */
    public final boolean onViewModelChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the restore time text (mask 0x2840) depends on this bit.
     */
    public final boolean onLastRestoreTimeChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the backup type text and image (mask 0x2808) and the combined count view (mask
     * 0x2c09).
     */
    public final boolean onCloudSelectedChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in both the state mask 0x2820 and the progress mask 0x2ba4. A state change
     * therefore recomputes visibilities, colors, the state text and the progress text.
     */
    public final boolean onBackupStateChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 redraws the cloud count view (mask 0x2c00) and the combined count view (mask
     * 0x2c09).
     */
    public final boolean onCloudCountChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Restore total (0x80) and restore progress (0x4) both sit in mask 0x2ba4, where they refresh
     * only the progress text.
     */
    public final boolean onRestoreTotalChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRestoreProgressChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 redraws the local count view (mask 0x2801) and the combined count view (mask
     * 0x2c09).
     */
    public final boolean onLocalCountChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only re-applies the switch's checked state (mask 0x2802).
     */
    public final boolean onAutoBackupChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only rebuilds the backup time text (mask 0x2810).
     */
    public final boolean onLastBackupTimeChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Backup total (0x200) and backup progress (0x100) both sit in mask 0x2ba4 and feed the
     * progress text.
     */
    public final boolean onBackupTotalChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackupProgressChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock. A field change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from one reference. With a null model, all
        // derived values keep their defaults of 0, false or null.
        BasePhoneBackupViewModel viewModel = mViewModel;
        int state = 0;
        boolean autoBackupChecked = false;
        int completedVisibility = 0;
        boolean isCloudHasData = false;
        int cloudLabelColor = 0;
        boolean cloudSelected = false;
        int localCount = 0;
        boolean isBackingUp = false;
        int idleGoneVisibility = 0;
        Drawable backupTypeDrawable = null;
        String backupTimeText = null;
        boolean isCompleted = false;
        int idleVisibility = 0;
        int emptyImageColor = 0;
        int cloudCount = 0;
        String stateText = null;
        String backupTypeText = null;
        ObservableInt localCountField = null;
        String restoreTimeText = null;
        int cloudHasDataVisibility = 0;
        String localCountText = null;
        int cloudNoDataVisibility = 0;
        int localLabelColor = 0;
        int localCountColor = 0;
        ObservableInt cloudCountField = null;
        String cloudCountText = null;

        // 0x2fff covers every model bit and the full-invalidation bit but not 0x1000, so a change
        // only in the included layout skips all model reads.
        if ((dirtyFlags & 0x2fffL) != 0) {
            // stateFlags is nonzero only for a full, model or backupState change. The four state
            // constants are read only then and otherwise stay 0.
            long stateFlags = dirtyFlags & 0x2820L;
            int stateCloudNoData = 0;
            int stateCompleted = 0;
            int stateCloudHasData = 0;
            int stateIdle = 0;
            if (stateFlags != 0 && viewModel != null) {
                stateCloudNoData = viewModel.stateCloudNoData;
                stateCompleted = viewModel.stateCompleted;
                stateCloudHasData = viewModel.stateCloudHasData;
                stateIdle = viewModel.stateIdle;
            }

            // Registering slot 0 with the field just read keeps the subscription on the current
            // model's field. A null model or field leaves the count at 0, shown as "0".
            if ((dirtyFlags & 0x2801L) != 0) {
                if (viewModel != null) {
                    localCountField = viewModel.localCount;
                }
                updateRegistration(0, localCountField);
                if (localCountField != null) {
                    localCount = localCountField.get();
                }
                localCountText = String.valueOf(localCount);
            }

            if ((dirtyFlags & 0x2802L) != 0) {
                ObservableBoolean autoBackup = null;
                if (viewModel != null) {
                    autoBackup = viewModel.autoBackup;
                }
                updateRegistration(1, autoBackup);
                if (autoBackup != null) {
                    autoBackupChecked = autoBackup.get();
                }
            }

            // Mask 0x2ba4 joins the state bit with all four progress bits. Any progress change
            // re-reads the state, because the state decides whether backup or restore progress is
            // shown.
            if ((dirtyFlags & 0x2ba4L) != 0) {
                int stateBackingUp = 0;
                ObservableInt backupState = null;
                if (viewModel != null) {
                    stateBackingUp = viewModel.stateBackingUp;
                    backupState = viewModel.backupState;
                }
                updateRegistration(5, backupState);
                if (backupState != null) {
                    state = backupState.get();
                }
                // The high bits set in this block only choose which later branches run. For
                // example, a completed state never sets 0x10000000000, so the has-data color at
                // the end is skipped and the cloud count turns white instead.
                if (stateFlags != 0) {
                    boolean isCloudNoData = state == stateCloudNoData;
                    boolean isIdle = state == stateIdle;
                    isCompleted = state == stateCompleted;
                    isCloudHasData = state == stateCloudHasData;
                    if (stateFlags != 0) {
                        dirtyFlags |= isCloudNoData ? 35184372088832L : 17592186044416L;
                    }
                    if ((dirtyFlags & 0x2820L) != 0) {
                        dirtyFlags |= isIdle ? 0x8000L | 2147483648L : 0x4000L | 1073741824L;
                    }
                    if ((dirtyFlags & 0x2820L) != 0) {
                        if (isCompleted) {
                            dirtyFlags |= 0x20000L | 0x20000000L | 0x800000000L | 0x8000000000L | 0x20000000000L | 562949953421312L;
                        } else {
                            dirtyFlags |= 0x10000L | 0x10000000L | 0x400000000L | 0x4000000000L | 0x10000000000L | 281474976710656L;
                        }
                    }
                    if ((dirtyFlags & 0x2820L) != 0) {
                        dirtyFlags |= isCloudHasData ? 8388608L : 4194304L;
                    }
                    if ((dirtyFlags & 0x10000000000L) != 0) {
                        dirtyFlags |= isCloudHasData ? 137438953472L : 68719476736L;
                    }
                    // Example: in the idle state the start button, cloud group and mode radio
                    // group are visible, while the info layout, labels, counts and empty image are
                    // gone. Every other state inverts this.
                    cloudNoDataVisibility = isCloudNoData ? View.VISIBLE : View.GONE;
                    idleVisibility = isIdle ? View.VISIBLE : View.GONE;
                    idleGoneVisibility = isIdle ? View.GONE : View.VISIBLE;
                    // A completed state uses the tips color for both labels and white for the
                    // local count and the empty image background. Other states use the text color,
                    // main color and line color.
                    cloudLabelColor = ViewDataBinding.getColorFromResource(cloudLabelView, isCompleted ? com.lorvito.home.R.color.home_contacts_backup_tips : com.lorvito.home.R.color.text_color);
                    completedVisibility = isCompleted ? View.VISIBLE : View.GONE;
                    localLabelColor = ViewDataBinding.getColorFromResource(localLabelView, isCompleted ? com.lorvito.home.R.color.home_contacts_backup_tips : com.lorvito.home.R.color.text_color);
                    localCountColor = ViewDataBinding.getColorFromResource(localCountView, isCompleted ? com.lorvito.home.R.color.white : com.lorvito.home.R.color.main_color);
                    emptyImageColor = ViewDataBinding.getColorFromResource(emptyImage, isCompleted ? com.lorvito.home.R.color.white : com.lorvito.home.R.color.line_color);
                    cloudHasDataVisibility = isCloudHasData ? View.VISIBLE : View.GONE;
                }
                // Computed even for progress-only changes, because it chooses between backup and
                // restore progress. 0x200000 requests the backup progress text and 0x100000 the
                // restore text.
                isBackingUp = state == stateBackingUp;
                if ((dirtyFlags & 0x2ba4L) != 0) {
                    dirtyFlags |= isBackingUp ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x2820L) != 0) {
                    dirtyFlags |= isBackingUp ? 0x8000000L | 0x800000000000L : 0x4000000L | 0x400000000000L;
                }
                if ((dirtyFlags & 0x2820L) != 0) {
                    // Any state other than backing up, idle and completed included, is given the
                    // restoring string.
                    stateText = stateView.getResources().getString(isBackingUp ? com.lorvito.home.R.string.home_backuping : com.lorvito.home.R.string.home_backup_restoring);
                }
            }

            // Mask 0x2c09 includes both count bits because the combined count view shows one of
            // the two counts, depending on cloudSelected.
            if ((dirtyFlags & 0x2c09L) != 0) {
                ObservableBoolean cloudSelectedField = null;
                if (viewModel != null) {
                    cloudSelectedField = viewModel.cloudSelected;
                }
                updateRegistration(3, cloudSelectedField);
                if (cloudSelectedField != null) {
                    cloudSelected = cloudSelectedField.get();
                }
                if ((dirtyFlags & 0x2808L) != 0) {
                    // 0x2000000 requests the cloud count text and 0x1000000 the local count text;
                    // each is built in its own block after this one.
                    dirtyFlags |= cloudSelected ? 0x80000L | 8796093022208L : 0x40000L | 4398046511104L;
                }
                if ((dirtyFlags & 0x2c09L) != 0) {
                    dirtyFlags |= cloudSelected ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x2808L) != 0) {
                    // Cloud selected shows the cloud label and cloud circle drawable; local is the
                    // default, including when the field or model is null.
                    backupTypeText = cloudSelected ? backupTypeView.getResources().getString(com.lorvito.home.R.string.home_backup_cloud) : backupTypeView.getResources().getString(com.lorvito.home.R.string.home_backup_local);
                    backupTypeDrawable = ViewDataBinding.getDrawableFromResource(backupTypeImage, cloudSelected ? com.lorvito.home.R.drawable.home_cloud_backup_circle : com.lorvito.home.R.drawable.home_local_backup_circle);
                }
            }

            if ((dirtyFlags & 0x2810L) != 0) {
                ObservableField<String> lastBackupTime = null;
                if (viewModel != null) {
                    lastBackupTime = viewModel.lastBackupTime;
                }
                updateRegistration(4, lastBackupTime);
                // With a null field or model, null is passed as the format argument of the
                // completed-time string.
                String time = lastBackupTime != null ? lastBackupTime.get() : null;
                backupTimeText = backupTimeView.getResources().getString(com.lorvito.home.R.string.home_backup_competed_time, time);
            }

            if ((dirtyFlags & 0x2840L) != 0) {
                ObservableField<String> lastRestoreTime = null;
                if (viewModel != null) {
                    lastRestoreTime = viewModel.lastRestoreTime;
                }
                updateRegistration(6, lastRestoreTime);
                String time = lastRestoreTime != null ? lastRestoreTime.get() : null;
                // Uses the same format resource as the backup time, filled with the last restore
                // time instead.
                restoreTimeText = restoreTimeView.getResources().getString(com.lorvito.home.R.string.home_backup_competed_time, time);
            }

            if ((dirtyFlags & 0x2c00L) != 0) {
                if (viewModel != null) {
                    cloudCountField = viewModel.cloudCount;
                }
                updateRegistration(10, cloudCountField);
                if (cloudCountField != null) {
                    cloudCount = cloudCountField.get();
                }
                cloudCountText = String.valueOf(cloudCount);
            }
        }
        // Runs when the local count text is needed. It re-reads the field and falls back to the
        // value read above when the field is null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                localCountField = viewModel.localCount;
            }
            updateRegistration(0, localCountField);
            localCountText = String.valueOf(localCountField != null ? localCountField.get() : localCount);
        }
        String restoreProgressText = null;
        // Runs only when not backing up. For example, a restore progress of 3 and a total of 10
        // pass 3 and 10 to the progress format, and null fields default to 0.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableInt restoreProgress = null;
            ObservableInt restoreTotal = null;
            if (viewModel != null) {
                restoreProgress = viewModel.restoreProgress;
                restoreTotal = viewModel.restoreTotal;
            }
            updateRegistration(2, restoreProgress);
            updateRegistration(7, restoreTotal);
            int progress = restoreProgress != null ? restoreProgress.get() : 0;
            int total = restoreTotal != null ? restoreTotal.get() : 0;
            restoreProgressText = progressView.getResources().getString(com.lorvito.home.R.string.home_backuping_progress, progress, total);
        }
        // Computed only for states other than completed: the has-data color in the cloud-has-data
        // state, otherwise the main color. A completed state sets white further down.
        int cloudCountColor = (dirtyFlags & 0x10000000000L) != 0
                ? ViewDataBinding.getColorFromResource(cloudCountView, isCloudHasData ? com.lorvito.home.R.color.home_backup_cloud_has_data : com.lorvito.home.R.color.main_color)
                : 0;
        // 0x400000000000 is set only when the state changed and is not backing up. The local group
        // then shows if the state equals stateRestoring; with no model the comparison is against
        // 0.
        boolean showLocalGroup = (dirtyFlags & 0x400000000000L) != 0 && state == (viewModel != null ? viewModel.stateRestoring : 0);
        String backupProgressText = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableInt backupProgress = null;
            ObservableInt backupTotal = null;
            if (viewModel != null) {
                backupProgress = viewModel.backupProgress;
                backupTotal = viewModel.backupTotal;
            }
            updateRegistration(8, backupProgress);
            updateRegistration(9, backupTotal);
            int progress = backupProgress != null ? backupProgress.get() : 0;
            int total = backupTotal != null ? backupTotal.get() : 0;
            backupProgressText = progressView.getResources().getString(com.lorvito.home.R.string.home_backuping_progress, progress, total);
        }
        // Mirrors the local count block: re-reads the cloud count and falls back to the value read
        // earlier when the field is null.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                cloudCountField = viewModel.cloudCount;
            }
            updateRegistration(10, cloudCountField);
            cloudCountText = String.valueOf(cloudCountField != null ? cloudCountField.get() : cloudCount);
        }
        String progressText = null;
        if ((dirtyFlags & 0x2ba4L) != 0) {
            // Only one of the two progress texts was built, chosen by the same isBackingUp value.
            progressText = isBackingUp ? backupProgressText : restoreProgressText;
        }
        // When cloudSelected is true the count view shows the cloud count text, otherwise the
        // local count text.
        String countText = (dirtyFlags & 0x2c09L) != 0 ? (cloudSelected ? cloudCountText : localCountText) : null;
        long stateDirty = dirtyFlags & 0x2820L;
        int localGroupVisibility = 0;
        if (stateDirty != 0) {
            if (isCompleted) {
                cloudCountColor = ViewDataBinding.getColorFromResource(cloudCountView, com.lorvito.home.R.color.white);
            }
            // Backing up forces the local group visible, so it shows both while backing up and
            // while restoring.
            if (isBackingUp) {
                showLocalGroup = true;
            }
            if (stateDirty != 0) {
                dirtyFlags |= showLocalGroup ? 8589934592L : 4294967296L;
            }
            localGroupVisibility = showLocalGroup ? View.VISIBLE : View.GONE;
        } else {
            // When the state did not change, this value is discarded, because the cloud count
            // color is written to the view only inside the state branch below.
            cloudCountColor = 0;
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // All state-driven visibilities and colors are written in one branch, so they always
            // reflect the same state value from this pass.
            infoLayout.setVisibility(idleGoneVisibility);
            completedImage.setVisibility(completedVisibility);
            TextViewBindingAdapter.setText(stateView, stateText);
            cloudLabelView.setTextColor(cloudLabelColor);
            cloudLabelView.setVisibility(idleGoneVisibility);
            cloudCountView.setTextColor(cloudCountColor);
            cloudCountView.setVisibility(idleGoneVisibility);
            startButton.setVisibility(idleVisibility);
            localLabelView.setTextColor(localLabelColor);
            localLabelView.setVisibility(idleGoneVisibility);
            localCountView.setTextColor(localCountColor);
            localCountView.setVisibility(idleGoneVisibility);
            cloudGroup.setVisibility(idleVisibility);
            localGroup.setVisibility(localGroupVisibility);
            uploadGroup.setVisibility(cloudNoDataVisibility);
            downloadGroup.setVisibility(cloudHasDataVisibility);
            modeRadioGroup.setVisibility(idleVisibility);
            completeButton.setVisibility(completedVisibility);
            // The empty image's background is a plain color drawable built from the chosen color.
            ViewBindingAdapter.setBackground(emptyImage, Converters.convertColorToDrawable(emptyImageColor));
            emptyImage.setVisibility(idleGoneVisibility);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            TextViewBindingAdapter.setText(restoreTimeView, restoreTimeText);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextViewBindingAdapter.setText(backupTypeView, backupTypeText);
            ImageViewBindingAdapter.setImageDrawable(backupTypeImage, backupTypeDrawable);
        }
        if ((dirtyFlags & 0x2c09L) != 0) {
            TextViewBindingAdapter.setText(countView, countText);
        }
        if ((dirtyFlags & 0x2ba4L) != 0) {
            TextViewBindingAdapter.setText(progressView, progressText);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(cloudCountView, cloudCountText);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindingAdapter.setText(backupTimeView, backupTimeText);
        }
        // Listeners are attached only on a full invalidation. The switch receives both the
        // forwarding callback and the inverse listener that writes back to autoBackup.
        if ((dirtyFlags & 0x2000L) != 0) {
            startButton.setOnClickListener(mCallback1);
            reselectView.setOnClickListener(mCallback6);
            RadioGroupBindingAdapter.setListeners(modeRadioGroup, mCallback3, null);
            completeButton.setOnClickListener(mCallback5);
            SwitchButton.setOnCheckedChangeListener(autoBackupSwitch, mCallback2, autoBackupSwitchCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(localCountView, localCountText);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            SwitchButton.setChecked(autoBackupSwitch, autoBackupChecked);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The title bar and the included layout are given the model after a model change or a
            // full invalidation.
            TitleBar.setViewModel(tbBackup, viewModel);
            includedLayout.setViewModel(viewModel);
        }
        // Runs the included layout's own pending bindings after this binding's, which is how a
        // change flagged only with 0x1000 is applied.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match those given in the constructor: 1 is the reselect view, 2 the complete
        // button and 4 the start button. Ids 3 and 5 go to the onChecked overloads, and an unknown
        // id does nothing.
        switch(sourceId) {
            case 1: {

                BasePhoneBackupViewModel viewModel = mViewModel;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Setting backupState notifies slot 5, so the next pass switches the screen
                    // back to the idle layout.
                    viewModel.backupState.set(viewModel.stateIdle);
                }
                break;
            }
            case 2: {

                SmsBackupViewModel viewModel = mViewModel;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The clicked view is passed through unchanged.
                    viewModel.onCompleteClick(callbackArg_0);
                }
                break;
            }
            case 4: {

                SmsBackupViewModel viewModel = mViewModel;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startBackup();
                }
                break;
            }
        }
    }
    @Override
    public final void onChecked(int sourceId , RadioGroup callbackArg_0, int callbackArg_1) {
        // The radio listener's source id is not used; only the checked button id decides the
        // choice.
        BasePhoneBackupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // upload selects local, download selects cloud; other ids are ignored
            if (callbackArg_1 == com.lorvito.home.R.id.upload_rb) {
                // Setting cloudSelected notifies slot 3, which refreshes the backup type text and
                // image and the combined count.
                viewModel.cloudSelected.set(false);
            } else if (callbackArg_1 == com.lorvito.home.R.id.download_rb) {
                viewModel.cloudSelected.set(true);
            }
        }
    }
    @Override
    public final void onChecked(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        SmsBackupViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Forwards the switch and its new checked state to the model's onBackupClick; with no
            // model set the call is dropped.
            viewModel.onBackupClick(callbackArg_0, callbackArg_1);
        }
    }
}
