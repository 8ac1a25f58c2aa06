/*
 * Checks three refusals in the Files tab's share flow: nothing selected, a link asked for two
 * files, and a link confirmed with no validity picked. Each refusal must show its own toast text.
 * At the end the clipboard must be empty and the server must have no shares.json, proving no
 * attempt created a link.
 */
package com.lorvito.share;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.file.R;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.view.dialog.CustomShareAmendDialog;
import com.lorvito.library.view.dialog.CustomShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.filefragment.FileFragment;
import host.HostApplication;

/** Job E2, what the share panel refuses: no selection, a link for two files, a link with no validity chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShareFilesRulesTest {

    @Test
    public void refusedSharesCreateNoLink() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.put(uid, "a.txt", "a");
        ShareTestSupport.put(uid, "b.txt", "b");
        FileFragment tab = ShareTestSupport.tab("/file/file_fragment");
        FileViewModel vm = tab.viewModel;
        Application app = RuntimeEnvironment.getApplication();
        // Only .txt names are counted, so other entries the tab lists do not affect the wait.
        waitFor("files listed", () -> vm.items.stream().filter(f -> f.getFileName().endsWith(".txt")).count() == 2);

        // nothing selected
        tab.binding.titleBar.bottomWindowShare.performClick();
        // The toast is read straight after the click, so this refusal happens before any dialog
        // opens.
        assertEquals(app.getString(R.string.please_select_file_tips), ShadowToast.getTextOfLatestToast());

        // two files: a link is for one file only
        for (FilesResource f : vm.items) {
            if (f.getFileName().endsWith(".txt")) {
                // The long click enters selection and setSelected marks the item, so both text
                // files end up selected.
                vm.onItemLongClickHandler(tab.binding.recyclerView, f);
                f.setSelected(true);
            }
        }
        Thread.sleep(600); // the app's 500 ms double-tap guard on the share button
        tab.binding.titleBar.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(0);
        assertEquals(app.getString(R.string.please_select_single_file), ShadowToast.getTextOfLatestToast());

        // one file, but no validity chosen: the dialog stays and asks for one
        vm.items.stream().filter(f -> "b.txt".equals(f.getFileName())).forEach(f -> f.setSelected(false));
        Thread.sleep(600);
        tab.binding.titleBar.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(0);
        CustomShareAmendDialog validity = (CustomShareAmendDialog) ShadowDialog.getLatestDialog();
        validity.binding.tvShareDialogConfirm.performClick();
        assertEquals(app.getString(R.string.fileshare_file_select_share_link_indate), ShadowToast.getTextOfLatestToast());
        // A condition true at once idles the main looper exactly once, letting queued work run
        // before the no-share checks.
        waitFor("idle", () -> true);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clip.hasPrimaryClip());
        // shares.json is where the server records links, so its absence means none was made.
        assertFalse(new File(ShareTestSupport.server.dataDir, "home/shares.json").exists());
    }
}
