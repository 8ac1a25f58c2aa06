/*
 * Binds one DormancyTimeInfo per row of the repeat time list through data binding variable 58.
 */
package user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.user.R;
import com.lorvito.user.model.DormancyTimeInfo;

import app.ui.base.DataBindingNonExpandableViewHolder;
import user.databinding.ItemDormancyTimeBinding;

public class RepeatTimeAdapter extends DataBindingNonExpandableViewHolder {

    public RepeatTimeAdapter(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, R.layout.item_select_repeat_time, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Any other item type fails this cast. executePendingBindings applies the value before the
        // row is shown, so a reused row never keeps the previous item.
        DormancyTimeInfo timeInfo = (DormancyTimeInfo) item;
        ((ItemDormancyTimeBinding) binding).setVariable(58, timeInfo);
        ((ItemDormancyTimeBinding) binding).executePendingBindings();
    }
}
