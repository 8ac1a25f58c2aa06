package app.autobackup;

import app.function.Consumer;

/**
 * Receives album backup errors and discards them.
 */
public class BackupErrorConsumer implements Consumer<Throwable> {
    public BackupErrorConsumer(AutoBackupManager manager) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
