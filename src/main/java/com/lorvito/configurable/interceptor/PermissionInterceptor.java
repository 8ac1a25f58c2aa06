/*
 * Gates functions that declare runtime permissions. When requestPermission is set, it asks for
 * them through RxPermissions and returns true at once. It continues the chain later only if every
 * permission is granted; otherwise it toasts the rationale or reject text. Functions without a
 * permission list pass straight on.
 */
package com.lorvito.configurable.interceptor;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import app.util.CommonUtils;

import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionInterceptor implements Interceptor {

    private void requestPermission(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        // Only a FragmentActivity can host the RxPermissions request. With any other context no
        // request is made, and since doInterceptor has already returned true, the chain simply
        // ends.
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            new RxPermissions(fragmentActivity)
                    .requestEachCombined(data.getRequestPermission())
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // The chain resumes asynchronously here; its boolean result is
                                // ignored because doInterceptor has already returned.
                                actionInvocation.onNext(context, data);
                            } else {
                                if (permission.shouldShowRequestPermissionRationale) {
                                    CommonUtils.showToast(fragmentActivity, data.getRationale());
                                } else {
                                    CommonUtils.showToast(fragmentActivity, data.getReject());
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        if (data.getRequestPermission() != null) {
            requestPermission(actionInvocation, context, data);
            return true;
        }
        return actionInvocation.onNext(context, data);
    }
}
