/*
 * RxJava error handler that ignores the throwable and rebuilds the upload fragment's list through
 * TransferListUploadFragment.resetList, so a failed operation still ends with a refreshed view.
 */
package app.fileshare.callbacks;

import io.reactivex.functions.Consumer;

public class DownloadErrorConsumer implements Consumer<Throwable> {
    public final TransferListUploadFragment fragment;

    public DownloadErrorConsumer(TransferListUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        TransferListUploadFragment.resetList(fragment);
    }
}
