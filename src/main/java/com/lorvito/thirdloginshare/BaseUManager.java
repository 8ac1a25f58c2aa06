/*
 * Base for third-party login and share managers. It fills in default share texts and turns an
 * image source (a cached URL, a drawable id or a Bitmap) into a Bitmap. That Bitmap is then
 * scaled, compressed to bytes, or written as a file in the share folder. Login and share outcomes
 * are posted to the main thread and passed to the listeners set through the setters. Subclasses
 * must assign activity before calling the text defaults or the share callbacks, which read it.
 */
package com.lorvito.thirdloginshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvito.thirdloginshare.listener.ShareListener;
import com.lorvito.thirdloginshare.listener.ThirdLoginListener;
import com.lorvito.thirdloginshare.util.ImageUtil;
import com.lorvito.utils.FileUtils;
import com.lorvito.utils.KeyboardUtils;
import com.lorvito.utils.LogUtils;
import com.lorvito.utils.ToastUtils;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class BaseUManager {
    /**
     * Bound to the main looper, so listener callbacks and toasts run on the UI thread whatever
     * thread reports the result.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    protected ThreadPoolExecutor threadPool = (ThreadPoolExecutor) Executors.newCachedThreadPool();
    /**
     * Not assigned here; getTitle, getContent, getContentUrl and the keyboard closing in the share
     * callbacks all dereference it.
     */
    protected Activity activity;
    protected ThirdLoginListener loginListener;
    protected ShareListener shareListener;

    public static final String SINAAPPKEY = "YOUR_SINA_APP_KEY"; // sina
    public static final String QQAPPID = "YOUR_QQ_APP_ID";
    public static final String WXAPPID = "YOUR_WX_APP_ID";

    public static final String SINA_CALLBACK_URL = "http://sns.whalecloud.com/sina2/callback";

    /**
     * Thumbnail bounds in pixels used by getBitmap when isWX is true; imageSize is the KB ceiling
     * for the quality loop in compressImage.
     */
    private int imageWidth = 280;
    private int imageHeight = 280;
    private int imageSize = 30;

    /**
     * Returns silently when ShareConfig.init has not run; otherwise the toast is posted to the
     * main thread.
     */
    public void showToast(final String title) {
        if (ShareConfig.getApplication() == null) {
            return;
        }
        handler.post(new Runnable() {

            @Override
            public void run() {
                ToastUtils.showToast(ShareConfig.getApplication(), title);
            }
        });
    }

    /**
     * A null or empty title falls back to the string resource read through activity.
     */
    public String getTitle(String title) {
        return TextUtils.isEmpty(title) ? activity
                .getString(R.string.default_share_title) : title;
    }

    public String getContent(String content) {
        return TextUtils.isEmpty(content) ? activity
                .getString(R.string.default_share_content) : content;
    }

    public String getContentUrl(String contentUrl) {
        return TextUtils.isEmpty(contentUrl) ? activity
                .getString(R.string.default_share_url) : contentUrl;
    }

    /**
     * The content budget is 140 minus the title and URL lengths minus 2. With a 20-char title and
     * a 30-char URL, max is 88 and a 100-char content is cut to 88. When max is 0 or less, the
     * content is kept whole. A null title or URL makes the arithmetic throw; the exception is
     * caught and the content is left as it was.
     */
    public String getSinaContent(String title, String content, String contentUrl) {
        try {
            int max = 140 - title.length() - contentUrl.length() - 2;//减去换行、空格
            if (max > 0) {
                if (content.length() > max) {
                    content = content.substring(0, max);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return title + "//" + content;
    }

    /**
     * Always returns false, so every compression below uses JPEG and every written file gets the
     * ".jpg" suffix.
     */
    private boolean isPngUrl(Object imgUrl) {

        return false;
    }

    /**
     * Scaled to at most 280x280 first (isWX true), then lowered in quality until it fits imageSize
     * KB.
     */
    protected byte[] getThumbData(Context context, Object imgUrl) {
        return compressImage(getBitmap(context, imgUrl, true), imageSize, isPngUrl(imgUrl));
    }

    /**
     * 获得新浪下需要的数据
     */
    protected byte[] getThumbDataForSina(Context context, Object imgUrl) {
        // No scaling here (isWX false); only the quality loop reduces the size.
        return compressImage(getBitmap(context, imgUrl, false), imageSize, isPngUrl(imgUrl));
    }

    protected File getThumbFile(Context context, Object imgUrl) {
        boolean isPngUrl = isPngUrl(imgUrl);
        // can=false means a single JPEG pass at quality 100 with no size limit.
        byte[] bs = compressImage(getBitmap(context, imgUrl, true), imageSize, false, isPngUrl);

        String imagePath = ShareConfig.SD_IMAGE_SHARE_DIR + File.separator + "share_"
                + System.currentTimeMillis() + (isPngUrl ? ".png" : ".jpg");
        File f = new File(ShareConfig.SD_IMAGE_SHARE_DIR);
        if (!f.exists()) {
            f.mkdirs();
        }

        FileUtils.deleteDirectory(ShareConfig.SD_IMAGE_SHARE_DIR, false);

        FileOutputStream outStream = null;
        try {
            // Any failure, including null bytes from a failed compression, is swallowed here; the
            // check below then returns null.
            outStream = new FileOutputStream(new File(imagePath), false);
            outStream.write(bs);
        } catch (Exception e) {
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                }
            }
        }

        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // Only a file that exists and has content is returned.
            if (file.exists() && file.length() > 0) {
                return file;
            }
        }

        return null;
    }

    /**
     * 手机QQ分享图片，bitmap直接压缩，其余按缩略图处理
     */
    protected File getFileForQQ(Context context, Object imgUrl) {
        // A Bitmap argument is compressed directly by ImageUtil.compressBitmap; other sources go
        // through the same thumbnail path as getThumbData.
        boolean isPngUrl = isPngUrl(imgUrl);
        byte[] bs;
        if (imgUrl instanceof  Bitmap) {
            bs = ImageUtil.compressBitmap((Bitmap) imgUrl, 100, 100);
        } else {
            bs = getThumbData(context, imgUrl);
        }

        String imagePath = ShareConfig.SD_IMAGE_SHARE_DIR + File.separator + "share_"
                + System.currentTimeMillis() + (isPngUrl ? ".png" : ".jpg");
        File f = new File(ShareConfig.SD_IMAGE_SHARE_DIR);
        if (!f.exists()) {
            f.mkdirs();
        }

        FileUtils.deleteDirectory(ShareConfig.SD_IMAGE_SHARE_DIR, false);

        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(new File(imagePath), false);
            outStream.write(bs);
        } catch (Exception e) {
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                }
            }
        }

        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            if (file.exists() && file.length() > 0) {
                return file;
            }
        }

        return null;
    }

    /**
     * Resolution order: a String is looked up in Fresco's disk cache, an Integer is used as a
     * drawable id (0 means the default logo), a Bitmap is used as is. A null source, another type,
     * a cache miss or a zero-sized bitmap all fall back to logo_share.
     */
    protected Bitmap getBitmap(Context context, Object imgUrl, boolean isWX) {
        long t = System.currentTimeMillis();
        int logo_share = R.drawable.logo_share;
        int size = 0;
        Bitmap bitmap2 = null;
        if (imgUrl != null) {
            if (imgUrl instanceof String) {
                String url = imgUrl.toString();
                Bitmap bitmap = getImageLoadBitmap(url, isWX);
                if (bitmap != null) {//优先使用本地缓存的bmp，然后用指定的url，再用普通的logo
                    bitmap2 = bitmap;
                }
            } else if (imgUrl instanceof Integer) {
                // Unboxes the Integer through its string form; the result is the same int.
                logo_share = Integer.parseInt(imgUrl.toString());
                if (logo_share == 0) {
                    logo_share = R.drawable.logo_share;
                }
            } else if (imgUrl instanceof Bitmap) {
                bitmap2 = (Bitmap) imgUrl;
            }
        }
        if (bitmap2 == null || bitmap2.getWidth() == 0 || bitmap2.getHeight() == 0) { // 使用微信分享之后，imgUrl可能会被回收掉
            bitmap2 = ImageUtil.readBitMap(context, logo_share);
        }
        // Size in KB, used only for logging.
        size = ImageUtil.getBitmapsize(bitmap2) / 1024;
        LogUtils.d("--share image size :-", "### bitmap size = " + size + " KB");
        LogUtils.d("--share image size :-", "bitmap.getWidth():" + bitmap2.getWidth() + "--bitmap.getHeight():" + bitmap2.getHeight());

        //缩略图不同时，缩略图过大，会出现分享空错误
        if (isWX) {// 大小和质量都要压下来，要改
            int bitmapWidth = bitmap2.getWidth();
            int bitmapHeight = bitmap2.getHeight();
            // 压缩图片
            if (bitmapWidth > imageWidth
                    || bitmapHeight > imageHeight) {
                // Only reached when a side exceeds the bound. The target is capped by the shorter
                // side: 1000x600 gives 280x280, 300x200 gives 200x200. extractThumbnail
                // centre-crops to that size. The input is recycled only when it is not the
                // caller's own Bitmap, so a Bitmap passed in stays usable.
                int ms = Math.min(bitmapWidth, bitmapHeight);
                bitmap2 = ThumbnailUtils.extractThumbnail(bitmap2, Math.min(ms, imageWidth), Math.min(ms, imageHeight),
                        bitmap2 == imgUrl ? 0 : ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                int tsize = ImageUtil.getBitmapsize(bitmap2) / 1024;
                LogUtils.d("--share image size :-", "### thumb bitmap size = " + tsize + " KB");
                LogUtils.d("--share image size :-", "thumb bitmap.getWidth():" + bitmap2.getWidth() + "--thumb bitmap.getHeight():" + bitmap2.getHeight());


            }
        }
        long t2 = System.currentTimeMillis();
        LogUtils.d("getBitmap:time->", (t2 - t) + " ms");
        return bitmap2;
    }

    /**
     * 压缩图片
     */
    private byte[] compressImage(Bitmap image, int size, boolean isPngUrl) {
        return compressImage(image, size, true, isPngUrl);
    }

    /**
     * A null image gives an empty array, and any exception gives null. With can=true, quality
     * steps 100, 85, 70, 55, 40, 25, 10, 0 until the size in whole KB is no more than size.
     * Because of integer division, 31 KB continues and 30.9 KB stops at the 30 KB limit. PNG
     * ignores the quality value, so the loop would not shrink PNG output.
     */
    private byte[] compressImage(Bitmap image, int size, boolean can, boolean isPngUrl) {
        byte[] result = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            if (image == null) {
                return baos.toByteArray();
            }

            image.compress(isPngUrl ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, baos);
            if (can) {
                int options = 100;
                while (baos.toByteArray().length / 1024 > size) { // 循环判断如果压缩后图片是否大于？kb,大于继续压缩
                    // Stops after the pass at quality 0, so the loop ends even if the image never
                    // fits.
                    if (options <= 0) {
                        break;
                    }
                    options = Math.max(options - 15, 0);// 每次减少15，最低为0
                    LogUtils.e("compressImage:", baos.toByteArray().length / 1024 + " KB");
                    baos.reset();// 重置baos即清空baos
                    image.compress(isPngUrl ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                }
            }
            result = baos.toByteArray();
            int tsize = result.length / 1024;
            LogUtils.e("--share image size :-", "### compress bitmap size = " + tsize + " KB");
            LogUtils.e("--share image size :-", "compress bitmap.getWidth():" + image.getWidth() + "--compress bitmap.getHeight():" + image.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 从缓存中读取图片
     */
    private Bitmap getImageLoadBitmap(String url, boolean isWX) {
        Bitmap bmp = null;
        BinaryResource ret = null;
        FileBinaryResource frFile;
        ret = Fresco.getImagePipelineFactory().getMainFileCache()
                .getResource(new SimpleCacheKey(url));

        if (ret == null) {
            return bmp;
        }

        frFile = (FileBinaryResource) ret;
        File file = frFile.getFile();

        bmp = BitmapFactory.decodeFile((file.getAbsolutePath()));

        return bmp;
    }

    public void setLoginListener(ThirdLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * 第三方登录失败
     */
    protected void onLoginFailure(final boolean isCancel) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                if (loginListener != null) {
                    loginListener.onThirdFailure();
                }
                if (!isCancel) {
                    showToast("登录失败");
                }
            }
        });
    }

    /**
     * 第三方登录开始
     */
    protected void onLoginStart() {
        if (loginListener != null) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    loginListener.onThirdStart();
                }
            });
        }
    }

    /**
     * 第三方登录成功
     */
    protected void onLoginSuccess(final OtherLogin otherLogin) {
        if (loginListener != null) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    loginListener.onThirdSuccess(otherLogin);
                }
            });
        }
    }

    protected void onShareStart(final Platform platform) {
        if (shareListener != null) {
            handler.post(new Runnable() {

                @Override
                public void run() {
                    shareListener.onShareStart(platform);
                }
            });
        }
    }

    /**
     * Runs in order on the main thread: close the keyboard, notify the listener, show the toast,
     * then report the share through ShareMgr with its type, business id and video flag. Unlike
     * showToast's own check, the string lookup here needs ShareConfig to have been initialised.
     */
    protected void onShareSuccess(final Platform platform, final int shareType,
                                  final long bussinessId, final boolean isVideo) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                KeyboardUtils.closeKeybord(activity);
                if (shareListener != null) {
                    shareListener.onShareSuccess(platform);
                }
                showToast(ShareConfig.getApplication().getString(R.string.thirdloginshare_share_success));
                ShareMgr.getInstance().shareReport(platform, shareType, bussinessId, isVideo);
            }
        });
    }

    /**
     * Closes the keyboard and notifies the listener; a cancel suppresses the failure toast.
     */
    protected void onShareFailure(final boolean isCancel) {
        handler.post(new Runnable() {

            @Override
            public void run() {
                KeyboardUtils.closeKeybord(activity);
                if (shareListener != null) {
                    shareListener.onShareFailure();
                }
                if (!isCancel) {
                    showToast(ShareConfig.getApplication().getString(R.string.thirdloginshare_share_failed));
                }
            }
        });
    }
}
