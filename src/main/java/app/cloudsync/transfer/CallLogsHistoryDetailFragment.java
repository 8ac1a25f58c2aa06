/*
 * Dialog fragment for call log history detail. Its list type comes from the "KEY_LIST_TYPE"
 * argument, defaults to 1, and is copied into the view model's index.
 */
package app.cloudsync.transfer;

import android.os.Bundle;

import com.lorvito.home.R;
import com.lorvito.home.BR;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;
import com.lorvito.library.viewmodel.BaseViewModel;

import app.ui.SureCancelDialogFragment;

public class CallLogsHistoryDetailFragment extends SureCancelDialogFragment {
    public int listType = 1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_call_logs_history_detail;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (CallLogsHistoryDetailChildViewModel) createViewModel(CallLogsHistoryDetailChildViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    /**
     * Reads the size of the view model's items list, so the view model must already be created.
     */
    public int getItemCount() {
        return ((CallLogsHistoryDetailChildViewModel) viewModel).items.size();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments bundle, listType stays 1 and the view model's index is left
            // untouched.
            listType = arguments.getInt("KEY_LIST_TYPE", 1);
            ((CallLogsHistoryDetailChildViewModel) viewModel).index = listType;
        }
    }
}
