/*
 * Success handler for a call-log backup history request. It closes the loading dialog; when the
 * chosen record's mobile matches the logged-in mobile, it clears the cached latest backup record,
 * sets the auto-backup count to -1 and dispatches a restore event. In every case it then starts a
 * 200 ms timer, bound through bindUntilEventDestroy, whose tick is delivered to onDelay on the
 * main thread.
 */
package app.home.handlers;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.viewmodel.CallLogsBackupHistoryViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import util.DeviceUtils;

import app.cache.CacheManager;

import app.eventbus.BusRegistry;

import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CallLogsBackupHistoryConsumer implements Consumer {
    private final CallLogsBackupHistoryViewModel model;

    public CallLogsBackupHistoryConsumer(CallLogsBackupHistoryViewModel model) {
        this.model = model;
    }

    public void accept(Object records) throws Exception {
        List list = (List) records;
        model.dismissLoadingDialog();
        // getLoginMobile() is the receiver of equals, so a null record mobile just makes the test
        // false and skips the cache reset.
        if (DeviceUtils.getLoginMobile().equals(model.selectedRecord.getMobile())) {
            CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS, "call_logs_lastest_backup_record", (Object) null);
            CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "call_logs_auto_backup_count", Cacheable.UNIQUE_KEY_TYPE.USER_ID_AND_MAC, -1);
            AppUtils.dispatchString("from_home_call_logs_restore_to_others", BusRegistry.InstanceHolder.instance);
        }
        // notify the view model after a short delay on the main thread
        Observable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(model.bindUntilEventDestroy()).subscribe(tick -> model.onDelay(tick));
    }
}
