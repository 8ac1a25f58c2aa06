/*
 * Turns headset and media-button broadcasts into player commands. onReceive keeps only key-up
 * events and packs the key code and press length into a message for mPhoneHandler. The handler
 * maps play/pause and headset hook to playOrPause, and previous/next to a track change or a seek.
 * Every command reads the current state from the AudioPlayerManager singleton and goes out as an
 * app broadcast. Seeks send a broadcast only in play status 0; in other states they just store the
 * new progress. registerReceiver and unregisterReceiver need an instance built with the Context
 * constructor.
 */
package tv.danmaku.ijk.media.player.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import tv.danmaku.ijk.media.player.manager.AudioPlayerManager;
import tv.danmaku.ijk.media.player.model.AudioImpl;
import tv.danmaku.ijk.media.player.model.AudioMessage;

public class PhoneReceiver extends BroadcastReceiver {

    /**
     * Set by the Context constructor, or lazily in onReceive for instances the system creates.
     * Every command broadcast is sent through it.
     */
    public Context mContext;
    public AudioManager mAudioManager;
    /**
     * Names this class as the component that AudioManager routes media-button events to.
     */
    public ComponentName mRemoteControlResponder;

    /** The form the system builds from the manifest for the media buttons sent to this component. */
    public PhoneReceiver() {
    }

    /**
     * This is the only constructor that fills mAudioManager and mRemoteControlResponder, so
     * registerReceiver and unregisterReceiver must be called on an instance built this way.
     */
    public PhoneReceiver(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mRemoteControlResponder = new ComponentName(mContext.getPackageName(),
                PhoneReceiver.class.getName());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An instance the system builds from the manifest arrives here with no context. It keeps
        // the application context so later broadcasts from the handler still have a live context.
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (keyEvent == null) {
                return;
            }
            // Only the key release is acted on, so each physical press triggers one command and
            // down or repeat events are dropped.
            boolean isActionUp = keyEvent.getAction() == KeyEvent.ACTION_UP;
            if (!isActionUp) {
                return;
            }
            int keyCode = keyEvent.getKeyCode();
            // Press length is the up event time minus the down time. For example, down at 1000 ms
            // and up at 1700 ms gives 700, which handleMessage compares with the long-press
            // timeout.
            long timeLong = keyEvent.getEventTime() - keyEvent.getDownTime();
            Message message = Message.obtain();
            // Code 100 is the only message onReceive posts; handleMessage reads the two bundle
            // keys set below.
            message.what = 100;
            Bundle bundle = new Bundle();
            bundle.putInt("key_code", keyCode);
            bundle.putLong("event_time", timeLong);
            message.setData(bundle);
            mPhoneHandler.sendMessage(message);
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the receiver, and handleMessage runs there.
     */
    public Handler mPhoneHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 86://停止
                    break;
                // Steps back 10000 from the stored play progress; codes 86, 89 and 90 are handled
                // only if something else posts them to this handler.
                case 89://快退
                    fastPrevious(10000);
                    break;
                case 90://快进
                    fastNext(10000);
                    break;
                case 100:
                    Bundle data = msg.getData();
                    int keyCode = data.getInt("key_code");
                    // A press counts as long when it lasted more than the system long-press
                    // timeout; long previous or next presses seek by 50000 instead of changing track.
                    boolean isLong = data.getLong("event_time") > ViewConfiguration.getLongPressTimeout();
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            playOrPause();
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            if (isLong) {
                                fastPrevious(50000);
                            } else {
                                playPrevious();
                            }
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            if (isLong) {
                                fastNext(50000);
                            } else {
                                playNext();
                            }
                            break;
                    }
                    break;
                // Unknown message codes fall through to the default Handler behaviour.
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * The offset is passed on as-is; fastPrevious negates it, so seekToMusic only ever adds.
     */
    private void fastNext(int time) {
        seekToMusic(time);
    }

    private void fastPrevious(int time) {
        seekToMusic(-time);
    }

    /**
     * No state check is made here; whoever listens for this broadcast decides what "next" means.
     */
    private void playNext() {
        Intent intent = new Intent("com.lorvito.next.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        mContext.sendBroadcast(intent);
    }

    /**
     * Status 1 sends a resume with the current message, and status 0 sends a pause. Any other
     * status sends a play with the current track attached. Each branch returns silently when the
     * manager has no current info or message.
     */
    private void playOrPause() {
        int playState = AudioPlayerManager.getInstance().getPlayStatus();
        if (playState == 1) {
            if (AudioPlayerManager.getInstance().getCurAudioInfo() == null){
                return;
            }
            AudioMessage message = AudioPlayerManager.getInstance().getCurAudioMessage();
            Intent intent = new Intent("com.lorvito.resume.music");
            intent.putExtra("com.lorvito.am.key", message);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            mContext.sendBroadcast(intent);
        } else if (playState == 0) {

            Intent intent = new Intent("com.lorvito.pause.music");
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            mContext.sendBroadcast(intent);

        } else {
            if (AudioPlayerManager.getInstance().getCurAudioMessage() == null) {
                return;
            }
            AudioMessage message = AudioPlayerManager.getInstance().getCurAudioMessage();
            AudioImpl audioInfo = AudioPlayerManager.getInstance().getCurAudioInfo();
            if (audioInfo == null) {
                return;
            }
            // Attaches the current track to the message so the play broadcast says which track to
            // start.
            message.setAudioInfo(audioInfo);
            Intent intent = new Intent("com.lorvito.play.music");
            intent.putExtra("com.lorvito.am.key", message);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            mContext.sendBroadcast(intent);
        }
    }
    private void playPrevious() {
        Intent intent = new Intent("com.lorvito.pre.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        mContext.sendBroadcast(intent);
    }
    /**
     * Adds the offset to the stored progress and clamps it to [0, duration]. For example, 30000 -
     * 50000 = -20000 becomes 0, and 170000 + 50000 with a duration of 180000 becomes 180000.
     */
    private void seekToMusic(int time) {
        if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
            if (AudioPlayerManager.getInstance().getCurAudioInfo() != null) {
                int progress = (int) ((AudioPlayerManager.getInstance().getCurAudioMessage().getPlayProgress() + time));
                if (AudioPlayerManager.getInstance().getCurAudioInfo().getDuration() < progress) {
                    progress = (int) AudioPlayerManager.getInstance().getCurAudioInfo().getDuration();
                } else if (progress < 0) {
                    progress = 0;
                }
                // In status 0 the new progress is broadcast as a seek. In any other status it is
                // only written into the manager's current message, with no broadcast.
                if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
                    if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
                        AudioMessage message = AudioPlayerManager.getInstance().getCurAudioMessage();
                        if (message != null) {
                            message.setPlayProgress(progress);
                            Intent intent = new Intent("com.lorvito.seekto.music");
                            intent.putExtra("com.lorvito.am.key", message);
                            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                            mContext.sendBroadcast(intent);
                        }
                    }
                } else {
                    if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
                        AudioMessage audioMessage = AudioPlayerManager.getInstance().getCurAudioMessage();
                        audioMessage.setPlayProgress(progress);
                    }
                }
            }
        }
    }
    /**
     * Asks AudioManager to route media-button events to this class's component; the context
     * argument is not used.
     */
    public void registerReceiver(Context context) {
        mAudioManager.registerMediaButtonEventReceiver(mRemoteControlResponder);
    }

    public void unregisterReceiver(Context context) {
        mAudioManager.unregisterMediaButtonEventReceiver(mRemoteControlResponder);
    }

}
