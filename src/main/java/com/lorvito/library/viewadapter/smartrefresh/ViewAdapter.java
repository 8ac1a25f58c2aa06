/*
 * Binding adapters that connect a SmartRefreshLayout to view-model state, including the two-way
 * viewModel_smartrefresh flag. The view model writes the flag through setComplete. When the
 * layout's value changes, the callback installed by setRefreshcompleteAttrChanged calls the
 * binding's InverseBindingListener, which then reads the flag back through getComplete.
 */
package com.lorvito.library.viewadapter.smartrefresh;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;

import com.lorvito.library.widget.smartrefresh.SmartRefreshLayout;
import com.lorvito.library.widget.smartrefresh.listener.OnRefreshLoadMoreListener;

public final class ViewAdapter {

    /**
     * A single listener object receives both refresh and load-more events.
     */
    @BindingAdapter(value = {"onLoadMoreListener"})
    public static void onLoadMoreListener(SmartRefreshLayout smartRefreshLayout, OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

    /**
     * 刷新完毕
     */
    @BindingAdapter(value = {"viewModel_smartrefreshAttrChanged"}, requireAll = false)
    public static void setRefreshcompleteAttrChanged(SmartRefreshLayout view, final InverseBindingListener inverseBindingListener) {
        // Passing null clears the layout's callback, so changes stop flowing back to the view
        // model.
        if (inverseBindingListener == null) {
            view.setOnValueChangedListener(null);
        } else {
            view.setOnValueChangedListener(new SmartRefreshLayout.OnValueChangedListener() {
                @Override
                public void onValueChanged() {
                    inverseBindingListener.onChange();
                }
            });
        }
    }

    @BindingAdapter(value = {"viewModel_smartrefresh"})
    public static void setComplete(SmartRefreshLayout view, boolean complete) {
        // The flag is stored in every case; only true also calls finishRefresh and then
        // finishLoadMore, while false just records the value.
        view.setRefreshComplete(complete);
        if(complete) {
            //刷新完毕
            view.finishRefresh();
            view.finishLoadMore();
        }
    }

    @InverseBindingAdapter(attribute = "viewModel_smartrefresh")
    public static boolean getComplete(SmartRefreshLayout view) {
        return view.getRefreshComplete();
    }
}
