/*
 * On a successful Blu-ray burn start, closes the loading dialog, shows a start toast, posts an
 * event on the app bus, opens the burn queue screen through ARouter and finishes the current
 * screen.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.basebusinesslogic.api.model.NewBurnResp;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Blu-ray burn start success observer.
 */
public class BlueRayBurnStartObserver implements Consumer {
    private final BlueRayNewBurnViewModel viewModel;

    public BlueRayBurnStartObserver(BlueRayNewBurnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object response) throws Exception {
        // The cast throws ClassCastException if the stream emits anything other than a
        // NewBurnResp.
        NewBurnResp resp = (NewBurnResp) response;
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_blue_ray_start_burning);
        BusRegistry.InstanceHolder.instance.post(new Event("from_home_start_burn_to_main"));
        ARouter.getInstance().build("/home/home_blue_ray_burn_queue").navigation();
        // Finished only after navigation to the queue screen has been requested.
        viewModel.finish();
    }
}
