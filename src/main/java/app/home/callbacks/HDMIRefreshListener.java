package app.home.callbacks;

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
        HDMIChooseCastingActivity.reload(activity, true, false);
    }

}
