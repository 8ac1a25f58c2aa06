/*
 * RxJava success handler that discards the emitted Integer and rebuilds the upload fragment's list
 * through TransferListUploadFragment.resetList.
 */
package app.fileshare.callbacks;

import io.reactivex.functions.Consumer;

public class DownloadSuccessConsumer implements Consumer<Integer> {
    public final TransferListUploadFragment fragment;

    public DownloadSuccessConsumer(TransferListUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        TransferListUploadFragment.resetList(fragment);
    }
}
