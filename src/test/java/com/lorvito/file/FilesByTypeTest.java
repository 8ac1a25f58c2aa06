/*
 * Opens the by-type file screen for one kind of file at a time, chosen by the fileType extra, and
 * checks which of the files put on the stub NAS it lists across folders. Documents add sub-tabs
 * per kind. Audio is followed from the list through the player activity to its service, and the
 * source the player got is fetched over HTTP to prove the NAS serves that file. The last test uses
 * the new-folder screen instead, and checks that a failed refresh keeps its folder stack.
 */
package com.lorvito.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvito.basebusinesslogic.api.model.SingleTypeFileItemDataBean;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.HostApplication;

/** Job D2: the by-type list (videos) shows the NAS's video files from every folder and nothing else. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class FilesByTypeTest {

    @After
    public void settle() throws InterruptedException {
        FilesTestSupport.settle();
    }

    @Test
    public void videoListShowsOnlyVideos() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "clip.mp4", "v");
        FilesTestSupport.put(uid, "Trips/rome.mkv", "v");
        FilesTestSupport.put(uid, "song.mp3", "a");

        // In this test "2" asks for the video list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleTypeFileActivity.class).putExtra("fileType", "2");
        SingleTypeFileActivity screen = Robolectric.buildActivity(SingleTypeFileActivity.class, intent).setup().get();
        SingleTypeFileViewModel vm = (SingleTypeFileViewModel) screen.viewModel;
        // rome.mkv sits in Trips, so the list must reach into subfolders.
        assertTrue(FilesTestSupport.waitFor(() -> names(vm).containsAll(Arrays.asList("clip.mp4", "rome.mkv"))));
        assertFalse(names(vm).contains("song.mp3"));
    }

    /** The documents list groups word, pdf and text files and leaves archives to "other". */
    @Test
    public void documentListGroupsOfficePdfAndText() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "Work/plan.docx", "d");
        FilesTestSupport.put(uid, "Work/spec.pdf", "p");
        FilesTestSupport.put(uid, "readme.txt", "t");
        FilesTestSupport.put(uid, "backup.zip", "z");

        // In this test "4" asks for the documents list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleTypeFileActivity.class).putExtra("fileType", "4");
        SingleTypeFileActivity screen = Robolectric.buildActivity(SingleTypeFileActivity.class, intent).setup().get();
        SingleTypeFileViewModel vm = (SingleTypeFileViewModel) screen.viewModel;
        assertTrue(FilesTestSupport.waitFor(() -> names(vm).containsAll(Arrays.asList("plan.docx", "spec.pdf", "readme.txt"))));
        assertFalse(names(vm).contains("backup.zip"));

        // the sub-tabs are the document kinds the NAS holds, after "All"; the PDF tab lists the PDF alone
        assertTrue(FilesTestSupport.waitFor(() -> screen.typeTabLayout != null && screen.typeTabLayout.getChildCount() == 4));
        // Index 2 is expected to be the PDF tab.
        android.widget.TextView pdf = (android.widget.TextView) screen.typeTabLayout.getChildAt(2);
        assertEquals("PDF", pdf.getText().toString());
        pdf.performClick();
        // Exact equality means the other documents must be filtered out.
        assertTrue(FilesTestSupport.waitFor(() -> names(vm).equals(Arrays.asList("spec.pdf"))));
    }

    /** A song named with spaces, tapped in the audio list, plays from a source the NAS serves. */
    @Test
    public void aSongNamedWithSpacesPlaysFromTheAudioList() throws Exception {
        String uid = FilesTestSupport.signedIn();
        FilesTestSupport.put(uid, "Music/Lullaby in D.mp3", "ID3 song");

        // Here "3" asks for the audio list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleTypeFileActivity.class).putExtra("fileType", "3");
        SingleTypeFileActivity screen = Robolectric.buildActivity(SingleTypeFileActivity.class, intent).setup().get();
        SingleTypeFileViewModel vm = (SingleTypeFileViewModel) screen.viewModel;
        assertTrue(FilesTestSupport.waitFor(() -> names(vm).contains("Lullaby in D.mp3")));
        Thread.sleep(600); // the list's double-tap guard
        // The song is the list's only item.
        vm.onItemClickHandler(screen.binding.getRoot(), (SingleTypeFileItemDataBean) vm.items.get(0));
        // Robolectric records the started activity instead of launching it, so the player is built
        // from the captured intent, and its service is built the same way.
        Intent opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        tv.danmaku.ijk.media.player.view.AudioPlayActivity player =
                Robolectric.buildActivity(tv.danmaku.ijk.media.player.view.AudioPlayActivity.class, opened).setup().get();
        Intent start = org.robolectric.Shadows.shadowOf(player).getNextStartedService();
        // startCommand(0, 1) delivers the start intent with flags 0 and start id 1.
        tv.danmaku.ijk.media.player.services.AudioPlayerService service = Robolectric.buildService(
                tv.danmaku.ijk.media.player.services.AudioPlayerService.class, start).create().startCommand(0, 1).get();
        // The player's source is set asynchronously, hence the wait.
        assertTrue(FilesTestSupport.waitFor(() -> service.mMediaPlayer != null && service.mMediaPlayer.dataSource != null));

        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(service.mMediaPlayer.dataSource).openConnection();
        // The player's own request headers are sent, so the fetch is made as the player would make
        // it.
        service.mMediaPlayer.headers.forEach(get::setRequestProperty);
        // The source URL is the failure message, so the URL built from the spaced name shows in
        // any failed report.
        assertEquals(service.mMediaPlayer.dataSource, 200, get.getResponseCode());
        // The body must equal the uploaded content, proving the URL leads to that exact file.
        assertEquals("ID3 song", new String(get.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A new folder's subfolder removed on the NAS while it is open: a refresh fails and the screen stays in it. */
    @Test
    public void aFailedRefreshStaysInTheOpenSubfolder() throws Exception {
        String uid = FilesTestSupport.signedIn();
        java.io.File day1 = FilesTestSupport.put(uid, "Trips/Rome/day1.jpg", "j");

        // The screen opens on Trips, given a title and a url made of the user id and the folder
        // name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.lorvito.fileshare.view.NewFolderActivity.class)
                .putExtra("new_folder_title", "Trips").putExtra("new_folder_url", uid + "/Trips");
        com.lorvito.fileshare.view.NewFolderActivity screen =
                Robolectric.buildActivity(com.lorvito.fileshare.view.NewFolderActivity.class, intent).setup().get();
        com.lorvito.fileshare.viewmodel.NewFolderViewModel vm = screen.viewModel;
        assertTrue(FilesTestSupport.waitFor(() -> FilesTestSupport.names(vm.items).equals(Arrays.asList("Rome")) && vm.isLoading.get()));
        Thread.sleep(600); // the list's double-tap guard
        vm.onItemClickHandler(screen.binding.getRoot(), FilesTestSupport.item(vm.items, "Rome"));
        assertTrue(FilesTestSupport.waitFor(() -> FilesTestSupport.names(vm.items).equals(Arrays.asList("day1.jpg"))));
        day1.delete(); // the folder goes away on the NAS
        day1.getParentFile().delete();

        vm.refresh();
        // currentPath is cleared when the refresh fails, while the stack keeps Rome as the open
        // folder.
        assertTrue(FilesTestSupport.waitFor(() -> vm.currentPath == null));
        assertEquals(1, vm.folderStack.size());
        assertEquals("Rome", vm.folderStack.peek().getFileName());
    }

    /**
     * Collects display names in list order, so callers can test exact order as well as membership;
     * each item must be a SingleTypeFileItemDataBean.
     */
    static List<String> names(SingleTypeFileViewModel vm) {
        List<String> names = new ArrayList<>();
        for (Object o : vm.items) {
            names.add(((SingleTypeFileItemDataBean) o).getName());
        }
        return names;
    }
}
