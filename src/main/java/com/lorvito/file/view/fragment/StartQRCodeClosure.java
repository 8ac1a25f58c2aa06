/*
 * Carries the fragment and its join point to the permission aspect's around advice. run() calls
 * FileFragment.startQRCodeActivityBody with both and returns null for the void method.
 */
package com.lorvito.file.view.fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartQRCodeClosure extends AroundClosure {
    public StartQRCodeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileFragment.startQRCodeActivityBody((FileFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
