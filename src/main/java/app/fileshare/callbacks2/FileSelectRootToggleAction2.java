/*
 * When run, flips the view model's usbEnabled flag and clears shareMomentEnabled, so after a run
 * at most the USB option is on. The args are ignored and null is returned.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSelectRootDirsViewModel;

import app.aop.AspectInvocation;

public class FileSelectRootToggleAction2 extends AspectInvocation {

    public FileSelectRootToggleAction2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileSelectRootDirsViewModel viewModel = (FileSelectRootDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        ObservableBoolean usbEnabled = viewModel.usbEnabled;
        // usbEnabled is read and then written, so true becomes false and false becomes true.
        usbEnabled.set(!usbEnabled.get());
        // shareMomentEnabled is cleared on every run, even when usbEnabled has just turned false,
        // which leaves both off.
        viewModel.shareMomentEnabled.set(false);
        return null;
    }
}
