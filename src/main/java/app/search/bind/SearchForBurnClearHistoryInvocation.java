/*
 * Starts clearing the search history on the burn search screen. run takes the
 * SearchForBurnViewModel from state slot 0, resets sureClicked and opens a confirmation dialog.
 * Unlike the plain search screen, the dialog text travels in a DialogParams object.
 */
package app.search.bind;

import android.view.View;

import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.search.R;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class SearchForBurnClearHistoryInvocation extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        SearchForBurnViewModel viewModel=(SearchForBurnViewModel)state[0];
        View view=(View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        // sureClicked is reset to false before the dialog opens, so the flag has that value while
        // the dialog is up.
        viewModel.sureClicked.set(false);
        BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
        // Only the title and message are filled in; the other DialogParams fields keep the values
        // the new object was built with.
        dialogParams.titleTxt = viewModel.getString(R.string.search_history_clear_title);
        dialogParams.msgTxt = viewModel.getString(R.string.search_history_clear_content);
        viewModel.showDialog(dialogParams);
        return null;
    }

    public SearchForBurnClearHistoryInvocation(Object[] state) {
        super(state);
    }
}
