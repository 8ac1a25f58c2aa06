// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.constant.RefreshState
// (vendored under com.lorvito, library not served): the states of a refresh layout.
package com.lorvito.library.widget.smartrefresh.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    PullDownCanceled,
    PullUpCanceled,
    ReleaseToRefresh,
    ReleaseToLoad,
    ReleaseToTwoLevel,
    TwoLevelReleased,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    TwoLevel,
    RefreshFinish,
    LoadFinish,
    TwoLevelFinish;

    public boolean isHeader() {
        return this == PullDownToRefresh || this == PullDownCanceled || this == ReleaseToRefresh
                || this == ReleaseToTwoLevel || this == TwoLevelReleased || this == RefreshReleased
                || this == Refreshing || this == TwoLevel || this == RefreshFinish || this == TwoLevelFinish;
    }

    public boolean isFooter() {
        return this == PullUpToLoad || this == PullUpCanceled || this == ReleaseToLoad
                || this == LoadReleased || this == Loading || this == LoadFinish;
    }

    public boolean isOpening() {
        return this == Refreshing || this == Loading || this == TwoLevel;
    }
}
