/*
 * Shows one person in an album list. ImageLoader's shared instance loads the AlbumChild's photo
 * URL into the avatar, and the photo name, after CommonUtils.nullToEmpty, goes into nameText.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.AlbumChild;

import app.databinding2.PhotoTextItemBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class AlbumPersonAdapter extends DataBindingViewHolder {

    public AlbumPersonAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_home_album_person, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // The binding is cast to PhotoTextItemBinding, so R.layout.item_home_album_person must
        // produce that binding type, and item must be an AlbumChild.
        AlbumChild albumPerson = (AlbumChild) item;

        ImageLoader.getInstance().display(((PhotoTextItemBinding) binding).avatar, albumPerson.getPhotoUrl());

        ((PhotoTextItemBinding) binding).nameText.setText(CommonUtils.nullToEmpty(albumPerson.getPhotoName()));
    }

}
