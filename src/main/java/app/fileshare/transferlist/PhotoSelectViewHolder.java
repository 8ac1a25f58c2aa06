/*
 * Binds a PhotoChildBean to a photo cell: the image loader fills the thumbnail from the photo's
 * URI, and data binding fills the rest of the layout.
 */
package app.fileshare.transferlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;

import app.fileshare.databinding.PhotoItemBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;

public class PhotoSelectViewHolder extends DataBindingViewHolder<Object, PhotoItemBinding> {


    public PhotoSelectViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_fileshare_photo_select, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Items must be PhotoChildBean, or the cast throws.
        PhotoChildBean photoChildBean = (PhotoChildBean) item;
        ImageLoader.getInstance().display(binding.thumbnail, photoChildBean.getPhotoUri(), 120, 120, null);
        binding.setVariable(58, photoChildBean);
        // Runs the binding at once, so the cell matches the new bean before it is drawn.
        binding.executePendingBindings();
    }
}
