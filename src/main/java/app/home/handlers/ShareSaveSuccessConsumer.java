/*
 * Success counterpart of the share save request: it shows the save-success toast and closes the
 * loading dialog, ignoring the value the request emits.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import io.reactivex.functions.Consumer;

public class ShareSaveSuccessConsumer implements Consumer {

    public final ShareDetailsViewModel viewModel;

    public ShareSaveSuccessConsumer(ShareDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.showToast(R.string.file_save_success);
        viewModel.dismissLoadingDialog();
    }
}
