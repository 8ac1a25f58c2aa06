/*
 * AspectJ around-closure whose state array holds a HomeFragment at index 0 and a JoinPoint at
 * index 1; run ignores its arguments, calls startQRCodeActivity on the fragment and returns null.
 */
package app.cloudsync.transfer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕通知闭包：执行被织入的方法体
 */
public class StopSyncTask extends AroundClosure {
    public StopSyncTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeFragment self = (HomeFragment) state[0];
        JoinPoint point = (JoinPoint) state[1];
        self.startQRCodeActivity();
        return null;
    }

}
