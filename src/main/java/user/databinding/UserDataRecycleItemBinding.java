/*
 * Abstract holder for one recycler list row: an avatar, an icon and three text views. It also
 * keeps the row's UserDataRecycleBean and a BaseRecyclerViewModel click listener, which a concrete
 * subclass binds into those views. The view references are fixed in the constructor.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.UserDataRecycleBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserDataRecycleItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @Bindable
    public UserDataRecycleBean mItem;

    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mListener;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots a
     * subclass may use.
     */
    public UserDataRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView avatarView, ImageView iconView, TextView firstTextView, TextView secondTextView
        , TextView thirdTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
