/*
 * Backs an audio player screen that shows a playlist, the current track's details and a progress
 * bar, and drives a separate playback service only through broadcast intents. User actions such as
 * play, pause, next, previous, seek and item taps send action broadcasts. The results come back
 * through AudioBroadcastReceiver and update the observable fields that the layout binds to. Seek
 * and play logic read the shared AudioPlayerManager singleton for the current AudioMessage, play
 * status and duration. onCreate must run before any broadcast can arrive, because it registers the
 * receivers, and onDestroy unregisters them.
 */
package tv.danmaku.ijk.media.player.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import app.cache.CacheManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import app.util.CommonUtils;
import app.utils.AppUtils;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel.DialogParams;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.download.DownloadType;

import java.util.Locale;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.manager.AudioPlayerManager;
import tv.danmaku.ijk.media.player.model.AudioImpl;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import tv.danmaku.ijk.media.player.model.AudioMessage;
import tv.danmaku.ijk.media.player.receiver.AudioBroadcastReceiver;
import tv.danmaku.ijk.media.player.receiver.MobliePhoneReceiver;
import tv.danmaku.ijk.media.player.receiver.PhoneReceiver;
import tv.danmaku.ijk.media.player.receiver.SystemReceiver;

public class AudioPlayViewModel extends BaseRecyclerViewModel<AudioImpl> {
    /**
     * Step size in milliseconds for quickForward and quickBack, so each tap moves the position by
     * 30 seconds.
     */
    public static final long TIME_SEEK = 30 * 1000;

    /**
     * Toggled by the show and close playlist clicks, and reset to false in onDestroy so the list
     * is hidden the next time it binds.
     */
    public final ObservableBoolean showPlayList = new ObservableBoolean(false);

    /**
     * The track shown as selected; it is set from play or playing broadcasts and from playlist
     * taps, and the download and play actions read it.
     */
    public final ObservableField<AudioImpl> currentAudio = new ObservableField<>();

    public final ObservableBoolean isPlaying = new ObservableBoolean(false);

    public final ObservableField<String> artist = new ObservableField<>();
    public final ObservableField<String> album = new ObservableField<>();

    /**
     * Holds 0 or 1; onPlayModeClick flips between them and writes the value back to the manager,
     * and onCreate seeds it from the manager.
     */
    public final ObservableInt playMode = new ObservableInt(0);

    /**
     * Set to true whenever a request goes to the service, and cleared only when a play, resume or
     * seek broadcast comes back.
     */
    public final ObservableBoolean showAudioLoading = new ObservableBoolean(false);

    public final ObservableInt playProgress = new ObservableInt(0);
    /**
     * Progress and max are raw millisecond values taken from the AudioMessage and the track
     * duration, cast to int for the seek bar.
     */
    public final ObservableInt playMax = new ObservableInt(0);

    public final ObservableField<String> progressTimeStr = new ObservableField<>();
    public final ObservableField<String> durationTimeTimeStr = new ObservableField<>();

    public final ObservableBoolean canOverlays = new ObservableBoolean();

    /**
     * Dialog callback ids that let onSureHandler know which download flow to retry once the user
     * allows downloads off Wi-Fi.
     */
    public static final int SINGLE_DOWNLOAD = 0; // 单次下载
    public static final int MUTIL_DOWNLOAD = 1; // 多次下载

    /**
     * Becomes true after the first play broadcast, or after the first playing broadcast if that
     * comes first, so track metadata is filled in only once per screen.
     */
    public boolean hasPlayStartReceived = false;

    /**
     * Forwards every audio service broadcast to doAudioReceive; initService attaches it to
     * mAudioBroadcastReceiver.
     */
    public AudioBroadcastReceiver.AudioReceiverListener mAudioReceiverListener = new AudioBroadcastReceiver.AudioReceiverListener() {
        @Override
        public void onReceive(Context context, Intent intent) {
            doAudioReceive(context, intent);
        }
    };

    /**
     * Forwards system broadcasts such as toasts, headset reminders, noisy audio and SMS to
     * doSystemReceive.
     */
    public SystemReceiver.SystemReceiverListener mSystemReceiverListener = new SystemReceiver.SystemReceiverListener() {
        @Override
        public void onReceive(Context context, Intent intent) {
            doSystemReceive(context, intent);
        }
    };

