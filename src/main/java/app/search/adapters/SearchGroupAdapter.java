/*
 * View holder that binds a SearchGroup. It sets the title and the more-icon handler, then fills
 * autoWrapLayout with one inflated city chip per child. Each chip reports its group and child to
 * the stored SearchClickListener.
 */
package app.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.search.R;
import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;

import search.SearchClickListener;
import search.databinding.AutoWrapBaseBinding;

import app.binding3.AppUtils;
import app.ui.base.DataBindingViewHolder;
import app.util.CommonUtils;

public class SearchGroupAdapter extends DataBindingViewHolder<SearchGroup, AutoWrapBaseBinding> {
    public SearchClickListener listener;

    public SearchGroupAdapter(Context context, LayoutInflater inflater, ViewGroup parent, SearchClickListener clickListener) {
        super(context, inflater, R.layout.item_search_group, parent);
        listener = clickListener;
    }

    @Override
    public void bindData(final SearchGroup data, int line) {
        binding.searchTitle.setText(CommonUtils.nullToEmpty(data.getName()));
        binding.moreIcon.setOnClickListener(new SearchGroupHeaderClickListener(this, data));
        // The title and more-icon handler are set before this check, so a group with a null or
        // empty list still shows its header while the chip area is hidden.
        if (data.getCitys() == null || data.getCitys().isEmpty()) {
            binding.autoWrapLayout.setVisibility(View.GONE);
            return;
        }
        binding.autoWrapLayout.setVisibility(View.VISIBLE);
        // Holders are rebound, so chips from an earlier group are cleared before the new ones are
        // added.
        binding.autoWrapLayout.removeAllViews();
        for (final SearchChild item : data.getCitys()) {
            // Inflating with a null parent drops the layout params of the XML root, so the wrap
            // layout's defaults apply.
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_city, null);
            TextView textView = view.findViewById(R.id.title_txt);
            textView.setText(CommonUtils.nullToEmpty(AppUtils.toPinyin(item.getName())));
            view.setOnClickListener(new SearchCityClickListener(this, data, item));
            binding.autoWrapLayout.addView(view);
        }
    }
}
