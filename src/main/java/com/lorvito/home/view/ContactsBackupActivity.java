/*
 * Contacts backup screen built on BasePhoneBackupActivity. It supplies the ContactsBackupViewModel
 * and the layout. From that layout's binding it also supplies the content layout and title bar,
 * which the base class requests through getRootLayout and getTitleBar.
 */
package com.lorvito.home.view;

import android.support.constraint.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ContactsBackupViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.TitleBar;

import app.databinding2.ContactsBackupBinding;

@Route(path = "/home/home_contacts_backup")
public class ContactsBackupActivity extends BasePhoneBackupActivity {
    @Override
    public BaseViewModel getViewModel() {
        return (ContactsBackupViewModel) getViewModelByProviders(ContactsBackupViewModel.class);
    }

    @Override
    public ConstraintLayout getRootLayout() {
        // The cast relies on binding coming from the layout named in getLayoutId.
        return ((ContactsBackupBinding) binding).contentLayout;
    }

    @Override
    public TitleBar getTitleBar() {
        return ((ContactsBackupBinding) binding).titleBar;
    }

    @Override
    public int getBindingVariable() {
        // This is the same binding variable id that the other screens here return.
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_contacts_backup;
    }
}
