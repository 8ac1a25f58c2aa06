/*
 * Click handler that unpins a swiped row. It reads the holder's current adapter position at click
 * time, and if that row is pinned in the activity's item list, it clears the flag and refreshes
 * the row through the activity's adapter.
 */
package app.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.base.DataBindingSwipeableViewHolder;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;

public class UnpinOnClickListener implements View.OnClickListener {
    public final BaseSwipeableAdapter adapter;
    public final DataBindingSwipeableViewHolder holder;

    public UnpinOnClickListener(BaseSwipeableAdapter adapter, DataBindingSwipeableViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without an action listener; when one is set, it must be the activity's
        // ItemActionListener or the cast throws.
        if (adapter.actionListener != null) {
            final int position = holder.getAdapterPosition();
            DeviceManagerSwipeableActivity.ItemActionListener listener =
                (DeviceManagerSwipeableActivity.ItemActionListener) adapter.actionListener;
            if (position != RecyclerView.NO_POSITION && listener.activity.items.get(position).isPinned()) {
                listener.activity.items.get(position).setPinned(false);
                listener.activity.adapter.notifyItemChanged(position);
            }
        }
    }
}
