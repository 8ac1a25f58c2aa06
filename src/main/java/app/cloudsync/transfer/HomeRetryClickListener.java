package app.cloudsync.transfer;

import android.view.View;

import com.lorvito.home.viewmodel.HomeViewModel;

/**
 * Retry button of the device status panel: reloads the device status even if a load is running.
 */
public class HomeRetryClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public HomeRetryClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((HomeViewModel) owner.viewModel).loadDeviceStatus(true);
    }
}
