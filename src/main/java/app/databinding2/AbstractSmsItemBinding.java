/*
 * Base binding for one SMS history row. It stores three views as final fields and four @Bindable
 * variables: an SMS record and item-click, long-click and child-click listeners. The setters are
 * abstract so that the subclass decides how a new value reaches these fields and the views. The
 * getters only return the protected fields, so they return null until the subclass has assigned
 * them.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorvito.home.api.model.SystemSms;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

/**
 * Generated-form base binding of layout item_home_sms_history_detail_child: the views with ids and
 * the includes that SmsItemBinding2 binds, in its constructor order.
 */
public abstract class AbstractSmsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView bodyText;

    /**
     * Read by getChildListener; the setter for it is named setChildListener.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemChildClickListener childClickListener;

    @Bindable
    protected SystemSms systemSms;

    /**
     * Read by getLongClickListener, whose setter is named setLongClickListener.
     */
    @Bindable
    protected BaseRecyclerViewModel.OnItemLongClickListener longListener;

    @Bindable
    protected BaseRecyclerViewModel.OnItemClickListener listener;

    /**
     * View parameters follow the order in which the subclass passes its cast bindings.
     */
    protected AbstractSmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , ImageView checkBox
        , TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.checkBox = checkBox;
        this.bodyText = bodyText;
    }

    /**
     * The subclass implements this; getChildListener reflects the value only once the subclass
     * stores it in childClickListener.
     */
    public abstract void setChildListener(@Nullable BaseRecyclerViewModel.OnItemChildClickListener childListener);

    @Nullable
    public BaseRecyclerViewModel.OnItemChildClickListener getChildListener() {
        return childClickListener;
    }

    public abstract void setSystemSms(@Nullable SystemSms systemSms);

    @Nullable
    public SystemSms getSystemSms() {
        return systemSms;
    }

    /**
     * The subclass implements this; getLongClickListener reads longListener, not a field named
     * after this setter.
     */
    public abstract void setLongClickListener(@Nullable BaseRecyclerViewModel.OnItemLongClickListener longClickListener);

    @Nullable
    public BaseRecyclerViewModel.OnItemLongClickListener getLongClickListener() {
        return longListener;
    }

    public abstract void setListener(@Nullable BaseRecyclerViewModel.OnItemClickListener listener);

    /**
     * Returns null when no listener has been stored.
     */
    @Nullable
    public BaseRecyclerViewModel.OnItemClickListener getListener() {
        return listener;
    }
}
