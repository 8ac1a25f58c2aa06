/*
 * Loads the next page of the HDMI casting list when the refresh layout asks for more. The
 * activity's date range is passed only when both ends are set.
 */
package app.home.callbacks;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lorvito.home.view.HDMIChooseCastingActivity;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnLoadMoreListener;

public class HDMILoadMoreListener implements OnLoadMoreListener {

    public final HDMIChooseCastingActivity activity;

    public HDMILoadMoreListener(HDMIChooseCastingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If either startTime or endTime is null or empty, both are passed as null, so one end is
        // never sent on its own.
        if (TextUtils.isEmpty(activity.startTime) || TextUtils.isEmpty(activity.endTime)) {
            activity.loadData(false, true,
                    null, null);
        } else {
            activity.loadData(false, true,
                    activity.startTime, activity.endTime);
        }
    }

}
