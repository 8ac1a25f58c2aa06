/*
 * Binds a search group row: the title, an arrow that shows the expand state, and a wrapping row of
 * city chips built from the group's children. Tapping the arrow flips the group's own expand flag
 * and reports the group through OnSearchItemClickListener. Tapping a chip reports the group
 * together with that city. The listener may be null, in which case taps change only local state.
 */
package com.lorvito.search.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.search.R;
import com.lorvito.search.databinding.ItemSearchGroupBinding;
import com.lorvito.search.model.SearchChild;
import com.lorvito.search.model.SearchGroup;
import com.lorvito.search.view.listener.OnSearchItemClickListener;
import com.lorvito.utils.StringUtils;

public class SearchGroupViewHolder extends BaseExpandableViewHolder<SearchGroup, ItemSearchGroupBinding> {

    /**
     * May be null, so each click handler checks it when the click happens, not when the row is
     * bound.
     */
    private OnSearchItemClickListener onSearchItemClickListener;

    public SearchGroupViewHolder(Context context, LayoutInflater inflater, ViewGroup parent,
                                 OnSearchItemClickListener onSearchItemClickListener) {
        super(context, inflater, R.layout.item_search_group, parent);
        this.onSearchItemClickListener = onSearchItemClickListener;
    }

    @Override
    public void onBindData(final SearchGroup searchGroup, int position) {
        mBinding.searchTitle.setText(StringUtils.convertNullString(searchGroup.getName()));
        mBinding.moreImg.setImageResource(searchGroup.isExpand() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
        mBinding.moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model flag is flipped first so that the icon and the listener both see the
                // new state. The icon is redrawn here because the row is not rebound after the
                // click.
                searchGroup.setExpand(!searchGroup.isExpand());
                mBinding.moreImg.setImageResource(searchGroup.isExpand() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right);
                if(onSearchItemClickListener != null) {
                    onSearchItemClickListener.onGroupMoreClick(searchGroup);
                }
            }
        });
        if (searchGroup.getCitys() != null && !searchGroup.getCitys().isEmpty()) {
            mBinding.autoWrapLayout.setVisibility(View.VISIBLE);
            // Holders are reused across groups, so old chips are cleared before new ones are
            // added. Without this, chips from earlier binds would pile up.
            mBinding.autoWrapLayout.removeAllViews();
            for (final SearchChild city : searchGroup.getCitys()) {
                // Inflated without a parent, so the layout params on the root of item_search_city
                // are not applied.
                View searchcityView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_search_city, null);
                TextView nameTxt = (TextView) searchcityView.findViewById(R.id.title_txt);
                nameTxt.setText(StringUtils.convertNullString(city.getName()));
                searchcityView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSearchItemClickListener != null) {
                            onSearchItemClickListener.onGroupCityClick(searchGroup, city);
                        }
                    }
                });
                mBinding.autoWrapLayout.addView(searchcityView);
            }
        } else {
            // A null or empty city list hides the whole chip area.
            mBinding.autoWrapLayout.setVisibility(View.GONE);
        }
    }
}
