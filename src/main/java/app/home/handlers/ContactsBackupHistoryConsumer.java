package app.home.handlers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

import util.DeviceUtils;

import w8.k_2;

public class ContactsBackupHistoryConsumer implements Consumer<List<?>> {
    public final ContactsBackupHistoryViewModel model;

    public ContactsBackupHistoryConsumer(ContactsBackupHistoryViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<?> responses) throws Exception {
        model.dismissLoadingDialog();
        // The key is passed on only when the record's mobile equals this device's number.
        // getPhoneNumber must not return null.
        if (DeviceUtils.getPhoneNumber().equals(model.selectedRecord.getMobile())) {
            AppUtils.concatObject("from_home_contacts_restore_to_others", BusRegistry.InstanceHolder.instance);
        }

        // onFirstTick runs on the main thread after k_2.timer with 200 ms. The subscription ends
        // on the destroy event.
        k_2.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(model.bindUntilEventDestroy())
                .subscribe(l -> model.onFirstTick(l));
    }
}
