/*
 * Shows one album site tile. The AlbumChild's photo URL is loaded into imageView through
 * ImageLoader, and its photo name goes into titleMarquee after AppUtils.toPinyin and then
 * CommonUtils.nullToEmpty.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.AlbumChild;

import app.binding3.AppUtils;
import app.databinding2.MarqueeImageBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class AlbumSiteAdapter extends DataBindingViewHolder {

    public AlbumSiteAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_home_album_site, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // item must be an AlbumChild and the layout must yield a MarqueeImageBinding, or the casts
        // throw.
        AlbumChild albumSite = (AlbumChild) item;

        ImageLoader.getInstance().display(((MarqueeImageBinding) binding).imageView, albumSite.getPhotoUrl());

        ((MarqueeImageBinding) binding).titleMarquee.setText(CommonUtils.nullToEmpty(AppUtils.toPinyin(albumSite.getPhotoName())));
    }

}
