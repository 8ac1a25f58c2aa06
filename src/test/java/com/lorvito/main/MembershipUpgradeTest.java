/*
 * Tests two prompts on the main screen against the test server: the app upgrade offer and the
 * membership expiry notice. Before each test a user signs in and the cached checkMemberInfo value
 * is set to 0, so every test starts from the same value. A test sets up the server state it needs,
 * either withdrawing old releases and publishing one or setting the account's membership. It then
 * polls with waitFor until the expected dialog is showing. The download test also prepares shadow
 * external storage and storage permissions before tapping agree. It then checks the install intent
 * and the downloaded bytes.
 */
package com.lorvito.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.view.dialog.UpgradeRemindDialog;
import com.lorvito.main.view.MainActivity;
import com.lorvito.main.view.ShopH5Activity;
import com.lorvito.main.view.dialog.MembershipExpirDialog;
import com.lorvito.main.viewmodel.MainViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.cache.CacheManager;
import app.data.service.UserManager;
import host.AppHost;
import host.HostApplication;
import stubserver.ShellHandlers;

/** Jobs S1 (membership expiry notice) and A5 (app self-update: check, download, install) on the main screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MembershipUpgradeTest {

    @Before
    public void signIn() throws Exception {
        ShellTestSupport.signedIn();
        CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "checkMemberInfo", 0L);
    }

    @Test
    public void aSignedInStartOffersTheNewerReleaseThenTellsTheExpiredMembership() throws Exception {
        // Withdraws earlier releases so only the release published next can be offered.
        ShellHandlers.withdrawReleases(ShellTestSupport.server);
        // The published version is higher than the installed app's, so it counts as newer.
        ShellHandlers.publishRelease(ShellTestSupport.server, RuntimeEnvironment.getApplication().getPackageName(),
                "99.2.0", ShellTestSupport.server.baseUrl() + "/apk/app.apk", "Smaller app", 3);
        ShellTestSupport.server.setMembership(ShellTestSupport.MOBILE, 0, 2, 2, "Your membership ended");
        // the Home tab's device status answer leads to the checks (screens of other tests may still listen on the bus)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor polls until the screen's upgrade dialog field is set and showing; the label
        // names what was awaited if it times out.
        ShellTestSupport.waitFor("upgrade offer", () -> main.upgradeRemindDialog != null && main.upgradeRemindDialog.isShowing());
        // The dialog shows the version with a V in front of it.
        assertTrue(AppHost.texts(main.upgradeRemindDialog).toString().contains("V99.2.0"));
        // The notice is expected only after the upgrade offer is cancelled, so the cancel must
        // come before the next wait.
        main.upgradeRemindDialog.findViewById(com.lorvito.library.R.id.cancel_btn).performClick();
        // Scans every shown dialog, not only the latest, so a dialog shown afterwards cannot hide
        // the notice.
        ShellTestSupport.waitFor("membership notice", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof MembershipExpirDialog && d.isShowing()));
    }

    @Test
    public void anExpiredMembershipShowsTheNoticeWhoseShopButtonOpensTheShop() throws Exception {
        ShellTestSupport.server.setMembership(ShellTestSupport.MOBILE, 0, 2, 2, "Your membership ended");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MainViewModel) main.viewModel).checkMembershipExpiry();
        ShellTestSupport.waitFor("membership notice", () -> ShadowDialog.getLatestDialog() instanceof MembershipExpirDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(notice).toString(), AppHost.texts(notice).contains("Your membership ended"));
        // The price shown on the notice is expected to be exactly 10.
        assertEquals("the monthly price", "10", ((android.widget.TextView) notice.findViewById(R.id.open_price_tv)).getText().toString());
        assertEquals("the expiry is kept on the user row", 2, UserManager.getInstance().getUser().getVipExpired());
        assertEquals(2, UserManager.getInstance().getUser().getSvipExpired());
        // The recharge button is expected to open the shop page.
        notice.findViewById(R.id.recharge_btn).performClick();
        Intent shop = ShellTestSupport.started();
        assertEquals(ShopH5Activity.class.getName(), shop.getComponent().getClassName());
    }

    @Test
    public void aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // These bytes are served as the release file and must match the downloaded file byte for
        // byte at the end.
        byte[] apk = "release 99.1.0".getBytes("UTF-8");
        // The file sits under apk/app.apk in the server's data folder, the same path as the URL
        // published below.
        File served = new File(ShellTestSupport.server.dataDir, "apk/app.apk");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), apk);
        ShellHandlers.withdrawReleases(ShellTestSupport.server);
        ShellHandlers.publishRelease(ShellTestSupport.server, RuntimeEnvironment.getApplication().getPackageName(),
                "99.1.0", ShellTestSupport.server.baseUrl() + "/apk/app.apk", "Faster uploads", 3);
        // what the firmware-upgrade event runs (screens of other tests may still listen on the bus)
        Robolectric.buildActivity(MainActivity.class).setup().get().checkAppUpgrade();
        ShellTestSupport.waitFor("upgrade offer", () -> ShadowDialog.getLatestDialog() instanceof UpgradeRemindDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Holds the dialog's collected texts once, so they can be searched and reported if an
        // assertion fails.
        String texts = AppHost.texts(ShadowDialog.getLatestDialog()).toString();
        assertTrue(texts, texts.contains("V99.1.0"));
        assertTrue(texts, texts.contains("Faster uploads"));
        // a phone's shared storage: mounted, its public folders (Download) inside it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Uses the parent of the Downloads folder as both the storage root and the public folder
        // root, so Downloads lies inside the mounted storage.
        java.nio.file.Path storage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getParentFile().toPath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Both storage permissions are granted before agree is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(com.lorvito.library.R.id.agree_btn).performClick();
        Intent install = null;
        // Tries up to 100 started intents, dropping any whose action is not VIEW, until the
        // install request appears.
        for (int i = 0; i < 100 && install == null; i++) {
            install = ShellTestSupport.started();
            install = install != null && Intent.ACTION_VIEW.equals(install.getAction()) ? install : null;
        }
        // The install intent must carry the Android package archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is expected in Downloads, named after the package with an .apk suffix.
        File downloaded = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getPackageName() + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }
}
