package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.aop.a_2;

/**
 * Click action that calls the static openTransferList. The view model and clicked view from state
 * are not passed on.
 */
public class SingleTypeFileClearAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        SingleTypeFileViewModel.openTransferList();
        return null;
    }

    public SingleTypeFileClearAction(Object[] invocationState) {
        super(invocationState);
    }
}
