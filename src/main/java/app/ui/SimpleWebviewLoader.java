/*
 * Rx consumer that puts the received string through adjustNightModeHtml and loads the result into
 * the activity's web view as UTF-8 HTML. One second later, on the main thread, it hands the
 * timer's tick to SimpleWebviewDismissHandler.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import com.lorvito.library.R;
import com.lorvito.library.view.SimpleWebviewActivity;
import com.lorvito.library.viewmodel.SimpleWebViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SimpleWebviewLoader implements Consumer<String> {

    public final SimpleWebviewActivity activity;

    public SimpleWebviewLoader(SimpleWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String url) throws Exception {
        // The base URL is the h5_base_url resource, so relative links in the content resolve
        // against it, and the last empty argument is the history URL. bindUntilEventDestroy ends
        // the timer subscription when the view model's destroy event comes first.
        activity.webView.loadDataWithBaseURL(activity.getString(R.string.h5_base_url),
                SimpleWebviewActivity.adjustNightModeHtml(activity, url), "text/html", "utf-8", "");

        // 一秒后关闭加载提示
        Observable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((SimpleWebViewModel) activity.viewModel).bindUntilEventDestroy())
                .subscribe(new SimpleWebviewDismissHandler(activity));
    }
}
