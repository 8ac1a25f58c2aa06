package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onDownloadClick(View): state holds the view model first and the join point last.
 */
public class DownloadClickClosure extends AroundClosure {

    public DownloadClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) state[0];
        BlueRayStorageDeviceViewModel.startDownload(viewModel);
        return null;
    }
}
