/*
 * Tests the album screens against the stub server that HomeTestSupport sets up. They cover the day
 * timeline with its date search, sharing to the circle and refreshing, and the smart
 * classification by person and place, including naming, moving a photo to another person and
 * merging persons. Before each test the user's space in the server's file store is emptied. Each
 * test then writes photo files with chosen modification times and registers, through HomeHandlers,
 * which face or place a photo shows. Screens are built with Robolectric and driven through their
 * views or view models. Results are read from the screens and, through BaseBusinessLogicApiService
 * calls, from the server.
 */
package com.lorvito.home;

import static com.lorvito.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.view.PersonPhotoClassifyActivity;
import com.lorvito.home.view.PersonPhotoNoHeActivity;
import com.lorvito.home.viewmodel.AlbumTimeLineViewModel;
import com.lorvito.home.viewmodel.PersonPhotoClassifyViewModel;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.view.dialog.DatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import stubserver.FileStore;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.PersonOrSiteDetailsBean;
import com.lorvito.basebusinesslogic.api.model.SearchOrSmartClassifyResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.view.AlbumActivity;
import com.lorvito.home.databinding.ActivityHomeAlbumBinding;
import com.lorvito.library.view.dialog.CustomShareDialog;
import com.lorvito.library.view.dialog.CustomSharePermissionDialog;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.HomeHandlers;

