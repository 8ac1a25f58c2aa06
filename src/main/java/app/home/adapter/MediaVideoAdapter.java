/*
 * Fills an item_home_media_video row. The MediaChild's URL is loaded into the avatar image through
 * ImageLoader, and its name, after CommonUtils.nullToEmpty, goes into titleText.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.MediaChild;

import app.databinding2.AvatarTextItemBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class MediaVideoAdapter extends DataBindingViewHolder {

    public MediaVideoAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_home_media_video, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // item must be a MediaChild and the layout must yield an AvatarTextItemBinding, else the
        // casts throw.
        MediaChild mediaChild = (MediaChild) item;

        ImageLoader.getInstance().display(((AvatarTextItemBinding) binding).avatar, mediaChild.getUrl());
        ((AvatarTextItemBinding) binding).titleText.setText(CommonUtils.nullToEmpty(mediaChild.getName()));
    }

}
