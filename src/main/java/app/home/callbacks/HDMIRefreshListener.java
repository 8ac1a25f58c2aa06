package app.home.callbacks;

import android.text.TextUtils;

import android.support.annotation.NonNull;

import com.lorvito.home.view.HDMIChooseCastingActivity;
import com.lorvito.library.widget.smartrefresh.api.RefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshListener;

/**
 * Pull-to-refresh reloads the casting list.
 */
public class HDMIRefreshListener implements OnRefreshListener {

    public final HDMIChooseCastingActivity activity;

    public HDMIRefreshListener(HDMIChooseCastingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flags here are the reverse of load-more, which passes false then true.
        // As in load-more, a half-set date range is sent as no range.
        if (TextUtils.isEmpty(activity.startTime) || TextUtils.isEmpty(activity.endTime)) {
            activity.loadData(true, false, null, null);
        } else {
            activity.loadData(true, false, activity.startTime, activity.endTime);
        }
    }

}
