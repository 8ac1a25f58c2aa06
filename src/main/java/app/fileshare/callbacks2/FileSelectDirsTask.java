/*
 * Runs as an aspect-woven click body: it unpacks the stored state array and hands the view model
 * to the static FileSelectDirsViewModel.finishActivity, ignoring the run arguments and returning
 * null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import com.lorvito.fileshare.viewmodel.FileSelectDirsViewModel;

import app.aop.AspectInvocation;

public class FileSelectDirsTask extends AspectInvocation {
    public FileSelectDirsTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // closure state: target view model, clicked view, join point
        Object[] state = this.state;
        // The casts need at least three state entries of these types in this order, or an
        // ArrayIndexOutOfBoundsException or ClassCastException is thrown.
        FileSelectDirsViewModel viewModel = (FileSelectDirsViewModel) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        FileSelectDirsViewModel.finishActivity(viewModel);
        return null;
    }
}
