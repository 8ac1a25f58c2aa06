/*
 * Provides the listeners, a main-thread handler, a worker pool and image helpers for third-party
 * share and login flows. loadImageBytes chains createBitmap, which builds a small thumbnail, into
 * compressBitmap, which encodes it under a size limit. Default strings fill empty share fields.
 * deliverResult, deliverSuccess, deliverFailure and showToast all post their work to handler, so
 * listeners and toasts run on the main thread even when called from executor threads.
 */
package app.share2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorvito.thirdloginshare.Platform;
import com.lorvito.thirdloginshare.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import app.util.CommonUtils;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.lorvito.thirdloginshare.listener.ShareListener;
import com.lorvito.thirdloginshare.listener.ThirdLoginListener;

/**
 * describe 帮助类
 */
public class ShareHelper {

    public Activity activity;
    public ShareListener shareListener;
    public ThirdLoginListener loginListener;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool that creates threads as needed and reuses idle ones; ShareManager.share submits
     * WeiboShareTask to it.
     */
    public ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    /**
     * Thumbnail limits: createBitmap shrinks images over 280 px on either side, and loadImageBytes
     * aims for at most 30 KB.
     */
    public int maxWidth = 280;
    public int maxHeight = 280;
    public int maxSizeKb = 30;

    /**
     * Resolves source to a bitmap. A String is a URL key in the image pipeline's main disk cache,
     * an Integer is a drawable id where 0 means the default logo, and a Bitmap is used directly.
     * Null, other types, a cache miss or a zero-size bitmap fall back to decoding the drawable id.
     * That id is the default share logo unless a nonzero Integer was given.
     */
    public Bitmap createBitmap(Context context, Object source, boolean compress) {

        // 创建分享图标
        Bitmap bitmap = null;

        long startTime = System.currentTimeMillis();
        int id = R.drawable.logo_share;
        if (source != null) {
            if (source instanceof String) {
                String url = source.toString();
                SimpleCacheKey cacheKey = new SimpleCacheKey(url);
                // 获取图片硬盘缓存
                BinaryResource entry = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
                if (entry != null) {
                    bitmap = BitmapFactory.decodeFile(((FileBinaryResource) entry).getFile().getAbsolutePath());
                }
            } else if (source instanceof Integer) {
                // Parses the id back from its string form, giving the same int value as the
                // Integer.
                id = Integer.parseInt(source.toString());
                if (id == 0) {
                    bitmap = null;
                    id = R.drawable.logo_share;
                }
            } else if (source instanceof Bitmap) {
                bitmap = (Bitmap) source;
            }
        }

        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel and drops alpha; inPurgeable and inInputShareable are
            // ignored on newer Android releases.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            bitmap = BitmapFactory.decodeStream(context.getResources().openRawResource(id), null, options);
        }

        int byteCount = bitmap == null ? 0 : bitmap.getByteCount();
        int size = byteCount / 1024;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (compress) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();

