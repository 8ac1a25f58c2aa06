/*
 * Runs BaseLocalFileViewModel.checkSelectionAndUpload for the view model held in state[0]. The
 * View and JoinPoint in slots 1 and 2 are cast as well, so a wrong type in any slot throws
 * ClassCastException.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.BaseLocalFileViewModel;

public class BaseLocalFileUploadTask extends AspectInvocation {
    public BaseLocalFileUploadTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        BaseLocalFileViewModel viewModel = (BaseLocalFileViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseLocalFileViewModel.checkSelectionAndUpload(viewModel);
        return null;
    }
}
