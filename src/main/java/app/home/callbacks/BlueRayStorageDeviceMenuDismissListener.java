/*
 * Popup menu dismiss listener for the storage device screen. Whenever the menu closes, it hides
 * the right panel by setting the view model's rightPanelVisible flag to false.
 */
package app.home.callbacks;

import android.widget.PopupMenu;

import com.lorvito.home.view.BlueRayStorageDeviceActivity;
import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

public class BlueRayStorageDeviceMenuDismissListener implements PopupMenu.OnDismissListener {
    public final BlueRayStorageDeviceActivity activity;

    public BlueRayStorageDeviceMenuDismissListener(BlueRayStorageDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        // The cast requires getDefaultViewModel to return a BlueRayStorageDeviceViewModel; any
        // other type throws ClassCastException here.
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) BlueRayStorageDeviceActivity.getDefaultViewModel(activity);
        viewModel.rightPanelVisible.set(false);
    }
}
