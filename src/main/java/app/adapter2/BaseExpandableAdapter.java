/*
 * Base adapter for a grouped, expandable RecyclerView list whose groups and children live in an
 * ExpandableDataProvider. Inserts and removals change the provider first and then report the exact
 * change to the expandable item manager, so only the affected rows update. Counts and binding data
 * come from the provider, and binding passes each item and its position to the view holder. A set
 * of flat positions records rows marked expanded by setRangeExpanded, which also calls the empty
 * expandChildren and collapseChildren hooks for subclasses to override.
 */
package app.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import app.ui.base.DataBindingViewHolder;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import java.util.HashSet;
import java.util.List;

public abstract class BaseExpandableAdapter
    <GT extends ExpandableDataProvider.GroupData, CT extends ExpandableDataProvider.ChildData,
        GVH extends DataBindingViewHolder, CVH extends DataBindingViewHolder>
    extends AbstractExpandableItemAdapter<GVH, CVH> {

    public LayoutInflater inflater;
    public Context context;
    public ExpandableDataProvider<GT, CT> dataProvider;
    /**
     * Holds flat positions, where each group takes one slot for its header followed by one slot
     * per child; being a set, it keeps a position at most once.
     */
    public HashSet<Integer> expandedPositions;
    public RecyclerViewExpandableItemManager expandableItemManager;

    /**
     * The range is inclusive at both ends. Each flat position is resolved to a group and child
     * index, added to or removed from expandedPositions, and passed to the matching hook, and then
     * one change notification covers the whole range.
     */
    public void setRangeExpanded(final int startFlatPosition, final int endFlatPosition, final boolean expanded) {
        // Update.
        for (int flatPosition = startFlatPosition; flatPosition <= endFlatPosition; flatPosition++) {
            // Walks the groups, each spanning childCount + 1 flat slots, until the running offset
            // passes flatPosition; a position past the last row leaves groupPosition at 0.
            int groupPosition = 0;
            int offset = 0;
            for (int i = 0; i < getGroupCount(); i++) {
                int size = getChildCount(i) + 1;
                if (offset + size > flatPosition) {
                    groupPosition = i;
                    break;
                }
                offset += size;
            }

            int childPosition = 0;
            int startIndex = 0;
            for (int i = 0; i < getGroupCount(); i++) {
                int childCount = getChildCount(i);
                int size = childCount + 1;
                if (startIndex + size > flatPosition) {
                    // Gives the child index inside the found group. With child counts [2, 3], flat
                    // 2 gives max(2 - (3 - 2), 0) = 1, while flat 3 (the second group's header)
                    // gives max(3 - 4, 0) = 0, so a header and its first child both map to child
                    // 0.
                    childPosition = Math.max(childCount - (startIndex + size - flatPosition), 0);
                    break;
                }
                startIndex += size;
            }

            if (expanded) {
                expandedPositions.add(flatPosition);
                expandChildren(groupPosition, childPosition);
            } else {
                expandedPositions.remove(flatPosition);
                collapseChildren(groupPosition, childPosition);
            }
        }

        // Notify
        notifyItemRangeChanged(startFlatPosition, endFlatPosition - startFlatPosition + 1);
    }

    public BaseExpandableAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataProvider = new ExpandableDataProvider<>();
        this.expandableItemManager = expandableItemManager;
        this.expandedPositions = new HashSet<>();

        // Stable ids let RecyclerView track rows across changes; here the ids are plain group and
        // child positions.
        setHasStableIds(true);
    }

    /**
     * 计算子组件的位置.
     *
     * @param groupPosition group组件的位置
     * @param childPosition 子组下标 从0开始计算
     * @return 计算子组位置
     */
    public int getFlatPosition(int groupPosition, int childPosition) {
        // Sums the child counts of earlier groups, then adds groupPosition for their headers plus
        // childPosition + 1 for this group's own header; with child counts [2, 3], (1, 0) gives 2
        // + 1 + 0 + 1 = 4. A groupPosition at or past getGroupCount() returns only the sum of all
        // child counts.
        int offset = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            if (i == groupPosition) {
                offset += (groupPosition + childPosition + 1);
                break;
            } else {
                offset += getChildCount(i);
            }
        }
        return offset;
    }

    public CT getChildItem(int groupPosition, int childPosition) {
        return dataProvider.getChildItem(groupPosition, childPosition);
    }

    public GT getGroupItem(int groupPosition) {
        return dataProvider.getGroupItem(groupPosition);
    }

    public List<CT> getAllChildItems() {
        return dataProvider.getAllChildItems();
    }

    public List<CT> getChildItems(int groupPosition) {
        return dataProvider.getChildItems(groupPosition);
    }

    public void removeChildItem(int groupPosition, int childPosition) {
        dataProvider.removeChildItem(groupPosition, childPosition);
        expandableItemManager.notifyChildItemRemoved(groupPosition, childPosition);
    }

    public void removeChildItems(int groupPosition, int childPosition, List<CT> items) {
        dataProvider.removeChildItem(groupPosition, childPosition, items);
        // The reported range starts at childPosition and spans items.size() rows.
        expandableItemManager.notifyChildItemRangeRemoved(groupPosition, childPosition, items.size());
    }

    public void addGroupItem(int groupPosition, GT item) {
        dataProvider.addGroupItem(groupPosition, item);
        expandableItemManager.notifyGroupItemInserted(groupPosition);
    }

    public void addChildItems(int groupPosition, List<CT> items) {
        // Read before adding, so the insertion starts at the old end: with 3 children, adding 2
        // reports 2 rows inserted from index 3.
        int childCount = dataProvider.getChildCount(groupPosition);
        dataProvider.addChildItem(groupPosition, items);
        expandableItemManager.notifyChildItemRangeInserted(groupPosition, childCount, items.size());
    }

    public void onBindGroupViewHolder(@NonNull GVH holder, int groupPosition, int viewType) {
        holder.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);
    }

    public void onBindChildViewHolder(@NonNull CVH holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(@NonNull GVH holder, int groupPosition, int x, int y, boolean expand) {
        // Returning false keeps the item manager from expanding or collapsing the group in
        // response to this touch.
        return false;
    }

    public void expandChildren(int groupPosition, int childPosition) {
    }

    public void collapseChildren(int groupPosition, int childPosition) {
    }

    public void clear() {
        dataProvider.clear();
        // Reported as a full data set change, since every flat position may shift.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dataProvider.getGroupCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return dataProvider.getChildCount(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions, so they change whenever rows move.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
}
