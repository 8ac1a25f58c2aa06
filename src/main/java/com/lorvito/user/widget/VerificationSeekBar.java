/*
 * A SeekBar that only accepts drags starting on its thumb, and refuses them when the touch lies
 * more than 20 px right of index.
 */
package com.lorvito.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import app.util.CommonUtils;

public class VerificationSeekBar extends SeekBar {
    /**
     * Reference x position in pixels, 150 dp converted for this context's density.
     */
    public int index = CommonUtils.dpToPx(getContext(), 150.0);
    public boolean touchAllowed = true;

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取坐标的左边距
        int left = this.getThumb().getBounds().left;
        int right = this.getThumb().getBounds().right;
        int x = (int) ev.getX();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Bounds are exclusive: a touch exactly on the thumb's edge counts as outside and is
            // rejected.
            if (x < right && x > left) {
                touchAllowed = true;
                // With index 300, a down at x 330 gives 30, so the gesture is blocked; at x 310 it
                // gives 10 and passes.
                if (x - index > 20) {
                    touchAllowed = false;
                    return true;
                }
            } else {
                return false;
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Stays false until the next accepted down, so moves of a blocked gesture are consumed
            // unseen.
            if (!touchAllowed) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
