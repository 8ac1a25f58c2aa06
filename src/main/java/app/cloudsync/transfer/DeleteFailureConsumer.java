/*
 * Handles a failed delete on the album timeline. An HTTP 404 is treated as the file already being
 * gone, so the failed list is deleted locally through deleteFiles. Every other error closes the
 * dialog, clears the long-request flag and shows a failure toast.
 */
package app.cloudsync.transfer;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

import java.util.List;

import retrofit2.HttpException;

public class DeleteFailureConsumer extends NetworkErrorHandler<Throwable>{
    public final AlbumTimeLineFragment owner;
    public final List failedList;

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Only a retrofit HttpException with code 404 takes the first path; network errors and
        // other codes fall through to the failure branch.
        if (throwable instanceof HttpException && 404 == ((HttpException)throwable).code()) {
            // 如果不存在该文件，则走到这里
            AlbumTimeLineFragment.deleteFiles(owner, failedList);
        } else {
            ((AlbumTimeLineViewModel) AlbumTimeLineFragment.getViewModelForDeleteFailure(owner)).dismissLoadingDialog();
            ((AlbumTimeLineViewModel) owner.viewModel).isInLongTimeRequesting.set(false);
            CommonUtils.showToast(owner.context, R.string.delete_failed);
        }

    }

    public DeleteFailureConsumer(AlbumTimeLineFragment fragment, List list) {

        owner = fragment;
        failedList = list;
    }
}
