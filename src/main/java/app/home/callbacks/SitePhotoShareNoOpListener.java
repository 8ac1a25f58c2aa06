package app.home.callbacks;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.thirdloginshare.Platform;

import app.share.listener.ShareCallback;

/**
 * Both share outcomes are ignored. The activity argument is accepted but not kept.
 */
public class SitePhotoShareNoOpListener implements ShareCallback {
    public SitePhotoShareNoOpListener(SitePhotoClassifyDetailsActivity ignoredActivity) {}

    @Override
    public void onShare(Platform platform) {}

    @Override
    public void onCancel() {}
}
