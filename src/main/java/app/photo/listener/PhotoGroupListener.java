/*
 * Callback receiving a PhotoGroupBean together with an int count of selected items.
 */
package app.photo.listener;

import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;

public interface PhotoGroupListener {
    void onGroupSelected(PhotoGroupBean photoGroupBean, int selectedItems);
}
