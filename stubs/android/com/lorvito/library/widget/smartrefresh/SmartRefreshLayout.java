// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout, vendored
// under com.lorvito, library not served): a pull-down-to-refresh / pull-up-to-load layout with one
// header, one content view and one footer, plus the vendored copy's additions (refreshComplete
// flag with OnValueChangedListener, setMVVMNoMoreData).
package com.lorvito.library.widget.smartrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.lorvito.library.widget.smartrefresh.api.DefaultRefreshFooterCreator;
import com.lorvito.library.widget.smartrefresh.api.DefaultRefreshHeaderCreator;
import com.lorvito.library.widget.smartrefresh.api.RefreshFooter;
import com.lorvito.library.widget.smartrefresh.api.RefreshHeader;
import com.lorvito.library.widget.smartrefresh.api.RefreshInternal;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.constant.RefreshState;
import com.lorvito.library.widget.smartrefresh.header.TwoLevelHeader;
import com.lorvito.library.widget.smartrefresh.listener.OnLoadMoreListener;
import com.lorvito.library.widget.smartrefresh.listener.OnMultiPurposeListener;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshListener;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * Told when the layout changes the refreshComplete flag itself (a refresh or load starts).
     */
    public interface OnValueChangedListener {
        void onValueChanged();
    }

    public static DefaultRefreshHeaderCreator sHeaderCreator;
    public static DefaultRefreshFooterCreator sFooterCreator;

    public RefreshHeader mRefreshHeader;
    public RefreshFooter mRefreshFooter;
    public View mRefreshContent;

    public RefreshState mState = RefreshState.None;
    /**
     * Offset of the content: above 0 the header is pulled out, below 0 the footer.
     */
    public int mSpinner;
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore = false;
    public boolean mManualLoadMore = false;
    public boolean mFooterNoMoreData = false;
    public boolean mMVVMNoMoreData = false;
    public boolean mRefreshComplete = true;
    public float mDragRate = 0.5f;
    public int mFinishDuration = 300;

    public OnRefreshListener mRefreshListener;
    public OnLoadMoreListener mLoadMoreListener;
    public OnMultiPurposeListener mOnMultiPurposeListener;
    public OnValueChangedListener mOnValueChangedListener;

    private final int mTouchSlop;
    private float mTouchY;
    private float mLastY;
    private boolean mIsBeingDragged;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
            mRefreshFooter.setNoMoreData(mFooterNoMoreData);
        }
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    //region measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, hPadding, lp.width);
            int childHeightSpec;
            if (child == mRefreshContent) {
                childHeightSpec = getChildMeasureSpec(heightMeasureSpec, vPadding, lp.height);
            } else if (lp.height == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - vPadding), MeasureSpec.EXACTLY);
            } else if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            if (child == mRefreshContent) {
                contentHeight = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(contentHeight + vPadding, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (mRefreshContent != null && mRefreshContent.getVisibility() != GONE) {
            int w = mRefreshContent.getMeasuredWidth();
            int h = mRefreshContent.getMeasuredHeight();
            mRefreshContent.layout(left, top + mSpinner, left + w, top + mSpinner + h);
            contentBottom = top + h;
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int h = header.getMeasuredHeight();
            header.layout(left, top + mSpinner - h, left + header.getMeasuredWidth(), top + mSpinner);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int h = footer.getMeasuredHeight();
            footer.layout(left, contentBottom + mSpinner, left + footer.getMeasuredWidth(), contentBottom + mSpinner + h);
        }
    }

    /**
     * Pull distance that triggers a refresh: the height of the header (for a two-level header, of
     * its inner refresh header).
     */
    public int getHeaderTriggerHeight() {
        if (mRefreshHeader == null) {
            return 1;
        }
        View view = mRefreshHeader instanceof TwoLevelHeader
                ? ((TwoLevelHeader) mRefreshHeader).getRefreshHeaderView() : mRefreshHeader.getView();
        int height = view == null ? 0 : view.getMeasuredHeight();
        if (height <= 0) {
            height = (int) (60 * getResources().getDisplayMetrics().density);
        }
        return height;
    }

    public int getFooterTriggerHeight() {
        int height = mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
        if (height <= 0) {
            height = (int) (60 * getResources().getDisplayMetrics().density);
        }
        return height;
    }
    //endregion

    //region touch

    public boolean isLoadMoreAllowed() {
        return mEnableLoadMore && !mFooterNoMoreData && !mMVVMNoMoreData;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState.isOpening() || mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = mLastY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !canContentScroll(-1)) {
                        mIsBeingDragged = true;
                    } else if (dy < 0 && isLoadMoreAllowed() && !canContentScroll(1)) {
                        mIsBeingDragged = true;
                    }
                    mLastY = ev.getY();
                }
                break;
            default:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    return true;
                }
                // The pull is linear here, with no limit: 400 px of finger travel at the 0.5 rate
                // always gives a 200 px offset. The library instead adds growing resistance past
                // the trigger height and caps how far the header or footer can be pulled.
                float spinner = (ev.getY() - mTouchY) * mDragRate;
                if (spinner > 0 && !mEnableRefresh) {
                    spinner = 0;
                } else if (spinner < 0 && !isLoadMoreAllowed()) {
                    spinner = 0;
                }
                moveSpinner((int) spinner, true);
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Whether the content can scroll further up (direction -1) or down (1).
     */
    public boolean canContentScroll(int direction) {
        return mRefreshContent != null && mRefreshContent.canScrollVertically(direction);
    }

    public void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        if (spinner > 0 && mRefreshHeader != null) {
            int height = getHeaderTriggerHeight();
            float percent = spinner * 1f / height;
            mRefreshHeader.onMoving(isDragging, percent, spinner, height, getHeight());
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, percent, spinner, height, getHeight());
            }
            if (isDragging && !mState.isOpening()) {
                if (mRefreshHeader instanceof TwoLevelHeader && ((TwoLevelHeader) mRefreshHeader).isTwoLevelReachable(percent)) {
                    notifyStateChanged(RefreshState.ReleaseToTwoLevel);
                } else if (percent >= 1f) {
                    notifyStateChanged(RefreshState.ReleaseToRefresh);
                } else {
                    notifyStateChanged(RefreshState.PullDownToRefresh);
                }
            }
        } else if (spinner < 0 && mRefreshFooter != null) {
            int height = getFooterTriggerHeight();
            float percent = -spinner * 1f / height;
            mRefreshFooter.onMoving(isDragging, percent, -spinner, height, getHeight());
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, percent, -spinner, height, getHeight());
            }
            if (isDragging && !mState.isOpening()) {
                notifyStateChanged(percent >= 1f ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
        requestLayout();
    }

    public void onRelease() {
        if (mState == RefreshState.ReleaseToTwoLevel && mRefreshHeader instanceof TwoLevelHeader) {
            notifyStateChanged(RefreshState.TwoLevelReleased);
            if (!((TwoLevelHeader) mRefreshHeader).onTwoLevelReleased(this)) {
                startRefreshing();
            }
        } else if (mState == RefreshState.ReleaseToRefresh) {
            startRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoading();
        } else {
            notifyStateChanged(mSpinner > 0 ? RefreshState.PullDownCanceled : RefreshState.PullUpCanceled);
            animSpinner(0, RefreshState.None);
        }
    }
    //endregion

    //region state

    public void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    /**
     * A refresh or load started by the layout clears refreshComplete and tells the binding, so the
     * bound flag can later turn true again and finish it.
     */
    public void markStarted() {
        mRefreshComplete = false;
        if (mOnValueChangedListener != null) {
            mOnValueChangedListener.onValueChanged();
        }
    }

    public void startRefreshing() {
        animSpinner(getHeaderTriggerHeight(), null);
        notifyStateChanged(RefreshState.Refreshing);
        markStarted();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    public void startLoading() {
        animSpinner(-getFooterTriggerHeight(), null);
        notifyStateChanged(RefreshState.Loading);
        markStarted();
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    /**
     * Opens the second floor of a two-level header: the header covers the whole layout.
     */
    public void openTwoLevelState() {
        notifyStateChanged(RefreshState.TwoLevel);
        animSpinner(getHeight(), null);
    }

    public void finishTwoLevelState() {
        if (mState == RefreshState.TwoLevel || mState == RefreshState.TwoLevelReleased) {
            notifyStateChanged(RefreshState.TwoLevelFinish);
            animSpinner(0, RefreshState.None);
        }
    }

    public void animSpinner(int target, final RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mSpinner == target) {
            if (endState != null) {
                notifyStateChanged(endState);
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        // The rebound here always lasts 250 ms and uses the animator's default interpolation,
        // while the library takes its duration from a setting that can be changed.
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (endState != null) {
                    notifyStateChanged(endState);
                }
            }
        });
        mAnimator.start();
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
    //endregion

    //region RefreshLayout

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        // Only stores the flag and passes it to the footer. When the library's version is called
        // with true during a refresh or load, it also finishes that operation with no more data.
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    /**
     * The view model's "no more data" flag; while it is set no load can start.
     */
    public SmartRefreshLayout setMVVMNoMoreData(boolean noMoreData) {
        mMVVMNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Setting a load-more listener turns loading on unless setEnableLoadMore was called.
     */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mOnValueChangedListener = listener;
    }

    public boolean getRefreshComplete() {
        return mRefreshComplete;
    }

    public void setRefreshComplete(boolean refreshComplete) {
        mRefreshComplete = refreshComplete;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The delay is 0 here. The library's no-argument finishRefresh() keeps the header shown
        // until about 300 ms have passed since the refresh opened, so a fast finish is still seen.
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                finishInternal(mRefreshHeader, success, RefreshState.RefreshFinish);
                if (mOnMultiPurposeListener != null && mRefreshHeader != null) {
                    mOnMultiPurposeListener.onHeaderFinish(mRefreshHeader, success);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // As with finishRefresh(), there is no delay here, while the library's version keeps the
        // footer shown for a short minimum time after loading began.
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                if (mState != RefreshState.Loading) {
                    return;
                }
                finishInternal(mRefreshFooter, success, RefreshState.LoadFinish);
                if (mOnMultiPurposeListener != null && mRefreshFooter != null) {
                    mOnMultiPurposeListener.onFooterFinish(mRefreshFooter, success);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    private void finishInternal(RefreshInternal internal, boolean success, RefreshState finishState) {
        notifyStateChanged(finishState);
        int stay = internal == null ? 0 : internal.onFinish(this, success);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animSpinner(0, RefreshState.None);
            }
        }, Math.max(0, stay));
    }

    /**
     * Starts a refresh as if the header had been pulled out and released.
     */
    @Override
    public boolean autoRefresh() {
        // Goes straight to Refreshing while the header animates open. The library's autoRefresh
        // also passes through the pull-down and release-to-refresh states as the header slides
        // out.
        if (mState == RefreshState.None && mEnableRefresh) {
            startRefreshing();
            return true;
        }
        return false;
    }

    /**
     * Starts a refresh after the given delay in milliseconds, as autoRefresh() does then.
     */
    public boolean autoRefresh(int delayed) {
        if (mState == RefreshState.None && mEnableRefresh) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoRefresh();
                }
            }, Math.max(0, delayed));
            return true;
        }
        return false;
    }

    @Override
    public boolean autoLoadMore() {
        // Here a load starts only from a footer pull or from this call. By default the library
        // also starts one when the content is scrolled or flung to its end.
        if (mState == RefreshState.None && isLoadMoreAllowed()) {
            startLoading();
            return true;
        }
        return false;
    }
    //endregion
}
