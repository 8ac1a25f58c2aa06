/*
 * Binds one language name per row and enables only the row at selectedPosition, so the list can
 * mark the current choice.
 */
package user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.user.R;

import app.ui.base.DataBindingNonExpandableViewHolder;
import user.databinding.ImageTextBinding;

public class LanguageAdapter extends DataBindingNonExpandableViewHolder {
    /**
     * Changing this does not rebind any rows; it takes effect only when bindData next runs for a
     * row.
     */
    public int selectedPosition;

    public LanguageAdapter(LayoutInflater inflater, ViewGroup parent, int selectedPosition) {
        super(inflater, R.layout.item_select_language, parent);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void bindData(Object item, int position) {
        // Only the row whose position equals selectedPosition is enabled; with selectedPosition 2,
        // row 2 is enabled and every other row is disabled.
        final String language = (String) item;
        ((ImageTextBinding) binding).setVariable(58, language);
        ((ImageTextBinding) binding).setEnabled(selectedPosition == position);
        ((ImageTextBinding) binding).executePendingBindings();
    }
}
