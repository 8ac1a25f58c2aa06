package app.home.callbacks;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.thirdloginshare.Platform;

import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Share listener that ignores every share outcome. The activity argument is not stored.
 */
public class PersonPhotoNoopShareListener implements ShareListener {
    public PersonPhotoNoopShareListener(PersonPhotoClassifyDetailsActivity activity) {}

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
