/*
 * Error handler for creating a person from photos. Its accept does not call the
 * NetworkErrorHandler base, so the only reaction is closing the loading dialog and showing a
 * create-failed toast.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PersonPhotoCreateFailConsumer
        extends NetworkErrorHandler {

    private final PersonPhotoNoHeViewModel model    ;

    public PersonPhotoCreateFailConsumer(PersonPhotoNoHeViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        model.dismissLoadingDialog();
        model.showToast(R.string.home_photo_details_create_person_fail);
        e.getMessage();
    }
}
