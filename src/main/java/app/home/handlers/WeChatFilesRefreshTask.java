package app.home.handlers;

import com.lorvito.home.viewmodel.WeChatFilesViewModel;

import app.aop.a_2;

public class WeChatFilesRefreshTask extends a_2 {

    public WeChatFilesRefreshTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        final WeChatFilesViewModel viewModel = (WeChatFilesViewModel) state[0];
        final ca.a_2 joinPoint = (ca.a_2) state[1];

        // Loading is handed to the static loader. state[0] must be a WeChatFilesViewModel, or the
        // cast throws.
        WeChatFilesViewModel.loadWeChatFiles(viewModel);

        return null;
    }
}
