/*
 * Works on shares the signed-in user sent: a file or folder in the user's own space is link-shared
 * on the stub server, the sent tab of MyShareActivity lists it, and open taps the first row to
 * build the details screen. The first test checks the header, changes the validity, reopens the
 * details to read the new end date, then cancels the share and asks the API service whether any
 * sent share is left. The second opens a shared folder, deletes it on the server and retries,
 * expecting the failed reload to keep that folder on folderStack.
 */
package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.view.MyShareActivity;
import com.lorvito.home.view.ShareDetailsActivity;
import com.lorvito.home.viewmodel.MyShareSendViewModel;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import app.data.service.UserManager;
import app.databinding2.MyShareItemBinding;
import app.databinding2.MyShareSendBinding;
import host.HostApplication;

/** Job C6: the details of a sent share - its content, a new validity, cancelling it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ShareDetailsTest {

    @Before
    public void signIn() throws Exception {
        HomeTestSupport.signedIn();
    }

    /** Taps the first row of the sent list, as a user does; the details load and fill the header. */
    static ShareDetailsActivity open(MyShareActivity list, MyShareSendViewModel vm) throws InterruptedException {
        // open always takes the first row, so both tests first wait until exactly one share is
        // listed.
        RecyclerView rows = ((MyShareSendBinding) list.sendFragment.binding).shareList;
        waitFor("row shown", () -> rows.getChildCount() > 0);
        ((MyShareItemBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).containerLayout.performClick();
        // The click on the row's container started the details; the test builds them from that
        // intent.
        Intent intent = HomeTestSupport.nextStarted(ShareDetailsActivity.class, list);
        ShareDetailsActivity screen = Robolectric.buildActivity(ShareDetailsActivity.class, intent).setup().get();
        waitFor("details", () -> ((ShareDetailsViewModel) screen.viewModel).shareDetail.get() != null);
        // The header text is polled apart from shareDetail, so the reads after open see bound
        // values.
        waitFor("header filled", () -> text(screen, R.id.tv_share_details_sharer_name).length() > 0);
        return screen;
    }

    static String text(ShareDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void changeTheValidityThenCancelTheShare() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        Files.write(new File(HomeTestSupport.server.files.spaceDir("files", uid), "plan.doc").toPath(), new byte[] {5, 6});
        HomeTestSupport.linkShare(uid, "plan.doc");
        MyShareActivity list = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        waitFor("sent tab shown", () -> list.sendFragment.viewModel != null);
        MyShareSendViewModel vm = (MyShareSendViewModel) list.sendFragment.viewModel;
        waitFor("share listed", () -> vm.items.size() == 1);

        ShareDetailsActivity details = open(list, vm);
        ShareDetailsViewModel dvm = (ShareDetailsViewModel) details.viewModel;
        // An empty list yields null here, so a missing file fails as a plain mismatch rather than
        // an index error.
        assertEquals("plan.doc", dvm.items.isEmpty() ? null : ((com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean) dvm.items.get(0)).getName());
        // A share with no end date carries an empty fileInDate.
        assertEquals("", dvm.shareDetail.get().fileInDate);
        assertEquals("Files: 1", ((com.lorvito.home.databinding.ActivityHomeShareDetailsBinding) details.binding).tvShareDetailsShareFileNum.getText().toString());
        // the header: who shared it, when (a date, not raw seconds), and that it never ends
        assertEquals("Hal", text(details, R.id.tv_share_details_sharer_name));
        String when = text(details, R.id.tv_share_details_share_time);
        // getString fills the date-time template with a regular expression, so the shown time must
        // be a date and minutes inside that template, not a count of seconds.
        assertTrue(when, when.matches(details.getString(R.string.home_share_date_time, "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
        assertEquals(details.getString(R.string.home_share_date_permanent), text(details, R.id.tv_share_details_share_indate));
        // The picker's value has no leading zeros, while the reopened share shows a zero-padded
        // date.
        dvm.modifyShare("2030-1-5"); // the date picker's form
        waitFor("validity changed", details::isFinishing);
        // On success the screen finishes with result code 11002, read from its shadow.
        assertEquals(11002, Shadows.shadowOf(details).getResultCode());

        // The details are opened again from the same list so the new validity is read fresh from
        // the server.
        ShareDetailsActivity again = open(list, vm);
        ShareDetailsViewModel avm = (ShareDetailsViewModel) again.viewModel;
        assertEquals("2030-01-05", avm.shareDetail.get().fileInDate);
        // The expected day count is taken from today's date at run time and filled into the same
        // template the screen uses.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2030, 1, 5));
        assertEquals(again.getString(R.string.home_share_date_day, days), text(again, R.id.tv_share_details_share_indate));
        avm.onSureHandler(1); // confirm "cancel share"
        waitFor("cancelled", again::isFinishing);
        // The service is queried directly; an empty sent list shows the cancel reached the server.
        assertEquals(0, HomeTestSupport.first(new BaseBusinessLogicApiService().getMyShareSendList()).size());
    }

    /** A shared folder removed on the NAS while it is open: a reload fails and the details stay in that folder. */
    @Test
    public void aFailedReloadStaysInTheOpenFolder() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File trips = new File(HomeTestSupport.server.files.spaceDir("files", uid), "Trips");
        trips.mkdirs();
        Files.write(new File(trips, "rome.jpg").toPath(), new byte[] {1});
        HomeTestSupport.linkShare(uid, "Trips");
        MyShareActivity list = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        waitFor("sent tab shown", () -> list.sendFragment.viewModel != null);
        MyShareSendViewModel vm = (MyShareSendViewModel) list.sendFragment.viewModel;
        waitFor("share listed", () -> vm.items.size() == 1);
        ShareDetailsViewModel dvm = (ShareDetailsViewModel) open(list, vm).viewModel;

        // Opening the only item, the Trips folder, pushes it on folderStack and lists its content.
        dvm.onItemClickHandler(null, dvm.items.get(0)); // open Trips
        waitFor("the folder's file listed", () -> dvm.folderStack.size() == 1 && dvm.items.size() == 1
                && "rome.jpg".equals(((com.lorvito.basebusinesslogic.api.model.GetShareDetailResp.FileBean) dvm.items.get(0)).getName()));
        new File(trips, "rome.jpg").delete(); // the folder goes away on the NAS
        trips.delete();
        // Retry reloads the current folder, which is gone from the stub server by now.
        dvm.onRetryClick(null);
        // hasContent turning false marks the failed reload.
        waitFor("the reload failed", () -> !dvm.hasContent.get());
        // The stack still holds only Trips, so the failure did not drop back to the top level.
        assertEquals(1, dvm.folderStack.size());
        assertEquals("Trips", dvm.folderStack.peek().getName());
    }
}
