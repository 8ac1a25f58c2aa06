package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import app.aop.a_2;

public class PersonPhotoClassifyTask extends a_2 {

    public PersonPhotoClassifyTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PersonPhotoNoHeViewModel nhPersonPhotoViewModel = (PersonPhotoNoHeViewModel) state[0];
        View view = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];

        String title = nhPersonPhotoViewModel.remarkField.get();
        // The dialog is built once, against whatever activity is on top at that moment, and cached
        // on the view model. Later runs reuse it.
        if (nhPersonPhotoViewModel.classifyDialog == null) {
            UpdateSingleTextDialog.Builder builder = UpdateSingleTextDialog.newBuilder();
            builder.callback = new PersonNameDialogListener(nhPersonPhotoViewModel);
            builder.setTitle(nhPersonPhotoViewModel.getString(R.string.home_photo_classify_who));
            nhPersonPhotoViewModel.classifyDialog = builder.create(BaseApplication.instance.getTopActivity());
        }
        // A dialog already on screen is left untouched. Only a dialog being shown now is prefilled
        // with the current remark text.
        if (!nhPersonPhotoViewModel.classifyDialog.isShowing()) {
            nhPersonPhotoViewModel.classifyDialog.initialText = title;
            nhPersonPhotoViewModel.classifyDialog.show();
        }
        return null;
    }
}
