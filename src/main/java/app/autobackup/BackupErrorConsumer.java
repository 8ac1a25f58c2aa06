/*
 * Error handler for the album backup job; it accepts any throwable and does nothing.
 */
package app.autobackup;

import io.reactivex.functions.Consumer;

public class BackupErrorConsumer implements Consumer<Throwable> {
    public BackupErrorConsumer(AutoBackupManager manager) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
