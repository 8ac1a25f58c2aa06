/*
 * Long consumer that opens a virtual folder for the stored directory path and file name through
 * the static pushVirtualFolder, but only when the received value is 0; any other value is ignored.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.USBFileListViewModel;

public class USBFileListLoadConsumer2 implements Consumer<Long> {
    public final USBFileListViewModel model;
    public final String dirPath;
    public final String fileName;

    public USBFileListLoadConsumer2(USBFileListViewModel model, String dirPath, String fileName) {
        this.model = model;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (0 == aLong) {
            USBFileListViewModel.pushVirtualFolder(model, dirPath, fileName);
        }
    }
}
