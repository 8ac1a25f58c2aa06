package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.aop.a_2;

/**
 * Click action that closes the page through closePage for the view model in state[0].
 */
public class SingleTypeFileRunAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) this.state[0];
        View v = (View) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        SingleTypeFileViewModel.closePage(viewModel);
        return null;
    }

    public SingleTypeFileRunAction(Object[] invocationState) {
        super(invocationState);
    }
}
