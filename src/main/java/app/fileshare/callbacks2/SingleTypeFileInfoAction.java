package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

import app.aop.a_2;

/**
 * Click action that hands the view model from state[0] to onOpenFileRequest. The view and the
 * objects argument are not read.
 */
public class SingleTypeFileInfoAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileInfoViewModel viewModel = (SingleTypeFileInfoViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        SingleTypeFileInfoViewModel.onOpenFileRequest(viewModel);
        return null;
    }

    public SingleTypeFileInfoAction(Object[] invocationState) {
        super(invocationState);
    }
}
