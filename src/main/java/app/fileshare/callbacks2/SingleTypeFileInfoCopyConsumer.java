/*
 * Turns a copy request's BaseResponse into feedback on a SingleTypeFileInfoViewModel. The loading
 * dialog is dismissed first, then the response code picks the toast.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

public class SingleTypeFileInfoCopyConsumer implements Consumer {
    public SingleTypeFileInfoCopyConsumer(SingleTypeFileInfoViewModel model) {
        this.model = model;
    }

    public final SingleTypeFileInfoViewModel model;
    @Override
    public void accept(Object baseResponse) throws Exception {
        BaseResponse baseResp = (BaseResponse) baseResponse;
        model.dismissLoadingDialog();
        int code = baseResp.getCode();
        // 201: done, 204: target already exists, 207: failed
        if (201 == code) {
            // A successful copy toasts and dispatches the home list refresh key through
            // BusRegistry, but leaves the screen open, as finish is not called.
            model.showToast(com.lorvito.fileshare.R.string.file_copy_success);
            AppUtils.dispatchString(
                    "from_file_handler_to_refresh_home_file_share_list",
                    BusRegistry.InstanceHolder.instance
            );
            return;
        }
        if (204 == code) {
            model.showToast(R.string.file_target_exists_overwrite);
            return;
        }
        // Any other code, such as 200, produces no toast.
        if (207 == code) {
            model.showToast(R.string.file_copy_error);
        }
    }
}
