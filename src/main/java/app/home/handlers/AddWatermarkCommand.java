package app.home.handlers;

import android.view.View;

import com.lorvito.home.viewmodel.AddWatermarkViewModel;

import app.aop.a_2;

/**
 * Calls the static executeAddWatermark. Model, view and ajc are read from state but not passed on.
 */
public class AddWatermarkCommand extends a_2 {

    public AddWatermarkCommand(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        AddWatermarkViewModel model = ((AddWatermarkViewModel) state[0]);
        View                  view  = ((View)                  state[1]);
        ca.a_2                ajc   = ((ca.a_2)                state[2]);

        AddWatermarkViewModel.executeAddWatermark();
        return null;
    }
}
