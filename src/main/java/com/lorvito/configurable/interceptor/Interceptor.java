/*
 * One link in a chain: it either stops and returns true, or returns the result of
 * actionInvocation.onNext.
 */
package com.lorvito.configurable.interceptor;

import android.content.Context;

import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;

public interface Interceptor {
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data);
}
