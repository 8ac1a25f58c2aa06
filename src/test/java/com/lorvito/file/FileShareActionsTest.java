/*
 * Tests the Files tab's share and make-private actions against the stub NAS, selecting files with
 * FileActionsTest.select and walking the share dialogs that follow. A link share is judged by the
 * text put on the clipboard, which must start with the stub server's NAS address. The multi-file
 * case also reads back the user's share list through the API. The private action is judged by the
 * file's move into the secret space. The circle share is judged by a failure toast, while the
 * remaining file still reaches the circle folder.
 */
package com.lorvito.file;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.filefragment.FileFragment;
import host.HostApplication;

/** Job D3: the share (link) and make-private actions of the Files tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FileShareActionsTest {

    @After
    public void settle() throws InterruptedException {
        FilesTestSupport.settle();
    }

    @Test
    public void shareDialogCreatesALinkOfTheSelectedFile() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "menu.pdf", "m");
        FileFragment tab = FilesTestSupport.filesTab("menu.pdf");

        FileActionsTest.select(tab, "menu.pdf");
        tab.binding.titleBar.bottomWindowShare.performClick();
        CustomShareDialog share = (CustomShareDialog) ShadowDialog.getLatestDialog();
        share.onItemClick(0); // "share link"
        CustomShareAmendDialog validity = (CustomShareAmendDialog) ShadowDialog.getLatestDialog();
        // The no-expiry option is picked before confirming.
        validity.binding.cbShareDialogEver.performClick();
        validity.binding.tvShareDialogConfirm.performClick();

        ClipboardManager clip = (ClipboardManager) tab.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(FilesTestSupport.waitFor(() -> clip.hasPrimaryClip()
                && clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith(FilesTestSupport.server.nasUrl())));
    }

    /** A device that has its own share (share_v2 in its status): one 7-day link for two files, listed among the user's shares. */
    @Test
    public void deviceShareLinksTwoFilesForSevenDays() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "one.txt", "1");
        FilesTestSupport.put(uid, "two.txt", "2");
        // the Home tab asks the device's status, which tells the app to use the device's share
        new com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService().getDeviceStatus().subscribe(status -> { });
        // The flag must be set before the tab opens and the share runs.
        assertTrue(FilesTestSupport.waitFor(() -> app.net.UserSettings.getInstance().isUseMultiFileShare()));
        FileFragment tab = FilesTestSupport.filesTab("one.txt", "two.txt");

        FileActionsTest.select(tab, "one.txt");
        // The tab is already in selection mode after the first select, so the second file is only
        // flagged.
        FilesTestSupport.item(tab.viewModel.items, "two.txt").setSelected(true);
        tab.binding.titleBar.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(0);
        CustomShareAmendDialog validity = (CustomShareAmendDialog) ShadowDialog.getLatestDialog();
        validity.binding.cbShareDialogSevenDay.performClick();
        validity.binding.tvShareDialogConfirm.performClick();

        ClipboardManager clip = (ClipboardManager) tab.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(FilesTestSupport.waitFor(() -> clip.hasPrimaryClip()
                && clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith(FilesTestSupport.server.nasUrl())));
        java.util.List<com.lorvito.basebusinesslogic.api.model.MyShareInfo> mine = new java.util.ArrayList<>();
        // The list is read back through the same API service the app uses and collected into mine.
        new com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService().getMyShareSendList().subscribe(mine::addAll);
        assertTrue(FilesTestSupport.waitFor(() -> mine.size() == 1 && mine.get(0).isMultiple_file()));
        // The expiry is compared as LocalDate's yyyy-MM-dd text for seven days from today.
        assertTrue(mine.get(0).getFileInDate().equals(java.time.LocalDate.now().plusDays(7).toString()));
    }

    @Test
    public void makePrivateMovesTheFileIntoThePrivacySpace() throws Exception {
        String uid = FilesTestSupport.signedIn();
        File plain = FilesTestSupport.put(uid, "diary.txt", "d");
        FileFragment tab = FilesTestSupport.filesTab("diary.txt");

        FileActionsTest.select(tab, "diary.txt");
        tab.binding.titleBar.bottomWindowMore.performClick();
        tab.shareMenu.getMenu().performIdentifierAction(com.lorvito.fileshare.R.id.popup_menu_set_private, 0);
        File secret = new File(FilesTestSupport.server.files.spaceDir("secret", uid), "diary.txt");
        assertTrue(FilesTestSupport.waitFor(secret::isFile));
        // The source is gone, so the file was moved and not copied.
        assertFalse(plain.exists());
        // The list drops the file once it leaves the files space.
        assertTrue(FilesTestSupport.waitFor(() -> !FilesTestSupport.names(tab.viewModel.items).contains("diary.txt")));
    }

    /** Two files shared to the circle, one of them gone from the NAS meanwhile: the share is reported as failed. */
    @Test
    public void shareToTheCircleReportsAFileThatCouldNotBeCopied() throws Exception {
        String uid = FilesTestSupport.signedIn();
        File gone = FilesTestSupport.put(uid, "a-gone.txt", "a");
        FilesTestSupport.put(uid, "b-kept.txt", "b");
        FileFragment tab = FilesTestSupport.filesTab("a-gone.txt", "b-kept.txt");
        // Deleting here, after the list has loaded, leaves the tab offering a file the server no
        // longer has.
        assertTrue(gone.delete()); // removed on the NAS after the list was shown

        FileActionsTest.select(tab, "a-gone.txt");
        FilesTestSupport.item(tab.viewModel.items, "b-kept.txt").setSelected(true);
        tab.binding.titleBar.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(1); // "share circle"
        com.lorvito.library.view.dialog.CustomSharePermissionDialog permission =
                (com.lorvito.library.view.dialog.CustomSharePermissionDialog) ShadowDialog.getLatestDialog();
        // Read-only permission is chosen before confirming.
        permission.binding.readOnlyLayout.performClick();
        permission.binding.confirmText.performClick();

        String failed = tab.getString(com.lorvito.file.R.string.file_share_file_failed);
        assertTrue(FilesTestSupport.waitFor(() -> failed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // The share still copies the file that exists, into the circle folder of the user's files
        // space.
        assertTrue(FilesTestSupport.server.files.file("files", uid, stubserver.FileStore.SHARE_CIRCLE + "/b-kept.txt").isFile());
    }
}
