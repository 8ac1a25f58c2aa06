/*
 * Fills an album group row from an AlbumGroup. The type name goes into albumClassifyType and the
 * more text into albumClassifyMoreSite, each passed through CommonUtils.nullToEmpty first.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.AlbumGroup;

import com.lorvito.home.databinding.ItemAlbumGroupBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * View holder for R.layout.item_album_group. Its binding must be an ItemAlbumGroupBinding,
 * because bind casts it twice.
 */
public class AlbumGroupAdapter extends DataBindingViewHolder {

    public AlbumGroupAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_album_group, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // item must be an AlbumGroup, otherwise the cast throws ClassCastException.
        AlbumGroup albumChild = (AlbumGroup) item;

        ((ItemAlbumGroupBinding) binding).albumClassifyType.setText(CommonUtils.nullToEmpty(albumChild.getTypeName()));
        ((ItemAlbumGroupBinding) binding).albumClassifyMoreSite.setText(CommonUtils.nullToEmpty(albumChild.getMore()));
    }

}
