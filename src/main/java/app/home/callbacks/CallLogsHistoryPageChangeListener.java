package app.home.callbacks;

import android.support.v4.view.ViewPager;

import com.lorvito.home.view.CallLogsHistoryDetailActivity;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;

/**
 * Shows the selected tab's item count in the view model's numbers.
 */
public class CallLogsHistoryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CallLogsHistoryDetailActivity activity;

    public CallLogsHistoryPageChangeListener(CallLogsHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page index matches the fragment add order: 0 primary, 1 secondary, 2 tertiary, 3
        // quaternary. Counts are read only when a page is selected, so later changes on the same
        // page are not shown.
        if (i == 0) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getDetailViewModel(activity)).numbers
                    .set(activity.primaryItem.getItemCount());
        } else if (i == 1) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getHistoryViewModel(activity)).numbers
                    .set(activity.secondaryItem.getItemCount());
        } else if (i == 2) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getTitleViewModel(activity)).numbers
                    .set(activity.tertiaryItem.getItemCount());
        } else if (i == 3) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getSummaryViewModel(activity)).numbers
                    .set(activity.quaternaryItem.getItemCount());
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
