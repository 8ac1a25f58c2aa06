/*
 * Consumer that unboxes a Long USB storage id and, when it equals 0, calls loadFiles(true, true,
 * 1); a non-zero id leaves the list unchanged.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import io.reactivex.functions.Consumer;

public class USBFileListRefreshConsumer implements Consumer {
    private final USBFileListViewModel model;

    public USBFileListRefreshConsumer(USBFileListViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object usbStorageId) throws Exception {
        long id = ((Long) usbStorageId).longValue();
        if (id == 0) {
            model.loadFiles(true, true, 1);
        }
    }
}
