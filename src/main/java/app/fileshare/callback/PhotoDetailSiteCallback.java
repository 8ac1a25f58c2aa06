/*
 * Rebuilds the site row on the photo detail screen whenever the watched property changes. The wrap
 * layout is emptied first. Then, only if the view model's address is non-empty, one item view is
 * inflated, its title set to the address, and the item added, so at most one item remains after
 * each call.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.databinding.ActivityFilesharePhotoDetailBinding;

import android.databinding.Observable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailSiteCallback extends Observable.OnPropertyChangedCallback {
    public final PhotoDetailActivity activity;

    public PhotoDetailSiteCallback(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ((ActivityFilesharePhotoDetailBinding) activity.binding).autoWrapLayoutSite.removeAllViews();
        View inflate;
        TextView textView;
        // A null or empty address leaves the layout empty, which also removes an earlier address.
        if (!TextUtils.isEmpty(((PhotoDetailViewModel) activity.viewModel).address.get())) {
            // No parent is given, so the item is not attached while inflating; addView attaches
            // it.
            inflate = LayoutInflater.from(activity).inflate(R.layout.item_fileshare_site, null);
            textView = (TextView) inflate.findViewById(R.id.title_txt);
            textView.setText(((PhotoDetailViewModel) activity.viewModel).address.get());
            ((ActivityFilesharePhotoDetailBinding) activity.binding).autoWrapLayoutSite.addView(inflate);
        }
    }
}
