/*
 * A Runnable that both backup runs post to the main handler; it calls onBackupStarted on each
 * listener registered with the given manager.
 */
package app.autobackup;

public class BackupStartNotifier implements Runnable {
    public final BackupManager manager;

    public BackupStartNotifier(BackupManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (BackupManager.BackupListener listener : manager.listeners) {
            listener.onBackupStarted();
        }
    }
}
