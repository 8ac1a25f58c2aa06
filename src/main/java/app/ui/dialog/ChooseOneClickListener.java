/*
 * Handles a tap on a PicChooseDialogViewModel option by reporting a cancel to its listener.
 */
package app.ui.dialog;

import android.view.View;

import com.lorvito.library.viewmodel.PicChooseDialogViewModel;

public class ChooseOneClickListener implements View.OnClickListener {
    public final PicChooseDialogViewModel viewModel;

    @Override
    public void onClick(android.view.View view) {
        // The listener is read at click time, so one set later is still called; a tap is ignored
        // while it is null.
        if (null != viewModel.listener) {
            viewModel.listener.onCancel();
        }
    }

    public ChooseOneClickListener(PicChooseDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
