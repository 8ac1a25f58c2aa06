/*
 * Contacts backup screen reached through the router path below. It supplies the shared backup
 * activity base with its view model, its layout, and the root and title views from the generated
 * binding.
 */
package com.lorvito.home.view;

import android.support.constraint.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ContactsBackupNewViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.TitleBar;

import databinding.ActivityHomeContactsBackupNewBinding;

@Route(path = "/home/home_contacts_backup_new")
public class ContactsBackupNewActivity extends BasePhoneBackupActivity {

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(ContactsBackupNewViewModel.class);
    }

    @Override
    public ConstraintLayout getRootLayout() {
        // The cast holds because getLayoutId supplies the layout that this binding class is
        // generated from.
        return ((ActivityHomeContactsBackupNewBinding) binding).rootLayout;
    }

    @Override
    public TitleBar getTitleBar() {
        return ((ActivityHomeContactsBackupNewBinding) binding).titleBar;
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_contacts_backup_new;
    }
}
