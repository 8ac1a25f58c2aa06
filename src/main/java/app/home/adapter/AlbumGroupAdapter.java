package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.AlbumGroup;

import app.databinding2.AbstractAlbumClassifyBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * View holder for R.layout.item_album_group. Its binding must be an AbstractAlbumClassifyBinding,
 * because bind casts it twice.
 */
public class AlbumGroupAdapter extends DataBindingViewHolder {

    public AlbumGroupAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_album_group, parent);
    }

    @Override
    public void bind(Object item, int position) {
        // The item must be an AlbumGroup. Any other type throws ClassCastException.
        AlbumGroup albumChild = (AlbumGroup) item;

        ((AbstractAlbumClassifyBinding) binding).typeNameText.setText(CommonUtils.nullToEmpty(albumChild.getTypeName()));
        ((AbstractAlbumClassifyBinding) binding).moreText.setText(CommonUtils.nullToEmpty(albumChild.getMore()));
    }

}
