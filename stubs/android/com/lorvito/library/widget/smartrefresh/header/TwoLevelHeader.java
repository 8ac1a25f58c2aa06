// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.header.TwoLevelHeader
// (vendored under com.lorvito, library not served): a header with a second floor. It wraps an
// inner refresh header (its RefreshHeader child) and the floor views; pulled past floorRate times
// the refresh height and released, it opens the second floor over the whole layout.
package com.lorvito.library.widget.smartrefresh.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.api.OnTwoLevelListener;
import com.lorvito.library.widget.smartrefresh.api.RefreshHeader;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.constant.RefreshState;

public class TwoLevelHeader extends FrameLayout implements RefreshHeader {

    public RefreshHeader mRefreshHeader;
    public OnTwoLevelListener mTwoLevelListener;
    public boolean mEnableTwoLevel = true;
    public float mFloorRate = 1.9f;
    public float mRefreshRate = 1f;
    public float mMaxRate = 2.5f;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
                break;
            }
        }
    }

    public View getRefreshHeaderView() {
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        mEnableTwoLevel = enabled;
        return this;
    }

    public TwoLevelHeader setFloorRate(float rate) {
        mFloorRate = rate;
        return this;
    }

    public TwoLevelHeader setRefreshRate(float rate) {
        mRefreshRate = rate;
        return this;
    }

    public TwoLevelHeader setMaxRate(float rate) {
        mMaxRate = rate;
        return this;
    }

    public boolean isTwoLevelReachable(float percent) {
        return mEnableTwoLevel && percent >= mFloorRate;
    }

    /**
     * Released past the floor: the listener may refuse (false); returns whether the floor opened.
     */
    public boolean onTwoLevelReleased(SmartRefreshLayout layout) {
        if (mTwoLevelListener != null && !mTwoLevelListener.onTwoLevel(layout)) {
            return false;
        }
        layout.openTwoLevelState();
        return true;
    }

    /**
     * Opens the second floor from code; with withOnTwoLevelListener the listener is asked first.
     */
    public TwoLevelHeader openTwoLevel(boolean withOnTwoLevelListener) {
        SmartRefreshLayout layout = findLayout();
        if (layout == null) {
            return this;
        }
        if (withOnTwoLevelListener && mTwoLevelListener != null && !mTwoLevelListener.onTwoLevel(layout)) {
            return this;
        }
        layout.openTwoLevelState();
        return this;
    }

    /**
     * Closes the second floor.
     */
    public TwoLevelHeader finishTwoLevel() {
        SmartRefreshLayout layout = findLayout();
        if (layout != null) {
            layout.finishTwoLevelState();
        }
        return this;
    }

    /**
     * This stub finds the layout only as its direct SmartRefreshLayout parent, so openTwoLevel and
     * finishTwoLevel do nothing anywhere else; the library's TwoLevelHeader works through the
     * refresh kernel the layout hands it.
     */
    private SmartRefreshLayout findLayout() {
        ViewParent parent = getParent();
        return parent instanceof SmartRefreshLayout ? (SmartRefreshLayout) parent : null;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Here the move only goes on to the inner header; the library's TwoLevelHeader also switches
     * the layout's state as the pull crosses the floor rate.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    /**
     * Here the state change is only passed on; the library's header also fades the inner header
     * out as the second floor opens and back in as it closes.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(refreshLayout, success);
    }
}
