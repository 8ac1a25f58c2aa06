/*
 * Error callback for deleting notes: ErrorHandler processes the throwable first, then the loading
 * dialog closes and a delete-failed toast appears; the list is not reloaded.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.NotepadViewModel;

import app.cloud.request.ErrorHandler;

public class NotepadDeleteFailedConsumer extends ErrorHandler {
    public final NotepadViewModel model;

    public NotepadDeleteFailedConsumer(NotepadViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        model.dismissLoadingDialog();
        model.showToast(R.string.delete_failed);
    }
}
