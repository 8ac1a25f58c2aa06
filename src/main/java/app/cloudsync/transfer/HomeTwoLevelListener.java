package app.cloudsync.transfer;

import com.lorvito.home.viewmodel.HomeViewModel;
import com.lorvito.library.widget.smartrefresh.api.OnTwoLevelListener;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;

/**
 * Opens the second floor of the home page: marks the fragment as showing it (so Back closes it),
 * reloads the device status and fills the panel with what is known now.
 */
public class HomeTwoLevelListener implements OnTwoLevelListener {
    public final HomeFragment owner;

    public HomeTwoLevelListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTwoLevel(RefreshLayout refreshLayout) {
        owner.refreshing = true;
        ((HomeViewModel) owner.viewModel).loadDeviceStatus(true);
        HomeFragment.updateDeviceStatus(owner);
        return true;
    }
}
