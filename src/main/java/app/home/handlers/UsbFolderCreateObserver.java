/*
 * After a USB folder create request, a zero result calls pushVirtualFolder with the name and
 * parent path given at construction; any other value changes nothing.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.viewmodel.USBFileListViewModel;

/**
 * USB folder creation observer.
 */
public class UsbFolderCreateObserver implements Consumer {
    private final USBFileListViewModel viewModel;
    private final String folderName;
    private final String parentPath;

    public UsbFolderCreateObserver(USBFileListViewModel viewModel, String name, String parentPath) {
        this.viewModel = viewModel;
        this.folderName = name;
        this.parentPath = parentPath;
    }

    @Override
    public void accept(Object aLong) throws Exception {
        // Unboxed as Long; null or non-Long input throws.
        if ((Long) aLong == 0) {
            USBFileListViewModel.pushVirtualFolder(viewModel, folderName, parentPath);
        }
    }
}
