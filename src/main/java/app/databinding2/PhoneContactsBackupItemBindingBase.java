/*
 * Binds one row of the contacts backup history list: five text views, filled from a
 * PhoneBackupRecords item, and two listeners, one for clicks on the row and one for clicks on its
 * child views. The row views are fixed at construction. records, listener and childListener are
 * separate bindable properties, each written by its abstract setter in the subclass and read back
 * unchanged by its getter.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Generated-form base binding of layout item_home_contacts_backup_history: the views with ids and
 * the includes that PhoneContactsBackupItemBinding binds, in its constructor order.
 */
public abstract class PhoneContactsBackupItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView moreButton;

    @NonNull
    public final android.widget.TextView versionText;

    @NonNull
    public final android.widget.TextView shareButton;

    @NonNull
    public final android.widget.TextView mobileText;

    /**
     * Listener for taps on child views of the row. It is kept apart from the whole-row listener
     * below, so each can be replaced on its own.
     */
    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener;

    /**
     * The record the row shows, which is null until setRecords runs.
     */
    @Bindable
    protected com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records;

    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener;

    /**
     * All five views are TextView, so only the argument position decides which field each one
     * lands in.
     */
    protected PhoneContactsBackupItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeText
        , android.widget.TextView moreButton
        , android.widget.TextView versionText
        , android.widget.TextView shareButton
        , android.widget.TextView mobileText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.moreButton = moreButton;
        this.versionText = versionText;
        this.shareButton = shareButton;
        this.mobileText = mobileText;
    }

    /**
     * Each of the three setters is abstract. The matching getter returns the protected field as
     * the subclass left it, or null if the setter was never called.
     */
    public abstract void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener);

    @Nullable
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
        return childListener;
    }

    public abstract void setRecords(@Nullable com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords records);

    @Nullable
    public com.lorvito.basebusinesslogic.api.model.PhoneBackupRecordsResp.PhoneBackupRecords getRecords() {
        return records;
    }

    public abstract void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener);

    @Nullable
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener getListener() {
        return listener;
    }
}
