/*
 * Checks the share-circle tab against the server's file store. The tab lists only entries under
 * the circle folder, and a permission change on selected items lands as a per-entry server
 * property. A failed refresh keeps the open folder on the stack, and each type shortcut opens the
 * single-type list flagged as coming from the circle. Each test signs in, seeds files with
 * ShareTestSupport.put, opens the tab by route and polls with waitFor, which idles the main looper
 * between checks.
 */
package com.lorvito.share;

import static com.lorvito.share.ShareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.share.viewmodel.ShareViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.share.ShareFragment;
import host.HostApplication;
import stubserver.FileStore;

/** Job E1: the share-circle tab lists the circle folder; changing its items' permission is a PROPPATCH on the NAS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShareCircleTest {

    /**
     * Collects display names in list order, so assertions compare plain strings.
     */
    static List<String> names(List<FilesResource> items) {
        List<String> names = new ArrayList<>();
        for (FilesResource f : items) {
            names.add(f.getFileName());
        }
        return names;
    }

    @Test
    public void listTheCircleAndMakeItsItemsReadWrite() throws Exception {
        String uid = ShareTestSupport.signedIn();
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/plan.txt", "p");
        ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/trips", null);
        // Placed outside the circle folder so the count of two below proves the tab lists only the
        // circle.
        ShareTestSupport.put(uid, "private.txt", "x");
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        waitFor("circle listed", () -> names(vm.items).size() == 2);
        List<String> listed = names(vm.items);
        // Sorted so the check does not depend on the order the server returns entries.
        java.util.Collections.sort(listed);
        assertEquals(java.util.Arrays.asList("plan.txt", "trips"), listed);

        // select both, More > Change permission, read-write, confirm
        for (int i = 0; i < vm.items.size(); i++) {
            // Child-clicking every listed item selects both for the More menu action.
            vm.onItemChildClickHandler(tab.binding.recyclerView, vm.items.get(i));
        }
        // The menu action is fired by id, which leaves CustomSharePermissionDialog as the newest
        // dialog.
        tab.moreMenu.getMenu().performIdentifierAction(R.id.popup_menu_more_change_permission, 0);
        CustomSharePermissionDialog dialog = (CustomSharePermissionDialog) ShadowDialog.getLatestDialog();
        dialog.binding.readWriteLayout.performClick();
        dialog.binding.confirmText.performClick();
        for (String rel : new String[] {"plan.txt", "trips"}) {
            String key = FileStore.key("files", uid, FileStore.SHARE_CIRCLE + "/" + rel);
            // Each entry, the trips folder included, is polled in turn until its
            // group-share-writable property reads "1", the read-write value.
            waitFor(rel + " read-write", () -> "1".equals(ShareTestSupport.server.files.props(key).get("group-share-writable")));
        }
        waitFor("select mode left", () -> !vm.isSelectMode.get());
    }

    /** A circle folder removed on the NAS while it is open: a pull-to-refresh fails and the tab stays in that folder. */
    @Test
    public void aFailedRefreshStaysInTheOpenFolder() throws Exception {
        String uid = ShareTestSupport.signedIn();
        // Writing the file also creates its parent folder rome; the returned File is kept so both
        // can be deleted later.
        File rome = ShareTestSupport.put(uid, FileStore.SHARE_CIRCLE + "/rome/day1.jpg", "j");
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        ShareViewModel vm = tab.viewModel;
        waitFor("circle listed", () -> names(vm.items).contains("rome"));
        // A copy is walked because opening a folder may reload vm.items during the loop.
        for (FilesResource f : new ArrayList<>(vm.items)) {
            if ("rome".equals(f.getFileName())) {
                vm.onItemClickHandler(tab.binding.recyclerView, f);
            }
        }
        // One entry on folderStack and a list of only day1.jpg mean the tab is inside rome.
        waitFor("the folder's file listed", () -> vm.folderStack.size() == 1 && names(vm.items).equals(java.util.Arrays.asList("day1.jpg")));

        rome.delete(); // the folder goes away on the NAS
        // The file is deleted first because File.delete fails on a non-empty folder.
        rome.getParentFile().delete();
        vm.refresh();
        waitFor("the refresh failed", () -> vm.currentPath == null);
        // The failed refresh must not pop the stack, so rome is still the open folder.
        assertEquals(1, vm.folderStack.size());
        assertEquals("rome", vm.folderStack.peek().getFileName());
    }

    /** The circle's shortcuts open the by-type list of their own type, limited to the circle. */
    @Test
    public void shortcutsOpenTheCircleListsOfTheirOwnType() throws Exception {
        ShareTestSupport.signedIn();
        ShareFragment tab = ShareTestSupport.tab("/share/share_fragment");
        android.widget.TextView[] shortcuts = {tab.binding.tipsText, tab.binding.tag3Text, tab.binding.shareText, tab.binding.tagText5};
        String[] types = {"4", "1", "2", "3"}; // documents, photos, videos, audio
        // Shortcuts and type codes are paired by index, and each click must open
        // SingleTypeFileActivity with its own code and the circle flag set.
        for (int i = 0; i < shortcuts.length; i++) {
            Thread.sleep(600); // the shortcuts' double-tap guard
            shortcuts[i].performClick();
            // ARouter starts screens through the application, so the helper scans the
            // application's started activities until this class appears.
            android.content.Intent opened = ShareTestSupport.nextStarted(com.lorvito.fileshare.view.SingleTypeFileActivity.class);
            assertEquals(types[i], opened.getStringExtra("fileType"));
            assertEquals(true, opened.getBooleanExtra("single_type_list_is_from_share_moment", false));
        }
    }
}
