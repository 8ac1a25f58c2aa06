/*
 * Covers shares another NAS user made and the signed-in user received. Files are planted in the
 * other user's space on the stub server and link-shared, and opening each link in the details
 * screen is what puts the share into the received list. The received tab of MyShareActivity is
 * then driven through its view model for ordering, opening, saving one or several shares into a
 * chosen folder, and deleting. details builds the details screen and waits for its data, and names
 * reads the received file names in list order; every test uses both. The third test checks expired
 * and vanished links on both screens.
 */
package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.lorvito.basebusinesslogic.api.model.MyShareInfo;
import com.lorvito.home.view.MyShareActivity;
import com.lorvito.home.view.ShareDetailsActivity;
import com.lorvito.home.viewmodel.MyShareAcceptViewModel;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.data.service.UserManager;
import app.databinding2.ShareInfoItemBinding;
import app.databinding2.ViewPagerTitleBarBinding;
import host.HostApplication;
import stubserver.HomeHandlers;

/** Job C6: shares received from another user of the NAS - listed, opened in the details, saved to my cloud, dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ReceivedShareTest {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    /**
     * The details load asynchronously; returning only after shareDetail is set lets callers read
     * it without waiting again.
     */
    static ShareDetailsActivity details(Intent intent) throws InterruptedException {
        ShareDetailsActivity screen = Robolectric.buildActivity(ShareDetailsActivity.class, intent).setup().get();
        ShareDetailsViewModel vm = (ShareDetailsViewModel) screen.viewModel;
        waitFor("share details", () -> vm.shareDetail.get() != null);
        return screen;
    }

    /**
     * Names come out in list order, so an index found here is the same position in vm.items.
     */
    static List<String> names(MyShareAcceptViewModel vm) {
        List<String> names = new ArrayList<>();
        for (MyShareInfo s : vm.items) {
            names.add(s.getFileName());
        }
        return names;
    }

    @Test
    public void openedLinksAreListedSavedAndDropped() throws Exception {
        // The shares are owned by the account otherUser returns, not by the signed-in one that
        // receives them.
        String owner = HomeTestSupport.otherUser();
        File space = HomeTestSupport.server.files.spaceDir("files", owner);
        Files.write(new File(space, "trip.jpg").toPath(), new byte[] {1, 2, 3});
        new File(space, "Plans").mkdirs();
        // Plans holds one file so that saving the folder can be proved by route.txt arriving.
        Files.write(new File(space, "Plans/route.txt").toPath(), new byte[] {4});
        String tripLink = HomeTestSupport.linkShare(owner, "trip.jpg");
        String plansLink = HomeTestSupport.linkShare(owner, "Plans");

        // opening the links (A4 entry: details by link) receives the shares
        for (String link : new String[] {tripLink, plansLink}) {
            // The link goes in "shareDetailsDataUrl" together with check_share_source_type 1; the
            // built screen is not used further, only its loading matters.
            details(new Intent().putExtra("shareDetailsDataUrl", link).putExtra("check_share_source_type", 1));
        }

        // The received list is the pager's second page (index 1), so the test switches to it and
        // waits until that fragment has a view model.
        MyShareActivity screen = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        ((ViewPagerTitleBarBinding) screen.binding).viewPager.setCurrentItem(1);
        waitFor("received tab shown", () -> screen.acceptFragment.viewModel != null);
        MyShareAcceptViewModel vm = screen.acceptFragment.viewModel;
        // containsAll keeps the wait working even if other received shares are already listed.
        waitFor("received shares listed", () -> names(vm).containsAll(List.of("Plans", "trip.jpg")));
        // Plans was shared after trip.jpg, so a newest-first list puts it at a lower index.
        assertTrue(names(vm).indexOf("Plans") < names(vm).indexOf("trip.jpg")); // newest first

        // a tap opens the details of the share; "save to my cloud" copies it into the chosen folder
        vm.onItemClickHandler(screen.getWindow().getDecorView(), vm.items.get(names(vm).indexOf("Plans")));
        // The row tap started the details screen; nextStarted returns that intent so the test can
        // build it.
        Intent open = HomeTestSupport.nextStarted(ShareDetailsActivity.class, screen);
        ShareDetailsActivity plans = details(open);
        ShareDetailsViewModel dvm = (ShareDetailsViewModel) plans.viewModel;
        GetShareDetailResp shown = dvm.shareDetail.get();
        assertEquals("Plans", shown.getFilename());
        // The sharer is checked both in the loaded response and in the header's text view.
        assertEquals("Hal2", shown.getSharer());
        assertEquals("Hal2", ((TextView) plans.findViewById(R.id.tv_share_details_sharer_name)).getText().toString());
        // The Plans share was created without an end date, so the header shows the
        // permanent-validity text.
        assertEquals(plans.getString(R.string.home_share_date_permanent),
                ((TextView) plans.findViewById(R.id.tv_share_details_share_indate)).getText().toString());
        String uid = UserManager.getInstance().getUser().getUserId();
        // The folder picker is skipped: onActivityResult is called directly with request 4098,
        // result 4369 and the user's root WebDAV path in "file_folder_path", the same reply a
        // picker would give.
        dvm.onActivityResult(4098, 4369, new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + uid + "/"));
        // Saving a folder copies its content too, so route.txt inside Plans in the user's space
        // shows the save went through.
        File saved = new File(HomeTestSupport.server.files.spaceDir("files", uid), "Plans/route.txt");
        waitFor("saved to my cloud", saved::isFile);
        // a tap on the shared folder's row opens it
        android.support.v7.widget.RecyclerView rows =
                ((com.lorvito.home.databinding.ActivityHomeShareDetailsBinding) plans.binding).recyclerView;
        // The details of the Plans share show a single row, the folder itself.
        waitFor("folder row shown", () -> rows.getChildCount() == 1);
        // Clicking the folder row loads its content into dvm.items in place of the top level.
        rows.getChildAt(0).performClick();
        waitFor("folder opened", () -> dvm.items.size() == 1
                && "route.txt".equals(((GetShareDetailResp.FileBean) dvm.items.get(0)).getName()));

        // both chosen in the list and saved at once into a folder
        File inbox = new File(HomeTestSupport.server.files.spaceDir("files", uid), "Inbox");
        inbox.mkdirs();
        // Each share is selected by its position from names, so both are chosen before the single
        // folder reply below.
        vm.selectRangeSelectedHandler(names(vm).indexOf("Plans"));
        vm.selectRangeSelectedHandler(names(vm).indexOf("trip.jpg"));
        // The chosen folder is Inbox, given with a trailing slash like the root path above; both
        // shares must land inside it.
        vm.onActivityResult(4098, 4369, new Intent().putExtra("file_folder_path", "/remote.php/dav/files/" + uid + "/Inbox/"));
        waitFor("both saved", () -> new File(inbox, "trip.jpg").isFile() && new File(inbox, "Plans/route.txt").isFile());

        // delete the received trip share: it leaves the list, the other stays
        int before = vm.items.size();
        // Only trip.jpg is selected here; the asserts after the delete check that Plans is still
        // listed.
        vm.selectRangeSelectedHandler(names(vm).indexOf("trip.jpg"));
        // The confirmation runs asynchronously, so the list size is polled against the count taken
        // before it.
        vm.onSureHandler(99);
        waitFor("dropped", () -> vm.items.size() == before - 1);
        assertTrue(names(vm).contains("Plans"));
        assertFalse(names(vm).contains("trip.jpg"));
    }

    /** Deleting every received share leaves the list empty. */
    @Test
    public void deletingAllReceivedSharesEmptiesTheList() throws Exception {
        String owner = HomeTestSupport.otherUser();
        Files.write(new File(HomeTestSupport.server.files.spaceDir("files", owner), "solo.jpg").toPath(), new byte[] {1});
        details(new Intent().putExtra("shareDetailsDataUrl", HomeTestSupport.linkShare(owner, "solo.jpg"))
                .putExtra("check_share_source_type", 1));

        MyShareActivity screen = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        ((ViewPagerTitleBarBinding) screen.binding).viewPager.setCurrentItem(1);
        waitFor("received tab shown", () -> screen.acceptFragment.viewModel != null);
        MyShareAcceptViewModel vm = screen.acceptFragment.viewModel;
        waitFor("received share listed", () -> names(vm).contains("solo.jpg"));
        // Every row index is selected, so the confirm below must delete all received shares,
        // including any left over from another test.
        for (int i = 0; i < vm.items.size(); i++) {
            vm.selectRangeSelectedHandler(i);
        }
        vm.onSureHandler(99);
        waitFor("list emptied", vm.items::isEmpty);
    }

    /** An expired link shows "outdated" and cannot be saved; a link whose file is gone shows that it does not exist. */
    @Test
    public void expiredAndVanishedLinks() throws Exception {
        String owner = HomeTestSupport.otherUser();
        File space = HomeTestSupport.server.files.spaceDir("files", owner);
        Files.write(new File(space, "old.jpg").toPath(), new byte[] {1});
        Files.write(new File(space, "gone.jpg").toPath(), new byte[] {2});
        // The extra argument gives this share an end date in the past, so it is already expired
        // when opened.
        String oldLink = HomeTestSupport.linkShare(owner, "old.jpg", "2001-01-01");
        String goneLink = HomeTestSupport.linkShare(owner, "gone.jpg");
        // The file is deleted after its link is made, so the link points at something that no
        // longer exists.
        new File(space, "gone.jpg").delete();

        ShareDetailsActivity old = Robolectric.buildActivity(ShareDetailsActivity.class,
                new Intent().putExtra("shareDetailsDataUrl", oldLink).putExtra("check_share_source_type", 1)).setup().get();
        ShareDetailsViewModel ovm = (ShareDetailsViewModel) old.viewModel;
        // Both failures end in the empty state, with mTips holding the reason shown to the user.
        waitFor("outdated shown", () -> ovm.showEmpty.get());
        assertEquals(old.getString(R.string.home_share_date_content_outdated), ovm.mTips.get());
        ShareDetailsActivity gone = Robolectric.buildActivity(ShareDetailsActivity.class,
                new Intent().putExtra("shareDetailsDataUrl", goneLink).putExtra("check_share_source_type", 1)).setup().get();
        ShareDetailsViewModel gvm = (ShareDetailsViewModel) gone.viewModel;
        waitFor("not found shown", () -> gvm.showEmpty.get());
        // The vanished file's message is compared as the literal text the details screen shows.
        assertEquals("文件不存在", gvm.mTips.get());

        // the expired share is listed as received, but saving it is refused before any request
        MyShareActivity screen = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        ((ViewPagerTitleBarBinding) screen.binding).viewPager.setCurrentItem(1);
        waitFor("received tab shown", () -> screen.acceptFragment.viewModel != null);
        MyShareAcceptViewModel vm = screen.acceptFragment.viewModel;
        waitFor("listed", () -> names(vm).contains("old.jpg"));
        // The list entry carries the expired flag even though the details could not be opened.
        assertTrue(vm.items.get(names(vm).indexOf("old.jpg")).getIsExpired());
        // its row reads "expired"
        RecyclerView rows = screen.acceptFragment.binding.recyclerView;
        // A one-element array lets the lambda record the matched row, since a lambda cannot assign
        // a local variable.
        ShareInfoItemBinding[] oldRow = new ShareInfoItemBinding[1];
        waitFor("row shown", () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                ShareInfoItemBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
                // In this row layout sizeText carries the file name and nameText the status, so
                // the row is matched on sizeText.
                if ("old.jpg".equals(row.sizeText.getText().toString())) {
                    oldRow[0] = row;
                }
            }
            return oldRow[0] != null;
        });
        assertEquals(screen.getString(R.string.home_share_date_out), oldRow[0].nameText.getText().toString());
        vm.selectRangeSelectedHandler(names(vm).indexOf("old.jpg"));
        // The toast is read without waiting, which only passes if the refusal happens within the
        // click itself.
        vm.onPopupSaveDisk(screen.getWindow().getDecorView());
        assertEquals(screen.getString(R.string.please_select_file_contain_expire), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
