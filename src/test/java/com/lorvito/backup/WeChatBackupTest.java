/*
 * Runs the WeChat file backup screens for a signed-in user on the test server. After the backup
 * screen opens, files are written to the WeiXin folder in its download directory, and then one of
 * three paths is taken. The auto-backup switch uploads everything. A preview screen uploads one
 * ticked file to a folder given by a faked picker result. With Wi-Fi off, a confirmation dialog
 * either turns auto backup off or starts it on mobile data. Results are checked on the server's
 * storage through onDevice and BackupTestSupport. The backed-up list is read through names, and
 * waits go through waitFor because uploads and listings run in the background.
 */
package com.lorvito.backup;

import static com.lorvito.backup.BackupTestSupport.nextStarted;
import static com.lorvito.backup.BackupTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.AlbumBackupResp;
import com.lorvito.home.R;
import com.lorvito.home.view.WeChatBackupActivity;
import com.lorvito.home.view.WeChatFilesActivity;
import com.lorvito.main.view.MainActivity;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.cause.EndCause;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import app.cache.CacheManager;
import app.cloudsync.transfer.WeChatFilesChildFragment;
import app.data.service.UserManager;
import app.databinding.BgLoadingSureCancelDialogBinding;
import app.databinding2.WeChatBackupBinding;
import app.databinding2.WeChatFileChildBinding;
import app.home.adapter.WeChatFileHolder;
import app.net.UserSettings;
import host.HostApplication;

