/*
 * A mutable holder for the three values ImageDecodeOptions copies: jpegQuality (100),
 * decodeAllFrames (false) and bitmapConfig (ARGB_8888).
 */
package image.decode;

import android.graphics.Bitmap;

/**
 * Builder for ImageDecodeOptions.
 */
public class ImageDecodeOptionsBuilder {

  public int jpegQuality = 100;
  public boolean decodeAllFrames;
  public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

  public ImageDecodeOptionsBuilder() {
  }

}
