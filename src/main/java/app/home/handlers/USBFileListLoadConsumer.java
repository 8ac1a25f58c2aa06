package app.home.handlers;

import app.function.g_2;

import com.lorvito.home.viewmodel.USBFileListViewModel;

public class USBFileListLoadConsumer implements g_2 {
    private final USBFileListViewModel model;

    public USBFileListLoadConsumer(USBFileListViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object usbStorageId) throws Exception {
        long id = ((Long) usbStorageId).longValue();
        // Only id 0 triggers a reload. A null argument throws NullPointerException when unboxed.
        if (id == 0) {
            model.loadFiles(true, true, 1);
        }
    }
}
