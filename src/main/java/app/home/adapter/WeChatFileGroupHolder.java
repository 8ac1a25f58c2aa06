/*
 * Binds a date header for a group of WeChat files. The date goes into the text view, and a radio
 * icon at its right end shows whether the group is selected. The icon is left out when the group
 * is already backed up.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.model.WeChatFileGroupBean;
import com.lorvito.home.R;

import app.databinding2.SingleTextBinding4;
import app.ui.base.DataBindingViewHolder;

public class WeChatFileGroupHolder extends DataBindingViewHolder {

    public WeChatFileGroupHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_home_wechat_file_group, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        WeChatFileGroupBean weChatFileGroupBean = ((WeChatFileGroupBean) object);
        SingleTextBinding4 groupBinding = (SingleTextBinding4) binding;
        groupBinding.textView.setText(weChatFileGroupBean.getDateTaken());

        // Both branches set all four compound drawables, so a recycled header never keeps the icon
        // state of a previous group.
        if(!weChatFileGroupBean.isBackedUp()){
            groupBinding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, (weChatFileGroupBean.isSelected() ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal), 0);
        } else {
            // Resource id 0 means no drawable, so a backed-up group shows plain text with no radio
            // icon.
            groupBinding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }
}
