/*
 * Title-bar view model that turns each back or right click into an increment of backCount or
 * rightCount, so observers of those counters can react to every click.
 */
package com.lorvito.fileshare.viewmodel;

import android.databinding.ObservableInt;
import android.view.View;

import com.lorvito.library.viewmodel.TitleBarViewModel;

public class TransferListModel extends TitleBarViewModel {
    public final ObservableInt backCount = new ObservableInt(0);
    public final ObservableInt rightCount = new ObservableInt(0);

    @Override
    public void onBackClick(View view) {
        backCount.set(backCount.get() + 1);
    }

    @Override
    public void onRightClick(View view) {
        rightCount.set(rightCount.get() + 1);
    }
}
