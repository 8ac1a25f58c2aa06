package com.lorvito.configurable.interceptor;

import android.content.Context;

import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;

/**
 * A pass-through: it does nothing itself and always continues the chain.
 */
public class StatisticsInterceptor implements Interceptor {
    @Override
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        return actionInvocation.onNext(context, data);
    }
}
