/*
 * Holds the thumbnail, type icon, name and size views of a file list item, with four bindable
 * variables: the FilesResource shown and three listeners. The constructor keeps the views in final
 * fields for a subclass's bindings.
 */
package app.databinding2;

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
    public final SimpleDraweeView thumbnailView;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    /**
     * Go by the declared types here: mItemClick is an OnItemChildClickListener, mItemLongClick an
     * OnItemClickListener and mItemCheck an OnItemLongClickListener.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mItemClick;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemLongClick;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mItemCheck;
    @Bindable
    public FilesResource mFile;

    public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView thumbnailView
        , ImageView typeIcon
        , TextView nameText
        , TextView sizeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
        this.typeIcon = typeIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }
}
