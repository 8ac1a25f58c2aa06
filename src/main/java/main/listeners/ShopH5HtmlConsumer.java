/*
 * Loads the fetched HTML into the shop activity's WebView against the base URL from resources. It
 * then starts a one-second timer whose tick goes to ShopH5CloseConsumer, which dismisses the view
 * model's dialogs. The page is loaded whether or not the colour rule matches.
 */
package main.listeners;

import android.text.TextUtils;
import android.webkit.WebView;

import com.lorvito.library.R;
import com.lorvito.main.view.ShopH5Activity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShopH5HtmlConsumer implements io.reactivex.functions.Consumer {
    public final ShopH5Activity activity;

    public ShopH5HtmlConsumer(ShopH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        // Assumes the stream emits a String; a null or empty value skips the replacement.
        String html = (String) value;
        WebView webView = activity.webView;
        String url = activity.getString(R.string.h5_base_url);
        // Swap the page's light base colours for dark ones
        webView.loadDataWithBaseURL(
                url,
                !TextUtils.isEmpty(html) && html.contains("html{color:#000;background:#FFF}")
                        ? html.replace("html{color:#000;background:#FFF}", "html{color:#DDD;background:#202124}") : html,
                "text/html",
                "utf-8", "");
        // The timer runs on the io scheduler and delivers on the main thread, where the consumer
        // calls into the view model. The compose step binds it to the view model's destroy event.
        Observable.timer(1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.viewModel.bindUntilEventDestroy()).subscribe(new ShopH5CloseConsumer(activity));
    }
}
