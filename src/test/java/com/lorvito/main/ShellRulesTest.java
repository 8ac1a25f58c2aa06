/*
 * Drives MainActivity under Robolectric against the server that ShellTestSupport starts, checking
 * four rules of the main screen. Each test first calls signedIn or signedOut, which reset the
 * app's base address and cached user, and then builds fresh MainActivity instances. Dialogs are
 * found through ShadowDialog, and work the app finishes on other threads is awaited by idling the
 * main looper in polling loops. Release and membership state live on the one static server shared
 * by these tests, so the upgrade test withdraws releases both before and after its run.
 */
package com.lorvito.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.main.view.MainActivity;
import com.lorvito.main.view.dialog.MembershipExpirDialog;
import com.lorvito.main.viewmodel.MainViewModel;
import com.lorvito.user.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.cache.CacheManager;
import app.data.service.UserManager;
import app.util.CommonUtils;
import host.HostApplication;
import main.listeners.StringListTypeToken;
import stubserver.ShellHandlers;

/** Rules the shell jobs rest on: which clipboard links are offered (A4), how often the membership (S1) and
 *  upgrade (A5) notices come, and files shared while signed out (A3). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShellRulesTest {

    /**
     * Puts the link on the clipboard, starts a new MainActivity and reports whether a showing
     * dialog carries the share-link offer text. Offers found are dismissed, so a later call, which
     * scans every dialog shown so far, counts only its own.
     */
    private static boolean offersLink(String link) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Moves the main looper 1.1 s forward, so messages that start-up posted with a delay up to
        // that long are delivered before the dialogs are read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // the start's own notices (upgrade, membership) may show too: look for the share-link offer
        boolean shown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && host.AppHost.texts(dialog).contains(
                    RuntimeEnvironment.getApplication().getString(R.string.main_view_receive_share_link))) {
                shown = true;
                dialog.dismiss();
            }
        }
        return shown;
    }

    @Test
    public void onlySomeoneElsesShareLinkOfThisDeviceIsOffered() throws Exception {
        ShellTestSupport.signedIn();
        String nas = ShellTestSupport.server.nasUrl();
        // In the own-link case, the fragment after # is the MD5 of the MD5 of the signed-in user's
        // id; the other cases use "x".
        String own = CommonUtils.md5(CommonUtils.md5(UserManager.getInstance().getUser().getUserId()));
        assertFalse("own link", offersLink(nas + "/s/abcdefghijk1234/download#" + own));
        assertFalse("other host", offersLink("http://10.9.9.9:81/nextcloud/s/abcdefghijk1234/download#x"));
        // Same host and path shape as the offered case, but the token has five characters instead
        // of fifteen.
        assertFalse("not a share link", offersLink(nas + "/s/short/download#x"));
        assertTrue("someone else's", offersLink(nas + "/s/abcdefghijk1234/download#x"));
    }

    @Test
    public void membershipIsCheckedOnceADayAndSilentWithoutAMessage() throws Exception {
        ShellTestSupport.signedIn();
        CacheManager cache = CacheManager.getInstance();
        // An empty message: the check should run and record its time without showing a notice.
        ShellTestSupport.server.setMembership(ShellTestSupport.MOBILE, 0, 2, 2, "");
        // Clearing the stored check time makes the first check due.
        cache.putLong(Cacheable.CACHETYPE.SHARE_PREFS, "checkMemberInfo", 0L);
        MainViewModel vm = (MainViewModel) Robolectric.buildActivity(MainActivity.class).setup().get().viewModel;
        vm.checkMembershipExpiry();
        // The check is known to have run once it stores a time above zero.
        ShellTestSupport.waitFor("checked", () -> cache.getLong(Cacheable.CACHETYPE.SHARE_PREFS, "checkMemberInfo") > 0);
        assertFalse("no message, no notice", ShadowDialog.getLatestDialog() instanceof MembershipExpirDialog);

        // The server now has a message, but this second check falls on the same day, so no
        // MembershipExpirDialog may appear.
        ShellTestSupport.server.setMembership(ShellTestSupport.MOBILE, 0, 2, 2, "Expired");
        vm.checkMembershipExpiry();
        // A skipped check changes no stored value, so the test waits a fixed time and drains the
        // main looper instead of polling.
        Thread.sleep(500);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse("already checked today", ShadowDialog.getLatestDialog() instanceof MembershipExpirDialog);
    }

    private static Dialog upgradeOffer() throws Exception {
        // Clearing the shown dialogs keeps getLatestDialog from returning a dialog left by an
        // earlier start.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup().get().checkAppUpgrade();
        // Waits about 2 s in 40 steps of 50 ms, draining the main looper at each step so replies
        // handled off the main thread can post their dialog.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is an UpgradeRemindDialog that is showing.
        return d instanceof UpgradeRemindDialog && d.isShowing() ? d : null;
    }

    @Test
    public void aOncePerVersionOfferComesOnceAndAForcedOneCannotBeDismissed() throws Exception {
        ShellTestSupport.signedIn();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ShellHandlers.withdrawReleases(ShellTestSupport.server);
        ShellHandlers.publishRelease(ShellTestSupport.server, pkg, "98.0.0", "http://x/a.apk", "once", 1);
        assertNotNull("first time", upgradeOffer());
        // Same version, new MainActivity: the release published with the "once" note must not be
        // offered again.
        assertNull("second time", upgradeOffer());
        // A higher version with last argument 4 must be offered again, and its dialog must not be
        // cancelable.
        ShellHandlers.publishRelease(ShellTestSupport.server, pkg, "98.1.0", "http://x/b.apk", "must", 4);
        Dialog forced = upgradeOffer();
        assertNotNull(forced);
        assertFalse("forced", Shadows.shadowOf(forced).isCancelable());
        // Withdrawn again so other tests that start MainActivity see no upgrade offer.
        ShellHandlers.withdrawReleases(ShellTestSupport.server);
    }

    @Test
    public void aFileSharedWhileSignedOutIsOfferedForUploadAfterSignIn() throws Exception {
        ShellTestSupport.signedOut();
        File local = new File(Environment.getExternalStorageDirectory(), "later.txt");
        Files.write(local.toPath(), new byte[]{1, 2, 3});
        // An ACTION_SEND share with a file Uri, the way another app hands over a file.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(local));
        // the screen finishes in onCreate, so (as on a device) it goes no further
        Robolectric.buildActivity(MainActivity.class, share).create();
        // While signed out, the share leads to LoginActivity, and the file path is kept in the
        // disk cache under "mainShareFileIntentData".
        Intent login = ShellTestSupport.started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        List<String> kept = CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK,
                "mainShareFileIntentData", new StringListTypeToken(null).getType());
        assertEquals(local.getAbsolutePath(), kept.get(0));

        ShellTestSupport.signedIn();
        // Storage permissions are granted before the screen starts, so its storage access can go
        // ahead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(main);
        // After sign-in, a fresh MainActivity picks up the kept path and starts a screen for
        // result. The test expects request code 4374 and the path among the view model's selected
        // paths.
        ShellTestSupport.waitFor("folder picker", () -> shadow.peekNextStartedActivityForResult() != null);
        assertEquals(4374, shadow.getNextStartedActivityForResult().requestCode);
        assertTrue(((MainViewModel) main.viewModel).selectedPaths.contains(local.getAbsolutePath()));
    }
}
