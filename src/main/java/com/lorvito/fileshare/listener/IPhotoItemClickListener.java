/*
 * Callback fired with the photo or video child bean that was tapped.
 */
package com.lorvito.fileshare.listener;

import com.lorvito.fileshare.model.fileupload.PhotoChildBean;

public interface IPhotoItemClickListener {
    void onPhotoItemClick(PhotoChildBean childBean);
}
