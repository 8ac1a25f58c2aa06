/*
 * On a tap, looks up the timezone at the position captured at bind time and passes it to the
 * adapter's timezone listener. Nothing happens when that listener is null.
 */
package app.user.adapter;

import android.view.View;

import com.lorvito.user.api.model.Timezone;

import java.util.List;

public class TimezoneItemClickListener implements View.OnClickListener {
    public final TimezoneListAdapter adapter;
    public final int position;

    public TimezoneItemClickListener(TimezoneListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.timezoneListener != null) {
            List items = adapter.items;
            // A null item list sends null to the listener instead of indexing into it.
            adapter.timezoneListener.onSelected((Timezone) (items == null ? null : items.get(position)));
        }
    }
}
