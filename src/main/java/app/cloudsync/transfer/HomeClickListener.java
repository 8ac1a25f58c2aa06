package app.cloudsync.transfer;

import android.view.View;

import com.lorvito.home.viewmodel.HomeViewModel;

/**
 * Click on the device status panel (the second floor): loads the device status again, unless a
 * load is already running.
 */
public class HomeClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public HomeClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ((HomeViewModel) owner.viewModel).loadDeviceStatus(false);
    }
}
