/*
 * Keeps two text views, a name view and a content view, for a data binding subclass. The
 * constructor forwards root and the local field count to ViewDataBinding and stores name as
 * firstTextView and content as secondTextView.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TextPairBinding extends ViewDataBinding {
    // views：控件
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount
            , TextView name
            , TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = name;
        this.secondTextView = content;
    }
}
