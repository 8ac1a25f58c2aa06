/*
 * Casts media stored on the test NAS to a TV attached to the server's HDMI port, all under
 * Robolectric. Before each test the TV is plugged in and set is bound to the server's record of
 * what the TV shows, so assertions poll its showing, file, paused, position and volume fields.
 * chooser walks from the HDMI check screen to the loaded chooser, castItem taps one entry and then
 * the cast control, and each test builds the screen the app started and drives it. Screens are
 * started through ARouter and picked up with nextStarted, because Robolectric records started
 * activities but does not create them.
 */
package com.lorvito.media;

import static com.lorvito.media.MediaTestSupport.nextStarted;
import static com.lorvito.media.MediaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.Calendar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.databinding.ActivityHomeHdmiChooseCastingBinding;
import com.lorvito.home.view.HDMICastingPhotoActivity;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.home.view.HDMICheckActivity;
import com.lorvito.home.view.HDMIChooseCastingActivity;
import com.lorvito.home.viewmodel.HDMICastingPhotoViewModel;
import com.lorvito.home.viewmodel.HDMICheckViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.databinding2.HDMICastingPhotoBinding;
import host.HostApplication;
import stubserver.MediaHandlers;
import tv.danmaku.ijk.media.player.view.VideoListActivity;

/** Job I3: with a TV on the NAS's HDMI port, the user casts a photo, and casts and controls a video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class HdmiCastingTest {

    /**
     * Polled by the tests; its fields change as the app's casting requests reach the server.
     */
    private MediaHandlers.Tv set;

    @Before
    public void signIn() throws Exception {
        MediaTestSupport.signedIn();
        MediaHandlers.plugTv(MediaTestSupport.server, true);
        set = MediaHandlers.tv(MediaTestSupport.server);
    }

    /** The HDMI check screen finds the TV; its photo (0) or video (1) entry opens the chooser, loaded. */
    private static HDMIChooseCastingActivity chooser(int castingType) throws Exception {
        ARouter.getInstance().build("/home/home_hdmi_check").navigation();
        HDMICheckActivity check = Robolectric.buildActivity(HDMICheckActivity.class,
                nextStarted(HDMICheckActivity.class)).setup().get();
        HDMICheckViewModel vm = (HDMICheckViewModel) check.viewModel;
        // The check screen reports the TV only after its query returns, so the test polls
        // hdmiConnected.
        waitFor("TV found", vm.hdmiConnected::get);
        // 0 takes the photo entry; any other value takes the video entry.
        if (castingType == 0) {
            vm.onPhotoClick(check.findViewById(android.R.id.content));
        } else {
            vm.onVideoClick(check.findViewById(android.R.id.content));
        }
        Intent opened = nextStarted(HDMIChooseCastingActivity.class);
        HDMIChooseCastingActivity chooser = Robolectric.buildActivity(HDMIChooseCastingActivity.class, opened).setup().get();
        // The chooser counts as loaded once it lists any child item.
        waitFor("media listed", () -> chooser.expandableAdapter.dataProvider.getAllChildItems().size() > 0);
        return chooser;
    }

    /** Taps the item at the adapter position (group headers count) and then the cast button. */
    private static void castItem(HDMIChooseCastingActivity chooser, int position) {
        RecyclerView list = ((ActivityHomeHdmiChooseCastingBinding) chooser.binding).recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        // Instead of laying the list out, a view holder is created and bound for the position, so
        // clicking it runs the same bound handler that a tapped row would.
        RecyclerView.ViewHolder item = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(item, position);
        item.itemView.performClick();
        ((ActivityHomeHdmiChooseCastingBinding) chooser.binding).titleBar.leftIcon.performClick();
    }

    @Test
    public void aChosenPhotoIsShownOnTheTv() throws Exception {
        MediaTestSupport.putFile("Photos/old.jpg", 1_600_000_000_000L);
        MediaTestSupport.putFile("Photos/new.jpg", 1_700_000_000_000L);
        HDMIChooseCastingActivity chooser = chooser(0);
        // Two photos with different times fall into two date groups.
        assertEquals(2, chooser.expandableAdapter.dataProvider.getGroupCount());

        castItem(chooser, 3); // group "new", its photo, group "old", its photo
        Intent opened = nextStarted(HDMICastingPhotoActivity.class);
        // The photo screen receives 1, old.jpg's index among the photos alone, with new.jpg at 0.
        assertEquals(1, opened.getIntExtra("position", -1));
        HDMICastingPhotoActivity shown = Robolectric.buildActivity(HDMICastingPhotoActivity.class, opened).setup().get();
        waitFor("photo on the TV", () -> "image".equals(set.showing) && "Photos/old.jpg".equals(set.file));

        // Paging to index 0 casts the newer photo.
        shown.onPageSelected(0);
        waitFor("the other photo on the TV", () -> "Photos/new.jpg".equals(set.file));
        ((HDMICastingPhotoBinding) shown.binding).nextIcon.performClick();
        HDMICastingPhotoViewModel vm = (HDMICastingPhotoViewModel) shown.viewModel;
        // Both the server's record and the view model must show that casting has ended.
        waitFor("casting stopped", () -> set.showing == null && !vm.casting.get());
    }

    @Test
    public void aChosenVideoPlaysOnTheTvAndFollowsThePlayerControls() throws Exception {
        MediaTestSupport.putFile("Films/clip.mp4", 1_700_000_000_000L);
        HDMIChooseCastingActivity chooser = chooser(1);

        // Position 1 is the only video, below its group header at 0.
        castItem(chooser, 1);
        VideoListActivity player = Robolectric.buildActivity(VideoListActivity.class,
                nextStarted(VideoListActivity.class)).setup().get();
        waitFor("video on the TV", () -> "video".equals(set.showing) && "Films/clip.mp4".equals(set.file));
        assertFalse(set.paused);

        player.findViewById(tv.danmaku.ijk.media.player.R.id.play_icon).performClick();
        waitFor("paused on the TV", () -> set.paused);
        // 600 ms between the two taps on the play icon, as in the other tests that tap a view
        // twice.
        Thread.sleep(600);
        player.findViewById(tv.danmaku.ijk.media.player.R.id.play_icon).performClick();
        waitFor("playing again on the TV", () -> !set.paused);

        SeekBar position = player.findViewById(tv.danmaku.ijk.media.player.R.id.app_video_seekBar);
        position.setProgress(42);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand, as a
        // finished drag would call it; the TV's position must then be 42.
        Shadows.shadowOf(position).getOnSeekBarChangeListener().onStopTrackingTouch(position);
        waitFor("seeked on the TV", () -> set.position == 42);

        SeekBar volume = player.findViewById(tv.danmaku.ijk.media.player.R.id.simple_player_volume_controller);
        volume.setProgress(80);
        // The same for the volume bar, which must reach 80 on the TV.
        Shadows.shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        waitFor("volume on the TV", () -> set.volume == 80);

        player.onBackPressed();
        waitFor("stopped on the TV", () -> set.showing == null);
    }

    /** A TV unplugged mid-video closes the player; without a TV the check says so and keeps the chooser closed until a recheck finds one. */
    @Test
    public void withoutATvNothingIsCastAndLosingItClosesThePlayer() throws Exception {
        MediaTestSupport.putFile("Films/clip.mp4", 1_700_000_000_000L);
        HDMIChooseCastingActivity chooser = chooser(1);
        castItem(chooser, 1);
        VideoListActivity player = Robolectric.buildActivity(VideoListActivity.class,
                nextStarted(VideoListActivity.class)).setup().get();
        waitFor("video on the TV", () -> "video".equals(set.showing));

        // With the TV unplugged mid-video, the next play tap closes the player and shows the
        // casting-stop toast.
        MediaHandlers.plugTv(MediaTestSupport.server, false);
        player.findViewById(tv.danmaku.ijk.media.player.R.id.play_icon).performClick();
        waitFor("player closed", player::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(tv.danmaku.ijk.media.player.R.string.ijkplayer_video_list_casting_stop),
                ShadowToast.getTextOfLatestToast());

        ARouter.getInstance().build("/home/home_hdmi_check").navigation();
        HDMICheckActivity check = Robolectric.buildActivity(HDMICheckActivity.class,
                nextStarted(HDMICheckActivity.class)).setup().get();
        HDMICheckViewModel vm = (HDMICheckViewModel) check.viewModel;
        // A fresh check screen toasts that the device is disconnected and leaves hdmiConnected
        // false.
        waitFor("told no TV", () -> RuntimeEnvironment.getApplication().getString(R.string.home_hdmi_projection_screen_device_disconnected)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vm.hdmiConnected.get());
        vm.onPhotoClick(check.findViewById(android.R.id.content));
        MediaTestSupport.waitFor("asked to connect", () -> RuntimeEnvironment.getApplication()
                .getString(R.string.home_hdmi_projection_screen_please_connect_device).equals(ShadowToast.getTextOfLatestToast()));
        // Drains every started activity and checks that none of them is the chooser.
        for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(HDMIChooseCastingActivity.class.getName(), next.getComponent().getClassName());
        }

        MediaHandlers.plugTv(MediaTestSupport.server, true);
        // With the TV plugged back in, the recheck finds it.
        vm.onDetectAgainClick(check.findViewById(android.R.id.content));
        waitFor("TV found on the second check", vm.hdmiConnected::get);
    }

    /** The chooser's date filter: a day picked in its picker lists only that day's photos. */
    @Test
    public void aDayPickedInTheChooserListsOnlyThatDaysPhotos() throws Exception {
        MediaTestSupport.putFile("Photos/old.jpg", 1_600_000_000_000L);
        MediaTestSupport.putFile("Photos/new.jpg", 1_700_000_000_000L);
        HDMIChooseCastingActivity chooser = chooser(0);
        ((ActivityHomeHdmiChooseCastingBinding) chooser.binding).titleBar.ivCasting.performClick();
        // The chooser's date picker, opened by the title bar's casting icon.
        DatePickerDialog picker = chooser.datePickerDialog;
        assertTrue(picker.isShowing());

        picker.getDatePicker().mDaySpinner.performClick();
        // The day of the older photo, in the default time zone, is picked in the dialog and
        // confirmed.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(1_600_000_000_000L);
        picker.onDateChanged(picker.getDatePicker(), day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.binding.confirmText.performClick();

        // Only old.jpg may remain listed.
        waitFor("only that day listed", () -> chooser.expandableAdapter.dataProvider.getAllChildItems().size() == 1);
        assertEquals("old.jpg", chooser.expandableAdapter.dataProvider.getAllChildItems().get(0).getFileName());
    }
}
