/*
 * Builds a centered horizontal row holding a hidden spinner and a text, then lets the refresh
 * layout drive it through the RefreshFooter callbacks. onStateChanged swaps the text and shows the
 * spinner while loading, onFinish hides the spinner and shows the result, and setNoMoreData pins
 * the "nothing" text. The noMoreData flag is the shared state: while it is set, state changes are
 * ignored and onFinish leaves the text alone, so the "nothing" text stays until the flag is
 * cleared.
 */
package com.lorvito.library.widget.smartrefresh.footer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.widget.smartrefresh.api.RefreshFooter;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.constant.RefreshState;

/**
 * The app's default load-more footer: a spinner and a text that follows the load state, or the
 * "no more data" text.
 */
public class CustomFooter extends LinearLayout implements RefreshFooter {

    public ProgressBar progressBar;
    public TextView titleText;
    public boolean noMoreData;

    public CustomFooter(Context context) {
        this(context, null);
    }

    public CustomFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 16 dp turned into whole pixels by truncation, so density 2.75 gives 44 px above and
        // below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        // The spinner is 20 dp square, and its right margin is half that size in pixels, so
        // density 3 gives a 60 px spinner and a 30 px gap before the text.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        progressBar.setVisibility(GONE);
        addView(progressBar, progressParams);
        titleText = new TextView(context);
        titleText.setText(R.string.srl_footer_pulling);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progressBar.setVisibility(GONE);
        titleText.setText(noMoreData ? R.string.srl_footer_nothing : R.string.srl_footer_pulling);
        return true;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                progressBar.setVisibility(GONE);
                titleText.setText(R.string.srl_footer_pulling);
                break;
            // Only the text changes here, and the spinner keeps its earlier visibility, which is
            // hidden when the state comes from PullUpToLoad.
            case ReleaseToLoad:
                titleText.setText(R.string.srl_footer_release);
                break;
            case Loading:
            case LoadReleased:
                progressBar.setVisibility(VISIBLE);
                titleText.setText(R.string.srl_footer_loading);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(GONE);
        if (!noMoreData) {
            titleText.setText(success ? R.string.srl_footer_finish : R.string.srl_footer_failed);
        }
        // 300 is the delay in milliseconds that the result text stays shown before the footer
        // closes.
        return 300;
    }
}
