package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.aop.a_2;

/**
 * Click action that calls the static openTransferList. The view model and view from state take no
 * part in it.
 */
public class FileSecondDirsClickAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        FileSecondDirsViewModel.openTransferList();
        return null;
    }

    public FileSecondDirsClickAction(Object[] invocationState) {
        super(invocationState);
    }
}
