/*
 * Listens for the system's phone-state broadcast. When a call starts ringing or goes off hook, it
 * sends the player's pause command as a broadcast rather than calling the player directly. A flag
 * guards registration, as in the other receivers.
 */
package tv.danmaku.ijk.media.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import tv.danmaku.ijk.media.player.manager.AudioPlayerManager;

/**
 * Pauses the music when a phone call rings or is taken while it is playing (play status 0).
 */
public class MobliePhoneReceiver extends BroadcastReceiver {

    public Context mContext;
    public boolean registered;

    public MobliePhoneReceiver(Context context) {
        mContext = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the phone-state change is ignored. A call going back to idle does
        // nothing, so playback is not resumed here.
        if (intent == null || !TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
                Intent pauseIntent = new Intent("com.lorvito.pause.music");
                // Lets the pause broadcast also reach packages that are in the stopped state.
                pauseIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(pauseIntent);
            }
        }
    }

    public void registerReceiver(Context context) {
        if (registered) {
            return;
        }
        context.registerReceiver(this, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        registered = true;
    }

    public void unregisterReceiver(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }
}
