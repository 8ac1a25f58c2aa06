package com.lorvito.imageload.model;

import android.net.Uri;

/**
 * A photo reachable by Uri or by one of several path strings.
 */
public interface IPhoto {
    Uri getPhotoUri();

    String getPhotoLocalPath();

    String getPhotoPath();

    /**
     * compressed photo path.
     */
    String getPhotoCompress();

    /**
     * photo title
     */
    String getTitle();

    /**
     * photo time
     */
    String getTime();
}
