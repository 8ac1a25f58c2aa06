/*
 * Runnable that moves the transfer list's pager to page 1, the page FileTransferPageListener
 * treats as upload; the binding is cast to TransferListBinding to reach the pager.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.view.FileTransferListActivity;

import app.fileshare.databinding.TransferListBinding;

public class FileTransferTabSwitcher implements Runnable{

    public final FileTransferListActivity activity;

    public FileTransferTabSwitcher(FileTransferListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        ((TransferListBinding) activity.binding).viewPager.setCurrentItem(1);
    }
}
