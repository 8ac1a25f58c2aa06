/*
 * Binds a BurnQueueGroup header into the shared item_home_media_group layout, reusing that
 * layout's timeTxt view to show the group's burn progress text.
 */
package com.lorvito.home.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ItemHomeMediaGroupBinding;
import com.lorvito.home.model.BurnQueueGroup;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.utils.StringUtils;

public class BurnQueueGroupViewHolder extends BaseExpandableViewHolder<BurnQueueGroup, ItemHomeMediaGroupBinding> {

    public BurnQueueGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
        super(context, inflater, R.layout.item_home_media_group, viewGroup);
    }

    @Override
    public void onBindData(BurnQueueGroup mediaGroup, int position) {
        // timeTxt belongs to the layout that MediaGroupViewHolder also uses. Here it carries the
        // progress text, not a time.
        mBinding.timeTxt.setText(StringUtils.convertNullString(mediaGroup.getBurnProgress()));
    }
}
