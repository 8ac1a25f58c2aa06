/*
 * Contract for banner entries: each entry supplies a title and an image URL string.
 */
package com.lorvito.commonmodel;

public interface IBannerEntity {
    String getTitle();
    String getImgUrl();
}
