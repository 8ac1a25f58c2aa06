/*
 * Holds the views of a folder row, namely a check box, name text, thumbnail and size text,
 * together with three bindable variables: a folder bean and two click handlers. The class is
 * abstract, so a concrete subclass does the actual binding.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FolderItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final SimpleDraweeView thumbnailView;

    @NonNull
    public final TextView sizeView;

    @Bindable
    public PVFolderBean mFolderBean;

    /**
     * Typed as an OnItemClickListener; the handler below uses the OnItemChildClickListener type
     * instead.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemLongClickHandler;

    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mItemClickHandler;

    public FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView nameView, SimpleDraweeView thumbnailView, TextView sizeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameView = nameView;
        this.thumbnailView = thumbnailView;
        this.sizeView = sizeView;
    }
}
