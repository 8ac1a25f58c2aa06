package app.decoration;

import android.support.v7.widget.RecyclerView;

/**
 * Makes the item decoration a binding puts on a RecyclerView (the itemDecoration binding
 * attribute).
 */
public interface ItemDecorationFactory {
    RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView);
}
