/*
 * Contacts backup history shown as a BaseDialogActivity. It only supplies its view model class,
 * the shared binding variable id and its layout through these three overrides, and adds no
 * behaviour of its own.
 */
package com.lorvito.home.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

@Route(path = "/home/home_contacts_backup_history")
public class ContactsBackupHistoryActivity extends BaseDialogActivity {
    @Override
    public BaseViewModel getViewModel() {
        return (ContactsBackupHistoryViewModel) getViewModelByProviders(ContactsBackupHistoryViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_contacts_backup_history;
    }
}
