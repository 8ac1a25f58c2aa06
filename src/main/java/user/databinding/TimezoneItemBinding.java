/*
 * Abstract data-binding base for a list row that exposes a selection-icon ImageView and a TextView
 * as final fields set in the constructor, plus a public @Bindable Timezone field for the row's
 * data.
 */
package user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.user.api.model.Timezone;

public abstract class TimezoneItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView timezoneText;
    @Bindable
    public Timezone timezone;
    public TimezoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectedIcon
        , TextView timezoneText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.timezoneText = timezoneText;
    }
}
