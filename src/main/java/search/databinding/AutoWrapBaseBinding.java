/*
 * Holds the three views of a title row, a text title, an icon and an auto-wrapping layout, as
 * final fields that a concrete binding passes in once, after it has mapped them from the inflated
 * layout.
 */
package search.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.library.widget.AutoWrapLayout;

public abstract class AutoWrapBaseBinding extends ViewDataBinding {@NonNull
    public final AutoWrapLayout autoWrapLayout;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView searchTitle;

        /**
         * localFieldCount is the number of observable objects the subclass watches; the title
         * binding passes 0 because it observes nothing.
         */
        public AutoWrapBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AutoWrapLayout autoWrapLayout
        , ImageView moreIcon
        , TextView searchTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.autoWrapLayout = autoWrapLayout;
        this.moreIcon = moreIcon;
        this.searchTitle = searchTitle;
        }
}
