/*
 * Binds one cell of the photo details list. It shows the thumbnail through ImageLoader, a marker
 * for collected items and a checkbox that mirrors the item's check flag. A video badge appears
 * only for items whose type is "video".
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;

import app.databinding2.PhotoDetailsItemBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;

public class PhotoDetailsListHolder extends DataBindingViewHolder {

    public PhotoDetailsListHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_person_photo_details_list, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        PhotoDetailsChild photoDetailsChild = ((PhotoDetailsChild) object);
        PhotoDetailsItemBinding binding = (PhotoDetailsItemBinding) this.binding;
        ImageLoader.getInstance().display(binding.ivPhotoDetailsList, photoDetailsChild.getPhotoThumb());
        // Both visibilities are set on every bind with GONE in the false case, so a recycled cell
        // drops the previous item's markers.
        binding.imgPhotoDetailsList.setVisibility(photoDetailsChild.isCollected() ? View.VISIBLE : View.GONE);
        binding.cbPhotoDetailsList.setChecked(photoDetailsChild.isCheck());
        // TextUtils.equals accepts null, so an item with no type hides the badge instead of
        // throwing.
        binding.ivVideoDetailsList.setVisibility(TextUtils.equals("video", photoDetailsChild.getType()) ? View.VISIBLE : View.GONE);
        // Runs any pending data-binding expressions for the cell at once, rather than on the next
        // frame.
        binding.executePendingBindings();
    }
}
