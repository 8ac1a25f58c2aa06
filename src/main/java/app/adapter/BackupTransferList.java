/*
 * Expandable RecyclerView adapter for a transfer list: children of group 0 use
 * DownloadCurrentItemBinder, group 1 uses BackupFailedViewHolder and group 2 uses
 * BackupFinishedItemBinder, while every group header uses DownloadGroupViewHolder.
 * getChildItemViewType maps the group position to view type 1, 2 or 3, and onCreateChildViewHolder
 * turns that type back into the matching holder. While the static checkMode flag is set, binding a
 * failed or finished row attaches a checkbox listener. That listener toggles the child's check
 * state and keeps checkedKeys and checkedCount in step.
 */
package app.adapter;

import android.content.Context;
import com.lorvito.fileshare.model.TransferListGroup;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;
import app.fileshare.transferlist.BackupFailedViewHolder;
import app.fileshare.transferlist.BackupFinishedItemBinder;
import app.fileshare.transferlist.DownloadCurrentItemBinder;
import app.fileshare.transferlist.DownloadGroupViewHolder;
import app.ui.base.DataBindingViewHolder;

public class BackupTransferList extends BaseExpandableAdapter<TransferListGroup, TransferListChild, DataBindingViewHolder, DataBindingViewHolder> {

    public interface ChildViewCallback {

    }

    /**
     * Static, so one flag is shared by every instance of this adapter; binding reads it to decide
     * whether checkbox listeners are attached, and those listeners clear it once the last key is
     * unchecked.
     */
    public static boolean checkMode = false;

    public final ObservableBoolean selectable = new ObservableBoolean(true);
    // 多选框选中的个数
    public final ObservableInt checkedCount = new ObservableInt(0);
    // 多选框选中的条目key
    public List<String> checkedKeys = new ArrayList<>();

    /**
     * Handed to every child and group holder this adapter creates.
     */
    public ChildViewCallback itemCallback;

    public BackupTransferList(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    /**
     * The type depends only on the group, so all children of one group share a layout; groups past
     * index 2 fall back to the base class.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            return 1;
        } else if (groupPosition == 1) {
            return 2;
        } else if (groupPosition == 2) {
            return 3;
        } else {
            return super.getChildItemViewType(groupPosition, childPosition);
        }
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // Generic binding runs for every row first; the child is then fetched again so the click
        // listener can toggle its check state directly.
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        TransferListChild child = dataProvider.getChildItems(groupPosition).get(childPosition);
        switch (getChildItemViewType(groupPosition, childPosition)) {
            case 1:
                break;
            case 2:
                BackupFailedViewHolder backupFailedViewHolder = (BackupFailedViewHolder) holder;
                // Outside check mode the row is bound with no checkbox listener.
                if (!checkMode) break;
                View backupFailedCheckBox = backupFailedViewHolder.getView(R.id.upload_finished_cb);
                backupFailedCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            // Keys join the group and child positions captured at bind time, e.g.
                            // group 1, child 3 gives "1_3"; removing an absent key leaves the list
                            // unchanged.
                            checkedKeys.remove(groupPosition + "_" + childPosition);
                        } else {
                            child.setCheck(true);
                            // The contains check keeps a key from being stored twice, so
                            // checkedCount equals the number of distinct checked rows.
                            if (!checkedKeys.contains(groupPosition + "_" + childPosition)) {
                                checkedKeys.add(groupPosition + "_" + childPosition);
                            }
                        }
                        // Unchecking the last row leaves check mode, so rows bound afterwards get
                        // no checkbox listener.
                        if (checkedKeys.size() == 0) {
                            checkMode = false;
                        }
                        checkedCount.set(checkedKeys.size());
                    }
                });
                break;
            case 3:
                BackupFinishedItemBinder backupFinishedItemBinder = (BackupFinishedItemBinder) holder;
                if (!checkMode) break;
                // Same toggle logic as the failed-row case, with the same checkbox id and key
                // format.
                View backupFinishedCheckBox = backupFinishedItemBinder.getView(R.id.upload_finished_cb);
                backupFinishedCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            checkedKeys.remove(groupPosition + "_" + childPosition);
                        } else {
                            child.setCheck(true);
                            if (!checkedKeys.contains(groupPosition + "_" + childPosition)) {
                                checkedKeys.add(groupPosition + "_" + childPosition);
                            }
                        }
                        if (checkedKeys.size() == 0) {
                            checkMode = false;
                        }
                        checkedCount.set(checkedKeys.size());
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new DownloadCurrentItemBinder(context, inflater, parent, itemCallback);
            case 2:
                return new BackupFailedViewHolder(context, inflater, parent, itemCallback);
            case 3:
                return new BackupFinishedItemBinder(context, inflater, parent, itemCallback);
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public DataBindingViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Every group header uses the same holder, whatever viewType is passed.
        return new DownloadGroupViewHolder(context, inflater, parent, itemCallback);
    }
}
