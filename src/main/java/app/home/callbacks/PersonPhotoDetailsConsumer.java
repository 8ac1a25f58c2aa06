/*
 * Takes the loaded file details for a person photo, dismisses the loading dialog directly, and
 * shows a FileDetailsDialog. The dialog has the photo-details title and the request's URL and is
 * built on the application's top activity.
 */
package app.home.callbacks;

import io.reactivex.functions.Consumer;

import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;
import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.library.BaseApplication;

// shows the file details dialog for the loaded details
public class PersonPhotoDetailsConsumer implements Consumer {
    public final PersonPhotoClassifyDetailsActivity activity;
    public final ReClassifiedPersonRequest request;

    public PersonPhotoDetailsConsumer(PersonPhotoClassifyDetailsActivity activity, ReClassifiedPersonRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void accept(Object it) throws Exception {
        // The Consumer is raw, so an element of any other type fails this cast with
        // ClassCastException.
        FileDetailsDialogModel model = (FileDetailsDialogModel) it;
        activity.dismissLoadingDialogDirectly();
        FileDetailsDialog dialog = new FileDetailsDialog(BaseApplication.instance.getTopActivity(),
                model,
                activity.getString(R.string.home_photo_details_title),
                request.getUrl()
        );
        // Unlike the album screen, the open action here calls the activity's openPhoto.
        dialog.openFileListener = () -> activity.openPhoto();
        dialog.show();
    }
}
