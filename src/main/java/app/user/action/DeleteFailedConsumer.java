package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

import app.cloud.request.NetworkErrorHandler;

// 删除失败处理
public class DeleteFailedConsumer extends NetworkErrorHandler<Throwable> {

    public final HasDuplicateFileViewModel model;
    public final int[] finished;
    public final boolean[] anyFailed;
    public final int targetIndex;

    public DeleteFailedConsumer(HasDuplicateFileViewModel model, int[] finished, boolean[] anyFailed, int targetIndex) {
        this.model = model;
        this.finished = finished;
        this.anyFailed = anyFailed;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        // Every failure gets base handling and is counted. When the last of the targetIndex paths
        // to answer fails, the dialog closes and the failure toast shows.
        anyFailed[0] = true;
        if (++finished[0] == targetIndex) {
            model.dismissLoadingDialog();
            model.showToast(model.getString(R.string.delete_failed));
        }
    }
}
