/*
 * Carries a pending navigation through the interceptor chain by holding the context, request code,
 * callback and postcard captured when navigation began. When the interceptors finish, onContinue
 * resumes the navigation through the injector with the stored arguments. onInterrupt instead
 * reports the interruption to the callback, if there is one, and logs the reason.
 */
package app.router2;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import app.utils.AppUtils;

public class NavigationContinuation implements InterceptorCallback {
    public final Context context;
    public final NavigationCallback callback;
    public final RouterInjector navigator;
    public final Postcard postcard;
    public final int requestCode;

    public NavigationContinuation(RouterInjector injector, Context context, int requestCode, NavigationCallback navigationCallback, Postcard postcard) {
        this.navigator = injector;
        this.context = context;
        this.requestCode = requestCode;
        this.callback = navigationCallback;
        this.postcard = postcard;
    }

    @Override
    public void onContinue(Postcard postcard) {
        // The postcard passed in is used rather than the stored one, so changes made by
        // interceptors carry into the navigation.
        this.navigator.navigate(this.context, postcard, this.requestCode, this.callback);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        NavigationCallback navigationCallback = this.callback;
        if (navigationCallback != null) {
            // The stored postcard is reported, not any copy an interceptor produced.
            navigationCallback.onInterrupt(this.postcard);
        }
        // The exception must not be null, since its message is read.
        RouterInjector.logger.info("ARouter::", AppUtils.newStringBuilder("Navigation failed, termination by interceptor : ").append(exception.getMessage()).toString());
    }
}
