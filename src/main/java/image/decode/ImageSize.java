package image.decode;

import x3.d_2;

/**
 * Encapsulates an image size in pixels.
 */
public class ImageSize {

    public final float maxBitmapDimension;
    public final float aspectRatio;

    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        d_2.a(width > 0);
        d_2.a(height > 0);
        this.width = width;
        this.height = height;
        // Both values are the same for every instance and do not follow width or height.
        maxBitmapDimension = 2048.0f;
        aspectRatio = 0.6666667f;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageSize)) {
            return false;
        }
        ImageSize other = (ImageSize) o;
        // Only width and height take part in equality and hashing.
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return d_2.a(width, height);
    }

    @Override
    public String toString() {
        // new ImageSize(640, 480) gives 640x480.
        return String.format((java.util.Locale) null, "%dx%d", width, height);
    }
}
