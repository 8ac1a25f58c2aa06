/*
 * Toggles the favorite state of the selected items on the single-type file screen. It collects the
 * file ids of the selected items, rejects batches larger than 2000, shows a loading dialog and
 * calls setFavorite on the view model's API service. Success goes to SingleTypeFileCollectCallback
 * and failure to SingleTypeFileCollectErrorHandler, and both are told the direction.
 */
package app.fileshare.callback;

import android.view.View;

import app.fileshare.callbacks2.SingleTypeFileCollectCallback;
import app.fileshare.callbacks2.SingleTypeFileCollectErrorHandler;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import java.util.ArrayList;

public class SingleTypeFileSwitchClickListener implements View.OnClickListener {
    public final SingleTypeFileActivity activity;

    public SingleTypeFileSwitchClickListener(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) activity.viewModel;
        if (!viewModel.hasSelection()) {
            viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
        } else {
            // The ids keep the order of viewModel.items.
            ArrayList<String> selectedIds = new ArrayList<>();
            for (SingleTypeFileItemDataBean bean : viewModel.items) {
                if (bean.isSelected()) {
                    selectedIds.add(bean.getFileid());
                }
            }
            // 2000 ids pass; 2001 show the size-limit toast before any loading dialog or request.
            if (selectedIds.size() > 2000) {
                viewModel.showToast(R.string.file_home_task_exceed_size_limit);
                return;
            }
            viewModel.showLoadingDialog(R.string.dialog_tips_setting);
            // When allSelected is true, false is sent to setFavorite; otherwise true is sent. The
            // same value goes to both handlers so they can report the matching outcome.
            boolean toCollect = !viewModel.allSelected.get();
            viewModel.apiService.setFavorite(toCollect, selectedIds)
                    .compose(viewModel.bindUntilEventDestroy())
                    .subscribe(new SingleTypeFileCollectCallback(viewModel, toCollect),
                            new SingleTypeFileCollectErrorHandler(viewModel, toCollect));
        }
    }
}
