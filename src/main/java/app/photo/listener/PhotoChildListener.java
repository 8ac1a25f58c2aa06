/*
 * Callback contract that hands a listener one PhotoChildBean on selection.
 */
package app.photo.listener;

import com.lorvito.fileshare.model.fileupload.PhotoChildBean;

public interface PhotoChildListener {
    void onChildSelected(PhotoChildBean photoChildBean);
}
