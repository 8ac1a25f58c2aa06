/*
 * Forwards a click on a device row view to the adapter's action listener, passing the clicked view
 * and the row's current adapter position; with no listener set, the click does nothing.
 */
package app.user.adapter;

import android.view.View;

import com.lorvito.user.view.DeviceManagerSwipeableActivity.ItemActionListener;

import user.ui.adapter.CloudDeviceAdapter;

public class DeviceSwipeActionClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final CloudDeviceAdapter holder;

    public DeviceSwipeActionClickListener(DeviceListAdapter adapter, CloudDeviceAdapter holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.actionListener != null) {
            // The position is read at click time, not bind time, so it follows moves in the list;
            // it can be -1 during layout changes.
            final int adapterPosition = holder.getAdapterPosition();
            ItemActionListener listener = (ItemActionListener) adapter.actionListener;
            listener.onSwipeAction(view, adapterPosition);
        }
    }
}
