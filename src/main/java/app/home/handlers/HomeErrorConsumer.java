/*
 * Error handler that passes netErrorShowRetry to NetworkErrorHandler; accept does nothing beyond
 * the base handling.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.HomeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class HomeErrorConsumer
        extends NetworkErrorHandler {

    public HomeErrorConsumer(HomeViewModel model, boolean netErrorShowRetry) {
        super(netErrorShowRetry);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);
    }

}
