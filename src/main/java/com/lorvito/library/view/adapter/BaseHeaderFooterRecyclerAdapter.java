/*
 * Wraps another RecyclerView adapter and adds header and footer rows around its items, keeping
 * each header or footer as a view type plus data entry in its own list. The wrapper base asks for
 * counts, view types and bindings by index within the header or footer segment, and this class
 * answers from the two lists. Add and remove methods edit a list and then notify the matching
 * segment adapter with the changed index. onClick maps a clicked view back to its segment and its
 * offset there.
 */
package com.lorvito.library.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvito.library.view.viewholder.BaseRecyclerViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.headerfooter.AbstractHeaderFooterWrapperAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import java.util.ArrayList;
import java.util.List;

/** 类描述: RecyclerView的头部尾部的适配器基类
 */
public abstract class BaseHeaderFooterRecyclerAdapter<T, HeaderVH extends BaseRecyclerViewHolder, FooterVH extends BaseRecyclerViewHolder>
        extends AbstractHeaderFooterWrapperAdapter<HeaderVH, FooterVH> implements IBaseRecyclerAdapter {
    /**
     * A header's index in this list equals its headerPosition in the header segment; list order is
     * display order.
     */
    List<HeaderFooterItem<T>> mHeaderItems;
    List<HeaderFooterItem<T>> mFooterItems;

    public BaseHeaderFooterRecyclerAdapter(RecyclerView.Adapter adapter) {
        super();
        setAdapter(adapter);
        mHeaderItems = new ArrayList<>();
        mFooterItems = new ArrayList<>();
    }

    //--------------------View数据--------------------//

    @Override
    public void onBindHeaderItemViewHolder(HeaderVH holder, int headerPosition) {
        HeaderFooterItem<T> item = mHeaderItems.get(headerPosition);
        holder.onBindData(item.data, headerPosition);
    }

    @Override
    public void onBindFooterItemViewHolder(FooterVH holder, int footerPosition) {
        HeaderFooterItem<T> item = mFooterItems.get(footerPosition);
        holder.onBindData(item.data, footerPosition);
    }

    @Override
    public int getHeaderItemCount() {
        return mHeaderItems.size();
    }

    @Override
    public int getFooterItemCount() {
        return mFooterItems.size();
    }

    @Override
    public int getHeaderItemViewType(int headerPosition) {
        return mHeaderItems.get(headerPosition).viewType;
    }

    @Override
    public int getFooterItemViewType(int footerPosition) {
        return mFooterItems.get(footerPosition).viewType;
    }

    @Override
    public int getHeaderLayoutCount() {
        // Unlike the other adapters here, this reports the real number of header rows.
        return mHeaderItems.size();
    }

    public void addHeaderItem(int viewType, T item) {
        mHeaderItems.add(new HeaderFooterItem<>(viewType, item));
        // The new header is appended, so after the add its index is size - 1.
        getHeaderAdapter().notifyItemInserted(mHeaderItems.size() - 1);
    }

    public void updateHeaderItem(int viewType, T item) {
        // Replaces only the last header's data and redraws that row; the view type stays as
        // created, and with no headers get(-1) throws.
        mHeaderItems.get(mHeaderItems.size() - 1).data = item;
        getHeaderAdapter().notifyItemChanged(mHeaderItems.size() - 1);
    }

    public void removeHeaderItem() {
        if (mHeaderItems.isEmpty()) {
            return;
        }
        mHeaderItems.remove(mHeaderItems.size() - 1);
        // After removal size() equals the old last index, which is the one notified: with 3
        // headers, index 2 is removed and position 2 is notified.
        getHeaderAdapter().notifyItemRemoved(mHeaderItems.size());
    }

    public void removeHeaderItem(int headerPosition) {
        if (mHeaderItems.isEmpty()) {
            return;
        }
        // An index at or above the size is ignored without notifying.
        if (headerPosition >= mHeaderItems.size()) {
            return;
        }
        mHeaderItems.remove(headerPosition);
        getHeaderAdapter().notifyItemRemoved(headerPosition);
    }

    public void addFooterItem(int viewType, T item) {
        mFooterItems.add(new HeaderFooterItem<>(viewType, item));
        getFooterAdapter().notifyItemInserted(mFooterItems.size() - 1);
    }

    public void removeFooterItem() {
        if (mFooterItems.isEmpty()) {
            return;
        }
        mFooterItems.remove(mFooterItems.size() - 1);
        getFooterAdapter().notifyItemRemoved(mFooterItems.size());
    }

    public void removeFooterItem(int footerPosition) {
        if (mFooterItems.isEmpty()) {
            return;
        }
        if (footerPosition >= mFooterItems.size()) {
            return;
        }
        mFooterItems.remove(footerPosition);
        getFooterAdapter().notifyItemRemoved(footerPosition);
    }

    public void onClick(View v) {
        final RecyclerView rv = RecyclerViewAdapterUtils.getParentRecyclerView(v);
        final RecyclerView.ViewHolder holder = rv.findContainingViewHolder(v);
        // This position is in the RecyclerView's root adapter, which may wrap this one.
        final int rootPosition = holder.getAdapterPosition();

        // NO_POSITION means the holder has no current position, for example while it is being
        // removed, so the click is dropped.
        if (rootPosition == RecyclerView.NO_POSITION) {
            return;
        }

        final RecyclerView.Adapter adapter = rv.getAdapter();
        // Converts the root position into this wrapper's own position, which getSegmentedPosition
        // then splits into a segment type and an offset within that segment.
        final int localPosition = WrapperAdapterUtils.unwrapPosition(adapter, this, rootPosition);

        final long expPosition = getSegmentedPosition(localPosition);
        final int type = extractSegmentPart(expPosition);
        final int typePosition = extractSegmentOffsetPart(expPosition);

        // 0: 头部分段, 2: 尾部分段
        switch (type) {
            case 0:
                String toastMsg = "CLICKED: Header item " + typePosition;
                break;
            case 2:
                toastMsg = "CLICKED: Footer item " + typePosition;
                break;
            // Any other segment, including the wrapped adapter's own rows, throws.
            default:
                throw new IllegalStateException("Something wrong.");
        }
    }

    /**
     * Pairs a fixed view type with replaceable data; viewType is final while data can be swapped
     * in place by updateHeaderItem.
     */
    static class HeaderFooterItem<T> {
        public final int viewType;
        public T data;

        public HeaderFooterItem(int viewType, T data) {
            this.viewType = viewType;
            this.data = data;
        }
    }
}
