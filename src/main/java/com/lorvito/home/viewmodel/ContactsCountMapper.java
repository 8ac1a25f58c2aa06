/*
 * Second step of loadBackupRecords: stores the emitted contact count in uploadedCount, then
 * concatMap replaces the stream with the server's backup-record request.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Function;

public class ContactsCountMapper implements Function {

    public final ContactsBackupViewModel viewModel;

    public ContactsCountMapper(ContactsBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Integer count = (Integer) o;
        viewModel.uploadedCount.set(count);
        return viewModel.apiService.getContactsBackupRecords();
    }
}
