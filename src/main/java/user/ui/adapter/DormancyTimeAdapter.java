/*
 * Binds one DormancyTimeInfo per row of the dormancy time list through data binding variable 58.
 */
package user.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.user.R;
import com.lorvito.user.model.DormancyTimeInfo;

import app.ui.base.DataBindingNonExpandableViewHolder;
import user.databinding.DormancyTimeBinding;

public class DormancyTimeAdapter extends DataBindingNonExpandableViewHolder {

    public DormancyTimeAdapter(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, R.layout.item_select_dormancy_time, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // The cast throws ClassCastException for any other item type. executePendingBindings
        // applies the value at once rather than on the next frame, so a recycled row never shows
        // the previous item.
        DormancyTimeInfo timeInfo = (DormancyTimeInfo) item;
        ((DormancyTimeBinding) binding).setVariable(58, timeInfo);
        ((DormancyTimeBinding) binding).executePendingBindings();
    }
}
