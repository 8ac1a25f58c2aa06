/*
 * Turns a finger drawn across a 3x3 grid into a digit string and paints the pads and the
 * connecting line. onMeasure makes the view square and onSizeChanged lays the nine points out in
 * equal cells. onTouchEvent resets the pad on a down event, feeds each touch position to pick, and
 * reports the finished password when the finger lifts. The bound error flag and the point statuses
 * decide the colours that onDraw uses.
 */
package com.lorvito.user.widget.gesturelockview;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvito.user.widget.gesturelockview.listener.OnGestureLockListener;
import com.lorvito.user.widget.gesturelockview.model.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture lock pad. A finger drawn across the points builds the password from the point
 * numbers 1 to 9 in the order they are passed; the listener hears the start, every new point and
 * the finished password. Bound from the gesture-lock layouts through the static adapters.
 */
public class GestureLockView extends View {
    /**
     * Row-major grid: slot i holds the point numbered i + 1, so the top row is 1, 2, 3.
     */
    public final Point[] points = new Point[9];
    /**
     * Points in the order they were hit, which is the password order. Each point appears at most
     * once, because pick only takes points still in normal status.
     */
    public final List<Point> selected = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public OnGestureLockListener listener;
    public boolean showError;
    /**
     * True from a down event until up or cancel. It gates move handling and the trailing segment
     * to the finger.
     */
    public boolean drawing;
    /**
     * Last touch position, which onDraw uses to extend the line to the finger.
     */
    public float touchX;
    public float touchY;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < 9; i++) {
            points[i] = new Point();
            points[i].index = i + 1;
            points[i].status = Point.POINT_NORMAL_STATUS;
        }
    }

    @BindingAdapter("onGestureLockListener")
    public static void setOnGestureLockListener(GestureLockView view, OnGestureLockListener listener) {
        view.listener = listener;
    }

    /**
     * true clears the drawn gesture so a new one can be drawn.
     */
    @BindingAdapter("clearView")
    public static void setClearView(GestureLockView view, boolean clear) {
        if (clear) {
            view.clear();
        }
    }

    /**
     * true shows the drawn points in the error state.
     */
    @BindingAdapter("showErrorStatus")
    public static void setShowErrorStatus(GestureLockView view, boolean showError) {
        view.showError = showError;
        // Only points already hit are recoloured; passing false returns them to the pressed
        // colour.
        for (Point point : view.selected) {
            point.status = showError ? Point.POINT_ERROR_STATUS : Point.POINT_PRESS_STATUS;
        }
        view.invalidate();
    }

    /**
     * Resets the state without telling the listener.
     */
    public void clear() {
        for (Point point : points) {
            point.status = Point.POINT_NORMAL_STATUS;
        }
        selected.clear();
        showError = false;
        drawing = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With w=300 and h=400: side 300, cell 100, left 0, top 50. Point 5 (i=4) lands at (150,
        // 200) with radius 16, because cell / 6 is integer division.
        int side = Math.min(w, h);
        int cell = side / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        for (int i = 0; i < 9; i++) {
            points[i].x = left + cell * (i % 3) + cell / 2;
            points[i].y = top + cell * (i / 3) + cell / 2;
            points[i].radius = cell / 6;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the view square; a dimension measured as 0 falls back to the other one, so 0x500
        // becomes 500x500.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) {
            side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(side, side);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false leaves the gesture unconsumed while the view is disabled.
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch wipes the previous gesture, including any error colouring.
                clear();
                drawing = true;
                if (listener != null) {
                    listener.onStarted();
                }
                pick(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    pick(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag makes onComplete fire once per gesture. The password is empty if no
                // point was hit.
                if (drawing) {
                    drawing = false;
                    if (listener != null) {
                        listener.onComplete(password());
                    }
                }
                break;
            default:
                break;
        }
        // Redraws after every event so the trailing segment follows the finger.
        invalidate();
        return true;
    }

    public void pick(float x, float y) {
        // At most one point is taken per call, since the loop returns on the first hit.
        for (Point point : points) {
            if (point.status == Point.POINT_NORMAL_STATUS) {
                float dx = x - point.x;
                float dy = y - point.y;
                // The touch area is twice the drawn radius.
                if (dx * dx + dy * dy <= 4f * point.radius * point.radius) {
                    point.status = Point.POINT_PRESS_STATUS;
                    selected.add(point);
                    if (listener != null) {
                        listener.onProgress(password());
                    }
                    return;
                }
            }
        }
    }

    /**
     * Hitting the top row left to right and then the centre gives "1235".
     */
    public String password() {
        StringBuilder builder = new StringBuilder();
        for (Point point : selected) {
            builder.append(point.index);
        }
        return builder.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line and the pressed points share this colour, which turns red while the error flag
        // is set.
        int lineColor = showError ? Color.RED : Color.rgb(0x3F, 0x7F, 0xE8);
        paint.setStyle(Paint.Style.FILL);
        for (Point point : points) {
            if (point.status == Point.POINT_ERROR_STATUS) {
                paint.setColor(Color.RED);
            } else if (point.status == Point.POINT_PRESS_STATUS) {
                paint.setColor(lineColor);
            } else {
                paint.setColor(Color.LTGRAY);
            }
            canvas.drawCircle(point.x, point.y, point.radius, paint);
        }
        if (selected.isEmpty()) {
            return;
        }
        // The path is rebuilt on every draw from the current selection.
        path.reset();
        path.moveTo(selected.get(0).x, selected.get(0).y);
        for (int i = 1; i < selected.size(); i++) {
            path.lineTo(selected.get(i).x, selected.get(i).y);
        }
        if (drawing) {
            path.lineTo(touchX, touchY);
        }
        paint.setStyle(Paint.Style.STROKE);
        // Radius 16 gives a stroke of 16 / 3 + 1, about 6.3 pixels.
        paint.setStrokeWidth(selected.get(0).radius / 3f + 1);
        paint.setColor(lineColor);
        canvas.drawPath(path, paint);
    }
}
