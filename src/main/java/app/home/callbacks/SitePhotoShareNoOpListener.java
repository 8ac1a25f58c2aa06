package app.home.callbacks;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.thirdloginshare.Platform;

import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Every share outcome is ignored. The activity argument is accepted but not kept.
 */
public class SitePhotoShareNoOpListener implements ShareListener {
    public SitePhotoShareNoOpListener(SitePhotoClassifyDetailsActivity ignoredActivity) {}

    @Override
    public void onShareStart(Platform platform) {
    }

    @Override
    public void onShareSuccess(Platform platform) {
    }

    @Override
    public void onShareFailure() {
    }
}
