/*
 * Stops the chain when UserManager reports no logged-in user and opens the /user/login route
 * instead; a logged-in user passes straight on to the next link.
 */
package com.lorvito.configurable.interceptor;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import app.data.service.UserManager;

import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;

public class CheckLoginInterceptor implements Interceptor {
    @Override
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        if (!UserManager.getInstance().isLoggedIn()) {
            // NEW_TASK plus CLEAR_TASK wipe the current task, so back cannot return to the tapped
            // screen.
            ARouter.getInstance()
                    .build("/user/login")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(context);
            return true;
        }
        return actionInvocation.onNext(context, data);
    }
}
