/*
 * Fills an item_home_media_other row from a MediaChild. ImageLoader loads its URL into avatarView,
 * and its name, after CommonUtils.nullToEmpty, goes into nameText.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.MediaChild;

import app.databinding2.AvatarTextBindingBase;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class MediaOtherAdapter extends DataBindingViewHolder {

    public MediaOtherAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_home_media_other, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // The binding is cast to AvatarTextBindingBase, so the layout's binding must be that type
        // or extend it.
        MediaChild mediaChild = (MediaChild) item;

        ImageLoader.getInstance().display(((AvatarTextBindingBase)binding).avatarView, mediaChild.getUrl());
        ((AvatarTextBindingBase) binding).nameText.setText(CommonUtils.nullToEmpty(mediaChild.getName()));
    }

}
