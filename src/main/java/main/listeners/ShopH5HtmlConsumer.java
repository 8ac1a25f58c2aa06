package main.listeners;

import android.text.TextUtils;
import android.webkit.WebView;

import com.lorvito.library.R;
import com.lorvito.main.view.ShopH5Activity;

import java.util.concurrent.TimeUnit;

import w8.k_2;
import y8.a_2;

/**
 * Loads the fetched shop HTML into the web view, then closes the loading UI after one second.
 */
public class ShopH5HtmlConsumer implements a9.g_2 {
    public final ShopH5Activity activity;

    public ShopH5HtmlConsumer(ShopH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object s) throws Exception {
        String html = (String) s;
        WebView webView = activity.webView;
        // Relative links in the loaded HTML resolve against this base URL.
        String url = activity.getString(R.string.h5_base_url);
        // Swap the page's light base colours for dark ones
        webView.loadDataWithBaseURL(
                url,
                !TextUtils.isEmpty(html) && html.contains("html{color:#000;background:#FFF}")
                        ? html.replace("html{color:#000;background:#FFF}", "html{color:#DDD;background:#202124}") : html,
                "text/html",
                "utf-8", "");
        // The one-second timer is tied to the view model's destroy event. ShopH5CloseConsumer acts
        // only on a tick value of 0.
        k_2.timer(1L, TimeUnit.SECONDS).subscribeOn(p9.a_2.c).unsubscribeOn(p9.a_2.c).observeOn(a_2.a())
                .compose(activity.viewModel.bindUntilEventDestroy()).subscribe(new ShopH5CloseConsumer(activity));
    }
}
