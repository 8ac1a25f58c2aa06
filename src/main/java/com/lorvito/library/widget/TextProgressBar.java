/*
 * Draws a horizontal progress bar with rounded ends and an optional percentage label, configured
 * from TextProgressBar XML attributes. The constructor chain reads the attributes first and then
 * creates the shared Paint. Each onDraw recomputes the track and reached rectangles from the
 * current size, padding and progress, draws them, then formats progress / max as a whole percent
 * and places the label at the end of the reached part. setProgress and setMax only store the value
 * and call invalidate, so the bar redraws on the next frame.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lorvito.library.R;

import java.text.DecimalFormat;

public class TextProgressBar extends View {

    /**
     * These defaults act as the attribute fallbacks, because field initializers run before
     * initAttrs.
     */
    public float mMax = 100;
    public float mProgress = 0;
    public int mTextSize;
    public int mTextColor;
    public boolean mTextVisibility;
    public boolean mTextIsOnTop;
    public float mBarHeight;
    public int mReachedBarColor;
    public int mUnreachedBarColor;
    public Paint mPaint;
    /**
     * Resolved during construction, right after the View superclass constructor, so initAttrs can
     * use them as color defaults.
     */
    public final int DEFAULT_FINISHED_COLOR = getResources().getColor(R.color.main_color);
    public final int DEFAULT_UNFINISHED_COLOR = getResources().getColor(R.color.gray);
    public String mSuffix = "%";
    public String mPrefix = "";
    public RectF mUnreachedRectF = new RectF(0, 0, 0, 0);
    public RectF mReachedRectF = new RectF(0, 0, 0, 0);

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPainters();
    }

    public float getMax() {
        return mMax;
    }

    /**
     * The stored progress is not clamped again, so a progress above the new max is kept as it is.
     */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = checkProgress(progress);
        invalidate();
    }

    /**
     * Clamps to [0, mMax]; with max 100, -5 becomes 0 and 130 becomes 100.
     */
    private float checkProgress(float progress) {
        if (progress < 0) {
            return 0;
        }
        if (progress > mMax) {
            return mMax;
        }
        return progress;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextProgressBar);

        mMax = typedArray.getInteger(R.styleable.TextProgressBar_progress_max, (int) mMax);
        // The attribute value is stored as given and does not go through checkProgress.
        mProgress = typedArray.getInteger(R.styleable.TextProgressBar_progress_value, (int) mProgress);

        mReachedBarColor = typedArray.getColor(R.styleable.TextProgressBar_progress_reached_color,
                DEFAULT_FINISHED_COLOR);
        mUnreachedBarColor = typedArray.getColor(R.styleable.TextProgressBar_progress_unreached_color,
                DEFAULT_UNFINISHED_COLOR);
        mTextColor = typedArray.getColor(R.styleable.TextProgressBar_progress_text_color,
                DEFAULT_UNFINISHED_COLOR);
        // Falls back to the text size of a newly created Paint when the attribute is absent.
        mTextSize = (int) typedArray.getDimension(R.styleable.TextProgressBar_progress_text_size,
                new Paint().getTextSize());

        // A missing or empty suffix keeps "%", and a missing prefix keeps the empty string.
        mSuffix = TextUtils.isEmpty(typedArray.getString(R.styleable.TextProgressBar_progress_bar_suffix)) ? mSuffix : typedArray.getString(R.styleable.TextProgressBar_progress_bar_suffix);
        mPrefix = TextUtils.isEmpty(typedArray.getString(R.styleable.TextProgressBar_progress_bar_prefix)) ? mPrefix : typedArray.getString(R.styleable.TextProgressBar_progress_bar_prefix);
        // Defaults to 2dp converted to pixels.
        mBarHeight = typedArray.getDimension(R.styleable.TextProgressBar_progress_bar_height, dp2px(2f));

        mTextVisibility = typedArray.getBoolean(R.styleable.TextProgressBar_progress_text_visibility, true);
        mTextIsOnTop = typedArray.getBoolean(R.styleable.TextProgressBar_progress_text_is_on_top, false);

        typedArray.recycle();
    }

    private void initPainters() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    private int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to whole pixels; 2dp at density 3 gives 2 * 3 + 0.5 = 6.5, which becomes 6.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on every draw, so changes in size or padding take effect without extra
        // bookkeeping.
        calculateDrawRectFWithoutProgressText();
        mPaint.setColor(mUnreachedBarColor);
        // The full track is drawn first and the reached part over it; a corner radius of half the
        // bar height gives round ends.
        canvas.drawRoundRect(mUnreachedRectF, mBarHeight / 2f, mBarHeight / 2f, mPaint);
        mPaint.setColor(mReachedBarColor);
        canvas.drawRoundRect(mReachedRectF,  mBarHeight / 2f, mBarHeight / 2f, mPaint);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        // The "#" pattern prints a whole number, so progress 1 of max 3 gives 33.33, shown as
        // "33", and 25 of 50 gives "50".
        String text = new DecimalFormat("#").format((getProgress() * 100) / getMax());
        text = mPrefix + text + mSuffix;
        float textWidth = mPaint.measureText(text);

        // No label is drawn at zero progress.
        if (mTextVisibility && getProgress() > 0) {
            // Right-aligns the label to the end of the reached part; if the reached part is
            // narrower than the text, the label starts at x 0.
            float x = mReachedRectF.right > textWidth ? mReachedRectF.right - textWidth : 0f;
            float y = getHeight() * 0.3f;
            if (!mTextIsOnTop) {
                float offsetHeight = mPaint.descent() + mPaint.ascent();
                // Centers the baseline vertically, since ascent is negative; for height 40, ascent
                // -20 and descent 5, the offset is -15 and y = 20 + 7.5 = 27.5, truncated to 27.
                y = (int) (getHeight() / 2f - offsetHeight / 2f);
            }
            canvas.drawText(text, x, y, mPaint);
        }

    }

    /**
     * calculate the drawn area of the progress bar without the progress text
     */
    private void calculateDrawRectFWithoutProgressText() {
        mReachedRectF.left = getPaddingLeft();
        // The content width is split into max steps; width 220 with 10px padding on each side, max
        // 100 and progress 25 gives 200 / 100 * 25 + 10 = 60.
        mReachedRectF.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1.0f)
                * getProgress() + getPaddingLeft();
        mReachedRectF.bottom = getHeight() / 2f + mBarHeight / 2f;

        mUnreachedRectF.left = getPaddingLeft();
        mUnreachedRectF.right = getWidth() - getPaddingRight();
        mUnreachedRectF.bottom = getHeight() / 2f + mBarHeight / 2f;

        // With the label on top, the bar covers only the lower half of its height, from the view's
        // center line down, which leaves room above for the label.
        if (mTextIsOnTop) {
            mReachedRectF.top = getHeight() / 2f;
            mUnreachedRectF.top = getHeight() / 2f;
        } else {
            mReachedRectF.top = getHeight() / 2f - mBarHeight / 2f;
            mUnreachedRectF.top = getHeight() / 2f - mBarHeight / 2f;
        }
    }

}
