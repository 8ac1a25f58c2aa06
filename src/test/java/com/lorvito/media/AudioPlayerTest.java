/*
 * Plays songs stored on the test NAS through AudioPlayActivity and AudioPlayerService under
 * Robolectric. The playlist is put in the disk cache and the screen is opened through ARouter.
 * Robolectric does not run services on its own, so playingFrom takes the service intent the screen
 * started and builds the service from it; the screen's view model and the service then act on the
 * same playback. Controls are driven through the view model, broadcasts and direct onStartCommand
 * calls, results are awaited by polling, and the @After method tears down screen and service so
 * their messages do not reach the next test.
 */
package com.lorvito.media;

import static com.lorvito.media.MediaTestSupport.nextStarted;
import static com.lorvito.media.MediaTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;
import app.cloudsync.transfer.HomeFragment;
import app.cloudsync.transfer.NearestFragment;
import app.databinding2.AvatarTextBindingBase;
import app.home.adapter.MediaOtherAdapter;
import host.HostApplication;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.manager.AudioPlayerManager;
import tv.danmaku.ijk.media.player.model.AudioImpl;
import tv.danmaku.ijk.media.player.receiver.NotificationReceiver;
import tv.danmaku.ijk.media.player.services.AudioPlayerService;
import tv.danmaku.ijk.media.player.view.AudioPlayActivity;
import tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel;

