/*
 * Hosts a WebView that a subclass supplies. configureWebView applies settings and installs clients
 * that forward progress, title, start, finish and error events to overridable hooks, hand tel:
 * links and downloads to ACTION_VIEW activities, and move HTML5 custom views into
 * fullscreenContainer in landscape fullscreen. exitFullscreen and the back key reverse that
 * fullscreen state. The lifecycle overrides pause, resume and tear down the WebView. A subclass
 * must assign webView, and optionally fullscreenContainer and cacheEnabled, before calling
 * configureWebView, because every step is skipped while webView is null.
 */
package com.lorvito.library.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import app.util.CommonUtils;

import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseViewModel;

/**
 * webview Activity封装基类
 */
public abstract class BaseWebviewActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends BaseFragmentActivity<VM, B> {

    /**
     * Assigned by the subclass; while it is null, configuration, fullscreen restore and lifecycle
     * handling are skipped, and onDestroy sets it back to null after destroying it.
     */
    public WebView webView;
    /**
     * Stored by onShowCustomView and told the view is hidden in exitFullscreen; nothing here
     * clears it afterwards.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Optional holder for the custom view; its visibility decides whether back leaves fullscreen
     * or closes the activity, and without it custom views are not shown here.
     */
    public FrameLayout fullscreenContainer;
    /**
     * Read in configureWebView to choose the cache mode and in onDestroy to decide whether the
     * cache is cleared, so it must be set before configuring.
     */
    public boolean cacheEnabled = false;
    /**
     * False from onPageStarted until onPageFinished; this class only writes it.
     */
    public boolean pageLoaded;

    @Override
    public void onBackPressed() {
        // Back leaves fullscreen first; otherwise it finishes the activity directly rather than
        // stepping back through WebView history.
        if (fullscreenContainer != null && fullscreenContainer.getVisibility() == View.VISIBLE) {
            exitFullscreen();
        } else {
            finish();
        }
    }

    /**
     * Undoes onShowCustomView in order: it notifies the page through the stored callback, empties
     * and hides the container, then forces portrait rather than the previous orientation, drops
     * the fullscreen and no-limits window flags and shows the WebView again. Each part is skipped
     * when its field is null.
     */
    public final void exitFullscreen() {
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }

        if (fullscreenContainer != null) {
            fullscreenContainer.setVisibility(View.GONE);
            fullscreenContainer.removeAllViews();
        }

