/*
 * Starts a search with the trimmed text of the search box when the keyboard's search action fires.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvito.search.view.SearchActivity;

import search.databinding.SearchActivityBinding;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch(activity.binding.searchEdit.getText().toString().trim());
        }

        // Returning false leaves the action unconsumed, so the TextView still applies its default
        // handling.
        return false;
    }
}
