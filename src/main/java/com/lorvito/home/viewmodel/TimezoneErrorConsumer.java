/*
 * Error callback paired with TimezoneConsumer. Its accept override does not call
 * NetworkErrorHandler's handling, so timezone failures lead to no further action.
 */
package com.lorvito.home.viewmodel;

import app.cloud.request.NetworkErrorHandler;

public class TimezoneErrorConsumer extends NetworkErrorHandler {

    public TimezoneErrorConsumer(HomeViewModel homeViewModel) {
        super();
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }

}
