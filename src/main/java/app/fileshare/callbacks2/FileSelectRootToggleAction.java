/*
 * Captured click action that flips the share option in the root folder picker and always clears
 * the USB option.
 */
package app.fileshare.callbacks2;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;

import app.aop.AspectInvocation;
import org.aspectj.lang.JoinPoint;

public class FileSelectRootToggleAction  extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileSelectRootDirsViewModel viewModel = (FileSelectRootDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // 切换选中状态，并取消另一项的选中
        viewModel.shareMomentEnabled.set(!viewModel.shareMomentEnabled.get());
        // The USB option is cleared even when the flip turns sharing off: share true yields both
        // false, and share false yields share true with usb false.
        viewModel.usbEnabled.set(false);

        return null;
    }

    public FileSelectRootToggleAction(Object[] state) {
        super(state);
    }
}
