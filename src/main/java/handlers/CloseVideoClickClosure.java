package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onCloseVideoClick(View): state holds the view model first and the join point last.
 * Raises burnPending, on which the activity pauses and hides the intro video (and shows the
 * loading view while the disc is still being read).
 */
public class CloseVideoClickClosure extends AroundClosure {

    public CloseVideoClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        viewModel.burnPending.set(true);
        return null;
    }
}
