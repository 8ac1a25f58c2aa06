package com.lorvito.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvito.file.viewmodel.FileViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import app.filefragment.FileFragment;
import host.HostApplication;

/** Job D1: the Files tab lists the user's NAS folder and opens a subfolder; a folder gone from the NAS is not opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FileBrowseTest {

    @Test
    public void filesTabListsTheRootAndOpensASubfolder() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "Trips/rome.txt", "colosseum");
        FilesTestSupport.put(uid, "notes.txt", "hello");

        FileFragment tab = FilesTestSupport.filesTab("Trips", "notes.txt");
        FileViewModel vm = tab.viewModel;
        assertTrue(FilesTestSupport.waitFor(() -> tab.binding.recyclerView.getAdapter().getItemCount() == vm.items.size()));

        FilesTestSupport.tap(tab, "Trips");
        assertTrue("subfolder listed: " + FilesTestSupport.names(vm.items), FilesTestSupport.waitFor(
                () -> FilesTestSupport.names(vm.items).equals(java.util.Collections.singletonList("rome.txt"))));
        assertEquals("Trips", vm.title.get());
    }

    /** A folder removed on the NAS while it is shown: a refresh fails and the list stays in that folder. */
    @Test
    public void aFailedRefreshStaysInTheOpenFolder() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "Later/plan.txt", "p");
        FileFragment tab = FilesTestSupport.filesTab("Later");
        FileViewModel vm = tab.viewModel;
        FilesTestSupport.tap(tab, "Later");
        assertTrue(FilesTestSupport.waitFor(
                () -> FilesTestSupport.names(vm.items).equals(java.util.Collections.singletonList("plan.txt"))));
        java.io.File later = FilesTestSupport.server.files.spaceDir("files", uid).toPath().resolve("Later").toFile();
        new java.io.File(later, "plan.txt").delete();
        later.delete();

        vm.refresh();
        assertTrue(FilesTestSupport.waitFor(() -> vm.currentFolderPath == null));
        assertEquals(1, vm.folderStack.size());
        assertEquals("Later", vm.folderStack.peek().getFileName());
    }

    /** A folder removed on the NAS after the list was shown: opening it fails and the list stays at the root. */
    @After
    public void settle() throws InterruptedException {
        FilesTestSupport.settle();
    }

    @Test
    public void openingAFolderGoneFromTheNasStaysAtTheRoot() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "Gone", null);
        FilesTestSupport.put(uid, "stay.txt", "s");
        FileFragment tab = FilesTestSupport.filesTab("Gone", "stay.txt");
        FileViewModel vm = tab.viewModel;
        FilesTestSupport.server.files.spaceDir("files", uid).toPath().resolve("Gone").toFile().delete();

        FilesTestSupport.tap(tab, "Gone");
        assertTrue(FilesTestSupport.waitFor(() -> vm.currentFolderPath == null));
        assertTrue(vm.folderStack.isEmpty());
        assertTrue(vm.isRootLevel.get());
        assertTrue(FilesTestSupport.names(vm.items).contains("stay.txt"));
    }
}
