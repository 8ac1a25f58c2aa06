package main.listeners;

import com.lorvito.main.view.MainActivity;

import app.aop.a_2;

/**
 * Runs MainActivity.startLocating for the activity passed in the state array.
 */
public class MainActivityTask extends a_2 {

    public MainActivityTask(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        // state[0] must be a MainActivity, or the cast throws ClassCastException.
        MainActivity activity = (MainActivity) state[0];
        ca.a_2 joinPoint = (ca.a_2) state[1];
        MainActivity.startLocating(activity);
        return null;
    }
}
