/*
 * RxJava consumer that receives a map of photo directories for the upload picker. It closes all
 * dialogs first. When the activity's folder list is not empty, it puts the selected folder's name
 * in the view model, marks that folder selected, fills the photo groups from the map and toggles
 * the folder popup. An empty folder list shows the no-local-file message instead.
 */
package app.fileshare.callback;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.PVUploadActivity;
import com.lorvito.fileshare.viewmodel.PVUploadViewModel;

import app.fileshare.databinding.UploadBindingBase;

import java.util.LinkedHashMap;

public class PVUploadDirsConsumer implements Consumer {

    public final PVUploadActivity activity;

    public PVUploadDirsConsumer(PVUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object dirsLinkedHashMap) throws Exception {
        // The cast is unchecked, so a value that is not a LinkedHashMap throws ClassCastException
        // here.
        LinkedHashMap dirsMap = (LinkedHashMap) dirsLinkedHashMap;
        ((PVUploadViewModel) activity.viewModel).dismissAll();
        if (!activity.folderList.isEmpty()) {
            ((PVUploadViewModel) activity.viewModel).dirName.set(activity.folderList.get(activity.selectedFolderIndex).getDirName());
            activity.folderList.get(activity.selectedFolderIndex).setSelected(true);
            PVUploadActivity.fillPhotoGroups(activity, dirsMap);
            // Toggle the folder popup below the title bar
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // showFolderPopup runs only on the first call and must leave folderPopup non-null,
                // because isShowing is called on it next; the lifecycle check above keeps the
                // popup away from a finishing or destroyed activity.
                if (activity.folderPopup == null) {
                    activity.showFolderPopup();
                }
                if (!activity.folderPopup.isShowing()) {
                    activity.folderPopup.showAsDropDown(((UploadBindingBase) activity.binding).titleBar);
                } else {
                    activity.folderPopup.dismiss();
                }
            }
        } else {
            ((PVUploadViewModel) activity.viewModel).showEmpty(activity.getString(R.string.fileshare_file_not_local_file_tips));
        }

    }
}
