/*
 * Registers one receiver for a fixed list of custom actions and forwards each intent that has an
 * action to a single listener, which tells them apart by action string. The registered flag guards
 * registerReceiver and unregisterReceiver, so a second call to either does nothing and they can be
 * paired from lifecycle callbacks.
 */
package tv.danmaku.ijk.media.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears the music broadcasts and hands them to its listener: the player commands (play, resume,
 * pause, seek, next, previous, stop) AudioPlayerService acts on, and the state reports of the
 * service (init, play, playing, pause, resume, seek, error, end of list) the player screen shows.
 */
public class AudioBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_DESLRC_LOCKORUNLOCK = "com.lorvito.deslrc.lockorunlock";

    /**
     * registerReceiver adds every action in this array to the filter. A new command or report
     * reaches the listener only once its action string is added here. Commands and service reports
     * share this one filter, so the listener sees both kinds.
     */
    public static final String[] ACTIONS = {
            "com.lorvito.play.music",
            "com.lorvito.resume.music",
            "com.lorvito.pause.music",
            "com.lorvito.seekto.music",
            "com.lorvito.next.music",
            "com.lorvito.pre.music",
            ACTION_DESLRC_LOCKORUNLOCK,
            "com.lorvito.init.music",
            "com.lorvito.service.play.music",
            "com.lorvito.service.playing.music",
            "com.lorvito.service.pause.music",
            "com.lorvito.service.resume.music",
            "com.lorvito.service.seekto.music",
            "com.lorvito.service.playerror.music",
            "com.lorvito.stop.music",
            "com.lorvito.null.music"
    };

    public Context mContext;
    public AudioReceiverListener mAudioReceiverListener;
    /**
     * Set by registerReceiver and cleared by unregisterReceiver. It tracks only registrations made
     * through these two methods.
     */
    public boolean registered;

    public interface AudioReceiverListener {
        void onReceive(Context context, Intent intent);
    }

    public AudioBroadcastReceiver(Context context) {
        mContext = context;
    }

    public void setAudioReceiverListener(AudioReceiverListener listener) {
        mAudioReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents are dropped when there is no listener or no action, so the listener can switch
        // on getAction() without a null check.
        if (mAudioReceiverListener != null && intent != null && intent.getAction() != null) {
            mAudioReceiverListener.onReceive(context, intent);
        }
    }

    public void registerReceiver(Context context) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) {
            filter.addAction(action);
        }
        context.registerReceiver(this, filter);
        registered = true;
    }

    public void unregisterReceiver(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }
}
