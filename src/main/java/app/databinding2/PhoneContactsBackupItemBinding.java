/*
 * Binds one row of a backup-history list to a PhoneBackupRecords object: a time line, a plural
 * count of entries, the source phone, and three clickable areas. No observable slots are used, so
 * views change only when a setter or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, then reads the record when the record bit or the
 * invalidate bit is set. For the time text it chooses between a "nearest" label and a plain date.
 * Clicks on the row, the share button and the more button go through fixed callbacks to
 * _internalCallbackOnClick, which reads the current listeners and record.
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

public class PhoneContactsBackupItemBinding extends PhoneContactsBackupItemBindingBase implements com.lorvito.home.generated.callback.OnClickListener.Listener {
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

    public PhoneContactsBackupItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // mapBindings gathers 6 views; index 0 is the root ConstraintLayout, and indices 1 to 5
        // are handed to the base class's five TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private PhoneContactsBackupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no setter calls updateRegistration, which is why onFieldChange
        // returns false.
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
        mCallback14 = new com.lorvito.home.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.lorvito.home.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.lorvito.home.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x8 set, and that bit lies in every mask executeBindings tests, so the first
        // pass fills all text and attaches the click callbacks.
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
            // True until executeBindings clears the field; any setter makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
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
        // The child listener is read only when a click happens; bit 0x1 matches no mask in
        // executeBindings, so this changes no view.
        this.childListener = ChildListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childListener);
        super.requestRebind();
    }
    public void setRecords(@android.support.annotation.Nullable com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords Records) {
        // Bit 0x2 lies inside 0xa, so a new record re-reads all its fields and rewrites all three
        // texts.
        this.records = Records;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setListener(@android.support.annotation.Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener Listener) {
        // Like the child listener, the item listener is read only at click time; bit 0x4 matches
        // no mask in executeBindings.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field-change events never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recordsNumbers = 0;
        java.lang.String recordsMobile = null;
        boolean recordsIsNearest = false;
        java.lang.String recordsCreatedAtDate = null;
        long recordsCreated_at = 0;
        com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = PhoneContactsBackupItemBinding.this.records;
        java.lang.String recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate = null;
        java.lang.String versionTextAndroidStringHomePhoneContactsBackupHistoryVersionNumsRecordsNumbersJavaLangStringRecordsNumbers = null;

        // 0xa is the record bit 0x2 plus the invalidate bit 0x8. With a null record the locals
        // keep 0, false and null, so the count uses quantity 0 and the mobile line receives null
        // as its argument.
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
                // Exactly one of 0x20 and 0x10 is ORed into the local copy, so the date block
                // below always runs after this one; the stored field never receives these bits
                // after construction.
                if(recordsIsNearest) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read android.content.res.Resources.getQuantityString(android.content.res.Resources, int, int, java.lang.Object[])
        versionText.getResources().getQuantityString(R.plurals.homebackup_contacts_history_count, recordsNumbers, recordsNumbers);
                // read android.content.res.Resources.getQuantityString(android.content.res.Resources, int, int, java.lang.Object[])
        versionTextAndroidStringHomePhoneContactsBackupHistoryVersionNumsRecordsNumbersJavaLangStringRecordsNumbers = versionText.getResources().getQuantityString(R.plurals.homebackup_contacts_history_count, recordsNumbers, recordsNumbers);
        }

        if ((dirtyFlags & 0x30L) != 0) {



                // With a null record, created_at stays 0 and formatDate is given 0.
                if(records != null) {
                    // read records.created_at
                    recordsCreated_at = records.getCreated_at();
                }
                // read app.util.CommonUtils.formatDate(long, java.lang.String)
                recordsCreatedAtDate = CommonUtils.formatDate(recordsCreated_at * 1000, "yyyy-MM-dd HH:mm:ss");
            // The formatted date is wrapped in the nearest-label string only when the record is
            // nearest; otherwise the bare date is used below.
            if((dirtyFlags & 0x20L) != 0) {
                    // read android.content.res.Resources.getString(android.content.res.Resources, int, java.lang.Object[])
            recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate = timeText.getResources().getString(R.string.home_backup_nearest, recordsCreatedAtDate);

            }
        }


        if ((dirtyFlags & 0xaL) != 0) {
            // read records.isNearest ? nearest label : records.createdAtDate
            recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate = ((recordsIsNearest) ? (recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate) : (recordsCreatedAtDate));
            TextViewBindingAdapter.setText(this.timeText, recordsRecordsIsNearestrecordIsNearestrecordCreatedAtDate);
            // The version line receives the plural count string computed above.
            TextViewBindingAdapter.setText(this.versionText, versionTextAndroidStringHomePhoneContactsBackupHistoryVersionNumsRecordsNumbersJavaLangStringRecordsNumbers);
            // The phone the backup came from, labelled as in the SMS and call-log histories.
            TextViewBindingAdapter.setText(this.mobileText, mobileText.getResources().getString(R.string.home_backup_from_mobile, recordsMobile));

        }
        // Callbacks are attached only on full invalidation. They stay valid when the record or
        // listeners change, because they read those fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.moreButton.setOnClickListener(mCallback14);
            this.rootLayout.setOnClickListener(mCallback12);
            this.shareButton.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for the row, 2 for the share button
        // and 3 for the more button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // records
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = PhoneContactsBackupItemBinding.this.records;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener = PhoneContactsBackupItemBinding.this.listener;



                // The listener and record were copied into locals first, so a setter on another
                // thread cannot swap them between the null check and the call.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // The record passed may be null; only the listener is checked.
                    listener.onItemClick(callbackArg_0, records);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = PhoneContactsBackupItemBinding.this.childListener;
                // childListener != null
                boolean childListenerJavaLangObjectNull = false;
                // records
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = PhoneContactsBackupItemBinding.this.records;



                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {



                    // Share and more both call onItemChildClick with the same record; the clicked
                    // view, passed first, is what tells them apart.
                    childListener.onItemChildClick(callbackArg_0, records);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // childListener
                com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener = PhoneContactsBackupItemBinding.this.childListener;
                // childListener != null
                boolean childListenerJavaLangObjectNull = false;
                // records
                com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records = PhoneContactsBackupItemBinding.this.records;



                childListenerJavaLangObjectNull = (childListener) != (null);
                if (childListenerJavaLangObjectNull) {



                    // Same handling as the share button; only callbackArg_0, the more button's
                    // view, differs.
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
