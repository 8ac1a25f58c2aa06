/*
 * Redraws the collect button on the photo detail screen whenever the watched property changes. It
 * reads the view model's favorite flag and sets the button's top icon and its label to match.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.databinding.ActivityFilesharePhotoDetailBinding;

import android.databinding.Observable;


import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailCollectCallback extends Observable.OnPropertyChangedCallback {
    public final PhotoDetailActivity activity;

    public PhotoDetailCollectCallback(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Icon and text come from the same favorite value. True gives the collected icon with the
     * cancel-collect text; false gives the normal icon with the collect text. Only the top
     * drawable slot is set, and the other three get 0, meaning no drawable.
     */
    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ((ActivityFilesharePhotoDetailBinding) activity.binding).bottomWindowCollect.setCompoundDrawablesWithIntrinsicBounds(0, ((PhotoDetailViewModel) activity.viewModel).favorite.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);
        ((ActivityFilesharePhotoDetailBinding) activity.binding).bottomWindowCollect.setText(((PhotoDetailViewModel) activity.viewModel).favorite.get() ? R.string.share_file_bottom_window_cancel_collect : R.string.share_file_bottom_window_collect);
    }
}
