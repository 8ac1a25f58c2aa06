/*
 * View holder that binds a SearchChild to the item_search_child layout: the shared ImageLoader
 * displays the child's photo path in photoView. The line argument plays no part.
 */
package app.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvito.search.R;
import com.lorvito.search.model.SearchChild;

import search.databinding.PhotoBaseBinding;

import app.imaging.ImageLoader;
import app.ui.base.DataBindingViewHolder;

public class SearchChildAdapter extends DataBindingViewHolder<SearchChild, PhotoBaseBinding> {

    public SearchChildAdapter(Context context, LayoutInflater inflater, ViewGroup parent) {
        super(context, inflater, R.layout.item_search_child, parent);
    }

    @Override
    public void bindData(SearchChild data, int line) {
        ImageLoader.getInstance().display(binding.photoView, data.getPhotoPath());
    }
}
