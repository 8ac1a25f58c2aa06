/*
 * Averages the first state entries of a GestureTracker's x and y arrays. It registers itself as
 * the tracker's listener, and the tracker passes it to the start and end callbacks.
 */
package app.gesture2;

public class GestureAverager implements  GestureTracker.GestureListener {
    /**
     * Optional; while it is null the tracker skips the start and end notifications.
     */
    public GestureCallback callback = null;
    public final GestureTracker tracker;

    public interface GestureCallback {
        void onGestureEnd(GestureAverager averager);
        void onGestureStart(GestureAverager averager);
    }

    public GestureAverager(GestureTracker tracker) {
        this.tracker = tracker;
        // Replaces any earlier listener; GestureTracker casts its listener back to
        // GestureAverager.
        tracker.listener = this;
    }



    /**
     * 计算X轴均值。
     */
    public float averageX() {
        return average(tracker.xValues, tracker.state);
    }

    /**
     * 计算Y轴均值。
     */
    public float averageY() {
        return average(tracker.yValues, tracker.state);
    }

    /**
     * 计算指定数组的均值。
     */
    public final float average(float[] values, int state) {
        float sum = 0;
        for (int i = 0; i < state; i++) {
            sum += values[i];
        }
        // state counts the valid leading entries. With state 0 it returns 0 instead of dividing by
        // zero, and with state 2 and values 4 and 6 it returns 5.
        return state > 0 ? sum / state : 0;
    }

}
