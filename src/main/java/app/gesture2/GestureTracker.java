/*
 * Holds tracking data for up to two pointers: their IDs, four float arrays, and a count in state.
 * It also keeps an active flag, so the start and end callbacks each fire once per transition.
 * startGesture and endGesture cast the listener to GestureAverager to reach its callback, so any
 * non-null listener must be a GestureAverager.
 */
package app.gesture2;

import photo.ZoomGestureController;

public class GestureTracker {
    /**
     * Number of valid leading entries in the value arrays; GestureAverager divides by it.
     */
    public int state;
    public boolean gestureActive;

    /**
     * A value of -1 marks an empty slot, as set by reset.
     */
    public final int[] pointerIds = new int[2];
    public final float[] xValues = new float[2];
    public final float[] yValues = new float[2];
    public final float[] zValues = new float[2];
    public final float[] wValues = new float[2];

    public GestureListener listener = null;

    public interface GestureListener {
    }

    public GestureTracker() {
        reset();
    }

    /**
     * 重置状态。
     */
    public void reset() {
        gestureActive = false;
        state = 0;
        // The value arrays are not cleared; with state at 0, averaging ignores whatever they still
        // hold.
        for (int i = 0; i < 2; i++) pointerIds[i] = -1;
    }

    /**
     * 开始手势。
     */
    public final void startGesture() {
        // Repeated starts while a gesture is active do nothing, and the callback runs before the
        // flag is set.
        if (!gestureActive) {
            if (listener != null) {
                GestureAverager averager = (GestureAverager) listener;
                GestureAverager.GestureCallback callback = averager.callback;
                if (callback != null) {
                    callback.onGestureStart(averager);
                }
            }
            gestureActive = true;
        }
    }

    /**
     * 结束手势。
     */
    public final void endGesture() {
        if (gestureActive) {
            // The flag is cleared before the callback runs, so a startGesture called from inside
            // onGestureEnd starts a new gesture instead of being ignored.
            gestureActive = false;
            if (listener != null) {
                GestureAverager.GestureCallback callback = ((GestureAverager) listener).callback;
                if (callback != null) {
                    y3.a_2.b(ZoomGestureController.TAG, "onGestureEnd");
                    callback.onGestureEnd((GestureAverager) listener);
                }
            }
        }
    }
}
