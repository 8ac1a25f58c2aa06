/*
 * Binds a file list row, with its thumbnail, name and divider, to a FilesResource and to separate
 * click and long-click listeners. The views are stored once in the constructor; the resource and
 * listeners are plain @Bindable fields that a caller assigns per row.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FilesResourceItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView thumbnailImage;

    @NonNull
    public final TextView nameText;

    /**
     * divider is typed as a plain View, so only View properties such as visibility apply to it.
     */
    @NonNull
    public final View divider;

    @Bindable
    public FilesResource mFilesResource;

    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemClickHandler;

    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mItemLongClickHandler;

    public FilesResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView thumbnailImage, TextView nameText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.divider = divider;
    }

}
