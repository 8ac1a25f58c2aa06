/*
 * Holds the views of a page that shows a cover with its directory list: search input, title bar,
 * progress bar, cover image, texts and a recycler view, plus a bindable viewModel field. The
 * constructor passes the three framework arguments to ViewDataBinding, then copies view parameters
 * into fields. Several fields are named differently from the parameters that fill them, so the
 * parameter position, not the name, decides which view lands in which field.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.home.viewmodel.BlueRayCoverDirsViewModel;
import com.lorvito.library.widget.EditTxtWithDelete;
import com.lorvito.library.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BlueRayCoverDirsBindingBase extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EditTxtWithDelete searchInput;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SimpleDraweeView coverView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView dirRecyclerView;
    @Bindable
    public BlueRayCoverDirsViewModel viewModel;

    public BlueRayCoverDirsBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount

            , TextView emptyText
            , ProgressBar pbDirLoading
            , TextView textView1
            , TextView textView
            , ConstraintLayout bgBlueRayCover

            , ImageView backIcon
            , SimpleDraweeView coverImage
            , TextView nameText
            , RecyclerView recyclerView

            , EditTxtWithDelete searchEditText
            , TitleBar titleBar
            , Button retryButton
            , TextView textView8
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        // The retryButton parameter becomes addButton, and textView8 becomes footerText.
        this.addButton = retryButton;
        this.emptyText = emptyText;
        this.searchInput = searchEditText;
        this.footerText = textView8;
        this.titleBar = titleBar;

        // pbDirLoading fills progressBar, nameText fills titleText and bgBlueRayCover fills
        // contentLayout.
        this.progressBar = pbDirLoading;
        this.titleText = nameText;
        this.contentLayout = bgBlueRayCover;

        this.coverView = coverImage;
        // subtitleText is taken from the parameter named textView.
        this.subtitleText = textView;
        this.dirRecyclerView = recyclerView;

    }
}
