/*
 * Replaces the title bar's back and right-button actions with counters that only grow, so
 * observers of backClicks and rightClicks see each press; selectMode starts false.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.library.viewmodel.TitleBarViewModel;

public class CloudSyncTransferListViewModel extends TitleBarViewModel {
    public final ObservableBoolean selectMode = new ObservableBoolean(false);

    public final ObservableInt backClicks = new ObservableInt(0);
    public final ObservableInt rightClicks = new ObservableInt(0);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onBackClick(View view) {
        // The base back handling is not called.
        backClicks.set(backClicks.get() + 1);
    }

    @Override
    public void onRightClick(View view) {
        rightClicks.set(rightClicks.get() + 1);
    }

}
