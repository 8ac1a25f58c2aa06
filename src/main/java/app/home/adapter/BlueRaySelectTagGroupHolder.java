/*
 * Binds a tag-picker group header by showing the group's name, passed through
 * CommonUtils.nullToEmpty, in the single text view of item_home_blueray_select_tag_group.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.BlueRaySelectTagGroup;

import app.databinding2.SingleTextBindingBase;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class BlueRaySelectTagGroupHolder extends DataBindingViewHolder {

    public BlueRaySelectTagGroupHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_home_blueray_select_tag_group, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        BlueRaySelectTagGroup blueRaySelectTagGroup = ((BlueRaySelectTagGroup) object);
        // The cast relies on that layout producing a SingleTextBindingBase; any other binding type
        // throws ClassCastException here.
        SingleTextBindingBase groupBinding = (SingleTextBindingBase) binding;
        groupBinding.textView.setText(CommonUtils.nullToEmpty(blueRaySelectTagGroup.getName()));
    }
}
