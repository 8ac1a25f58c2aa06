/*
 * Success callback for deleting notes: it closes the loading dialog, shows a delete-success toast,
 * then calls loadNotepads(false, 1) to reload the notes.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.NotepadViewModel;

public class NotepadDeleteSuccessConsumer implements Consumer<String> {
    public final NotepadViewModel model;

    public NotepadDeleteSuccessConsumer(NotepadViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(String s) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.delete_success);
        model.loadNotepads(false, 1);
    }
}
