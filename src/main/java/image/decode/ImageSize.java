/*
 * Stores a positive pixel width and height, and bases equality, hashing and its text form on those
 * two values only.
 */
package image.decode;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.util.HashCodeUtil;

/**
 * Encapsulates an image size in pixels.
 */
public class ImageSize {

    public final float maxBitmapDimension;
    public final float aspectRatio;

    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        // checkArgument throws IllegalArgumentException for zero or negative sizes before any
        // field is set.
        Preconditions.checkArgument(width > 0);
        Preconditions.checkArgument(height > 0);
        this.width = width;
        this.height = height;
        // These two are fixed constants, the same for every instance whatever its arguments, and
        // take no part in equals or hashCode.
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
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return HashCodeUtil.hashCode(width, height);
    }

    @Override
    public String toString() {
        // Width 640 and height 480 give 640x480.
        return String.format((java.util.Locale) null, "%dx%d", width, height);
    }
}
