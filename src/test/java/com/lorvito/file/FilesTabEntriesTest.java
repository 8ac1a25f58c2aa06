/*
 * Robolectric tests of the Files tab's entry points. Each test signs in through FilesTestSupport,
 * puts files or folders in the user's NAS space, builds the tab and waits until its list shows
 * them, then clicks a view and checks the activity started or the dialog shown. Started activities
 * are read from a queue on the application's shadow, so tests drain that queue before the click
 * they check.
 */
package com.lorvito.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.view.FileCollectedListActivity;
import com.lorvito.fileshare.view.dialog.FileDetailsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.filefragment.FileFragment;
import host.HostApplication;

/** Jobs D1-D3 from the Files tab: its shortcuts, its Favourites entry and a file's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FilesTabEntriesTest {

    /**
     * Runs after every test so work that test started cannot spill into the next one's app start.
     */
    @After
    public void settle() throws InterruptedException {
        FilesTestSupport.settle();
    }

    /**
     * Pops the oldest recorded activity start, or returns null when none is queued.
     */
    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Documents, Videos and Audio each open the by-type list of their own type (4, 2, 3 as the home tiles use). */
    @Test
    public void shortcutsOpenTheirOwnLists() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "a.txt", "a");
        FileFragment tab = FilesTestSupport.filesTab("a.txt");
        // Drops any start queued during set-up, so each later read belongs to a click.
        nextStarted();
        // Paired by index with types: pathText expects "4", countText "2", titleText "3".
        TextView[] shortcuts = {tab.binding.pathText, tab.binding.countText, tab.binding.titleText};
        String[] types = {"4", "2", "3"};
        for (int i = 0; i < shortcuts.length; i++) {
            // Without this wait, the double-tap guard would swallow the second and third clicks.
            Thread.sleep(600); // the shortcuts' double-tap guard
            shortcuts[i].performClick();
            Intent started = nextStarted();
            assertEquals(types[i], started.getStringExtra("fileType"));
        }
    }

    /** The root's Favourites entry opens the favourites list, not a folder named after it. */
    @Test
    public void favouritesEntryOpensTheFavouritesList() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "a.txt", "a");
        FileFragment tab = FilesTestSupport.filesTab("a.txt", tab0Name());
        nextStarted();
        FilesTestSupport.tap(tab, tab0Name());
        Intent started = nextStarted();
        assertEquals(FileCollectedListActivity.class.getName(), started.getComponent().getClassName());
        // An empty stack shows the tab did not enter a folder.
        assertTrue(tab.viewModel.folderStack.isEmpty());
    }

    static String tab0Name() {
        return RuntimeEnvironment.getApplication().getString(R.string.fileshare_collected_file_list);
    }

    /** More > Details shows what the NAS holds for the selected file. */
    @Test
    public void detailsShowTheSelectedFile() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "report.pdf", "%PDF-1.4 twelve");
        FileFragment tab = FilesTestSupport.filesTab("report.pdf");
        FilesResource file = FileActionsTest.select(tab, "report.pdf");
        tab.binding.titleBar.bottomWindowMore.performClick();
        tab.shareMenu.getMenu().performIdentifierAction(com.lorvito.fileshare.R.id.popup_menu_file_details, 0);
        // The dialog can appear only after the looper has run, so the test polls for it.
        assertTrue(FilesTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FileDetailsDialog));
        FileDetailsDialog dialog = (FileDetailsDialog) ShadowDialog.getLatestDialog();
        assertEquals(file.getFileName(), dialog.binding.fileNameText.getText().toString());
        assertEquals("/report.pdf", dialog.binding.pathText.getText().toString());
        // Owner is the account name that signedIn registers.
        assertEquals("Fay", dialog.binding.ownerText.getText().toString());
        // The content is 15 UTF-8 bytes (8 + 1 space + 6), so only the leading number is checked,
        // whatever unit follows.
        assertTrue(dialog.binding.sizeText.getText().toString().startsWith("15"));
    }

    /** In an empty folder the "+" offers the upload choices; "Photo" opens the photo upload aimed at that folder. */
    @Test
    public void emptyFolderPlusOpensTheChosenUpload() throws Exception {
        String uid = FilesTestSupport.signedIn();
        // Null content makes a folder instead of a file.
        FilesTestSupport.put(uid, "Empty", null);
        FileFragment tab = FilesTestSupport.filesTab("Empty");
        FilesTestSupport.tap(tab, "Empty");
        // Title and empty list together show the tab is inside the folder.
        assertTrue(FilesTestSupport.waitFor(() -> "Empty".equals(tab.viewModel.title.get()) && tab.viewModel.items.isEmpty()));

        tab.binding.includeEmpty.collectIcon.performClick();
        tab.uploadDialog.binding.tvUploadPhoto.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = null;
        // Up to 100 rounds; waitFor with an always-true condition idles the main looper once and
        // returns at once, so each round runs pending work before the start is read again.
        for (int i = 0; i < 100 && opened == null; i++) {
            FilesTestSupport.waitFor(() -> true);
            opened = Shadows.shadowOf(tab.getActivity()).getNextStartedActivityForResult();
        }
        assertEquals(com.lorvito.fileshare.view.PVUploadActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertTrue(opened.intent.getBooleanExtra("pvUploadType", false));
        // The upload target is the folder the tab is showing.
        assertTrue(opened.intent.getStringExtra("upload_to_where").endsWith("/Empty"));
    }
}
