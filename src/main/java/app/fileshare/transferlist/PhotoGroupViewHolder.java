/*
 * Binds a PhotoGroupBean to a one-line header that shows its date taken, with a radio icon marking
 * whether the group is selected.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;

import com.lorvito.fileshare.databinding.ItemFileshareSingleTextBinding;
import app.ui.base.DataBindingViewHolder;

public class PhotoGroupViewHolder extends DataBindingViewHolder<Object, ItemFileshareSingleTextBinding> {

    public PhotoGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_fileshare_single_text, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        PhotoGroupBean photoGroupBean = (PhotoGroupBean) item;
        binding.tvTime.setText(photoGroupBean.getDateTaken());
        // For example, isSelected() true picks ic_radio_btn_press and false picks
        // ic_radio_btn_normal.
        int resId = photoGroupBean.isSelected() ? R.drawable.ic_radio_btn_press : R.drawable.ic_radio_btn_normal;

        // Sets the icon in the left slot, with the zeros leaving top, right and bottom empty. It
        // runs on every bind, so a recycled row shows the current selection.
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
