/*
 * AspectJ around-closure that, when run, takes the main activity from its captured state and calls
 * MainActivity.startLocating on it.
 */
package main.listeners;

import com.lorvito.main.view.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityTask extends AroundClosure {

    public MainActivityTask(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        // Slot 0 must hold the activity and slot 1 the join point, or these casts throw.
        MainActivity activity = (MainActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        MainActivity.startLocating(activity);
        // Returns null, so the advised call yields no value.
        return null;
    }
}
