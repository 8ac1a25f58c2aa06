/*
 * On each click, toggles the search history container between limited and unlimited rows, swaps
 * the arrow icon to match and then redraws the history.
 */
package app.search;

import android.view.View;

import com.lorvito.search.R;
import com.lorvito.search.view.SearchActivity;

import search.databinding.SearchActivityBinding;

public class SearchExpandToggleClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchExpandToggleClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When hasExpend is true, the row limit is switched off and the up arrow is shown.
        // Otherwise the limit is turned back on with the down arrow.
        if (activity.binding.historyContainer.hasExpend()) {
            activity.binding.historyContainer.setOpenRowsLimit(false);
            activity.binding.expandButton.setImageResource(R.drawable.ic_arrow_up);
        } else {
            activity.binding.historyContainer.setOpenRowsLimit(true);
            activity.binding.expandButton.setImageResource(R.drawable.ic_arrow_down);
        }
        activity.refreshHistory();
    }
}
