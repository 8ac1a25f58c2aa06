/*
 * Drives the share circle tab, a ShareFragment and its ShareViewModel opened by route, and checks
 * each action's effect both on the stub server's files on disk and in the list. Each test signs
 * in, seeds items under FileStore.SHARE_CIRCLE with ShareTestSupport.put, where null content makes
 * a folder, and waits for the listing before acting. Actions go through the More menu, the view
 * model's handlers or onActivityResult with the folder picker's answer; select puts one item in
 * select mode, and the tests wait for that mode to end before the next selection. Refused actions
 * are checked by their toast and by the NAS staying unchanged.
 */
package com.lorvito.share;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.share.viewmodel.ShareViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.share.ShareFragment;
import host.HostApplication;
import stubserver.FileStore;

/** Job E1, the actions on circle items: rename, delete, copy, move and a new folder change the NAS; refused actions leave it as it was. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShareCircleActionsTest {

    /**
     * Selects the named item by passing it to onItemChildClickHandler and returns it; a name not
     * yet listed fails the test.
     */
    static FilesResource select(ShareFragment tab, String name) {
        for (FilesResource f : tab.viewModel.items) {
            if (name.equals(f.getFileName())) {
                tab.viewModel.onItemChildClickHandler(tab.binding.recyclerView, f);
                return f;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * True when any listed item has exactly this file name; used inside waits, so it is evaluated
     * on every poll.
     */
    static boolean listed(ShareViewModel vm, String name) {
        return vm.items.stream().anyMatch(f -> name.equals(f.getFileName()));
    }

    @Test
    public void renameAndDeleteCircleItems() throws Exception {
        String uid = ShareTestSupport.signedIn();
        // put returns the file on disk, so its parent is the circle folder, used below to check
        // the NAS directly.
        File circle = ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/draft.txt", "d").getParentFile();
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/old.log", "o");
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        waitFor("circle listed", () -> listed(vm, "draft.txt") && listed(vm, "old.log"));

        // More > Rename keeps the extension (the new name has a space, sent encoded)
        select(tab, "draft.txt");
        tab.moreMenu.getMenu().performIdentifierAction(R.id.popup_menu_more_named, 0);
        // The rename dialog is taken as the latest dialog shown, so no other dialog may open
        // between the menu action and this cast.
        UpdateSingleTextDialog dialog = (UpdateSingleTextDialog) ShadowDialog.getLatestDialog();
        dialog.binding.edtContent.setText("final copy");
        dialog.binding.btnConfirm.performClick();
        // Trace: typing "final copy" for draft.txt keeps .txt, so the NAS must hold "final
        // copy.txt" and no draft.txt.
        waitFor("renamed on the NAS", () -> new File(circle, "final copy.txt").isFile());
        assertFalse(new File(circle, "draft.txt").exists());
        // A finished rename also ends select mode.
        waitFor("renamed in the list", () -> listed(vm, "final copy.txt") && !vm.isSelectMode.get());

        // Delete asks first; confirmed, the file goes to the NAS trash
        select(tab, "old.log");
        vm.onDeleteFileClick(tab.binding.recyclerView);
        // onSureHandler(1) confirms the prompt opened by onDeleteFileClick.
        vm.onSureHandler(1);
        waitFor("deleted", () -> !new File(circle, "old.log").exists());
        // Exactly one item, old.log, is in the trash, so the file was moved there rather than
        // erased.
        assertEquals(1, ShareTestSupport.server.files.trashItems(uid).size());
        waitFor("gone from the list", () -> !listed(vm, "old.log"));
    }

    @Test
    public void refusedActionsChangeNothing() throws Exception {
        String uid = ShareTestSupport.signedIn();
        // Null content makes album a folder, which the download refusal at the end depends on.
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/album", null);
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        Application app = RuntimeEnvironment.getApplication();
        waitFor("circle listed", () -> listed(vm, "album"));

        // nothing selected: the permission change asks for a selection
        tab.moreMenu.getMenu().performIdentifierAction(R.id.popup_menu_more_change_permission, 0);
        // With nothing selected, the permission action only shows this toast.
        assertEquals(app.getString(R.string.please_select_file_tips), ShadowToast.getTextOfLatestToast());

        // confirming the permission dialog without a choice keeps it open and sends nothing
        select(tab, "album");
        tab.moreMenu.getMenu().performIdentifierAction(R.id.popup_menu_more_change_permission, 0);
        CustomSharePermissionDialog permission = (CustomSharePermissionDialog) ShadowDialog.getLatestDialog();
        permission.binding.confirmText.performClick();
        assertTrue(permission.isShowing());
        permission.binding.cancelText.performClick();
        String key = FileStore.key("files", uid, FileStore.SHARE_CIRCLE + "/album");
        assertNull(ShareTestSupport.server.files.props(key).get("group-share-writable"));

        // a folder cannot be downloaded to the phone
        vm.downloadSelected();
        // album is still selected after the dialog was cancelled, so downloadSelected meets a
        // folder and refuses it with this toast.
        assertEquals(app.getString(R.string.does_not_download_directory), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyAndMoveIntoACircleFolder() throws Exception {
        String uid = ShareTestSupport.signedIn();
        File trips = ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/trips", null);
        // trips is put first so that its parent, the circle folder, is known for the checks below.
        File circle = trips.getParentFile();
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/map.png", "m");
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/route.gpx", "r");
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        waitFor("circle listed", () -> listed(vm, "trips") && listed(vm, "map.png") && listed(vm, "route.gpx"));
        // The target is the folder's href as the tab lists it, the form the file_folder_path
        // answer takes here.
        String target = vm.items.stream().filter(f -> "trips".equals(f.getFileName())).findFirst().get().getHref();

        // the folder picker answers the copy request (4098) with the chosen folder
        select(tab, "map.png");
        // Calls onActivityResult directly with request 4098 and result code 4369, the answer the
        // tab would get back from the picker.
        tab.onActivityResult(4098, 4369, new Intent().putExtra("file_folder_path", target));
        waitFor("copied", () -> new File(trips, "map.png").isFile());
        // A copy leaves the original in the circle.
        assertTrue(new File(circle, "map.png").isFile());

        // ... and the move request (4097)
        waitFor("select mode left", () -> !vm.isSelectMode.get());
        // The move starts only after the copy has ended select mode, so route.gpx is selected on
        // its own.
        select(tab, "route.gpx");
        tab.onActivityResult(4097, 4369, new Intent().putExtra("file_folder_path", target));
        // A move must both create the file in trips and remove it from the circle.
        waitFor("moved", () -> new File(trips, "route.gpx").isFile() && !new File(circle, "route.gpx").exists());
        waitFor("gone from the list", () -> !listed(vm, "route.gpx"));
    }

    @Test
    public void lookalikeNamesAreMovedAndRenamed() throws Exception {
        String uid = ShareTestSupport.signedIn();
        File reports = ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/reports", null);
        File circle = reports.getParentFile();
        new File(reports, "report").delete(); // a rerun starts afresh
        // On a first run there is nothing to delete, and delete() just returns false.
        new File(circle, "archive").delete();
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/report", "r");
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/files", null);
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        waitFor("circle listed", () -> listed(vm, "reports") && listed(vm, "report") && listed(vm, "files"));

        // the file "report" moves into its sibling folder "reports", which is not inside it
        String target = vm.items.stream().filter(f -> "reports".equals(f.getFileName())).findFirst().get().getHref();
        // report and reports differ only by a trailing s, so the source's path is a prefix of the
        // target's; the move must still go through.
        select(tab, "report");
        tab.onActivityResult(4097, 4369, new Intent().putExtra("file_folder_path", target));
        // Trace: circle/report becomes circle/reports/report, and circle/report is gone.
        waitFor("moved", () -> new File(reports, "report").isFile() && !new File(circle, "report").exists());

        // a folder named like a part of the NAS path ("files") is renamed in place
        waitFor("select mode left", () -> !vm.isSelectMode.get());
        // The folder is named files, like a segment of the NAS path, so the rename must change
        // only the last segment.
        select(tab, "files");
        tab.moreMenu.getMenu().performIdentifierAction(R.id.popup_menu_more_named, 0);
        UpdateSingleTextDialog dialog = (UpdateSingleTextDialog) ShadowDialog.getLatestDialog();
        dialog.binding.edtContent.setText("archive");
        dialog.binding.btnConfirm.performClick();
        // circle/files becomes circle/archive and stays a folder.
        waitFor("renamed on the NAS", () -> new File(circle, "archive").isDirectory() && !new File(circle, "files").exists());
    }

    @Test
    public void comingBackToTheTabClearsTheSelection() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/a.txt", "a");
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/b.txt", "b");
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        waitFor("circle listed", () -> listed(vm, "a.txt") && listed(vm, "b.txt"));

        select(tab, "a.txt");
        assertTrue(vm.isSelectMode.get());
        // the main screen restores the tab's bottom bar when the user comes back to it
        tab.restoreBottomBar();
        // Restoring the bar leaves select mode and drops the selected count to zero.
        assertFalse(vm.isSelectMode.get());
        assertEquals(0, vm.countSelected());
        select(tab, "b.txt");
        assertEquals(1, vm.countSelected());
        // After the reset a new selection holds b.txt alone, not a.txt as well.
        assertTrue(vm.getFirstSelected().getFileName().equals("b.txt"));
    }

    @Test
    public void newFolderInTheCircleOpensIt() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        // Waits for the load flag rather than for items, since this test puts nothing in the
        // circle.
        waitFor("circle loaded", () -> vm.isDataLoaded.get());

        // the upload entry offers "new folder"; the name is typed and confirmed
        tab.binding.includedEmpty.iconView.performClick();
        // The icon in the empty view opens uploadDialog, whose new-folder entry is tapped here.
        tab.uploadDialog.binding.tvNewDir.performClick();
        UpdateSingleTextDialog dialog = (UpdateSingleTextDialog) ShadowDialog.getLatestDialog();
        dialog.binding.edtContent.setText("Team docs");
        dialog.binding.btnConfirm.performClick();
        // The new folder must exist on the NAS inside the circle.
        waitFor("created on the NAS", () -> ShareTestSupport.server.files.file("files", uid, FileStore.SHARE_CIRCLE + "/Team docs").isDirectory());
        // After creating the folder the tab enters it: its name becomes the title and
        // hasParentFolder turns true.
        waitFor("opened", () -> "Team docs".equals(vm.title.get()) && vm.hasParentFolder.get());

        // the title bar's back title goes up to the circle's own list
        tab.binding.includedEmpty.timeView.performClick();
        // Going up empties folderStack, clears hasParentFolder and lists the circle again, now
        // including Team docs.
        waitFor("the circle listed again", () -> vm.folderStack.isEmpty() && !vm.hasParentFolder.get() && listed(vm, "Team docs"));
    }
}
