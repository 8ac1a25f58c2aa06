/*
 * Runs audio playback as a started service that owns one IjkMediaPlayer and is driven by broadcast
 * commands. Commands from AudioBroadcastReceiver go through AppUtils.applySchedulers into
 * doAudioReceive, which calls playMusic, pauseMusic, resumeMusic, seekToMusic, nextMusic or
 * preMusic. Each of these records the play status and current track in the shared
 * AudioPlayerManager singleton and announces the result with a "service.*" broadcast. Selected
 * actions are forwarded to two Handlers that redraw the foreground notification's RemoteViews and
 * the optional floating overlay. Notification button taps come back through NotificationReceiver
 * and are re-sent as the same command broadcasts. While a track plays, a polling thread copies the
 * position into the current AudioMessage once a second, and it shares the service monitor with
 * releasePlayer.
 */
package tv.danmaku.ijk.media.player.services;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;

import app.net.ServerConfig;
import app.net.UserSettings;

import app.binding3.AppUtils;


import app.util.CommonUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaMeta;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.manager.AudioPlayerManager;
import tv.danmaku.ijk.media.player.model.AudioImpl;
import tv.danmaku.ijk.media.player.model.AudioMessage;
import tv.danmaku.ijk.media.player.receiver.AudioBroadcastReceiver;
import tv.danmaku.ijk.media.player.receiver.NotificationReceiver;
import tv.danmaku.ijk.media.player.utils.CacheUrlFilter;
import tv.danmaku.ijk.media.player.view.OverlaysTouchListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Lifecycle: onCreate registers both receivers and posts the foreground notification,
 * onStartCommand applies the start extras, and onDestroy unregisters and frees the player. onBind
 * returns null, so clients start the service rather than bind to it.
 */
public class AudioPlayerService extends Service{
    public static final String TAG = AudioPlayerService.class.getSimpleName();

    /**
     * Holds the player for the current track, or null when nothing is loaded. startPlayMusic
     * replaces it for each track, and releasePlayer frees it while holding the service monitor
     * that the polling thread also locks.
     */
    public IjkMediaPlayer mMediaPlayer;
    /**
     * Created by startPlayMusic only when null. releasePlayer interrupts it and sets it back to
     * null, so each newly loaded track gets a fresh polling thread.
     */
    public Thread mPlayerThread = null;

