/*
 * Signs a PC in by its QR code. The server opens a pending PC login and returns the code text, and
 * the phone opens the scanner through ARouter. The test hands the text to the scanner, and the
 * scanner opens the confirm screen. Confirming there makes the server record the PC as signed in
 * to this mobile, and the screen then closes.
 */
package com.lorvito.user;

import static com.lorvito.user.AccountJobs.tap;
import static com.lorvito.user.AccountJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.android.CaptureActivity;
import com.lorvito.user.view.ScanCodeLoginActivity;
import com.lorvito.user.viewmodel.ScanCodeLoginViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.HostApplication;
import stubserver.StubServer;
import stubserver.UserHandlers;

/** B7: scan the code a PC shows and confirm; the PC is then signed in as this account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class PcScanLoginTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountJobs.start();
    }

    @Test
    public void scanAndConfirmAPcSignIn() throws Exception {
        String mobile = AccountJobs.account("13800000081", "secret1");
        assertTrue(AccountJobs.signIn(mobile, "secret1"));
        // This creates the pending PC login on the server, and the returned text is what a scan
        // would read.
        String qr = UserHandlers.newPcLogin(server);
        // ARouter navigation is handed to the main looper, so the scanner is picked up through
        // next.
        ARouter.getInstance().build("/zxing/home_qrcode_scan").withInt("type", 1).navigation();
        CaptureActivity scanner = (CaptureActivity) AccountJobs.next();
        // The scan result is passed in directly, so no camera is involved.
        scanner.handleScanResult(qr);
        ScanCodeLoginActivity screen = (ScanCodeLoginActivity) AccountJobs.next();
        ScanCodeLoginViewModel vm = (ScanCodeLoginViewModel) screen.mViewModel;
        // The screen fetches the account's phone number, so the test waits until it matches before
        // confirming.
        assertTrue("phone shown", waitFor(() -> mobile.equals(vm.phoneNumber.get())));
        vm.onLoginClick(tap());
        assertTrue(waitFor(() -> mobile.equals(UserHandlers.pcSignedIn(server, qr))));
        // The screen is expected to finish itself once the PC sign-in is done.
        assertTrue(waitFor(screen::isFinishing));
    }
}
