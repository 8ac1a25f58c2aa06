/*
 * Receives a decoded Bitmap, re-encodes it as JPEG at quality 100, and sets the bytes on the photo
 * of the DefaultHeaderInterceptor given as source. The type tag comes from the extension of that
 * interceptor's photoPath. A failed data source is ignored, and a null bitmap leaves the photo
 * unchanged.
 */
package app.imaging;

import android.graphics.Bitmap;

import app.backup.DefaultHeaderInterceptor;

import ezvcard.parameter.ImageType;

import java.io.ByteArrayOutputStream;

public class BitmapPhotoSaver extends n5.c_2 {
  public final AppInfoInterceptor source;
  public final String fileName;

  public BitmapPhotoSaver(ImageLoader imageLoader, AppInfoInterceptor source, String fileName) {
    this.source = source;
    this.fileName = fileName;
  }

  @Override
  public void e(g4.d_2<b4.a_2<q5.c_2>> dataSource) {
  }

  @Override
  public void a(Bitmap bitmap) {
    DefaultHeaderInterceptor proto = (DefaultHeaderInterceptor) source;
    if (bitmap == null) {
      return;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

    byte[] byteArray = baos.toByteArray();
    // The extension is the text after the last dot: "a/b.png" gives "png". A path with no dot
    // gives index -1 + 1 = 0, so the whole path is used.
    proto.photo.setData(byteArray,ImageType.find(null,null,proto.photoPath.substring(proto.photoPath.lastIndexOf(".")+1)));
  }

}
