/*
 * CountDownLatch subclass that adds only a count constructor and behaves exactly like its parent.
 */
package app.sync;

import java.util.concurrent.CountDownLatch;

public class SyncLatch extends CountDownLatch {
    public SyncLatch(int count) {
        super(count);
    }
}
