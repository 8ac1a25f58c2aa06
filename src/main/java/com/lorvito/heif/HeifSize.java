package com.lorvito.heif;

/**
 * The pixel size of a HEIF image, filled in by HeifNative.decodeHeif2RGBA.
 */
public class HeifSize {
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
