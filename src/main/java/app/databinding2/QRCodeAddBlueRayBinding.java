/*
 * Holds the views of a screen for adding a Blu-ray disc by QR code, together with its
 * QRCodeAddBlueRayViewModel variable. The screen has several ConstraintLayout sections (QR,
 * progress, content, result and bottom), status and hint texts, a QR image, a title bar and retry,
 * save, share and cancel buttons. A subclass locates all views in the inflated layout and passes
 * them to the constructor in a fixed order. The constructor keeps fifteen of them in final fields,
 * which the subclass's bindings read along with mViewModel.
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

import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;
import com.lorvito.library.widget.AutoAnimImageView;
import com.lorvito.library.widget.LoadingProgressView;
import com.lorvito.library.widget.TitleBar;

public abstract class QRCodeAddBlueRayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout qrLayout;
    @NonNull
    public final ConstraintLayout progressLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView hintText;
    @Bindable
    public QRCodeAddBlueRayViewModel mViewModel;

    /**
     * The parameters are positional: a subclass must pass the views in exactly this order, because
     * same-typed neighbours such as the TextViews or the ConstraintLayouts would otherwise be
     * stored in the wrong fields without any error.
     */
    public QRCodeAddBlueRayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout qrLayout
        , TextView banner1Text
        , LoadingProgressView connectProgress
        , ConstraintLayout progressLayout
        , TextView banner2Text
        , ConstraintLayout contentLayout
        , TextView tipText
        , TextView titleText
        , TextView statusText
        , ImageView scanImage
        , ImageView loadingImage
        , TextView stateText
        , LoadingProgressView loadingProgress
        , ConstraintLayout resultLayout
        , Button retryButton
        , TextView banner3Text
        , Button saveButton
        , AutoAnimImageView burningImage
        , TextView banner4Text
        , ImageView qrImage
        , ConstraintLayout bottomLayout
        , Button shareButton
        , TitleBar titleBar
        , Button cancelButton
        , TextView banner5Text
        , TextView hintText
        ) {
        // The count passed here must match the number of registration slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrLayout = qrLayout;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.tipText = tipText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.resultLayout = resultLayout;
        this.retryButton = retryButton;
        this.saveButton = saveButton;
        this.qrImage = qrImage;
        this.bottomLayout = bottomLayout;
        this.shareButton = shareButton;
        this.titleBar = titleBar;
        this.cancelButton = cancelButton;
        this.hintText = hintText;
    }
}
