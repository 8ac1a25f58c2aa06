/*
 * Adds web view handling to the dialog activity. The WebView held in webView is paused, resumed
 * and torn down along with the activity. A custom view held in customViewContainer can be hidden
 * again, which restores the normal window. Back first closes a visible custom view and otherwise
 * finishes; it never steps back through web history. ExternalDownloadListener hands downloads to
 * other apps.
 */
package com.lorvito.library.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.ui.ActivityWebChromeClient;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;

public abstract class BaseDialogAndWebviewActivity<VM extends BgLoadingSureCancelDialogViewModel, B extends ViewDataBinding>
        extends BaseDialogActivity<VM, B> {

    /**
     * onBackPressed treats this container being VISIBLE as a custom view being shown.
     */
    public FrameLayout customViewContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public WebView webView;

    /**
     * When true, onDestroy keeps the web view's cache instead of clearing it.
     */
    public boolean keepCache = false;

    public boolean fullscreenFlag;

    /**
     * The chrome callback is told first and the container is emptied. Then orientation is forced
     * to portrait, the fullscreen and no-limits window flags are cleared, and the web view is
     * shown again. The window steps run only when webView is non-null.
     */
    public final void hideCustomView() {
        if (this.customViewCallback != null) {
            this.customViewCallback.onCustomViewHidden();
        }

        if (this.customViewContainer != null) {
            this.customViewContainer.setVisibility(View.GONE);
            this.customViewContainer.removeAllViews();
        }
        if (this.webView != null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            this.getWindow().setAttributes(attributes);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            this.webView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onBackPressed() {
        if (this.customViewContainer != null && this.customViewContainer.getVisibility() == View.VISIBLE) {
            hideCustomView();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (this.webView != null) {
                this.webView.stopLoading();
                this.webView.getSettings().setJavaScriptEnabled(false);
                // removeAllViews on the parent detaches every sibling as well as the web view; the
                // web view must be out of the view hierarchy before destroy.
                ViewGroup parent = (ViewGroup) this.webView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                this.webView.removeAllViews();
                if (!this.keepCache) {
                    this.webView.clearCache(true);
                }
                this.webView.clearHistory();
                // Clearing both clients keeps callbacks from reaching this activity during and
                // after destroy.
                this.webView.setWebChromeClient((WebChromeClient) null);
                this.webView.setWebViewClient((WebViewClient) null);
                this.webView.setVisibility(View.GONE);
                this.webView.destroy();
                this.webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even if teardown threw, because that failure was only printed, so the parent's
        // dialog cleanup still happens.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webView != null) {
            // pauseTimers is process-wide: it pauses timers for every WebView in the app until
            // resumeTimers runs in onResume.
            this.webView.pauseTimers();
            this.webView.onPause();
            try {
                this.webView.getClass().getMethod("onPause").invoke(this.webView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.resumeTimers();
            this.webView.onResume();
            try {
                this.webView.getClass().getMethod("onResume").invoke(this.webView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The constructor argument is ignored. Downloads open through ACTION_VIEW, and with no
     * matching activity the ActivityNotFoundException is caught and printed, and nothing opens.
     */
    public class ExternalDownloadListener implements DownloadListener {
        public ExternalDownloadListener(ActivityWebChromeClient chromeClient) {
        }

        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (url == null) {
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                BaseDialogAndWebviewActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
