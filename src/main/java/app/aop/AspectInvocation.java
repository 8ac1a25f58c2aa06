package app.aop;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The AspectJ around-closure (state, flags, linkClosureAndJoinPoint) under the name the woven
 * closure classes extend.
 */
public abstract class AspectInvocation extends AroundClosure {

    public AspectInvocation() {
    }

    public AspectInvocation(Object[] state) {
        super(state);
    }
}
