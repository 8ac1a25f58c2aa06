// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshInternal (vendored
// under com.lorvito, library not served): what the layout tells a header or footer.
package com.lorvito.library.widget.smartrefresh.api;

import android.view.View;

import com.lorvito.library.widget.smartrefresh.constant.RefreshState;

public interface RefreshInternal {

    /**
     * The view shown in the layout; usually the header or footer itself.
     */
    View getView();

    /**
     * Called while the header or footer is pulled out: percent is offset / height.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /**
     * Refresh or load ended; returns how many ms the finished state stays shown.
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
