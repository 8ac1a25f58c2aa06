/*
 * Forwards a click on a device row view to the adapter's action listener through onSwipeAction,
 * passing the view and the row's current adapter position; with no listener set, the click does
 * nothing.
 */
package app.user.adapter;

import android.view.View;

import com.lorvito.user.view.DeviceManagerSwipeableActivity.ItemActionListener;

import user.ui.adapter.CloudDeviceAdapter;

public class DeviceSwipeMoreClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final CloudDeviceAdapter holder;

    public DeviceSwipeMoreClickListener(DeviceListAdapter adapter, CloudDeviceAdapter holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.actionListener != null) {
            final int adapterPosition = holder.getAdapterPosition();
            // The cast requires the adapter's actionListener to be an ItemActionListener, and -1
            // can reach it while the list is relaying out.
            ItemActionListener listener = (ItemActionListener) adapter.actionListener;
            listener.onSwipeAction(view, adapterPosition);
        }
    }
}
