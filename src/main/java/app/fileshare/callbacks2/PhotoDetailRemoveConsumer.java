/*
 * Handles the BaseResponse of a remove request for a PhotoDetailViewModel. The loading dialog
 * closes, then the code picks a toast, and only the success code goes on to further work.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;

import app.eventbus.BusRegistry;
import app.utils.AppUtils;

import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

public class PhotoDetailRemoveConsumer implements Consumer {
    public PhotoDetailRemoveConsumer(PhotoDetailViewModel model) {
        this.model = model;
    }

    public final PhotoDetailViewModel model;

    @Override
    public void accept(Object baseResponse) throws Exception {
        BaseResponse baseResp = (BaseResponse) baseResponse;
        model.dismissLoadingDialog();
        int code = baseResp.getCode();
        // 201: done, 204: target already exists, 207: failed
        if (201 == code) {
            model.showToast(R.string.file_remove_success);
            // On success the detail is reloaded with a null argument, the home list refresh key is
            // dispatched, and the screen is finished, in that order.
            model.loadFileDetail(null);
            AppUtils.dispatchString(
                    "from_file_handler_to_refresh_home_file_share_list",
                    BusRegistry.InstanceHolder.instance
            );
            model.finish();
            return;
        }
        if (204 == code) {
            model.showToast(R.string.file_target_exists_overwrite);
            return;
        }
        // Codes outside 201, 204 and 207 fall through without a toast.
        if (207 == code) {
            model.showToast(R.string.file_remove_error);
        }
    }
}
