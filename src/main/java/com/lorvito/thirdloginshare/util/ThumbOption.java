/*
 * Builds image URLs: it pulls a GIF address out of a "?gifUrl=" suffix and passes a stored square
 * size to ImageUtil for thumbnails.
 */
package com.lorvito.thirdloginshare.util;

import android.text.TextUtils;

import java.io.Serializable;

public class ThumbOption implements Serializable {
    public int width;
    public int height;
    public int model;

    public ThumbOption(int model, int wh) {
        this.model = model;
        width = wh;
        height = wh;
    }

    public static boolean isGifUrl(String imgurl) {
        return !TextUtils.isEmpty(imgurl) && imgurl.contains("?gifUrl=");
    }

    /**
     * "a.jpg?gifUrl=b.gif" splits into two parts and yields "b.gif"; any other part count returns
     * the input unchanged, and a null input ends as null.
     */
    public static String getGifUrl(String imgurl) {
        String gifurl = null;

        try {
            String[] array = imgurl.split("\\?gifUrl=");

            if (array.length == 2) {
                gifurl = array[1];
            }
        } catch (Exception e) {
        }

        return gifurl == null ? imgurl : gifurl;
    }

    public String getThumbImageUrl(String original) {
        return ImageUtil.getThumbImageUrl(original, width, height);
    }

    public static String getDynamicThumbUrl(String original) {
        return ImageUtil.getThumbImageUrlForGrid(original, 400);
    }

    public static ThumbOption getDynamicThumbOption() {
        // Mode 1 with a 400 square, the same 400 size that getDynamicThumbUrl passes for grids.
        return new ThumbOption(1, 400);
    }
}
