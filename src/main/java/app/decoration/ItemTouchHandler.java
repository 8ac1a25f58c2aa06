package app.decoration;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

/**
 * Item decoration of the file list in list style: a divider line between the rows.
 */
public class ItemTouchHandler implements ItemDecorationFactory {

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(RecyclerView recyclerView) {
        return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
    }
}
