/*
 * Flips the selected flag of the single item at the bound position and redraws only that row.
 * Other items keep their state, so several can be selected together.
 */
package app.user.adapter;

import android.view.View;

import com.lorvito.user.model.DormancyTimeInfo;

import java.util.List;

public class DormancyToggleClickListener implements View.OnClickListener {
    public final DormancyToggleAdapter adapter;
    public final int position;

    public DormancyToggleClickListener(DormancyToggleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        List items = adapter.items;
        DormancyTimeInfo data = (DormancyTimeInfo) (items == null ? null : items.get(position));
        data.setSelected(!data.isSelected());
        // Only this row changed, so a single-item refresh is enough.
        adapter.notifyItemChanged(position);
    }
}
