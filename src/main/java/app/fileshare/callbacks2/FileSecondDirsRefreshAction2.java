package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

import app.aop.a_2;

/**
 * Click action that calls the static openOtherList. State supplies the view model, view and a
 * ca.a_2 value.
 */
public class FileSecondDirsRefreshAction2 extends a_2 {
    @Override
    public Object run(Object[] objects) {
        FileSecondDirsViewModel viewModel = (FileSecondDirsViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        FileSecondDirsViewModel.openOtherList();
        return null;
    }

    public FileSecondDirsRefreshAction2(Object[] invocationState) {
        super(invocationState);
    }
}
