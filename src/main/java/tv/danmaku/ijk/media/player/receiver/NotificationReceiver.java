/*
 * Collects the notification bar's player buttons and the desktop lyrics controls under one filter.
 * Each intent with an action goes to a single listener, which tells them apart by action string.
 * As with the app's other receivers, a registered flag makes repeated register or unregister calls
 * no-ops.
 */
package tv.danmaku.ijk.media.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears the buttons of the music notification bar (play, pause, next, previous, close) and the
 * desktop lyrics switches, and hands them to its listener (AudioPlayerService).
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * An intent sent with one of these actions reaches the listener only if registerReceiver also
     * adds that action to the filter.
     */
    public static final String NOTIFIATION_APP_PLAYMUSIC = "com.lorvito.notify.app.playmusic";
    public static final String NOTIFIATION_APP_PAUSEMUSIC = "com.lorvito.notify.app.pausemusic";
    public static final String NOTIFIATION_APP_NEXTMUSIC = "com.lorvito.notify.app.nextmusic";
    public static final String NOTIFIATION_APP_PREMUSIC = "com.lorvito.notify.app.premusic";
    public static final String NOTIFIATION_APP_STOPMUSIC = "com.lorvito.notify.app.stopmusic";
    public static final String NOTIFIATION_DESLRC_SHOW = "com.lorvito.notify.deslrc.show";
    public static final String NOTIFIATION_DESLRC_HIDE = "com.lorvito.notify.deslrc.hide";
    public static final String NOTIFIATION_DESLRC_SHOWORHIDE = "com.lorvito.notify.deslrc.showorhide";
    public static final String NOTIFIATION_DESLRC_LOCK = "com.lorvito.notify.deslrc.lock";
    public static final String NOTIFIATION_DESLRC_UNLOCK = "com.lorvito.notify.deslrc.unlock";

    public Context mContext;
    /**
     * Only one listener is kept; setting another replaces it.
     */
    public NotificationReceiverListener mNotificationReceiverListener;
    /**
     * True between a registerReceiver call and the matching unregisterReceiver. It prevents
     * registering twice and unregistering a receiver that is not registered.
     */
    public boolean registered;

    public interface NotificationReceiverListener {
        void onReceive(Context context, Intent intent);
    }

    public NotificationReceiver(Context context) {
        mContext = context;
    }

    public void setNotificationReceiverListener(NotificationReceiverListener listener) {
        mNotificationReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with no action or no listener are dropped, so the listener can compare
        // getAction() directly.
        if (mNotificationReceiverListener != null && intent != null && intent.getAction() != null) {
            mNotificationReceiverListener.onReceive(context, intent);
        }
    }

    public void registerReceiver(Context context) {
        if (registered) {
            return;
        }
        // Nine actions are added: the five player buttons (play, pause, next, previous, stop) and
        // four lyrics actions (show, hide, lock, unlock).
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFIATION_APP_PLAYMUSIC);
        filter.addAction(NOTIFIATION_APP_PAUSEMUSIC);
        filter.addAction(NOTIFIATION_APP_NEXTMUSIC);
        filter.addAction(NOTIFIATION_APP_PREMUSIC);
        filter.addAction(NOTIFIATION_APP_STOPMUSIC);
        filter.addAction(NOTIFIATION_DESLRC_SHOW);
        filter.addAction(NOTIFIATION_DESLRC_HIDE);
        filter.addAction(NOTIFIATION_DESLRC_LOCK);
        filter.addAction(NOTIFIATION_DESLRC_UNLOCK);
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
