/*
 * Takes the text confirmed in a single-text dialog and renames the person on the classification
 * details screen with it. Cancelling does nothing.
 */
package app.home.callbacks;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class PersonPhotoRenameListener implements UpdateSingleTextDialog.TextCallback {

    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoRenameListener(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String newPersonName) {
        // The name is forwarded as entered, with no check in this class.
        PersonPhotoClassifyDetailsActivity.renamePerson(activity, newPersonName);
    }

    @Override
    public void onCancel() {
        // do nothing
    }

}