/** Job I2: the audio player plays a playlist of NAS songs through its service: play, next, pause. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class AudioPlayerTest {

    /**
     * Runs before every test, so each one starts signed in.
     */
    @Before
    public void signIn() throws Exception {
        MediaTestSupport.signedIn();
    }

    /**
     * Builds a playlist entry from only a title and an address; its other fields keep their
     * defaults.
     */
    private static AudioImpl song(String title, String url) {
        AudioImpl a = new AudioImpl();
        a.setAudioTitle(title);
        a.setAudioUrl(url);
        return a;
    }

    private ActivityController<AudioPlayActivity> screenController;
    private ServiceController<AudioPlayerService> serviceController;
    private AudioPlayActivity screen;
    private AudioPlayViewModel vm;
    private AudioPlayerService service;

    /**
     * Each test ends its player: the messages already posted are handled while this test's app is up, then the
     * screen and the service (its player, receivers and notification) are destroyed and whatever they left in the
     * main looper is dropped, so nothing of this test runs while the next one sets up its app.
     */
    @After
    public void leaveNoServiceBehind() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (screenController != null) {
            screenController.pause().stop().destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (serviceController != null) {
            serviceController.destroy();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (service != null) {
            // A null token makes removeCallbacksAndMessages drop every pending message and
            // callback of the two handlers, including delayed ones that the idle above did not
            // reach.
            service.mNotificationHandler.removeCallbacksAndMessages(null);
            service.mOverlaysHandler.removeCallbacksAndMessages(null);
        }
    }

    /** Opens the player on a two-song playlist and starts its service, as the screen asks. */
    private void playing() throws Exception {
        List<AudioImpl> list = new ArrayList<>();
        // putFile stores the file on the NAS and returns the address the song is played from.
        list.add(song("one.mp3", MediaTestSupport.putFile("Music/one.mp3", 1_700_000_000_000L)));
        list.add(song("two.mp3", MediaTestSupport.putFile("Music/two.mp3", 1_700_000_100_000L)));
        // The playlist goes to the disk cache under the key the player screen reads, and the
        // route's position 0 picks its first entry.
        CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "audio_player_list_bean", list);
        ARouter.getInstance().build("/ijkplayer/audio_player").withInt("audio_player_list_position", 0).navigation();
        // nextStarted picks up the intent that ARouter started, which is then used to build the
        // screen.
        playingFrom(nextStarted(AudioPlayActivity.class));
    }

    private void playingFrom(Intent opened) throws Exception {
        screenController = Robolectric.buildActivity(AudioPlayActivity.class, opened).setup();
        screen = screenController.get();
        vm = screen.mViewModel;
        // The service intent the screen started during setup; startCommand(0, 1) delivers it with
        // flags 0 and start id 1.
        Intent start = Shadows.shadowOf(screen).getNextStartedService();
        serviceController = Robolectric.buildService(AudioPlayerService.class, start).create().startCommand(0, 1);
        service = serviceController.get();
        // Both sides must report playing: the view model's flag and the service's player.
        waitFor("first song playing", () -> vm.isPlaying.get() && service.isPlaying());
    }

    @Test
    public void thePlaylistPlaysMovesToTheNextSongAndPauses() throws Exception {
        playing();
        assertTrue(service.mMediaPlayer.dataSource.endsWith("/Music/one.mp3"));
        assertEquals("one.mp3", vm.currentAudio.get().getAudioTitle());
        assertEquals(2, vm.items.size());

        // Any view serves as the click argument.
        vm.onNextClick(screen.findViewById(android.R.id.content));
        waitFor("second song playing", () -> service.isPlaying()
                && service.mMediaPlayer.dataSource.endsWith("/Music/two.mp3")
                && "two.mp3".equals(vm.currentAudio.get().getAudioTitle()));

        // Waits 600 ms before the next tap, as the recent-list test does before its tap.
        Thread.sleep(600);
        vm.onPlayClick(screen.findViewById(android.R.id.content));
        waitFor("paused", () -> !vm.isPlaying.get());
        assertFalse(service.isPlaying());
        // The manager's status agrees with the paused view model and service.
        assertEquals(AudioPlayerManager.PAUSE, AudioPlayerManager.getInstance().getPlayStatus());
    }

    /** A song named with a space, tapped in the home tab's recent list, plays from its address encoded once. */
    @Test
    public void aSongTappedInTheRecentListPlays() throws Exception {
        // Stored with the current time so that it is among the recent files.
        MediaTestSupport.putFile("Music/road trip.mp3", System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab is found by its fragment tag, and the recent list is its child
        // NearestFragment with listType 1.
        HomeFragment homeTab = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        NearestFragment recent = null;
        for (Fragment f : homeTab.getChildFragmentManager().getFragments()) {
            if (f instanceof NearestFragment && ((NearestFragment) f).listType == 1) {
                recent = (NearestFragment) f;
            }
        }
        RecyclerView list = recent.recyclerView;
        NearestFragment tab = recent;
        // tab is an effectively final copy of recent, so the lambda can use it.
        waitFor("recent files", () -> tab.expandableAdapter.dataProvider.getGroupCount() > 0);
        // The list is measured and laid out at 1080 by 1920 by hand, so the RecyclerView creates
        // the row views that the loop below searches.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            // The row is matched by the text in its binding's name view, not by its position.
            if (h instanceof MediaOtherAdapter && "road trip.mp3".equals(
                    ((AvatarTextBindingBase) ((MediaOtherAdapter) h).binding).nameText.getText().toString())) {
                row = h.itemView;
            }
        }
        Thread.sleep(600); // the sign-in tap was on a view with the same (no) id
        row.performClick();

        playingFrom(nextStarted(AudioPlayActivity.class, main));
        // The message shows the actual address, which must end in road%20trip.mp3: the space
        // encoded once, not encoded again so that % turns into %25.
        assertTrue(service.mMediaPlayer.dataSource, service.mMediaPlayer.dataSource.endsWith("/Music/road%20trip.mp3"));
    }

    /** A headset key as the system hands it to the app's media-button receiver. */
    private static void pressKey(int keyCode) {
        // Builds a key-up event that uses the current uptime as both down time and event time,
        // with repeat count 0.
        long now = SystemClock.uptimeMillis();
        // setPackage limits the broadcast to this app's own receivers.
        Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        press.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        RuntimeEnvironment.getApplication().sendBroadcast(press);
    }

    @Test
    public void theNotificationShowsTheSongAndItAndTheHeadsetKeysControlPlayback() throws Exception {
        playing();
        // The notification's RemoteViews are inflated with apply so the song name can be read from
        // a real TextView.
        Notification bar = Shadows.shadowOf(service).getLastForegroundNotification();
        View shown = bar.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("one.mp3", ((TextView) shown.findViewById(R.id.audio_name_tv)).getText().toString());

        // Sends the notification receiver's pause action directly as a broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC));
        waitFor("paused from the notification", () -> !vm.isPlaying.get() && !service.isPlaying());

        // The hook key resumes the paused first song and does not skip, as the next assertion
        // checks.
        pressKey(KeyEvent.KEYCODE_HEADSETHOOK);
        waitFor("resumed by the headset key", () -> vm.isPlaying.get() && service.isPlaying());
        assertTrue(service.mMediaPlayer.dataSource.endsWith("/Music/one.mp3"));

        pressKey(KeyEvent.KEYCODE_MEDIA_NEXT);
        waitFor("next song by the headset key", () -> service.isPlaying()
                && service.mMediaPlayer.dataSource.endsWith("/Music/two.mp3"));
    }

    /** The floating window: offered once; granted, the service shows it; the user's toggle takes it away. */
    @Test
    public void theFloatingWindowIsShownWhenAllowedAndHiddenByTheToggle() throws Exception {
        playing();
        // On first play, the screen asks for the overlay permission by starting the settings
        // screen for result.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // With overlays now allowed, the result makes the screen send the service an intent with
        // show_overlays set.
        screen.onActivityResult(0, Activity.RESULT_OK, null);
        Intent show = Shadows.shadowOf(screen).getNextStartedService();
        assertTrue(show.getBooleanExtra("show_overlays", false));
        // The service already exists, so each new intent is delivered by calling onStartCommand
        // directly, with start ids continuing after 1.
        service.onStartCommand(show, 0, 2);
        assertNotNull(service.mOverlaysView);
        assertTrue(vm.canOverlays.get());

        // The toggle sends one more service intent, which removes the window and clears
        // canOverlays.
        screen.mBinding.overlaysCb.performClick();
        Intent hide = Shadows.shadowOf(screen).getNextStartedService();
        service.onStartCommand(hide, 0, 3);
        assertNull(service.mOverlaysView);
        assertFalse(vm.canOverlays.get());
    }

    /** In list order (play mode 0), next on the last song wraps to the first; previous on the first stops. */
    @Test
    public void nextOnTheLastSongWrapsAndPreviousOnTheFirstStops() throws Exception {
        playing();
        View tap = screen.findViewById(android.R.id.content);
        vm.onNextClick(tap);
        waitFor("second song", () -> service.isPlaying() && service.mMediaPlayer.dataSource.endsWith("/Music/two.mp3"));
        Thread.sleep(600);
        // From the last song of two, next wraps back to the first.
        vm.onNextClick(tap);
        waitFor("back to the first song", () -> service.isPlaying() && service.mMediaPlayer.dataSource.endsWith("/Music/one.mp3"));

        // Previous on the first song releases the player and clears the current audio, leaving the
        // status at STOP.
        vm.onPreClick(tap);
        waitFor("stopped", () -> service.mMediaPlayer == null && AudioPlayerManager.getInstance().getCurAudioInfo() == null);
        assertEquals(AudioPlayerManager.STOP, AudioPlayerManager.getInstance().getPlayStatus());
    }
}
