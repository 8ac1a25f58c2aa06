/*
 * Binds a burn-queue group header by placing the group's burn progress, passed through
 * CommonUtils.nullToEmpty, into the timeTxt view of the shared item_home_media_group layout.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.BurnQueueGroup;

import com.lorvito.home.databinding.ItemHomeMediaGroupBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class BurnQueueGroupHolder extends DataBindingViewHolder {

    public BurnQueueGroupHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_home_media_group, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        BurnQueueGroup blueRaySelectTagGroup = ((BurnQueueGroup) object);
        // The cast relies on item_home_media_group producing an ItemHomeMediaGroupBinding; any
        // other type throws ClassCastException.
        ItemHomeMediaGroupBinding groupBinding = (ItemHomeMediaGroupBinding) binding;
        groupBinding.timeTxt.setText(CommonUtils.nullToEmpty(blueRaySelectTagGroup.getBurnProgress()));
    }
}
