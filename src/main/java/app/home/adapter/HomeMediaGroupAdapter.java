/*
 * Sets a media group header row's timeTxt to the MediaGroup's name, passed through
 * CommonUtils.nullToEmpty.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.home.R;
import com.lorvito.home.model.MediaGroup;

import com.lorvito.home.databinding.ItemHomeMediaGroupBinding;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

/**
 * View holder for R.layout.item_home_media_group. That layout must produce an
 * ItemHomeMediaGroupBinding for the cast in bind.
 */
public class HomeMediaGroupAdapter extends DataBindingViewHolder {

    public HomeMediaGroupAdapter(Context context, LayoutInflater layoutInflater, ViewGroup parent) {
        super(context, layoutInflater, R.layout.item_home_media_group, parent);
    }

    @Override
    public void bindData(Object item, int position) {
        // Although the view is timeTxt, the text shown is the group's getName value. item must be
        // a MediaGroup or the cast throws.
        MediaGroup mediaGroup = (MediaGroup) item;
        ((ItemHomeMediaGroupBinding) binding).timeTxt.setText(CommonUtils.nullToEmpty(mediaGroup.getName()));
    }

}
