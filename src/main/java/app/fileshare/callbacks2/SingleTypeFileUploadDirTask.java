/*
 * Calls SingleTypeFileViewModel.selectUploadDirectory for the view model at state[0], with the
 * View and JoinPoint expected at state[1] and state[2]. The result is always null.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileUploadDirTask extends AspectInvocation {
    public SingleTypeFileUploadDirTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        SingleTypeFileViewModel t = (SingleTypeFileViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SingleTypeFileViewModel.selectUploadDirectory(t);
        return null;
    }
}
