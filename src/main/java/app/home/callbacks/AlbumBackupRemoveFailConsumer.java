/*
 * Reports a failed remove on the album backup details screen. The base handler processes the error
 * first. Then, only when requestCode equals expectedCode, the loading dialog from
 * getViewModelForWatermark is closed and the file_remove_error toast is shown.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class AlbumBackupRemoveFailConsumer extends NetworkErrorHandler<Throwable> {
    public final int requestCode;
    public final int expectedCode;
    public final AlbumBackupDetailsActivity activity;
    public AlbumBackupRemoveFailConsumer(AlbumBackupDetailsActivity activity, int requestCode, int expectedCode){
        this.activity=activity;
        this.requestCode=requestCode;
        this.expectedCode=expectedCode;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // With unequal codes, nothing beyond the base handling happens.
        if(requestCode!=expectedCode){
            return;
        }
        AlbumBackupDetailsActivity.getViewModelForWatermark(activity)
                .dismissLoadingDialog();
        CommonUtils.showToast(activity, R.string.file_remove_error);
    }
}
