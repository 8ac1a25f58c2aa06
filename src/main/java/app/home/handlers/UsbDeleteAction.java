/*
 * Around-closure for deleting selected USB files, which runs two checks before asking for
 * confirmation. When refreshEnabled is set it shows the cannot-delete toast, and with nothing
 * selected it shows the select-a-file toast. Otherwise it opens a delete dialog with sure and
 * cancel buttons and tag 1.
 */
package app.home.handlers;

import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.USBFileListViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UsbDeleteAction extends AroundClosure {
    public UsbDeleteAction(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] parameters) {
        Object[] state = this.state;
        USBFileListViewModel viewModel = (USBFileListViewModel)state[0];
        View source = (View)state[1];
        JoinPoint point = (JoinPoint)state[2];
        // This check comes first, so this state shows the cannot-delete toast even when nothing is
        // selected.
        if (viewModel.refreshEnabled.get()) {
            viewModel.showToast(R.string.home_usb_only_read_cannot_delete);
            return null;
        }
        if (!viewModel.hasSelectedItems()) {
            viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
            return null;
        }
        viewModel.showDialog(viewModel.getString(R.string.tips), viewModel.getString(R.string.file_delete_tips), viewModel.getString(R.string.sure), viewModel.getString(R.string.cancel), 1);

        return null;
    }
}
