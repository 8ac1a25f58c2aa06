/*
 * Callback fired with the tapped photo group bean and its list position.
 */
package com.lorvito.fileshare.listener;

import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;

public interface IPhotoGroupClickListener {
    void onPhotoGroupClick(PhotoGroupBean bean, int position);
}
