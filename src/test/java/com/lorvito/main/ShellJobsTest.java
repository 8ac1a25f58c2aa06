/*
 * Covers two main-screen jobs, with a user signed in before each test. One passes a route in
 * main_router_other_path and checks the main screen starts the settings screen for it. The other
 * puts a share link onto the clipboard for a file owned by a second account bound to the same
 * device, then starts main. It checks the offer dialog and the cleared clipboard, and that
 * confirming opens share details loaded from the link.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lorvito.home.view.ShareDetailsActivity;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;
import com.lorvito.main.view.MainActivity;
import com.lorvito.user.view.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import host.AppHost;
import host.HostApplication;

/** Jobs A6 (deep route) and A4 (share link from the clipboard) on the main screen, signed in against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShellJobsTest {

    @Before
    public void signIn() throws Exception {
        ShellTestSupport.signedIn();
    }

    @Test
    public void mainOpensTheRouteACallerPassed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("main_router_other_path", "/user/user_setting");
        // The main screen must open the passed route on its own during setup.
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent next = ShellTestSupport.started();
        assertNotNull("a screen was opened", next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // Also builds the settings screen from the intent main sent, so its setup runs with what
        // main passed.
        Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    @Test
    public void aShareLinkOfTheOwnDeviceInTheClipboardOffersItsDetails() throws Exception {
        // another user of the device shares a file by link
        if (ShellTestSupport.server.store.account("13800000062") == null) {
            ShellTestSupport.server.createAccount("13800000062", "secret62", "Ann");
            ShellTestSupport.server.bindDevice("13800000062", "0A1B2C3D4E61", 1);
        }
        String owner = ShellTestSupport.server.store.account("13800000062").userId;
        java.io.File space = ShellTestSupport.server.files.spaceDir("files", owner);
        // A one-byte file is written into the owner's space so the link points at a file that
        // exists.
        java.nio.file.Files.write(new java.io.File(space, "menu.txt").toPath(), new byte[] {1});
        String link = stubserver.HomeHandlers.linkShare(ShellTestSupport.server, owner, "menu.txt");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by 1.1 seconds, so work the screen schedules shortly
        // after start has run before the dialog is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("share dialog showing", dialog != null && dialog.isShowing());
        assertTrue(AppHost.texts(dialog).toString(),
                AppHost.texts(dialog).contains(main.getString(R.string.main_view_receive_share_link)));
        // The clipboard must hold an empty text clip afterwards, so the same link is not offered
        // twice.
        assertEquals("clipboard cleared", "", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Confirming the dialog is what opens share details.
        dialog.findViewById(com.lorvito.library.R.id.sure_cancel_sure_btn).performClick();
        Intent next = ShellTestSupport.started();
        assertNotNull("share details opened", next);
        assertEquals(ShareDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The link goes to the details screen unchanged in the shareDetailsDataUrl extra.
        assertEquals(link, next.getStringExtra("shareDetailsDataUrl"));
        ShareDetailsViewModel details = (ShareDetailsViewModel) Robolectric.buildActivity(ShareDetailsActivity.class, next)
                .setup().get().viewModel;
        // The details screen loads the share asynchronously, so the test waits until its view
        // model holds it.
        ShellTestSupport.waitFor("share details", () -> details.shareDetail.get() != null);
        assertEquals("menu.txt", details.shareDetail.get().getFilename());
        // The sharer is the display name given when the second account was created.
        assertEquals("Ann", details.shareDetail.get().getSharer());
    }
}
