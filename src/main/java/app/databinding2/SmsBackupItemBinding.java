/*
 * Binds one row of an SMS backup-history list to a PhoneBackupRecords object. The row shows a time
 * line, a plural count of entries and the source phone, and has three clickable areas. No
 * observable slots are used, so views change only when a setter or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, reads the record
 * and builds the count and phone strings when the record bit or the invalidate bit is set, and
 * then chooses between a "nearest" label and a plain date for the time text. Row, share and more
 * clicks go through fixed callbacks to _internalCallbackOnClick, which forwards them to whichever
 * listeners are set at click time.
 */
package app.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.lorvito.home.BR;
import com.lorvito.home.R;

import app.util.CommonUtils;

public class SmsBackupItemBinding extends SmsBackupItemBindingBase implements com.lorvito.home.generated.callback.OnClickListener.Listener {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;

    public SmsBackupItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // mapBindings gathers 6 views; index 0 becomes rootLayout, and indices 1 to 5 are passed
        // in order to the base class's five TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SmsBackupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-slot count; no setter calls updateRegistration, so onFieldChange
        // has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.timeText.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        this.shareButton.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.lorvito.home.generated.callback.OnClickListener(this, 3);
        // Leaves only 0x8 set, overwriting the all-ones initial value; 0x8 lies in every mask
        // executeBindings tests, so the first pass fills every text and attaches the callbacks.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit means a rebind is pending; executeBindings sets the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged calls in the setters. Unknown ids
        // return false.
        if (BR.childListener == variableId) {
            setChildListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener) variable);
        }
        else if (58 == variableId) {
            setRecords((com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildListener(@android.support.annotation.Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener ChildListener) {
        // Only stored for click time: bit 0x1 is outside every mask in executeBindings, so no view
        // is rewritten.
        this.childListener = ChildListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    public void setRecords(@android.support.annotation.Nullable com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords Records) {
        // 0x2 is part of 0xa, so a new record causes its count, nearest flag, mobile and creation
        // time to be read again.
        this.records = Records;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 58 that setVariable matches for records.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@android.support.annotation.Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // Read only when the row is clicked; bit 0x4 matches no mask in executeBindings.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, any change event is ignored and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during the view updates sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordsNumbers = 0;
        java.lang.String recordsCreatedAtDate = null;
        java.lang.String recordsMobile = null;
        boolean recordsIsNearest = false;
        long recordsCreated_at = 0;
        com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = SmsBackupItemBinding.this.records;
        java.lang.String recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate = null;
        java.lang.String versionTextAndroidStringHomeSmsBackupHistoryVersionNumsRecordsNumbersJavaLangStringRecordsNumbers = null;
        java.lang.String mobileTextAndroidStringHomeBackupFromMobileRecordsMobile = null;

        // 0xa combines the record bit 0x2 and the invalidate bit 0x8. A null record leaves numbers
        // 0, isNearest false and mobile null, and those defaults flow into the strings below.
        if ((dirtyFlags & 0xal) != 0) {



                if (records != null) {
                    // read records.numbers
                    recordsNumbers = records.getNumbers();
                    // read records.isNearest
                    recordsIsNearest = records.isNearest();
                    // read records.mobile
                    recordsMobile = records.getMobile();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // One of 0x20 or 0x10 is always added here, but only to the local copy, so the
                // date block after this one runs on every pass that ran this block.
                if(recordsIsNearest) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read android.content.res.Resources.getQuantityString(android.content.res.Resources, int, int, java.lang.Object[])
        versionText.getResources().getQuantityString(R.plurals.homebackup_sms_history_count, recordsNumbers, recordsNumbers);
                // read android.content.res.Resources.getQuantityString(android.content.res.Resources, int, int, java.lang.Object[])
        versionTextAndroidStringHomeSmsBackupHistoryVersionNumsRecordsNumbersJavaLangStringRecordsNumbers = versionText.getResources().getQuantityString(R.plurals.homebackup_sms_history_count, recordsNumbers, recordsNumbers);
                // read android.content.res.Resources.getString(android.content.res.Resources, int, java.lang.Object[])
        mobileTextAndroidStringHomeBackupFromMobileRecordsMobile = mobileText.getResources().getString(R.string.home_backup_from_mobile, recordsMobile);
            }

        if ((dirtyFlags & 0x30L) != 0) {



                // Without a record, recordsCreated_at stays 0 and that 0 reaches formatDate.
                if(records != null) {
                    // read records.created_at
                    recordsCreated_at = records.getCreated_at();
                }
                // read app.util.CommonUtils.formatDate(long, java.lang.String)
                recordsCreatedAtDate = CommonUtils.formatDate(recordsCreated_at * 1000, "yyyy-MM-dd HH:mm:ss");
            // The nearest-label string, which embeds the date, is built only when the 0x20 bit set
            // above says the record is nearest.
            if((dirtyFlags & 0x20L) != 0) {
                    // read android.content.res.Resources.getString(android.content.res.Resources, int, java.lang.Object[])
            recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate = timeText.getResources().getString(R.string.home_backup_nearest, recordsCreatedAtDate);

            }
        }


        if ((dirtyFlags & 0xaL) != 0) {
            // read records.isNearest ? nearest label : records.createdAtDate
            recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate = ((recordsIsNearest) ? (recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate) : (recordsCreatedAtDate));
            // timeText gets either the nearest label or the bare date chosen on the line above.
            TextViewBindingAdapter.setText(this.timeText, recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate);
            TextViewBindingAdapter.setText(this.versionText, versionTextAndroidStringHomeSmsBackupHistoryVersionNumsRecordsNumbersJavaLangStringRecordsNumbers);
            // The mobile text is the string prepared in the record block.
            TextViewBindingAdapter.setText(this.mobileText, mobileTextAndroidStringHomeBackupFromMobileRecordsMobile);

        }
        // The callbacks are fixed objects that read the listeners and record when clicked, so
        // attaching them once on full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.moreButton.setOnClickListener(mCallback14);
            this.rootLayout.setOnClickListener(mCallback12);
            this.shareButton.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses by the id the callback was created with: 1 comes from the row, 2 from the share
        // button and 3 from the more button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // records
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = SmsBackupItemBinding.this.records;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = SmsBackupItemBinding.this.listener;



                // Both fields were copied into locals first, so the null check and the call see
                // the same listener even if a setter runs meanwhile.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // The record is passed even when it is null; only the listener must be
                    // non-null for the call.
                    listener.onItemClick(callbackArg_0, records);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = SmsBackupItemBinding.this.childListener;
                // childListener != null
                boolean childListenerJavaLangObjectNull = false;
                // records
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = SmsBackupItemBinding.this.records;



                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {



                    // Share and more clicks both reach onItemChildClick with the same record; the
                    // view in callbackArg_0 is what distinguishes them.
                    childListener.onItemChildClick(callbackArg_0, records);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = SmsBackupItemBinding.this.childListener;
                // childListener != null
                boolean childListenerJavaLangObjectNull = false;
                // records
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = SmsBackupItemBinding.this.records;



                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {



                    // Identical to the share case apart from the source view, which here is the
                    // more button.
                    childListener.onItemChildClick(callbackArg_0, records);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childListener
        flag 1 (0x2L): records
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): records.isNearest is false
        flag 5 (0x20L): records.isNearest is true
    flag mapping end*/
}
