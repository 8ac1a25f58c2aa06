/*
 * Dialog view model whose retry click only sets retryTriggered, leaving any reload to whatever
 * observes that flag.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public class BlueRaySelectTagViewModel extends BgLoadingSureCancelDialogViewModel {
    public final ObservableBoolean retryTriggered = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onRetryClick(View view) {
        retryTriggered.set(true);
    }

}
