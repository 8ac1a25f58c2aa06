package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

/**
 * Success callback for saving a share. It shows the success toast, then dismisses the loading
 * dialog, and ignores the emitted value.
 */
public class ShareSaveSuccessConsumer implements g_2 {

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
