/*
 * Holds the views of a QR code device-binding screen and the view model driving them. The views
 * are nested ConstraintLayouts for the content, step and hint sections, next, retry and cancel
 * buttons, and a title bar. The constructor hands the root to ViewDataBinding and stores each
 * named view in a final field.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.viewmodel.QRCodeBindDeviceViewModel;
import com.lorvito.library.widget.LoadingProgressView;
import com.lorvito.library.widget.TitleBar;

public abstract class QRCodeBindDeviceBinding extends ViewDataBinding {

    /**
     * rootLayout, contentLayout, stepLayout and hintLayout are all ConstraintLayout, so only their
     * names and constructor positions separate them.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout stepLayout;

    @NonNull
    public final TextView stepText;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ConstraintLayout hintLayout;

    @NonNull
    public final TextView hintText1;

    @NonNull
    public final TextView hintText2;

    @NonNull
    public final TextView hintText3;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final Button cancelButton;

    /**
     * A plain field write; assigning it does not by itself request a rebind.
     */
    @Bindable
    public QRCodeBindDeviceViewModel mViewModel;

    /**
     * The parameter list is positional and full of same-typed views; passing them out of order
     * compiles but binds fields to the wrong views.
     */
    public QRCodeBindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView textView1, TextView textView2, ImageView imageView1, ImageView imageView2, TextView textView3, LoadingProgressView loadingProgressView, ConstraintLayout stepLayout, TextView stepText, Button nextButton, ImageView imageView3, ConstraintLayout hintLayout, TextView hintText1, TextView hintText2, TextView hintText3, Button retryButton, TitleBar titleBar, Button cancelButton, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.stepLayout = stepLayout;
        this.stepText = stepText;
        this.nextButton = nextButton;
        this.hintLayout = hintLayout;
        this.hintText1 = hintText1;
        this.hintText2 = hintText2;
        this.hintText3 = hintText3;
        this.retryButton = retryButton;
        this.titleBar = titleBar;
        this.cancelButton = cancelButton;
    }

}
