/*
 * Builds a centered horizontal row holding a hidden spinner and a pulling text, then follows the
 * refresh layout. onStateChanged swaps the text for each state and shows the spinner only in the
 * two refreshing states. onFinish hides the spinner and shows the success or failure text. Unlike
 * the footer it keeps no flag, so every state change is applied.
 */
package com.lorvito.library.widget.smartrefresh.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.library.R;
import com.lorvito.library.widget.smartrefresh.api.RefreshHeader;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.constant.RefreshState;

/**
 * The app's default refresh header: a spinner and a text that follows the refresh state.
 */
public class CustomHeader extends LinearLayout implements RefreshHeader {

    public ProgressBar progressBar;
    public TextView titleText;

    public CustomHeader(Context context) {
        this(context, null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 16 dp of vertical padding truncated to whole pixels, so density 1.5 gives 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        // A 20 dp square spinner with a gap to the text of half its pixel size, so density 2 gives
        // 40 px and a 20 px margin.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        progressBar.setVisibility(GONE);
        addView(progressBar, progressParams);
        titleText = new TextView(context);
        titleText.setText(R.string.srl_header_pulling);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Drag distance is ignored, so the header changes only when the state changes.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(GONE);
                titleText.setText(R.string.srl_header_pulling);
                break;
            case ReleaseToRefresh:
                titleText.setText(R.string.srl_header_release);
                break;
            // The second-floor text replaces the release text, and like ReleaseToRefresh this
            // leaves the spinner's visibility unchanged.
            case ReleaseToTwoLevel:
                titleText.setText(R.string.srl_header_secondary);
                break;
            // The spinner shown here stays visible until None, PullDownToRefresh or onFinish hides
            // it.
            case Refreshing:
            case RefreshReleased:
                progressBar.setVisibility(VISIBLE);
                titleText.setText(R.string.srl_header_refreshing);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the result text for 500 ms.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(GONE);
        titleText.setText(success ? R.string.srl_header_finish : R.string.srl_header_failed);
        return 500;
    }
}
