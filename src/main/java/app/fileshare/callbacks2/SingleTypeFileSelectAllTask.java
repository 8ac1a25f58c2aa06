/*
 * Calls SingleTypeFileViewModel.selectAllFromMenu with the view model taken from state[0]. run
 * takes no input from its args array and returns null after the call.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import android.view.View;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileSelectAllTask extends AspectInvocation {
    public SingleTypeFileSelectAllTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        SingleTypeFileViewModel t = (SingleTypeFileViewModel) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SingleTypeFileViewModel.selectAllFromMenu(t);
        return null;
    }
}
