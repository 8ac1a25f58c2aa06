package app.share;

import app.aop.AspectInvocation;
import app.aop.JoinPoint;

/**
 * Closure carrying the woven body of the share fragment's refresh action.
 */
public class ShareRefreshAction extends AspectInvocation {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareFragment fragment = (ShareFragment) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ShareFragment.doRefreshAction(fragment);
        return null;
    }

    public ShareRefreshAction(Object[] states) {
        super(states);
    }
}
