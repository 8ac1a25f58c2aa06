package app.fileshare.callbacks2;

import com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel;

import app.aop.a_2;

public class BaseLocalFileRefreshAction extends a_2 {
    @Override
    public Object run(Object[] objects) {
        BaseLocalFileViewModel viewModel = (BaseLocalFileViewModel) this.state[0];
        String tvTargetPath = (String) this.state[1];
        ca.a_2 joinPoint = (ca.a_2) this.state[2];

        // Uploads into the folder held in currentFolderPath when run executes, together with the
        // view model's usbId.
        viewModel.uploadSelectedFiles(viewModel.currentFolderPath.get(), viewModel.usbId);
        return null;
    }

    public BaseLocalFileRefreshAction(Object[] invocationState) {
        super(invocationState);
    }
}
