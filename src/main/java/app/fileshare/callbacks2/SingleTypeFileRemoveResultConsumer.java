/*
 * Consumer for a remove response on the file-info screen. It always closes the loading dialog
 * first, then acts on the response code.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

public class SingleTypeFileRemoveResultConsumer implements Consumer {

    public final SingleTypeFileInfoViewModel viewModel;

    public SingleTypeFileRemoveResultConsumer(SingleTypeFileInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResponse response = (BaseResponse) o;

        viewModel.dismissLoadingDialog();

        // Only 201 refreshes the info and broadcasts the home list refresh string. 204 and 207
        // show a toast without either, and any other code does nothing after the dialog closes.
        if (201 == response.getCode()) {
            viewModel.showToast(R.string.file_remove_success);

            SingleTypeFileInfoViewModel.refreshInfo(viewModel);

            AppUtils.dispatchString("from_file_handler_to_refresh_home_file_share_list",
                    BusRegistry.InstanceHolder.instance);
        } else if (204 == response.getCode()) {//目标文件夹中存在同名文件
            viewModel.showToast(R.string.file_target_exists_overwrite);
        } else if (207 == response.getCode()) { //源文件夹中的资源一部分成功，一部分失败
            viewModel.showToast(R.string.file_remove_error);
        }
    }
}
