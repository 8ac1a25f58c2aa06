/*
 * Draws a 270° arc; while the view is visible and attached, each draw advances the start angle by
 * 10° and schedules the next frame about 16 ms later, so the arc turns once every 36 frames. Once
 * the view is hidden or detached, onDraw stops rescheduling.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lorvito.library.R;

/**
 * Loading indicator: an arc in the main colour that turns while the view is shown.
 */
public class LoadingProgressView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public float startAngle;

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Padding and half the stroke width come off each side so the round-capped stroke is not
        // clipped.
        arcRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(arcRect, startAngle, 270, false, paint);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            startAngle = (startAngle + 10) % 360;
            postInvalidateDelayed(16);
        }
    }
}
