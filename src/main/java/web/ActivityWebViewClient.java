package web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Page client of an activity's web view: network images, blocked while the page loads, are let
 * through once it has finished; "tel:" links open the dialer; loading stops on an error unless the
 * activity is finishing.
 */
public class ActivityWebViewClient extends WebViewClient {

    public final Activity activity;
    public final WebSettings webSettings;

    public ActivityWebViewClient(Activity activity, WebSettings webSettings) {
        this.activity = activity;
        this.webSettings = webSettings;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webSettings.getBlockNetworkImage()) {
            webSettings.setBlockNetworkImage(false);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (activity.isFinishing()) {
            return;
        }
        view.stopLoading();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
