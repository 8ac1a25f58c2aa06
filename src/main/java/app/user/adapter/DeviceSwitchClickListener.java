package app.user.adapter;

import android.view.View;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.user.R;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;
import com.lorvito.user.view.DeviceManagerSwipeableActivity.ItemActionListener;
import com.lorvito.user.viewmodel.DeviceManagerSwipeableViewModel;

import user.ui.adapter.CloudDeviceAdapter;

/**
 * Click handler for a device row's delete button: only the device in use (current-used flag 1)
 * can be unbound, so another device gets a hint to switch first and its row is unpinned.
 */
public class DeviceSwitchClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final CloudDeviceAdapter holder;

    public DeviceSwitchClickListener(DeviceListAdapter adapter, CloudDeviceAdapter holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.actionListener != null) {
            // Position is read at click time, not bind time, so it follows the row if items moved
            // since binding.
            final int adapterPosition = holder.getAdapterPosition();
            ItemActionListener listener = (ItemActionListener) adapter.actionListener;
            // -1 (RecyclerView.NO_POSITION) means the holder no longer maps to a row; the click is
            // ignored.
            if (adapterPosition != -1) {
                CloudDevice device = listener.activity.items.get(adapterPosition);
                if (device.getIsCurrentUsed() != 1) {
                    ((DeviceManagerSwipeableViewModel) listener.activity.viewModel)
                            .showToast(R.string.user_device_switch_used_allow_switch);
                    // Unpinning must be followed by notifyItemChanged so the row is rebound and
                    // slides closed.
                    if (device.isPinned()) {
                        device.setPinned(false);
                        listener.activity.adapter.notifyItemChanged(adapterPosition);
                    }
                } else {
                    // unbind the clicked device
                    DeviceManagerSwipeableActivity activity = listener.activity;
                    activity.selectedDevice = device;
                    DeviceManagerSwipeableViewModel viewModel = (DeviceManagerSwipeableViewModel) activity.viewModel;
                    // The activity and the view model are both given the same device before
                    // the unbind dialog opens.
                    viewModel.device = device;
                    viewModel.showUnbindDialog();
                }
            }
        }
    }
}
