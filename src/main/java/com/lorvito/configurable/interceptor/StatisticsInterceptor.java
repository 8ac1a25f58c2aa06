package com.lorvito.configurable.interceptor;

import android.content.Context;

import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;
import com.lorvito.statistics.core.StatisticsApi;

/**
 * Records the tapped function (its title as the page, the screen it was tapped on as the source
 * page, and its params) with the statistics service, then always continues the chain.
 */
public class StatisticsInterceptor implements Interceptor {
    @Override
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        StatisticsApi.getsInstance().track(data.getHeadline(), context.getClass().getSimpleName(), data.getParams());
        return actionInvocation.onNext(context, data);
    }
}
