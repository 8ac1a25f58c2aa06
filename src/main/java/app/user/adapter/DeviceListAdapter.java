/*
 * Shows cloud devices in a swipeable list, binding each CloudDevice into a CloudDeviceAdapter row.
 * Each row gets click listeners that either report the tap to the adapter's action listener or
 * handle unbinding. Its background and resting slide offset are chosen from the row's swipe flags
 * and the device's pinned state. Holders are always created as CloudDeviceAdapter, and both bind
 * methods cast them back to that type.
 */
package app.user.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.database.model.CloudDevice;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.lorvito.user.R;

import app.adapter2.BaseSwipeableAdapter;
import app.adapter2.UnpinOnClickListener;
import user.ui.adapter.CloudDeviceAdapter;

import java.util.List;

public class DeviceListAdapter extends BaseSwipeableAdapter {

    /**
     * items must hold CloudDevice objects, because onBindViewHolder casts each entry by position.
     */
    public DeviceListAdapter(Context context, List items) {
        super(context, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CloudDeviceAdapter(inflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CloudDeviceAdapter deviceHolder = (CloudDeviceAdapter) holder;

        deviceHolder.swipeContainer.setOnClickListener(new UnpinOnClickListener(this, deviceHolder));

        final CloudDevice deviceInfo = (CloudDevice) items.get(position);
        // The device goes into the row binding, and pending bindings run at once so the row shows
        // this device now rather than on a later frame.
        deviceHolder.binding.setVariable(58, deviceInfo);
        deviceHolder.binding.executePendingBindings();

        // switch
        deviceHolder.binding.deleteImage.setOnClickListener(new DeviceSwitchClickListener(this, deviceHolder));
        // The delete image and the unbind label behind the row share one handler, which opens the
        // unbind dialog only for the device in use.
        deviceHolder.binding.behindViews.findViewById(R.id.item_user_device_manager_unbind_word).setOnClickListener(new DeviceSwitchClickListener(this, deviceHolder));

        // Name and usage text both forward to the action listener's onSwipeAction with the
        // holder's position at click time.
        deviceHolder.binding.nameText.setOnClickListener(new DeviceSwipeActionClickListener(this, deviceHolder));
        deviceHolder.binding.usedText.setOnClickListener(new DeviceSwipeMoreClickListener(this, deviceHolder));

        // set background resource
        final int swipeState = deviceHolder.getSwipeStateFlags();
        // The background is reset only when the swipe state was updated: an active swipe gets the
        // swipe-style drawable, otherwise the plain corner one.
        if ((swipeState & SwipeableItemConstants.STATE_FLAG_IS_UPDATED) != 0) {
            int bgResId = R.drawable.user_bg_corner;

            if ((swipeState & SwipeableItemConstants.STATE_FLAG_IS_ACTIVE) != 0) {
                bgResId = R.drawable.user_bg_corner_swipe;
            }

            deviceHolder.swipeContainer.setBackgroundResource(bgResId);
        }

        // Pinned devices end with the swipe-style background whatever the swipe flags chose above.
        if (((CloudDevice) getItem(position)).isPinned()) {
            deviceHolder.swipeContainer.setBackgroundResource(R.drawable.user_bg_corner_swipe);
        }

        // The row may slide left by up to 0.3 of its width, and a right limit of 0 blocks right
        // swipes.
        deviceHolder.setMaxLeftSwipeAmount(-0.3f);
        deviceHolder.setMaxRightSwipeAmount(0);
        // Pinned rows rest at -0.3, the same as the left limit, so they stay open after rebinding;
        // unpinned rows rest at 0.
        deviceHolder.setSwipeItemHorizontalSlideAmount(((CloudDevice) getItem(position)).isPinned() ? -0.3f : 0);
    }

    @Override
    public void onSetSwipeBackground(@NonNull RecyclerView.ViewHolder holder, int position, int type) {
        final CloudDeviceAdapter deviceHolder = (CloudDeviceAdapter) holder;
        // Type 0 hides the views behind the row, and any other type shows them.
        if (type == 0) { // hide swipe action
            deviceHolder.binding.behindViews.setVisibility(View.GONE);
        } else { // show swipe action
            deviceHolder.binding.behindViews.setVisibility(View.VISIBLE);
        }
    }
}
