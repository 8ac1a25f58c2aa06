/*
 * Reports a tap on a language row by passing the position captured at bind time to the adapter's
 * language-selected listener. If that listener is null, the tap is ignored.
 */
package app.user.adapter;

import android.view.View;

public class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageListAdapter listAdapter;
    public final int position;

    public LanguageItemClickListener(LanguageListAdapter listAdapter, int position) {
        this.listAdapter = listAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (listAdapter.itemClickListener != null) {
            listAdapter.itemClickListener.onSelected(position);
        }
    }
}
