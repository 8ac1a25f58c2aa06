/*
 * Around-closure for renaming a USB file, which allows exactly one selected item. When
 * refreshEnabled is set it shows the cannot-rename toast. No selection gives the select-a-file
 * toast and two or more give the single-file toast. With exactly one, it opens a text-input dialog
 * over the top activity, and confirming goes to a RenameConfirmListener for that file.
 */
package app.home.handlers;

import android.os.Bundle;
import android.view.View;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;
import com.lorvito.home.viewmodel.RenameConfirmListener;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.utils.FileUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UsbRenameAction extends AroundClosure {
    public UsbRenameAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        USBFileListViewModel viewModel = (USBFileListViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        if (viewModel.refreshEnabled.get()) {
            viewModel.showToast(R.string.home_usb_only_read_cannot_rename);
            return null;
        }
        int count = viewModel.countSelected();
        int message = R.string.please_select_file_tips;
        if (count != 0) {
            // For example, count 3 ends here with the single-file toast; count 1 falls through to
            // the item scan.
            if (1 < count) {
                message = R.string.please_select_single_file;
                viewModel.showToast(viewModel.getString(message));
                return null;
            }
            // Finds the one selected item; break stops after the first match, so at most one
            // dialog opens per tap.
            for (FilesResource file : (java.util.List<FilesResource>) viewModel.items) {
                if (file.isSelected()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", viewModel.getString(R.string.please_input_file_new_name_title));
                    // Folders are prefilled with their full name and files without the extension,
                    // e.g. "notes.txt" shows "notes".
                    bundle.putString("edtText", file.isFolder() ? file.getFileName() : FileUtils.getFileNameWithoutExtension(file.getFileName()));
                    RenameConfirmListener confirmListener = new RenameConfirmListener(viewModel, file);
                    UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(BaseApplication.instance.getTopActivity());
                    dialog.arguments = bundle;
                    dialog.callback = confirmListener;
                    dialog.show();
                    break;
                }
            }
        } else {
            viewModel.showToast(viewModel.getString(message));
        }
        return null;
    }
}
