/*
 * Exercises the Files tab's file actions against the stub NAS and checks the outcome on the
 * server's disk, not just in the list. Files are put straight into the user's space directory, the
 * tab is opened, and select marks an item the way a long-press does. Each action is then triggered
 * through the tab's buttons, its popup menu, a dialog, or a folder-picker result handed to the
 * tab. Between actions the tests wait for selection mode to end, so the next select starts from a
 * clean state.
 */
package com.lorvito.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.file.viewmodel.FileViewModel;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.filefragment.FileFragment;
import host.HostApplication;
import stubserver.FileStore;

/** Job D3: file actions from the Files tab (rename, favourite, delete, copy, move) change what the NAS holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FileActionsTest {

    /**
     * Long-clicking first puts the view model into selection mode, then the item is marked
     * selected. The file is looked up by its shown name, so it must already be in the list.
     * FileShareActionsTest reuses this helper.
     */
    static FilesResource select(FileFragment tab, String name) {
        FileViewModel vm = tab.viewModel;
        FilesResource item = FilesTestSupport.item(vm.items, name);
        vm.onItemLongClickHandler(tab.binding.recyclerView, item);
        item.setSelected(true);
        return item;
    }

    @After
    public void settle() throws InterruptedException {
        FilesTestSupport.settle();
    }

    @Test
    public void renameFavouriteAndDeleteFromTheFilesTab() throws Exception {
        String uid = FilesTestSupport.signedIn();
        File store = FilesTestSupport.server.files.spaceDir("files", uid);
        FilesTestSupport.put(uid, "draft.txt", "v1");
        FilesTestSupport.put(uid, "old.log", "x");
        FileFragment tab = FilesTestSupport.filesTab("draft.txt", "old.log");
        FileViewModel vm = tab.viewModel;

        // rename: More > Rename, type the new name, confirm; the extension is kept
        select(tab, "draft.txt");
        tab.binding.titleBar.bottomWindowMore.performClick();
        tab.shareMenu.getMenu().performIdentifierAction(com.lorvito.fileshare.R.id.popup_menu_named, 0);
        UpdateSingleTextDialog dialog = (UpdateSingleTextDialog) ShadowDialog.getLatestDialog();
        // Only the base name is typed; the asserted final.txt shows the extension is added back.
        dialog.binding.edtContent.setText("final");
        dialog.binding.btnConfirm.performClick();
        assertTrue(FilesTestSupport.waitFor(() -> new File(store, "final.txt").isFile()));
        assertFalse(new File(store, "draft.txt").exists());

        // favourite: the collect button flags the selected file on the NAS
        assertTrue(FilesTestSupport.waitFor(() -> FilesTestSupport.names(vm.items).contains("final.txt")));
        select(tab, "final.txt");
        tab.binding.titleBar.bottomWindowCollect.performClick();
        String key = FileStore.key("files", uid, "final.txt");
        assertTrue(FilesTestSupport.waitFor(() -> "1".equals(FilesTestSupport.server.files.props(key).get("favorite"))));

        // delete: the delete button asks, the user confirms, the file goes to the NAS trash
        assertTrue(FilesTestSupport.waitFor(() -> !vm.isSelecting.get()));
        select(tab, "old.log");
        tab.binding.titleBar.bottomWindowDelete.performClick();
        // The delete is confirmed by calling the view model's handler directly instead of clicking
        // the dialog.
        vm.onSureHandler(1);
        assertTrue(FilesTestSupport.waitFor(() -> !new File(store, "old.log").exists()));
        // Exactly one entry lands in the user's trash.
        assertEquals(1, FilesTestSupport.server.files.trashItems(uid).size());
        assertTrue(FilesTestSupport.waitFor(() -> !FilesTestSupport.names(vm.items).contains("old.log")));
    }

    /** A folder whose name also stands earlier in its path ("files") is renamed in place, nothing else in the path changes. */
    @Test
    public void renamingAFolderNamedLikeAPathPartRenamesOnlyThatFolder() throws Exception {
        String uid = FilesTestSupport.signedIn();
        File store = FilesTestSupport.server.files.spaceDir("files", uid);
        // The folder is named files inside the files space, so the server path holds that word
        // twice, and only the inner one may change.
        FilesTestSupport.put(uid, "files/a.txt", "a");
        FileFragment tab = FilesTestSupport.filesTab("files");

        select(tab, "files");
        tab.binding.titleBar.bottomWindowMore.performClick();
        tab.shareMenu.getMenu().performIdentifierAction(com.lorvito.fileshare.R.id.popup_menu_named, 0);
        UpdateSingleTextDialog dialog = (UpdateSingleTextDialog) ShadowDialog.getLatestDialog();
        dialog.binding.edtContent.setText("papers");
        dialog.binding.btnConfirm.performClick();
        assertTrue(FilesTestSupport.waitFor(() -> new File(store, "papers/a.txt").isFile()));
        assertFalse(new File(store, "files").exists());
    }

    @Test
    public void copyAndMoveIntoAFolderChosenInThePicker() throws Exception {
        String uid = FilesTestSupport.signedIn();
        File store = FilesTestSupport.server.files.spaceDir("files", uid);
        // A null content gives a folder, as the Box/ paths and the Outer/Inner count below bear
        // out.
        FilesTestSupport.put(uid, "Box", null);
        FilesTestSupport.put(uid, "keep.txt", "k");
        FilesTestSupport.put(uid, "go.txt", "g");
        FileFragment tab = FilesTestSupport.filesTab("Box", "keep.txt", "go.txt");
        FileViewModel vm = tab.viewModel;
        // The folder's href is what is passed as the picker's chosen path.
        String box = FilesTestSupport.item(vm.items, "Box").getHref();

        // the folder picker answers the copy request (4098) with the chosen folder
        select(tab, "keep.txt");
        // No picker screen is opened; the result is handed to the tab directly.
        tab.onActivityResult(4098, 4369, new Intent().putExtra("file_folder_path", box));
        assertTrue(FilesTestSupport.waitFor(() -> new File(store, "Box/keep.txt").isFile()));
        // A copy leaves the source in place, unlike the move below.
        assertTrue(new File(store, "keep.txt").isFile());

        // ... and the move request (4097)
        assertTrue(FilesTestSupport.waitFor(() -> !vm.isSelecting.get()));
        select(tab, "go.txt");
        tab.onActivityResult(4097, 4369, new Intent().putExtra("file_folder_path", box));
        assertTrue(FilesTestSupport.waitFor(() -> new File(store, "Box/go.txt").isFile()));
        assertFalse(new File(store, "go.txt").exists());
        assertTrue(FilesTestSupport.waitFor(() -> !FilesTestSupport.names(vm.items).contains("go.txt")));
    }

    /** Copying a folder into its own subfolder is refused before any request: a toast, nothing copied. */
    @Test
    public void copyIntoItsOwnSubfolderIsRefused() throws Exception {
        String uid = FilesTestSupport.signedIn();
        File store = FilesTestSupport.server.files.spaceDir("files", uid);
        FilesTestSupport.put(uid, "Outer/Inner", null);
        FileFragment tab = FilesTestSupport.filesTab("Outer");
        // The target is Outer's own href with Inner/ appended, which is a folder inside the one
        // being copied.
        String inner = FilesTestSupport.item(tab.viewModel.items, "Outer").getHref() + "Inner/";

        select(tab, "Outer");
        tab.onActivityResult(4098, 4369, new Intent().putExtra("file_folder_path", inner));
        // Pending main-thread work is run so the toast exists before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(tab.getString(R.string.file_copy_self_error), ShadowToast.getTextOfLatestToast());
        // Outer still holds only Inner, so nothing was copied into it.
        assertEquals(1, store.toPath().resolve("Outer").toFile().list().length);
    }
}
