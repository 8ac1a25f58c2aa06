/*
 * Declares the data-binding holder for one file list row. It keeps final references to the row's
 * icon, thumbnail, arrow, title and subtitle views. It also exposes the bound FilesResource and
 * three item listeners as @Bindable variables for a concrete subclass to apply.
 */
package app.binding;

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
    @NonNull
    public final ImageView icon;
    @NonNull
    public final SimpleDraweeView thumbnail;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @Bindable
    public FilesResource mResource;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mSelectState;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemListener;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mClickHandler;

    /**
     * Receives views that the concrete subclass has already located and stores each one exactly
     * once. localFieldCount is passed on to ViewDataBinding as the number of observable local
     * fields this binding tracks.
     */
    public FileItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon
            , SimpleDraweeView thumbnail
            , ImageView arrow
            , TextView title
            , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
    }
}
