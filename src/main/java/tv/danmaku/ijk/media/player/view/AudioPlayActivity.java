/*
 * Shows the audio player screen for a playlist that an earlier screen left in the disk cache.
 * onCreate reads the list, marks and numbers it, and hands it to AudioPlayerManager and the view
 * model. It then starts AudioPlayerService on the chosen track. The activity also manages the
 * floating overlay: it checks the draw-over-apps permission on start, in onActivityResult and from
 * the checkbox, and tells the service through the show_overlays extra. A callback on showPlayList
 * slides the play-list panel in and out.
 */
package tv.danmaku.ijk.media.player.view;

import android.content.Intent;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.library.view.BaseDialogAppCompatActivity;

import java.lang.reflect.Type;
import java.util.List;

import app.cache.CacheManager;

import com.google.gson.reflect.TypeToken;

import tv.danmaku.ijk.media.player.BR;
import tv.danmaku.ijk.media.player.R;
import tv.danmaku.ijk.media.player.databinding.ActivityAudioPlayerBinding;
import tv.danmaku.ijk.media.player.manager.AudioPlayerManager;
import tv.danmaku.ijk.media.player.model.AudioImpl;
import tv.danmaku.ijk.media.player.model.AudioMessage;
import tv.danmaku.ijk.media.player.services.AudioPlayerService;
import tv.danmaku.ijk.media.player.viewmodel.AudioPlayViewModel;

import util.StatusBarUtils;

@Route(path = "/ijkplayer/audio_player")
public class AudioPlayActivity extends BaseDialogAppCompatActivity<AudioPlayViewModel, ActivityAudioPlayerBinding> {

    /**
     * Zero-based index into audioList of the track to start; it defaults to 0 when the intent has
     * no extra.
     */
    public int mPosition;
    public boolean isFromNotifyBar;
    public Observable.OnPropertyChangedCallback showPlayListCallback;
    /**
     * Preference that is true after the user unticks the overlay box and false after ticking it.
     * While it is true, requestOverlays does not show the overlay on launch.
     */
    public static final String KEY_AUDIO_USER_CLOSE_DRAWOVERLAYS = "audio_user_close_DrawOverlays";
    /**
     * Preference set once the permission settings screen has returned. Afterwards requestOverlays
     * no longer opens settings on its own.
     */
    public static final String KEY_AUDIO_HASREQUESTDRAWOVERLAYS = "audio_hasRequestDrawOverlays";
    public List<AudioImpl> audioList;

