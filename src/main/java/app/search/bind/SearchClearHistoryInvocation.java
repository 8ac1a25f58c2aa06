/*
 * Starts clearing the search history on the search screen: run takes the SearchViewModel from
 * state slot 0 and asks it to show a confirmation dialog with the clear-history title and content
 * strings.
 */
package app.search.bind;

import android.view.View;

import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class SearchClearHistoryInvocation extends AspectInvocation {
    public SearchClearHistoryInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SearchViewModel viewModel=(SearchViewModel)state[0];
        View view=(View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // Resets noDownloadPermission to false before the dialog opens, so the flag has that value
        // while the dialog is up.
        viewModel.noDownloadPermission.set(false);
        viewModel.showDialog(viewModel.getString(R.string.search_history_clear_title),
                viewModel.getString(R.string.search_history_clear_content), "", "", 2);
        return null;
    }
}
