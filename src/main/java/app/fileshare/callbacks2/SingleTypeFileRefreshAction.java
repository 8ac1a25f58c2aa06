package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.aop.a_2;

/**
 * Click action that shows the upload dialog through showUploadDialog for the view model in
 * state[0].
 */
public class SingleTypeFileRefreshAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        SingleTypeFileViewModel.showUploadDialog(viewModel);
        return null;
    }

    public SingleTypeFileRefreshAction(Object[] invocationState) {
        super(invocationState);
    }
}
