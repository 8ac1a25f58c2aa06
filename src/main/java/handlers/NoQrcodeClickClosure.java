package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onNoQrcodeClick(View): state holds the view model first and the join point last.
 * The disc has no QR code: it is loaded as a non-code disc, as the bind screen's result 12293 does.
 */
public class NoQrcodeClickClosure extends AroundClosure {

    public NoQrcodeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        viewModel.burnPending.set(true);
        viewModel.codeDiscPending.set(false);
        viewModel.isCodeDisc.set(false);
        viewModel.loadFiles(1);
        return null;
    }
}
