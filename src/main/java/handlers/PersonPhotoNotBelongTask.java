package handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import org.aspectj.runtime.internal.AroundClosure;

import app.home.handlers.PersonNameDialogListener;

/**
 * Woven body of PersonPhotoNoHeViewModel.onNotBelongBelow(View): state holds the view model first and
 * the join point last. The selected photos belong to none of the persons listed, so the name dialog
 * asks for a new person; its confirm moves them there (PersonNameDialogListener -> renamePerson).
 */
public class PersonPhotoNotBelongTask extends AroundClosure {

    public PersonPhotoNotBelongTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        PersonPhotoNoHeViewModel viewModel = (PersonPhotoNoHeViewModel) state[0];
        String title = viewModel.remarkField.get();
        // Built once against the top activity and cached on the view model; a dialog already on
        // screen is left as it is, one being shown now is prefilled with the remark text.
        if (viewModel.classifyDialog == null) {
            UpdateSingleTextDialog.Builder builder = UpdateSingleTextDialog.newBuilder();
            builder.callback = new PersonNameDialogListener(viewModel);
            builder.setTitle(viewModel.getString(R.string.home_photo_classify_who));
            viewModel.classifyDialog = builder.create(BaseApplication.instance.getTopActivity());
        }
        if (!viewModel.classifyDialog.isShowing()) {
            viewModel.classifyDialog.initialText = title;
            viewModel.classifyDialog.show();
        }
        return null;
    }
}
