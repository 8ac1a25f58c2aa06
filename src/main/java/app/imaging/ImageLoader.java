/*
 * Lazily created singleton around Fresco. display builds an ImageRequest from a Uri with decode,
 * rotation and resize options and installs a new controller on a DraweeView. The other methods
 * find a URL's file in Fresco's disk caches, test URL extensions, pick a disk cache directory and
 * clear the pipeline caches. The shorter display overloads pass 0 for width and height, so the
 * view's measured size is used.
 */
package app.imaging;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import app.image.UriPathResolver;

public class ImageLoader {
  public static ImageLoader instance;

  /**
   * Creates the instance on the first call, checking again inside the class lock so that two
   * threads racing on the first call do not each construct one.
   */
  public static ImageLoader getInstance() {
    if (instance == null) {
      synchronized (ImageLoader.class) {
        if (instance == null) {
          instance = new ImageLoader();
        }
      }
    }
    return instance;
  }

  public void display(ImageView view, Uri uri, int width, int height, ControllerListener<ImageInfo> listener) {
    if (view == null) {
      return;
    }
    // A null uri becomes an empty Uri, so the request is still built and the old controller is
    // still replaced.
    if (uri == null) {
      uri = Uri.parse("");
    }
    ImageDecodeOptionsBuilder optionsBuilder = ImageDecodeOptions.newBuilder();
    // Any path not ending in .gif is forced to decode as a static image, so only GIF paths can
    // animate. A null or empty path counts as non-GIF.
    if (!isGifUrl(uri.getPath())) {
      optionsBuilder.setForceStaticImage(true);
    }

    ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
    builder.setImageDecodeOptions(optionsBuilder.build());
    builder.setProgressiveRenderingEnabled(true);
    builder.setRotationOptions(RotationOptions.autoRotate());
    // A size of 0 or less falls back to the view's measured size. If either is still 0, as before
    // the first layout, no resize is requested. For example, display(view, url) on a measured 300
    // by 200 view resizes to 300 by 200.
    if (width <= 0) {
      width = view.getMeasuredWidth();
    }
    if (height <= 0) {
      height = view.getMeasuredHeight();
    }
    if (width > 0 && height > 0) {
      builder.setResizeOptions(new ResizeOptions(width, height));
    }

    // Only DraweeView targets load anything; a plain ImageView is left untouched. Passing the old
    // controller lets Fresco reuse it.
    if (view instanceof DraweeView) {
      DraweeView draweeView = (DraweeView) view;
      PipelineDraweeControllerBuilder cydb = Fresco.newDraweeControllerBuilder();
      cydb.setOldController(draweeView.getController());
      cydb.setImageRequest(builder.build());
      cydb.setAutoPlayAnimations(true);
      cydb.setControllerListener(listener);
      draweeView.setController(cydb.build());
    }
  }

  public void display(ImageView view, String url) {
    display(view, Uri.parse(url), 0, 0, null);
  }

  public void display(ImageView view, String url, ControllerListener<ImageInfo> listener) {
    display(view, Uri.parse(url), 0, 0, listener);
  }

  public void display(ImageView imageView, Uri uri) {
    display(imageView, uri, 0, 0, null);
  }

  /**
   * Looks in the main disk cache first and the small-image cache second. It returns the file only
   * when the cached resource is file-backed; otherwise, and for an empty url, it returns null.
   */
  public File getCachedFile(String url) {
    File file = null;
    if (!TextUtils.isEmpty(url)) {
      ImageRequest request = ImageRequest.fromUri(url);
      // The key is built with a null caller context. It must equal the key used when the image was
      // stored, or both lookups miss.
      CacheKey cacheKey = UriPathResolver.getInstance().getEncodedCacheKey(request, null);
      FileCache permanentCache = null;
      boolean cached = ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey);
      if (cached) {
        permanentCache = ImagePipelineFactory.getInstance().getMainFileCache();
      } else {
        cached = ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey);
        if (cached) {
          permanentCache = ImagePipelineFactory.getInstance().getSmallImageFileCache();
        }
      }
      if (permanentCache != null) {
        BinaryResource resource = permanentCache.getResource(cacheKey);
        if (resource instanceof FileBinaryResource) {
          file = ((FileBinaryResource) resource).getFile();
        }
      }
    }
    return file;
  }

  public boolean isGifUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    // Cuts from the last '?' so a query does not hide the extension. For example, "a/b.GIF?x=1"
    // becomes "a/b.GIF", which matches once lower-cased.
    int index = url.lastIndexOf("?");
    if (index != -1) {
      url = url.substring(0, index);
    }
    return url.toLowerCase().endsWith(".gif");
  }

  public boolean isBmpUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    // Uses the same query stripping and case folding as isGifUrl, for ".bmp".
    int index = url.lastIndexOf("?");
    if (index != -1) {
      url = url.substring(0, index);
    }
    return url.toLowerCase().endsWith(".bmp");
  }

  public File getDiskCacheDir(Context context) {
    String cachePath = null;
    // The external cache is used when storage is mounted or not removable and getExternalCacheDir
    // is non-null. Otherwise the internal cache directory is used.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
      if (context.getExternalCacheDir() != null) {
        cachePath = context.getExternalCacheDir().getPath();
      }
    }
    if (TextUtils.isEmpty(cachePath)) {
      cachePath = context.getCacheDir().getPath();
    }
    return new File(cachePath);
  }

  public void clearMemory() {
    // Clears the in-memory and the disk caches of the pipeline.
    Fresco.getImagePipeline().clearCaches();
  }

}
