/*
 * Drives an expandable transfer list with three groups: group 0 holds current uploads, group 1
 * failed ones and group 2 finished ones, each with its own child holder. The listeners are handed
 * to holders when they are created, so they must be assigned before views are first created.
 * enterEditMode checks every child of groups 1 and 2 and records each as a group_child key in
 * selectedKeys. exitEditMode unchecks all children and clears the keys, and both methods then
 * rebind the list. During binding, allSelected picks the checkbox or normal layout.
 */
package app.list.adapter;

import app.home.adapter.TransferListHolder;
import com.lorvito.fileshare.model.TransferListGroup;
import app.home.adapter.CloudSyncTransferCurrentViewHolder;
import app.home.adapter.CloudSyncTransferFailedViewHolder;
import app.home.adapter.CloudSyncTransferGroupViewHolder;

import app.ui.base.DataBindingViewHolder;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.updownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;

public class TransferListAdapter extends BaseExpandableAdapter<TransferListGroup, TransferListChild, DataBindingViewHolder, DataBindingViewHolder> {
    /**
     * Only enterEditMode and exitEditMode set this; binding reads allSelected instead, so
     * observers of this field see the mode while rows follow allSelected.
     */
    public final ObservableBoolean editMode = new ObservableBoolean(false);                      //编辑模式
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Passed to every child holder as it is created; assigning it later does not change what
     * already-created holders received.
     */
    public UploadActionListener listener;
    /**
     * Passed to each group holder at creation, in the same way as listener.
     */
    public GroupActionListener groupListener;

    /**
     * Raw list of String keys in group_child form, e.g. group 2 child 5 gives "2_5"; keys name
     * positions, not child objects.
     */
    public List selectedKeys = new ArrayList<>();
    /**
     * Acts as the edit flag during binding: true shows checkboxes, and it becomes false when the
     * last key is removed.
     */
    public boolean allSelected = false;

    /**
     * Callbacks given to the child holders; item calls take a child int, and session calls take a
     * group name.
     */
    public interface UploadActionListener {
        void onStartItem(int child);

        void onStartSession(String groupName);

        void onStopItem(int child);

        void onCancelSession(String groupName);

        void onDeleteSession(String groupName);

        void onStopSession(String groupName);
    }

    /**
     * Callbacks given to the group holder for leaving and entering edit mode.
     */
    public interface GroupActionListener {
        void onExitEdit();

        void onEnterEdit();
    }

