/*
 * Describes a single file-list row for Android data binding. It holds five views (a Fresco
 * thumbnail, an icon and three text views) and four @Bindable slots: the FilesResource being
 * shown, plus item-click, child-click and long-click handlers.
 */
package app.share.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FileItemBinding extends ViewDataBinding {

    @Bindable
    public FilesResource mItem;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mClickHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemClickHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mMoreClickHandler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;

    /**
     * The views arrive already looked up by the caller, and the constructor only stores them.
     * _localFieldCount goes to ViewDataBinding, which sizes its observer-registration slots from
     * it.
     */
    public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView thumbnail
        , ImageView icon
        , TextView titleText
        , TextView subtitleText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
