/*
 * Consumer of a Long USB storage id that reloads the file list through loadFiles(true, true, 1)
 * only when the id is 0; any other id does nothing.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.USBFileListViewModel;

import io.reactivex.functions.Consumer;

public class USBFileListLoadConsumer implements Consumer {
    private final USBFileListViewModel model;

    public USBFileListLoadConsumer(USBFileListViewModel model) {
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