    public TransferListAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Type numbers are not in group order: group 1 (failed) maps to 3 and group 2 (finished)
        // maps to 2; any later group gives 0.
        if (groupPosition == 0) return 1;    //当前上传
        else if (groupPosition == 1) return 3;    //上传失败
        else if (groupPosition == 2) return 2;    //上传完毕
        return 0;
    }

    // This method needs to return a ViewHolder
    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        DataBindingViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                // listener is read now, so it must be set before holders are created.
                viewHolder = new CloudSyncTransferCurrentViewHolder(context, inflater, parent, listener);
                break;
            case 2:
                viewHolder = new TransferListHolder(context, inflater, parent, listener);
                break;
            case 3:
                viewHolder = new CloudSyncTransferFailedViewHolder(context, inflater, parent, listener);
                break;
        }

        return viewHolder;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new CloudSyncTransferGroupViewHolder(context, inflater, parent, groupListener);
    }

    // This method needs to refresh the contents of the View
    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        TransferListChild child = dataProvider.getChildItems(groupPosition).get(childPosition);
        // Reuses the group-to-type mapping so each cast below matches the holder class created for
        // that type.
        int guidType = getChildItemViewType(groupPosition, childPosition);
        switch (guidType) {
            case 1:                                      //组 1:正在下载  2:下载完毕  3:下载失败
                CloudSyncTransferCurrentViewHolder currentViewHolder = (CloudSyncTransferCurrentViewHolder) holder;
                // Current uploads never show the finished size and time.
                currentViewHolder.getView(R.id.upload_finished_size).setVisibility(View.GONE);
                currentViewHolder.getView(R.id.upload_finished_time).setVisibility(View.GONE);
                // In the edit layout only canceled uploads get a checkbox and restart button;
                // uploads in any other state keep the progress view and cannot be selected.
                if (allSelected) {                   //编辑模式
                    if (child.getEndCause() == EndCause.CANCELED.getIntValue()) {
                        currentViewHolder.getView(R.id.stop_pb).setVisibility(View.GONE);
                        currentViewHolder.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                        currentViewHolder.getView(R.id.upload_finished_cb).setVisibility(View.VISIBLE);
                    } else {
                        currentViewHolder.getView(R.id.stop_pb).setVisibility(View.VISIBLE);
                        currentViewHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                        currentViewHolder.getView(R.id.upload_finished_cb).setVisibility(View.GONE);
                    }
                    currentViewHolder.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    ((CheckBox) currentViewHolder.getView(R.id.upload_finished_cb)).setChecked(child.isCheck());
                    ((CheckBox) currentViewHolder.getView(R.id.upload_finished_cb)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (child.isCheck()) {
                                child.setCheck(false);
                                // remove compares by equals, so a newly built key string removes
                                // the stored key with the same text.
                                selectedKeys.remove(groupPosition + "_" + String.valueOf(childPosition));
                            } else {
                                child.setCheck(true);
                                if (!selectedKeys.contains(groupPosition + "_" + String.valueOf(childPosition))) {
                                    selectedKeys.add(groupPosition + "_" + String.valueOf(childPosition));
                                }
                            }
                            // Clearing allSelected here changes row layouts only when rows are
                            // next bound; no notify call is made.
                            if (selectedKeys.size() == 0) {
                                allSelected = false;
                            }
                            selectedCount.set(selectedKeys.size());
                        }
                    });
                } else {
                    // Normal layout by end cause: loading shows progress, canceled shows restart
                    // and delete, and any other cause shows progress.
                    if (child.getEndCause() == EndCause.LOADING.getIntValue()) {        //正在下载
                        currentViewHolder.getView(R.id.stop_pb).setVisibility(View.VISIBLE);
                        currentViewHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                        currentViewHolder.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    } else if (child.getEndCause() == EndCause.CANCELED.getIntValue()) {//下载被中断
                        currentViewHolder.getView(R.id.stop_pb).setVisibility(View.GONE);
                        currentViewHolder.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                        currentViewHolder.getView(R.id.upload_finished_delete).setVisibility(View.VISIBLE);
                    } else {
                        currentViewHolder.getView(R.id.stop_pb).setVisibility(View.VISIBLE);
                        currentViewHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                        currentViewHolder.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    }
                    currentViewHolder.getView(R.id.upload_finished_cb).setVisibility(View.GONE);
                }
                break;
            case 2:                                      //组 2上传完成
                TransferListHolder finishHolder = (TransferListHolder) holder;
                // Finished rows never show progress or restart; only delete and the checkbox swap.
                finishHolder.getView(R.id.stop_pb).setVisibility(View.GONE);
                finishHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                if (allSelected) {
                    finishHolder.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    finishHolder.getView(R.id.upload_finished_cb).setVisibility(View.VISIBLE);
                    ((CheckBox) finishHolder.getView(R.id.upload_finished_cb)).setChecked(child.isCheck());
                    ((CheckBox) finishHolder.getView(R.id.upload_finished_cb)).setOnClickListener(view -> {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            // Same toggle as in the current-upload case: flip the flag, add or
                            // remove the key without duplicates, then publish the count.
                            selectedKeys.remove(groupPosition + "_" + String.valueOf(childPosition));
                        } else {
                            child.setCheck(true);
                            if (!selectedKeys.contains(groupPosition + "_" + String.valueOf(childPosition))) {
                                selectedKeys.add(groupPosition + "_" + String.valueOf(childPosition));
                            }
                        }
                        if (selectedKeys.size() == 0) {
                            allSelected = false;
                        }
                        selectedCount.set(selectedKeys.size());
                    });
                } else {
                    finishHolder.getView(R.id.upload_finished_delete).setVisibility(View.VISIBLE);
                    finishHolder.getView(R.id.upload_finished_cb).setVisibility(View.GONE);
                }
                break;
            case 3:                                      //组 1:正在下载  2:下载完毕  3:下载失败
                CloudSyncTransferFailedViewHolder failedViewHolder = (CloudSyncTransferFailedViewHolder) holder;
                // Failed rows swap the restart button for the checkbox in the edit layout.
                if (allSelected) {
                    failedViewHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                    failedViewHolder.getView(R.id.upload_finished_cb).setVisibility(View.VISIBLE);
                    ((CheckBox) failedViewHolder.getView(R.id.upload_finished_cb)).setChecked(child.isCheck());
                    ((CheckBox) failedViewHolder.getView(R.id.upload_finished_cb)).setOnClickListener(view -> {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            selectedKeys.remove(groupPosition + "_" + String.valueOf(childPosition));
                        } else {
                            child.setCheck(true);
                            if (!selectedKeys.contains(groupPosition + "_" + String.valueOf(childPosition))) {
                                selectedKeys.add(groupPosition + "_" + String.valueOf(childPosition));
                            }
                        }
                        if (selectedKeys.size() == 0) {
                            allSelected = false;
                        }
                        selectedCount.set(selectedKeys.size());
                    });
                } else {
                    failedViewHolder.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                    failedViewHolder.getView(R.id.upload_finished_cb).setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Unchecks every group. Because the keys are cleared, allSelected always ends false.
     */
    public void exitEditMode() {
        editMode.set(false);
        if (!editMode.get()) {
            // Loops from group 0, unlike enterEditMode, so current uploads checked through their
            // own checkbox are unchecked too.
            for (int i = 0; i < getGroupCount(); i++) {
                List<TransferListChild> childItems = dataProvider.getChildItems(i);
                for (TransferListChild child : childItems) {
                    child.setCheck(false);
                }
            }
        }
        selectedKeys.clear();
        if (selectedKeys.size() > 0) {
            allSelected = true;
        } else {
            allSelected = false;
        }
        // Rebinding every row with allSelected false brings back the normal layout, and
        // selectedCount then drops to 0.
        notifyDataSetChanged();
        selectedCount.set(selectedKeys.size());
    }

    public void enterEditMode() {
        editMode.set(true);
        if (editMode.get()) {
            int groupCount = dataProvider.getGroupCount();
            // Starts at group 1, so current uploads are not selected; only failed and finished
            // children are checked.
            for (int i = 1; i < groupCount; i++) {
                List<TransferListChild> child = dataProvider.getChildItems(i);
                for (TransferListChild item : child) {
                    item.setCheck(true);
                    // indexOf returns the first element equal to item, which gives that child's
                    // index within its group for the key.
                    Integer childPosition = child.indexOf(item);
                    if (!selectedKeys.contains(i + "_" + childPosition)) {
                        selectedKeys.add(i + "_" + childPosition);
                    }
                }
            }
        }
        // Example: two failed and three finished children give keys 1_0, 1_1, 2_0, 2_1 and 2_2,
        // allSelected true and selectedCount 5; with both groups empty, allSelected stays false
        // and rows keep the normal layout.
        if (selectedKeys.size() > 0) {
            allSelected = true;
        } else {
            allSelected = false;
        }
        // Rebinding lets every row pick up allSelected and the new checked flags.
        notifyDataSetChanged();
        selectedCount.set(selectedKeys.size());
    }
}
