package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.main.view.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: runs the app in its host from MyApplication and the launcher, and prints what
 * each screen shows. System properties: start.accept=true taps "agree" on the first-start consent dialog;
 * start.route=/group/path opens that route once the start has settled; start.seconds (default 6) is how long
 * the launcher's countdown is let run. Not part of the test suite (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartApp {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        show(screen);
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("== dialog: " + AppHost.texts(consent));
            if (Boolean.getBoolean("start.accept")) {
                View agree = consent.findViewById(com.lorvito.library.R.id.agree_btn);
                agree.performClick();
                System.out.println("== consent accepted");
            } else {
                System.out.println("== (run with -Dstart.accept=true to accept the consent)");
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 6)));
        screen = follow(screen);
        String route = System.getProperty("start.route");
        if (route != null && !route.isEmpty()) {
            System.out.println("== route " + route);
            ARouter.getInstance().build(route).navigation(screen);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            follow(screen);
        }
    }

    /** Opens the screens the current one started, in turn, and prints each. */
    static Activity follow(Activity from) {
        Activity current = from;
        Intent next;
        while ((next = nextStarted()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                current = Robolectric.buildActivity(cls, next).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                show(current);
            } catch (Throwable e) {
                System.out.println("== cannot open " + next + ": " + e);
            }
        }
        return current;
    }

    /** The next screen the app started; ARouter hands navigation to the main looper from its own thread. */
    static Intent nextStarted() {
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    static void show(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : AppHost.texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
