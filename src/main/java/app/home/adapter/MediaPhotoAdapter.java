/*
 * Shows a MediaChild as a single image: ImageLoader loads the value from getPhotoThumb into the
 * SimpleDraweeBinding's imageView, and no text is bound.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.MediaChild;

import app.databinding2.SimpleDraweeBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;

public class MediaPhotoAdapter extends DataBindingViewHolder {

    public MediaPhotoAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_home_media_photo, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        MediaChild mediaChild = (MediaChild) item;

        // Uses getPhotoThumb rather than getUrl, unlike MediaOtherAdapter and MediaVideoAdapter;
        // item must be a MediaChild.
        ImageLoader.getInstance().display(((SimpleDraweeBinding) binding).imageView, mediaChild.getPhotoThumb());
    }

}
