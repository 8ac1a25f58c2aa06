/*
 * Holds data-binding state for the cloud-sync download list: a loading flag, cloud type, dialog
 * visibility, a confirmation flag and input text. Retry only sets loadingVisible. Dialog callbacks
 * in mode 1 set sureChecked on confirm, and clear the input and reset sureChecked on cancel.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class CloudSyncDownloadListViewModel extends BgLoadingSureCancelDialogViewModel {

    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public final ObservableInt cloudType = new ObservableInt(0);
    public final ObservableBoolean dialogVisible = new ObservableBoolean(false);
    public ObservableBoolean sureChecked = new ObservableBoolean(false);
    public ObservableField<String> inputText = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();

    }


    @Override
    public void onRetryClick(View view) {
        loadingVisible.set(true);
    }

    @Override
    public void onSureHandler(int mode) {
        super.onSureHandler(mode);
        // Other modes are left to the base class alone.
        if (1 == mode) {
            sureChecked.set(true);
        }
    }

    @Override
    public void onCancelHandler(int mode) {
        super.onCancelHandler(mode);
        if (1 == mode) {
            // Resets with an empty string, not null, so bound views show blank text.
            inputText.set("");
            sureChecked.set(false);
        }
    }
}
