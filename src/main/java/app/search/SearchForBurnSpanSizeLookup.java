/*
 * Sets span sizes for the burn search grid: view type 2 takes one span and every other type takes
 * four. In a four-span grid that puts type 2 items four to a row and every other item on a row of
 * its own.
 */
package app.search;

import android.support.v7.widget.GridLayoutManager;

import com.lorvito.search.view.SearchForBurnActivity;

public class SearchForBurnSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SearchForBurnActivity activity;

    public SearchForBurnSpanSizeLookup(SearchForBurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        int type = activity.adapter.getItemViewType(position);
        switch (type) {
            case 2:
                return 1;
            default:
                return 4;
        }
    }

}
