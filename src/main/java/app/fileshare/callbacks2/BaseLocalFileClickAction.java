package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel;

import app.aop.a_2;

/**
 * Click action that opens path selection for the view model in state[0]. The objects argument is
 * not read.
 */
public class BaseLocalFileClickAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        BaseLocalFileViewModel viewModel = (BaseLocalFileViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        BaseLocalFileViewModel.openSelectPath(viewModel);
        return null;
    }

    public BaseLocalFileClickAction(Object[] invocationState) {
        super(invocationState);
    }
}
