/*
 * Declares the views and bindable variables of one device row; a concrete subclass supplies the
 * four abstract setters. The constructor keeps six of the row's TextViews as fields. It passes the
 * binding component, root and local field count up to ViewDataBinding.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lorvito.database.model.CloudDevice;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

/**
 * Binding of R.layout.item_user_device_manager: one device row with its id, model, name, online
 * status, role and switch texts. The three tips TextViews are accepted but not kept in fields.
 */
public abstract class UserDeviceItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView deviceIdText;
    @NonNull
    public final TextView deviceModelText;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView onlineStatusText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView switchButton;
    /**
     * Fields that the layout's expressions can read. The setters below are abstract, so a concrete
     * subclass decides how each value is stored and applied.
     */
    @Bindable
    public CloudDevice device;
    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener listener;
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener childListener;
    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener clickHandler;

    public UserDeviceItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView deviceIdTipsText, TextView deviceIdText, TextView deviceModelTipsText,
            TextView deviceModelText, TextView deviceNameTipsText, TextView deviceNameText,
            TextView onlineStatusText, TextView roleText, TextView switchButton) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.deviceIdText = deviceIdText;
        this.deviceModelText = deviceModelText;
        this.deviceNameText = deviceNameText;
        this.onlineStatusText = onlineStatusText;
        this.roleText = roleText;
        this.switchButton = switchButton;
    }

    public abstract void setDevice(@Nullable CloudDevice device);

    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

    public abstract void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener);

    public abstract void setClickHandler(@Nullable BaseRecyclerViewModel.OnItemLongClickListener clickHandler);
}
