/*
 * Binds a backup-screen layout to a phone-backup view model and pushes model state into the views.
 * The constructor maps the inflated views, creates five indexed listeners and marks everything
 * dirty. Each observable on the model is registered under a local id from 0 to 11. A change to one
 * of them sets a bit in mDirtyFlags through onFieldChange. executeBindings then takes and clears
 * those bits, recomputes only the values whose bits are set, and writes them to views. User
 * clicks, radio checks and switch toggles come back through the callback interfaces into the
 * model, whose observables then trigger the next rebind. The nested titleBarBinding is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding2;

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
import com.lorvito.library.BR;
import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.CallLogsBackupViewModel;
import com.lorvito.library.R;
import com.lorvito.library.widget.SwitchButton;
import com.lorvito.library.widget.TitleBar;

import android.arch.lifecycle.LifecycleOwner;

/**
 * Implements the three indexed callback interfaces so that each listener created in the
 * constructor can call back here with its own source id. The parent CallLogsBackupBinding holds
 * most of the view fields that the constructor passes up.
 */
public class HomeBackupBinding extends CallLogsBackupBinding implements IndexedRadioListener.RadioCheckedCallback, IndexedClickListener.ClickCallback, IndexedCompoundListener.CompoundCheckedCallback  {

    /**
     * Holds 34 binding slots in total. Slot 0, the root, includes the view_loading_empty_retry
     * layout, whose binding lands in slot 25.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0,
                new String[] {"view_loading_empty_retry"},
                new int[] {25},
                new int[] {R.layout.view_loading_empty_retry});
        // Views that have ids but no binding expressions get fixed slots 26 to 33, so mapBindings
        // can still place them in the array and the private constructor can pass them to the
        // parent.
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
    // views
    @NonNull
    public final Group groupUploadStatus;
    @NonNull
    public final Group groupCloudStatus;
    @NonNull
    public final Group groupLocalStatus;
    @NonNull
    public final Group groupBackupProgress;
    // listeners
    @Nullable
    public final RadioGroup.OnCheckedChangeListener backupTypeListener;
    @Nullable
    public final View.OnClickListener restoreClickListener;
    @Nullable
    public final View.OnClickListener backupClickListener;
    @Nullable
    public final View.OnClickListener cloudSwitchClickListener;
    // writes the switch state back into the view model
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse direction for the switch: it copies the switch's checked state into
            // emptyStateVisible. With a null model or a null field, the value is dropped. Once
            // executeBindings has registered that field under id 1, the write raises bit 0x2, and
            // the next pass sets the switch from the same value.
            boolean checked = SwitchButton.isChecked(autoBackupSwitch);
            BasePhoneBackupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelEmptyStateVisible = viewModel.emptyStateVisible;
                if (viewModelEmptyStateVisible != null) {
                    viewModelEmptyStateVisible.set(checked);
                }
            }
        }
    };
    @Nullable
    public final CompoundButton.OnCheckedChangeListener cloudSwitchCheckListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 34-slot array, using sIncludes for
     * the included layout and sViewsWithIds for the id-only views. The private constructor then
     * casts slots by their fixed index.
     */
    public HomeBackupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private HomeBackupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 13 is the number of local observable ids, which matches the cases 0 to 12 in
        // onFieldChange. The views follow the parameter order of the parent constructor, so each
        // slot index must stay paired with the matching view type.
        super(bindingComponent, root, 13
                , (ConstraintLayout) bindings[23], (ImageView) bindings[28], (TextView) bindings[7], (TextView) bindings[29], (ImageView) bindings[2], (TextView) bindings[14], (TextView) bindings[13], (ImageView) bindings[12], (ProgressBar) bindings[27], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[18], (ProgressBar) bindings[30], (TextView) bindings[10], (Button) bindings[22], (TextView) bindings[9], (RadioButton) bindings[32], (ConstraintLayout) bindings[26], (TextView) bindings[16], (TextView) bindings[15], (RadioGroup) bindings[21], (ConstraintLayout) bindings[0], (Button) bindings[20], (SwitchButton) bindings[24], (TitleBar) bindings[1], (TextView) bindings[33], (RadioButton) bindings[31], (ImageView) bindings[17], (ViewLoadingEmptyRetryBinding) bindings[25]
        );
        // Each bound view's tag is reset to null once mapping is done, and setRootTag then
        // attaches this binding to the root view.
        this.autoBackupLayout.setTag(null);
        this.completedTimeText.setTag(null);
        this.idleIcon.setTag(null);
        this.backupTargetText.setTag(null);
        this.backupCountText.setTag(null);
        this.backupTargetIcon.setTag(null);
        this.backupStateText.setTag(null);
        this.progressText.setTag(null);
        this.cloudCountLabel.setTag(null);
        this.cloudCountText.setTag(null);
        this.cloudBackupTimeText.setTag(null);
        this.cancelButton.setTag(null);
        this.switchModeText.setTag(null);
        this.localCountLabel.setTag(null);
        this.localCountText.setTag(null);
        // The four Group views are held only in this class, taken from slots 11, 3, 6 and 8. Their
        // visibilities are set together in executeBindings.
        this.groupUploadStatus = (Group) bindings[11];
        this.groupUploadStatus.setTag(null);
        this.groupCloudStatus = (Group) bindings[3];
        this.groupCloudStatus.setTag(null);
        this.groupLocalStatus = (Group) bindings[6];
        this.groupLocalStatus.setTag(null);
        this.groupBackupProgress = (Group) bindings[8];
        this.groupBackupProgress.setTag(null);
        this.backupModeGroup.setTag(null);
        this.contentLayout.setTag(null);
        this.startButton.setTag(null);
        this.autoBackupSwitch.setTag(null);
        this.titleBar.setTag(null);
        this.dividerIcon.setTag(null);
        setRootTag(root);
        // listeners
        backupTypeListener = new IndexedRadioListener(this, 3);
        // The number given to each listener is the source id that the callbacks switch on. 1, 2
        // and 4 are click sources handled by _internalCallbackOnClick, 3 is the radio group
        // handled by the RadioGroup onChecked, and 5 is the switch handled by the CompoundButton
        // onChecked.
        restoreClickListener = new IndexedClickListener(this, 4);
        backupClickListener = new IndexedClickListener(this, 1);
        cloudSwitchClickListener = new IndexedClickListener(this, 2);
        cloudSwitchCheckListener = new IndexedCompoundListener(this, 5);
        // Sets the full-pass bit so the first executeBindings runs every branch, including the one
        // that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is the full-pass bit, and every mask that executeBindings tests for
                // view-model work includes it. Assigning it, rather than OR-ing it in, loses no
                // pending work, because the bit alone forces all of those branches to run.
                mDirtyFlags = 0x2000L;
        }
        // The nested title-bar binding is invalidated too, so a full pass also rebinds its views.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is still set, or if the nested binding has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted. Any other id returns false so the caller
     * can tell it was not bound here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A variable that is not a CallLogsBackupViewModel fails this cast with a
            // ClassCastException. A null variable passes the cast and clears the model.
            setViewModel((CallLogsBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CallLogsBackupViewModel viewModel) {
        // Moves the id-11 observer from the previous model to the new one. This routes the model's
        // own whole-object changes into onChangeViewModel.
        updateRegistration(11, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x800 is part of every mask that reads from the model, so swapping models
            // recomputes every model-derived value on the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the nested binding so that its LiveData-style observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local registration id. Handler n sets bit 1 << n, so id 5 (the status
        // observable) sets 0x20 and id 11 (the view model) sets 0x800. Returning true tells the
        // framework to schedule a rebind. An unknown id returns false, and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeBackupCount(fieldId);
            case 1 :
                return onChangeCloudSwitch(fieldId);
            case 2 :
                return onChangeUploadProgress(fieldId);
            case 3 :
                return onChangeUploadChecked(fieldId);
            case 4 :
                return onChangeBackupStatus(fieldId);
            case 5 :
                return onChangeRadioSelection(fieldId);
            case 6 :
                return onChangeBackupTime(fieldId);
            case 7 :
                return onChangeDownloadProgress(fieldId);
            case 8 :
                return onChangeCloudProgress(fieldId);
            case 9 :
                return onChangeLocalProgress(fieldId);
            case 10 :
                return onChangeBackupTotal(fieldId);
            case 11 :
                return onChangeViewModel(fieldId);
            case 12 :
                return onChangeAttachedView(fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change that ObservableInt,
     * ObservableBoolean and ObservableField send from set. Any other field id is ignored and
     * returns false.
     */
    public final boolean onChangeBackupCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloudSwitch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUploadChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackupStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRadioSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackupTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloudProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLocalProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackupTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A model that announces a change to one specific property, rather than a whole-object change,
     * is ignored by this handler and causes no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAttachedView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A change that arrives while views are
            // being updated therefore sets new bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BasePhoneBackupViewModel viewModel = mViewModel;
        int status;
        boolean switchChecked;
        int idleVisibility;
        boolean cloudHasBackup;
        int cloudLabelColor;
        boolean showCloud;
        int backupCountValue;
        boolean backingUp;
        int waitingHiddenVisibility;
        boolean idle;
        int waitingVisibility;
        Drawable targetDrawable;
        String cloudTimeString;
        int dividerColor;
        int backupProgressValue;
        String stateString;
        String targetString;
        ObservableInt backupCountField;
        String localTimeString;
        int cloudHasBackupVisibility;
        String localCountString;
        int completedVisibility;
        int localLabelColor;
        int localCountColor;
        ObservableInt backupProgressField;
        String cloudCountString;
        // 0x2fff covers local bits 0 to 11 plus the full-pass bit. When only bit 0x1000 is
        // pending, every computed value falls through to the defaults in the final else branch.
        if ((dirtyFlags & 0x2fffL) != 0L) {
            // 0x2820 means the status observable, the view model, or a full pass. The status
            // constants are read from the model only in that case; otherwise they stay 0 and none
            // of the comparisons below use them.
            long statusDirty = dirtyFlags & 0x2820L;
            int statusCompleted;
            int statusIdle;
            int statusCloudHasBackup;
            int statusWaiting;
            if (statusDirty != 0L && viewModel != null) {
                statusCompleted = viewModel.statusCompleted;
                statusIdle = viewModel.statusIdle;
                statusCloudHasBackup = viewModel.statusPaused;
                statusWaiting = viewModel.statusWaiting;
            } else {
                statusCompleted = 0;
                statusIdle = 0;
                statusCloudHasBackup = 0;
                statusWaiting = 0;
            }
            // Registers uploadedCount under id 0 so its changes raise bit 0x1. A null model or
            // field gives the value 0, so the text becomes "0". A count of 7 becomes "7".
            if ((dirtyFlags & 0x2801L) != 0L) {
                backupCountField = viewModel != null ? viewModel.uploadedCount : null;
                updateRegistration(0, backupCountField);
                backupCountValue = backupCountField != null ? backupCountField.get() : 0;
                localCountString = String.valueOf(backupCountValue);
            } else {
                backupCountField = null;
                backupCountValue = 0;
                localCountString = null;
            }
            // emptyStateVisible, registered under id 1, drives the switch's checked state. It
            // reads as false when the model or the field is null.
            if ((dirtyFlags & 0x2802L) != 0L) {
                ObservableBoolean viewModelEmptyStateVisible = viewModel != null ? viewModel.emptyStateVisible : null;
                updateRegistration(1, viewModelEmptyStateVisible);
                switchChecked = viewModelEmptyStateVisible != null ? viewModelEmptyStateVisible.get() : false;
            } else {
                switchChecked = false;
            }
            // 0x2ba4 adds the four progress counters (bits 0x4, 0x80, 0x100 and 0x200) to status.
            // Status is re-read whenever any counter changes, because the progress text picks the
            // backup or restore counters depending on status.
            if ((dirtyFlags & 0x2ba4L) != 0L) {
                int statusUploading;
                ObservableInt statusField;
                if (viewModel != null) {
                    statusUploading = viewModel.statusUploading;
                    statusField = viewModel.statusObservable;
                } else {
                    statusUploading = 0;
                    statusField = null;
                }
                updateRegistration(5, statusField);
                status = statusField != null ? statusField.get() : 0;
                if (statusDirty != 0L) {
                    boolean completed = status == statusCompleted;
                    boolean waiting = status == statusWaiting;
                    idle = status == statusIdle;
                    // cloudHasBackup is true when status equals the model's statusPaused value,
                    // and it controls the visibility of groupBackupProgress and the cloud count
                    // colour.
                    cloudHasBackup = status == statusCloudHasBackup;
                    if (statusDirty != 0L) {
                        // The high bits set here and below record which side of each condition
                        // holds. Later tests on 0x100000, 0x200000, 0x1000000, 0x2000000,
                        // 0x10000000000 and 0x400000000000 use them to decide which optional
                        // values to compute at all.
                        dirtyFlags |= completed ? 35184372088832L : 17592186044416L;
                    }
                    if ((dirtyFlags & 0x2820L) != 0L) {
                        if (waiting) {
                            dirtyFlags = dirtyFlags | 0x8000L | 2147483648L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000L | 1073741824L;
                        }
                    }
                    if ((dirtyFlags & 0x2820L) != 0L) {
                        if (idle) {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x20000000L | 0x800000000L | 0x8000000000L | 0x20000000000L | 562949953421312L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 0x400000000L | 0x4000000000L | 0x10000000000L | 281474976710656L;
                        }
                    }
                    if ((dirtyFlags & 0x2820L) != 0L) {
                        dirtyFlags |= cloudHasBackup ? 8388608L : 4194304L;
                    }
                    if ((dirtyFlags & 0x10000000000L) != 0L) {
                        dirtyFlags |= cloudHasBackup ? 137438953472L : 68719476736L;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. For example, when status equals
                    // statusWaiting, waitingVisibility is 0 and waitingHiddenVisibility is 8. That
                    // shows the cancel button, groupUploadStatus and the radio group, and hides
                    // the counts, the divider and the auto-backup layout.
                    completedVisibility = completed ? 0 : 8;
                    waitingVisibility = waiting ? 0 : 8;
                    waitingHiddenVisibility = waiting ? 8 : 0;
                    // In the idle state the two labels take home_contacts_backup_tips, and the
                    // local count and the divider take white. In every other state they take the
                    // regular text, count and line colours.
                    cloudLabelColor = ViewDataBinding.getColorFromResource(cloudCountLabel,
                            idle ? com.lorvito.home.R.color.home_contacts_backup_tips
                            : com.lorvito.home.R.color.text_color);
                    idleVisibility = idle ? 0 : 8;
                    localLabelColor = ViewDataBinding.getColorFromResource(localCountLabel,
                            idle ? com.lorvito.home.R.color.home_contacts_backup_tips
                            : com.lorvito.home.R.color.text_color);
                    localCountColor = ViewDataBinding.getColorFromResource(localCountText,
                            idle ? com.lorvito.home.R.color.white : com.lorvito.home.R.color.homebackup_count);
                    dividerColor = ViewDataBinding.getColorFromResource(dividerIcon,
                            idle ? com.lorvito.home.R.color.white : com.lorvito.home.R.color.line_color);
                    cloudHasBackupVisibility = cloudHasBackup ? 0 : 8;
                } else {
                    localCountColor = 0;
                    waitingVisibility = 0;
                    completedVisibility = 0;
                    cloudLabelColor = 0;
                    idle = false;
                    cloudHasBackup = false;
                    idleVisibility = 0;
                    cloudHasBackupVisibility = 0;
                    localLabelColor = 0;
                    dividerColor = 0;
                    waitingHiddenVisibility = 0;
                }
                // backingUp is computed on every status or counter change, not only on status
                // changes, because progressString further down depends on it.
                backingUp = status == statusUploading;
                if ((dirtyFlags & 0x2ba4L) != 0L) {
                    if (backingUp) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x2820L) != 0L) {
                    if (backingUp) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x2820L) != 0L) {
                    // The state text reads home_backuping while status equals statusUploading, and
                    // home_backup_restoring in every other state.
                    stateString = backupStateText.getResources()
                            .getString(backingUp ? com.lorvito.home.R.string.home_backuping
                            : com.lorvito.home.R.string.home_backup_restoring);
                } else {
                    stateString = null;
                }
            } else {
                stateString = null;
                status = 0;
                waitingVisibility = 0;
                localCountColor = 0;
                cloudLabelColor = 0;
                backingUp = false;
                idle = false;
                cloudHasBackup = false;
                completedVisibility = 0;
                cloudHasBackupVisibility = 0;
                localLabelColor = 0;
                idleVisibility = 0;
                dividerColor = 0;
                waitingHiddenVisibility = 0;
            }
            // 0x2c09 adds the toggle (0x8), progressValue (0x400) and uploadedCount (0x1). These
            // are everything that backupCountText can depend on. backupToggle is registered under
            // id 3.
            if ((dirtyFlags & 0x2c09L) != 0L) {
                ObservableBoolean viewModelBackupToggle = viewModel != null ? viewModel.backupToggle : null;
                updateRegistration(3, viewModelBackupToggle);
                showCloud = viewModelBackupToggle != null ? viewModelBackupToggle.get() : false;
                // The target text and icon depend only on the toggle: true gives home_backup_cloud
                // and the cloud circle, false gives home_backup_local and the local circle.
                if ((dirtyFlags & 0x2808L) != 0L) {
                    if (showCloud) {
                        dirtyFlags = dirtyFlags | 0x80000L | 8796093022208L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 4398046511104L;
                    }
                }
                if ((dirtyFlags & 0x2c09L) != 0L) {
                    if (showCloud) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x2808L) != 0L) {
                    targetString = backupTargetText.getResources().getString(showCloud
                            ? com.lorvito.home.R.string.home_backup_cloud
                            : com.lorvito.home.R.string.home_backup_local);
                    targetDrawable = ViewDataBinding.getDrawableFromResource(backupTargetIcon,
                            showCloud ? com.lorvito.home.R.drawable.home_cloud_backup_circle
                            : com.lorvito.home.R.drawable.home_local_backup_circle);
                } else {
                    targetDrawable = null;
                    targetString = null;
                }
            } else {
                targetString = null;
                targetDrawable = null;
                showCloud = false;
            }
            if ((dirtyFlags & 0x2810L) != 0L) {
                ObservableField<String> viewModelDetailText = viewModel != null ? viewModel.detailText : null;
                updateRegistration(4, viewModelDetailText);
                String detail = viewModelDetailText != null ? viewModelDetailText.get() : null;
                // detailText, registered under id 4, is formatted into home_backup_competed_time.
                // Because getString formats like String.format, a null detail is written into the
                // text as "null".
                cloudTimeString = cloudBackupTimeText.getResources().getString(com.lorvito.home.R.string.home_backup_competed_time, detail);
            } else {
                cloudTimeString = null;
            }
            if ((dirtyFlags & 0x2840L) != 0L) {
                ObservableField<String> viewModelSummaryText = viewModel != null ? viewModel.summaryText : null;
                // summaryText, registered under id 6, fills the same format string for
                // completedTimeText, and null is handled the same way.
                updateRegistration(6, viewModelSummaryText);
                String summary = viewModelSummaryText != null ? viewModelSummaryText.get() : null;
                localTimeString = completedTimeText.getResources().getString(com.lorvito.home.R.string.home_backup_competed_time, summary);
            } else {
                localTimeString = null;
            }
            if ((dirtyFlags & 0x2c00L) != 0L) {
                // progressValue, registered under id 10, becomes the cloud count string. For
                // example, 12 becomes "12", and a missing field becomes "0".
                backupProgressField = viewModel != null ? viewModel.progressValue : null;
                updateRegistration(10, backupProgressField);
                backupProgressValue = backupProgressField != null ? backupProgressField.get() : 0;
                cloudCountString = String.valueOf(backupProgressValue);
            } else {
                cloudCountString = null;
                backupProgressField = null;
                backupProgressValue = 0;
            }
        } else {
            targetString = null;
            idleVisibility = 0;
            stateString = null;
            localTimeString = null;
            status = 0;
            localLabelColor = 0;
            waitingHiddenVisibility = 0;
            waitingVisibility = 0;
            completedVisibility = 0;
            cloudHasBackupVisibility = 0;
            localCountColor = 0;
            cloudLabelColor = 0;
            backupProgressField = null;
            backingUp = false;
            idle = false;
            cloudHasBackup = false;
            backupProgressValue = 0;
            backupCountField = null;
            cloudCountString = null;
            switchChecked = false;
            backupCountValue = 0;
            localCountString = null;
            cloudTimeString = null;
            dividerColor = 0;
            targetDrawable = null;
            showCloud = false;
        }
        // When the toggle selects local, uploadedCount is re-read even if its own bit was clean.
        // Without this, countString would be null after a toggle-only change. For example,
        // switching to local with uploadedCount at 7 still shows "7". With a null model it shows
        // "0".
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
                backupCountField = viewModel.uploadedCount;
            }
            updateRegistration(0, backupCountField);
            localCountString = String.valueOf(backupCountField != null ? backupCountField.get() : backupCountValue);
        }
        String restoreProgressString;
        // Restore progress is formatted only when not backing up. failedCount (id 2) and
        // pendingCount (id 7) are the two arguments, so 3 and 10 are passed as (3, 10) to
        // home_backuping_progress.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ObservableInt viewModelRestoringCount;
            ObservableInt viewModelRestoringTotal;
            if (viewModel != null) {
                viewModelRestoringCount = viewModel.failedCount;
                viewModelRestoringTotal = viewModel.pendingCount;
            } else {
                viewModelRestoringCount = null;
                viewModelRestoringTotal = null;
            }
            updateRegistration(2, viewModelRestoringCount);
            updateRegistration(7, viewModelRestoringTotal);
            int restoredCount = viewModelRestoringCount != null ? viewModelRestoringCount.get() : 0;
            int restoreTotal = viewModelRestoringTotal != null ? viewModelRestoringTotal.get() : 0;
            restoreProgressString = progressText.getResources()
                    .getString(com.lorvito.home.R.string.home_backuping_progress, Integer.valueOf(restoredCount),
                    Integer.valueOf(restoreTotal));
        } else {
            restoreProgressString = null;
        }
        // The cloud count colour is chosen only when not idle (bit 0x10000000000):
        // home_backup_cloud_has_data when cloudHasBackup is true, homebackup_count otherwise. In
        // the idle state it is overwritten with white further down.
        int cloudCountColor = (dirtyFlags & 0x10000000000L) != 0L
                ? ViewDataBinding.getColorFromResource(cloudCountText,
                cloudHasBackup ? com.lorvito.home.R.color.home_backup_cloud_has_data
                : com.lorvito.home.R.color.homebackup_count) : 0;
        // When not backing up, the progress group is shown only if status equals statusRestoring.
        // The backing-up case is forced to true further down, so the group is visible during
        // either state.
        boolean showProgressGroup = (dirtyFlags & 0x400000000000L) != 0L
                && status == (viewModel != null ? viewModel.statusRestoring : 0);
        String backupProgressString;
        if ((dirtyFlags & 0x200000L) != 0L) {
            ObservableInt viewModelBackingUpCount;
            ObservableInt viewModelBackingUpTotal;
            if (viewModel != null) {
                viewModelBackingUpCount = viewModel.totalCount;
                // Backup progress passes totalCount (id 8) first and successCount (id 9) second to
                // the same format string as the restore text.
                viewModelBackingUpTotal = viewModel.successCount;
            } else {
                viewModelBackingUpCount = null;
                viewModelBackingUpTotal = null;
            }
            updateRegistration(8, viewModelBackingUpCount);
            updateRegistration(9, viewModelBackingUpTotal);
            int backedUpCount = viewModelBackingUpCount != null ? viewModelBackingUpCount.get() : 0;
            int backupTotal = viewModelBackingUpTotal != null ? viewModelBackingUpTotal.get() : 0;
            backupProgressString = progressText.getResources()
                    .getString(com.lorvito.home.R.string.home_backuping_progress, Integer.valueOf(backedUpCount),
                    Integer.valueOf(backupTotal));
        } else {
            backupProgressString = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (viewModel != null) {
                // Mirrors the local case: when the toggle selects cloud, progressValue is re-read
                // so that countString is filled even on a toggle-only change.
                backupProgressField = viewModel.progressValue;
            }
            updateRegistration(10, backupProgressField);
            cloudCountString = String.valueOf(backupProgressField != null ? backupProgressField.get() : backupProgressValue);
        }
        String progressString;
        if ((dirtyFlags & 0x2ba4L) != 0L) {
            // A status of statusUploading shows the backup counters. Any other status shows the
            // restore counters.
            progressString = backingUp ? backupProgressString : restoreProgressString;
        } else {
            progressString = null;
        }
        // the count text follows the selected backup target
        String countString = (dirtyFlags & 0x2c09L) != 0L ? (showCloud ? cloudCountString : localCountString) : null;
        // Recomputed here because dirtyFlags has gained derived bits since the first mask was
        // taken. Only the low bits matter for this test.
        long statusDirty = dirtyFlags & 0x2820L;
        int progressGroupVisibility;
        if (statusDirty != 0L) {
            if (idle) {
                cloudCountColor = ViewDataBinding.getColorFromResource(cloudCountText, com.lorvito.home.R.color.white);
            }
            if (backingUp) {
                showProgressGroup = true;
            }
            if (statusDirty != 0L) {
                dirtyFlags |= showProgressGroup ? 8589934592L : 4294967296L;
            }
            progressGroupVisibility = showProgressGroup ? 0 : 8;
        } else {
            cloudCountColor = 0;
            progressGroupVisibility = 0;
        }
        // Every status-driven view property is written in one place, on status, model or full-pass
        // changes. cloudCountText gets its colour here, but its text is set separately on
        // progressValue changes.
        if ((dirtyFlags & 0x2820L) != 0L) {
            this.autoBackupLayout.setVisibility(waitingHiddenVisibility);
            this.idleIcon.setVisibility(idleVisibility);
            TextViewBindingAdapter.setText(this.backupStateText, stateString);
            this.cloudCountLabel.setTextColor(cloudLabelColor);
            this.cloudCountLabel.setVisibility(waitingHiddenVisibility);
            this.cloudCountText.setTextColor(cloudCountColor);
            this.cloudCountText.setVisibility(waitingHiddenVisibility);
            this.cancelButton.setVisibility(waitingVisibility);
            this.localCountLabel.setTextColor(localLabelColor);
            this.localCountLabel.setVisibility(waitingHiddenVisibility);
            this.localCountText.setTextColor(localCountColor);
            this.localCountText.setVisibility(waitingHiddenVisibility);
            this.groupUploadStatus.setVisibility(waitingVisibility);
            this.groupCloudStatus.setVisibility(progressGroupVisibility);
            this.groupLocalStatus.setVisibility(completedVisibility);
            this.groupBackupProgress.setVisibility(cloudHasBackupVisibility);
            this.backupModeGroup.setVisibility(waitingVisibility);
            this.startButton.setVisibility(idleVisibility);
            // The divider's background is replaced by a plain colour drawable built from
            // dividerColor, so its look follows the idle state.
            ViewBindingAdapter.setBackground(this.dividerIcon, Converters.convertColorToDrawable(dividerColor));
            this.dividerIcon.setVisibility(waitingHiddenVisibility);
        }
        if ((dirtyFlags & 0x2840L) != 0L) {
            TextViewBindingAdapter.setText(this.completedTimeText, localTimeString);
        }
        if ((dirtyFlags & 0x2808L) != 0L) {
            TextViewBindingAdapter.setText(this.backupTargetText, targetString);
            ImageViewBindingAdapter.setImageDrawable(this.backupTargetIcon, targetDrawable);
        }
        if ((dirtyFlags & 0x2c09L) != 0L) {
            // Shows the cloud count (progressValue) when the toggle is true, and the local count
            // (uploadedCount) otherwise.
            TextViewBindingAdapter.setText(this.backupCountText, countString);
        }
        if ((dirtyFlags & 0x2ba4L) != 0L) {
            TextViewBindingAdapter.setText(this.progressText, progressString);
        }
        if ((dirtyFlags & 0x2c00L) != 0L) {
            TextViewBindingAdapter.setText(this.cloudCountText, cloudCountString);
        }
        if ((dirtyFlags & 0x2810L) != 0L) {
            TextViewBindingAdapter.setText(this.cloudBackupTimeText, cloudTimeString);
        }
        // Listeners are attached only on a full pass, which the constructor's invalidateAll
        // guarantees. The switch receives both the user callback (id 5) and switchListener, which
        // writes the state back to the model.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.cancelButton.setOnClickListener(this.restoreClickListener);
            this.switchModeText.setOnClickListener(this.backupClickListener);
            RadioGroupBindingAdapter.setListeners(this.backupModeGroup, this.backupTypeListener, null);
            this.startButton.setOnClickListener(this.cloudSwitchClickListener);
            SwitchButton.setOnCheckedChangeListener(this.autoBackupSwitch, this.cloudSwitchCheckListener, this.switchListener);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            TextViewBindingAdapter.setText(this.localCountText, localCountString);
        }
        if ((dirtyFlags & 0x2802L) != 0L) {
            // Setting checked here can fire switchListener. That writes the same value back to
            // emptyStateVisible, and an equal value is not re-notified by ObservableBoolean.
            SwitchButton.setChecked(this.autoBackupSwitch, switchChecked);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            // The title bar receives the model both through the TitleBar static setter and through
            // the nested binding, and only when the model changed or on a full pass.
            TitleBar.setViewModel(this.titleBar, viewModel);
            this.titleBarBinding.setViewModel(viewModel);
        }
        // The nested binding is executed on every pass, even when no local bit was set, so that
        // its own pending changes are applied.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 4 is cancelButton, which calls switchBackupDirection. With a null model,
            // every click source is ignored.
            case 4: {
                CallLogsBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.switchBackupDirection();
                }
                break;
            }
            // Source 1 is switchModeText. Setting status to statusWaiting raises local id 5 (bit
            // 0x20), so the next pass switches the views into the waiting layout.
            case 1: {
                BasePhoneBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.statusObservable.set(viewModel.statusWaiting);
                }
                break;
            }
            // Source 2 is startButton, which forwards the clicked view to onStartBackupClick.
            case 2: {
                CallLogsBackupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStartBackupClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public final void onChecked(int sourceId, RadioGroup callbackArg_0, int callbackArg_1) {
        BasePhoneBackupViewModel viewModel = mViewModel;
        if (viewModel != null) {
            boolean downloadSelected = true;
            ObservableBoolean viewModelBackupToggle;
            // upload_rb stores false and download_rb stores true in backupToggle. Any other
            // checked id returns without a change. The write raises local id 3 (bit 0x8), which
            // rebinds the target text, icon and count.
            if (callbackArg_1 == com.lorvito.home.R.id.upload_rb) {
                viewModelBackupToggle = viewModel.backupToggle;
                downloadSelected = false;
            } else {
                if (callbackArg_1 != com.lorvito.home.R.id.download_rb) {
                    return;
                }
                viewModelBackupToggle = viewModel.backupToggle;
            }
            viewModelBackupToggle.set(downloadSelected);
        }
    }

    @Override
    public final void onChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        CallLogsBackupViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Forwards both the switch and its new checked state to onBackupClick. With a null
            // model, the toggle is ignored.
            viewModel.onBackupClick(callbackArg_0, callbackArg_1);
        }
    }
}
