package app.search;

import com.lorvito.search.view.SearchActivity;
import com.lorvito.thirdloginshare.Platform;

import share.ShareCallback;

/**
 * Share results are ignored: completion and cancellation both do nothing.
 */
public class SearchEmptyShareListener implements ShareCallback {

    public SearchEmptyShareListener(SearchActivity activity) {
    }

    @Override
    public void onComplete(Platform platform) {

    }

    @Override
    public void onCancel() {

    }
}
