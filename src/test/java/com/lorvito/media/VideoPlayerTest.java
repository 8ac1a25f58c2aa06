/*
 * Checks that VideoActivity, run under Robolectric, plays a video whether it comes from the app's
 * ARouter route or from another app's VIEW or SEND intent. Each test first signs in through
 * MediaTestSupport, which starts the StubServer once per run and logs in through LoginActivity.
 * Playback is judged by reading VideoView's private mUri and mHeaders fields by reflection and by
 * the shadow's recorded state, so the assertions depend on those framework field names.
 */
package com.lorvito.media;

import static com.lorvito.media.MediaTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import host.HostApplication;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.view.VideoActivity;

/** Job I1: the video player opens a NAS video by its route and plays it, showing its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class VideoPlayerTest {

    @Before
    public void signIn() throws Exception {
        // Runs before every test; the server, account and device binding are created only on the
        // first call, and later calls just sign in again.
        MediaTestSupport.signedIn();
    }

    @Test
    public void theRouteOpensTheVideoWithItsTitleAndPlaysItsUrl() throws Exception {
        // putFile writes the file into the server's store and returns its WebDAV path, so the URL
        // is nasUrl() followed by /remote.php/dav/files/<userId>/Films/beach.mp4.
        String url = MediaTestSupport.server.nasUrl() + MediaTestSupport.putFile("Films/beach.mp4", 1_700_000_000_000L);
        // navigation() gets no context, so the start shows up on the application's shadow, which
        // is why nextStarted is passed no activities.
        ARouter.getInstance().build("/ijkplayer/video_player")
                .withString("real_play_url", url)
                .withString("video_player_title", "beach.mp4")
                .withString("video_player_fileid", "7")
                .navigation();
        Intent opened = nextStarted(VideoActivity.class);

        // nextStarted only captures the intent; the activity is built from it and taken through
        // setup here.
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, opened).setup().get();

        assertEquals("beach.mp4", ((TextView) screen.findViewById(R.id.app_video_title)).getText().toString());
        VideoView video = screen.player.videoView.videoView;
        assertEquals(Uri.parse(url), ReflectionHelpers.getField(video, "mUri"));
        Map<String, String> headers = ReflectionHelpers.getField(video, "mHeaders");
        // A video opened by the route carries the signed-in user's Basic credentials; only the
        // scheme prefix is checked.
        assertTrue(headers.get("Authorization").startsWith("Basic "));
        assertEquals(ShadowVideoView.START, Shadows.shadowOf(video).getCurrentVideoState());
    }

    /** Another app's VIEW (data) or SEND (stream) plays without the user's credentials; no source closes. */
    @Test
    public void videosHandedOverByOtherAppsPlayWithoutCredentialsAndNoSourceCloses() throws Exception {
        Uri viewed = Uri.parse("http://media.example/clip.mp4");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(viewed, "video/mp4");
        // The manifest must resolve an http video/mp4 VIEW to VideoActivity for other apps to
        // reach it.
        assertEquals(VideoActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, 0).activityInfo.name);
        VideoActivity viewing = Robolectric.buildActivity(VideoActivity.class, view).setup().get();
        VideoView video = viewing.player.videoView.videoView;
        assertEquals(viewed, ReflectionHelpers.getField(video, "mUri"));
        Map<String, String> headers = ReflectionHelpers.getField(video, "mHeaders");
        // The user is signed in by the @Before step, yet a URL from another app gets no
        // Authorization header.
        assertFalse(headers.containsKey("Authorization"));

        Uri sent = Uri.parse("content://media.example/video/7");
        // SEND carries the video in EXTRA_STREAM rather than in the intent data, so the activity
        // must read it from the extra.
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, sent);
        VideoActivity sending = Robolectric.buildActivity(VideoActivity.class, send).setup().get();
        assertEquals(sent, ReflectionHelpers.getField(sending.player.videoView.videoView, "mUri"));

        // An intent with neither data nor a stream leaves nothing to play: the activity finishes
        // during setup and never creates its player.
        VideoActivity empty = Robolectric.buildActivity(VideoActivity.class, new Intent()).setup().get();
        assertTrue(empty.isFinishing());
        assertNull(empty.player);
    }
}
