/*
 * Single-choice handler: marks selected every item whose id equals the position captured at bind
 * time and clears all the others. For example, position 2 selects the item with id 2.
 */
package app.user.adapter;

import android.view.View;

import com.lorvito.user.model.DormancyTimeInfo;

public class DormancyOptionClickListener implements View.OnClickListener {
    public final DormancyTimeAdapter adapter;
    public final int position;

    public DormancyOptionClickListener(DormancyTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        for (DormancyTimeInfo item : adapter.items) {
            item.setSelected(position == item.getId());
        }
        // Every item may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }
}
