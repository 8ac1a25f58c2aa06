/*
 * Holds the views of a file resource row: thumbnail, type icon, name and size texts and a divider.
 * It also has four bindable variables: the resource itself and the child-click, long-click and
 * item-click handlers from BaseRecyclerViewModel. The constructor forwards the three framework
 * arguments to ViewDataBinding and stores each view parameter in the field of the same name.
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

public abstract class FilesResourceItemBindingBase extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView thumbnailView;
    @NonNull
    public final ImageView typeIconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final View divider;
    @Bindable
    public FilesResource filesResource;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener clickHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener longClickHandler;
    /**
     * checkHandler is typed as the item-click listener of BaseRecyclerViewModel.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener checkHandler;

    public FilesResourceItemBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount

            , SimpleDraweeView thumbnailView
            , ImageView typeIconView
            , TextView nameText
            , TextView sizeText
            , View divider
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.thumbnailView = thumbnailView;
        this.typeIconView = typeIconView;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.divider = divider;
    }
}
