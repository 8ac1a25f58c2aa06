/*
 * Handles a Long emission: on 0 it reloads the USB file list and re-queries the USB devices, bound
 * to the view model's destroy event.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public class UsbFileListReloadConsumer implements Consumer {

    public final USBFileListViewModel viewModel;

    public UsbFileListReloadConsumer(USBFileListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Other values return at once; an emission that is not a Long throws ClassCastException.
        if (((Long) o).longValue() != 0) {
            return;
        }

        viewModel.loadFiles(true,true, 1);
        viewModel.baseApiService.getUsbDevices().compose(viewModel.bindUntilEventDestroy())
                .subscribe(result -> viewModel.onDeviceInfoLoaded((List) result), new USBFileErrorHandler(viewModel));
    }
}
