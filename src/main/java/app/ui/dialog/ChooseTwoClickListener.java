/*
 * Handles a tap on a PicChooseDialogViewModel option by asking its listener to choose from the
 * album.
 */
package app.ui.dialog;

import android.view.View;

import com.lorvito.library.viewmodel.PicChooseDialogViewModel;

public class ChooseTwoClickListener implements View.OnClickListener {
    public final PicChooseDialogViewModel viewModel;

    @Override
    public void onClick(android.view.View view) {
        // The listener is read at click time, so one set later is still called; a tap is ignored
        // while it is null.
        if (null != viewModel.listener) {
            viewModel.listener.onChooseFromAlbum();
        }
    }

    public ChooseTwoClickListener(PicChooseDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
