/*
 * Puts three custom player messages and two system broadcasts, audio becoming noisy and incoming
 * SMS, into one filter. Each intent that has an action goes to a single listener. A flag keeps the
 * registration state, so repeated calls to register or unregister do nothing.
 */
package tv.danmaku.ijk.media.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Hears the player's system messages (toast text, headset reminder on/off), headphones being
 * unplugged and incoming SMS, and hands them to its listener.
 */
public class SystemReceiver extends BroadcastReceiver {

    public static final String ACTION_TOASTMESSAGE = "com.lorvito.toast.message";
    public static final String ACTION_OPENWIREMESSAGE = "com.lorvito.open.wire.message";
    public static final String ACTION_CLOSEWIREMESSAGE = "com.lorvito.close.wire.message";

    public Context mContext;
    public SystemReceiverListener mSystemReceiverListener;
    public boolean registered;

    public interface SystemReceiverListener {
        void onReceive(Context context, Intent intent);
    }

    public SystemReceiver(Context context) {
        mContext = context;
    }

    public void setSystemReceiverListener(SystemReceiverListener listener) {
        mSystemReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mSystemReceiverListener != null && intent != null && intent.getAction() != null) {
            mSystemReceiverListener.onReceive(context, intent);
        }
    }

    public void registerReceiver(Context context) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_TOASTMESSAGE);
        filter.addAction(ACTION_OPENWIREMESSAGE);
        filter.addAction(ACTION_CLOSEWIREMESSAGE);
        // The system sends this when audio output is about to switch to the phone speaker, for
        // example when wired headphones are unplugged.
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Given as a literal action string rather than a constant. The system delivers it only to
        // apps that hold the SMS receive permission.
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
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
