/*
 * Holds observable state for an album backup transfer screen that bound views watch. Click
 * handlers only record clicks, as a flag or rising counters, and leave the response to observers.
 * onSureHandler and onCancelHandler react to a confirm/cancel dialog by option type 1, 2 or 3.
 * Confirming 2 or 3 stores "app_unwifi_updownload" as true in shared preferences, posts a bus
 * event and raises that option's unwifi flag. Cancelling lowers the flag and resets progress for
 * options 1 and 2.
 */
package com.lorvito.fileshare.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

import app.cache.CacheManager;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

public class AlbumBackupTransferViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Nothing in this class resets it to false, and an ObservableBoolean only notifies on a
     * change, so a second retry click fires no update until something clears it.
     */
    public final ObservableBoolean retryClicked = new ObservableBoolean(false);
    /**
     * Counters rather than flags: each click changes the value (0 to 1 to 2), so observers are
     * notified on every click.
     */
    public final ObservableInt backClickCount = new ObservableInt(0);
    public final ObservableInt rightClickCount = new ObservableInt(0);

    public final ObservableInt transferTotal = new ObservableInt(0);
    public final ObservableBoolean transferRunning = new ObservableBoolean(false);

    public final ObservableBoolean syncEnabled = new ObservableBoolean(false);

    /**
     * Reset to 0 when option 1 is cancelled; this class never raises it.
     */
    public final ObservableInt optionOneProgress = new ObservableInt(0);
    public ObservableBoolean unwifiOptionOne = new ObservableBoolean(false);

    public final ObservableInt optionTwoProgress = new ObservableInt(0);
    public ObservableBoolean unwifiOptionTwo = new ObservableBoolean(false);

    public ObservableBoolean unwifiOptionThree = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onRetryClick(View view) {
        retryClicked.set(true);
    }

    @Override
    public void onBackClick(View view) {
        backClickCount.set(backClickCount.get()+1);
    }

    @Override
    public void onRightClick(View view) {
        rightClickCount.set(rightClickCount.get()+1);
    }

    @Override
    public void onSureHandler(int optionType) {
        // The base handler runs before the option-specific state changes.
        super.onSureHandler(optionType);

        if (2 == optionType) {
            // The preference is written before the event is posted, so listeners that read it see
            // the new value.
            CacheManager.getInstance().putBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            // post event when user confirmed unwifi transferring option changes to true:
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            unwifiOptionTwo.set(true);
        } else if (3 == optionType) {
            CacheManager.getInstance().putBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
            // post event when user confirmed unwifi transferring option changes to true:
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            unwifiOptionThree.set(true);
        } else if (1 == optionType) {
            unwifiOptionOne.set(true);
        }
    }

    @Override
    public void onCancelHandler(int optionType) {
        super.onCancelHandler(optionType);

        // Cancelling undoes the confirm flag. Option 3 has no progress field, so only its flag is
        // cleared, and other types get only the base handling.
        if (2 == optionType) {
            optionTwoProgress.set(0);
            unwifiOptionTwo.set(false);
        } else if (3 == optionType) {
            unwifiOptionThree.set(false);
        } else if (1 == optionType) {
            optionOneProgress.set(0);
            unwifiOptionOne.set(false);
        }
    }
}
