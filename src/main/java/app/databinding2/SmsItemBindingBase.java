/*
 * Binds one message row of the SMS history detail list: date, body and address texts and a check
 * icon, fed by a SystemSms item. Three listeners sit beside the item, for long click, row click
 * and child-view click. Each is a separate bindable property with an abstract setter in the
 * subclass and a getter that returns the stored field. Views are fixed at construction, so only
 * these four properties vary from row to row.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvito.home.api.model.SystemSms;

/**
 * Generated-form base binding of layout item_home_sms_history_detail: the views with ids and the
 * includes that SmsItemBinding binds, in its constructor order.
 */
public abstract class SmsItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.ImageView checkIcon;

    @NonNull
    public final android.widget.TextView bodyText;

    @NonNull
    public final android.widget.TextView addressText;

    @Bindable
    protected SystemSms sms;

    /**
     * Long-click listener, the only one of the three listeners with the OnItemLongClickListener
     * type.
     */
    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener smsListener;

    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener;

    /**
     * Backs the property exposed as setListener and getListener. The field is named clickListener,
     * so code reaching the field directly must use this name.
     */
    @Bindable
    protected com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener clickListener;

    /**
     * bodyText, addressText and dateText are all TextView, so only the argument order keeps them
     * apart.
     */
    protected SmsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText
        , android.widget.ImageView checkIcon
        , android.widget.TextView bodyText
        , android.widget.TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.checkIcon = checkIcon;
        this.bodyText = bodyText;
        this.addressText = addressText;
    }

    public abstract void setSms(@Nullable SystemSms sms);

    @Nullable
    public SystemSms getSms() {
        return sms;
    }

    public abstract void setSmsListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener smsListener);

    @Nullable
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemLongClickListener getSmsListener() {
        return smsListener;
    }

    public abstract void setChildListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener childListener);

    @Nullable
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
        return childListener;
    }

    public abstract void setListener(@Nullable com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener listener);

    /**
     * Returns clickListener, the field behind the listener property.
     */
    @Nullable
    public com.lorvito.library.viewmodel.BaseRecyclerViewModel.OnItemClickListener getListener() {
        return clickListener;
    }
}