    public AudioBroadcastReceiver mAudioBroadcastReceiver;
    /**
     * Runs doAudioReceive inside an Observable, so the thread it runs on is decided by
     * AppUtils.applySchedulers. The emitted Boolean only marks completion and the consumer ignores
     * it.
     */
    public AudioBroadcastReceiver.AudioReceiverListener mAudioReceiverListener = new AudioBroadcastReceiver.AudioReceiverListener() {
        @Override
        public void onReceive(Context ctx, final Intent intent) {
            AppUtils.applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    doAudioReceive(ctx, intent);
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            })).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean o) throws Exception{

                }
            });
        }
    };

    /**
     * Set to true just before each seekTo and cleared at the end of onSeekComplete. While it is
     * true the polling thread writes no position, so a pre-seek position cannot overwrite the seek
     * target stored in the current message.
     */
    public boolean isSeekTo = false;
    /**
     * Reports false when no player exists instead of failing, so callers such as onStartCommand
     * can use it before any track is loaded.
     */
    public boolean isPlaying(){
        if(mMediaPlayer == null){
            return false;
        }
        return mMediaPlayer.isPlaying();
    }
    /**
     * Polling loop for progress. It is started by startPlayMusic and stopped by releasePlayer
     * through an interrupt.
     */
    public class PlayerRunable implements Runnable{
        private PlayerRunable() {
        }

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()){
                try{
                    // Locks the same monitor as releasePlayer, so the player cannot be released
                    // between the isPlaying check and getCurrentPosition.
                    synchronized (AudioPlayerService.this) {
                        if(!isSeekTo && mMediaPlayer != null && mMediaPlayer.isPlaying() && AudioPlayerManager.getInstance().getCurAudioMessage()!= null){
                            AudioPlayerManager.getInstance().getCurAudioMessage().setPlayProgress(mMediaPlayer.getCurrentPosition());
                            // The tick carries no extras. Listeners read the progress from the
                            // current AudioMessage in AudioPlayerManager.
                            Intent intent = new Intent("com.lorvito.service.playing.music");
                            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                            sendBroadcast(intent);
                        }
                    }
                    Thread.sleep(1000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                    // Catching InterruptedException clears the thread's interrupt flag, so without
                    // this return the loop condition would stay true and polling would go on after
                    // releasePlayer.
                    return;
                }
            }
        }
    }
    /**
     * Tracks whether the overlay shows its buttons. It starts collapsed and each tap on the
     * overlay flips it.
     */
    public boolean isExpend;
    /**
     * Edge the overlay is docked to, as reported by OverlaysTouchListener. The code treats 0 as
     * the start edge and 1 as the end edge.
     */
    public int layoutPosition;
    public View mOverlaysView;
    public ImageView playStatusImg;
    public ImageView closeImg;
    /**
     * Widths are cached after their first measurement. A value of 0 means the width has not been
     * measured yet.
     */
    public int collapseWidth;
    public int expendWidth;
    /**
     * Inflates the floating player, wires its buttons, and adds it to the WindowManager. Callers
     * must check the overlay permission first, which showOverlaysWindow does, and must call it
     * only while mOverlaysView is null.
     */
    private void drawOverlays() {
        final WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        mOverlaysView = LayoutInflater.from(this).inflate(R.layout.view_overlays_audio_player, null);
        playStatusImg = mOverlaysView.findViewById(R.id.play_status_img);
        closeImg = mOverlaysView.findViewById(R.id.close_overlays_img);

        // Status 0 means playing, so the button shows the pause icon. In any other status the icon
        // comes from the layout.
        if(AudioPlayerManager.getInstance().getPlayStatus() == 0){
            playStatusImg.setImageResource(R.drawable.ic_audio_overlays_pause);
        }
        playStatusImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 (paused) resumes, and only if a current track exists. Status 0 and
                // status 2 (stopped) both fall through to pauseMusic.
                if(AudioPlayerManager.getInstance().getPlayStatus() == 1){
                    if(AudioPlayerManager.getInstance().getCurAudioInfo()!=  null){
                        AudioMessage am = AudioPlayerManager.getInstance().getCurAudioMessage();
                        resumeMusic(am);
                    }
                }else{
                    pauseMusic();
                }
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Broadcasts the stop command so doAudioReceive releases the player and stops the
                // service. It removes the overlay at once instead of waiting for the handler to do
                // it.
                Intent intent = new Intent("com.lorvito.stop.music");
                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                sendBroadcast(intent);
                hideOverlaysWindow();
            }
        });
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY. Older versions use
        // TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        // Not focusable, so key input keeps going to whatever app is underneath the overlay.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        // With CENTER_VERTICAL gravity, y is an offset from the vertical centre, so the overlay
        // starts 100dp below the middle of the screen at the start edge.
        layoutParams.y = CommonUtils.dpToPx(100.0);
        mOverlaysView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpend = !isExpend;
                if(isExpend){
                    playStatusImg.setVisibility(View.VISIBLE);
                    closeImg.setVisibility(View.VISIBLE);
                    if(expendWidth ==0){
                        expendWidth = mOverlaysView.getWidth();
                    }
                }else{
                    playStatusImg.setVisibility(View.GONE);
                    closeImg.setVisibility(View.GONE);
                    // When docked at the end edge, the collapsed view is narrower, so x is
                    // recomputed to keep its right side on the screen edge. For example, a 1080px
                    // screen and a 150px collapsed width give x = 930.
                    if(layoutPosition ==1){
                        if(collapseWidth == 0){
                            // Posted because the new width after the GONE changes is only measured
                            // on the next layout pass. Reading it at once would still return the
                            // expanded width.
                            v.post(new Runnable() {
                                @Override
                                public void run() {
                                    collapseWidth = v.getMeasuredWidth();
                                    layoutParams.x =CommonUtils.getScreenWidth(getApplicationContext())  - collapseWidth;
                                    wm.updateViewLayout(v, layoutParams);
                                }
                            });
                        }else{
                            layoutParams.x =CommonUtils.getScreenWidth(getApplicationContext())  - collapseWidth;
                            wm.updateViewLayout(v, layoutParams);
                        }
                    }
                }
            }
        });
        // OverlaysTouchListener moves the window by updating layoutParams through wm. It reports
        // the edge it snapped to, and that choice swaps the background drawable.
        mOverlaysView.setOnTouchListener(
                new OverlaysTouchListener(wm,layoutParams,
                        new OverlaysTouchListener.OnLayoutPositionListener() {
                            @Override
                            public void onLayoutPosition(int position) {
                                layoutPosition =position;
                                if(position ==0){
                                    mOverlaysView.setBackgroundResource(R.drawable.audio_overlays_start_bg);
                                }else{
                                    mOverlaysView.setBackgroundResource(R.drawable.audio_overlays_end_bg);
                                }
                            }
                        }));
        wm.addView(mOverlaysView, layoutParams);
    }
    /**
     * Removes the overlay synchronously and clears every view reference. The cleared playStatusImg
     * makes later overlay handler messages return early, and the cleared mOverlaysView lets
     * showOverlaysWindow draw a new one.
     */
    private void hideOverlaysWindow(){
        if(mOverlaysView != null){
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            wm.removeViewImmediate(mOverlaysView);
            mOverlaysView = null;
            playStatusImg = null;
            closeImg = null;
        }
    }
    /**
     * Does nothing if the overlay is already shown. From Android M it also does nothing when the
     * overlay permission is not granted, and it gives no feedback in that case.
     */
    private void showOverlaysWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                if(mOverlaysView == null){
                    drawOverlays();
                }
            }
        } else {
            if(mOverlaysView == null){
                drawOverlays();
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the service, so the
     * overlay icons change there. msg.what is ignored and only the intent's action matters.
     */
    public final Handler mOverlaysHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = (Intent) msg.obj;
            String action = intent.getAction();
            // Play, resume and seek results all mean the player is running, so each of them shows
            // the pause icon. Only the pause result shows the play icon.
            if (action.equals("com.lorvito.service.play.music")) {
                if(playStatusImg == null){
                    return;
                }
                playStatusImg.setImageResource(R.drawable.ic_audio_overlays_pause);
            } else if (action.equals("com.lorvito.stop.music")) {
                hideOverlaysWindow();
            } else if (action.equals("com.lorvito.service.pause.music")) {
                if(playStatusImg == null){
                    return;
                }
                playStatusImg.setImageResource(R.drawable.ic_audio_overlays_play);
            } else if (action.equals("com.lorvito.service.resume.music")) {
                if(playStatusImg == null){
                    return;
                }
                playStatusImg.setImageResource(R.drawable.ic_audio_overlays_pause);
            } else if (action.equals("com.lorvito.service.seekto.music")) {
                if(playStatusImg == null){
                    return;
                }
                playStatusImg.setImageResource(R.drawable.ic_audio_overlays_pause);
            }
        }
    };

    public NotificationReceiver mNotificationReceiver;

    /**
     * Tags button taps with what = 1 so mNotificationHandler sends them to doNotificationReceive
     * instead of doNotification.
     */
    public NotificationReceiver.NotificationReceiverListener mNotificationReceiverListener = new NotificationReceiver.NotificationReceiverListener() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            Message msg = new Message();
            msg.obj = intent;
            msg.what = 1;
            mNotificationHandler.sendMessage(msg);
        }
    };

    /**
     * Extra keys read by onStartCommand. SHOW_OVERLAYS shows or hides the floating player,
     * START_PLAY_AUDIO carries an AudioMessage to play, and FROM_NOTIFY_BAR suppresses that
     * playback.
     */
    public static final String SHOW_OVERLAYS = "show_overlays";
    public static final String START_PLAY_AUDIO = "start_play_audio";
    public static final String FROM_NOTIFY_BAR = "from_notify_bar";
    /**
     * Works in two stages. The first chain runs player commands. The second stage sends a set of
     * actions, including the service's own "service.*" results it may receive, on to the
     * notification and overlay handlers. An action such as stop.music takes part in both stages.
     */
    private void doAudioReceive(Context context, Intent intent){
        String action = intent.getAction();
        if (action.equals("com.lorvito.play.music")) {
            AudioMessage am = intent.getParcelableExtra("com.lorvito.am.key");
            playMusic(am);
        } else if (action.equals("com.lorvito.resume.music")) {

            AudioMessage am = intent.getParcelableExtra("com.lorvito.am.key");
            resumeMusic(am);
        } else if (action.equals("com.lorvito.pause.music")) {

            pauseMusic();
        } else if (action.equals("com.lorvito.stop.music")) {
            // stopSelf leads to onDestroy, which calls releasePlayer again. That second call finds
            // the player and thread already null.
            releasePlayer();
            stopSelf();
        } else if (action.equals("com.lorvito.null.music")) {
            //它不用来做播放，但来初始化数据
            releasePlayer();
            // Clears the current message and track in AudioPlayerManager, so later checks such as
            // initNotificationView's getCurAudioInfo see no track.
            resetPlayData();
        } else if (action.equals("com.lorvito.seekto.music")) {
            AudioMessage am = intent.getParcelableExtra("com.lorvito.am.key");
            seekToMusic(am);
        } else if (action.equals("com.lorvito.next.music")) {
            nextMusic();
        } else if (action.equals("com.lorvito.pre.music")) {
            preMusic();
        }
        if (action.equals("com.lorvito.null.music") || action.equals("com.lorvito.init.music")
                || action.equals("com.lorvito.singerpic.loaded")
                || action.equals("com.lorvito.service.seekto.music")
                || action.equals("com.lorvito.service.play.music")
                || action.equals("com.lorvito.stop.music")
                || action.equals("com.lorvito.service.resume.music")
                || action.equals("com.lorvito.service.pause.music")) {
            // A new Message is built for each handler because a Message must not be queued twice.
            // what = 0 selects doNotification.
            Message msg = new Message();
            msg.obj = intent;
            msg.what = 0;
            mNotificationHandler.sendMessage(msg);
            // The overlay is only updated while it exists. Its handler also checks for null,
            // because the view can be removed before the message is handled.
            if (mOverlaysView != null) {
                Message omsg = new Message();
                omsg.obj = intent;
                omsg.what = 0;
                mOverlaysHandler.sendMessage(omsg);
            }
        }
    }
    public Notification mPlayBarNotification;
    public RemoteViews mNotifyPlayBarRemoteViews;
    /**
     * Fixed id passed to every startForeground call, so each redraw replaces the same notification
     * instead of posting another one.
     */
    public int mNotificationPlayBarId = 19900420;

    /**
     * Runs on the Looper of the thread that creates the service and keeps all RemoteViews changes
     * on that one thread. what = 1 means a notification button tap, and any other value means a
     * state refresh.
     */
    public final Handler mNotificationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = (Intent) msg.obj;
            if (msg.what == 1) {
                doNotificationReceive(getApplicationContext(), intent);
            } else {
                doNotification(getApplicationContext(), intent);
            }
        }
    };
    /**
     * Turns notification button taps into command broadcasts instead of calling the player methods
     * directly. The commands then take the same doAudioReceive path, including its notification
     * and overlay refresh.
     */
    private void doNotificationReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        if (action.equals(NotificationReceiver.NOTIFIATION_APP_PLAYMUSIC)) {
            AudioMessage am = null;
            Intent amintent;
            // When paused (status 1), it resumes the current message at its stored progress. In
            // any other status it replays the current track from scratch by attaching the current
            // AudioImpl to the message. It returns without sending anything if there is no current
            // message or track.
            if (AudioPlayerManager.getInstance().getPlayStatus() == 1) {
                if (AudioPlayerManager.getInstance().getCurAudioInfo() != null) {
                    am = AudioPlayerManager.getInstance().getCurAudioMessage();
                    amintent = new Intent("com.lorvito.resume.music");
                } else {
                    return;
                }
            } else {
                if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
                    am = AudioPlayerManager.getInstance().getCurAudioMessage();
                    AudioImpl audioImpl = AudioPlayerManager.getInstance().getCurAudioInfo();
                    if (audioImpl != null) {
                        am.setAudioInfo(audioImpl);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                amintent = new Intent("com.lorvito.play.music");
            }
            amintent.putExtra("com.lorvito.am.key", am);
            amintent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(amintent);
        } else if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_STOPMUSIC)) {
            Intent amintent = new Intent("com.lorvito.stop.music");
            amintent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(amintent);

        } else if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC)) {
            // Pause is only forwarded while status is 0 (playing). A tap in any other state is
            // dropped.
            if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
                Intent amintent = new Intent("com.lorvito.pause.music");
                amintent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                sendBroadcast(amintent);
            } else {
                return;
            }

        } else if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC)) {
            Intent amintent = new Intent("com.lorvito.next.music");
            amintent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(amintent);
        } else if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_APP_PREMUSIC)) {
            Intent amintent = new Intent("com.lorvito.pre.music");
            amintent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(amintent);
        } else if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_DESLRC_SHOW)
                || intent.getAction().equals(NotificationReceiver.NOTIFIATION_DESLRC_HIDE)) {
            // Show and hide both forward NOTIFIATION_DESLRC_SHOWORHIDE. The redraw then uses the
            // original intent, whose action matches none of doNotification's branches, so only the
            // button bindings are reapplied and startForeground is called again.
            Intent amintent;
            if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_DESLRC_SHOW)) {
                amintent = new Intent(NotificationReceiver.NOTIFIATION_DESLRC_SHOWORHIDE);
            } else {
                amintent = new Intent(NotificationReceiver.NOTIFIATION_DESLRC_SHOWORHIDE);
            }
            amintent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(amintent);
            doNotification(ctx, intent);
        } else if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_DESLRC_UNLOCK)
                || intent.getAction().equals(NotificationReceiver.NOTIFIATION_DESLRC_LOCK)) {
            // Lock and unlock both forward AudioBroadcastReceiver.ACTION_DESLRC_LOCKORUNLOCK,
            // followed by the same binding-only redraw as the show/hide branch.
            Intent amintent;
            if (intent.getAction().equals(NotificationReceiver.NOTIFIATION_DESLRC_UNLOCK)) {
                amintent = new Intent(AudioBroadcastReceiver.ACTION_DESLRC_LOCKORUNLOCK);
            } else {
                amintent = new Intent(AudioBroadcastReceiver.ACTION_DESLRC_LOCKORUNLOCK);
            }
            amintent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(amintent);
            doNotification(ctx, intent);
        }
    }
    /**
     * Reuses one RemoteViews, so it rebinds every button on each call before applying the
     * action-specific state. It ends with startForeground, which both keeps the service in the
     * foreground and reposts the notification. It requires initNotificationView to have created
     * mNotifyPlayBarRemoteViews and mPlayBarNotification.
     */
    private void doNotification(Context ctx, Intent intent) {

        Intent notifyplayIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_PLAYMUSIC);
        // All of these PendingIntents use request code 0. They stay distinct because their intents
        // have different actions, and flags 0 reuses an existing match.
        PendingIntent notifyplayPendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 0, notifyplayIntent, 0);
        // The play/pause button is bound to play by default. Only the branch for a running player
        // rebinds it to pause.
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play_status_img, notifyplayPendingIntent);

        Intent notifypauseIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC);
        PendingIntent pauseNotifyplayPendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 0, notifypauseIntent, 0);

        Intent nextIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC);
        PendingIntent nextNotifyplayPendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 0, nextIntent, 0);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play_next_img, nextNotifyplayPendingIntent);

        Intent preIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_PREMUSIC);
        PendingIntent preNotifyplayPendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 0, preIntent, 0);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play_last_img, preNotifyplayPendingIntent);

        Intent stopIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_STOPMUSIC);
        PendingIntent stopNotifyplayPendingIntent = PendingIntent.getBroadcast(AudioPlayerService.this, 0, stopIntent, 0);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.audio_close_img, stopNotifyplayPendingIntent);

        String action = intent.getAction();
        // With no track, it restores the default artwork and title. The description line keeps
        // whatever text it had before.
        if (action.equals("com.lorvito.null.music")) {
            mNotifyPlayBarRemoteViews.setImageViewResource(R.id.singer_img, R.drawable.ic_default_singer);
            mNotifyPlayBarRemoteViews.setTextViewText(R.id.audio_name_tv, getString(R.string.audio_play_notify_title));
        } else if (action.equals("com.lorvito.init.music")) {
            AudioMessage am = AudioPlayerManager.getInstance().getCurAudioMessage();
            if (am != null) {
                if (am.getAudioInfo() != null) {
                    String title = am.getAudioInfo().getAudioTitle();
                    mNotifyPlayBarRemoteViews.setTextViewText(R.id.audio_name_tv, title);
                    // An empty or null album is shown with the "unknown" string inside the album
                    // format. For example, album "X" renders the format with "X", and a missing
                    // album renders it with audio_play_unknow.
                    if (TextUtils.isEmpty(am.getAudioInfo().getAlbum())) {
                        mNotifyPlayBarRemoteViews.setTextViewText(R.id.audio_desc_tv, getString(R.string.audio_play_album_name, getString(R.string.audio_play_unknow)));
                    } else {
                        mNotifyPlayBarRemoteViews.setTextViewText(R.id.audio_desc_tv, getString(R.string.audio_play_album_name, am.getAudioInfo().getAlbum()));
                    }
                }
            }

            // After a track is loaded but before it is prepared, the button shows the play icon
            // and sends the play action.
            mNotifyPlayBarRemoteViews.setImageViewResource(R.id.play_status_img, R.drawable.ic_audio_notify_play_play);
            mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play_status_img, notifyplayPendingIntent);
        } else if (action.equals("com.lorvito.service.play.music") || action.equals("com.lorvito.service.resume.music")
                || action.equals("com.lorvito.service.seekto.music")) {
            AudioMessage am = AudioPlayerManager.getInstance().getCurAudioMessage();
            if (am != null) {
                if (am.getAudioInfo() != null) {
                    String title = am.getAudioInfo().getAudioTitle();
                    mNotifyPlayBarRemoteViews.setTextViewText(R.id.audio_name_tv, title);
                    if (TextUtils.isEmpty(am.getAudioInfo().getAlbum())) {
                        mNotifyPlayBarRemoteViews.setTextViewText(R.id.audio_desc_tv, getString(R.string.audio_play_album_name, getString(R.string.audio_play_unknow)));
                    } else {
                        mNotifyPlayBarRemoteViews.setTextViewText(R.id.audio_desc_tv, getString(R.string.audio_play_album_name, am.getAudioInfo().getAlbum()));
                    }
                }
            }
            // While the player is running, the button shows the stop icon and is bound to the
            // pause action. pauseNotifyplayPendingIntent is only attached here.
            mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play_status_img, View.VISIBLE);
            mNotifyPlayBarRemoteViews.setImageViewResource(R.id.play_status_img, R.drawable.ic_audio_notify_play_stop);
            mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play_status_img, pauseNotifyplayPendingIntent);
        } else if (action.equals("com.lorvito.service.pause.music")) {
            mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play_status_img, View.VISIBLE);
            mNotifyPlayBarRemoteViews.setImageViewResource(R.id.play_status_img, R.drawable.ic_audio_notify_play_play);
            mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play_status_img, notifyplayPendingIntent);
        } 

        // The custom layout replaces the builder's default content view, so the title and text set
        // in initNotificationView are not what the user sees.
        mPlayBarNotification.contentView = mNotifyPlayBarRemoteViews;
        startForeground(mNotificationPlayBarId, mPlayBarNotification);
    }

    /**
     * Builds the notification once, from onCreate. On Android O and later it creates the
     * low-importance channel only if it does not exist yet. It then draws the first state, null or
     * init depending on whether AudioPlayerManager already holds a track, and that first draw
     * makes the service foreground at once.
     */
    private void initNotificationView() {
        String desc = getString(R.string.audio_play_notify_desc);
        String title = getString(R.string.audio_play_notify_title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "lorvito_channel";
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelID);
            if(notificationChannel == null){
                notificationChannel = new NotificationChannel(channelID, desc, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableLights(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            mPlayBarNotification = (new Notification.Builder(getApplicationContext())).setContentTitle(title).setContentText(desc).setSmallIcon(R.drawable.audio_play_notification_icon)
                    .setChannelId(channelID).build();
        }else {
            // Before Android O there are no channels, so the builder gets no channel id.
            mPlayBarNotification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new Notification.Builder(getApplicationContext()) : new Notification.Builder(getApplicationContext())).setContentTitle(title).setContentText(desc)
                    .setSmallIcon(R.drawable.audio_play_notification_icon).build();
        }
        // The ongoing flag stops the user from swiping the notification away.
        mPlayBarNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Tapping the body opens the launcher activity by class name and passes a router path
        // extra. FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request
        // code, so the extra is always current.
        Intent notificatIntent = new Intent(Intent.ACTION_MAIN);
        notificatIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificatIntent.setClassName(this, "com.lorvito.main.view.MainActivity");
        notificatIntent.putExtra("main_router_other_path", "/ijkplayer/audio_player");
        notificatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent notifyplayPendingIntent = PendingIntent.getActivity(this, 0, notificatIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        mPlayBarNotification.contentIntent = notifyplayPendingIntent;
        mNotifyPlayBarRemoteViews = new RemoteViews(getPackageName(), R.layout.view_notify_audio_player);
        Intent in;
        if(AudioPlayerManager.getInstance().getCurAudioInfo() == null){
            in = new Intent("com.lorvito.null.music");
        }else {
            in = new Intent("com.lorvito.init.music");
        }
        doNotification(getApplicationContext(),in);
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registers both receivers before initNotificationView. Their forwarded work reaches
     * doNotification through mNotificationHandler, which runs on the service's creating thread
     * only after onCreate returns, so the RemoteViews and notification already exist by then.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mAudioBroadcastReceiver = new AudioBroadcastReceiver(getApplicationContext());
        mAudioBroadcastReceiver.setAudioReceiverListener(mAudioReceiverListener);
        mAudioBroadcastReceiver.registerReceiver(getApplicationContext());
        mNotificationReceiver = new NotificationReceiver(getApplicationContext());
        mNotificationReceiver.setNotificationReceiverListener(mNotificationReceiverListener);
        mNotificationReceiver.registerReceiver(getApplicationContext());
        initNotificationView();

    }

    /**
     * Recomputes the status from the real player before handling extras. If it is playing the
     * status becomes 0. If a player exists and the status was already 1, it stays 1. Otherwise it
     * becomes 2. For example, with no player the status is 2 even if the manager held 0.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean isPlaying  = isPlaying();

        // play status: 0 playing, 1 paused, 2 stopped
        AudioPlayerManager.getInstance().setPlayStatus(isPlaying ? 0 : (mMediaPlayer != null && AudioPlayerManager.getInstance().getPlayStatus() == 1 ? 1 : 2));
        // A restarted service can receive a null intent, so the extras are only read when an
        // intent is present.
        if(intent != null) {
            // Playback starts only for a supplied AudioMessage that did not come from the
            // notification bar. The init broadcast goes out before playMusic, which sends init
            // again once the manager holds the new track.
            if (!intent.getBooleanExtra(FROM_NOTIFY_BAR, false) && intent.getParcelableExtra(START_PLAY_AUDIO) != null) {
                Intent initIntent = new Intent("com.lorvito.init.music");
                initIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                sendBroadcast(initIntent);
                playMusic((AudioMessage) intent.getParcelableExtra(START_PLAY_AUDIO));
            }

            // Each start command sets the overlay's visibility. A missing SHOW_OVERLAYS extra
            // hides it.
            if (intent.getBooleanExtra(SHOW_OVERLAYS, false)) {
                showOverlaysWindow();
            } else {
                hideOverlaysWindow();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Unregisters the receivers first so no command can arrive during teardown.
     * stopForeground(true) also removes the notification.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    @SuppressLint("WrongConstant")
    public void onDestroy() {
        mAudioBroadcastReceiver.unregisterReceiver(getApplicationContext());
        mNotificationReceiver.unregisterReceiver(getApplicationContext());
        stopForeground(true);
        releasePlayer();
        super.onDestroy();
    }
    /**
     * Asks AudioPlayerManager for the previous track under the current play mode. A null result
     * means there is none, so it releases the player, clears the track data, and broadcasts the
     * null action so listeners can show the empty state.
     */
    private void preMusic(){
        int playMode = AudioPlayerManager.getInstance().getPlayMode();
        AudioImpl ai = AudioPlayerManager.getInstance().preMusic(playMode);
        if (ai == null) {
            releasePlayer();
            resetPlayData();
            //如果是空  通知播放结束
            Intent intent = new Intent("com.lorvito.null.music");
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(intent);
            return;
        }
        String title = ai.getAudioTitle();
        // Wraps the chosen track in a new AudioMessage instead of reusing the current one.
        AudioMessage am = new AudioMessage();
        am.setAudioInfo(ai);
        playMusic(am);
    }
    /**
     * Same flow as preMusic but moves forward. The completion and error listeners call it, so it
     * drives automatic advance.
     */
    private void nextMusic(){
        int playMode = AudioPlayerManager.getInstance().getPlayMode();
        AudioImpl ai = AudioPlayerManager.getInstance().nextMusic(playMode);
        if (ai == null) {
            releasePlayer();
            resetPlayData();
            //如果是空  通知播放结束
            Intent intent = new Intent("com.lorvito.null.music");
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(intent);
            return;
        }
        String title = ai.getAudioTitle();
        AudioMessage am = new AudioMessage();
        am.setAudioInfo(ai);
        playMusic(am);
    }
    /**
     * Releases the old player and polling thread before the manager's current track is
     * overwritten, so no tick is written into the new message from the old player. The message's
     * audio info must be non-null, because its URL is read at once.
     */
    private void playMusic(AudioMessage am){
        releasePlayer();
        AudioImpl ai = am.getAudioInfo();

        AudioPlayerManager.getInstance().setCurAudioMessage(am);
        AudioPlayerManager.getInstance().setCurAudioInfo(ai);
        // Stores the relative track URL as the manager's current index URL.
        AudioPlayerManager.getInstance().setCurIndexUrl(ai.getAudioUrl());

        //通知UI更新切换歌曲界面 包括正在播放的图片
        Intent intent = new Intent("com.lorvito.init.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
        startPlayMusic(am);
    }
    /**
     * Sets status 1 and broadcasts the pause result even when no player is playing, so the UI
     * always goes into the paused state.
     */
    private void pauseMusic(){
        if(mMediaPlayer != null && mMediaPlayer.isPlaying()){
            mMediaPlayer.pause();
        }
        AudioPlayerManager.getInstance().setPlayStatus(1);
        Intent intent = new Intent("com.lorvito.service.pause.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }
    /**
     * When true, http sources are read through ijkplayer's cache layer and kept on disk under the
     * app cache directory.
     */
    public boolean usingCache = true;
    /**
     * Builds the request headers, creates and configures a new player, starts async preparation,
     * installs the listeners, and starts polling. Any exception during setup is reported with the
     * message's error text, shown as a toast, and followed one second later by a skip to the next
     * track.
     */
    private void startPlayMusic(AudioMessage am){
        // Credentials.basic builds a "Basic " header from base64 of user:password encoded in
        // UTF-8. It is sent as the Authorization header despite the variable's name.
        String userAgent = Credentials.basic(app.utils.AppUtils.getCurrentUserId(), UserSettings.getInstance().getNextCloudPwd(), Charset.forName("utf-8"));
        HashMap<String, String> headers = new HashMap<String,String>();
        headers.put("OCS-APIRequest", String.valueOf(true));
        headers.put("Ame-Client", String.valueOf(1));
        headers.put("Authorization", userAgent);
        try{
            mMediaPlayer = new IjkMediaPlayer();

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The track URL is relative and is prefixed with the server base URL, so the http
            // checks below depend on that base URL.
            String path = ServerConfig.DEFAULT_URL + am.getAudioInfo().getAudioUrl();

            // path 可为 url 或文件路径
            if (usingCache && path.startsWith("http")) {
                String cachePath = null;
                // Uses the external cache directory when storage is mounted or not removable and
                // the directory is available. Otherwise it falls back to the internal cache
                // directory.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        || !Environment.isExternalStorageRemovable()) {
                    if (getApplicationContext().getExternalCacheDir() != null) {
                        cachePath = getApplicationContext().getExternalCacheDir()
                                .getAbsolutePath();
                    }
                }
                if (TextUtils.isEmpty(cachePath)) {
                    cachePath = getApplicationContext().getCacheDir().getPath();
                }
                // The data file and its range map go in separate directories. Both are named by
                // the MD5 of the filtered URL, so URLs that CacheUrlFilter reduces to the same
                // string share one cache entry.
                File audioFile = new File(cachePath + File.separator + "audio");
                if (!audioFile.exists()) {
                    audioFile.mkdirs();
                }

                File audioMapFile = new File(cachePath + File.separator + "audio-map");
                if (!audioMapFile.exists()) {
                    audioMapFile.mkdirs();
                }
                mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                        "cache_file_path", audioFile.getAbsolutePath() + File.separator + CommonUtils.md5(CacheUrlFilter.filterUrl(path)) + ".tmp");
                mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                        "cache_map_path", audioMapFile.getAbsolutePath() + File.separator + CommonUtils.md5(CacheUrlFilter.filterUrl(path)) + ".tmp");
                // Map parsing and auto-saving are switched on so that ranges downloaded earlier
                // can be found again on a later play.
                mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                        "parse_cache_map", 1);
                mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                        "auto_save_map", 1);
            }
            if (path.startsWith("http")) {
                if (usingCache) {
                    // The "ijkio:cache:ffio:" prefix routes the stream through the cache IO layer
                    // that uses the paths set above. Local paths are opened directly, without
                    // headers.
                    mMediaPlayer.setDataSource("ijkio:cache:ffio:" + CommonUtils.encodeUrlPath(path) , headers);
                } else {
                    mMediaPlayer.setDataSource(CommonUtils.encodeUrlPath(path) , headers);
                }
            } else {
                mMediaPlayer.setDataSource(path);
            }
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
            // Playback does not start automatically when prepared. onPrepared decides whether to
            // seek to saved progress first or start at once.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);

            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0);
            // FFmpeg's timeout is in microseconds, so 10000000 means 10 seconds.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 10000000);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);

            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
            // Small analyze duration and probe size limits shorten stream probing before playback
            // can begin.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 1024L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L);
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
            mMediaPlayer.prepareAsync();
            // Playback after a seek starts here. It sets status 0, stores the new position,
            // broadcasts the seek result, and clears isSeekTo last so polling only resumes once
            // the position is final.
            mMediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                    mMediaPlayer.start();
                    AudioMessage am = AudioPlayerManager.getInstance().getCurAudioMessage();
                    AudioPlayerManager.getInstance().setPlayStatus(0);
                    am.setPlayProgress(mMediaPlayer.getCurrentPosition());
                    Intent intent = new Intent("com.lorvito.service.seekto.music");
                    intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    sendBroadcast(intent);
                    isSeekTo = false;
                }
            });
            // When a track ends it moves to the next one under the current play mode.
            mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(IMediaPlayer mp) {
                    nextMusic();
                }

                @Override
                public void onFinish(IMediaPlayer mp) {

                }
            });
            // Broadcasts the error, shows a toast, and skips to the next track after one second.
            // It returns true to report the error as handled.
            mMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    Intent intent = new Intent("com.lorvito.service.playerror.music");
                    intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    sendBroadcast(intent);

                    //通知异常  准备播放下一首歌曲
                    CommonUtils.showToast(getApplicationContext(), R.string.audio_play_error_to_next);
                    AppUtils.delayedSchedule(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Only the emitted value 0 triggers the skip.
                            if(aLong == 0L) {
                                nextMusic();
                            }
                        }
                    });
                    return true;
                }
            });
            // Playback begins here because start-on-prepared is off. With saved progress, for
            // example 42000 ms, it seeks first and onSeekComplete starts playback. Otherwise it
            // starts at once. It then copies artist, album and duration from the stream into the
            // track, and broadcasts the play result with the message attached.
            mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(IMediaPlayer mp) {
                    if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
                        AudioMessage am = AudioPlayerManager.getInstance().getCurAudioMessage();
                        if (am.getPlayProgress() > 0) {
                            isSeekTo = true;
                            mMediaPlayer.seekTo(am.getPlayProgress());
                        } else {
                            mMediaPlayer.start();
                        }
                        if(am.getAudioInfo() != null){
                            IjkMediaMeta meta = mMediaPlayer.getMediaInfo().mMeta;
                            am.getAudioInfo().setArtist(meta.mArtist);
                            am.getAudioInfo().setAlbum(meta.mAlbum);

                            am.getAudioInfo().setDuration(mMediaPlayer.getDuration());
                            am.getAudioInfo().setCurrentPosition(mMediaPlayer.getCurrentPosition());
                        }

                        AudioPlayerManager.getInstance().setPlayStatus(0);
                        am.setPlayProgress(mMediaPlayer.getCurrentPosition());
                        Intent intent = new Intent("com.lorvito.service.play.music");
                        intent.putExtra("com.lorvito.am.key", am);
                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        sendBroadcast(intent);
                    }

                }
            });

            // Only one polling thread runs per loaded player, because releasePlayer clears this
            // field before each new player is created.
            if(mPlayerThread == null){
                mPlayerThread = new Thread(new PlayerRunable());
                mPlayerThread.start();
            }
        }catch (Exception e) {
            e.printStackTrace();
            String erro = e.getMessage();
            Intent intent = new Intent("com.lorvito.service.playerror.music");

            // Attaches the exception text to the message so listeners of the error broadcast can
            // show why loading failed.
            am.setErrorMsg(e.getMessage());
            intent.putExtra("com.lorvito.am.key", am);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            sendBroadcast(intent);
            //发Toast通知异常
            CommonUtils.showToast(getApplicationContext(), R.string.audio_play_error_to_next);
            AppUtils.delayedSchedule(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if(aLong == 0L) {
                        nextMusic();
                    }
                }
            });
        }

    }

    /**
     * Resumes by seeking to the message's stored progress, and onSeekComplete then calls start.
     * With no player, it still sets status 0 and broadcasts the resume result, but nothing plays.
     */
    private void resumeMusic(AudioMessage am){
        if(mMediaPlayer != null) {
            isSeekTo = true;
            mMediaPlayer.seekTo(am.getPlayProgress());
        }
        AudioPlayerManager.getInstance().setPlayStatus(0);
        Intent intent = new Intent("com.lorvito.service.resume.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }
    /**
     * Changes no status and sends no broadcast itself. onSeekComplete does both and also starts
     * playback, so a seek while paused resumes playing.
     */
    private void seekToMusic(AudioMessage am){
        if(mMediaPlayer != null) {
            isSeekTo = true;
            mMediaPlayer.seekTo(am.getPlayProgress());
        }
    }
    /**
     * Sets status 2 first, then interrupts the polling thread outside the lock, so a thread
     * waiting for the monitor can finish its pass and then end. The player is stopped and released
     * inside the same monitor that the polling thread locks.
     */
    private void releasePlayer(){
        AudioPlayerManager.getInstance().setPlayStatus(2);

        if(mPlayerThread != null){
            mPlayerThread.interrupt();
            mPlayerThread = null;
        }
        synchronized (this) {
            if(mMediaPlayer!= null){
                if(mMediaPlayer.isPlaying()){
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
        System.gc();
    }
    /**
     * Clears only the current message and track in AudioPlayerManager. Play mode and status are
     * left unchanged.
     */
    private void resetPlayData(){
        AudioPlayerManager.getInstance().setCurAudioMessage(null);
        AudioPlayerManager.getInstance().setCurAudioInfo(null);
    }
}
