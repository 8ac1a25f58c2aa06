/*
 * Holds the icon view of a cloud-sync list item, along with two bindable variables that a
 * subclass's bindings read: the CloudSync entry and its item click listener.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lorvito.home.api.model.CloudSync;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CloudSyncItemBinding2 extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView iconView;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener mItemClick;
    @Bindable
    public CloudSync mCloudSync;

    public CloudSyncItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusIcon
        , SimpleDraweeView iconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
