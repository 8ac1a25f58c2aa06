/*
 * Shows one duplicate file summary row: a source image loaded from a URL, a count text and a
 * formatted capacity, each written straight into the views of an ItemAvatarBinding.
 */
package user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.user.R;
import com.lorvito.user.model.FileDuplicateSumChild;

import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;
import user.databinding.ItemAvatarBinding;

public class DuplicateFileSumChildAdapter extends DataBindingViewHolder {

    public DuplicateFileSumChildAdapter(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_user_duplicate_file_sum_child, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        FileDuplicateSumChild sumChild = (FileDuplicateSumChild) item;
        // The image goes through the shared ImageLoader instance. The count fills the
        // user_file_duplicate_count string resource through the view holder's context, and the
        // capacity is shown as a formatted file size.
        ImageLoader.getInstance().display(((ItemAvatarBinding) binding).avatarImage,
                sumChild.getFromUrl());
        ((ItemAvatarBinding) binding).descText.setText(context.getString(R.string.user_file_duplicate_count,
                sumChild.getFromCount()));
        ((ItemAvatarBinding) binding).nameText.setText(CommonUtils.formatFileSize(sumChild.getFromCapacity()));
    }
}