    public AudioBroadcastReceiver mAudioBroadcastReceiver;
    public SystemReceiver mSystemReceiver;
    public PhoneReceiver mPhoneReceiver;
    public MobliePhoneReceiver mMobliePhoneReceiver;

    /**
     * Formats milliseconds as mm:ss, hh:mm:ss, or h:mm:ss with an unpadded hour once the hour
     * reaches 100. For example 65,000 gives "01:05" and 3,725,000 gives 3725 s, which is 1 h 2 min
     * 5 s, so "01:02:05". Zero or negative input returns "00:00" even though the parts are
     * computed first.
     */
    private String buildTime(long time) {
        long totalSeconds = time / 1000;
        long hour = totalSeconds / 3600;
        long minute = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (time <= 0) {
            return "00:00";
        } else if (hour >= 100) {
            return String.format(Locale.US, "%d:%02d:%02d", hour, minute, seconds);
        } else if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, seconds);
        } else {
            return String.format(Locale.US, "%02d:%02d", minute, seconds);
        }
    }

    /**
     * Applies service state to the UI according to the broadcast action. Nothing is done until the
     * recycler adapter exists, because every track change calls notifyDataSetChanged on it.
     */
    private void doAudioReceive(Context context, Intent intent) {
        if (adapter == null) {
            return;
        }
        String action = intent.getAction();
        // On a play broadcast the metadata comes from the manager's current AudioMessage rather
        // than from the intent. A missing artist or album is shown as the unknown label.
        if (action.equals("com.lorvito.service.play.music")) {
            hasPlayStartReceived = true;
            AudioMessage audioMessage = AudioPlayerManager.getInstance().getCurAudioMessage();
            if (audioMessage == null) {
                return;
            }
            isPlaying.set(true);
            showAudioLoading.set(false);
            // 当前播放音乐切换
            if (audioMessage.getAudioInfo() == null) {
                return;
            }

            // Marks the matching list row as selected and copies its artist and album, then
            // redraws the list so the highlight moves.
            currentAudio.set(audioMessage.getAudioInfo());
            updateSelectStatus(audioMessage.getAudioInfo());
            adapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(audioMessage.getAudioInfo().getArtist())) {
                artist.set(audioMessage.getAudioInfo().getArtist());
            } else {
                artist.set(getString(R.string.audio_play_unknow));
            }

            if (!TextUtils.isEmpty(audioMessage.getAudioInfo().getAlbum())) {
                album.set(audioMessage.getAudioInfo().getAlbum());
            } else {
                album.set(getString(R.string.audio_play_unknow));
            }

            // Progress and max both come from the message, so the seek bar jumps to wherever the
            // service reports, for example after resuming a track halfway through.
            playProgress.set((int) audioMessage.getPlayProgress());
            playMax.set((int) audioMessage.getAudioInfo().getDuration());
            progressTimeStr.set(buildTime(audioMessage.getPlayProgress()));
            durationTimeTimeStr.set(buildTime(audioMessage.getAudioInfo().getDuration()));

        } else if (action.equals("com.lorvito.service.playing.music")) {
            AudioMessage audioMessage = AudioPlayerManager.getInstance().getCurAudioMessage();
            if (audioMessage == null) {
                return;
            }
            if (!hasPlayStartReceived) {
                isPlaying.set(true);
                // 当前播放音乐切换
                currentAudio.set(audioMessage.getAudioInfo());
                updateSelectStatus(audioMessage.getAudioInfo());
                adapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(audioMessage.getAudioInfo().getArtist())) {
                    artist.set(audioMessage.getAudioInfo().getArtist());
                } else {
                    artist.set(getString(R.string.audio_play_unknow));
                }

                if (!TextUtils.isEmpty(audioMessage.getAudioInfo().getAlbum())) {
                    album.set(audioMessage.getAudioInfo().getAlbum());
                } else {
                    album.set(getString(R.string.audio_play_unknow));
                }
                playMax.set((int) audioMessage.getAudioInfo().getDuration());

                hasPlayStartReceived = true;
            }

            // 正在播放过程更新UI
            playProgress.set((int) audioMessage.getPlayProgress());
            progressTimeStr.set(buildTime(audioMessage.getPlayProgress()));
            // The duration text is rewritten on every tick, so it tracks the duration reported by
            // the current message.
            durationTimeTimeStr.set(buildTime(audioMessage.getAudioInfo().getDuration()));

        } else if (action.equals("com.lorvito.service.pause.music")) {
            // 暂停播放
            isPlaying.set(false);

        } else if (action.equals("com.lorvito.service.resume.music")
                || action.equals("com.lorvito.service.seekto.music")) {
            // 恢复播放,继续播放
            isPlaying.set(true);
            // A seek confirmation clears the spinner started by quickForward, quickBack or
            // seekToMusic, and it also sets the playing state.
            showAudioLoading.set(false);
        } else if (action.equals("com.lorvito.init.music")) {
            // 正在初始化
            showAudioLoading.set(true);
        } else if (action.equals("com.lorvito.stop.music")) {
            // 音乐停止,关闭音乐播放页面
            finish();
        }
    }

    /**
     * Handles broadcasts from SystemReceiver: it shows toasts, turns the headset reminder receiver
     * on or off, and pauses playback on audio becoming noisy or on an incoming SMS.
     */
    private void doSystemReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(SystemReceiver.ACTION_TOASTMESSAGE)) {
            // The toast text is shown to the user.
            String message = intent.getStringExtra("com.lorvito.toast.message");

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else if (action.equals(SystemReceiver.ACTION_OPENWIREMESSAGE)) {
            // 打开系统耳机提醒
            mPhoneReceiver.registerReceiver(getAppContext());
        } else if (action.equals(SystemReceiver.ACTION_CLOSEWIREMESSAGE)) {
            // 关闭系统耳机提醒
            mPhoneReceiver.unregisterReceiver(getAppContext());
        } else if (action.equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                || action.equals("android.provider.Telephony.SMS_RECEIVED")) {

            // A pause broadcast goes out only when the manager reports status 0, the same status
            // that makes the play button send pause. In other states nothing is sent.
            if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
                Intent actionIntent = new Intent("com.lorvito.pause.music");
                // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers in packages
                // that Android holds in the stopped state. Every command broadcast in this class
                // sets it.
                actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.sendBroadcast(actionIntent);
            }

        }
    }

    // 去掉 /nextcloud 前缀
    final String getUrlForDownloadHandler(String url) {
        // Only the leading prefix is dropped; substring(10) removes exactly the ten characters of
        // the literal checked here. Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(url) && url.startsWith("/nextcloud")) {
            url = url.substring(10);
        }

        return url;
    }

    /**
     * Creates and registers four receivers against the application context. The audio and system
     * receivers get the listener fields above, and the phone receivers get no listener here. The
     * system receiver can later register or unregister mPhoneReceiver again on headset-reminder
     * messages.
     */
    private void initService() {
        // 音乐广播处理
        mAudioBroadcastReceiver = new AudioBroadcastReceiver(getAppContext());
        mAudioBroadcastReceiver.setAudioReceiverListener(mAudioReceiverListener);
        mAudioBroadcastReceiver.registerReceiver(getAppContext());

        // 系统广播处理
        mSystemReceiver = new SystemReceiver(getAppContext());
        mSystemReceiver.setSystemReceiverListener(mSystemReceiverListener);
        mSystemReceiver.registerReceiver(getAppContext());

        // 系统耳机提醒
        mPhoneReceiver = new PhoneReceiver(getAppContext());
        mPhoneReceiver.registerReceiver(getAppContext());

        // 系统耳机提醒
        mMobliePhoneReceiver = new MobliePhoneReceiver(getAppContext());
        mMobliePhoneReceiver.registerReceiver(getAppContext());
    }

    /**
     * Renumbers the list after a removal so the indexes run from 1 up to items.size() with no
     * gaps. For example, removing the second of three tracks leaves indexes 1 and 2.
     */
    private void updateIndex() {
        int indexNum = 1;
        for (AudioImpl audioImpl : items) {
            audioImpl.setIndex(indexNum);
            indexNum++;
        }
    }

    /**
     * Matches rows by audio URL, not by object identity, so a row built separately for the same
     * URL is still highlighted. Every matching row is selected and takes the artist and album of
     * the given audio, and all other rows are deselected.
     */
    private void updateSelectStatus(AudioImpl audio) {
        for (AudioImpl audioImpl : items) {
            audioImpl.setSelected(false);
            if (audioImpl.getAudioUrl().equals(audio.getAudioUrl())) {
                audioImpl.setSelected(true);
                audioImpl.setArtist(audio.getArtist());
                audioImpl.setAlbum(audio.getAlbum());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Labels start as unknown until a play or playing broadcast gives real metadata. The
        // receivers are registered last, after the fields they update are set up.
        artist.set(getString(R.string.audio_play_unknow));
        album.set(getString(R.string.audio_play_unknow));
        playMode.set(AudioPlayerManager.getInstance().getPlayMode());
        initService();
    }

    @Override
    public void onDestroy() {
        // Unregisters the audio, system and mobile phone receivers that initService registered, so
        // later broadcasts stop reaching this view model. It also hides the playlist before the
        // base teardown.
        mAudioBroadcastReceiver.unregisterReceiver(getAppContext());
        mSystemReceiver.unregisterReceiver(getAppContext());
        mMobliePhoneReceiver.unregisterReceiver(getAppContext());
        showPlayList.set(false);
        super.onDestroy();
    }

    // 返回
    @Override
    @SingleClick
    public void onBackClick(View view) {
        finish();
    }

    // 下载按钮
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                            rationale = "need_sdcard_permission",
                            reject = "no_sdcard_permission")
    @SingleClick
    public void onDownloadClick(View view) {
        // The VIP check runs first. After that, the download proceeds only if the saved off-Wi-Fi
        // preference is true or Wi-Fi is connected; otherwise a confirmation dialog is shown.
        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        if (CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") ||
                CommonUtils.isWifiConnected(getAppContext())) {

            // Checks whether one more cloud-to-phone task would exceed the download queue limit
            // before creating it.
            if (UpDownloadManager.getInstance().isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, 1)) {
                showToast(R.string.file_home_upload_file_current_tasks_overflow);
                return;
            }

            // currentAudio must already be set, since its URL, file id and size are read directly.
            // The prefix is stripped before the URL goes to the download manager, and an empty URL
            // silently does nothing.
            String audioUrl = getUrlForDownloadHandler(currentAudio.get().getAudioUrl());
            if (!TextUtils.isEmpty(audioUrl)) {
                String audioName = currentAudio.get().getAudioFileId();
                long audioSize = currentAudio.get().getAudioFileSize();
                UpDownloadManager.getInstance().createAndStartDownloadTask(audioUrl, audioName, audioSize);
                showToast(R.string.download_file_to_transfer);
            }
        } else {
            DialogParams params = new DialogParams();
            params.titleTxt = getString(R.string.sweet_tips);
            params.msgTxt = getString(R.string.un_wifi_state);
            params.sureTxt = getString(R.string.yes);
            params.cancelTxt = getString(R.string.no);
            // When the user confirms, onSureHandler uses this id to save the off-Wi-Fi preference
            // and call onDownloadClick again, which then passes the network check.
            params.callbackId = SINGLE_DOWNLOAD;
            showDialog(params);
        }
    }

    // 下载全部按钮
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                            rationale = "need_sdcard_permission",
                            reject = "no_sdcard_permission")
    @SingleClick
    @SuppressLint("CheckResult")
    public void onDownloadAllClick(View view) {
        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        if (CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") ||
                CommonUtils.isWifiConnected(getAppContext())) {
            // The queue limit is checked against the whole playlist size at once. For example,
            // with 12 tracks the method stops if 12 new tasks would overflow, and it does not
            // queue part of the list.
            if (UpDownloadManager.getInstance()
                    .isDownloadTasksOverFlow(DownloadType.CLOUD_2_MOBILE, items.size())) {
                showToast(R.string.file_home_upload_file_current_tasks_overflow);
                return;
            }
            showLoadingDialog();
            // Task creation runs on the io scheduler while a loading dialog is shown. The result
            // is observed on the main thread, where the dialog can be dismissed and the toast
            // shown.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                    // Rows whose URL is empty after stripping the prefix are skipped rather than
                    // failing the batch.
                    for (AudioImpl audioImpl : items) {
                        String songUrl = audioImpl.getAudioUrl();
                        songUrl = getUrlForDownloadHandler(songUrl);
                        if (!TextUtils.isEmpty(songUrl)) {
                            UpDownloadManager.getInstance().createAndStartDownloadTask(
                                    songUrl, audioImpl.getAudioFileId(), audioImpl.getAudioFileSize());
                        }
                    }
                    // Emits once to signal that the loop has finished; the value itself is ignored
                    // by the consumer.
                    AppUtils.emitBoolean(false, e);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                              @Override
                              public void accept(Boolean aBoolean) throws Exception {
                                  dismissLoadingDialog();
                                  showToast(R.string.download_file_to_transfer);
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) throws Exception {
                                  // On an error the loading dialog is closed and no success toast
                                  // is shown.
                                  dismissLoadingDialog();
                              }
                          }
                    );
        } else {
            DialogParams params = new DialogParams();
            params.titleTxt = getString(R.string.sweet_tips);
            params.msgTxt = getString(R.string.un_wifi_state);
            params.sureTxt = getString(R.string.yes);
            params.cancelTxt = getString(R.string.no);
            params.callbackId = MUTIL_DOWNLOAD;
            showDialog(params);
        }
    }

    // 查看播放列表
    @SingleClick
    public void onShowPlayListClick(View view) {
        showPlayList.set(true);
    }

    // 关闭播放列表
    @SingleClick
    public void onClosePlayListClick(View view) {
        showPlayList.set(false);
    }

    // 切换播放模式
    @SingleClick
    public void onPlayModeClick(View view) {
        // Flips between the two modes and saves the new value in the manager, so the mode holds
        // across screens that read it there.
        int mode = playMode.get() == 0 ? 1 : 0;
        playMode.set(mode);
        AudioPlayerManager.getInstance().setPlayMode(mode);
    }

    // 上一首
    @SingleClick
    public void onPreClick(View view) {
        // Shows the spinner and asks the service to switch tracks; the spinner clears when the
        // play broadcast for the new track arrives.
        showAudioLoading.set(true);
        Intent actionIntent = new Intent("com.lorvito.pre.music");
        actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        getAppContext().sendBroadcast(actionIntent);
    }

    // 播放、暂停
    @SingleClick
    public void onPlayClick(View view) {
        // The action depends on the manager's status. Status 0 sends pause. Status 1 resumes with
        // the existing message, or replays currentAudio if the service no longer holds one. Any
        // other status starts currentAudio from the beginning.
        int play_statu = AudioPlayerManager.getInstance().getPlayStatus();
        Intent actionIntent;
        if (play_statu == 0) {
            actionIntent = new Intent("com.lorvito.pause.music");
        } else if (play_statu == 1) {
            //需要根据当前音乐是否在播放服务中判断使用什么动作
            if (AudioPlayerManager.getInstance().getCurAudioInfo() == null) {
                // With no current audio info in the manager, status 1 sends nothing and the
                // spinner is not shown.
                return;
            }
            AudioMessage am = AudioPlayerManager.getInstance().getCurAudioMessage();
            showAudioLoading.set(true);
            if (am != null) {
                //存在说明音频在后端播放
                actionIntent = new Intent("com.lorvito.resume.music");
                // The existing message travels with the intent, so a position saved by
                // quickForward, quickBack or seekToMusic while not in status 0 is carried into the
                // resume request.
                actionIntent.putExtra("com.lorvito.am.key", am);
            } else {
                //不存在说明后端服务被销毁，需要重新播放
                actionIntent = new Intent("com.lorvito.play.music");

                // A new message carries only the track info and no saved progress, so the service
                // is asked to play the track rather than resume it.
                AudioMessage amessage = new AudioMessage();
                amessage.setAudioInfo(currentAudio.get());
                actionIntent.putExtra("com.lorvito.am.key", amessage);
            }
        } else {
            showAudioLoading.set(true);
            actionIntent = new Intent("com.lorvito.play.music");

            AudioMessage amessage = new AudioMessage();
            amessage.setAudioInfo(currentAudio.get());
            actionIntent.putExtra("com.lorvito.am.key", amessage);
        }

        actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        getAppContext().sendBroadcast(actionIntent);
    }

    // 下一首
    @SingleClick
    public void onNextClick(View view) {
        // Same pattern as previous: the spinner waits for the service's play broadcast.
        showAudioLoading.set(true);
        Intent actionIntent = new Intent("com.lorvito.next.music");
        actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        getAppContext().sendBroadcast(actionIntent);
    }

    /**
     * 快进
     */
    public void quickForward(View view) {
        // Nothing happens when the manager has no current message. The target is clamped so it
        // stays one second before the end. For example, at 200,000 ms into a 215,000 ms track,
        // adding 30,000 would pass the end, so the target becomes 214,000.
        AudioMessage audioMessage = AudioPlayerManager.getInstance().getCurAudioMessage();
        if (audioMessage == null) {
            return;
        }

        int newProgress;
        if ((audioMessage.getPlayProgress() + TIME_SEEK) >= AudioPlayerManager.getInstance().getCurAudioInfo().getDuration()) {
            newProgress = (int) AudioPlayerManager.getInstance().getCurAudioInfo().getDuration() - 1000;
        } else {
            newProgress = (int) (audioMessage.getPlayProgress() + TIME_SEEK);
        }

        // In status 0 the service is asked to seek and the UI waits for the seek broadcast. In
        // other states only the stored message and the displayed progress change, and the position
        // is applied when playback resumes.
        if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
            showAudioLoading.set(true);
            audioMessage.setPlayProgress(newProgress);
            Intent actionIntent = new Intent("com.lorvito.seekto.music");
            actionIntent.putExtra("com.lorvito.am.key", audioMessage);
            actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            getAppContext().sendBroadcast(actionIntent);

        } else {
            if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
                AudioPlayerManager.getInstance().getCurAudioMessage().setPlayProgress(newProgress);
                playProgress.set(newProgress);
                progressTimeStr.set(buildTime((long) newProgress));
            }
        }
    }

    /**
     * 快退
     */
    public void quickBack(View view) {
        // Moves back by TIME_SEEK but not below zero. For example, at 20,000 ms, subtracting
        // 30,000 would be negative, so the target becomes 0.
        AudioMessage audioMessage = AudioPlayerManager.getInstance().getCurAudioMessage();
        if (audioMessage == null) {
            return;
        }

        int newProgress;
        if ((audioMessage.getPlayProgress() - TIME_SEEK) >= 0) {
            newProgress = (int) (audioMessage.getPlayProgress() - TIME_SEEK);
        } else {
            newProgress = 0;
        }

        // Follows the same split as quickForward: seek through the service in status 0, otherwise
        // update the stored message and the UI locally.
        if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
            showAudioLoading.set(true);
            audioMessage.setPlayProgress(newProgress);
            Intent actionIntent = new Intent("com.lorvito.seekto.music");
            actionIntent.putExtra("com.lorvito.am.key", audioMessage);
            actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            getAppContext().sendBroadcast(actionIntent);

        } else {
            if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
                AudioPlayerManager.getInstance().getCurAudioMessage().setPlayProgress(newProgress);
                playProgress.set(newProgress);
                progressTimeStr.set(buildTime((long) newProgress));
            }
        }
    }

    /**
     * The time label follows the drag only outside status 0; in status 0 the playing ticks keep
     * rewriting it, so a dragged value would be overwritten right away.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (AudioPlayerManager.getInstance().getPlayStatus() != 0) {
            progressTimeStr.set(buildTime((long) progress));
        }
    }

    /**
     * The seek is committed only when the user releases the thumb, so each drag sends at most one
     * seek request.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 跳转指定位置播放
        seekToMusic(seekBar.getProgress());
    }

    /**
     * 指定位置播放
     */
    public void seekToMusic(int progress) {
        // 播放进度大于等于歌曲时长,让时间前推一点
        int newProgress;
        // Clamps a position at or past the end to one second before the duration, so the seek does
        // not land exactly on the end of the track.
        if (progress >= AudioPlayerManager.getInstance().getCurAudioInfo().getDuration()) {
            newProgress = (int) AudioPlayerManager.getInstance().getCurAudioInfo().getDuration() - 1000;
        } else {
            newProgress = progress;
        }
        if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
            // The message is sent with its progress changed in place, so the manager's current
            // message also holds the new position while the service seeks.
            if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {

                AudioMessage audioMessage = AudioPlayerManager.getInstance().getCurAudioMessage();
                if (audioMessage != null) {
                    showAudioLoading.set(true);
                    //拖动seekBar
                    audioMessage.setPlayProgress(newProgress);
                    Intent actionIntent = new Intent("com.lorvito.seekto.music");
                    actionIntent.putExtra("com.lorvito.am.key", audioMessage);
                    actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    getAppContext().sendBroadcast(actionIntent);
                }
            }
        } else {
            // Outside status 0 the new position is only stored and shown, as in quickForward.
            if (AudioPlayerManager.getInstance().getCurAudioMessage() != null) {
                AudioPlayerManager.getInstance().getCurAudioMessage().setPlayProgress(newProgress);
                playProgress.set(newProgress);
                progressTimeStr.set(buildTime((long) newProgress));
            }
        }
    }

    @Override
    public int getItemVariableId(int itemType) {
        // The data binding variable ids and the row layout tell the base recycler model how each
        // AudioImpl row is bound and clicked.
        return BR.item;
    }

    @Override
    public int getItemClickVariableId() {
        return BR.listener;
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        return R.layout.item_audio_player_list;
    }

    @Override
    public void onItemClickHandler(View view, AudioImpl item) {
        currentAudio.set(item);
        artist.set(getString(R.string.audio_play_unknow));
        album.set(getString(R.string.audio_play_unknow));
        updateSelectStatus(item);
        adapter.notifyDataSetChanged();

        if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
            // 暂停播放
            Intent actionIntent = new Intent("com.lorvito.pause.music");
            actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            getAppContext().sendBroadcast(actionIntent);
        }

        showAudioLoading.set(true);
        Intent actionIntent = new Intent("com.lorvito.play.music");

        AudioMessage amessage = new AudioMessage();
        amessage.setAudioInfo(currentAudio.get());
        actionIntent.putExtra("com.lorvito.am.key", amessage);

        actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        getAppContext().sendBroadcast(actionIntent);
    }

    @Override
    public void onItemBindHandler(ItemBinding itemBinding, int position, AudioImpl item) {
        super.onItemBindHandler(itemBinding, position, item);
        // Binds the child listener too, so a control inside the row reaches
        // onItemChildClickHandler instead of the row click handler.
        itemBinding.bindExtra(BR.childListener, onItemChildClickListener);
    }

    @Override
    public void onItemChildClickHandler(View view, AudioImpl item) {
        super.onItemChildClickHandler(view, item);

        Intent actionIntent;
        if (items.size() == 1) {
            //删除的是列表上唯一的音乐
            if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
                //暂停当前播放
                actionIntent = new Intent("com.lorvito.pause.music");
                actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                getAppContext().sendBroadcast(actionIntent);
            }
        } else {
            // 正在播放的音乐除名
            if (item.getAudioUrl().equals(currentAudio.get().getAudioUrl())) {
                if (AudioPlayerManager.getInstance().getPlayStatus() == 0) {
                    showAudioLoading.set(true);
                    //播放下一首
                    actionIntent = new Intent("com.lorvito.next.music");
                    actionIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    getAppContext().sendBroadcast(actionIntent);
                }
            }
        }
        // The manager's playlist is updated before the local list, then the indexes are rebuilt
        // from 1 and the list is redrawn.
        AudioPlayerManager.getInstance().removePlayList(item);
        items.remove(item);
        updateIndex();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSureHandler(int dialogCallbackId) {
        super.onSureHandler(dialogCallbackId);

        if (SINGLE_DOWNLOAD == dialogCallbackId) {
            CacheManager.getInstance().putBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true
            );
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadClick(null);
        } else if (MUTIL_DOWNLOAD == dialogCallbackId) {
            CacheManager.getInstance().putBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true
            );
            BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
            onDownloadAllClick(null);
        }
    }
}
