/*
 * Abstract binding base for a device user row with a name, avatar, icon and four info TextViews,
 * binding an item click callback and a DeviceUserInfo.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.user.model.DeviceUserInfo;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DeviceUserInfoBinding extends ViewDataBinding {

    /**
     * Holds an OnItemClickListener, not a view model; it is null until set.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mViewModel;
    /**
     * The row's data, which is null until bound.
     */
    @Bindable
    public DeviceUserInfo mUserInfo;

    @NonNull
    public final TextView nameText;


    @NonNull
    public final SimpleDraweeView avatarView;


    @NonNull
    public final ImageView iconView;


    @NonNull
    public final TextView infoTextFirst;


    @NonNull
    public final TextView infoTextSecond;


    @NonNull
    public final TextView infoTextThird;


    @NonNull
    public final TextView infoTextFourth;

    /**
     * Arguments are assigned in declaration order. The four info TextViews share a type with
     * nameText, so swapped arguments would still compile but bind the wrong views.
     */
    public DeviceUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView nameText, SimpleDraweeView avatarView, ImageView iconView,
                                 TextView infoTextFirst, TextView infoTextSecond, TextView infoTextThird,
                                 TextView infoTextFourth,
                                 View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.infoTextFirst = infoTextFirst;
        this.infoTextSecond = infoTextSecond;
        this.infoTextThird = infoTextThird;
        this.infoTextFourth = infoTextFourth;
    }
}
