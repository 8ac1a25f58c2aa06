/*
 * Error handler for a delete request from AlbumTimeLineFragment that, after the base handling,
 * reacts only when position equals targetPosition.
 */
package app.cloudsync.transfer;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

public class DeleteErrorHandler extends NetworkErrorHandler<Throwable> {
    public final AlbumTimeLineFragment owner;
    public final int position;
    public final int targetPosition;

    public DeleteErrorHandler(AlbumTimeLineFragment owner, int position, int targetPosition) {
        super();
        this.owner = owner;
        this.position = position;
        this.targetPosition = targetPosition;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        // The matching handler closes the dialog, shows the delete-failed toast and clears
        // isInLongTimeRequesting, ending the long-request state.
        if (position == targetPosition) {
            ((AlbumTimeLineViewModel) AlbumTimeLineFragment.viewModelForDelete(owner)).dismissLoadingDialog();
            CommonUtils.showToast(owner.context, R.string.delete_failed);
            owner.viewModel.isInLongTimeRequesting.set(false);
        }
    }
}
