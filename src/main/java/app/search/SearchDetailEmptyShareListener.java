package app.search;

import com.lorvito.search.view.SearchDetailActivity;
import com.lorvito.thirdloginshare.Platform;

import share.ShareCallback;

/**
 * Share results are ignored: completion and cancellation both do nothing here.
 */
public class SearchDetailEmptyShareListener implements ShareCallback {

    public SearchDetailEmptyShareListener(SearchDetailActivity activity) {
    }

    @Override
    public void onComplete(Platform platform) {

    }

    @Override
    public void onCancel() {

    }
}
