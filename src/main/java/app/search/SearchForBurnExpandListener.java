/*
 * On each click, toggles the burn screen's history layout between limited and unlimited rows,
 * swaps the arrow icon to match and then shows the history again.
 */
package app.search;

import android.view.View;

import com.lorvito.search.R;
import com.lorvito.search.view.SearchForBurnActivity;

import search.databinding.SearchForBurnBindingBase;

public class SearchForBurnExpandListener implements View.OnClickListener {

    public final SearchForBurnActivity activity;

    public SearchForBurnExpandListener(SearchForBurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // hasExpend decides the direction: true turns the row limit off and shows the up arrow,
        // and false turns it on with the down arrow.
        if (((SearchForBurnBindingBase) activity.binding).historyWrapLayout.hasExpend()) {
            ((SearchForBurnBindingBase) activity.binding).historyWrapLayout.setOpenRowsLimit(false);
            ((SearchForBurnBindingBase) activity.binding).expandImage.setImageResource(R.drawable.ic_arrow_up);
        } else {
            ((SearchForBurnBindingBase) activity.binding).historyWrapLayout.setOpenRowsLimit(true);
            ((SearchForBurnBindingBase) activity.binding).expandImage.setImageResource(R.drawable.ic_arrow_down);
        }
        // The history is shown again after the limit changes, so it is laid out under the new
        // setting.
        activity.showSearchHistory();
    }
}
