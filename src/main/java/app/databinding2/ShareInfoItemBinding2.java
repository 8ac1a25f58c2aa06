/*
 * Holds the check box, avatar, name, time and size views of a share-info list item. It also
 * declares four bindable variables: the MyShareInfo entry and three listeners. The constructor
 * keeps the views it receives, and a subclass's bindings fill them from mShareInfo and attach the
 * listeners.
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

public abstract class ShareInfoItemBinding2 extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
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
    public MyShareInfo mShareInfo;

    public ShareInfoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , SimpleDraweeView avatarView
        , TextView nameText
        , TextView timeText
        , TextView sizeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.sizeText = sizeText;
    }
}
