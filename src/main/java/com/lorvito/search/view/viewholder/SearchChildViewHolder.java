/*
 * Binds one search result child row by loading its photo path into the row's image view. The base
 * class inflates the layout and supplies mBinding.
 */
package com.lorvito.search.view.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.imaging.ImageLoader;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.search.R;
import com.lorvito.search.databinding.ItemSearchChildBinding;
import com.lorvito.search.model.SearchChild;

public class SearchChildViewHolder extends BaseExpandableViewHolder<SearchChild, ItemSearchChildBinding> {

    public SearchChildViewHolder(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_search_child, parent);
    }

    @Override
    public void onBindData(SearchChild searchChild, int position) {
        // Only the photo is bound and position is unused. Image fetching is left to the shared
        // ImageLoader instance.
        ImageLoader.getInstance().display(mBinding.photoImg, searchChild.getPhotoPath() );
    }

}
