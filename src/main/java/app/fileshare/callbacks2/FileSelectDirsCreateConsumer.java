/*
 * Success callback for creating a folder in the directory picker: it closes the loading dialog,
 * then on code 201 shows success and reloads the directory, and on 405 shows the already-exists
 * toast.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;

public class FileSelectDirsCreateConsumer implements Consumer {
    public final FileSelectDirsViewModel viewModel;

    public FileSelectDirsCreateConsumer(FileSelectDirsViewModel model) {
        viewModel = model;
    }

    @Override
    public void accept(Object result) throws Exception {
        BaseResponse response = (BaseResponse) result;
        viewModel.dismissLoadingDialog();
        int code = response.getCode();
        // The dialog is closed before the switch, so it goes away whatever the code; any code
        // other than 201 and 405 shows nothing and leaves the list as it was.
        switch (code) {
            case 201:
                //新建文件夹成功
                viewModel.showToast(R.string.file_new_dirs_success);
                viewModel.loadDirectory(false, true, 1);
                break;
            case 405:
                //文件夹或者路径已存在，请重命名后重试
                viewModel.showToast(R.string.file_dirs_exists);
                break;
            default:
                break;
        }
    }
}
