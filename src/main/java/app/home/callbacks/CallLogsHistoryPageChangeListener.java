/*
 * Keeps the displayed item count in step with the selected tab of the call log history pager. On
 * each page selection, it reads getItemCount from the fragment at that position and writes it into
 * a view model's numbers field. The fragments come from the activity fields that
 * CallLogsHistoryInitCallback fills, so positions 0 to 3 map to primary through quaternary.
 */
package app.home.callbacks;

import android.support.v4.view.ViewPager;

import com.lorvito.home.view.CallLogsHistoryDetailActivity;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailViewModel;

public class CallLogsHistoryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CallLogsHistoryDetailActivity activity;

    public CallLogsHistoryPageChangeListener(CallLogsHistoryDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress is not used; only the final selected page updates the count.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each branch fetches the view model through a different static accessor but casts it to
        // the same CallLogsHistoryDetailViewModel type. A position outside 0 to 3 changes nothing.
        if (position == 0) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getDetailViewModel(activity)).numbers
                    .set(activity.primaryItem.getItemCount());
        } else if (position == 1) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getHistoryViewModel(activity)).numbers
                    .set(activity.secondaryItem.getItemCount());
        } else if (position == 2) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getTitleViewModel(activity)).numbers
                    .set(activity.tertiaryItem.getItemCount());
        } else if (position == 3) {
            ((CallLogsHistoryDetailViewModel) CallLogsHistoryDetailActivity.getSummaryViewModel(activity)).numbers
                    .set(activity.quaternaryItem.getItemCount());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
