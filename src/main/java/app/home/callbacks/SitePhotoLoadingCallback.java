/*
 * Property callback on the site photo screen. When allFlag becomes true, it starts
 * activity.downloadFile and then sets allFlag back to false, so the next true value triggers
 * another download.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

public class SitePhotoLoadingCallback extends Observable.OnPropertyChangedCallback {

    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoLoadingCallback(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (SitePhotoClassifyDetailsActivity.getViewModelForDialog(activity).allFlag.get()) {
            activity.downloadFile();
            activity.viewModel.allFlag.set(false);
        }
    }
}
