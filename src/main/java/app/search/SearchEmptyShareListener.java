package app.search;

import com.lorvito.search.view.SearchActivity;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Share results are ignored: start, success and failure all do nothing.
 */
public class SearchEmptyShareListener implements ShareListener {

    public SearchEmptyShareListener(SearchActivity activity) {
    }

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
