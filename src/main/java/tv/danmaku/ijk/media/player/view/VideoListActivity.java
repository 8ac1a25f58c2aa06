/*
 * Plays a list of videos from the disk cache and mirrors the player's actions as remote casting
 * commands. onCreate reads the list and start position, builds authorization headers, and creates
 * a VideoPlayerView in cast mode. Each IVideoPlayerListener callback sends one command through the
 * business-logic API service: Open with the file URI, Pause, Seek, Volume or Stop. Command
 * responses are ignored, and failures go to mConsumer, which closes the screen on HTTP errors. The
 * isReplay flag links completion to resume, so the first resume after a completed video reopens
 * the file remotely instead of pausing.
 */
package tv.danmaku.ijk.media.player.view;

import app.cache.CacheManager;
import app.cloud.request.NetworkErrorHandler;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import io.reactivex.functions.Consumer;
import app.net.UserSettings;
import util.StatusBarUtils;
import app.util.CommonUtils;
import app.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.library.view.BaseAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

import okhttp3.Credentials;

import retrofit2.adapter.rxjava2.HttpException;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IVideoPlayerListener;
import tv.danmaku.ijk.media.player.OnPlayerBackListener;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.databinding.ActivityViewPlayerBinding;
import tv.danmaku.ijk.media.player.model.VideoImpl;
import tv.danmaku.ijk.media.player.widget.VideoPlayerView;

@Route(path = "/ijkplayer/video_list_player")
public class VideoListActivity extends BaseAppCompatActivity<BaseViewModel, ActivityViewPlayerBinding> {
    public static final String TAG = "VideoListActivity";
    public Context mContext;
    public VideoPlayerView player;
    public View rootView;
    /**
     * Read once in onCreate from the disk cache; when it is null, the activity finishes before any
     * player exists.
     */
    public List<VideoImpl> videoList;
    /**
     * Index into videoList where playback starts, taken from the intent and defaulting to 0.
     */
    public int mPosition;
    public boolean mBackPressed;
    public IBaseBusinessLogicApiService apiService;
    /**
     * Set when a video completes and cleared by the next onVideoResume, which then sends Open
     * rather than Pause.
     */
    public boolean isReplay = false;

