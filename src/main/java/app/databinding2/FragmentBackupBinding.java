/*
 * Binds a backup screen's views to a view model whose observable fields are registered under local
 * ids 0–10. Each change to one of them sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes a snapshot of those bits and pushes only the affected texts, colors,
 * drawables and visibilities into the views. A status integer, compared with the view model's
 * status constants, decides most visibilities. A boolean toggle switches between cloud and local
 * labels and counts. Clicks and radio changes come back through numbered callbacks that call the
 * view model or write its observables, which marks bits again. An included layout receives the
 * same view model, lifecycle owner and pending-binding checks.
 */
package app.databinding2;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvito.home.generated.callback.OnClickListener;
import com.lorvito.home.generated.callback.OnCheckedChangeListener;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.ContactsBackupViewModel;
import com.lorvito.library.BR;
import com.lorvito.library.R;
import com.lorvito.library.widget.TitleBar;

import com.lorvito.library.databinding.ViewLoadingEmptyRetryBinding;

/**
 * Acts as the listener for its own click and checked-change wrappers, so every UI event ends in
 * one of the two _internalCallback methods below and is dispatched by the wrapper's id.
 */
public class FragmentBackupBinding extends ContactsBackupBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// The binding table has 31 slots. The root (index 0) includes view_loading_empty_retry,
		// whose binding lands in slot 23 and becomes includedBinding.
		sIncludes = new ViewDataBinding.IncludedLayouts(31);
		sIncludes.setIncludes(0, new String[]{"view_loading_empty_retry"}, new int[]{23}, new int[]{R.layout.view_loading_empty_retry});
		// These views carry no binding tag and are located by id instead, filling slots 24–30.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.lorvito.home.R.id.indicator_layout, 24);
		sViewsWithIds.put(com.lorvito.home.R.id.backuping_pb, 25);
		sViewsWithIds.put(com.lorvito.home.R.id.backup_competed_img, 26);
		sViewsWithIds.put(com.lorvito.home.R.id.backup_competed_txt, 27);
		sViewsWithIds.put(com.lorvito.home.R.id.cloud_has_backup_backuping_pb, 28);
		sViewsWithIds.put(com.lorvito.home.R.id.upload_rb, 29);
		sViewsWithIds.put(com.lorvito.home.R.id.download_rb, 30);
	}

	/**
	 * Bit n (1 << n) marks local field n for n = 0–11, and bit 12 (0x1000) means a full refresh.
	 * The constructor's invalidateAll replaces the initial -1 with 0x1000.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final Group localBackupGroup;

	@NonNull
	public final Group cloudBackupGroup;

	@NonNull
	public final Group progressGroup;

	@NonNull
	public final Group resultGroup;

	@Nullable
	public final RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener;

	@Nullable
	public final View.OnClickListener mUploadClickListener;

	@Nullable
	public final View.OnClickListener mCancelClickListener;

	@Nullable
	public final View.OnClickListener mRetryClickListener;

	public FragmentBackupBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// mapBindings walks the root view and fills an array of 31 views, indexed as in the static
		// tables, before the real constructor casts them.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
	}

	private FragmentBackupBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
		// The 12 passed to the superclass is the number of observable local field ids, matching
		// the cases 0–11 handled in onFieldChange.
		super(bindingComponent, root, 12, (ImageView) bindings[26], (TextView) bindings[7], (TextView) bindings[27], (ImageView) bindings[2], (TextView) bindings[14], (TextView) bindings[13], (ImageView) bindings[12], (ProgressBar) bindings[25], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[18], (ProgressBar) bindings[28], (TextView) bindings[10], (Button) bindings[22], (TextView) bindings[9], (RadioButton) bindings[30], (ConstraintLayout) bindings[24], (TextView) bindings[16], (TextView) bindings[15], (RadioGroup) bindings[21], (ConstraintLayout) bindings[0], (Button) bindings[20], (TitleBar) bindings[1], (RadioButton) bindings[29], (ImageView) bindings[17], (ViewLoadingEmptyRetryBinding) bindings[23]);
		// Tags left in the inflated layout only served to locate bound views, so each bound view's
		// tag is cleared once it has been mapped.
		this.headerText.setTag(null);
		this.headerIcon.setTag(null);
		this.statusText.setTag(null);
		this.actionText.setTag(null);
		this.actionIcon.setTag(null);
		this.countText.setTag(null);
		this.timeText.setTag(null);
		this.sizeText.setTag(null);
		this.progressText.setTag(null);
		this.detailText.setTag(null);
		this.confirmButton.setTag(null);
		this.hintText.setTag(null);
		this.tipText.setTag(null);
		this.resultText.setTag(null);
		// The four Group fields are kept by this class rather than passed to the superclass, so
		// each is cast from its slot here.
		this.localBackupGroup = (Group) bindings[11];
		this.localBackupGroup.setTag(null);
		this.cloudBackupGroup = (Group) bindings[3];
		this.cloudBackupGroup.setTag(null);
		this.progressGroup = (Group) bindings[6];
		this.progressGroup.setTag(null);
		this.resultGroup = (Group) bindings[8];
		this.resultGroup.setTag(null);
		this.optionGroup.setTag(null);
		this.contentLayout.setTag(null);
		this.cancelButton.setTag(null);
		this.titleBar.setTag(null);
		this.refreshIcon.setTag(null);
		setRootTag(root);
		// listeners
		mOnCheckedChangeListener = new OnCheckedChangeListener(this, 3);
		mUploadClickListener = new OnClickListener(this, 4);
		mCancelClickListener = new OnClickListener(this, 1);
		mRetryClickListener = new OnClickListener(this, 2);
		// This must come after the listeners are created, because the first executeBindings pass
		// sees bit 0x1000 and attaches them to the views.
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
		// Id 1 comes from mCancelClickListener, which executeBindings puts on hintText. It returns
		// the screen to idle by writing statusIdle into statusObservable, and that write marks bit
		// 0x10 through registration 4.
		if (sourceId == 1) {
			BasePhoneBackupViewModel viewModel = FragmentBackupBinding.this.viewModel;
			if (viewModel != null) {
				viewModel.statusObservable.set(viewModel.statusIdle);
			}
		} else if (sourceId == 2) {
			ContactsBackupViewModel viewModel = FragmentBackupBinding.this.viewModel;
			if (viewModel != null) {
				viewModel.onRetryClick(callbackArg);
			}
		} else if (sourceId == 4) {
			ContactsBackupViewModel viewModel = FragmentBackupBinding.this.viewModel;
			if (viewModel != null) {
				viewModel.onSyncClick();
			}
		}
	}

	@Override
	public final void _internalCallbackOnCheckedChanged(final int sourceId, final RadioGroup group, final int checkedId) {
		// sourceId is not checked, since only one radio listener (id 3) is created.
		BasePhoneBackupViewModel viewModel = FragmentBackupBinding.this.viewModel;
		boolean isDownload = true;
		if (viewModel != null) {
			ObservableBoolean backupToggle;
			// Checking upload_rb writes false into backupToggle, and download_rb writes true. Any
			// other checked id, including -1 when the group is cleared, returns without writing.
			if (checkedId == com.lorvito.home.R.id.upload_rb) {
				backupToggle = viewModel.backupToggle;
				isDownload = false;
			} else {
				if (checkedId != com.lorvito.home.R.id.download_rb) {
					return;
				}
				backupToggle = viewModel.backupToggle;
			}
			backupToggle.set(isDownload);
		}
	}

	public void setViewModel(@Nullable final ContactsBackupViewModel viewModel) {
		// Registering the view model as local field 10 means that its own property notifications
		// also set 0x400. That bit is part of every mask in executeBindings, so they refresh the
		// whole screen.
		updateRegistration(10, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(BR.viewModel);
		// The bit must be set before requestRebind so the scheduled pass sees it.
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending work in the included layout counts too, because executeBindings always
			// finishes by running it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includedBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Only the viewModel variable is accepted; any other id returns false so the caller knows it was
		// not applied.
		if (BR.viewModel == variableId) {
			setViewModel((ContactsBackupViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing loses nothing: every mask tested in executeBindings
			// contains bit 12, so 0x1000 alone reruns every section.
			mDirtyFlags = 4096;
		}
		// The included binding is invalidated separately, because it keeps its own dirty flags.
		includedBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// localFieldId is the id passed to updateRegistration: 0 uploadedCount, 1 failedCount, 2
		// backupToggle, 3 detailText, 4 statusObservable, 5 summaryText, 6 pendingCount, 7
		// totalCount, 8 successCount, 9 progressValue, 10 the view model.
		switch (localFieldId) {
			case 0:
				return onTotalCountChanged(fieldId);
			case 1:
				return onDownloadProgressChanged(fieldId);
			case 2:
				return onCloudBackupChanged(fieldId);
			case 3:
				return onBackupTimeChanged(fieldId);
			case 4:
				return onStateChanged(fieldId);
			case 5:
				return onCompletedTimeChanged(fieldId);
			case 6:
				return onUploadProgressChanged(fieldId);
			case 7:
				return onDownloadCountChanged(fieldId);
			case 8:
				return onSecondProgressChanged(fieldId);
			case 9:
				return onBackedUpCountChanged(fieldId);
			case 10:
				return onViewModelChanged(fieldId);
			case 11:
				return onTitleBarChanged(fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 marks the field dirty and returns true to request a rebind. Any other
	 * property id returns false. Each handler below follows the same pattern with bit 1 <<
	 * localFieldId, so status (field 4) sets 0x10.
	 */
	public final boolean onTotalCountChanged(final int fieldId) {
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

	public final boolean onDownloadProgressChanged(final int fieldId) {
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

	public final boolean onCloudBackupChanged(final int fieldId) {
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

	public final boolean onBackupTimeChanged(final int fieldId) {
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

	public final boolean onStateChanged(final int fieldId) {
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

	public final boolean onCompletedTimeChanged(final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onUploadProgressChanged(final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onDownloadCountChanged(final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onSecondProgressChanged(final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onBackedUpCountChanged(final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onViewModelChanged(final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x400L;
				}
				return true;
			}
		}
		return false;
	}

	public final boolean onTitleBarChanged(final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x800L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;

		// The bits are copied and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// This snapshot of the view model is used for the whole pass. A null view model makes
		// every observable read fall back to 0, false or null.
		BasePhoneBackupViewModel viewModel = FragmentBackupBinding.this.viewModel;
		int status;
		int cloudCount;
		int idleHiddenVisibility;
		String summaryTimeText;
		int refreshIconColor;
		boolean isCloudHasData;
		int cloudHasBackupVisibility;
		boolean isCloudHasBackup;
		String backupTimeText;
		String progressTitle;
		int uploadedCountValue;
		Drawable backupTypeDrawable;
		boolean isBackingUp;
		int sizeTextColor;
		boolean isCloud;
		String backupTypeText;
		ObservableInt uploadedCount;
		int cloudHasDataVisibility;
		int completedVisibility;
		String uploadedCountText;
		int resultTextColor;
		int tipTextColor;
		ObservableInt progressValue;
		String cloudCountText;
		int idleVisibility;

		// The mask 0x17ff covers bits 0–10 and bit 12. Without any of them, every value keeps its
		// default and only the blocks driven by bits above 12 could run, and none of those bits
		// are set yet.
		if ((dirtyFlags & 0x17ffL) != 0) {
			// statusDirty is nonzero for a full refresh (0x1000), a new view model (0x400) or a
			// status change (0x10). Colors, visibilities and the status constants are recomputed
			// only then.
			long statusDirty = dirtyFlags & 0x1410L;
			int statusCompleted;
			int statusCloudHasBackup;
			int statusCloudHasData;
			int statusIdle;
			// With a null view model every constant is 0, and status also reads 0. All the
			// equality tests below are then true: idle, completed, waiting, paused and uploading
			// at once.
			if (statusDirty != 0 && viewModel != null) {
				statusCompleted = viewModel.statusCompleted;
				statusCloudHasBackup = viewModel.statusWaiting;
				statusCloudHasData = viewModel.statusPaused;
				statusIdle = viewModel.statusIdle;
			} else {
				statusCloudHasData = 0;
				statusCompleted = 0;
				statusCloudHasBackup = 0;
				statusIdle = 0;
			}
			if ((dirtyFlags & 0x1401L) != 0) {
				if (viewModel != null) {
					uploadedCount = viewModel.uploadedCount;
				} else {
					uploadedCount = null;
				}
				// Re-registering on each pass keeps local field 0 tied to whichever uploadedCount
				// instance the current view model holds.
				updateRegistration(0, uploadedCount);
				if (uploadedCount != null) {
					uploadedCountValue = uploadedCount.get();
				} else {
					uploadedCountValue = 0;
				}
				uploadedCountText = String.valueOf(uploadedCountValue);
			} else {
				uploadedCount = null;
				uploadedCountValue = 0;
				uploadedCountText = null;
			}
			// The mask 0x15d2 covers the status and all four count fields (bits 1, 4, 6, 7 and 8),
			// because the status picks which pair of counts timeText shows.
			if ((dirtyFlags & 0x15d2L) != 0) {
				int statusBackingUp;
				ObservableInt statusField;
				if (viewModel != null) {
					statusBackingUp = viewModel.statusUploading;
					statusField = viewModel.statusObservable;
				} else {
					statusField = null;
					statusBackingUp = 0;
				}
				updateRegistration(4, statusField);
				if (statusField != null) {
					status = statusField.get();
				} else {
					status = 0;
				}
				if (statusDirty != 0) {
					boolean isCompleted = status == statusCompleted;
					boolean isIdle = status == statusIdle;
					// The names here differ from what is compared: isCloudHasBackup tests
					// statusWaiting, and isCloudHasData tests statusPaused.
					isCloudHasBackup = status == statusCloudHasBackup;
					isCloudHasData = status == statusCloudHasData;
					if (statusDirty != 0) {
						// These wide bits exist only in the local dirtyFlags and are never written
						// back. They mark which branch was taken, so later blocks in this pass
						// format only the strings they will use.
						dirtyFlags |= isCompleted ? 17592186044416L : 8796093022208L;
					}
					if ((dirtyFlags & 0x1410L) != 0) {
						if (isIdle) {
							dirtyFlags = dirtyFlags | 0x4000L | 1073741824L;
						} else {
							dirtyFlags = dirtyFlags | 0x2000L | 536870912L;
						}
					}
					if ((dirtyFlags & 0x1410L) != 0) {
						if (isCloudHasBackup) {
							dirtyFlags = dirtyFlags | 0x10000L | 0x10000000L | 0x400000000L | 0x4000000000L | 0x10000000000L | 281474976710656L;
						} else {
							dirtyFlags = dirtyFlags | 0x8000L | 0x8000000L | 0x200000000L | 0x2000000000L | 0x8000000000L | 140737488355328L;
						}
					}
					if ((dirtyFlags & 0x1410L) != 0) {
						dirtyFlags |= isCloudHasData ? 4194304L : 2097152L;
					}
					if ((dirtyFlags & 0x8000000000L) != 0) {
						dirtyFlags |= isCloudHasData ? 68719476736L : 34359738368L;
					}
					// Example: if status equals statusIdle, the local group, option group and
					// confirm button become VISIBLE, while the texts and icon given
					// idleHiddenVisibility become GONE.
					completedVisibility = isCompleted ? View.VISIBLE : View.GONE;
					idleVisibility = isIdle ? View.VISIBLE : View.GONE;
					idleHiddenVisibility = isIdle ? View.GONE : View.VISIBLE;
					// The tips color is used only in the statusWaiting state. Otherwise the normal
					// text color is used, and tipText follows the same rule.
					sizeTextColor = getColorFromResource(sizeText, isCloudHasBackup ? com.lorvito.home.R.color.home_contacts_backup_tips : com.lorvito.home.R.color.text_color);
					cloudHasBackupVisibility = isCloudHasBackup ? View.VISIBLE : View.GONE;
					tipTextColor = getColorFromResource(tipText, isCloudHasBackup ? com.lorvito.home.R.color.home_contacts_backup_tips : com.lorvito.home.R.color.text_color);
					resultTextColor = getColorFromResource(resultText, isCloudHasBackup ? com.lorvito.home.R.color.white : com.lorvito.home.R.color.homebackup_count);
					refreshIconColor = getColorFromResource(refreshIcon, isCloudHasBackup ? com.lorvito.home.R.color.white : com.lorvito.home.R.color.line_color);
					cloudHasDataVisibility = isCloudHasData ? View.VISIBLE : View.GONE;
				} else {
					resultTextColor = 0;
					idleVisibility = 0;
					completedVisibility = 0;
					sizeTextColor = 0;
					isCloudHasData = false;
					isCloudHasBackup = false;
					refreshIconColor = 0;
					cloudHasDataVisibility = 0;
					cloudHasBackupVisibility = 0;
					idleHiddenVisibility = 0;
					tipTextColor = 0;
				}
				// This comparison also runs when only a count changed (for example only bit 0x2),
				// because the status decides which progress string applies.
				isBackingUp = status == statusBackingUp;
				if ((dirtyFlags & 0x15d2L) != 0) {
					// Bit 0x100000 makes the totalCount/successCount string be formatted, and
					// 0x80000 makes the failedCount/pendingCount string be formatted.
					dirtyFlags |= isBackingUp ? 0x100000L : 0x80000L;
				}
				if ((dirtyFlags & 0x1410L) != 0) {
					if (isBackingUp) {
						dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000000L;
					} else {
						dirtyFlags = dirtyFlags | 0x2000000L | 0x200000000000L;
					}
				}
				if ((dirtyFlags & 0x1410L) != 0) {
					// The resource is read from countText's own Resources, and the chosen string
					// is bound to countText further down.
					progressTitle = countText.getResources().getString(isBackingUp ? com.lorvito.home.R.string.home_backuping : com.lorvito.home.R.string.home_backup_restoring);
				} else {
					progressTitle = null;
				}
			} else {
				progressTitle = null;
				status = 0;
				idleVisibility = 0;
				resultTextColor = 0;
				sizeTextColor = 0;
				isBackingUp = false;
				isCloudHasData = false;
				isCloudHasBackup = false;
				completedVisibility = 0;
				cloudHasDataVisibility = 0;
				refreshIconColor = 0;
				cloudHasBackupVisibility = 0;
				idleHiddenVisibility = 0;
				tipTextColor = 0;
			}
			// The mask 0x1605 covers backupToggle (0x4) plus both count sources, uploadedCount
			// (0x1) and progressValue (0x200), since the toggle picks which count actionText
			// shows.
			if ((dirtyFlags & 0x1605L) != 0) {
				ObservableBoolean backupToggle;
				if (viewModel != null) {
					backupToggle = viewModel.backupToggle;
				} else {
					backupToggle = null;
				}
				updateRegistration(2, backupToggle);
				if (backupToggle != null) {
					isCloud = backupToggle.get();
				} else {
					isCloud = false;
				}
				if ((dirtyFlags & 0x1404L) != 0) {
					if (isCloud) {
						dirtyFlags = dirtyFlags | 0x40000L | 4398046511104L;
					} else {
						dirtyFlags = dirtyFlags | 0x20000L | 2199023255552L;
					}
				}
				if ((dirtyFlags & 0x1605L) != 0) {
					// Bit 0x800000 (local) or 0x1000000 (cloud) asks for the chosen count text to
					// be rebuilt below, even if that count's own bit is not dirty.
					dirtyFlags |= isCloud ? 0x1000000L : 0x800000L;
				}
				if ((dirtyFlags & 0x1404L) != 0) {
					// The label and icon change together with the toggle: true gives the cloud
					// string and drawable, false the local ones.
					backupTypeText = statusText.getResources().getString(isCloud ? com.lorvito.home.R.string.home_backup_cloud : com.lorvito.home.R.string.home_backup_local);
					backupTypeDrawable = getDrawableFromResource(actionIcon, isCloud ? com.lorvito.home.R.drawable.home_cloud_backup_circle : com.lorvito.home.R.drawable.home_local_backup_circle);
				} else {
					backupTypeDrawable = null;
					backupTypeText = null;
				}
			} else {
				backupTypeText = null;
				backupTypeDrawable = null;
				isCloud = false;
			}
			if ((dirtyFlags & 0x1408L) != 0) {
				ObservableField<String> backupTime;
				if (viewModel != null) {
					backupTime = viewModel.detailText;
				} else {
					backupTime = null;
				}
				updateRegistration(3, backupTime);
				String backupTimeValue = backupTime != null ? backupTime.get() : null;
				// The field value is passed as the format argument as is, even when the field or
				// its value is null.
				backupTimeText = detailText.getResources().getString(com.lorvito.home.R.string.home_backup_competed_time, backupTimeValue);
			} else {
				backupTimeText = null;
			}
			if ((dirtyFlags & 0x1420L) != 0) {
				ObservableField<String> summaryText;
				if (viewModel != null) {
					summaryText = viewModel.summaryText;
				} else {
					summaryText = null;
				}
				updateRegistration(5, summaryText);
				String summaryTextValue = summaryText != null ? summaryText.get() : null;
				// It uses the same format resource as detailText, with summaryText as its
				// argument, and the result goes to headerText.
				summaryTimeText = headerText.getResources().getString(com.lorvito.home.R.string.home_backup_competed_time, summaryTextValue);
			} else {
				summaryTimeText = null;
			}
			if ((dirtyFlags & 0x1600L) != 0) {
				if (viewModel != null) {
					progressValue = viewModel.progressValue;
				} else {
					progressValue = null;
				}
				updateRegistration(9, progressValue);
				if (progressValue != null) {
					cloudCount = progressValue.get();
				} else {
					cloudCount = 0;
				}
				cloudCountText = String.valueOf(cloudCount);
			} else {
				progressValue = null;
				cloudCount = 0;
				cloudCountText = null;
			}
		} else {
			backupTypeText = null;
			summaryTimeText = null;
			idleHiddenVisibility = 0;
			progressTitle = null;
			status = 0;
			completedVisibility = 0;
			tipTextColor = 0;
			idleVisibility = 0;
			cloudHasDataVisibility = 0;
			cloudHasBackupVisibility = 0;
			resultTextColor = 0;
			sizeTextColor = 0;
			isBackingUp = false;
			isCloudHasData = false;
			isCloudHasBackup = false;
			progressValue = null;
			uploadedCount = null;
			uploadedCountValue = 0;
			cloudCount = 0;
			uploadedCountText = null;
			refreshIconColor = 0;
			cloudCountText = null;
			backupTimeText = null;
			backupTypeDrawable = null;
			isCloud = false;
		}
		// Example: if only backupToggle flipped to false (dirty 0x4), the 0x1401 block was skipped
		// and uploadedCountText is null. This block rebuilds it from uploadedCount so that
		// actionText does not go blank.
		if ((dirtyFlags & 0x800000L) != 0) {
			if (viewModel != null) {
				uploadedCount = viewModel.uploadedCount;
			}
			updateRegistration(0, uploadedCount);
			uploadedCountText = String.valueOf(uploadedCount != null ? uploadedCount.get() : uploadedCountValue);
		}
		String restoreProgressText;
		// When the status is not uploading, the progress line shows failedCount first and
		// pendingCount second.
		if ((dirtyFlags & 0x80000L) != 0) {
			ObservableInt restoreTotal;
			ObservableInt restoreProgress;
			if (viewModel != null) {
				restoreProgress = viewModel.failedCount;
				restoreTotal = viewModel.pendingCount;
			} else {
				restoreTotal = null;
				restoreProgress = null;
			}
			updateRegistration(1, restoreProgress);
			updateRegistration(6, restoreTotal);
			int progress = restoreProgress != null ? restoreProgress.get() : 0;
			int total = restoreTotal != null ? restoreTotal.get() : 0;
			restoreProgressText = timeText.getResources().getString(com.lorvito.home.R.string.home_backuping_progress, Integer.valueOf(progress), Integer.valueOf(total));
		} else {
			restoreProgressText = null;
		}
		// The bit for this color is set only when the status is not statusWaiting. In that state
		// the color is replaced with white further down.
		int progressTextColor = (dirtyFlags & 0x8000000000L) != 0
				? getColorFromResource(progressText, isCloudHasData ? com.lorvito.home.R.color.home_backup_cloud_has_data : com.lorvito.home.R.color.homebackup_count) : 0;
		// in progress while backing up or restoring
		boolean isInProgress = (dirtyFlags & 0x200000000000L) != 0 && status == (viewModel != null ? viewModel.statusRestoring : 0);
		String progressDescription;
		// While uploading, the line shows totalCount first and successCount second, with the same
		// format resource as the other branch.
		if ((dirtyFlags & 0x100000L) != 0) {
			ObservableInt backupProgress;
			ObservableInt backupTotal;
			if (viewModel != null) {
				backupProgress = viewModel.totalCount;
				backupTotal = viewModel.successCount;
			} else {
				backupProgress = null;
				backupTotal = null;
			}
			updateRegistration(7, backupProgress);
			updateRegistration(8, backupTotal);
			int progress = backupProgress != null ? backupProgress.get() : 0;
			int total = backupTotal != null ? backupTotal.get() : 0;
			progressDescription = timeText.getResources().getString(com.lorvito.home.R.string.home_backuping_progress, Integer.valueOf(progress), Integer.valueOf(total));
		} else {
			progressDescription = null;
		}
		// This matches the block for uploadedCount, and fills the cloud count when the toggle is
		// true but progressValue's own bit is clean.
		if ((dirtyFlags & 0x1000000L) != 0) {
			if (viewModel != null) {
				progressValue = viewModel.progressValue;
			}
			updateRegistration(9, progressValue);
			cloudCountText = String.valueOf(progressValue != null ? progressValue.get() : cloudCount);
		}
		// The uploading string is already in progressDescription. Any other status falls back to
		// the failed/pending string, and a pass that does not touch these fields leaves timeText
		// alone.
		if ((dirtyFlags & 0x15d2L) != 0) {
			if (!isBackingUp) {
				progressDescription = restoreProgressText;
			}
		} else {
			progressDescription = null;
		}
		// With backupToggle true, actionText shows progressValue; with it false, actionText shows
		// uploadedCount.
		String countLabel = (dirtyFlags & 0x1605L) != 0 ? (isCloud ? cloudCountText : uploadedCountText) : null;
		long statusDirty = dirtyFlags & 0x1410L;
		int cloudBackupGroupVisibility;
		// When the status is not dirty, both values stay 0, but no view that uses them is written,
		// because their setters share the same 0x1410 mask.
		if (statusDirty != 0) {
			if (isCloudHasBackup) {
				progressTextColor = getColorFromResource(progressText, com.lorvito.home.R.color.white);
			}
			if (isBackingUp) {
				isInProgress = true;
			}
			if (statusDirty != 0) {
				dirtyFlags |= isInProgress ? 4294967296L : 2147483648L;
			}
			// The cloud backup group is visible while uploading or while status equals
			// statusRestoring, and GONE otherwise.
			cloudBackupGroupVisibility = isInProgress ? View.VISIBLE : View.GONE;
		} else {
			cloudBackupGroupVisibility = 0;
			progressTextColor = 0;
		}
		if ((dirtyFlags & 0x1420L) != 0) {
			TextViewBindingAdapter.setText(headerText, summaryTimeText);
		}
		// Every view in this block depends only on the status. Changing a visibility rule means
		// changing the matching value computed in the 0x1410 branch above.
		if ((dirtyFlags & 0x1410L) != 0) {
			headerIcon.setVisibility(cloudHasBackupVisibility);
			TextViewBindingAdapter.setText(countText, progressTitle);
			sizeText.setTextColor(sizeTextColor);
			sizeText.setVisibility(idleHiddenVisibility);
			progressText.setTextColor(progressTextColor);
			progressText.setVisibility(idleHiddenVisibility);
			confirmButton.setVisibility(idleVisibility);
			tipText.setTextColor(tipTextColor);
			tipText.setVisibility(idleHiddenVisibility);
			resultText.setTextColor(resultTextColor);
			resultText.setVisibility(idleHiddenVisibility);
			localBackupGroup.setVisibility(idleVisibility);
			cloudBackupGroup.setVisibility(cloudBackupGroupVisibility);
			progressGroup.setVisibility(completedVisibility);
			resultGroup.setVisibility(cloudHasDataVisibility);
			optionGroup.setVisibility(idleVisibility);
			cancelButton.setVisibility(cloudHasBackupVisibility);
			// The background is rebuilt from a color on each status change: white in the
			// statusWaiting state, the line color otherwise.
			ViewBindingAdapter.setBackground(refreshIcon, Converters.convertColorToDrawable(refreshIconColor));
			refreshIcon.setVisibility(idleHiddenVisibility);
		}
		if ((dirtyFlags & 0x1404L) != 0) {
			TextViewBindingAdapter.setText(statusText, backupTypeText);
			ImageViewBindingAdapter.setImageDrawable(actionIcon, backupTypeDrawable);
		}
		if ((dirtyFlags & 0x1605L) != 0) {
			TextViewBindingAdapter.setText(actionText, countLabel);
		}
		if ((dirtyFlags & 0x15d2L) != 0) {
			TextViewBindingAdapter.setText(timeText, progressDescription);
		}
		if ((dirtyFlags & 0x1600L) != 0) {
			// progressText gets its text from progressValue here, while its color and visibility
			// are set by the status block.
			TextViewBindingAdapter.setText(progressText, cloudCountText);
		}
		if ((dirtyFlags & 0x1408L) != 0) {
			TextViewBindingAdapter.setText(detailText, backupTimeText);
		}
		// Only a full refresh sets bit 12, so the listeners are attached once after invalidateAll.
		// They read the current view model when fired, so a later setViewModel does not need to
		// reattach them.
		if ((dirtyFlags & 0x1000L) != 0) {
			confirmButton.setOnClickListener(mUploadClickListener);
			hintText.setOnClickListener(mCancelClickListener);
			RadioGroupBindingAdapter.setListeners(optionGroup, mOnCheckedChangeListener, null);
			cancelButton.setOnClickListener(mRetryClickListener);
		}
		if ((dirtyFlags & 0x1401L) != 0) {
			TextViewBindingAdapter.setText(resultText, uploadedCountText);
		}
		// The title bar and the included layout receive the view model only when it changes or on
		// a full refresh.
		if ((dirtyFlags & 0x1400L) != 0) {
			TitleBar.setViewModel(titleBar, viewModel);
			includedBinding.setViewModel(viewModel);
		}
		// This runs on every pass, so the included layout's own pending changes are flushed
		// together with this binding's.
		executeBindingsOn(includedBinding);
	}
}
