/*
 * Binds a casting group header that shows the group's photo time as its only text; a null time
 * shows as an empty string.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding2.TextOnlyBindingBase;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsGroup;

public class HdmiCastingGroupViewHolder extends DataBindingViewHolder {

    public HdmiCastingGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_hdmi_choose_casting_group, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Items for this view type must be PhotoDetailsGroup, or this cast throws
        // ClassCastException.
        PhotoDetailsGroup photoDetailsGroup = (PhotoDetailsGroup) item;
        ((TextOnlyBindingBase) binding).textView.setText(CommonUtils.nullToEmpty(photoDetailsGroup.getPhotoTime()));
    }
}
