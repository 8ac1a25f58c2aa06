/*
 * Declares the views and bindable variables of a file resource list item: an icon, a thumbnail
 * drawee view, a selection icon and two text lines, plus the item itself and three click handlers.
 * A subclass passes the inflated views to the constructor, and the variables live in the
 * m-prefixed fields.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class FilesResourceItemBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailView;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;

    /**
     * These are plain public fields, so assigning one directly runs no code and schedules no
     * rebind.
     */
    @Bindable
    public FilesResource mFilesResource;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemSelectHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mItemClickHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mItemLongClickHandler;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; each view is
     * stored exactly as passed.
     */
    public FilesResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, com.facebook.drawee.view.SimpleDraweeView thumbnailView, ImageView selectIcon
        , TextView nameText, TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.thumbnailView = thumbnailView;
        this.selectIcon = selectIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
