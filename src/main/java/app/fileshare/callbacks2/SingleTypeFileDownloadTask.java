/*
 * Runs SingleTypeFileViewModel.downloadFromMenu for the view model stored in state[0]. The slots
 * are read in the order view model, View, JoinPoint, and run always returns null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileDownloadTask extends AspectInvocation {
    public SingleTypeFileDownloadTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        SingleTypeFileViewModel t = (SingleTypeFileViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SingleTypeFileViewModel.downloadFromMenu(t);
        return null;
    }
}
