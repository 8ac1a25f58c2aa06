/*
 * Lets a view placed through WindowManager be dragged with a finger, then snaps it to the nearer
 * left or right screen edge. On ACTION_DOWN, onTouch records the press point. On ACTION_MOVE it
 * shifts the shared layoutParams by each raw-coordinate delta and applies the change with
 * windowManager.updateViewLayout. On ACTION_UP it decides whether the gesture counts as a move
 * and, if any move event arrived, calls autoView, which reports the chosen side to the optional
 * listener.
 */
package tv.danmaku.ijk.media.player.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.util.CommonUtils;

public class OverlaysTouchListener implements View.OnTouchListener {

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    /**
     * startX/startY hold the last raw pointer position and advance with every ACTION_MOVE, while
     * x/y keep the ACTION_DOWN position for the press-versus-release test on ACTION_UP.
     */
    public float startX;
    public float startY;
    public float x;
    public float y;
    /**
     * isMoved is the value onTouch returns; isScroll records that at least one ACTION_MOVE arrived
     * in the current gesture and triggers the edge snap.
     */
    public boolean isMoved;
    public boolean isScroll;
    public OnLayoutPositionListener onLayoutPositionListener;
    /**
     * Minimum distance in pixels, on either axis, between press and release for the gesture to
     * count as moved.
     */
    private static final float PIX = 1;

    public OverlaysTouchListener(WindowManager windowManager, WindowManager.LayoutParams layoutParams, OnLayoutPositionListener onLayoutPositionListener) {
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.onLayoutPositionListener = onLayoutPositionListener;
    }

    // Snaps the window to the nearer horizontal screen edge
    private void autoView(View v) {
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        
        WindowManager wm = windowManager;
        int width = CommonUtils.getScreenWidth(v.getContext());
        // The threshold is half the free horizontal space. With a 1080 px screen and a 200 px view
        // it is 440, so a left edge at 300 snaps to x 0 and reports 0, while a left edge at 500
        // snaps to x 880 and reports 1.
        if(location[0] < (width - v.getWidth()) / 2) {
            layoutParams.x = 0;
            if (null != onLayoutPositionListener) {
                onLayoutPositionListener.onLayoutPosition(0);
            }
        } else {
            layoutParams.x = width - v.getWidth();
            if (null != onLayoutPositionListener) {
                onLayoutPositionListener.onLayoutPosition(1);
            }
        }
        wm.updateViewLayout(v, layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false for DOWN and MOVE, so the view still receives those events; on UP it
        // returns true only after a move, which keeps the view from handling a drag as a click.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            startX = event.getRawX();
            startY = event.getRawY();
            x = startX;
            y = startY;
            isMoved = false;
            isScroll = false;
            break;
        case MotionEvent.ACTION_MOVE:
            // 修改悬浮窗的位置
            float x = event.getRawX();
            float y = event.getRawY();

            // Deltas are measured from the previous move event, not from the press point, because
            // startX/startY are advanced right after; the int layout fields narrow each sum, so x
            // 100 plus a 3.7 px step becomes 103.
            float dx = x - startX;
            float dy = y - startY;

            startX = x;
            startY = y;
            layoutParams.x += dx;
            layoutParams.y += dy;
            windowManager.updateViewLayout(v, layoutParams);
            isScroll = true;
            break;
        case MotionEvent.ACTION_UP:
            // this.x/this.y are the ACTION_DOWN fields, because the locals x/y declared in the
            // MOVE case do not reach here; a release 1 px or more away on either axis marks the
            // gesture as moved.
            int dx0 = (int) event.getRawX();
            int dy0 = (int) event.getRawY();
            if (Math.abs(this.x - dx0) >= PIX || Math.abs(this.y - dy0) >= PIX) {
                isMoved = true;
            }
            // The snap runs after any move event, even one smaller than the PIX threshold.
            if (isScroll) {
                autoView(v);
            }
            break;
        default:
            break;
        }
        return isMoved;
    }

    /**
     * Receives 0 after a snap to the left edge and 1 after a snap to the right edge.
     */
    public interface OnLayoutPositionListener {
        void onLayoutPosition(int pos);
    }

}
