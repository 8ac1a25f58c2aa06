package callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

/**
 * Failure of one delete in a batch of the person photo details. After the base handling, only the
 * last request of the batch (index equal to count) closes the loading dialog and tells the user.
 */
public class PersonPhotoDeleteErrorHandler extends NetworkErrorHandler<Throwable> {
    public final PersonPhotoClassifyDetailsActivity target;
    public final int index;
    public final int count;

    public PersonPhotoDeleteErrorHandler(PersonPhotoClassifyDetailsActivity target, int index, int count) {
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        if (index != count) {
            return;
        }
        target.dismissLoadingDialogDirectly();
        CommonUtils.showToast(target.activity, R.string.delete_failed);
    }
}
