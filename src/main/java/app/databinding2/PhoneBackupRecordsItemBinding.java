/*
 * Binds one phone-backup record to a row layout with name, date, type, size and status text views.
 * setRecord and the two listener setters store values and set dirty bits. executeBindings uses
 * those bits to rebuild the three texts from the record's numbers, mobile, nearest flag and
 * creation time. Three indexed click listeners, fixed at construction, all call
 * _internalCallbackOnClick with their id. That method reads the current record and listener at
 * click time and passes both to the listener.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

public class PhoneBackupRecordsItemBinding extends PhoneBackupRecordsBinding implements app.binding.callback.IndexedClickListener.ClickCallback {

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PhoneBackupRecordsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views come from tags, with no includes and no id-only lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private PhoneBackupRecordsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots, so changes inside a record never trigger a rebind. Only
        // calling setRecord again does.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.callback.IndexedClickListener(this, 1);
        // Each IndexedClickListener calls back _internalCallbackOnClick with its own id (1, 2 or
        // 3), which decides the handler that runs.
        mCallback2 = new app.binding.callback.IndexedClickListener(this, 2);
        mCallback3 = new app.binding.callback.IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the text mask 0xa and the listener mask 0x8, so the first pass
            // fills the texts and attaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The record variable is matched by the literal id 58, the same id that setRecord passes
        // to notifyPropertyChanged.
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        } else if (58 == variableId) {
            setRecord((com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords) variable);
        } else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        // This handler serves clicks from ids 2 and 3, the status and size views.
        this.mClickHandler = ChildListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }

    public void setRecord(@Nullable com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords Record) {
        this.mRecord = Record;
        synchronized (this) {
            // 0x2 selects the text rebuild (mask 0xa) but not the listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // This handler serves click id 1, the whole row.
        this.mLongClickHandler = Listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x4. Handlers are read when a click happens, so a
            // new listener takes effect without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordNumbers = 0;
        com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords record = this.mRecord;
        boolean recordIsNearest = false;
        java.lang.String recordMobile = null;
        java.lang.String recordNamePlurals = null;
        java.lang.String recordMobileFormat = null;
        java.lang.String recordNameByDateRecordDate = null;
        java.lang.String nearestNameTextResourcesRecordDateFormat1 = null;
        java.lang.String recordToTimer = null;

        // 0xa is set by a new record (0x2) or a full rebind (0x8). A null record leaves numbers at
        // 0, nearest at false and mobile at null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (record != null) {
                    // read item.numbers
                    recordNumbers = record.getNumbers();
                    // read item.isNearest()
                    recordIsNearest = record.isNearest();
                    // read item.mobile
                    recordMobile = record.getMobile();
                }
                // Marks the chosen branch in the local copy: 0x20 for the nearest record, 0x10 for
                // any other. The date block below depends on these bits.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (recordIsNearest) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                dateText.getResources().getQuantityString(R.plurals.homebackup_call_logs_history_count, recordNumbers, recordNumbers);
                // read @plurals/homebackup_call_logs_history_count
                recordNamePlurals = dateText.getResources().getQuantityString(R.plurals.homebackup_call_logs_history_count, recordNumbers, recordNumbers);
                // read @string/home_backup_from_mobile
                recordMobileFormat = typeText.getResources().getString(R.string.home_backup_from_mobile, recordMobile);
        }
        // 0x30 is only set inside the 0xa block, so the date is formatted exactly when the texts
        // are rebuilt. created_at is scaled to milliseconds, so 1,000 seconds becomes 1,000,000
        // ms. A null record formats time 0.
        if ((dirtyFlags & 0x30L) != 0) {
            // created_at is in seconds
            recordNameByDateRecordDate = app.util.CommonUtils.formatDate((record != null ? record.getCreated_at() : 0L) * 1000L, "yyyy-MM-dd HH:mm:ss");
            // Only the nearest record wraps the formatted date in the home_backup_nearest string.
            if ((dirtyFlags & 0x20L) != 0) {
                // read @string/home_backup_nearest
                nearestNameTextResourcesRecordDateFormat1 = nameText.getResources().getString(R.string.home_backup_nearest, recordNameByDateRecordDate);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read nearest ? @string/home_backup_nearest : formatted date
            recordToTimer = recordIsNearest ? nearestNameTextResourcesRecordDateFormat1 : recordNameByDateRecordDate;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recordToTimer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, recordNamePlurals);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, recordMobileFormat);
        }
        // The callbacks are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // Size text uses id 3, the row uses id 1 and the status text uses id 2.
            this.sizeText.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            this.statusText.setOnClickListener(mCallback2);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Chooses the handler from the id the listener was built with. An unknown id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords item = this.mRecord;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener longClickHandler = this.mLongClickHandler;


                // With no row listener the click is ignored. The record may still be null when it
                // is passed on.
                if (longClickHandler != null) {




                    longClickHandler.onItemClick(view, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = this.mClickHandler;
                // item
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords item = this.mRecord;


                // Status clicks go to the child listener together with the clicked view, which the
                // listener can use to tell status from size.
                if (childListener != null) {




                    childListener.onItemChildClick(view, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = this.mClickHandler;
                // item
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords item = this.mRecord;


                // Size clicks go to the same child listener as status clicks. Only the view that
                // is passed differs.
                if (childListener != null) {




                    childListener.onItemChildClick(view, item);
                }
                break;
            }
        }
    }
}
