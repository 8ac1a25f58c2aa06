/*
 * Rename dialog callback for the person photo screen. The confirmed text goes as is to
 * PersonPhotoClassifyDetailsActivity.renameFile. Cancel does nothing, so the name stays unchanged.
 */
package app.home.callbacks;

import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class PersonPhotoRenameListener2 implements UpdateSingleTextDialog.TextCallback {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoRenameListener2(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String text) {
        PersonPhotoClassifyDetailsActivity.renameFile(activity, text);
    }

    @Override
    public void onCancel() {
    }
}
