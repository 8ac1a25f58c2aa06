/*
 * Checks the favourites screen against the stub NAS. Files get their favourite property set
 * directly in the server's store, then the screen opens and the test waits on the view model's
 * item list. The first test opens the screen through its ARouter path, checks the empty-selection
 * toast, then unfavourites one file and watches both the server property and the list. The second
 * test selects a favourite, uses the bottom menu's private action, and checks that the file moved
 * between spaces.
 */
package com.lorvito.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.view.FileCollectedListActivity;
import com.lorvito.fileshare.viewmodel.FileCollectedListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import host.HostApplication;
import stubserver.FileStore;

/** Job D4: the favourites list shows the files flagged on the NAS; unfavouriting one takes it off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FavouritesTest {

    @After
    public void settle() throws InterruptedException {
        FilesTestSupport.settle();
    }

    @Test
    public void listsTheFavouritesAndUnfavouritesOne() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "a.txt", "a");
        FilesTestSupport.put(uid, "Docs/b.pdf", "b");
        FilesTestSupport.put(uid, "c.txt", "c");
        for (String rel : new String[] {"a.txt", "Docs/b.pdf"}) {
            // Only two of the three files are flagged, so c.txt must stay out of the list.
            FilesTestSupport.server.files.setProp(FileStore.key("files", uid, rel), "favorite", "1");
        }

        // the route names the screen; it opens as ARouter would start it
        com.alibaba.android.arouter.facade.Postcard route =
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fileshare/collected_file_list");
        // completion resolves the path to its destination class and extras without starting
        // anything, so the activity can then be built from those extras.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(route);
        assertEquals(FileCollectedListActivity.class, route.getDestination());
        FileCollectedListActivity screen = Robolectric.buildActivity(FileCollectedListActivity.class,
                new android.content.Intent().putExtras(route.getExtras())).setup().get();
        FileCollectedListViewModel vm = screen.viewModel;
        assertTrue(FilesTestSupport.waitFor(() -> vm.items.size() == 2));
        // The names are compared as sets because order is not asserted; b.pdf appears by its bare
        // name, without its Docs folder.
        assertEquals(new HashSet<>(Arrays.asList("a.txt", "b.pdf")), new HashSet<>(FilesTestSupport.names(vm.items)));

        // unfavouriting with nothing selected only asks to select a file
        screen.binding.bottomViewAction.bottomWindowCollect.performClick();
        // The toast text is matched against the string resource through Robolectric's toast
        // shadow.
        assertEquals(screen.getString(R.string.please_select_file_tips), ShadowToast.getTextOfLatestToast());
        Thread.sleep(600); // the double-tap guard on the same button

        FilesResource b = FilesTestSupport.item(vm.items, "b.pdf");
        // Selection mode is switched on through the view model and the item is flagged directly,
        // with no long-click.
        vm.selectMode.set(true);
        b.setSelected(true);
        screen.binding.bottomViewAction.bottomWindowCollect.performClick();
        String key = FileStore.key("files", uid, "Docs/b.pdf");
        // Unfavouriting writes "0" to the property rather than removing it.
        assertTrue(FilesTestSupport.waitFor(() -> "0".equals(FilesTestSupport.server.files.props(key).get("favorite"))));
        assertTrue(FilesTestSupport.waitFor(() -> FilesTestSupport.names(vm.items).equals(Arrays.asList("a.txt"))));
    }

    /** "Private" from the favourites list moves the chosen favourite into the privacy space. */
    @Test
    public void makeAFavouritePrivate() throws Exception {
        String uid = FilesTestSupport.signedIn();
        java.io.File plain = FilesTestSupport.put(uid, "secret-plan.txt", "p");
        FilesTestSupport.server.files.setProp(FileStore.key("files", uid, "secret-plan.txt"), "favorite", "1");
        // The activity is built without route extras, unlike in the first test.
        FileCollectedListActivity screen = Robolectric.buildActivity(FileCollectedListActivity.class).setup().get();
        FileCollectedListViewModel vm = screen.viewModel;
        assertTrue(FilesTestSupport.waitFor(() -> FilesTestSupport.names(vm.items).contains("secret-plan.txt")));

        vm.selectMode.set(true);
        FilesTestSupport.item(vm.items, "secret-plan.txt").setSelected(true);
        screen.bottomMenu.getMenu().performIdentifierAction(R.id.popup_menu_set_private, 0);
        java.io.File secret = new java.io.File(FilesTestSupport.server.files.spaceDir("secret", uid), "secret-plan.txt");
        assertTrue(FilesTestSupport.waitFor(secret::isFile));
        // The original file is gone, so the action moves the file rather than copying it.
        assertTrue(!plain.exists());
    }
}
