/*
 * Applies a Blu-ray bind status response to the QR-code add screen: it either sets the screen's
 * five state flags or routes to the cover screen and finishes.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.api.model.BlueRayBindStatusResp;
import com.lorvito.home.viewmodel.QRCodeAddBlueRayViewModel;

import app.utils.AppUtils;

/**
 * QR-code blu-ray bind status observer.
 */
public class QRCodeBlueRayBindObserver implements Consumer {
    private final QRCodeAddBlueRayViewModel viewModel;

    public QRCodeBlueRayBindObserver(QRCodeAddBlueRayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object response) throws Exception {
        BlueRayBindStatusResp result = (BlueRayBindStatusResp) response;
        // Three outcomes: isBind 0 with isOwner 0 sets only isBound; isBind 1 routes on whatever
        // isOwner is; every other combination, e.g. isBind 0 with isOwner 1, sets only
        // isBindFailed.
        if (0 == result.getIsBind() && 0 == result.getIsOwner()) {
            viewModel.isLoading.set(false);
            viewModel.isBinding.set(false);
            viewModel.isBindFailed.set(false);
            viewModel.isBindSuccess.set(false);
            viewModel.isBound.set(true);
        } else if (1 == result.getIsBind()) {
            // Passes type 1, the owner flag and the scanned QR code as disc; this screen finishes
            // after navigation has been requested.
            AppUtils.routeWithInt("/home/home_blueray_cover", "type", 1)
                    .withBoolean("isOwner", 1 == result.getIsOwner())
                    .withString("disc", viewModel.qrCode.get())
                    .navigation();
            viewModel.finish();
        } else {
            viewModel.isLoading.set(false);
            viewModel.isBinding.set(false);
            viewModel.isBindFailed.set(true);
            viewModel.isBindSuccess.set(false);
            viewModel.isBound.set(false);
        }
    }
}
