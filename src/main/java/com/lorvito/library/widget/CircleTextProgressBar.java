/*
 * Counts down from 100 to 0 on the view's handler. start() resets progress and posts
 * progressChangeTask, which takes one step every timeMillis/100 ms, tells the listener, redraws
 * and reposts itself until progress reaches 0. onDraw paints a translucent disc, then a ring whose
 * sweep follows progress, then the text on top. stop() and detaching remove the pending step, so a
 * stopped bar keeps its last ring.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.lorvito.library.R;

/**
 * Round "skip" button with a countdown ring: after start() the ring runs down from 100 to 0 over
 * timeMillis, and the listener hears each step (what, progress); stop() halts it.
 */
public class CircleTextProgressBar extends AppCompatTextView {

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    /**
     * Total countdown time; with 3000 each of the 100 steps waits 30 ms.
     */
    public long timeMillis = 3000;
    public int progress = 100;
    public int progressLineWidth;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF mArcRect = new RectF();
    public int listenerWhat = 0;
    public OnCountdownProgressListener mCountdownProgressListener;

    public final Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Clears any other queued copy, so only one step is pending at a time.
            removeCallbacks(this);
            progress--;
            // The listener hears 99 down to 0, one call per step.
            if (progress >= 0) {
                if (mCountdownProgressListener != null) {
                    mCountdownProgressListener.onProgress(listenerWhat, progress);
                }
                invalidate();
                // At 0 nothing is reposted, which ends the countdown.
                if (progress > 0) {
                    postDelayed(progressChangeTask, timeMillis / 100);
                }
            }
        }
    };

    public CircleTextProgressBar(Context context) {
        this(context, null);
    }

    public CircleTextProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressLineWidth = (int) (3 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        // The default text is used only when the layout gave none.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.circle_text_progress_skip);
        }
        setTextColor(getResources().getColor(R.color.white));
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.mCountdownProgressListener = listener;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    /**
     * Starts the countdown from full.
     */
    public void start() {
        // Removing a pending step first keeps a restart from running two chains at double speed.
        stop();
        progress = 100;
        invalidate();
        postDelayed(progressChangeTask, timeMillis / 100);
    }

    public void stop() {
        removeCallbacks(progressChangeTask);
    }

    @Override
    public void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        canvas.drawCircle(cx, cy, size / 2f, mPaint);

        // The ring is inset by half the stroke width so the stroke stays inside the disc; size 100
        // with a 6 px line gives a 94 px box.
        float half = (size - progressLineWidth) / 2f;
        mArcRect.set(cx - half, cy - half, cx + half, cy + half);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(progressLineWidth);
        mPaint.setColor(getResources().getColor(R.color.main_color));
        // Starts at 12 o'clock (-90°) and runs clockwise; progress 50 sweeps 180°.
        canvas.drawArc(mArcRect, -90, 360f * progress / 100, false, mPaint);
        // Called last so the text is drawn over the disc and ring.
        super.onDraw(canvas);
    }
}
