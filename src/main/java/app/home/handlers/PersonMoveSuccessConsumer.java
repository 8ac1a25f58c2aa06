/*
 * On a successful person move, it closes the loading dialog, shows the success toast, hands result
 * code 11001 with an empty Intent back to the caller, and finishes the screen.
 */
package app.home.handlers;

import android.content.Intent;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import io.reactivex.functions.Consumer;

public class PersonMoveSuccessConsumer implements Consumer {

    public final PersonPhotoNoHeViewModel viewModel;

    public PersonMoveSuccessConsumer(PersonPhotoNoHeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_photo_details_move_person_success);
        Intent intent = new Intent();
        // setResult must come before finish, or the result code does not reach the calling screen.
        viewModel.setResult(11001, intent);
        viewModel.finish();
    }
}
