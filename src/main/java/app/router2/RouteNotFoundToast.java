/*
 * Shows a long toast with the path and group of a postcard that matched no route, using the
 * injector's static context.
 */
package app.router2;

import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;

import app.utils.AppUtils;

public class RouteNotFoundToast implements Runnable {
    public final Postcard postcard;

    @Override
    public void run() {
        // The 1 is Toast.LENGTH_LONG.
        Toast.makeText(RouterInjector.context, AppUtils.newStringBuilder("There's no route matched!\n Path = [").append(this.postcard.getPath()).append("]\n Group = [").append(this.postcard.getGroup()).append("]").toString(), 1).show();
    }

    /**
     * The injector argument is not kept.
     */
    public RouteNotFoundToast(RouterInjector injector, Postcard postcard) {
        this.postcard = postcard;
    }
}
