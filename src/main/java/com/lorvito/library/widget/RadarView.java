/*
 * Draws three evenly spaced rings and a sweep line from the centre at the current angle. While
 * isStart is true, each draw advances the angle 4° and schedules the next frame about 16 ms later,
 * so a full turn takes 90 frames. setStart, also reached through the "start" binding attribute,
 * flips the flag and redraws; once it is false the line stays at its last angle.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lorvito.library.R;

/**
 * Radar scan animation of the duplicate-file scan: rings and a sweeping line that turns while
 * scanning is on (the "start" binding attribute).
 */
public class RadarView extends View {

    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean isStart;
    public float angle;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = ContextCompat.getColor(context, R.color.main_color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        ringPaint.setColor(color);
        sweepPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        sweepPaint.setColor(color);
    }

    @BindingAdapter(value = {"start"}, requireAll = false)
    public static void setStart(@NonNull RadarView view, boolean start) {
        view.setStart(start);
    }

    public void setStart(boolean start) {
        isStart = start;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the ring stroke width so the outer ring is not clipped at the view's edge.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        for (int i = 1; i <= 3; i++) {
            // A radius of 90 gives rings at 30, 60 and 90.
            canvas.drawCircle(cx, cy, radius * i / 3f, ringPaint);
        }
        double rad = Math.toRadians(angle);
        // Angle 0 points right; with y growing downward the line turns clockwise.
        canvas.drawLine(cx, cy, (float) (cx + radius * Math.cos(rad)), (float) (cy + radius * Math.sin(rad)), sweepPaint);
        if (isStart) {
            angle = (angle + 4) % 360;
            postInvalidateDelayed(16);
        }
    }
}
