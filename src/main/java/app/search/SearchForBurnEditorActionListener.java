/*
 * Runs a search on the burn search screen with the trimmed input text when the keyboard's search
 * action fires. It then returns false, so the action is not consumed.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvito.search.view.SearchForBurnActivity;

import search.databinding.SearchForBurnBindingBase;

public class SearchForBurnEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchForBurnActivity activity;

    public SearchForBurnEditorActionListener(SearchForBurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Because of trimming, input such as "  abc " is searched as "abc".
            activity.search(((SearchForBurnBindingBase) activity.binding).inputEdit.getText().toString().trim());
        }

        return false;
    }
}