/** Job H7: a WeChat file backup uploads the files WeChat saved on the phone to the device, and lists them there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class WeChatBackupTest {

    @Before
    public void signIn() throws Exception {
        BackupTestSupport.signedIn();
    }

    @Test
    public void weChatFilesAreUploadedToTheDevice() throws Exception {
        ARouter.getInstance().build("/home/home_wechat_file_backup").navigation();
        WeChatBackupActivity screen = Robolectric.buildActivity(WeChatBackupActivity.class,
                nextStarted(WeChatBackupActivity.class)).setup().get();
        // The WeiXin folder sits in the download directory of the built activity, so it can only
        // be made once the screen is set up.
        File weixin = new File(Util.getDownloadDir(screen) + "/WeiXin");
        weixin.mkdirs();
        byte[] report = "quarterly report".getBytes();
        Files.write(new File(weixin, "report.pdf").toPath(), report);
        // menu.docx holds 3000 zero bytes, which gives the backup a second file of a different
        // size; only the contents of report.pdf are compared.
        Files.write(new File(weixin, "menu.docx").toPath(), new byte[3000]);

        WeChatBackupBinding views = (WeChatBackupBinding) screen.binding;
        views.autoBackupSwitch.performClick(); // auto backup on: the files are backed up now
        // onDevice walks the user's whole files space, so the files are found in whatever folder
        // the backup puts them.
        waitFor("both files on the device", () -> onDevice("report.pdf").isPresent() && onDevice("menu.docx").isPresent());
        assertArrayEquals(report, Files.readAllBytes(onDevice("report.pdf").get()));

        Thread.sleep(600); // the sign-in tap was on a view with the same (no) id
        // This opens the list of backed-up files; the next activity is built from the intent this
        // tap started.
        views.viewBackupFileView.performClick();
        WeChatFilesActivity backups = Robolectric.buildActivity(WeChatFilesActivity.class,
                nextStarted(WeChatFilesActivity.class, screen)).setup().get();
        waitFor("the backed-up files listed", () -> names(backups.allFilesFragment.dataList).size() == 2);
        // names sorts its result, so the expected order does not depend on how the screen groups
        // the files.
        assertEquals(Arrays.asList("menu.docx", "report.pdf"), names(backups.allFilesFragment.dataList));
    }

    @Test
    public void aPreviewedFileIsUploadedToThePickedFolder() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        // The Chats folder has to exist on the server so that the picker's answer names a real
        // folder.
        BackupTestSupport.server.files.file("files", uid, "Chats").mkdirs();
        // Building the main screen stores the NAS password, and uploads fail without it, so the
        // test waits for it before going on.
        Robolectric.buildActivity(MainActivity.class).setup(); // the main screen gets the NAS password uploads sign with
        waitFor("NAS password", () -> !TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd()));
        ARouter.getInstance().build("/home/home_wechat_file_backup").navigation();
        WeChatBackupActivity screen = Robolectric.buildActivity(WeChatBackupActivity.class,
                nextStarted(WeChatBackupActivity.class)).setup().get();
        File weixin = new File(Util.getDownloadDir(screen) + "/WeiXin");
        weixin.mkdirs();
        byte[] invoice = "invoice 42".getBytes();
        // The name has a space in it, so the upload has to keep it intact in the remote path.
        Files.write(new File(weixin, "invoice 42.pdf").toPath(), invoice);
        // notes.txt sits in the same folder but is never ticked, and the last assertion checks
        // that it was not uploaded.
        Files.write(new File(weixin, "notes.txt").toPath(), "not this one".getBytes());

        // "files on the phone" lists them; the user ticks one and taps upload
        Thread.sleep(600); // the sign-in tap was on a view with the same (no) id
        ((WeChatBackupBinding) screen.binding).nativeFileView.performClick();
        // visible() attaches the window, so the list below can measure and lay out its rows.
        WeChatFilesActivity preview = Robolectric.buildActivity(WeChatFilesActivity.class,
                nextStarted(WeChatFilesActivity.class, screen)).setup().visible().get();
        // The fragment, its adapter and at least one group are all filled in after the screen
        // starts, so all three are awaited.
        waitFor("the phone's files listed", () -> preview.allFilesFragment != null
                && preview.allFilesFragment.expandableAdapter != null
                && preview.allFilesFragment.expandableAdapter.getGroupCount() > 0);
        WeChatFilesChildFragment all = preview.allFilesFragment;
        RecyclerView list = all.recyclerView;
        // A RecyclerView only has holders for rows it has laid out, so each position is scrolled
        // to and the list is measured and laid out at 1080 by 1920 before its holder is looked up.
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(pos);
            // Rows that are not WeChatFileHolder, and positions with no holder (null), fail the
            // instanceof check and are skipped.
            if (row instanceof WeChatFileHolder) {
                WeChatFileChildBinding file = (WeChatFileChildBinding) ((WeChatFileHolder) row).binding;
                // Only the row named "invoice 42.pdf" has its icon tapped, which ticks that file
                // for upload.
                if ("invoice 42.pdf".equals(file.nameText.getText().toString())) {
                    file.iconImage.performClick();
                }
            }
        }
        Thread.sleep(600); // the list's tap was on a view with the same (no) id
        all.binding.uploadText.performClick();

        // the folder picker answers with the NAS folder "Chats"
        ShadowActivity shadow = Shadows.shadowOf(preview);
        // The upload tap starts the folder picker for a result; peek waits without taking the
        // intent, so the next line can take it.
        waitFor("folder picker", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        // The picker's request code is asserted to be 4374, and the answer comes back with result
        // code 4369 and the WebDAV path of the user's Chats folder.
        assertEquals(4374, picker.requestCode);
        shadow.receiveResult(picker.intent, 4369,
                new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + uid + "/Chats/"));
        // The file must arrive in Chats under its exact name with the same bytes, and the unticked
        // file must not be there.
        waitFor("uploaded", () -> BackupTestSupport.deviceFileExists("Chats/invoice 42.pdf"));
        assertArrayEquals(invoice, BackupTestSupport.deviceBytes("Chats/invoice 42.pdf"));
        assertFalse(BackupTestSupport.deviceFileExists("Chats/notes.txt"));
    }

    @Test
    public void offWifiTheQuestionsCancelTurnsAutoBackupOffAndItsOkStartsTheBackup() throws Exception {
        // Turning Wi-Fi off is what makes the screen ask before it backs up.
        host.AppHost.wifi(false); // the phone is on mobile data only
        ARouter.getInstance().build("/home/home_wechat_file_backup").navigation();
        WeChatBackupActivity screen = Robolectric.buildActivity(WeChatBackupActivity.class,
                nextStarted(WeChatBackupActivity.class)).setup().visible().get();
        File weixin = new File(Util.getDownloadDir(screen) + "/WeiXin");
        weixin.mkdirs();
        Files.write(new File(weixin, "trip.pdf").toPath(), "boarding pass".getBytes());
        WeChatBackupBinding views = (WeChatBackupBinding) screen.binding;

        // Cancel: auto backup goes off again, on screen and in the preference
        views.autoBackupSwitch.performClick();
        // The dialog binding is captured once and reused for the second question below, since the
        // same dialog is shown both times.
        BgLoadingSureCancelDialogBinding question = screen.sureCancelDialog.binding;
        // A width above zero shows the message has been laid out, not just created.
        waitFor("the off-Wi-Fi question", () -> screen.sureCancelDialog.isShowing() && question.tvMessage.getWidth() > 0);
        assertEquals(screen.getString(R.string.home_wechat_files_backup_un_wifi_state), question.tvMessage.getText().toString());
        // The message must be a question about mobile data, ending in a question mark.
        assertTrue(question.tvMessage.getText().toString().matches(".*mobile data.*\\?")); // it asks what its OK does
        assertEquals(screen.getString(R.string.sure), question.btnConfirm.getText().toString());
        assertEquals(screen.getString(R.string.cancel), question.btnCancel.getText().toString());
        assertTrue(question.btnConfirm.isShown() && question.btnCancel.isShown());
        assertTrue(question.ivIcon.isShown() && question.ivIcon.getDrawable() != null);
        question.btnCancel.performClick();
        waitFor("switch off", () -> !views.autoBackupSwitch.isChecked());
        // The default is true, so reading false proves the preference was written as off rather
        // than missing.
        assertFalse(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "weChatFileAutoBackUp",
                Cacheable.UNIQUE_KEY_TYPE.USER_ID, true));

        // OK: mobile data is allowed and the backup of the file is under way
        Thread.sleep(600); // the dialog's taps pass the single-click guard
        // Turning the switch on again brings back the same dialog.
        views.autoBackupSwitch.performClick();
        waitFor("asked again", () -> screen.sureCancelDialog.isShowing());
        question.btnConfirm.performClick();
        // OK stores the preference that allows transfers off Wi-Fi.
        assertTrue(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload"));
        // After OK, the same dialog shows again with its confirm button reading the transfer-list
        // note; this is how the test sees that the backup started.
        waitFor("the backup's transfer-list note", () -> screen.sureCancelDialog.isShowing() && screen.getString(
                R.string.home_wechat_files_backup_to_transfer_list).equals(question.btnConfirm.getText().toString()));
        assertTrue(views.autoBackupSwitch.isChecked());
        // The first task of the first queued upload must be trip.pdf, and its end cause must no
        // longer count as backing up, which means the task has run.
        waitFor("trip.pdf's backup task run", () -> {
            UploadBreakpointInfo task = UpDownloadManager.getInstance().getQueueUploadInfos().get(0).getUploadBreakpointInfos().get(0);
            return task.getFilePath().endsWith("/trip.pdf") && !EndCause.isBackuping(task.getEndCause());
        });
    }

    /**
     * Flattens the day groups into one list of file names and sorts it, so assertions depend
     * neither on grouping nor on order.
     */
    private static List<String> names(List<AlbumBackupResp> days) {
        List<String> names = new ArrayList<>();
        for (AlbumBackupResp day : days) {
            for (AlbumBackupResp.FileBean f : day.getFile()) {
                names.add(f.getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    /**
     * Returns the first path anywhere under the user's files space whose name equals name, or
     * empty. The walk stream is closed by try-with-resources, and an IOException is rethrown
     * unchecked so the method can be used inside waitFor conditions.
     */
    private static Optional<Path> onDevice(String name) {
        File root = BackupTestSupport.server.files.spaceDir("files", UserManager.getInstance().getUser().getUserId());
        try (Stream<Path> all = Files.walk(root.toPath())) {
            return all.filter(p -> p.getFileName().toString().equals(name)).findFirst();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
