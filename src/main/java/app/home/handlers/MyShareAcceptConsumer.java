/*
 * Success handler for saving a received share: whatever the result value, it shows a save-success
 * toast and then closes the loading dialog.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;

import io.reactivex.functions.Consumer;

public class MyShareAcceptConsumer
        implements Consumer {

    private final MyShareAcceptViewModel model          ;

    public MyShareAcceptConsumer(MyShareAcceptViewModel model) {
        this.model = model;
    }

    public void accept(Object result) throws Exception {

        model.showToast(R.string.file_save_success);
        model.dismissLoadingDialog();
    }

}
