package app.user.action;

import com.lorvito.user.viewmodel.AboutViewModel;

import app.aop.a_2;

public class AboutViewModelAction extends a_2 {
    public AboutViewModelAction(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[]  state = this.state;
        AboutViewModel viewModel = (AboutViewModel) state[0];
        ca.a_2 joinPoint = (ca.a_2) state[1];

        AboutViewModel.showUpgradingDialog(viewModel);
        return null;
    }
}
