/*
 * Holds the views of a layout built around a BlueRayStorageDeviceViewModel as public fields, and
 * declares setViewModel for a subclass to implement. The constructor receives the mapped views and
 * stores the ones listed as fields; the view model is kept in the bindable mViewModel field.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;
import com.lorvito.library.widget.CountDownButton;
import com.lorvito.library.widget.LoadingProgressView;

/**
 * Base binding for the storage-device screen. It holds the bottom layout, status texts, web view, countdown
 * button, confirm and retry buttons, and the loading view.
 */
public abstract class BlueRayStorageDeviceBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView deviceText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CountDownButton countDownButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LoadingProgressView loadingView;

    @NonNull
    public final Button retryButton;
    /**
     * Holds the view model given to setViewModel; the subclass that implements setViewModel
     * assigns it.
     */
    @Bindable
    public BlueRayStorageDeviceViewModel mViewModel;

    /**
     * Parameters arrive in layout order, not field order: the first ConstraintLayout becomes
     * footerLayout, and the rootLayout parameter becomes rootLayout. Views with no matching field
     * are accepted but not kept.
     */
    public BlueRayStorageDeviceBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout layout, TextView hintText, TextView statusText, TextView timeText, WebView webView,
                                        ImageView imageView, TextView deviceText, TextView wifiName, ConstraintLayout rootLayout,
                                        CountDownButton countDownButton, TextView hintVideoText, TextView codeText,
                                        Button confirmButton, LoadingProgressView loadingView, Button retryButton, TextView configNetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = layout;
        this.hintText = hintText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.webView = webView;
        this.deviceText = deviceText;
        this.rootLayout = rootLayout;
        this.countDownButton = countDownButton;
        this.confirmButton = confirmButton;
        this.loadingView = loadingView;
        this.retryButton = retryButton;
    }

    /**
     * Implemented by the concrete binding, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BlueRayStorageDeviceViewModel viewModel);

}
