package p5;

import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

import com.facebook.imagepipeline.image.CloseableImage;

/**
 * Creates drawables for images.
 */
public interface a_2 {
  /**
   * Whether this factory supports the given `imageInfo`.
   * @param imageInfo image info
   * @return true if support
   */
  boolean a(CloseableImage imageInfo);

  /**
   * Creates the `Drawable` for the given `imageInfo`.
   *
   * <p> May return null.
   * @param imageInfo image info
   * @return drawable
   */
  @Nullable Drawable a_4(CloseableImage imageInfo);
}
