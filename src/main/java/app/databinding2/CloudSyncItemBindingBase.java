/*
 * Holds the views of a cloud sync list item: name, size, date and count texts and an icon image.
 * The constructor forwards the three framework arguments to ViewDataBinding and stores the name,
 * icon, size, date and count views in final fields. The item has no bindable variable.
 */
package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CloudSyncItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;

    public CloudSyncItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView nameText,
                                    CheckBox checkButton,
                                    ImageView shareIcon,
                                    ImageView iconView,
                                    TextView sizeText,
                                    TextView dateText,
                                    TextView countText
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        // iconView comes from the fourth view parameter, which follows the check box and share
        // icon parameters.
        this.iconView = iconView;
        this.sizeText = sizeText;
        this.dateText = dateText;
        this.countText = countText;
    }
}
