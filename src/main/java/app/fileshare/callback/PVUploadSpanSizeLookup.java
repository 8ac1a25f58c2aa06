/*
 * Sets the grid span for each adapter item: view type 2 takes one span, and type 1 or any other
 * type takes four. In a four-column grid, for example, a type-2 item fills a quarter of a row.
 */
package app.fileshare.callback;

import android.support.v7.widget.GridLayoutManager;

import com.lorvito.fileshare.view.PVUploadActivity;

public class PVUploadSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final PVUploadActivity activity;

    public PVUploadSpanSizeLookup(PVUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int i) {
        int viewType = activity.adapter.getItemViewType(i);
        if (viewType == 1) {
            return 4;
        } else if (viewType == 2) {
            return 1;
        } else {
            return 4;
        }
    }
}
