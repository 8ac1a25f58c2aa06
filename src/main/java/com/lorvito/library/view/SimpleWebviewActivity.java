package com.lorvito.library.view;

import android.content.res.Configuration;
import android.databinding.Observable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import databinding.SimpleWebviewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.R;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.viewmodel.SimpleWebViewModel;

import webclient.ChromeClientImpl;
import webclient.ErrorConsumer;
import webclient.SuccessConsumer;
import webclient.WebViewClientImpl;

import app.network.CloudDeviceCache;
import app.network.HttpClientManager;

import app.network2.NextCloudApi;
import app.network2.RequestScheduler;

/**
 * web-activity
 *
 */
@Route(path = "/library/simple_webview")
public class SimpleWebviewActivity extends BaseWebviewActivity {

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
        x.a_2.a();
        x.d_2.a(this);
        webView = ((SimpleWebviewBinding) mBinding).webView;
        customViewContainer = ((SimpleWebviewBinding) mBinding).customViewContainer;
        if (!TextUtils.isEmpty(url) && appendToken) {
            if (!url.contains("token")) {
                StringBuilder sb = new StringBuilder();
                if (!url.contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append("token=").append(CloudDeviceCache.getInstance().getToken());
                url = url + sb.toString();
            }
        }
        if (webView != null) {
            webView.setScrollbarFadingEnabled(true);
            webView.setDownloadListener(new WebViewDownloadListener());
            WebSettings settings = webView.getSettings();
            /**
             * 可以支持缩放的话，需要设置：setBuiltInZoomControls
             * 设置出现缩放工具 是否可缩放
             */
            settings.setBuiltInZoomControls(false);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(false);
            settings.setSupportZoom(false);
            try {
                settings.setJavaScriptEnabled(true);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            settings.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                settings.setBlockNetworkImage(false);
            } else {
                settings.setBlockNetworkImage(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (clearCacheOnDestroy) {
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setDatabaseEnabled(true);
                settings.setAppCacheEnabled(true);
                settings.setAppCacheMaxSize(10 * 1024 * 1024);
            } else {
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            webView.setWebChromeClient(new ChromeClientImpl(this));
            webView.setWebViewClient(new WebViewClientImpl(this, settings));
            webView.setSaveEnabled(false);
        }
        if (!TextUtils.isEmpty(title)) {
            ((SimpleWebviewBinding) mBinding).titleBar.setTitleTxt(title);
        }
        if (nightModeCallback == null) {
            nightModeCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(android.databinding.Observable observable, int i) {
                    if (((SimpleWebViewModel) mViewModel).isNeedReload.get()) {
                        loadPage();
                    }
                }
            };
            ((SimpleWebViewModel) mViewModel).isNeedReload.addOnPropertyChangedCallback(nightModeCallback);
        }
        loadPage();
    }

    public final void loadPage() {
        if (!TextUtils.isEmpty(url)) {
            ((SimpleWebViewModel) mViewModel).isNeedReload.set(false);
            if (usedNightMode && isNightMode()) {
                ((SimpleWebViewModel) mViewModel).showLoading();
                SimpleWebViewModel viewModel = (SimpleWebViewModel) mViewModel;
                if (viewModel.request == null) {
                    viewModel.request = new RequestScheduler();
                }
                RequestScheduler request = viewModel.request;
                if (request.api == null) {
                    request.api = HttpClientManager.getInstance().retrofit.create(NextCloudApi.class);
                }
                request.api.getPageString(url).subscribeOn(n9.a_2.c).unsubscribeOn(n9.a_2.c).observeOn(w8.a_2.a())
                        .subscribe(new SuccessConsumer(this), new ErrorConsumer(this));
            } else {
                needReload = false;
                webView.loadUrl(url);
            }
        }
    }

    public static String adjustNightModeHtml(SimpleWebviewActivity webviewActivity, String data) {
        if (!TextUtils.isEmpty(data) && data.contains("html{color:#000;background:#FFF}")) {
            return data.replace("html{color:#000;background:#FFF}", "html{color:#DDD;background:#202124}");
        }
        return data;
    }

    public static void callLoadPage(SimpleWebviewActivity activity) {
        activity.loadPage();
    }

    public final boolean isNightMode() {
        return (getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nightModeCallback != null) {
            ((SimpleWebViewModel) mViewModel).isNeedReload.removeOnPropertyChangedCallback(nightModeCallback);
        }
    }
}
