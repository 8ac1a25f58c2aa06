/*
 * Base binding that exposes the four views of a web page screen as public final fields: a title
 * bar, a progress bar, a web view and a frame that holds full-screen content. The subclass fills
 * them once through the constructor, and no variables are declared.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Generated form: the views of layout/activity_simple_webview.xml. Title bar, load progress, web view and the full-screen video container of SimpleWebviewActivity.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final com.lorvito.library.widget.TitleBar titleBar;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.webkit.WebView webView;

    @NonNull
    public final android.widget.FrameLayout customViewContainer;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the views in
     * the order the subclass casts them.
     */
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvito.library.widget.TitleBar titleBar, android.widget.ProgressBar progressBar, android.webkit.WebView webView, android.widget.FrameLayout customViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
        this.customViewContainer = customViewContainer;
    }
}
