/*
 * Handles a failed batch delete on the site photo details screen. An HTTP 404 passes the stored
 * file list to deleteFiles, while any other error closes the loading dialog and shows a
 * delete-failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import java.util.List;

import retrofit2.HttpException;

import app.util.CommonUtils;

public class SitePhotoDeleteErrorConsumer extends NetworkErrorHandler<Throwable> {
    public final List fileList;
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoDeleteErrorConsumer(SitePhotoClassifyDetailsActivity activity, List list) {
        this.activity = activity;
        this.fileList = list;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base handler is not called here. On the 404 path, the loading dialog stays open
        // while deleteFiles runs.
        if (throwable instanceof HttpException && 404 == ((HttpException) throwable).code()) {
            SitePhotoClassifyDetailsActivity.deleteFiles(activity, fileList);
        } else {
            activity.dismissLoadingDialogDirectly();
            CommonUtils.showToast(activity, R.string.delete_failed);
        }
    }
}