        if (webView != null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty hooks for subclasses, called from the clients installed in configureWebView.
     */
    public void onPageProgress(WebView view, int progress) {

    }

    public void onPageLoadStart(WebView view, String url, Bitmap favicon) {

    }

    public void onPageLoaded(WebView view, String url) {

    }

    public void onPageLoadError(WebView view, int errorCode, String description, String failingUrl) {

    }

    public void onTitleReceived(WebView view, String title) {

    }

    /**
     * Consulted for every URL except tel: links; returning true stops the WebView from loading it,
     * and the default false lets everything load.
     */
    public boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    /**
     * Must run after webView is assigned; the client callbacks capture the settings object read
     * here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebView() {

        if (webView != null) {
            webView.setScrollbarFadingEnabled(true);
            webView.setDownloadListener(new IntentDownloadListener());

            WebSettings settings = webView.getSettings();
            settings.setBuiltInZoomControls(false);
            settings.setDomStorageEnabled(true);

            settings.setUseWideViewPort(false);

            settings.setSupportZoom(false);

            // A NullPointerException here is printed and configuration carries on with the
            // remaining settings.
            try {
                settings.setJavaScriptEnabled(true);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            settings.setAllowFileAccess(true);

            // Network images are blocked during loading on every API level except KitKat (19);
            // onPageFinished lifts the block, so on other versions images start loading only after
            // the first page finishes.
            boolean blockNetwork = Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT;
            settings.setBlockNetworkImage(blockNetwork);

            //不允许 http 和 https 混合
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            if (cacheEnabled) {
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setDatabaseEnabled(true);
                settings.setAppCacheEnabled(true);
                // 10485760 bytes is 10 MiB (10 × 1024 × 1024).
                settings.setAppCacheMaxSize(10485760L);
            } else {
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }

            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    return super.onConsoleMessage(consoleMessage);
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {

                    // While finishing, the window and views are left alone and super is skipped
                    // too.
                    if (isFinishing()) {
                        return;
                    }

                    // The WebView is hidden and the custom view shown in its place; the callback
                    // is kept so exitFullscreen can notify the page later.
                    if (webView != null && fullscreenContainer != null) {
                        customViewCallback = callback;//应该是点击返回按钮退出全屏操作的回调
                        //点击全屏播放
                        webView.setVisibility(View.GONE);
                        fullscreenContainer.setVisibility(View.VISIBLE);
                        fullscreenContainer.addView(view);
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                    super.onShowCustomView(view, callback);
                }

                @Override
                public void onHideCustomView() {

                    // Skipped while finishing; otherwise the shared exitFullscreen path restores
                    // the window before super runs.
                    if (isFinishing()) {
                        return;
                    }

                    exitFullscreen();
                    super.onHideCustomView();
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress still reaches super but is not forwarded to the hook once the
                    // activity is finishing.
                    if (!isFinishing()) {
                        onPageProgress(view, newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (!isFinishing()) {
                        onTitleReceived(view, title);
                        super.onReceivedTitle(view, title);
                    }
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Set before the hook so onPageLoaded already sees true.
                    pageLoaded = true;
                    onPageLoaded(view, url);

                    // Load the blocked network images once the page has finished
                    if (settings.getBlockNetworkImage()) {
                        CommonUtils.isWifiAvailable(BaseApplication.instance);
                        settings.setBlockNetworkImage(false);
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // The error hook is skipped while finishing; otherwise loading is stopped
                    // first, so the hook sees a WebView that is no longer loading.
                    super.onReceivedError(view, errorCode, description, failingUrl);

                    if (isFinishing()) {
                        return;
                    }

                    webView.stopLoading();
                    onPageLoadError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    pageLoaded = false;
                    onPageLoadStart(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // tel: links go to whatever activity handles ACTION_VIEW and are always
                    // consumed, even when no such activity exists, so the WebView never tries to
                    // load them.
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }

                    return shouldOverrideUrl(view, url);
                }
            });

            // The WebView's state is not saved with the view hierarchy, so it is not restored when
            // the activity is recreated.
            webView.setSaveEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop loading and disable JavaScript, detach by clearing every child of
        // the parent, clear the cache only when caching is off, clear history, drop both clients,
        // then destroy and null the field. Any exception is printed and super.onDestroy still
        // runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                ViewGroup parent = (ViewGroup)webView.getParent();
                if(parent!=null){
                    parent.removeAllViews();
                }
                webView.removeAllViews();
                if (!cacheEnabled) {
                    webView.clearCache(true);
                }
                webView.clearHistory();
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.setVisibility(View.GONE);
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses JavaScript timers and the WebView when the activity leaves the foreground;
        // onResume reverses both, and reflection failures are only printed.
        super.onPause();
        if (webView != null) {//WebView的暂停与恢复
            webView.pauseTimers();//pauseTimers(), resumeTimers()可以作用于所有的WebView对象
            webView.onPause();
            try {
                Method method = webView.getClass().getMethod("onPause");
                method.invoke(webView, (Object[]) null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {//WebView的暂停与恢复  
            webView.resumeTimers();
            webView.onResume();
            try {
                Method method = webView.getClass().getMethod("onResume");
                method.invoke(webView, (Object[]) null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends each download URL to an activity that handles ACTION_VIEW instead of downloading in
     * the app; the other arguments are ignored, null URLs are dropped and a missing handler is
     * only printed.
     */
    public class IntentDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {

            if (url == null) {
                return;
            }

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
