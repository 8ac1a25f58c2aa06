/*
 * Hands the SingleTypeFileViewModel at state[0] to downloadSelectedToTransfer. This task stores
 * only two slots, the view model and then the JoinPoint, with no View.
 */
package app.fileshare.callbacks2;

import org.aspectj.lang.JoinPoint;

import app.aop.AspectInvocation;

import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileTransferTask extends AspectInvocation {
    public SingleTypeFileTransferTask(Object[] objects) {
        super(objects); }

    @Override
    public Object run(Object[] args) {
        SingleTypeFileViewModel t = (SingleTypeFileViewModel) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        SingleTypeFileViewModel.downloadSelectedToTransfer(t);
        return null;
    }
}
