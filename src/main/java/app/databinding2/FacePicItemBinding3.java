/*
 * Holds the photo, mark icon and name text of a face-picture list item, with three bindable
 * variables: the FacePicBean shown and two click listeners. The constructor keeps the views it
 * receives, and a subclass's bindings use the variables to fill and wire them.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FacePicItemBinding3 extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView photoView;
    @NonNull
    public final ImageView markIcon;
    @NonNull
    public final TextView nameText;
    /**
     * The field types decide the callbacks: mItemLongClick is an OnItemChildClickListener and
     * mItemClick an OnItemClickListener.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener mItemLongClick;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemClick;
    @Bindable
    public SearchOrSmartClassifyResp.FacePicBean mFacePic;

    public FacePicItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView photoView
        , ImageView markIcon
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.markIcon = markIcon;
        this.nameText = nameText;
    }
}
