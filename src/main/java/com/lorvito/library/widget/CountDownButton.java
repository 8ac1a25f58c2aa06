/*
 * Turns a Button into a countdown: startCountDown disables it and shows the remaining seconds each
 * tick, with an optional suffix and tick background, then onFinish restores the text, background
 * and enabled state. A single CountDownTimer is created lazily and reused; its length and interval
 * are fixed when it is built, so setters for them only affect a timer built later, after
 * onDetachedFromWindow has dropped the old one. mTicking records whether a countdown is in
 * progress so stopCountDown can run the finish steps itself. An optional CountdownListener is told
 * of each tick and of the finish after the button has updated.
 */
package com.lorvito.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.lorvito.library.R;

public class CountDownButton extends Button {
    public static final int DEFAULT_MAX_SECONDS = 60;
    public static final int DEFAULT_COUNTDOWN_INTERVAL = 1000;

    /**
     * 计时最大时间
     */
    public int mMaxSeconds = DEFAULT_MAX_SECONDS;

    /**
     * 后缀文字
     */
    public String mSuffixTxt;

    /**
     * 计时完毕文字
     */
    public String mFinishTxt;

    /**
     * 每秒钟间隔 默认1000
     */
    public int mCountDownInterval = DEFAULT_COUNTDOWN_INTERVAL;

    /**
     * 倒计时过程背景
     */
    public Drawable mTickBackgroundDrawable;
    /**
     * A value of 0 means no tick colour is applied; without XML attributes the field stays 0.
     */
    public int mTickBackgroundColor;

    /**
     * The background from before any countdown, captured in init and restored by onFinish.
     */
    public Drawable mInitBackgroundDrawable;

    public CountDownTimer mCountDownTimer;

    /**
     * True from the first tick until onFinish runs.
     */
    private boolean mTicking;

    public CountdownListener mCountdownListener;

    public CountDownButton(Context context) {
        super(context);
        init(null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The background is read before any tick can change it, so it holds the button's starting
        // look.
        mInitBackgroundDrawable = getBackground();
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CountdownButton);
            mMaxSeconds = ta.getInt(R.styleable.CountdownButton_cdbMaxSeconds, 60);
            mCountDownInterval = ta.getInt(R.styleable.CountdownButton_cdbCountDownInterval, 1000);
            mFinishTxt = ta.getString(R.styleable.CountdownButton_cdbFinishTxt);
            mSuffixTxt = ta.getString(R.styleable.CountdownButton_cdbSuffixTxt);
            mTickBackgroundDrawable = ta.getDrawable(R.styleable.CountdownButton_cdbTickBackground);
            mTickBackgroundColor = ta.getColor(R.styleable.CountdownButton_cdbTickBackgroundColor, getResources().getColor(R.color.common_bg));

            ta.recycle();
        }
    }

    private void createCountDownTimer() {
        // The total length is in milliseconds, so the default 60 seconds gives 60000 ms with ticks
        // every 1000 ms.
        mCountDownTimer = new CountDownTimer(mMaxSeconds * 1000, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTicking = true;
                setEnabled(false);
                if (mTickBackgroundDrawable != null) {
                    setBackgroundDrawable(mTickBackgroundDrawable);
                }
                if (mTickBackgroundColor != 0) {
                    setBackgroundColor(mTickBackgroundColor);
                }
                // Remaining time is rounded down to whole seconds; 59400 ms left shows "59s", or
                // "59" plus the suffix if one is set.
                setText(TextUtils.isEmpty(mSuffixTxt) ? (millisUntilFinished / 1000) + "s" : (millisUntilFinished / 1000) + mSuffixTxt);
                if (mCountdownListener != null) {
                    mCountdownListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                mTicking = false;
                setText(TextUtils.isEmpty(mFinishTxt) ? "" : mFinishTxt);
                // The starting drawable is set back only when it exists and is not the same object
                // as the tick drawable.
                if (mInitBackgroundDrawable != null && mInitBackgroundDrawable != mTickBackgroundDrawable) {
                    setBackgroundDrawable(mInitBackgroundDrawable);
                }
                if (mCountdownListener != null) {
                    mCountdownListener.onFinish();
                }
                // The button is enabled last, after the listener has been told.
                setEnabled(true);
            }
        };
    }

    public int getMaxSeconds() {
        return mMaxSeconds;
    }

    public void setMaxSeconds(int maxSeconds) {
        mMaxSeconds = maxSeconds;
    }

    public String getSuffixTxt() {
        return mSuffixTxt;
    }

    public void setSuffixTxt(String suffixTxt) {
        mSuffixTxt = suffixTxt;
    }

    public String getFinishTxt() {
        return mFinishTxt;
    }

    public void setFinishTxt(String finishTxt) {
        mFinishTxt = finishTxt;
    }

    public int getCountDownInterval() {
        return mCountDownInterval;
    }

    public void setCountDownInterval(int countDownInterval) {
        mCountDownInterval = countDownInterval;
    }

    public Drawable getTickBackgroundDrawable() {
        return mTickBackgroundDrawable;
    }

    public void setTickBackgroundDrawable(Drawable tickBackgroundDrawable) {
        mTickBackgroundDrawable = tickBackgroundDrawable;
    }

    public int getTickBackgroundColor() {
        return mTickBackgroundColor;
    }

    public void setTickBackgroundColor(int tickBackgroundColor) {
        mTickBackgroundColor = tickBackgroundColor;
    }

    public void startCountDown() {
        // The timer is built on first use with the settings current at that moment.
        if (mCountDownTimer == null) {
            createCountDownTimer();
        }
        mCountDownTimer.start();
    }

    public void stopCountDown() {
        // Building the timer here means cancel always has an object to act on, even before any
        // countdown.
        if (mCountDownTimer == null) {
            createCountDownTimer();
        }
        mCountDownTimer.cancel();
        // A cancelled timer never calls onFinish, so a running countdown is finished here.
        if (mTicking) {
            mCountDownTimer.onFinish();
        }
    }

    public void setCountdownListener(CountdownListener countdownListener) {
        mCountdownListener = countdownListener;
    }

    @Override
    public void onDetachedFromWindow() {
        if (mCountDownTimer != null) {
            // Cancelling and dropping the timer stops tick callbacks after detach, and the next
            // start builds a new timer.
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Callbacks run after the button has updated its own text and state.
     */
    public interface CountdownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
