/*
 * Calls SingleTypeFileViewModel.confirmDelete with the view model at state[0]. A wrong type in
 * state[1] or state[2] still throws ClassCastException before that call is reached.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileDeleteTask extends AspectInvocation {
    public SingleTypeFileDeleteTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        SingleTypeFileViewModel t = (SingleTypeFileViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SingleTypeFileViewModel.confirmDelete(t);
        return null;
    }
}