    // status bar
    @Override
    public void setTranslucentStatus() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.black));
        StatusBarUtils.setLightStatusBar(this, false);
    }

    @SuppressLint("CheckResult")
    private void stopCasting() {
        // The success consumer does nothing and errors go to mConsumer, so a failed Stop also ends
        // the activity; the call is composed with the view model's bindUntilEventDestroy
        // transformer.
        apiService.runVideoCommand("Stop")
                .compose(mViewModel.bindUntilEventDestroy())
                .subscribe(new Consumer<List<NoneBusiness>>() {
                    @Override
                    public void accept(List<NoneBusiness> data) throws Exception {
                    }
                }, mConsumer);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_player;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BaseViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Stop is sent before the player is asked, so the remote side is told to stop even when
        // the player consumes the back press and the screen stays open.
        stopCasting();
        if (player != null && player.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mContext = this;
        rootView = mBinding.getRoot();

        // The list is not carried in the intent. It is read from the disk cache under
        // "video_player_list_bean" and deserialized with a Gson TypeToken, which keeps the generic
        // element type that erasure would drop.
        mPosition = getIntent().getIntExtra("video_player_list_position", 0);
        Type type = new com.google.gson.reflect.TypeToken<List<VideoImpl>>(){}.getType();
        videoList = (List<VideoImpl>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "video_player_list_bean", type);
        // The current user's Basic credentials, encoded as UTF-8, go into the headers for every
        // entry of the list, with no check of the host.
        String auth = Credentials.basic(AppUtils.getCurrentUserId(),
                UserSettings.getInstance().getNextCloudPwd(), Charset.forName("utf-8"));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("OCS-APIRequest",String.valueOf(true));
        headers.put("Ame-Client", String.valueOf(1));
        headers.put("Authorization", auth);
        // Must exist before startPlay, because the listener callbacks below use it and can fire
        // once playback begins.
        apiService = new BaseBusinessLogicApiService();
        if (videoList != null) {
            player = new VideoPlayerView(this, rootView)
                    .setScaleType(0)
                    .forbidTouch(false)
                    .setCastMode(true)
                    .setPlayListSource(videoList, mPosition, headers)
                    .setVideoPlayListener(new IVideoPlayerListener() {
                        @Override
                        public void onVideoOpen(String uri) {
                            // Each open sends Open with the item's URI; the returned list is
                            // discarded, and errors reach mConsumer.
                            apiService.startVideoFromFile("Open", uri, 0)
                                    .compose(mViewModel.bindUntilEventDestroy())
                                    .subscribe(new Consumer<List<NoneBusiness>>() {
                                        @Override
                                        public void accept(List<NoneBusiness> data) throws Exception {
                                        }
                                    }, mConsumer);
                        }

                        @Override
                        public void onVideoPause() {
                            apiService.runVideoCommand("Pause")
                                    .compose(mViewModel.bindUntilEventDestroy())
                                    .subscribe(new Consumer<List<NoneBusiness>>() {
                                        @Override
                                        public void accept(List<NoneBusiness> data) throws Exception {
                                        }
                                    }, mConsumer);
                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onVideoResume(String uri) {
                            // After a completion, resume restarts the item remotely with Open and
                            // clears the flag; otherwise it sends the same Pause command as
                            // onVideoPause.
                            if (isReplay) {
                                isReplay = false;
                                apiService.startVideoFromFile("Open", uri, 0)
                                        .compose(mViewModel.bindUntilEventDestroy())
                                        .subscribe(new Consumer<List<NoneBusiness>>() {
                                            @Override
                                            public void accept(List<NoneBusiness> data) throws Exception {
                                            }
                                        }, mConsumer);
                            } else {
                                apiService.runVideoCommand("Pause")
                                        .compose(mViewModel.bindUntilEventDestroy())
                                        .subscribe(new Consumer<List<NoneBusiness>>() {
                                            @Override
                                            public void accept(List<NoneBusiness> data) throws Exception {
                                            }
                                        }, mConsumer);
                            }
                        }

                        @Override
                        public void onVideoSeek(int value, boolean fromTouch) {
                            // Forwards the seek value, and whether it came from a touch gesture,
                            // unchanged.
                            apiService.setVideoOption("Seek", value, fromTouch)
                                    .compose(mViewModel.bindUntilEventDestroy())
                                    .subscribe(new Consumer<List<NoneBusiness>>() {
                                        @Override
                                        public void accept(List<NoneBusiness> data) throws Exception {
                                        }
                                    }, mConsumer);
                        }

                        @Override
                        public void onVideoVolume(int value) {
                            // Forwards the player's volume value as the Volume setting.
                            apiService.setVideoValue("Volume", value)
                                    .compose(mViewModel.bindUntilEventDestroy())
                                    .subscribe(new Consumer<List<NoneBusiness>>() {
                                        @Override
                                        public void accept(List<NoneBusiness> data) throws Exception {
                                        }
                                    }, mConsumer);
                        }

                        @Override
                        public void onVideoStop() {
                            // Same Stop command that a back press sends.
                            stopCasting();
                        }
                    })
                    .setPlayerBackListener(new OnPlayerBackListener() {
                        @Override
                        public void onPlayerBack() {
                            // Routes the player's back control through onBackPressed, which sends
                            // Stop first.
                            onBackPressed();
                        }
                    })
                    .startPlay();
        } else {
            finish();
            return;
        }

        mBinding.videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // The flag is raised before playNextIfNeed, so a following onVideoResume sends
                // Open for the item instead of Pause.
                isReplay = true;
                player.playNextIfNeed();
            }

            @Override
            public void onFinish(IMediaPlayer mp) {
                // The player's finish callback closes the screen.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player stays null when onCreate finished early, and lifecycle callbacks still run after
        // finish(), hence the checks here and in onPause and onResume.
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    /**
     * Built by the field initializer at construction, so it exists before onCreate subscribes
     * anything; mContext, used for the toast, is set in onCreate before any request is sent.
     */
    public NetworkErrorHandler<Throwable> mConsumer = new NetworkErrorHandler<Throwable>(){
        @Override
        public void handlerHttpException(HttpException e) throws Exception {
            super.handlerHttpException(e);
            // On status 424 the user sees a casting-stopped toast, and an event is posted on the
            // bus before the screen closes.
            if (e.code() == 424) {
                CommonUtils.showToast(mContext, R.string.ijkplayer_video_list_casting_stop);
                BusRegistry.InstanceHolder.instance.post(new Event("from_ijkplayer_hdmi_off_line_to_home_hdmi_check"));
            }
            // Any HTTP error, not only 424, ends the activity after the base handler has run.
            finish();
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            super.accept(throwable);
        }
    };
}
