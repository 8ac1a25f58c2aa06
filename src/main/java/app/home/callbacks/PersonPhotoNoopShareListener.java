package app.home.callbacks;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.thirdloginshare.Platform;

import app.share.ShareCallback;

/**
 * Share callback that ignores both success and cancel. The activity argument is not stored.
 */
public class PersonPhotoNoopShareListener implements ShareCallback {
    public PersonPhotoNoopShareListener(PersonPhotoClassifyDetailsActivity activity) {}

    @Override
    public void onSuccess(Platform platform) {

    }

    @Override
    public void onCancel() {

    }
}
