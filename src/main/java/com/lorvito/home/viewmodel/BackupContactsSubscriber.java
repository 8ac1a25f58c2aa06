/*
 * Runs ContactsBackupViewModel.backupContacts when subscribed, emits its Boolean result once, then
 * completes; checkRecordsAvailable routes that value to RecordsEmptyConsumer.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BackupContactsSubscriber implements ObservableOnSubscribe<Boolean> {

    public final ContactsBackupViewModel viewModel;

    public BackupContactsSubscriber(ContactsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        // An exception thrown by backupContacts leaves subscribe, and RxJava delivers it as
        // onError.
        boolean backedUp = ContactsBackupViewModel.backupContacts(viewModel);
        e.onNext(backedUp);
        e.onComplete();
    }
}
