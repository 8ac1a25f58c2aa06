/*
 * Success callback for a contacts backup-history request: it closes the loading dialog, raises a
 * bus event when the selected record belongs to this device's number, and then schedules
 * handleDeleteResult on a short timer.
 */
package app.home.handlers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

import util.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ContactsBackupHistoryConsumer implements Consumer<List<?>> {
    public final ContactsBackupHistoryViewModel model;

    public ContactsBackupHistoryConsumer(ContactsBackupHistoryViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<?> responses) throws Exception {
        model.dismissLoadingDialog();
        // equals is called on the device number, so a null mobile in the record just compares
        // unequal.
        if (DeviceUtils.getPhoneNumber().equals(model.selectedRecord.getMobile())) {
            // The key and BusRegistry instance go to AppUtils.concatObject only in the matching
            // case.
            AppUtils.concatObject("from_home_contacts_restore_to_others", BusRegistry.InstanceHolder.instance);
        }

        // handleDeleteResult runs on the main thread after Observable.timer with 200 ms. The subscription ends
        // on the destroy event.
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(model.bindUntilEventDestroy())
                .subscribe(tick -> model.handleDeleteResult(tick));
    }
}
