package app.user.action;

import com.lorvito.user.R;
import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

import app.cloud.request.NetworkErrorHandler;

// 删除失败处理
public class DeleteFailedConsumer extends NetworkErrorHandler<Throwable> {

    public final HasDuplicateFileViewModel model;
    public final int currentIndex;
    public final int targetIndex;

    public DeleteFailedConsumer(HasDuplicateFileViewModel model, int currentIndex, int targetIndex) {
        this.model = model;
        this.currentIndex = currentIndex;
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);

        // Every failure gets base handling, but only the one whose index matches the target closes
        // the dialog and toasts; for example, 4 and 4.
        if (currentIndex == targetIndex) {
            model.dismissLoadingDialog();
            model.showToast(model.getString(R.string.delete_failed));
        }
    }
}
