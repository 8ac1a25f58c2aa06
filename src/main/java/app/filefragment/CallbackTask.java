/*
 * AspectJ around-closure body: it takes the FileFragment from the first slot of its saved state
 * and starts that fragment's QR scan through the static FileFragment.startQrScan, returning null.
 */
package app.filefragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallbackTask extends AroundClosure {
    public CallbackTask(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        FileFragment fileFragment = (FileFragment) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        FileFragment.startQrScan(fileFragment);
        return null;
    }
}
