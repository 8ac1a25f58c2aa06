/*
 * First step of loadBackupRecords: counts the contacts provider's rows and emits that number once
 * before completing, feeding ContactsCountMapper.
 */
package com.lorvito.home.viewmodel;

import android.database.Cursor;
import android.provider.ContactsContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ContactsCountSubscriber implements ObservableOnSubscribe<Integer> {
    public final ContactsBackupViewModel viewModel;

    public ContactsCountSubscriber(ContactsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
        Cursor cursor = ContactsBackupViewModel.contextForContacts(viewModel)
                .getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // A null cursor emits 0, so the chain still reaches the records request.
        if (cursor != null) {
            e.onNext(cursor.getCount());
            cursor.close();
        } else {
            e.onNext(0);
        }

        e.onComplete();
    }
}
