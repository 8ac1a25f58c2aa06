/*
 * Holds flags for an upload list screen: a retry press sets retryRequested, and the sure and
 * cancel dialog handlers act only for position 1, after running the base handlers.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class CloudSyncUploadListViewModel extends BgLoadingSureCancelDialogViewModel {
    public final ObservableBoolean retryRequested = new ObservableBoolean(false);
    public final ObservableInt pendingCount = new ObservableInt(0);
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);

    public ObservableBoolean uploadConfirmed = new ObservableBoolean(false);
    public ObservableField<String> message = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onRetryClick(View view) {
        retryRequested.set(true);
    }

    @Override
    public void onSureHandler(int position) {
        super.onSureHandler(position);
        // Confirming at position 1 sets uploadConfirmed; other positions run only the base
        // handler.
        if (1 == position) {
            uploadConfirmed.set(true);
        }

    }

    @Override
    public void onCancelHandler(int position) {
        super.onCancelHandler(position);
        // Cancelling at position 1 clears message to an empty string and resets uploadConfirmed to
        // false.
        if (1 == position) {
            message.set("");
            uploadConfirmed.set(false);
        }
    }
}
