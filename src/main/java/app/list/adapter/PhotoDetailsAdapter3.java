/*
 * Shows photo details as expandable groups of checkable children and keeps one tracked child,
 * found by selectedGroup and selectedChild. A child click compares the clicked child with the
 * tracked one by reference, then either flips its check or moves the check to it. It records the
 * outcome in lastChecked and notifies both positions so they rebind. Finally it moves the tracked
 * position to the clicked child.
 */
package app.list.adapter;

import android.content.Context;
import com.lorvito.home.model.PhotoDetailsGroup;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorvito.home.model.PhotoDetailsChild;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;
import app.home.adapter.HdmiCastingGroupViewHolder;
import app.home.adapter.HdmiCastingListViewHolder;
import app.ui.base.DataBindingViewHolder;

public class PhotoDetailsAdapter3 extends BaseExpandableAdapter<PhotoDetailsGroup, PhotoDetailsChild, DataBindingViewHolder, DataBindingViewHolder> {
    public List<PhotoDetailsChild> photos = new ArrayList<>();
    public boolean lastChecked = false;
    /**
     * Position of the child last clicked; it starts at group 0 child 0 and must point at an
     * existing child, or the lookup in the click listener throws.
     */
    public int selectedGroup = 0, selectedChild = 0;

    public PhotoDetailsAdapter3(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 1;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new HdmiCastingListViewHolder(context, inflater, parent);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new HdmiCastingGroupViewHolder(context, inflater, parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder hdmiCastingListViewHolder, int groupPosition, int childPosition, int viewType) {
        hdmiCastingListViewHolder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        PhotoDetailsChild child = dataProvider.getChildItems(groupPosition).get(childPosition);

        hdmiCastingListViewHolder.itemView.setOnClickListener((view) -> {
            // Example: with (0,0) tracked, a click on (1,2) checks (1,2), unchecks (0,0), notifies
            // both and tracks (1,2); a second click on (1,2) unchecks it and lastChecked becomes
            // false.
            PhotoDetailsChild chi = dataProvider.getChildItems(selectedGroup).get(selectedChild);
            // 再次点击同一项时切换选中状态
            if (child == chi) {
                child.setCheck(!child.isCheck());
            } else {
                child.setCheck(true);
                chi.setCheck(false);
            }
            lastChecked = child.isCheck();
            // The previous position is notified before the indices move, so its row redraws
            // without the check.
            expandableItemManager.notifyChildItemChanged(selectedGroup, selectedChild);
            expandableItemManager.notifyChildItemChanged(groupPosition, childPosition);
            selectedGroup = groupPosition;
            selectedChild = childPosition;
        });
    }

    @Override
    public void onBindGroupViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, int viewType) {
        ((HdmiCastingGroupViewHolder) holder).bindData(dataProvider.getGroupItem(groupPosition), groupPosition);
    }
}
