/*
 * A row holder for CloudDevice items that only picks the swipeable device layout and leaves
 * binding the item to DataBindingSwipeableViewHolder.
 */
package user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.user.R;

import app.ui.base.DataBindingSwipeableViewHolder;
import user.databinding.DeviceItemBinding;

public class CloudDeviceAdapter extends DataBindingSwipeableViewHolder<CloudDevice, DeviceItemBinding> {

    public CloudDeviceAdapter(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, R.layout.item_user_device_manager_swipeable, parent);
    }

}
