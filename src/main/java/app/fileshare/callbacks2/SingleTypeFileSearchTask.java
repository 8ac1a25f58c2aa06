/*
 * Invokes SingleTypeFileViewModel.openSearch on the view model from state[0]. state[1] and
 * state[2] must hold a View and a JoinPoint, or the casts throw ClassCastException.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileSearchTask extends AspectInvocation {
    public SingleTypeFileSearchTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        SingleTypeFileViewModel t = (SingleTypeFileViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SingleTypeFileViewModel.openSearch(t);
        return null;
    }
}
