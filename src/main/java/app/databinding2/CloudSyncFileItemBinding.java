/*
 * Binds one cloud-sync file row to a FilelistBean and to three listeners the row layout can call.
 * The row's views are the icon, thumbnail, status image, name, size and divider. Views are fixed
 * in the constructor; the bean and listeners are @Bindable fields set afterward.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.api.model.CloudSyncFilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CloudSyncFileItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final SimpleDraweeView thumbnailImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final View divider;

    @Bindable
    public CloudSyncFilesResource.FilelistBean mFilelistBean;

    /**
     * The field holds an OnItemChildClickListener; the listener type, not the field name, decides
     * which callback the layout can invoke.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mItemClickHandler;

    /**
     * This is typed OnItemClickListener and the next field OnItemLongClickListener, so match
     * listeners by type, not name, when wiring them.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemLongClickHandler;

    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mItemCheckHandler;

    public CloudSyncFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, SimpleDraweeView thumbnailImage, ImageView statusImage, TextView nameText, TextView sizeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.thumbnailImage = thumbnailImage;
        this.statusImage = statusImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.divider = divider;
    }

}
