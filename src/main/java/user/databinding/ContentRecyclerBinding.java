/*
 * Abstract binding base for a layout with a title, an empty-state text and a RecyclerView. It
 * declares no variable, so a subclass only supplies these three views through the constructor.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class ContentRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views must be passed in the order title, empty text, list.
     */
    public ContentRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView titleText,
                                  TextView emptyText,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
