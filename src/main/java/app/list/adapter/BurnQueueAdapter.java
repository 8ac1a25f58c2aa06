/*
 * Drives an expandable list of burn-queue sessions in which group 0 children use a burning row and
 * group 1 children use a finished row with a delete control. Finished rows report delete clicks
 * through the observable fields pendingDeleteSessions and pendingSessionId, and whoever observes
 * those fields does the deleting. In editing mode the same rows show checkboxes instead. Each
 * toggle, and each call to setAllChecked, keeps selectedSessionIds, each child's check flag and
 * selectedCount in step, and editing switches off once the selection becomes empty. setAllChecked
 * then calls notifyDataSetChanged so every bound row redraws in the new mode.
 */
package app.list.adapter;

import app.home.adapter.BurnQueueBurningHolder;
import com.lorvito.home.model.BurnQueueGroup;
import app.home.adapter.BurnQueueFinishHolder;
import app.home.adapter.BurnQueueGroupHolder;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lorvito.home.R;
import com.lorvito.home.model.BurnQueueChild;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;
import app.ui.base.DataBindingViewHolder;

public class BurnQueueAdapter extends BaseExpandableAdapter<BurnQueueGroup, BurnQueueChild, DataBindingViewHolder, DataBindingViewHolder> {
    /**
     * When true, finished rows bind with a checkbox instead of the delete icon; it is read at bind
     * time, so a change shows only after rows are rebound.
     */
    public final ObservableBoolean editing = new ObservableBoolean(false);
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Receives a new one-element list holding the session id when the delete control is clicked on
     * a successfully burned row.
     */
    public final ObservableField<List<String>> pendingDeleteSessions = new ObservableField<>();
    /**
     * Receives the session id when the delete control is clicked on a row whose burn did not
     * succeed.
     */
    public final ObservableField<String> pendingSessionId = new ObservableField<>();

    /**
     * Session ids of checked finished rows, kept free of duplicates; its size is copied into
     * selectedCount after each change.
     */
    public List<String> selectedSessionIds = new ArrayList<>();

    public BurnQueueAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
        new ObservableBoolean(false);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Child view type follows the group: group 0 gives 1, group 1 gives 2, and any later group
        // gives 0.
        if (groupPosition == 0) return 1;
        else if (groupPosition == 1) return 2;
        return 0;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        DataBindingViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                viewHolder = new BurnQueueBurningHolder(context, inflater, parent);
                break;
            case 2:
                viewHolder = new BurnQueueFinishHolder(context, inflater, parent);
                break;
        }

        return viewHolder;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new BurnQueueGroupHolder(context, inflater, parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        BurnQueueChild child = dataProvider.getChildItem(groupPosition, childPosition);
        // Recomputes the same group-to-type mapping as getChildItemViewType, so case 2 only runs
        // for holders created as BurnQueueFinishHolder and the cast below matches.
        int guidType = 0;
        if (groupPosition == 0) guidType = 1;
        else if (groupPosition == 1) guidType = 2;
        // Captured here so the checkbox listener adds and removes the id of the child bound at
        // this moment.
        String sessionId = child.getSession_id();
        switch (guidType) {
            case 1:
                break;
            case 2:
                BurnQueueFinishHolder finishHolder = (BurnQueueFinishHolder) holder;
                finishHolder.getView(R.id.item_burn_queue_tv_delete).setOnClickListener(v -> {
                    // Successful and unsuccessful burns go to different observable fields, so the
                    // observer can treat the two cases differently.
                    if (child.isBurnSuccess()) {
                        List<String> sessions = new ArrayList<>();
                        sessions.add(child.getSession_id());
                        pendingDeleteSessions.set(sessions);
                    }else {
                        pendingSessionId.set(child.getSession_id());
                    }
                });
                // Rows are recycled, so both branches set the visibility of the delete icon and
                // the checkbox explicitly, and the checked state comes from the child rather than
                // from the reused view.
                if (editing.get()) {
                    ((ImageView)holder.getView(R.id.item_burn_queue_tv_delete)).setVisibility(View.GONE);
                    ((CheckBox)holder.getView(R.id.item_burn_queue_cb)).setVisibility(View.VISIBLE);
                    ((CheckBox)holder.getView(R.id.item_burn_queue_cb)).setChecked(child.isCheck());
                    finishHolder.getView(R.id.item_burn_queue_cb).setOnClickListener(v -> {
                        if (child.isCheck()){
                            child.setCheck(false);
                            selectedSessionIds.remove(sessionId);
                        }else {
                            child.setCheck(true);
                            if (!selectedSessionIds.contains(sessionId)) {
                                selectedSessionIds.add(sessionId);
                            }
                        }
                        // Unchecking the last selected row turns editing off, but rows keep their
                        // checkbox layout until they are rebound.
                        if (selectedSessionIds.size() == 0) {
                            editing.set(false);
                        }
                        selectedCount.set(selectedSessionIds.size());
                    });
                } else {
                    ((ImageView)holder.getView(R.id.item_burn_queue_tv_delete)).setVisibility(View.VISIBLE);
                    ((CheckBox)holder.getView(R.id.item_burn_queue_cb)).setVisibility(View.GONE);
                }
                break;
        }
    }

    public void setAllChecked(boolean isChecked){
        List<BurnQueueChild> burnQueueChilds = new ArrayList<>();
        // Starts at group 1, so group 0 children are never checked or added; with only groups 0
        // and 1, just the finished children are affected.
        for (int i = 1; i < dataProvider.getGroupCount(); i++) {
            List<BurnQueueChild> childs = dataProvider.getChildItems(i);
            burnQueueChilds.addAll(childs);
        }
        if (isChecked) {
            for (BurnQueueChild item : burnQueueChilds) {
                String sessionId = item.getSession_id();
                item.setCheck(isChecked);
                // Example: two finished children with ids a and b, where a is already selected,
                // give selectedSessionIds [a, b] and selectedCount 2.
                if (!selectedSessionIds.contains(sessionId)) {
                    selectedSessionIds.add(sessionId);
                }
            }
        } else {
            for (BurnQueueChild item : burnQueueChilds) {
                item.setCheck(isChecked);
            }
            selectedSessionIds.clear();
        }
        // Editing follows the flag, so selecting all enters editing and clearing all leaves it;
        // notifyDataSetChanged then rebinds rows so the checkboxes appear or vanish.
        editing.set(isChecked);
        notifyDataSetChanged();
        selectedCount.set(selectedSessionIds.size());
    }
}
