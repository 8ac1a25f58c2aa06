package app.aop;

import joinpoint.Closure;

public abstract class AspectInvocation {
    public Object[] preInitializationState;
    public Object[] state;
    // Replaced by linkClosureAndJoinPoint(int)
    public int bitflags = 1048576;

    public AspectInvocation() {
    }

    public AspectInvocation(Object[] state) {
        this.state = state;
    }

    public int getFlags() {
        return bitflags;
    }

    public Object[] getPreInitializationState() {
        return preInitializationState;
    }

    public Object[] getState() {
        return state;
    }

    /**
     * Precondition: state is non-empty and its last element is a Closure. An empty array throws
     * ArrayIndexOutOfBoundsException and any other last element throws ClassCastException.
     */
    public Closure linkClosureAndJoinPoint() {
        Closure result = (Closure) state[state.length - 1];
        result.attach(this);
        return result;
    }

    public Closure linkClosureAndJoinPoint(int flags) {
        Closure result = (Closure) state[state.length - 1];
        result.attach(this);
        bitflags = flags;
        return result;
    }

    public abstract Object run(Object[] state) throws Throwable;
}
