/*
 * Fills the call log history list from a loaded List of SystemCallLog. The view model's index
 * picks a filter, and matching entries are appended to its items. Loading views are then
 * dismissed, and an empty state is shown if items is still empty. Entries are appended rather than
 * replaced, so existing items stay.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.api.model.SystemCallLog;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public class CallLogsHistoryConsumer implements Consumer {

    public final CallLogsHistoryDetailChildViewModel viewModel;

    public CallLogsHistoryConsumer(CallLogsHistoryDetailChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<SystemCallLog> systemSmsList = (List<SystemCallLog>) o;
        // Index 1 keeps all entries. Indexes 2, 3 and 4 keep entries whose getType is 2, 1 and 3.
        // Any other index adds nothing. For example, types [1,2,2,3] with index 2 add two entries.
        switch (viewModel.index) {
            case 1:
                viewModel.items.addAll(systemSmsList);
                break;
            case 2:
                for (SystemCallLog smsObj : systemSmsList) {
                    if (smsObj.getType() == 2) {
                        viewModel.items.add(smsObj);
                    }
                }
                break;
            case 3:
                for (SystemCallLog smsObj : systemSmsList) {
                    if (smsObj.getType() == 1) {
                        viewModel.items.add(smsObj);
                    }
                }
                break;
            case 4:
                for (SystemCallLog smsObj : systemSmsList) {
                    if (smsObj.getType() == 3) {
                        viewModel.items.add(smsObj);
                    }
                }
                break;
            default:
                break;
        }
        viewModel.dismissAll();
        // This is checked after appending, so the empty view appears only when items was empty and
        // nothing matched.
        if (viewModel.items.isEmpty()) {
            viewModel.showEmpty(R.string.home_backup_no_records, R.drawable.home_no_record);
        }
    }
}
