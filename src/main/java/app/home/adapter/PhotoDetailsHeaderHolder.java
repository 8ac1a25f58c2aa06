/*
 * Binds the header row of a photo details list. It shows a thumbnail loaded through ImageLoader,
 * the photo name as subtitle, and a title giving the total file count as a plural string.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;

import app.databinding2.ThumbnailItemBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class PhotoDetailsHeaderHolder extends DataBindingViewHolder {

    public PhotoDetailsHeaderHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_person_photo_details_header, parent);
    }

    @Override
    public void bindData(Object object, int position) {
        PhotoDetailsChild photoDetailsChild = ((PhotoDetailsChild) object);
        ThumbnailItemBinding groupBinding = (ThumbnailItemBinding) binding;
        ImageLoader.getInstance().display(groupBinding.thumbnailView, photoDetailsChild.getPhotoThumb());
        ((ThumbnailItemBinding) binding).subtitleView.setText(CommonUtils.nullToEmpty(photoDetailsChild.getPhotoName()));

        // getQuantityString takes the count twice, once to pick the plural form and once as the
        // format argument; in an English locale a count of 1 picks the singular form, and 12 picks
        // the plural form with 12 filled in.
        groupBinding.titleView.setText(context.getResources().getQuantityString(R.plurals.home_share_details_file_total,
                photoDetailsChild.getHeaderPhotoNum(),
                photoDetailsChild.getHeaderPhotoNum()));
    }
}
