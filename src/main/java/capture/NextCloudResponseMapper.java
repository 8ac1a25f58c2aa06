package capture;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Inactivity timer of the scanner: closes it after five minutes without a scan while it is in
 * front (counting restarts on resume, stops on pause and shutdown).
 */
public final class NextCloudResponseMapper {

    public static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };

    public NextCloudResponseMapper(Activity activity) {
        this.activity = activity;
    }

    public synchronized void onActivity() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public synchronized void resume() {
        onActivity();
    }

    public synchronized void pause() {
        handler.removeCallbacks(finishTask);
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
