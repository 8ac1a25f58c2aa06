/*
 * Confirm action of the directory picker; run unpacks the view model, the clicked View and the
 * JoinPoint from state slots 0 to 2. In selection mode it puts the chosen files in the disk cache;
 * otherwise it resolves one folder path into pathLabel and sends it as an intent extra. Both
 * branches set result 4369 with the personal-mode flag and finish the screen.
 */
package app.fileshare.callbacks2;

import app.path.PathUtils;

import org.aspectj.lang.JoinPoint;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;

import app.aop.AspectInvocation;

import app.cache.CacheManager;

import app.utils.AppUtils;


import java.util.ArrayList;


public class FileSelectDirsConfirmTask extends AspectInvocation {
    public FileSelectDirsConfirmTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileSelectDirsViewModel model = (FileSelectDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        if (model.selectionMode.get()) {
            ArrayList<FilesResource> files = model.getSelectedItems();
            // With nothing selected the method returns before setResult and finish, so the screen
            // stays open.
            if (files.isEmpty()) {
                //至少选择一项！
                model.showToast(R.string.file_select_at_least_one_file);
                return null;
            }
            // The intent carries only the flag, so the selected list is reachable only through the
            // disk cache under this key.
            CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "copy_file_to_usb_Data", files);
            Intent intent = new Intent();
            intent.putExtra("file_select_is_usb", model.isPersonalMode.get());
            model.setResult(4369, intent);
        } else {
            FilesResource selectedItem = model.getSelectedItem();
            if (null != selectedItem) {
                model.pathLabel.set(selectedItem.getHref());
            } else {
                // With no single item picked, the path is built from the root path and folder
                // stack; when a secret key is set, the secret prefix is added unless the path
                // already contains it.
                String path = PathUtils.concatPath(model.rootPath.get(), model.folderStack);
                if (!TextUtils.isEmpty(model.secretKey.get())
                        && !path.contains("/remote.php/dav/secret/")) {
                    model.pathLabel.set("/remote.php/dav/secret/" + path);
                } else {
                    model.pathLabel.set(path);
                }
            }

            String labelPath = model.pathLabel.get();
            // Ensures a trailing slash: a label of /a/b becomes /a/b/, while /a/b/ is kept as is.
            if (!labelPath.endsWith("/")) {
                labelPath = AppUtils.concatStrings(labelPath, "/");
            }
            Intent intent = new Intent();
            intent.putExtra("file_folder_path", labelPath);
            intent.putExtra("file_select_is_usb", model.isPersonalMode.get());
            model.setResult(4369, intent);
        }
        model.finish();
        return null;
    }
}
