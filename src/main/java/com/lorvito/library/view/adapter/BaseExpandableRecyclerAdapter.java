/*
 * Base adapter for a two-level group and child RecyclerView list. Groups and children live in an
 * ExpandableDataProvider built by the constructor. Every add, remove and clear method except
 * clear() first edits that provider and then reports the same positions to the
 * RecyclerViewExpandableItemManager passed in, so the manager's view of groups and children stays
 * in step with the data. Binding looks each item up by position and passes it to the holder's
 * onBindData. View-holder creation is not implemented here and is left to subclasses.
 */
package com.lorvito.library.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

import java.util.List;

/** 类描述: RecyclerView的可折叠的适配器基类
 */
public abstract class BaseExpandableRecyclerAdapter<GT extends ExpandableDataProvider.GroupData,
        CT extends ExpandableDataProvider.ChildData, GVH extends BaseExpandableViewHolder, CVH extends BaseExpandableViewHolder>
        extends AbstractExpandableItemAdapter<GVH, CVH> implements IBaseRecyclerAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Created in the constructor; counts, bindings and every mutation below read or change this
     * one instance, which getProvider also exposes.
     */
    protected ExpandableDataProvider<GT, CT> dataProvider;
    /**
     * Must be the manager attached to the same RecyclerView; each mutation method forwards its
     * positions here, so a null manager fails on the first add or remove.
     */
    protected RecyclerViewExpandableItemManager mExpandableItemManager;

    public ExpandableDataProvider getProvider() {
        return this.dataProvider;
    }

    public BaseExpandableRecyclerAdapter(Context context, RecyclerViewExpandableItemManager itemManager) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataProvider = new ExpandableDataProvider<>();
        this.mExpandableItemManager = itemManager;
        // Ids come from getGroupId and getChildId, which return raw positions, so an item's id
        // changes when an earlier item is inserted or removed.
        setHasStableIds(true);
    }

    //--------------------Item Id数据--------------------//

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    //--------------------Item数据--------------------//

    @Override
    public int getGroupCount() {
        return dataProvider.getGroupCount();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return dataProvider.getChildCount(groupPosition);
    }

    @Override
    public void onBindGroupViewHolder(GVH groupViewHolder, int groupPosition, int viewType) {
        final GT item = dataProvider.getGroupItem(groupPosition);
        groupViewHolder.onBindData(item, groupPosition);
    }

    @Override
    public void onBindChildViewHolder(CVH childViewHolder, int groupPosition, int childPosition, int viewType) {
        final CT item = dataProvider.getChildItem(groupPosition, childPosition);
        // The holder gets only the child's index within its group, not the group position.
        childViewHolder.onBindData(item, childPosition);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GVH holder, int groupPosition, int x, int y, boolean expand) {
        // Returning false tells the manager that a tap on a group row must not expand or collapse
        // it, so expansion has to be triggered in code.
        return false;
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    public GT getGroupItem(int groupPosition) {
        return dataProvider.getGroupItem(groupPosition);
    }

    public CT getChildItem(int groupPosition, int childPosition) {
        return dataProvider.getChildItem(groupPosition, childPosition);
    }

    public void removeGroupItem(int groupPosition) {
        dataProvider.removeGroupItem(groupPosition);
        // The provider is edited before the notification so the manager sees the new counts when
        // it shifts its expanded-group state.
        mExpandableItemManager.notifyGroupItemRemoved(groupPosition);
    }

    public void removeChildItem(int groupPosition, int childPosition) {
        dataProvider.removeChildItem(groupPosition, childPosition);
        mExpandableItemManager.notifyChildItemRemoved(groupPosition, childPosition);
    }

    public void addGroupItem(int groupPosition, GT group) {
        dataProvider.addGroupItem(groupPosition, group);
        mExpandableItemManager.notifyGroupItemInserted(groupPosition);
    }

    /**
     * Appends the first count entries of list after the current last group and sends one range
     * notification; count must not exceed list.size() or list.get throws. Example: with 3 groups
     * and count 2, list[0] goes to 3, list[1] to 4, then range (3, 2) is notified.
     */
    public void addGroupItemsBottom(int count, List<GT> list) {
        int groupPosition = dataProvider.getGroupCount();
        for (int i = 0; i < count; i++) {
            dataProvider.addGroupItem(groupPosition + i, list.get(i));
        }
        mExpandableItemManager.notifyGroupItemRangeInserted(groupPosition, count);
    }

    public void removeGroupItemsBottom(int count) {
        int groupPosition = dataProvider.getGroupCount();
        // Clamps the request to the group total, so asking for 10 with 4 groups removes all 4.
        count = Math.min(count, groupPosition);
        int startPosition = groupPosition - count;
        for (int i = 0; i < count; i++) {
            // The same index is removed on each pass because the later groups shift down: with 5
            // groups and count 2, startPosition is 3, index 3 is removed twice, and range (3, 2)
            // is notified.
            dataProvider.removeGroupItem(startPosition);
        }
        mExpandableItemManager.notifyGroupItemRangeRemoved(startPosition, count);
    }

    public void addChildItem(int groupPosition, int childPosition, CT item) {
        dataProvider.addChildItem(groupPosition, childPosition, item);
        mExpandableItemManager.notifyChildItemInserted(groupPosition, childPosition);
    }

    public void addChildItem(int groupPosition, List<CT> children) {
        // Read before insertion so it is the index of the first new child: 4 existing plus 3 new
        // notifies a range starting at 4 with size 3.
        int childPosition = dataProvider.getChildCount(groupPosition);
        dataProvider.addChildItem(groupPosition, children);
        mExpandableItemManager.notifyChildItemRangeInserted(groupPosition, childPosition, children.size());
    }

    public void clear() {
        dataProvider.clear();
        // Reports a whole data-set change instead of going through the expandable manager, unlike
        // clearGroupItems.
        notifyDataSetChanged();
    }

    public void clearGroupItems() {
        // Taken before clearing because it is the size of the removed range and the provider no
        // longer holds it afterwards.
        int itemCount = dataProvider.getGroupCount();
        dataProvider.clear();
        mExpandableItemManager.notifyGroupItemRangeRemoved(0, itemCount);
    }

    public void clearChildren(int groupPosition) {
        int childCount = dataProvider.getChildCount(groupPosition);
        dataProvider.clearChildren(groupPosition);
        mExpandableItemManager.notifyChildItemRangeRemoved(groupPosition, 0, childCount);
    }


    //--------------------Item位置相关的工具方法--------------------//

    /** 通过分组位置计算出打包位置
     * 这里被拓展的类提供对RecyclerViewExpandableItemManager.getPackedPositionForGroup方法的访问
     */
    private static long getPackedPositionForGroup(int groupPosition) {
        return RecyclerViewExpandableItemManager.getPackedPositionForGroup(groupPosition);
    }

    /** 通过子节点位置计算出打包位置
     * 这里被拓展的类提供对RecyclerViewExpandableItemManager.getPackedPositionForChild的访问
     */
    private static long getPackedPositionForChild(int groupPosition, int childPosition) {
        return RecyclerViewExpandableItemManager.getPackedPositionForChild(groupPosition, childPosition);
    }

    /**
     * Packs the group position and asks the manager for the flat list index, which depends on
     * which groups above it are expanded.
     */
    private int getGroupItemFlatPosition(int groupPosition) {
        long expandablePosition = getPackedPositionForGroup(groupPosition);
        return getFlatPosition(expandablePosition);
    }

    private int getChildItemFlatPosition(int groupPosition, int childPosition) {
        long expandablePosition = getPackedPositionForChild(groupPosition, childPosition);
        return getFlatPosition(expandablePosition);
    }

    private int getFlatPosition(long expandablePosition) {
        return mExpandableItemManager.getFlatPosition(expandablePosition);
    }

    private boolean isGroupExpanded(int groupPosition) {
        return mExpandableItemManager.isGroupExpanded(groupPosition);
    }
}