    @Override
    public void setTranslucentStatus() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.audio_player_bg));
        StatusBarUtils.setLightStatusBar(this, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_player;
    }

    @Override
    public AudioPlayViewModel getViewModel() {
        return getViewModelByProviders(AudioPlayViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is used by both requestOverlays and forcedRequestOverlays, so both land
        // here.
        switch (requestCode) {
            case 0:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // Recorded whatever the user chose, so later launches skip the automatic trip
                    // to settings.
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                            KEY_AUDIO_HASREQUESTDRAWOVERLAYS, true);
                    if (Settings.canDrawOverlays(this)) {
                        mViewModel.canOverlays.set(true);
                        notifyCreateOverlays();
                    } else {
                        mBinding.overlaysCb.post(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.canOverlays.set(false);
                            }
                        });
                        removeOverlays();
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosition = getIntent().getIntExtra("audio_player_list_position", 0);
        // 从cacheable里面获取mediaList的信息
        Type audioType = new TypeToken<List<AudioImpl>>() {
        }.getType();
        // Returns null when nothing is cached under this key, and the activity then closes before
        // touching the list.
        audioList = (List<AudioImpl>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK,
                "audio_player_list_bean", audioType);
        if (audioList == null) {
            finish();
            return;
        }
        isFromNotifyBar = getIntent().getBooleanExtra("audio_player_from_notify_bar", false);

        // The counter starts at 1 because setIndex is one-based while mPosition is zero-based. For
        // example, mPosition 2 selects the third entry, which gets index 3. Every entry's artist
        // and album are overwritten with the "unknown" string.
        int i = 1;
        for (AudioImpl audioImpl : audioList) {
            if (mPosition == i - 1) {
                audioImpl.setSelected(true);
            }
            audioImpl.setIndex(i++);
            audioImpl.setArtist(getString(R.string.audio_play_unknow));
            audioImpl.setAlbum(getString(R.string.audio_play_unknow));
        }
        AudioPlayerManager.getInstance().setCurAudioInfos(audioList);
        // mPosition must be below the list size, or get throws.
        AudioImpl audioImpl = audioList.get(mPosition);
        AudioPlayerManager.getInstance().setCurAudioInfo(audioImpl);
        mViewModel.currentAudio.set(audioImpl);
        Intent intent = new Intent(this, AudioPlayerService.class);
        AudioMessage audioMessage = new AudioMessage();
        audioMessage.setAudioInfo(audioImpl);
        // The service gets a message carrying only the selected track, plus whether the screen was
        // opened from the notification bar.
        intent.putExtra("start_play_audio", audioMessage);
        intent.putExtra("from_notify_bar", isFromNotifyBar);
        startService(intent);

        mViewModel.items.addAll(audioList);

        // A single callback is kept per instance so onDestroy can remove exactly the one added
        // here. The view model is then left with no reference to a destroyed activity.
        if (showPlayListCallback == null) {
            showPlayListCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (mViewModel.showPlayList.get()) {
                        showPlayListView();
                    } else {
                        dismissPlayListView();
                    }
                }
            };
        }
        mViewModel.showPlayList.addOnPropertyChangedCallback(showPlayListCallback);

        // Runs after the view model is filled because it may set canOverlays and start the
        // service.
        requestOverlays();

        mBinding.overlaysCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ticked box means the overlay is on. Unticking records the user's choice and
                // removes it, while ticking clears the choice and asks for permission even if it
                // was asked before.
                if (mViewModel.canOverlays.get()) {
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                            KEY_AUDIO_USER_CLOSE_DRAWOVERLAYS, true);
                    mViewModel.canOverlays.set(false);
                    removeOverlays();
                } else {
                    CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                            KEY_AUDIO_USER_CLOSE_DRAWOVERLAYS, false);
                    forcedRequestOverlays();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The overlay is removed on exit only in play status 1; in other states the service keeps
        // it.
        if (AudioPlayerManager.getInstance().getPlayStatus() == 1) {
            removeOverlays();
        }
        if (showPlayListCallback != null) {
            mViewModel.showPlayList.removeOnPropertyChangedCallback(showPlayListCallback);
        }
        super.onDestroy();
    }

    /**
     * Both overlay helpers start the same service, differing only in the boolean show_overlays
     * extra.
     */
    private void notifyCreateOverlays() {
        Intent intent = new Intent(this, AudioPlayerService.class);
        intent.putExtra("show_overlays", true);
        startService(intent);
    }

    private void removeOverlays() {
        Intent intent = new Intent(this, AudioPlayerService.class);
        intent.putExtra("show_overlays", false);
        startService(intent);
    }

    /**
     * 显示播放列表   animationList
     */
    private void showPlayListView() {
        initPlayListView();
        // A height of 0 means the panel has not been laid out yet. The code waits for the first
        // global layout so the slide starts from the real height, and the listener removes itself
        // so it fires once.
        if (mBinding.audioPlayListLayout.getRoot().getHeight() == 0) {
            mBinding.audioPlayListLayout.getRoot().getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {

                                @Override
                                public void onGlobalLayout() {
                                    mBinding.audioPlayListLayout.getRoot()
                                            .getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    showPlayListViewHandler();
                                }
                            });
        } else {
            showPlayListViewHandler();
        }
    }

    /**
     * show 播放列表  animationList
     */
    private void showPlayListViewHandler() {
        mBinding.audioPlayListLayout.getRoot().setVisibility(View.VISIBLE);
        // Slides the panel up from one panel-height below its place to its final position over 250
        // ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.ABSOLUTE,
                0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE,
                mBinding.audioPlayListLayout.getRoot().getHeight(), Animation.ABSOLUTE, 0.0f);
        mHiddenAction.setDuration(250);
        // fillAfter keeps the panel at the animation's end position after it finishes.
        mHiddenAction.setFillAfter(true);
        mBinding.audioPlayListLayout.getRoot().clearAnimation();
        mBinding.audioPlayListLayout.getRoot().startAnimation(mHiddenAction);
    }

    /**
     * 隐藏播放列表 animationList
     */
    private void dismissPlayListView() {
        initPlayListView();
        // Slides the panel down by its own height. When the slide ends, the panel is set to GONE
        // and the animation is cleared so the kept transform does not linger.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.ABSOLUTE,
                0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                mBinding.audioPlayListLayout.getRoot().getHeight());
        mHiddenAction.setDuration(250);
        mHiddenAction.setFillAfter(true);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.audioPlayListLayout.getRoot().setVisibility(
                        View.GONE);
                mBinding.audioPlayListLayout.getRoot().clearAnimation();
            }
        });
        // Clears any running show animation first so the two slides do not overlap.
        mBinding.audioPlayListLayout.getRoot().clearAnimation();
        mBinding.audioPlayListLayout.getRoot().startAnimation(mHiddenAction);
    }

    /**
     * The panel sits in a ViewStub, whose root stays null until inflation. It is inflated once, on
     * the first show or hide.
     */
    private void initPlayListView() {
        if (mBinding.audioPlayListLayout.getRoot() == null) {
            mBinding.audioPlayListLayout.getViewStub().inflate();
        }
    }

    /**
     * Below API 23 the overlay is always enabled. From API 23, the settings screen opens if
     * permission was never asked and is missing. Otherwise the overlay is enabled only when
     * permission is granted and the user has not turned it off. For example, asked before but
     * denied leaves canOverlays unchanged and does nothing.
     */
    public void requestOverlays() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean hasRequestDrawOverlays = CacheManager.getInstance().getBoolean(
                    Cacheable.CACHETYPE.SHARE_PREFS, KEY_AUDIO_HASREQUESTDRAWOVERLAYS);
            boolean user_close_DrawOverlays = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                    KEY_AUDIO_USER_CLOSE_DRAWOVERLAYS, false);
            if (!hasRequestDrawOverlays &&
                    !Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 0);
            } else if (!user_close_DrawOverlays && Settings.canDrawOverlays(this)) {
                mViewModel.canOverlays.set(true);
                notifyCreateOverlays();
            }
        } else {
            mViewModel.canOverlays.set(true);
            notifyCreateOverlays();
        }
    }

    /**
     * 强制请求弹窗权限
     */
    private void forcedRequestOverlays() {

        // Unlike requestOverlays, this ignores both stored flags and opens settings whenever
        // permission is missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);
        } else {
            mViewModel.canOverlays.set(true);
            notifyCreateOverlays();
        }
    }
}
