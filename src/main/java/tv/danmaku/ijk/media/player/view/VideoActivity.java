/*
 * Player screen, reached through an ARouter route, that plays one video taken either from intent
 * extras or from a VIEW or SEND intent sent by another app. onCreate picks the source, builds
 * request headers, wires a VideoPlayerView with a thumbnail loader and back handling, and starts
 * playback. When no source is found, the activity finishes at once. Lifecycle and configuration
 * callbacks are forwarded to the player, each behind a null check, because the player is not built
 * on that early-finish path.
 */
package tv.danmaku.ijk.media.player.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.imaging.ImageLoader;
import app.net.ServerConfig;
import app.net.UserSettings;
import util.StatusBarUtils;
import app.utils.AppUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.library.view.BaseAppCompatActivity;
import com.lorvito.library.viewmodel.BaseViewModel;

import java.nio.charset.Charset;
import java.util.HashMap;

import okhttp3.Credentials;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.OnPlayerBackListener;
import tv.danmaku.ijk.media.player.OnShowThumbnailListener;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.databinding.ActivityViewPlayerBinding;
import tv.danmaku.ijk.media.player.widget.VideoPlayerView;

/**
 * VideoActivity
 *
 */
@Route(path = "/ijkplayer/video_player")
public class VideoActivity extends BaseAppCompatActivity<BaseViewModel, ActivityViewPlayerBinding> {
    public static final String TAG = "VideoActivity";
    public Context mContext;
    public VideoPlayerView player;
    public View rootView;
    /**
     * mVideoPath and mVideoUri are alternative sources; onCreate plays the path when it is
     * non-null and uses the Uri only otherwise.
     */
    public String mVideoPath;
    public Uri mVideoUri;
    public String mTitle;
    public String mFileId;
    public boolean mBackPressed;

    // status bar
    @Override
    public void setTranslucentStatus() {
        // Black status bar with light-status-bar mode turned off, to match the dark player screen.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.black));
        StatusBarUtils.setLightStatusBar(this, false);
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
        // If the player reports that it handled the back press, the activity stays open; the
        // player's own back control also goes through this method.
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

        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mContext = this;
        rootView = mBinding.getRoot();

        // In-app launches pass the URL, title and file id as extras; the action checks below can
        // replace the source.
        mVideoPath = getIntent().getStringExtra("real_play_url");
        mTitle = getIntent().getStringExtra("video_player_title");
        mFileId = getIntent().getStringExtra("video_player_fileid");
        Intent intent = getIntent();
        String intentAction = intent.getAction();
        boolean externalSource = false;
        if (!TextUtils.isEmpty(intentAction)) {
            // A VIEW intent carries the video as its data string and replaces any path from the
            // extra. A SEND intent carries it as a stream Uri but leaves mVideoPath alone, so a
            // SEND intent that also has the URL extra still plays that URL.
            if (intentAction.equals(Intent.ACTION_VIEW)) {
                mVideoPath = intent.getDataString();
                externalSource = true;
            } else if (intentAction.equals(Intent.ACTION_SEND)) {
                mVideoUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                externalSource = true;
            }
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("OCS-APIRequest",String.valueOf(true));
        headers.put("Ame-Client", String.valueOf(1));
        // The current user's Basic credentials are attached only to in-app sources on the app's
        // server host, never to a URL or stream handed over by another intent. Credentials.basic
        // encodes "user:password" as UTF-8 Base64 with a "Basic " prefix.
        if (!externalSource && isServerUrl(mVideoPath)) {
            String auth = Credentials.basic(AppUtils.getCurrentUserId(),
                    UserSettings.getInstance().getNextCloudPwd(), Charset.forName("utf-8"));
            headers.put("Authorization", auth);
        }

        // The path branch is tried first. The two builder chains differ only in setPlaySource
        // versus setVideoURI, and both receive the same header map.
        if (mVideoPath != null) {
            player = new VideoPlayerView(this, rootView)
                    .setTitle(mTitle)
                    .setScaleType(0)
                    .forbidTouch(false)
                    .showThumbnail(new OnShowThumbnailListener() {
                        @Override
                        public void onShowThumbnail(ImageView ivThumbnail) {
                            // Without a file id there is no server preview to show, so the
                            // thumbnail view is left unchanged.
                            if (TextUtils.isEmpty(mFileId)) {
                                return;
                            }

                            // The preview address is the configured server base URL followed by
                            // "/preview.php?fileId=42&pic_type=2" for file id 42.
                            String fileIdUrl = ServerConfig.DEFAULT_URL + "/preview.php" + "?" + "fileId" + "=" + mFileId + "&pic_type=2";

                            ImageLoader.getInstance().display(ivThumbnail, fileIdUrl);
                        }
                    })
                    .setPlaySource(mVideoPath, headers)
                    .setPlayerBackListener(new OnPlayerBackListener() {
                        @Override
                        public void onPlayerBack() {
                            // Sends the player's back control through onBackPressed, so it follows
                            // the same consume-or-close rule.
                            onBackPressed();
                        }
                    })
                    .startPlay();
        } else if (mVideoUri != null) {
            player = new VideoPlayerView(this, rootView)
                    .setTitle(mTitle)
                    .setScaleType(0)
                    .forbidTouch(false)
                    .showThumbnail(new OnShowThumbnailListener() {
                        @Override
                        public void onShowThumbnail(ImageView ivThumbnail) {
                            if (TextUtils.isEmpty(mFileId)) {
                                return;
                            }

                            String fileIdUrl = ServerConfig.DEFAULT_URL + "/preview.php" + "?" + "fileId" + "=" + mFileId + "&pic_type=2";

                            ImageLoader.getInstance().display(ivThumbnail, fileIdUrl);
                        }
                    })
                    .setVideoURI(mVideoUri, headers)
                    .setPlayerBackListener(new OnPlayerBackListener() {
                        @Override
                        public void onPlayerBack() {
                            onBackPressed();
                        }
                    })
                    .startPlay();
        } else {
            // No playable source: close immediately; the return also skips registering the
            // completion listener.
            finish();
            return;
        }

        // The listener is set on the bound video view itself; only onFinish acts, closing the
        // screen, while onCompletion does nothing.
        mBinding.videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {

            }

            @Override
            public void onFinish(IMediaPlayer mp) {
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
     * True only when the URL's host equals the host of ServerConfig.DEFAULT_URL, ignoring case.
     * Scheme, port and path are not compared, so a URL that differs only in those still matches. A
     * null URL, or one with no host such as a bare file path, yields false.
     */
    private static boolean isServerUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(ServerConfig.DEFAULT_URL).getHost());
    }
}
