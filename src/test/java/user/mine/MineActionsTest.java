/*
 * Robolectric tests drive the Mine tab's settings, offline download and transfer-encryption flows
 * through their bound views and view models. Each then checks the outcome in the
 * shared-preferences cache, the stub server's file space or the server's encryption value. Every
 * test runs signed in through MineTestSupport.signedIn and ends with closeAll, so screens opened
 * by openMineTab and startedActivity do not carry over. Asynchronous work is either flushed with
 * MineTestSupport.idle or polled with waitFor, with a timeout in milliseconds, before anything is
 * asserted.
 */
package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.user.view.OfflineDownloadActivity;
import com.lorvito.user.view.SettingActivity;
import com.lorvito.user.viewmodel.MineViewModel;
import com.lorvito.user.viewmodel.OfflineDownloadViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.cache.CacheManager;
import app.data.service.UserManager;
import host.HostApplication;
import stubserver.MineHandlers;
import user.databinding.MineFragmentBinding;
import user.databinding.OfflineDownloadBinding;
import user.databinding.SettingBinding;

/** Jobs L2 (settings: language), D11 (offline download) and K9 (transfer encryption), from the Mine tab, and their prompt and empty-input branches. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineActionsTest {

    @Before
    public void signIn() throws Exception {
        // A signed-in user is required because the download test builds its expected path from
        // UserManager's current user id.
        MineTestSupport.signedIn();
    }

    @org.junit.After
    public void close() {
        // Tears down what the test opened, so the next test starts again from a fresh Mine tab.
        MineTestSupport.closeAll();
    }

    @Test
    public void settingsSwitchTheLanguageToEnglish() throws Exception {
        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.userSetting.performClick();
        // The click on userSetting asks for SettingActivity, and startedActivity hands back that
        // page so its binding and dialog can be reached.
        SettingActivity settings = MineTestSupport.startedActivity(SettingActivity.class);
        ((SettingBinding) settings.binding).secondSettingView.performClick();
        // Runs the click's posted work, so the language dialog has been shown by the time it is
        // checked.
        MineTestSupport.idle();
        assertTrue(settings.languageDialog.isShowing());
        RecyclerView list = settings.languageDialog.binding.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        // The list is not laid out in the test, so a view holder for position 2 is created and
        // bound by hand to get a row with its click listener; the assertion below expects that row
        // to be English.
        RecyclerView.ViewHolder english = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(english, 2);
        english.itemView.performClick();
        MineTestSupport.idle();
        // The language chosen in the dialog is read back from shared preferences under
        // language_mode; "en" proves the bound row's click stored its code.
        assertEquals("en", CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS, "language_mode"));
    }

    @Test
    public void offlineDownloadMakesTheNasFetchTheLink() throws Exception {
        byte[] content = "offline bytes".getBytes(StandardCharsets.UTF_8);
        // Binding to port 0 lets the system pick a free loopback port, and the port actually
        // chosen is read from getAddress when the link is built.
        HttpServer web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        web.createContext("/report.txt", ex -> {
            // The exact body length is declared before writing, so "offline bytes" goes out as a
            // fixed 13-byte body.
            ex.sendResponseHeaders(200, content.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(content);
            }
        });
        web.start();
        try {
            MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
            mine.offlineDownloadLayout.performClick();
            OfflineDownloadActivity page = MineTestSupport.startedActivity(OfflineDownloadActivity.class);
            ((OfflineDownloadViewModel) page.viewModel).urlText.set(
                    "http://127.0.0.1:" + web.getAddress().getPort() + "/report.txt");
            ((OfflineDownloadBinding) page.binding).actionButton.performClick();
            // The NAS is expected to save the fetch in the signed-in user's "files" space under
            // the link's last path segment, report.txt.
            File fetched = new File(MineTestSupport.server.files.spaceDir("files",
                    UserManager.getInstance().getUser().getUserId()), "report.txt");
            // Fetching and closing the page both happen off the test thread, so both are polled
            // for up to 5000 ms.
            MineTestSupport.waitFor(() -> fetched.isFile() && page.isFinishing(), 5000);
            assertTrue("page closed after the NAS took the link", page.isFinishing());
            assertEquals("offline bytes", new String(java.nio.file.Files.readAllBytes(fetched.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Stopping in finally with no grace delay frees the loopback port even when an
            // assertion above fails.
            web.stop(0);
        }
    }

    @Test
    public void transferEncryptionTurnsOnAfterConfirming() throws Exception {
        MineFragment fragment = MineTestSupport.openMineTab();
        MineViewModel viewModel = (MineViewModel) fragment.viewModel;
        ((MineFragmentBinding) fragment.binding).switchButton.performClick();
        MineTestSupport.idle();
        assertTrue(fragment.sureCancelDialog.isShowing());
        // Answers the prompt through the view model's confirm handler with 3, instead of through
        // the dialog's button.
        viewModel.onSureHandler(3);
        // The switch is re-enabled once the server call returns, so this poll marks the end of the
        // round trip.
        MineTestSupport.waitFor(() -> viewModel.encryptionSwitchEnabled.get(), 5000);
        // The message carries the failure count and the latest toast, so a failed run shows why
        // the server value did not become "on".
        assertEquals("failures " + viewModel.encryptionFailCount + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                "on", MineHandlers.encryption(MineTestSupport.server));
        assertTrue(viewModel.encryptionEnabled.get());
    }

    @Test
    public void cancellingTheOnPromptKeepsEncryptionOff() throws Exception {
        MineFragment fragment = MineTestSupport.openMineTab();
        MineViewModel viewModel = (MineViewModel) fragment.viewModel;
        com.lorvito.library.widget.SwitchButton sw = ((MineFragmentBinding) fragment.binding).switchButton;
        String before = encryption(); // the stand-in outlives a test
        sw.performClick();
        MineTestSupport.idle();
        // Cancels through the view model with the same value 3 that the confirm test passes to
        // onSureHandler.
        viewModel.onCancelHandler(3);
        MineTestSupport.idle();
        assertFalse(viewModel.encryptionEnabled.get());
        // Both the view model flag and the widget itself must stay unchecked after cancelling.
        assertFalse(sw.isChecked());
        assertEquals(before, encryption());
    }

    @Test
    public void anEmptyLinkIsRefused() throws Exception {
        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.offlineDownloadLayout.performClick();
        OfflineDownloadActivity page = MineTestSupport.startedActivity(OfflineDownloadActivity.class);
        ((OfflineDownloadBinding) page.binding).actionButton.performClick();
        MineTestSupport.idle();
        // The empty link is refused with the fill-in-information toast, and the page must stay
        // open rather than finish.
        assertEquals(page.getString(com.lorvito.user.R.string.user_offline_download_fill_information),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    /**
     * Wraps the stub server's encryption read so it can be called inside expressions; an
     * IOException is turned into an AssertionError that fails the test.
     */
    private static String encryption() {
        try {
            return MineHandlers.encryption(MineTestSupport.server);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
