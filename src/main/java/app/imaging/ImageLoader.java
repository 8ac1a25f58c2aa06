package app.imaging;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import app.image.UriPathResolver;
import m5.k_2;
import t3.i_2;

public class ImageLoader {
  public static ImageLoader instance;

  /**
   * Lazily creates the shared instance; the lock is taken only while it is still null.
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

  /**
   * Only a DraweeView gets a new controller; any other ImageView is left unchanged. A null uri
   * becomes an empty one rather than returning early.
   */
  public void display(ImageView view, Uri uri, int width, int height, n4.d_2<q5.f_2> listener) {
    if (view == null) {
      return;
    }
    if (uri == null) {
      uri = Uri.parse("");
    }
    l5.c_2 optionsBuilder = new l5.c_2();
    // Set for everything but GIFs. The path excludes the query, so "x.gif?s=1" still counts as a
    // GIF.
    if (!isGifUrl(uri.getPath())) {
      optionsBuilder.a = true;
    }

    ImageRequestBuilder builder = ImageRequestBuilder.a(uri);
    builder.a_8 = new l5.b_2(optionsBuilder);
    builder.b = true;
    builder.a_7 = l5.e_2.a;
    // Sizes of zero or less fall back to the view's measured size. A resize is requested only when
    // both end up positive, so an unmeasured view gets none.
    if (width <= 0) {
      width = view.getMeasuredWidth();
    }
    if (height <= 0) {
      height = view.getMeasuredHeight();
    }
    if (width > 0 && height > 0) {
      builder.a_6 = new l5.d_2(width, height);
    }

    if (view instanceof DraweeView) {
      DraweeView draweeView = (DraweeView) view;
      i4.f_2 holder = i4.c_2.a;
      AbstractDraweeControllerBuilder cydb = new i4.e_2(
          holder.a,
          holder.a_5,
          holder.a_4,
          holder.a_6
      );
      // The view's current controller is handed to the builder along with the new request.
      cydb.a_12 = draweeView.getController();
      cydb.b_4 = builder.a();
      cydb.c_4 = true;
      cydb.a_10 = listener;
      draweeView.setController(cydb.a());
    }
  }

  public void display(ImageView view, String url) {
    display(view, Uri.parse(url), 0, 0, null);
  }

  public void display(ImageView view, String url, n4.d_2<q5.f_2> listener) {
    display(view, Uri.parse(url), 0, 0, listener);
  }

  public void display(ImageView imageView, Uri uri) {
    display(imageView, uri, 0, 0, null);
  }

  /**
   * Looks in one disk cache, then the other. Returns null for an empty url or when neither cache
   * holds the key.
   */
  public File getCachedFile(String url) {
    File file = null;
    if (!TextUtils.isEmpty(url)) {
      ImageRequest request = ImageRequest.a(url);
      s3.a_2 imageRequest2 = UriPathResolver.getInstance().getCacheKey(request, null);
      i_2 permanentCache = null;
      boolean cached = ((t3.e_2) k_2.a_11().a_8()).a_7(imageRequest2);
      if (cached) {
        permanentCache = k_2.a_11().a_8();
      } else {
        cached = ((t3.e_2) k_2.a_11().b_5()).a_7(imageRequest2);
        if (cached) {
          permanentCache = k_2.a_11().b_5();
        }
      }
      if (permanentCache != null) {
        file = ((t3.e_2) permanentCache).a(imageRequest2).a;
      }
    }
    return file;
  }

  /**
   * Ignores case and anything after the last '?': "A.GIF?v=2" is true, "a.gif.png" is false.
   */
  public boolean isGifUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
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
    int index = url.lastIndexOf("?");
    if (index != -1) {
      url = url.substring(0, index);
    }
    return url.toLowerCase().endsWith(".bmp");
  }

  /**
   * Uses the external cache dir when storage is mounted or not removable and the dir exists;
   * otherwise uses the internal cache dir.
   */
  public File getDiskCacheDir(Context context) {
    String cachePath = null;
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
    m5.g_2 pipeline = i4.c_2.a();
    pipeline.a_7.a();
    pipeline.b_4.a();
  }

}
