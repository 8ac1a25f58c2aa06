/*
 * Binds a finished burn-queue entry. The disc name, size and time fill three text views, and the
 * burn result picks both the status string and the icon. Success shows a delete icon and failure a
 * stop icon.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.BurnQueueChild;

import app.databinding2.CloudSyncItemBindingBase;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class BurnQueueFinishHolder extends DataBindingViewHolder {

    public BurnQueueFinishHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_home_burn_queue_finish, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        BurnQueueChild burnQueueChild = ((BurnQueueChild) object);
        CloudSyncItemBindingBase binding = (CloudSyncItemBindingBase) this.binding;
        // In item_home_burn_queue_finish (BurnQueueItemBindingImpl) the base fields hold:
        // sizeText the name, dateText the size, countText the time and nameText the burn status.
        binding.sizeText.setText(CommonUtils.nullToEmpty(burnQueueChild.getCdName()));
        binding.dateText.setText(CommonUtils.nullToEmpty(burnQueueChild.getCdSize()));
        binding.countText.setText(CommonUtils.nullToEmpty(burnQueueChild.getCdTime()));
        // Each branch sets both nameText and iconView, so a recycled row never keeps the other
        // outcome's text or icon.
        if (burnQueueChild.isBurnSuccess()) {
            binding.nameText.setText(R.string.home_blue_ray_burn_queue_success);
            // Drawables are loaded from the holder's context resources on every bind.
            binding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.home_burn_queue_delete));
        } else {
            binding.nameText.setText(R.string.home_blue_ray_burn_queue_failed);
            binding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.fileshare_transfer_list_stop));
        }
    }
}