/** Job C2: the album - the timeline of the user's photos by day, and the smart classification by person and place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AlbumTest {

    @Before
    public void signIn() throws Exception {
        // Sign-in runs before every test, but the server and its file store stay the same across
        // this class.
        HomeTestSupport.signedIn();
        // each test starts with no photos (the stand-in is shared by the tests of this class)
        File space = HomeTestSupport.server.files.spaceDir("files", UserManager.getInstance().getUser().getUserId());
        // Files.walk yields each directory before its contents. The reverse sort puts every child
        // before its parent (Trips/hill.jpg before Trips), so each directory is already empty when
        // it is deleted. The space root itself is kept.
        try (Stream<Path> all = Files.walk(space.toPath())) {
            all.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(space.toPath())).forEach(p -> p.toFile().delete());
        }
    }

    /**
     * Writes a small photo, creating its folders, and dates it daysAgo × 86,400,000 ms back: for
     * example, 3 days gives 259,200,000 ms before now. The File is returned so that a test can
     * delete it later.
     */
    static File photo(File dir, String name, long daysAgo) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1});
        f.setLastModified(System.currentTimeMillis() - daysAgo * 86_400_000L);
        return f;
    }

    @Test
    public void timelineShowsThePhotosByDay() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File space = HomeTestSupport.server.files.spaceDir("files", uid);
        // beach.jpg and Trips/hill.jpg share a day, three days back. cat.png is ten days back.
        // notes.txt is not a photo and must stay out of the timeline.
        photo(space, "beach.jpg", 3);
        photo(space, "Trips/hill.jpg", 3);
        photo(space, "cat.png", 10);
        Files.write(new File(space, "notes.txt").toPath(), new byte[] {1});

        AlbumActivity screen = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // The timeline fragment binds its views asynchronously, so its binding is waited for
        // before the list is read.
        waitFor("timeline page", () -> screen.timeLineFragment.binding != null);
        RecyclerView list = screen.timeLineFragment.binding.recyclerView;
        // two day headers, each followed by its photos
        waitFor("timeline listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // nothing is ticked, so the Download/Share/Favourite/Delete/More bar is hidden
        assertEquals(android.view.View.GONE, screen.timeLineFragment.binding.toolbarBinding.bottomWindowLl.getVisibility());

        // the date search: the slider opens the date picker; the chosen day lists that day's photos only
        AlbumTimeLineViewModel vm = (AlbumTimeLineViewModel) screen.timeLineFragment.viewModel;
        // The slider is clicked through the view model, and the wait below finds the picker as the
        // most recent dialog.
        vm.onSliderClick(list);
        waitFor("date picker", () -> ShadowDialog.getLatestDialog()
                instanceof DatePickerDialog);
        DatePickerDialog picker =
                (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is taken from cat.png's own modification time, so it matches that photo whatever
        // the current date and time zone.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(new File(space, "cat.png").lastModified());
        picker.listener.onDateSelected(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        // Two items remain: one day header and cat.png.
        waitFor("that day's photos", () -> list.getAdapter().getItemCount() == 2);
    }

    /** The timeline's Share > Share circle > read-only copies the ticked photo into the user's share circle. */
    @Test
    public void aTimelinePhotoSharedToTheCircleLandsInTheCircle() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File space = HomeTestSupport.server.files.spaceDir("files", uid);
        new File(space, FileStore.SHARE_CIRCLE).mkdirs(); // as the NAS keeps it (the @Before emptied the space)
        photo(space, "beach.jpg", 3);

        AlbumActivity screen = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        waitFor("timeline page", () -> screen.timeLineFragment.binding != null);
        RecyclerView list = screen.timeLineFragment.binding.recyclerView;
        // Two items: one day header and beach.jpg.
        waitFor("timeline listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ((ActivityHomeAlbumBinding) screen.binding).titleBar.ivTitleChose.performClick();
        ((ActivityHomeAlbumBinding) screen.binding).titleBar.tvSelectAll.performClick();
        // Choosing mode and select-all in the title bar tick beach.jpg, the only photo. The share
        // button then opens the share dialog, and its item 1 leads to the permission dialog read
        // next.
        screen.timeLineFragment.binding.toolbarBinding.bottomWindowShare.performClick();
        ((CustomShareDialog) ShadowDialog.getLatestDialog()).onItemClick(1);
        CustomSharePermissionDialog permission = (CustomSharePermissionDialog) ShadowDialog.getLatestDialog();
        permission.binding.readOnlyLayout.performClick();
        permission.binding.confirmText.performClick();

        // The wait polls the shareCircle property of the copy's key in the circle folder until it
        // is "1".
        String key = FileStore.key("files", uid, FileStore.SHARE_CIRCLE + "/beach.jpg");
        waitFor("in the circle", () -> "1".equals(HomeTestSupport.server.files.props(key).get("shareCircle")));
        // The original is still in place, so sharing copies the photo rather than moving it.
        assertEquals(true, new File(space, "beach.jpg").isFile());
    }

    /** A timeline refreshed to empty after its photos went from the NAS stays empty when the album opens again. */
    @Test
    public void aTimelineRefreshedToEmptyStaysEmptyOnTheNextOpening() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File space = HomeTestSupport.server.files.spaceDir("files", uid);
        File beach = photo(space, "beach.jpg", 3);
        AlbumActivity first = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        waitFor("timeline page", () -> first.timeLineFragment.binding != null);
        RecyclerView firstList = first.timeLineFragment.binding.recyclerView;
        // Two items: one header and beach.jpg.
        waitFor("timeline listed", () -> firstList.getAdapter() != null && firstList.getAdapter().getItemCount() == 2);

        // The photo is removed on the server side only, so the open timeline still lists it until
        // the refresh.
        beach.delete();
        first.timeLineFragment.binding.refreshLayout.startRefreshing(); // pull to refresh
        waitFor("timeline emptied", () -> firstList.getAdapter().getItemCount() == 0);

        // A freshly built album must also reach zero items. The wait would time out if this screen
        // showed the list from before the refresh.
        AlbumActivity again = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        waitFor("timeline page", () -> again.timeLineFragment.binding != null);
        RecyclerView list = again.timeLineFragment.binding.recyclerView;
        waitFor("nothing listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void smartClassificationShowsPersonsAndPlacesAndNamesAPerson() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File space = HomeTestSupport.server.files.spaceDir("files", uid);
        photo(space, "beach.jpg", 3);
        photo(space, "Trips/hill.jpg", 5);
        photo(space, "cat.png", 10);
        // Face 7 is on two photos and face 8 on one. The place Qingdao is on beach.jpg only.
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "7", "beach.jpg");
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "7", "Trips/hill.jpg");
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "8", "cat.png");
        HomeHandlers.seePlace(HomeTestSupport.server, uid, "Qingdao", "beach.jpg");

        // the album opened on its classification page (extra type "1")
        AlbumActivity screen = Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // The fragment sets searchResult once the classification has loaded, so a non-null value
        // marks the end of loading.
        waitFor("classification loaded", () -> screen.classifyFragment.searchResult != null);
        SearchOrSmartClassifyResp groups = screen.classifyFragment.searchResult;
        assertEquals(2, groups.getFace_pic().size());
        assertEquals("Qingdao", groups.getAddress_pic().get(0).getAddress());

        // a person's photos (the extras a tap on the person gives), then naming the person
        SearchOrSmartClassifyResp.FacePicBean seven = groups.getFace_pic().get(0).getFace_id().equals("7")
                ? groups.getFace_pic().get(0) : groups.getFace_pic().get(1);
        // The cover URL joins the server's NAS URL with the person's thumbnail path. An empty
        // mTitleName opens the person as unnamed.
        PersonPhotoClassifyDetailsActivity person = Robolectric.buildActivity(PersonPhotoClassifyDetailsActivity.class,
                new Intent().putExtra("mFaceOrAddressId", "7").putExtra("mPersonSiteFileId", seven.getFileid())
                        .putExtra("mPersonCoverUrl", HomeTestSupport.server.nasUrl() + seven.getThumbs())
                        .putExtra("mTitleName", "")).setup().get();
        // personList is grouped by day. beach.jpg (3 days back) and hill.jpg (5 days back) give
        // two groups of one photo each, and the sum below gives 2.
        waitFor("person's photos", () -> person.personList.size() > 0);
        int photos = 0;
        for (PersonOrSiteDetailsBean.ListBean day : person.personList) {
            photos += day.getValues().size();
        }
        assertEquals(2, photos);
        PersonPhotoClassifyDetailsActivity.renamePerson(person, ""); // an empty name is refused
        assertEquals(person.getString(R.string.home_photo_details_please_enter_person_name),
                ShadowToast.getTextOfLatestToast());
        // A valid name is applied asynchronously, and the wait ends when the screen's personName
        // field changes.
        PersonPhotoClassifyDetailsActivity.renamePerson(person, "Ann");
        waitFor("named", () -> "Ann".equals(person.personName));
        // The classification is fetched again from the server, so the check covers the stored name
        // and not only the screen. The loop keeps face 7's name, which stays null if that face is
        // missing.
        SearchOrSmartClassifyResp after = HomeTestSupport.first(new BaseBusinessLogicApiService().searchFiles("", "1"));
        String name = null;
        for (SearchOrSmartClassifyResp.FacePicBean face : after.getFace_pic()) {
            name = "7".equals(face.getFace_id()) ? face.getFace_name() : name;
        }
        assertEquals("Ann", name);

        // a place's photos
        SitePhotoClassifyDetailsActivity place = Robolectric.buildActivity(SitePhotoClassifyDetailsActivity.class,
                new Intent().putExtra("mTitleName", "Qingdao")
                        .putExtra("mPersonSiteFileId", groups.getAddress_pic().get(0).getFileid())).setup().get();
        // Only beach.jpg carries the place, so there is exactly one date group.
        waitFor("place's photos", () -> place.dateGroups.size() == 1);
        assertEquals("beach.jpg", place.dateGroups.get(0).getValues().get(0).getName());
    }

    /** "Not this person": the chosen photo moves from one person to another the user picks. */
    @Test
    public void notThisPersonMovesThePhotoToAnother() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File space = HomeTestSupport.server.files.spaceDir("files", uid);
        photo(space, "kid1.jpg", 2);
        photo(space, "kid2.jpg", 2);
        // Face 20 is on both photos and face 21 only on kid2.jpg.
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "20", "kid1.jpg");
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "20", "kid2.jpg");
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "21", "kid2.jpg");
        // The server's file id of kid2.jpg, which the request below carries as an int.
        long kid2 = HomeTestSupport.server.files.id(FileStore.key("files", uid, "kid2.jpg"));

        // the person's details open the screen with the chosen photos as an object extra
        List<ReClassifiedPersonRequest> chosen = new ArrayList<>();
        // The request pairs face 21 with kid2.jpg: the photo to be taken away from that person.
        chosen.add(new ReClassifiedPersonRequest("21", (int) kid2));
        // The ARouter postcard builds the extras, serialised object included, the way the app's
        // navigation would pass them.
        Bundle extras = ARouter.getInstance().build("/home/home_photo_no_he")
                .withObject("mNoHeData", chosen).withString("mNoHeName", "").getExtras();
        PersonPhotoNoHeActivity screen = Robolectric.buildActivity(
                PersonPhotoNoHeActivity.class, new Intent().putExtras(extras)).setup().get();
        PersonPhotoNoHeViewModel vm = (PersonPhotoNoHeViewModel) screen.viewModel;
        // Page 1 of the persons list is loaded explicitly, and the wait needs both faces 20 and
        // 21.
        vm.loadFacePage(false, 1);
        waitFor("persons listed", () -> vm.items.size() >= 2);
        SearchOrSmartClassifyResp.FacePicBean twenty = null;
        for (Object o : vm.items) {
            SearchOrSmartClassifyResp.FacePicBean f = (SearchOrSmartClassifyResp.FacePicBean) o;
            // The loop keeps face 20, the person the photo is moved to.
            twenty = "20".equals(f.getFace_id()) ? f : twenty;
        }
        PersonPhotoNoHeViewModel.moveToPerson(vm, twenty);
        // The screen finishing marks that the move has completed.
        waitFor("moved", screen::isFinishing);
        BaseBusinessLogicApiService api = new BaseBusinessLogicApiService();
        // Face 20 already held kid1.jpg and kid2.jpg, so its count must stay 2 without counting
        // kid2.jpg twice. Face 21 drops from 1 to 0.
        assertEquals(2, HomeTestSupport.first(api.getPersonOrSiteDetails("20", null, "1")).getCount_pic());
        assertEquals(0, HomeTestSupport.first(api.getPersonOrSiteDetails("21", null, "1")).getCount_pic());
    }

    /** The persons page: two persons chosen and merged become one with the photos of both. */
    @Test
    public void mergeTwoPersons() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File space = HomeTestSupport.server.files.spaceDir("files", uid);
        photo(space, "p1.jpg", 1);
        photo(space, "p2.jpg", 2);
        photo(space, "p3.jpg", 3);
        // Three persons with one photo each.
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "30", "p1.jpg");
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "31", "p2.jpg");
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "32", "p3.jpg");

        PersonPhotoClassifyActivity screen =
                Robolectric.buildActivity(PersonPhotoClassifyActivity.class).setup().get();
        PersonPhotoClassifyViewModel vm =
                (PersonPhotoClassifyViewModel) screen.viewModel;
        waitFor("persons listed", () -> vm.items.size() == 3);
        // The loop iterates over a copy, so the click handler can change vm.items without breaking
        // the iteration. Every person except 32 is chosen, which picks 30 and 31.
        for (Object o : new ArrayList<>(vm.items)) {
            SearchOrSmartClassifyResp.FacePicBean f = (SearchOrSmartClassifyResp.FacePicBean) o;
            if (!"32".equals(f.getFace_id())) {
                vm.onItemChildClickHandler(screen.getWindow().getDecorView(), f);
            }
        }
        assertEquals(true, vm.mergeEnabled.get());
        vm.onMergePerson(screen.getWindow().getDecorView());
        // Three persons become two once the merge is done.
        waitFor("merged", () -> vm.items.size() == 2);
        // The loop keeps whichever id is not 32, which is the merged person, whether 30 or 31
        // survived.
        String merged = null;
        for (Object o : vm.items) {
            String id = ((SearchOrSmartClassifyResp.FacePicBean) o).getFace_id();
            merged = "32".equals(id) ? merged : id;
        }
        // The merged person holds p1.jpg and p2.jpg.
        assertEquals(2, HomeTestSupport.first(new BaseBusinessLogicApiService().getPersonOrSiteDetails(merged, null, "1")).getCount_pic());
    }

    /** Two persons merged, one of them named with quotation marks (Tom "TJ"): they become one. */
    @Test
    public void mergeTwoPersonsOneNamedWithQuotes() throws Exception {
        String uid = UserManager.getInstance().getUser().getUserId();
        File space = HomeTestSupport.server.files.spaceDir("files", uid);
        photo(space, "q1.jpg", 1);
        photo(space, "q2.jpg", 2);
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "40", "q1.jpg");
        HomeHandlers.seeFace(HomeTestSupport.server, uid, "41", "q2.jpg");
        // named earlier on the person's page
        HomeTestSupport.first(new BaseBusinessLogicApiService().renameFace("Tom \"TJ\"", "40"));

        PersonPhotoClassifyActivity screen =
                Robolectric.buildActivity(PersonPhotoClassifyActivity.class).setup().get();
        PersonPhotoClassifyViewModel vm = (PersonPhotoClassifyViewModel) screen.viewModel;
        // Both persons are listed and both are then chosen for the merge.
        waitFor("persons listed", () -> vm.items.size() == 2);
        for (Object o : new ArrayList<>(vm.items)) {
            vm.onItemChildClickHandler(screen.getWindow().getDecorView(), (SearchOrSmartClassifyResp.FacePicBean) o);
        }
        vm.onMergePerson(screen.getWindow().getDecorView());
        // Two persons become one, even though one of them is named with quotation marks.
        waitFor("merged", () -> vm.items.size() == 1);
        String merged = ((SearchOrSmartClassifyResp.FacePicBean) vm.items.get(0)).getFace_id();
        // The single remaining person holds both q1.jpg and q2.jpg.
        assertEquals(2, HomeTestSupport.first(new BaseBusinessLogicApiService().getPersonOrSiteDetails(merged, null, "1")).getCount_pic());
    }
}
