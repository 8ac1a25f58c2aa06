/*
 * Success handler for creating a person from photos: it casts the result to a list of integers,
 * closes the loading dialog, shows a success toast, sets result code 11001 with an empty Intent,
 * and finally calls finish on the model.
 */
package app.home.handlers;

import android.content.Intent;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public class PersonPhotoCreateSuccessConsumer
        implements Consumer {

    private final PersonPhotoNoHeViewModel model    ;

    public PersonPhotoCreateSuccessConsumer(PersonPhotoNoHeViewModel model) {
        this.model = model;
    }

    public void accept(Object _result) throws Exception {

        int status = 11001;
        List<Integer> result = (List<Integer>) _result;

        model.dismissLoadingDialog();
        model.showToast(R.string.home_photo_details_create_person_success);

        // The result is set before finish is called.
        model.setResult(status, new Intent());
        model.finish();
    }

}
