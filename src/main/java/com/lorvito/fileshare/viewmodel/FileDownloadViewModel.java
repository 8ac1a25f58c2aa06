/*
 * Handles the confirm and cancel results of a dialog with three options, told apart by the what
 * code 1, 2 or 3. Confirming any of them checks that option's flag; confirming 2 or 3 also stores
 * the "app_unwifi_updownload" preference as true and posts an event about the change. Cancelling
 * clears the option's flag, and for 1 and 2 also resets its state to 0.
 */
package com.lorvito.fileshare.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;

public class FileDownloadViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableInt unwifiChoice = new ObservableInt(0);
    public final ObservableBoolean autoDownloadEnabled = new ObservableBoolean(false);
    public final ObservableBoolean mobileDataAllowed = new ObservableBoolean(false);
    public ObservableBoolean firstOptionChecked = new ObservableBoolean(false);
    public ObservableInt firstOptionState = new ObservableInt(0);
    public ObservableBoolean secondOptionChecked = new ObservableBoolean(false);
    public final ObservableInt secondOptionState = new ObservableInt(0);
    public ObservableBoolean thirdOptionChecked = new ObservableBoolean(false);

    @Override
    public void onSureHandler(int what) {
        super.onSureHandler(what);
        ObservableBoolean target = null;
        // Options 2 and 3 save the same preference and post the same event; they differ only in
        // which flag gets checked.
        if (2 == what) {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            target = secondOptionChecked;
        } else if (3 == what) {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            target = thirdOptionChecked;
        } else if (1 == what) {
            target = firstOptionChecked;
        }
        // A what value other than 1, 2 or 3 leaves target null, so only the superclass handling
        // runs.
        if (null != target) {
            target.set(true);
        }
    }

    @Override
    public void onCancelHandler(int what) {
        super.onCancelHandler(what);
        ObservableBoolean target = null;
        if (2 == what) {
            target = secondOptionChecked;
            // Only options 1 and 2 have a state field to reset; cancelling option 3 only unchecks
            // its flag.
            secondOptionState.set(0);
        } else if (3 == what) {
            target = thirdOptionChecked;
        } else if (1 == what) {
            target = firstOptionChecked;
            firstOptionState.set(0);
        }
        if (null != target) {
            target.set(false);
        }
    }
}
