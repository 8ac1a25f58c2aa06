/*
 * Binds one casting choice cell. It loads the photo thumbnail, shows the overlay image only for
 * videos and passes the item to the layout's data binding, so expressions in the layout fill in
 * the rest.
 */
package app.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding2.PhotoDetailsBinding2;
import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;

import com.lorvito.home.BR;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;

public class HdmiCastingListViewHolder extends DataBindingViewHolder {

    public HdmiCastingListViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_hdmi_choose_casting_list, parent);
    }

    /**
     * The executePendingBindings call at the end applies the new variable at once instead of on
     * the next frame, so a reused cell does not briefly show the previous item.
     */
    @Override
    public void bindData(Object item, int position) {
        PhotoDetailsChild photoDetailsChild = (PhotoDetailsChild) item;
        // The overlay is visible only when the type equals "video" exactly; TextUtils.equals
        // treats a null type as not a video.
        ImageLoader.getInstance().display(((PhotoDetailsBinding2) binding).photoView, photoDetailsChild.getPhotoThumb());
        ((PhotoDetailsBinding2) binding).overlayImage.setVisibility(TextUtils.equals("video", photoDetailsChild.getType()) ? View.VISIBLE : View.GONE);
        // hand the child to the layout's data binding variable
        ((PhotoDetailsBinding2) binding).setVariable(BR.item, photoDetailsChild);
        ((PhotoDetailsBinding2) binding).executePendingBindings();
    }
}
