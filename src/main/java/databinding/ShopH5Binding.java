/*
 * Abstract binding base for the shop web page layout. It keeps the content frame, progress bar,
 * WebView, the included loading-layout binding and the bindable ShopH5ViewModel. ShopH5BindingImpl
 * supplies the views and passes the view model on to the included binding.
 */
package databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lorvito.main.viewmodel.ShopH5ViewModel;

import app.databinding.BgLoadingDialogBinding;

public abstract class ShopH5Binding extends ViewDataBinding {

    @Bindable
    public ShopH5ViewModel mViewModel;

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final BgLoadingDialogBinding includedLoading;
    @NonNull
    public final WebView webView;

    public ShopH5Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, ProgressBar progressBar, BgLoadingDialogBinding includedLoading, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.includedLoading = includedLoading;
        // Links the included loading binding to this one as its container. ShopH5BindingImpl then
        // rebinds it with executeBindingsOn and forwards invalidateAll and the lifecycle owner to
        // it.
        setContainedBinding(this.includedLoading);
        this.webView = webView;
    }
}
