package capture;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.google.zxing.android.CaptureActivity;

/**
 * Beep of the scanner when a code is read (when the activity's playBeep is on and the ringer is
 * in normal mode): prepared on resume, released on pause.
 */
public final class DefaultHeaderInterceptor {

    public final CaptureActivity activity;
    public ToneGenerator toneGenerator;
    public boolean playBeep;

    public DefaultHeaderInterceptor(CaptureActivity activity) {
        this.activity = activity;
    }

    public synchronized void prepare() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
        playBeep = activity.playBeep && audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep && toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                toneGenerator = null;
            }
        }
    }

    public synchronized void playBeepSound() {
        if (playBeep && toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
