/*
 * Error handler for the call-log backup report; it hands each error to NetworkErrorHandler with
 * the shouldLog flag and caches nothing.
 */
package app.autobackup;

import app.cloud.request.NetworkErrorHandler;

public class CallLogErrorConsumer extends NetworkErrorHandler {

    public CallLogErrorConsumer(BackupManager manager, boolean shouldLog) {
        super(shouldLog);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);
    }
}
