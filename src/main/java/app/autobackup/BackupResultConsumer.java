/*
 * Receives the album backup job's boolean result on the main thread and ignores it.
 */
package app.autobackup;

import io.reactivex.functions.Consumer;

public class BackupResultConsumer implements Consumer<Boolean> {
    public BackupResultConsumer(AutoBackupManager manager) {
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
    }
}
