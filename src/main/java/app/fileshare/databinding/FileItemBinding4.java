/*
 * Abstract holder for one file item's binding. It keeps the item's file bean and its click and
 * long-click handlers as bindable variables. It also keeps the avatar, type icon, name and date
 * views that a subclass passes in after view lookup. The constructor only stores those views and
 * passes the observed-field count to the parent.
 */
package app.fileshare.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FileItemBinding4 extends ViewDataBinding {

    @Bindable
    public BaseLocalFileBean mFileBean;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemHandler;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener mItemCallback;
    /**
     * The view fields are final and set once in the constructor, so they stay fixed for the life
     * of the binding.
     */
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;

    public FileItemBinding4(Object bindingComponent, View root, int localFieldCount
            , SimpleDraweeView avatarView
            , ImageView typeIcon
            , FrameLayout infoLayout
            , TextView nameText
            , TextView dateText
    ) {
        // localFieldCount sizes the parent's observer registrations, so it must cover every slot a
        // subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.typeIcon = typeIcon;
        this.nameText = nameText;
        this.dateText = dateText;
    }

}
