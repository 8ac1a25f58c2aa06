package app.user.action;

import android.view.View;

import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;

import app.aop.a_2;

public class ScanCodeLoginAction extends a_2 {
    public ScanCodeLoginAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        ScanCodeLoginViewModel viewModel = (ScanCodeLoginViewModel) state[0];
        View clickView = (View) state[1];
        ca.a_2 joinPoint = (ca.a_2) state[2];

        ScanCodeLoginViewModel.confirmScanLogin(viewModel);
        return null;
    }
}
