package app.home.handlers;

import app.function.ResultConsumer;

import com.lorvito.basebusinesslogic.api.model.NewBurnResp;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BlueRayNewBurnViewModel;

import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.router2.RouterHelper;

/**
 * Blu-ray burn start success observer.
 */
public class BlueRayBurnStartObserver implements ResultConsumer {
    private final BlueRayNewBurnViewModel viewModel;

    public BlueRayBurnStartObserver(BlueRayNewBurnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object response) throws Exception {
        // A response that is not a NewBurnResp throws ClassCastException here.
        NewBurnResp resp = (NewBurnResp) response;
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_blue_ray_start_burning);
        BusRegistry.Holder.INSTANCE.post(new Event("from_home_start_burn_to_main"));
        RouterHelper.getInstance().build("/home/home_blue_ray_burn_queue").navigation();
        // Finishing comes last, after the event is posted and the burn queue screen is opened.
        viewModel.finish();
    }
}
