/*
 * Shows a web page in a WebView under a titled bar, with the URL, title and night-mode flag filled
 * in from intent extras. onCreate binds the views, may add a token to the URL, sets the title,
 * registers a retry listener and then loads the page. loadPage has two paths. It loads the URL
 * straight into the WebView, or, when the flag is set and the system is in night mode, it fetches
 * the HTML on an IO thread and hands the result to a loader and an error handler on the main
 * thread. onDestroy removes the retry listener.
 */
package com.lorvito.library.view;

import android.content.res.Configuration;
import android.databinding.Observable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.databinding.WebViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.SimpleWebViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import app.cloud.request.NextCloudRepository;
import app.net.UserSettings;
import app.ui.SimpleWebviewErrorHandler;
import app.ui.SimpleWebviewLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * web-activity
 *
 */
@Route(path = "/library/simple_webview")
public class SimpleWebviewActivity extends BaseWebviewActivity {

    /**
     * Both start false. Nothing in this class sets them true; loadPage clears needReload on the
     * direct-load path.
     */
    public boolean appendToken = false;
    public boolean needReload = false;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "url")
    public String url;
    /**
     * 是否需要夜间模式，默认不需要
     */
    @Autowired(name = "used_night_mode")
    public boolean usedNightMode;
    /**
     * Despite its name, this listener reacts to the view model's retry flag. It is created once so
     * that onDestroy can remove the same instance.
     */
    public Observable.OnPropertyChangedCallback nightModeCallback;

    @Override
    public int getBindingVariable() {
        return 110;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_webview;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (SimpleWebViewModel) getViewModelByProviders(SimpleWebViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject the @Autowired fields
        ARouter.getInstance().inject(this);
        // The WebView and fullscreen container must be assigned before configureWebView and
        // loadPage, which use them.
        webView = ((WebViewBinding) binding).webView;
        fullscreenContainer = ((WebViewBinding) binding).customViewContainer;
        // A URL such as "page" becomes "page?token=T", and "page?x=1" becomes "page&token=T". The
        // token is skipped if "token" appears anywhere in the URL.
        if (!TextUtils.isEmpty(url) && appendToken) {
            if (!url.contains("token")) {
                StringBuilder sb = new StringBuilder();
                if (!url.contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append("token=").append(UserSettings.getInstance().getToken2());
                url = url + sb.toString();
            }
        }
        configureWebView();
        if (!TextUtils.isEmpty(title)) {
            ((WebViewBinding) binding).titleBar.setTitleTxt(title);
        }
        if (nightModeCallback == null) {
            nightModeCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable observable, int i) {
                    // Only a change to true triggers a reload. loadPage sets the flag back to
                    // false first, and that change fires this listener again but is ignored.
                    if (((SimpleWebViewModel) viewModel).isRetryClicked.get()) {
                        loadPage();
                    }
                }
            };
            ((SimpleWebViewModel) viewModel).isRetryClicked.addOnPropertyChangedCallback(nightModeCallback);
        }
        loadPage();
    }

    /**
     * Does nothing when the URL is null or empty.
     */
    public final void loadPage() {
        if (!TextUtils.isEmpty(url)) {
            ((SimpleWebViewModel) viewModel).isRetryClicked.set(false);
            // Both the caller's opt-in flag and the current system night mode are needed to take
            // the fetch path; otherwise the WebView loads the URL itself.
            if (usedNightMode && isNightMode()) {
                ((SimpleWebViewModel) viewModel).showLoading();
                SimpleWebViewModel model = (SimpleWebViewModel) viewModel;
                if (model.webDelegate == null) {
                    model.webDelegate = new NextCloudRepository();
                }
                // The fetch runs on an IO thread, and its result or error is delivered on the main
                // thread to the loader or the error handler.
                model.webDelegate.fetchString(url).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SimpleWebviewLoader(this), new SimpleWebviewErrorHandler(this));
            } else {
                needReload = false;
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Swaps the black-on-white html rule for light text on a dark background. Text without that
     * exact rule, and null or empty text, is returned unchanged.
     */
    public static String adjustNightModeHtml(SimpleWebviewActivity webviewActivity, String data) {
        if (!TextUtils.isEmpty(data) && data.contains("html{color:#000;background:#FFF}")) {
            return data.replace("html{color:#000;background:#FFF}", "html{color:#DDD;background:#202124}");
        }
        return data;
    }

    public static void callLoadPage(SimpleWebviewActivity activity) {
        activity.loadPage();
    }

    /**
     * Masks uiMode so that only the night bits are compared, ignoring the UI type bits.
     */
    public final boolean isNightMode() {
        return (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener so the view model no longer holds this activity after it is
        // destroyed.
        if (nightModeCallback != null) {
            ((SimpleWebViewModel) viewModel).isRetryClicked.removeOnPropertyChangedCallback(nightModeCallback);
        }
    }
}
