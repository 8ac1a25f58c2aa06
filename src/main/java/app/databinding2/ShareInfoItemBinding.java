/*
 * Declares the binding holder for one shared-item row. It carries four bindable variables (a
 * child-click handler, an item-click handler, a long-click handler and the share info) plus a
 * checkbox, a cover image and three text views. A subclass wires the handlers and fills the views
 * from shareInfo.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ShareInfoItemBinding extends ViewDataBinding {
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener shareHandler;
    /**
     * Three separate handlers let a child view click, a row click and a long click be routed
     * independently.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener itemHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener selectionHandler;
    @Bindable
    public MyShareInfo shareInfo;
    @NonNull
    public final CheckBox selectBox;
    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView dateText;

    /**
     * Every view passed in is stored; nothing is dropped, unlike several sibling bindings.
     */
    public ShareInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox selectBox, SimpleDraweeView coverImage, TextView nameText, TextView sizeText
        , TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.dateText = dateText;
    }
}
