/*
 * Watches single taps for a hidden corner sequence and, once it is entered, opens the
 * /user/switch_url route through ARouter with the stored context. Each tap in the bottom fifth of
 * the screen adds a left or right marker to a shared buffer, and any other tap empties it.
 */
package app.gesture;


import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwitchUrlGestureListener extends GestureDetector.SimpleOnGestureListener {

    public Context context;
    public StringBuffer gestureBuffer = new StringBuffer();
    /**
     * Five bottom-corner taps in the order left, right, left, right, left.
     */
    public String targetSequence = "左右左右左";//服务器切换的手势密码

    public SwitchUrlGestureListener(Context context) {
        this.context = context;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return super.onDown(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Raw screen coordinates are compared against the full display size. On a 2000-pixel-tall
        // display, a tap at y 1700 passes because it is above 1600.
        if (e.getRawY() > (0.8 * Resources.getSystem().getDisplayMetrics().heightPixels)) {
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (e.getRawX() > 0 && e.getRawX() < (0.25 * width)) {
                gestureBuffer.append("左");
            } else if (e.getRawX() > (0.75 * width) && e.getRawX() < width) {
                gestureBuffer.append("右");
            } else {
                // delete clamps its end to the current length, so passing capacity empties the
                // whole buffer.
                gestureBuffer.delete(0, gestureBuffer.capacity());
            }
        } else {
            gestureBuffer.delete(0, gestureBuffer.capacity());
        }
        gestureBuffer.toString();
        // The whole buffer must equal the target, so the sequence has to start from an empty
        // buffer. An extra corner tap before it makes the buffer longer and never matches.
        if (targetSequence.equals(gestureBuffer.toString())) {
            // 执行切换服务器的操作
            ARouter.getInstance()
                    .build("/user/switch_url")
                    .navigation(context);
            return true;
        }
        return super.onSingleTapUp(e);
    }


}
