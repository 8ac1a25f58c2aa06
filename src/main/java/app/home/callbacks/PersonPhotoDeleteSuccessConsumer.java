/*
 * After a successful batch delete on the person photo screen, closes the loading dialog, leaves
 * selection mode, reloads the data and shows the delete success toast, in that order.
 */
package app.home.callbacks;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.BatchDeleteFileResp;
import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import io.reactivex.functions.Consumer;

public class PersonPhotoDeleteSuccessConsumer implements Consumer {

    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoDeleteSuccessConsumer(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value that is not a BatchDeleteFileResp makes this cast throw ClassCastException
        // before any step runs.
        BatchDeleteFileResp resp = (BatchDeleteFileResp) value;
        activity.dismissLoadingDialogDirectly();
        activity.classifyAdapter.selectionMode.set(false);
        activity.loadData(true, false);
        CommonUtils.showToast(activity.activity, R.string.delete_success);
    }
}
