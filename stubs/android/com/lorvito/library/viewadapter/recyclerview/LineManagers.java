// Stand-in for the vendored MVVMHabit LineManagers (com.lorvito.library.viewadapter.recyclerview):
// factories of the divider decoration a RecyclerView gets through the viewModel_itemDecoration adapter.
package com.lorvito.library.viewadapter.recyclerview;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

public class LineManagers {

    public LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * Divider lines between the rows of a vertical list.
     */
    public static LineManagerFactory vertical() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }

    /**
     * Divider lines between the columns of a horizontal list.
     */
    public static LineManagerFactory horizontal() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
            }
        };
    }
}
