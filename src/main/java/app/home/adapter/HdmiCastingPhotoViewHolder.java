/*
 * Binds a casting photo tile that shows only the item's thumbnail. It builds on the non-expandable
 * base holder, so it works with a plain RecyclerView adapter and keeps no Context.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding2.ImageOnlyBinding;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingNonExpandableViewHolder;

import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;

public class HdmiCastingPhotoViewHolder extends DataBindingNonExpandableViewHolder {

    public HdmiCastingPhotoViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(inflater, R.layout.item_home_hdmi_casting_photo, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Items for this view type must be PhotoDetailsChild, or this cast throws.
        PhotoDetailsChild photoDetailsChild = (PhotoDetailsChild) item;
        ImageLoader.getInstance().display(((ImageOnlyBinding) binding).imageView, photoDetailsChild.getPhotoThumb());
    }
}
