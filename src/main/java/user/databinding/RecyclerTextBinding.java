/*
 * Abstract binding base for a layout with a RecyclerView and an empty-state TextView, keeping only
 * those two views as fields.
 */
package user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final TextView emptyText;

    /**
     * Views arrive already resolved; recyclerView and emptyText must not be null.
     */
    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView, TextView headerText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
