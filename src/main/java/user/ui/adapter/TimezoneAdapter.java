/*
 * Binds one Timezone per row of the timezone list through data binding variable 58.
 */
package user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.user.R;
import com.lorvito.user.api.model.Timezone;

import app.ui.base.DataBindingNonExpandableViewHolder;
import user.databinding.TimezoneItemBinding;

public class TimezoneAdapter extends DataBindingNonExpandableViewHolder  {

    public TimezoneAdapter(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, R.layout.item_select_timezone, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Any other item type fails this cast. executePendingBindings updates the views at once,
        // so a recycled row shows this timezone and not the one before.
        Timezone timezone = (Timezone) item;
        ((TimezoneItemBinding) binding).setVariable(58, timezone);
        ((TimezoneItemBinding) binding).executePendingBindings();
    }
}
