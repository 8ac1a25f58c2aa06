/*
 * Holds an immutable set of image decode settings built from an ImageDecodeOptionsBuilder, with a
 * shared DEFAULT instance made from a fresh builder. The constructor copies only jpegQuality,
 * decodeAllFrames and bitmapConfig from the builder and sets every other flag to false and both
 * nullable references to null. equals, hashCode and toString all cover the same nine fields, so
 * two instances whose fields all match behave alike as map keys and give the same string.
 */
package image.decode;

import android.graphics.Bitmap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import o5.b_2;
import z5.a_2;

/**
 * 解码配置，包括Bitmap的格式
 */
@Immutable
public class ImageDecodeOptions {

  /**
   * Made from an untouched builder, so it carries jpegQuality 100, decodeAllFrames false and
   * ARGB_8888.
   */
  public static final ImageDecodeOptions DEFAULT =
          new ImageDecodeOptions(new ImageDecodeOptionsBuilder());

  public final boolean forceStaticImage;

  public final boolean decodePreviewFrame;

  public final boolean useLastFrameForPreview;

  public final boolean decodeAllFrames;

  public final boolean useCustomDecoder;

  public final int jpegQuality;

  @Nullable
  public final a_2 bitmapTransformation;

  public final Bitmap.Config bitmapConfig;

  @Nullable
  public final b_2 colorSpace;

  public ImageDecodeOptions(ImageDecodeOptionsBuilder builder) {
    jpegQuality = builder.jpegQuality;
    // These four flags and the two nullable references ignore the builder, so every instance has
    // them false or null.
    this.forceStaticImage = false;
    decodePreviewFrame = false;
    useLastFrameForPreview = false;
    decodeAllFrames = builder.decodeAllFrames;
    this.bitmapConfig = builder.bitmapConfig;
    this.colorSpace = null;
    this.useCustomDecoder = false;
    this.bitmapTransformation = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is used rather than instanceof, so a subclass instance never equals a
    // plain one.
    if (o == null || ImageDecodeOptions.class != o.getClass()) {
      return false;
    }
    ImageDecodeOptions options = (ImageDecodeOptions) o;

    if (jpegQuality != options.jpegQuality) {
      return false;
    }
    if (forceStaticImage != options.forceStaticImage) {
      return false;
    }
    if (decodePreviewFrame != options.decodePreviewFrame) {
      return false;
    }
    if (useLastFrameForPreview != options.useLastFrameForPreview) {
      return false;
    }
    if (decodeAllFrames != options.decodeAllFrames) {
      return false;
    }
    if (useCustomDecoder != options.useCustomDecoder) {
      return false;
    }
    if (bitmapConfig != options.bitmapConfig) {
      return false;
    }
    // colorSpace and bitmapTransformation are compared by reference, not with equals.
    if (colorSpace != options.colorSpace) {
      return false;
    }
    return bitmapTransformation == options.bitmapTransformation;
  }

  @Override
  public int hashCode() {
    // Folds the same fields equals checks with the usual multiplier 31, counting booleans as 1 or
    // 0 and bitmapConfig by its enum ordinal.
    int result = jpegQuality;
    result = 31 * result + (forceStaticImage ? 1 : 0);
    result = 31 * result + (decodePreviewFrame ? 1 : 0);
    result = 31 * result + (useLastFrameForPreview ? 1 : 0);
    result = 31 * result + (decodeAllFrames ? 1 : 0);
    result = 31 * result + (useCustomDecoder ? 1 : 0);
    result = 31 * result + bitmapConfig.ordinal();
    result = 31 * result + (colorSpace != null ? colorSpace.hashCode() : 0);
    result = 31 * result + (bitmapTransformation != null ? bitmapTransformation.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null Locale applies no localization, and null references print as null; DEFAULT gives
    // 100-false-false-false-false-false-ARGB_8888-null-null.
    return String.format(
            (java.util.Locale) null,
            "%d-%b-%b-%b-%b-%b-%s-%s-%s",
            jpegQuality,
            forceStaticImage,
            decodePreviewFrame,
            useLastFrameForPreview,
            decodeAllFrames,
            useCustomDecoder,
            bitmapConfig.name(),
            colorSpace,
            bitmapTransformation);
  }

}
