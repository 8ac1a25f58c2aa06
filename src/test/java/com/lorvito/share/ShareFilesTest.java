/*
 * Exercises the Files tab's share dialog against the server. The tests cover a 7-day link copied
 * to the clipboard whose token must appear in the server's shares.json, and a share-circle copy
 * flagged read-only. They also cover the third panel entry handing a link to a ShareDialog, and
 * links ending on a date picked in a date picker. select puts a named file into selection.
 * linkValidUntil runs the custom-date path for a new file and returns the shares.json text, which
 * tests search for JSON fragments. One test switches the default time zone and restores it in
 * finally.
 */
package com.lorvito.share;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.thirdloginshare.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.filefragment.FileFragment;
import host.HostApplication;
import stubserver.FileStore;

/** Job E2: from the Files tab, share a file by a 7-day link (copied to the clipboard), to the share circle, or by a link handed to the share panel ("more"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShareFilesTest {

    /**
     * Every item with the name is long-clicked and marked selected; nothing happens if none
     * matches.
     */
    static void select(FileFragment tab, String name) {
        FileViewModel vm = tab.viewModel;
        for (FilesResource item : vm.items) {
            if (name.equals(item.getFileName())) {
                vm.onItemLongClickHandler(tab.binding.recyclerView, item);
                item.setSelected(true);
            }
        }
    }

    @Test
    public void shareByLinkAndToTheCircle() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.put(uid, "report.pdf", "r");
        ShareTestSupport.put(uid, "notes.txt", "n");
        FileFragment tab = ShareTestSupport.tab("/file/file_fragment");
        FileViewModel vm = tab.viewModel;
        // Both extensions are counted, so the wait ends only when both seeded files are listed.
        waitFor("files listed", () -> vm.items.stream().filter(f -> f.getFileName().endsWith(".txt")
                || f.getFileName().endsWith(".pdf")).count() == 2);

        // link: Share > Link > valid 7 days > Confirm
        select(tab, "report.pdf");
        tab.binding.titleBar.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(0);
        CustomShareAmendDialog validity = (CustomShareAmendDialog) ShadowDialog.getLatestDialog();
        validity.binding.cbShareDialogSevenDay.performClick();
        validity.binding.tvShareDialogConfirm.performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard getting the link is the last step of the link flow, so shares.json is read
        // only after it.
        waitFor("link copied", clip::hasPrimaryClip);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        File sharesFile = new File(ShareTestSupport.server.dataDir, "home/shares.json");
        String shares = new String(Files.readAllBytes(sharesFile.toPath()), StandardCharsets.UTF_8);
        // indexOf("/s/") + 3 skips the three-character marker, so the token runs from there up to
        // "/download#".
        String token = link.substring(link.indexOf("/s/") + 3, link.indexOf("/download#"));
        assertTrue(link, link.startsWith(ShareTestSupport.server.nasUrl() + "/index.php/s/" + token + "/download#"));
        // The expiry is today plus seven days, written as LocalDate.toString gives it.
        assertTrue(shares, shares.contains("\"rel\":\"report.pdf\"") && shares.contains("\"token\":\"" + token + "\"")
                && shares.contains("\"expireDate\":\"" + java.time.LocalDate.now().plusDays(7) + "\""));

        // circle: Share > Share circle > read-only > Confirm copies the file into the circle, flagged read-only
        waitFor("selection left", () -> !vm.isSelecting.get());
        Thread.sleep(600); // the app's 500 ms double-tap guard on the share button
        select(tab, "notes.txt");
        tab.binding.titleBar.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(1);
        CustomSharePermissionDialog permission = (CustomSharePermissionDialog) ShadowDialog.getLatestDialog();
        permission.binding.readOnlyLayout.performClick();
        permission.binding.confirmText.performClick();
        String key = FileStore.key("files", uid, FileStore.SHARE_CIRCLE + "/notes.txt");
        waitFor("in the circle", () -> "1".equals(ShareTestSupport.server.files.props(key).get("shareCircle")));
        // "0" in group-share-writable is the read-only flag.
        assertEquals("0", ShareTestSupport.server.files.props(key).get("group-share-writable"));
        // The file is still at its original place, so the circle got a copy, not a move.
        assertTrue(ShareTestSupport.server.files.file("files", uid, "notes.txt").isFile());
    }

    @Test
    public void moreHandsALinkToTheSharePanel() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.put(uid, "song.mp3", "s");
        // a phone with an app that takes shared text, and storage permission granted
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Registers an activity for ACTION_SEND with text/plain, so a text share has an app to
        // resolve to.
        ResolveInfo chat = new ResolveInfo();
        chat.activityInfo = new ActivityInfo();
        chat.activityInfo.packageName = "com.example.chat";
        chat.activityInfo.name = "com.example.chat.ShareActivity";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), chat);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FileFragment tab = ShareTestSupport.tab("/file/file_fragment");
        waitFor("files listed", () -> tab.viewModel.items.stream().anyMatch(f -> "song.mp3".equals(f.getFileName())));

        select(tab, "song.mp3");
        tab.binding.titleBar.bottomWindowShare.performClick();
        CustomShareDialog panel = (CustomShareDialog) ShadowDialog.getLatestDialog();
        // Link, circle and the "more" entry used next at index 2.
        assertEquals(3, panel.shareItems.size());
        panel.onItemClick(2);
        // The link is created asynchronously, so the test polls until the newest dialog is a
        // ShareDialog.
        waitFor("share panel shown", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        String url = ((ShareDialog) ShadowDialog.getLatestDialog()).url;
        String shares = new String(Files.readAllBytes(new File(ShareTestSupport.server.dataDir, "home/shares.json").toPath()),
                StandardCharsets.UTF_8);
        // The token, cut out as in the link test, must be recorded in shares.json, so the panel
        // received a real link.
        assertTrue(url, url.startsWith(ShareTestSupport.server.nasUrl() + "/index.php/s/")
                && shares.contains("\"token\":\"" + url.substring(url.indexOf("/s/") + 3, url.indexOf("/download#")) + "\""));
    }

    @Test
    public void linkValidUntilAPickedDate() throws Exception {
        // Share > Link > custom date; the picker starts at the earliest date allowed, tomorrow
        String shares = linkValidUntil("minutes.doc", null);
        // With no date set, the picker's start date is confirmed, so the expiry is tomorrow.
        assertTrue(shares, shares.contains("\"rel\":\"minutes.doc\"") && shares.contains("\"expireDate\":\"" + java.time.LocalDate.now().plusDays(1) + "\""));
    }

    /** A phone whose clocks go forward before the picked date: the link still ends on that date. */
    @Test
    public void linkValidUntilADatePastAClockChange() throws Exception {
        java.util.TimeZone before = java.util.TimeZone.getDefault();
        java.time.ZoneId zone = java.time.ZoneId.of("Europe/Berlin");
        // isGap is true when clocks jump forward; if Berlin's next transition is not such a jump,
        // Sydney's is.
        if (!zone.getRules().nextTransition(java.time.Instant.now()).isGap()) {
            zone = java.time.ZoneId.of("Australia/Sydney"); // its clocks go forward in the other half of the year
        }
        // The picked date is one day after the jump's local date; for a jump on day D it is D + 1,
        // past the change.
        java.time.LocalDate until = zone.getRules().nextTransition(java.time.Instant.now()).getDateTimeAfter().toLocalDate().plusDays(1);
        // The default zone is global to the JVM and the app, so it is restored in finally even
        // when the assertion fails.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(zone));
        util.RelativeDateUtils.formatCache.remove(); // date formats made in the earlier zone
        try {
            String shares = linkValidUntil("agenda.doc", until);
            assertTrue(shares, shares.contains("\"rel\":\"agenda.doc\"") && shares.contains("\"expireDate\":\"" + until + "\""));
        } finally {
            java.util.TimeZone.setDefault(before);
            // Cleared again so formats made in the switched zone are not reused after it is
            // restored.
            util.RelativeDateUtils.formatCache.remove();
        }
    }

    /** Shares a new file as a link valid until the date picked (null: the picker's first date); gives the shares saved. */
    private static String linkValidUntil(String name, java.time.LocalDate until) throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.put(uid, name, "m");
        FileFragment tab = ShareTestSupport.tab("/file/file_fragment");
        waitFor("files listed", () -> tab.viewModel.items.stream().anyMatch(f -> name.equals(f.getFileName())));
        select(tab, name);
        tab.binding.titleBar.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(0);
        CustomShareAmendDialog validity = (CustomShareAmendDialog) ShadowDialog.getLatestDialog();
        // Custom validity makes Confirm open a date picker instead of creating the link at once.
        validity.binding.cbShareDialogCustom.performClick();
        validity.binding.tvShareDialogConfirm.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        if (until != null) {
            // DatePicker months are zero-based, hence the minus one; the dialog is passed as the
            // change listener so it sees the new date.
            picker.getDatePicker().init(until.getYear(), until.getMonthValue() - 1, until.getDayOfMonth(), picker);
        }
        picker.binding.confirmText.performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor("link copied", clip::hasPrimaryClip);
        return new String(Files.readAllBytes(new File(ShareTestSupport.server.dataDir, "home/shares.json").toPath()),
                StandardCharsets.UTF_8);
    }
}
