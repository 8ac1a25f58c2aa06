/*
 * Binds a burn-queue entry that is still burning. The disc name, the burn progress text and the
 * numeric progress as a percentage go into the three text views of item_home_burn_queue_burning.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.BurnQueueChild;

import app.databinding2.AbstractBurnQueueItemBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class BurnQueueBurningHolder extends DataBindingViewHolder {

    public BurnQueueBurningHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_home_burn_queue_burning, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        BurnQueueChild burnQueueChild = ((BurnQueueChild) object);
        AbstractBurnQueueItemBinding binding = (AbstractBurnQueueItemBinding) this.binding;
        binding.burnQueueTvName.setText(CommonUtils.nullToEmpty(burnQueueChild.getCdName()));
        binding.burningProgress.setText(CommonUtils.nullToEmpty(burnQueueChild.getBurnProgress()));
        // The percent sign is appended before nullToEmpty is called, and Java string concatenation
        // never yields null; a progress of 42 shows as "42%".
        binding.burnQueueTvProgress.setText(CommonUtils.nullToEmpty(burnQueueChild.getProgress() + "%"));
    }
}
