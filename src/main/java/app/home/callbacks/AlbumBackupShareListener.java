/*
 * Turns a pick from the share menu into the next step. Items 0 and 1 open the amend or permission
 * dialogs. Any other index requests a download link through createLink and, once the response
 * arrives, opens a ShareDialog with that link and a thumbnail of the first selected item.
 */
package app.home.callbacks;

import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.thirdloginshare.ShareDialog;

import app.common.listener.IntSelectionListener;

public class AlbumBackupShareListener implements IntSelectionListener {

    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupShareListener(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        if(index == 0) {
            AlbumBackupDetailsActivity.showShareAmendDialog(activity);
        } else if(index == 1) {
            AlbumBackupDetailsActivity.showSharePermissionDialog(activity);
        } else {
            activity.createLink("", resp -> {
                String link = resp.getDownload_url();
                // The icon stays empty when nothing is selected or when the first selected item is
                // not of type "image", so a thumbnail is kept only for images.
                String iconUrl = "";
                PhotoDetailsChild child = activity.photoAdapter.findFirstSelectedChild();
                if(child != null) {
                    iconUrl = child.getPhotoThumb();
                    if(!"image".equals(child.getType())) {
                        iconUrl = "";
                    }
                }
                ShareDialog shareDialog = new ShareDialog(activity.activity,
                                                          "示例网盘",
                                                          "",
                                                          link,
                                                          iconUrl,
                                                          0L,
                                                          new AlbumBackupShareCallbackAdapter(activity));
                shareDialog.show();
            });
        }
        String tag = AlbumBackupDetailsActivity.TAG;
    }
}
