package handlers;

import com.lorvito.home.viewmodel.BlueRayStorageDeviceViewModel;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Woven body of BlueRayStorageDeviceViewModel.onWatchAnimation(View): state holds the view model first and the join point last.
 * Raises toolbarVisible, on which the activity shows the intro video again and reloads it.
 */
public class WatchAnimationClosure extends AroundClosure {

    public WatchAnimationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BlueRayStorageDeviceViewModel viewModel = (BlueRayStorageDeviceViewModel) this.state[0];
        viewModel.toolbarVisible.set(true);
        return null;
    }
}
