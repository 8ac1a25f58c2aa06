/*
 * Shows a bottom panel of share targets and sends the given title, summary, url and image to the
 * chosen platform. The constructor picks the items, prefetches a remote image into Fresco and
 * requests a short URL; onCreate lays out the window, loads the panel animations and initializes
 * the ShareManager singleton with the listener. show and dismiss run the in and out animations,
 * and the out animation's listener performs the real dismiss. onItemClick maps a tapped position
 * to a platform, hands the content to that platform's helper and closes the dialog; detaching from
 * the window releases the ShareManager.
 */
package com.lorvito.thirdloginshare;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import app.binding3.AppUtils;
import app.imaging.ImageLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import app.qq.QqLoginShare;
import qq.QqShareTask;
import qq.QzoneShareTask;
import com.lorvito.thirdloginshare.listener.ShareListener;
import wechat.WechatCircleShareTask;
import wechat.WechatShare;
import wechat.WechatShareTask;
import app.share2.ShareConfig;
import app.share2.ShareErrorConsumer;
import app.share2.ShareImageCallback;
import app.share2.ShareItem;
import app.share2.ShareItemAdapter;
import app.share2.ShareManager;
import app.share2.ShareResultConsumer;
import com.facebook.common.util.UriUtil;
import url.ShortUrlRepository;
import app.util.CommonUtils;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareDialog extends Dialog implements ShareItemAdapter.ItemClickListener {

    public Activity activity;
    public List<ShareItem> items;
    /**
     * Share codes 1 to 6, one per item and in item order, when a custom list was given; stays
     * empty for the default list, which tells onItemClick to use positions directly.
     */
    private final List<Integer> itemCodes = new ArrayList<>();

    /**
     * No-op listener that onCreate substitutes when no listener was passed, so shareManager.init
     * never receives null.
     */
    public ShareListener defaultListener = new ShareListener() {
        @Override
        public void onShareStart(Platform platform) {

        }

        @Override
        public void onShareSuccess(Platform platform) {

        }

        @Override
        public void onShareFailure() {

        }
    };

    public ShareListener shareListener;

    public ShareManager shareManager;
    public View alertLayout;
    public Animation panelInAnimation;
    public Animation panelOutAnimation;

    public String title;

    public String summary;

    public String url;

    /**
     * Either a URL or path String, which is prefetched and resolved by getImageSource, or any
     * other object, which is passed to the share helpers unchanged.
     */
    public Object image;

    /**
     * When non-empty, the Weibo share uses this text where the url would otherwise go.
     */
    public String alternateContent;

    public int sourceType;

    public long sourceId;

    public RecyclerView recyclerView;
    public ShareItemAdapter adapter;
    public Button cancelButton;

    /**
     * Uses sourceType 0 and a null code list, so all six default targets are shown.
     */
    public ShareDialog(@NonNull Activity activity,
                       String title,
                       String summary,
                       String url,
                       Object image,
                       long sourceId,
                       ShareListener shareListener) {
        this(activity, title, summary, url, image, 0, sourceId, shareListener, null);
    }

    public ShareDialog(@NonNull Activity activity,
                       String title,
                       String summary,
                       String url,
                       Object image,
                       int sourceType,
                       long sourceId,
                       ShareListener shareListener,
                       List<Integer> resIds) {
        super(activity, R.style.alert_dialog);
        this.activity = activity;
        this.title = title;
        this.summary = summary;
        // Caps the summary at 25 characters plus an ellipsis: a 30-character summary becomes its
        // first 25 characters followed by "...", 28 in total, while one of exactly 25 is kept as
        // is.
        if (!TextUtils.isEmpty(summary) && summary.length() > 25) {
            this.summary = summary.substring(0, 25) + "...";
        }
        this.url = url;
        this.image = image;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.shareListener = shareListener;
        if (items == null) {
            items = new ArrayList<>();
            // A null or empty code list gives all six targets in the order onItemClick's cases
            // expect for plain positions, position 0 WeChat through position 5 copy URL.
            if (resIds == null || resIds.isEmpty()) {
                items.add(new ShareItem(R.drawable.wechat_share_selector, R.string.wechat_login));
                items.add(new ShareItem(R.drawable.wechat_circle_share_selector, R.string.wechat_circle));
                items.add(new ShareItem(R.drawable.weibo_share_selector, R.string.sinaweibo));
                items.add(new ShareItem(R.drawable.qq_share_selector, R.string.qq_friend));
                items.add(new ShareItem(R.drawable.qzone_share_selector, R.string.qq_zone));
                items.add(new ShareItem(R.drawable.copy_url_share_selector, R.string.copy_url));
            } else {
                // Codes 1 to 6 map to WeChat, WeChat Moments, Weibo, QQ, Qzone and copy URL. Other
                // codes are dropped and repeated codes add repeated items. onItemClick dispatches by
                // each item's code, so actions match the labels in any order.
                for (int resId: resIds) {
                    if (resId >= 1 && resId <= 6) itemCodes.add(resId);
                    switch (resId) {
                        case    1:
                            items.add(new ShareItem(R.drawable.wechat_share_selector, R.string.wechat_login));
                            break;
                        case    2:
                            items.add(new ShareItem(R.drawable.wechat_circle_share_selector, R.string.wechat_circle));
                            break;
                        case    3:
                            items.add(new ShareItem(R.drawable.weibo_share_selector, R.string.sinaweibo));
                            break;
                        case    4:
                            items.add(new ShareItem(R.drawable.qq_share_selector, R.string.qq_friend));
                            break;
                        case    5:
                            items.add(new ShareItem(R.drawable.qzone_share_selector, R.string.qq_zone));
                            break;
                        case    6:
                            items.add(new ShareItem(R.drawable.copy_url_share_selector, R.string.copy_url));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // ShareManager is a process-wide instance; onCreate initializes it with this dialog's
        // listener and onDetachedFromWindow releases it.
        if (shareManager == null) {
            shareManager = ShareManager.getInstance();
        }

        // prefetch a remote share image that is not cached yet
        if (this.image != null && this.image instanceof String) {
            String imageUrl = (String) this.image;
            // Looks up the URL string as a simple key in Fresco's main disk cache; only when it is
            // missing does a full fetch start, resized to 280 by 280, whose result goes to
            // ShareImageCallback on the UI thread.
            FileCache cacheStore = ImagePipelineFactory.getInstance().getMainFileCache();
            SimpleCacheKey key = new SimpleCacheKey(imageUrl);
            if (!cacheStore.hasKey(key)) {
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));
                builder.setResizeOptions(new ResizeOptions(280, 280));
                ImageRequest imageRequest = builder.build();
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null, ImageRequest.RequestLevel.FULL_FETCH, null)
                        .subscribe(new ShareImageCallback(this), UiThreadImmediateExecutorService.getInstance());
            }
        }

        // When a url is given, asks the short URL service for a shortened form using the Weibo app
        // key, after passing the url through CommonUtils.encodeUrlSpaces; ShareResultConsumer
        // receives the result and ShareErrorConsumer any error, each holding this dialog.
        if (!TextUtils.isEmpty(url)) {
            String longUrl = CommonUtils.encodeUrlSpaces(url);
            HashMap<String, String> httpParams = new HashMap<>();
            httpParams.put("source", ShareConfig.weiboAppKey);
            httpParams.put("url_long", longUrl);
            ShortUrlRepository shortUrlRepository = new ShortUrlRepository();
            shortUrlRepository.observe(shortUrlRepository.api.shortenUrl(ShareConfig.weiboAppKey, longUrl))
                    .subscribe(new ShareResultConsumer(this), new ShareErrorConsumer(this));
        }
    }

    /**
     * Attached only to panelOutAnimation, so its end marks the close animation finishing.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            alertLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Calls Dialog.dismiss directly because the overridden dismiss would start the
                    // out animation again; posting defers it until the animation callback has
                    // returned.
                    ShareDialog.super.dismiss();
                }
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public final Object getImageSource() {
        if (image == null) {
            return "";
        }

        if (!(image instanceof String)) {
            return image;
        }

        String imageUrl = (String) image;
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }

        File localFile;
        if (imageUrl.startsWith("file://")) {
            String localPath = imageUrl;
            // If the URI is not recognized as a local file URI, the whole string, scheme included,
            // is used as the path.
            if (UriUtil.isLocalFileUri(Uri.parse(imageUrl))) {
                localPath = Uri.parse(imageUrl).getPath();
            }

            localFile = new File(localPath);
        } else {
            localFile = ImageLoader.getInstance().getCachedFile(imageUrl);
        }

        if (localFile != null && localFile.exists()) {
            return AppUtils.decodeSampledBitmap(localFile.getAbsolutePath(), 0, 0);
        }

        return imageUrl;
    }

    /**
     * Acts only while showing. Both animations are cancelled so a running open animation cannot
     * overlap the close; with an out animation loaded the real dismiss waits for its end,
     * otherwise, as before onCreate has run, the dialog closes at once.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            if (panelOutAnimation != null) {
                panelOutAnimation.cancel();
            }
            if (panelInAnimation != null) {
                panelInAnimation.cancel();
            }
            if (panelOutAnimation != null) {
                alertLayout.startAnimation(panelOutAnimation);
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window settings come before super.onCreate: zero decor padding, full width, content
        // height, anchored to the bottom with a transparent background, and window animations set
        // to 0 so only the panel animations move the content.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(0);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        panelInAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_panel_in);
        panelOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_panel_out);
        if (panelOutAnimation != null) {
            panelOutAnimation.setAnimationListener(animationListener);
        }

        setContentView(R.layout.dialog_share);
        alertLayout = findViewById(R.id.alert_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Three columns, so the six default targets fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new ShareItemAdapter(activity, items);
        adapter.itemClickListener = this;
        recyclerView.setAdapter(adapter);

        // Must precede shareManager.init, which receives this listener.
        if (shareListener == null) {
            shareListener = defaultListener;
        }
        shareManager.init(activity, shareListener);

        cancelButton = (Button) findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // super.show comes first because on the first show it runs onCreate, which creates
        // alertLayout and the animations used just after.
        if (!isShowing()) {
            super.show();
            if (panelOutAnimation != null) {
                panelOutAnimation.cancel();
            }
            if (panelInAnimation != null) {
                panelInAnimation.cancel();
            }
            if (panelInAnimation != null) {
                alertLayout.startAnimation(panelInAnimation);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // With the default list the position is the case number; with a custom list the item's
        // code minus one is. For codes [6, 1], tapping position 0 gives 6 - 1 = 5, copy URL, and
        // position 1 gives 0, WeChat.
        switch (itemCodes.isEmpty() ? position : itemCodes.get(position) - 1) {
            case 0: {// wechat
                // The WeChat, Moments, QQ and Qzone cases each submit a task to their helper's
                // executor with the same content, sourceType and sourceId; when the helper is null
                // the tap only closes the dialog.
                Object imageSource = getImageSource();
                WechatShare wechatHelper = shareManager.wechatHelper;
                if (wechatHelper != null) {
                    wechatHelper.executor.submit(new WechatShareTask(wechatHelper, title, summary, url, imageSource, sourceType, sourceId));
                }
                break;
            }
            case 1: {// wechat circle
                Object imageSource = getImageSource();
                WechatShare wechatHelper = shareManager.wechatHelper;
                if (wechatHelper != null) {
                    wechatHelper.executor.submit(new WechatCircleShareTask(wechatHelper, title, summary, url, imageSource, sourceType, sourceId));
                }
                break;
            }
            case 2:// weibo
                // Weibo goes through ShareManager.share directly, with alternateContent taking the
                // url's place when set.
                if (TextUtils.isEmpty(alternateContent)) {
                    shareManager.share(title, summary, url, getImageSource(), sourceType, sourceId);
                } else {
                    shareManager.share(title, summary, alternateContent, getImageSource(), sourceType, sourceId);
                }
                break;
            case 3: {// qq
                Object imageSource = getImageSource();
                QqLoginShare qqHelper = shareManager.qqHelper;
                if (qqHelper != null) {
                    qqHelper.executor.submit(new QqShareTask(qqHelper, title, summary, url, imageSource, sourceType, sourceId));
                }
                break;
            }
            case 4: {// qzone
                Object imageSource = getImageSource();
                QqLoginShare qqHelper = shareManager.qqHelper;
                if (qqHelper != null) {
                    qqHelper.executor.submit(new QzoneShareTask(qqHelper, title, summary, url, imageSource, sourceType, sourceId));
                }
                break;
            }
            case 5: // copy to clipboard
                // Copies the url as plain text and shows a toast; a missing clipboard service
                // skips both, and any exception is printed and does not stop the dismiss below.
                try {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText(null, url);
                        clipboard.setPrimaryClip(clip);
                        CommonUtils.showToast(activity, activity.getResources().getString(R.string.copy_url_success));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        // Every tap closes the dialog, unknown cases included.
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the shared ShareManager when the dialog's window is detached.
        if (shareManager != null) {
            shareManager.release();
        }
        super.onDetachedFromWindow();
    }
}
