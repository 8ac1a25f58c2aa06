/*
 * Handles a failed batch delete on the person photo screen. An HTTP 404 hands the same photo list
 * to deleteFiles and leaves the loading dialog open. Every other error closes the dialog and shows
 * the delete failed toast.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;

import app.util.CommonUtils;

import java.util.List;

import retrofit2.HttpException;

public class PersonPhotoDeleteErrorConsumer extends NetworkErrorHandler<Throwable> {

    public final PersonPhotoClassifyDetailsActivity activity;

    public final List photoList;

    public PersonPhotoDeleteErrorConsumer(PersonPhotoClassifyDetailsActivity activity, List photoList) {
        this.activity = activity;
        this.photoList = photoList;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The base accept is never called, so this method alone decides the response to every
        // error.
        if (throwable instanceof HttpException) {
            // 不存在的文件
            if (404 == ((HttpException) throwable).code()) {
                PersonPhotoClassifyDetailsActivity.deleteFiles(activity, this.photoList);
                return;
            }
        }
        activity.dismissLoadingDialogDirectly();
        CommonUtils.showToast(activity.activity, R.string.delete_failed);
    }
}
