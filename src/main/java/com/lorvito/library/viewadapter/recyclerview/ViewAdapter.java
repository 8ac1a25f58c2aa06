/*
 * Binding adapters that attach an item decoration, a scroll listener and an item animator to a
 * RecyclerView from view-model values.
 */
package com.lorvito.library.viewadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

public final class ViewAdapter {
    @BindingAdapter("viewModel_itemDecoration")
    public static void setItemDecoration(final RecyclerView recyclerView, final LineManagers.LineManagerFactory lineManagerFactory) {
        // A null factory removes only the decoration at index 0, and only when at least one
        // exists; otherwise the factory builds a decoration for this RecyclerView, which is
        // appended to any already present.
        if (lineManagerFactory == null) {
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            return;
        }
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }

    /**
     * RecyclerView滚动监听
     */
    @BindingAdapter("viewModel_onScrollChangeCommand")
    public static void onScrollChangeCommand(final RecyclerView recyclerView, final RecyclerView.OnScrollListener onScroll) {
        // addOnScrollListener keeps earlier listeners, so each call adds one more.
        recyclerView.addOnScrollListener(onScroll);
    }

    @BindingAdapter("viewModel_itemAnimator")
    public static void setItemAnimator(final RecyclerView recyclerView, final RecyclerView.ItemAnimator itemAnimator) {
        // Replaces the current animator; passing null turns item animations off.
        recyclerView.setItemAnimator(itemAnimator);
    }
}
