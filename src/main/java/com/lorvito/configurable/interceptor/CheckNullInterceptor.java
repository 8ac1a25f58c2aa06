/*
 * Ends the chain by returning true, with no action, when the function data or the context is null;
 * otherwise it passes both on unchanged.
 */
package com.lorvito.configurable.interceptor;

import android.content.Context;

import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;

public class CheckNullInterceptor implements Interceptor {
    @Override
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        if (data==null||context==null) return true;
        return actionInvocation.onNext(context, data);
    }
}
