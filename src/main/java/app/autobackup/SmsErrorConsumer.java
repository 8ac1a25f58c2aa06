/*
 * Error handler for the SMS backup report; each error goes to NetworkErrorHandler with the
 * shouldLog flag, and nothing is cached.
 */
package app.autobackup;

import app.cloud.request.NetworkErrorHandler;

public class SmsErrorConsumer extends NetworkErrorHandler {

    public SmsErrorConsumer(BackupManager manager, boolean shouldLog) {
        super(shouldLog);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        super.accept(e);
    }
}
