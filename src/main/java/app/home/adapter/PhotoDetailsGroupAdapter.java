/*
 * Binds a photo-details group header. The PhotoDetailsGroup's photo time goes into messageText,
 * and when the group shows a checkbox, a radio icon at the start of the text reflects whether the
 * group is selected.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsGroup;

import app.databinding2.SingleTextBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class PhotoDetailsGroupAdapter extends DataBindingViewHolder {

    public PhotoDetailsGroupAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_person_photo_details_group, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        PhotoDetailsGroup detailsGroup = (PhotoDetailsGroup) item;
        ((SingleTextBinding) binding).messageText.setText(CommonUtils.nullToEmpty(detailsGroup.getPhotoTime()));

        // The pressed radio shows when the group is selected, the normal one otherwise. With the
        // checkbox hidden, all four drawables are set to 0, meaning none, so a view that showed a
        // radio from an earlier bind loses it.
        if (detailsGroup.isShowCheckbox()) {
            ((SingleTextBinding) binding).messageText.setCompoundDrawablesWithIntrinsicBounds(detailsGroup.isSelected()
                            ? R.drawable.ic_radio_btn_press
                            : R.drawable.ic_radio_btn_normal,
                    0, 0, 0);
        } else {
            ((SingleTextBinding) binding).messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

}
