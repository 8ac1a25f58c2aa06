/*
 * View model behind confirm and cancel dialogs for three options, which the which codes 1, 2 and 3
 * identify. Confirming option 2 or 3 stores the non-WiFi upload/download preference as true in
 * shared preferences and posts a change event before checking the option, while confirming option
 * 1 only checks it. Cancelling unchecks the option and also resets its value for options 1 and 2.
 * Any other which code changes nothing here.
 */
package com.lorvito.fileshare.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

public class FileUploadViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableInt syncModeValue = new ObservableInt(0);
    public final ObservableBoolean syncEnabled = new ObservableBoolean(false);
    public final ObservableBoolean syncFlag = new ObservableBoolean(false);

    public ObservableBoolean firstOptionChecked = new ObservableBoolean(false);
    public final ObservableInt firstOptionValue = new ObservableInt(0);
    public ObservableBoolean secondOptionChecked = new ObservableBoolean(false);
    public final ObservableInt secondOptionValue = new ObservableInt(0);
    public ObservableBoolean thirdOptionChecked = new ObservableBoolean(false);

    @Override
    public void onSureHandler(int which) {
        super.onSureHandler(which);
        if (2 == which) {
            // Options 2 and 3 write the same key and post the same event; they differ only in
            // which option gets checked.
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            // 发送事件，非WiFi上传下载设置已变更
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            secondOptionChecked.set(true);
        } else if (3 == which) {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            // 发送事件，非WiFi上传下载设置已变更
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            thirdOptionChecked.set(true);
        } else if (1 == which) {
            firstOptionChecked.set(true);
        }
    }

    @Override
    public void onCancelHandler(int which) {
        super.onCancelHandler(which);
        if (2 == which) {
            secondOptionValue.set(0);
            secondOptionChecked.set(false);
        } else if (3 == which) {
            // Option 3 has no value field, so only its check is cleared; no cancel branch reverts
            // the stored preference.
            thirdOptionChecked.set(false);
        } else if (1 == which) {
            firstOptionValue.set(0);
            firstOptionChecked.set(false);
        }
    }
}
