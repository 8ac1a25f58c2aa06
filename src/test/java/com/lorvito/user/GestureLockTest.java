/*
 * Exercises the gesture lock. lockedWith signs in, gives a pattern to the draw screen, logs out
 * from the Mine tab and returns the unlock screen that follows. Patterns are fed as digit strings
 * straight into the view models' gestureLockListener, with onStarted before each onComplete and no
 * touch input. The lockout test moves the stored error times back in shared preferences to act as
 * if time had passed. The last test reaches drawing through the security screen's switch and its
 * password check, then turns the lock off again.
 */
package com.lorvito.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lorvito.library.widget.TitleBar;
import com.lorvito.user.view.CheckPwdActivity;
import com.lorvito.user.view.DrawGestureLockActivity;
import com.lorvito.user.view.SecurityManagerActivity;
import com.lorvito.user.view.OpenGestureLockActivity;
import com.lorvito.user.viewmodel.DrawGestureLockViewModel;
import com.lorvito.user.viewmodel.OpenGestureLockViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.cache.CacheManager;
import com.lorvito.aptapi.cacheable.Cacheable;
import app.data.service.UserManager;
import host.HostApplication;
import user.databinding.CheckPwdFragmentBinding;
import user.databinding.SecurityManagerBinding;

/** B6: draw a gesture lock, log out, and sign in again by drawing it (the server checks the kept token). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class GestureLockTest {

    @Before
    public void setUp() throws Exception {
        // No server field is kept, since these tests check only the app's own state and
        // preferences.
        AccountJobs.start();
    }

    /** Signs in, draws the gesture twice, logs out from Mine; returns the unlock screen's view model. */
    static OpenGestureLockViewModel lockedWith(String mobile, String gesture) throws Exception {
        // The password is needed only for this first sign-in; afterwards the gesture is what
        // unlocks.
        AccountJobs.account(mobile, "secret1");
        assertTrue(AccountJobs.signIn(mobile, "secret1"));
        DrawGestureLockViewModel draw = (DrawGestureLockViewModel)
                Robolectric.buildActivity(DrawGestureLockActivity.class).setup().get().viewModel;
        // The same pattern is given in two rounds, each begun with onStarted.
        for (int i = 0; i < 2; i++) {
            draw.gestureLockListener.onStarted();
            draw.gestureLockListener.onComplete(gesture);
        }
        // With a gesture lock set, logging out is expected to open the unlock screen instead of
        // login, so the cast fails if it does not.
        OpenGestureLockActivity unlock = (OpenGestureLockActivity) AccountJobs.logOutFromMine();
        assertFalse(UserManager.getInstance().isLoggedIn());
        OpenGestureLockViewModel vm = (OpenGestureLockViewModel) unlock.viewModel;
        // The protocol box is ticked here so that the later attempts are judged only on their
        // patterns.
        vm.agreeProtocol.set(true);
        return vm;
    }

    @Test
    public void drawAGestureThenUnlockWithItAfterLogout() throws Exception {
        String mobile = "13800000041";
        // This is a five-digit pattern, above the four-digit minimum that the next test checks.
        OpenGestureLockViewModel vm = lockedWith(mobile, "14789");
        vm.gestureLockListener.onStarted();
        vm.gestureLockListener.onComplete("14789");
        // Unlocking signs in through the server, so the result is polled for rather than read at
        // once.
        assertTrue(AccountJobs.waitFor(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(mobile, UserManager.getInstance().getUser().getMobile());
    }

    /** Too short or wrong patterns are refused on the phone, with a tip, and sign no one in. */
    @Test
    public void aShortOrWrongGestureDoesNotUnlock() throws Exception {
        OpenGestureLockViewModel vm = lockedWith("13800000042", "14789");
        vm.gestureLockListener.onStarted();
        // Three digits are too few, so the pattern is refused on the phone with the length tip.
        vm.gestureLockListener.onComplete("147");
        assertEquals(vm.getString(R.string.user_draw_gesture_lock_must_four_length), vm.tipMessage.get());
        vm.gestureLockListener.onStarted();
        // This is long enough but is not the drawn pattern, so the error flag and the
        // wrong-pattern tip are shown.
        vm.gestureLockListener.onComplete("12369");
        assertTrue(vm.errorShown.get());
        assertEquals(vm.getString(R.string.user_gesture_lock_lock_pwd_error), vm.tipMessage.get());
        // Here waitFor runs its full 5 s or so, because the condition is expected to stay false.
        assertFalse(AccountJobs.waitFor(() -> UserManager.getInstance().isLoggedIn()));
    }

    /** Ten wrong gestures lock unlocking for an hour; 31 minutes on, the right gesture still signs no one in. */
    @Test
    public void tenWrongGesturesKeepTheLockForTheHour() throws Exception {
        OpenGestureLockViewModel vm = lockedWith("13800000044", "14789");
        // Ten wrong patterns in a row are what set the hour-long lock.
        for (int i = 0; i < 10; i++) {
            vm.gestureLockListener.onStarted();
            vm.gestureLockListener.onComplete("12369");
        }
        // 31 × 60 × 1000 = 1,860,000 ms.
        long gone = 31 * 60 * 1000L; // as if 31 minutes had passed since the errors
        // Every stored error time is moved back by 1,860,000 ms, so the errors look 31 minutes
        // old, which is still within the hour.
        for (String key : new String[]{"GestureLockError_last_time", "GestureLockError_laster_time", "GestureLockError_lock_time"}) {
            long t = CacheManager.getInstance().getLong(Cacheable.CACHETYPE.SHARE_PREFS, key);
            CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, key, t - gone);
        }
        // The manager also keeps mLockedTime in memory; setting it to 0 leaves only the shifted
        // stored times to decide.
        vm.gestureLockManager.mLockedTime = 0;
        vm.gestureLockListener.onStarted();
        vm.gestureLockListener.onComplete("14789");
        // The lock still holds, so even the correct pattern must not sign anyone in.
        assertFalse(AccountJobs.waitFor(() -> UserManager.getInstance().isLoggedIn()));
    }

    /** B6/B8: the gesture switch asks for the password again, then leads on to drawing; once drawn it turns off. */
    @Test
    public void theGestureSwitchRechecksThePasswordThenDrawsAndTurnsOff() throws Exception {
        // This test makes its own account, because its password is typed again on the check
        // screen.
        String mobile = AccountJobs.account("13800000043", "secret123");
        assertTrue(AccountJobs.signIn(mobile, "secret123"));
        // Sign-in started the main screen; draining the started intents makes the next call return
        // the check screen.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the main screen the sign-in opened is not what this looks for
        }
        SecurityManagerBinding security = (SecurityManagerBinding)
                Robolectric.buildActivity(SecurityManagerActivity.class).setup().get().binding;
        // The switch must be visible for the tap below to mean anything.
        assertEquals(View.VISIBLE, security.itemFirst.mBinding.switchButton.getVisibility());
        security.itemFirst.mBinding.switchButton.performClick();
        // With no gesture set, tapping the switch opens the password check screen instead of
        // flipping the switch.
        CheckPwdFragmentBinding check = (CheckPwdFragmentBinding) ((CheckPwdActivity) AccountJobs.next()).binding;
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_check_pwd_title),
                TitleBar.getTitleTxt(check.titleBar));
        check.secondEditText.setText("secret123");
        // The password starts masked.
        assertTrue(check.secondEditText.getTransformationMethod() instanceof PasswordTransformationMethod); // masked until Show
        // The image view toggles the password's masking.
        check.imageView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(check.secondEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
        // setProgress does not call onStopTrackingTouch, so the listener is called by hand, as if
        // a finger had let go at the slider's end.
        check.seekBar.setProgress(check.seekBar.getMax());
        Shadows.shadowOf(check.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(check.seekBar);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After the password is typed and the slider is released at its maximum, the button must
        // be enabled.
        assertTrue(check.button.isEnabled());
        check.button.performClick();
        // A passed check leads straight on to the draw screen.
        DrawGestureLockViewModel draw = (DrawGestureLockViewModel) ((DrawGestureLockActivity) AccountJobs.next()).viewModel;
        for (int i = 0; i < 2; i++) {
            draw.gestureLockListener.onStarted();
            draw.gestureLockListener.onComplete("14789");
        }
        // The on flag is kept per user, under a key that ends with the user id.
        String open = "isOpenGestureLock:" + UserManager.getInstance().getUser().getUserId();
        assertTrue(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, open));
        security = (SecurityManagerBinding)
                Robolectric.buildActivity(SecurityManagerActivity.class).setup().get().binding;
        // Once a gesture is set, a tap on the switch turns it off at once, with no check screen,
        // which is why the flag is read without waiting.
        security.itemFirst.mBinding.switchButton.performClick();
        assertFalse(CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, open));
    }
}
