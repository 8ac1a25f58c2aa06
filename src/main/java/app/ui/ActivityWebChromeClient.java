/*
 * A WebChromeClient that shows full-screen web content (custom views) in the activity's container
 * instead of the web view, switches the window to full screen and landscape, and leaves hiding to
 * the activity's hideCustomView. Each override first checks isFinishing, so no view or window work
 * touches an activity that is going away. The show path stores the callback and swaps visibility
 * on fields the activity owns, so the activity's hide path works on the same state.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lorvito.library.view.BaseDialogAndWebviewActivity;

public class ActivityWebChromeClient extends WebChromeClient {

    public final BaseDialogAndWebviewActivity activity;

    public ActivityWebChromeClient(BaseDialogAndWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (activity.isFinishing()) {
            return;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (activity.isFinishing()) {
            return;
        }

        super.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (activity.isFinishing()) {
            return;
        }

        WebView webView = activity.webView;
        // Both views must exist; otherwise nothing is swapped and only the superclass sees the
        // custom view.
        if (webView != null && activity.customViewContainer != null) {
            // Stored on the activity, which owns the later hide path through hideCustomView.
            activity.customViewCallback = callback;
            webView.setVisibility(View.GONE);
            activity.customViewContainer.setVisibility(View.VISIBLE);
            // The web view is hidden before the custom view is added, so only the full-screen
            // content stays visible.
            activity.customViewContainer.addView(view);
            // 全屏并切换为横屏显示
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        if (activity.isFinishing()) {
            return;
        }

        // Restoring the page and window is left to the activity.
        activity.hideCustomView();
        super.onHideCustomView();
    }
}
