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
        validity.binding.cbShareDialogEver.performClick();
        validity.binding.tvShareDialogConfirm.performClick();

        ClipboardManager clip = (ClipboardManager) tab.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(FilesTestSupport.waitFor(() -> clip.hasPrimaryClip()
                && clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith(FilesTestSupport.server.nasUrl())));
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
        assertFalse(plain.exists());
        assertTrue(FilesTestSupport.waitFor(() -> !FilesTestSupport.names(tab.viewModel.items).contains("diary.txt")));
    }
}