            if (width > maxWidth || height > maxHeight) {
                // Crops to a centered square and scales it to at most maxWidth x maxHeight, e.g.
                // 600x400 becomes 280x280. A decoded input bitmap is recycled; a Bitmap the caller
                // passed in is left as it is.
                int scale = Math.min(width, height);
                // When the shorter side is under the limit, the square takes that side, so 300x200
                // gives 200x200 and nothing is enlarged.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, Math.min(scale, maxWidth), Math.min(scale, maxHeight), bitmap == source ? 0 : ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                byteCount = bitmap != null ? bitmap.getByteCount() : 0;
                int sizeKb = byteCount / 1024;
                bitmap.getWidth();
                bitmap.getHeight();
            }
        }
        return bitmap;
    }

    /**
     * Produces JPEG bytes of a thumbnail of at most 280x280, lowering quality until it fits
     * maxSizeKb or quality reaches 0.
     */
    public byte[] loadImageBytes(Context context, Object source) {
        return compressBitmap(createBitmap(context, source, true), maxSizeKb, true, false);
    }

    /**
     * Encodes at quality 100. If allowed, it re-encodes at 15 points lower each round until the
     * size in whole kilobytes is at most maxSizeKb. Sizes are truncated, so 31743 bytes counts as
     * 30 KB and passes a 30 KB limit. A null bitmap gives an empty array, and an exception before
     * the bytes are taken gives null. PNG output ignores quality, so for PNG each round yields the
     * same size.
     */
    public final byte[] compressBitmap(Bitmap bitmap, int maxSizeKb, boolean allowCompress, boolean png) {
        byte[] data = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            if (bitmap == null) {
                return baos.toByteArray();
            }

            Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            int quality = 100;
            bitmap.compress(format, quality, baos);
            if (allowCompress) {
                while (baos.toByteArray().length / 1024 > maxSizeKb && quality > 0) {
                    // Quality runs 100, 85, 70, 55, 40, 25, 10, then 0 via the max, so there are
                    // at most seven re-encodes.
                    quality = Math.max(quality - 15, 0);
                    int size = baos.toByteArray().length / 1024;
                    // Clears the stream so the next compress writes a fresh encoding instead of
                    // appending to the old one.
                    baos.reset();
                    format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                    bitmap.compress(format, quality, baos);
                }
            }
            data = baos.toByteArray();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int size = data.length / 1024;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Returns quietly when no app context is set; otherwise the toast is posted to the main
     * thread, so callers on worker threads can use it.
     */
    public void showToast(String msg) {
        if (ShareConfig.appContext == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showToast(ShareConfig.appContext, msg);
            }
        });
    }

    /**
     * Null or empty input falls back to a default string resource. With no activity, this getter
     * and the two below return an empty string, not the default.
     */
    public String getShareUrl(String url) {
        if (activity == null) {
            return "";
        }
        return TextUtils.isEmpty(url) ? activity.getString(R.string.default_share_url) : url;
    }

    public String getShareTitle(String title) {
        if (activity == null) {
            return "";
        }
        return TextUtils.isEmpty(title) ? activity.getString(R.string.default_share_title) : title;
    }

    public String getShareContent(String content) {
        if (activity == null) {
            return "";
        }
        return TextUtils.isEmpty(content) ? activity.getString(R.string.default_share_content) : content;
    }

    /**
     * 登录结果
     *
     * @param result 结果
     */
    public void deliverResult(boolean result) {
        // The flag reaches LoginFailureTask, which notifies onThirdFailure either way and shows
        // the failure toast only when the flag is false.
        handler.post(new LoginFailureTask(this, result));
    }

    /**
     * 分享成功
     */
    public void deliverSuccess(Platform platform, int infoType, long bussinessId, boolean success) {
        // On the main thread, does nothing once activity is null. Otherwise it hides the keyboard,
        // notifies the share listener with the platform and shows the success toast.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null) {
                    return;
                }
                CommonUtils.hideKeyboard(activity);
                if (shareListener != null) {
                    shareListener.onShareSuccess(platform);
                }
                showToast(ShareConfig.appContext.getString(R.string.thirdloginshare_share_success));
                ShareManager.getInstance();
                // Only with a platform and a positive infoType. Channel follows Platform
                // declaration order: ordinals 0 to 4 map to 1 to 5, and any later constant maps to
                // 6, so ordinal 2 gives channel 3.
                if (platform != null && infoType > 0) {
                    // 按平台顺序映射分享渠道编号
                    int channel = 6;
                    int ordinal = platform.ordinal();
                    if (ordinal == 0) {
                        channel = 1;
                    } else if (ordinal == 1) {
                        channel = 2;
                    } else if (ordinal == 2) {
                        channel = 3;
                    } else if (ordinal == 3) {
                        channel = 4;
                    } else if (ordinal == 4) {
                        channel = 5;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("bussinessId", String.valueOf(bussinessId));
                    params.put("infoType", String.valueOf(infoType));
                    params.put("channel", String.valueOf(channel));
                }
            }
        });
    }

    public void deliverFailure(boolean success) {
        // Posted like deliverResult; ShareFailureTask skips all of its work once activity is null.
        handler.post(new ShareFailureTask(this, success));
    }
}
