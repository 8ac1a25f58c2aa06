/*
 * Sets span sizes for the search results grid from the wrapped adapter's view types: type 2 takes
 * one span and every other type takes four. In a four-span grid, type 2 items sit four to a row.
 */
package app.search;

import android.support.v7.widget.GridLayoutManager;

import com.lorvito.search.view.SearchActivity;

public class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SearchActivity activity;

    public SearchSpanSizeLookup(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        int type = activity.wrappedAdapter.getItemViewType(position);
        switch (type) {
            case 2:
                return 1;
            default:
                return 4;
        }
    }

}
