package app.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for a layout with one referenced TextView and no bindable variables.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    public SingleTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.messageText = textView;
    }
}
