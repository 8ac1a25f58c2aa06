/*
 * Abstract data-binding base for a share-details screen. The screen has a link row, an info block
 * with a cover image, a refreshable file list, an empty text and a bottom bar. The bottom bar has
 * action, download and cancel texts plus time and expiry texts. A subclass passes sixteen views
 * in, and the constructor stores fourteen of them, all except the link icon and the divider. The
 * share response and its view model are bindable variables set from outside.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.library.widget.TitleBar;
import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ShareDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout linkLayout;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The share detail data is bindable separately from the view model, so it can be set without
     * replacing the view model.
     */
    @Bindable
    public GetShareDetailResp shareDetail;
    @Bindable
    public ShareDetailsViewModel viewModel;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView expireText;

    public ShareDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout linkLayout
            , TextView linkText
            , ConstraintLayout infoLayout
            , ImageView linkIcon
            , SimpleDraweeView coverImage
            , RecyclerView fileList
            , SmartRefreshLayout refreshLayout
            , TextView emptyText
            , ConstraintLayout bottomLayout
            , TitleBar titleBar
            , View dividerLine
            , TextView actionText
            , TextView downloadText
            , TextView cancelText
            , TextView timeText
            , TextView expireText) {
        // Sixteen views come in, but only fourteen are assigned. A subclass must keep this
        // parameter order, because several adjacent parameters share the type TextView or
        // ConstraintLayout, and the compiler would not catch a swap.
        super(_bindingComponent, _root, _localFieldCount);
        this.linkLayout = linkLayout;
        this.linkText = linkText;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
        this.fileList = fileList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.bottomLayout = bottomLayout;
        this.titleBar = titleBar;
        this.actionText = actionText;
        this.downloadText = downloadText;
        this.cancelText = cancelText;
        this.timeText = timeText;
        this.expireText = expireText;
    }
}
