/*
 * Abstract data-binding base for a system message list item with a title, an icon, a time and a
 * content text. A subclass passes the four views in. The message and three listeners, for item
 * clicks, long clicks and child clicks, are bindable variables set from outside.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.home.api.model.SystemSms;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;

public abstract class SystemSmsBinding extends ViewDataBinding {
    /**
     * Like the other bindable fields, this stays null until a caller sets it. The constructor
     * assigns only the four views.
     */
    @Bindable
    public BaseRecyclerViewModel.OnItemChildClickListener childClickListener;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    @Bindable
    public SystemSms systemSms;

    @Bindable
    public BaseRecyclerViewModel.OnItemLongClickListener longClickListener;

    @Bindable
    public BaseRecyclerViewModel.OnItemClickListener clickListener;

    public SystemSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText
            , ImageView iconImage
            , TextView timeText
            , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.contentText = contentText;
    }
}
