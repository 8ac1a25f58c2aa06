package com.lorvito.fileshare;

import static org.junit.Assert.assertEquals;

import com.lorvito.updownload.core.upload.SyncRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;

/** Job M3: the upload engine's round on the device's encrypt queue is answered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class EncryptQueueTest {

    @Test
    public void theEncryptQueueRoundSucceeds() throws Exception {
        TransferTestSupport.signedIn();
        TransferTestSupport.mainScreen(); // the signed-in start, which fetches the NAS password
        // the round the engine runs at its start and after an upload that waits for encryption
        assertEquals(SyncRunnable.SUCCESS, new SyncRunnable().call());
    }
}
