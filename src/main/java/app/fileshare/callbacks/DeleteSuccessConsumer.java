/*
 * Success handler for the task-deletion stream. It ignores the emitted count and resets the owner
 * fragment's list through FileDownloadFragment.resetList.
 */
package app.fileshare.callbacks;

import io.reactivex.functions.Consumer;

public class DeleteSuccessConsumer implements Consumer {

    public final FileDownloadFragment owner;

    public DeleteSuccessConsumer(FileDownloadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        FileDownloadFragment.resetList(owner);
    }
}
