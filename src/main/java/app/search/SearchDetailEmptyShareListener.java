package app.search;

import com.lorvito.search.view.SearchDetailActivity;
import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.listener.ShareListener;

/**
 * Share results are ignored: start, success and failure all do nothing here.
 */
public class SearchDetailEmptyShareListener implements ShareListener {

    public SearchDetailEmptyShareListener(SearchDetailActivity activity) {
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
