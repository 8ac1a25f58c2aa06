/*
 * Tests About in the Mine tab and the server-switch page. One test checks the version tip and the
 * toast the update check shows when no newer version exists. It then feeds five taps that
 * alternate between the left and right tenths of the screen near its bottom, and expects the
 * `SwtichUrlActvity` activity to be started. The other test opens that page by its route and
 * checks the first address it lists.
 */
package user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.library.widget.SettingView;
import com.lorvito.user.model.SwitchUrl;
import com.lorvito.user.view.AboutActivity;
import com.lorvito.user.view.SwtichUrlActvity;
import com.lorvito.user.viewmodel.SwitchUrlViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.HostApplication;
import user.databinding.AboutBinding;
import user.databinding.MineFragmentBinding;
import util.DeviceUtils;

/** Job L5: About shows the version, and the hidden left-right taps open the server switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class MineAboutTest {

    @Before
    public void signIn() throws Exception {
        MineTestSupport.signedIn();
    }

    @After
    public void close() {
        MineTestSupport.closeAll();
    }

    @Test
    public void aboutShowsTheVersionAndTheHiddenTapsOpenTheServerSwitch() throws Exception {
        MineFragmentBinding mine = (MineFragmentBinding) MineTestSupport.openMineTab().binding;
        mine.aboutSetting.performClick();
        AboutActivity about = MineTestSupport.startedActivity(AboutActivity.class);
        // The tip must be "V" followed by the version name `DeviceUtils` reads for the running
        // app.
        assertEquals("V" + DeviceUtils.getVersionName(about),
                SettingView.getTipsTxt(((AboutBinding) about.binding).itemFirst));
        ((AboutBinding) about.binding).itemFirst.performClick(); // check for updates: none is newer
        // The update check answers in the background, so the toast text is polled for up to 3000
        // ms before the assertion.
        MineTestSupport.waitFor(() -> about.getString(com.lorvito.user.R.string.user_about_is_new_version)
                .equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals(about.getString(com.lorvito.user.R.string.user_about_is_new_version), ShadowToast.getTextOfLatestToast());

        // Tap positions come from the system display size: x is 10% or 90% of the width and y is
        // 90% of the height, so on a 320-pixel-wide screen the taps fall at x 32 and 288.
        int w = Resources.getSystem().getDisplayMetrics().widthPixels;
        int h = Resources.getSystem().getDisplayMetrics().heightPixels;
        float[] xs = {w * 0.1f, w * 0.9f, w * 0.1f, w * 0.9f, w * 0.1f}; // 左右左右左
        for (float x : xs) {
            // Down and up share one down time and are 10 ms apart, giving a short tap rather than
            // a long press.
            long t = SystemClock.uptimeMillis();
            about.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.9f, 0));
            about.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, h * 0.9f, 0));
            // Spaces the taps 400 ms apart on the uptime clock, then lets queued main-looper work
            // run before the next tap.
            SystemClock.sleep(400);
            MineTestSupport.idle();
        }
        // The switch page is started as an activity, so its intent is read from the application
        // shadow's started list.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null
                && next.getComponent().getClassName().equals("com.lorvito.user.view.SwtichUrlActvity"));
    }

    @Test
    public void theServerSwitchOffersTheWholeAddress() throws Exception {
        // Navigates by route path without a context; `MineTestSupport` then opens the activity
        // that was started.
        ARouter.getInstance().build("/user/switch_url").navigation();
        SwtichUrlActvity page = MineTestSupport.startedActivity(SwtichUrlActvity.class);
        // The first entry of the page's `items` must be the default server with its whole address,
        // scheme and port included.
        SwitchUrl first = (SwitchUrl) ((SwitchUrlViewModel) page.viewModel).items.get(0);
        assertEquals("Default", first.getTitle());
        assertEquals("http://app-server.example:8888", first.getContent());
    }
}
