/*
 * Drives an expandable transfer list in which each group is a section (auto backup queue,
 * in-progress transfers, finished transfers) and each child row is one transfer.
 * getChildItemViewType maps a group position to a section type, and that type picks both the child
 * view holder and the branch taken in onBindChildViewHolder. Selection mode is state shared by all
 * rows: isShowCheckbox switches rows between a checkbox and their action controls, checkNum holds
 * a key for each checked row, and selectNum publishes its size for data binding. selectAll and
 * cancelAll rewrite every child's check flag and refresh the whole list, while a single checkbox
 * click only updates that child's flag and the key list. Each group and child holder is handed the
 * listener value current when it is created, so setOnChildItemClick belongs before the list is
 * filled.
 */
package com.lorvito.fileshare.view.adapter;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.fileshare.view.viewholder.TransferListViewHolder;
import com.lorvito.fileshare.view.viewholder.UploadBackupViewHolder;
import com.lorvito.fileshare.view.viewholder.UploadCurrentViewHolder;
import com.lorvito.fileshare.view.viewholder.UploadFinishedViewHolder;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.updownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：文件传输列表内容Adapter
 */

public class FileDownloadAdapter
        extends BaseExpandableRecyclerAdapter<
        TransferListGroup, TransferListChild, TransferListViewHolder, BaseExpandableViewHolder> {
    private static final String TAG = "FileDownloadAdapter";
    /**
     * 正在传输列表
     */
    public static final int VIEW_TYPE_CURRENT = 1;
    /**
     * 已传输列表
     */
    public static final int VIEW_TYPE_FINISHED = 2;
    /**
     * 自动备份列表
     */
    public static final int VIEW_TYPE_AUTO_BACKUP = 3;
    private OnChildItemClick onChildItemClick;
    /**
     * Observable values for data binding; in this class selectAll is only changed by selectAll()
     * and cancelAll(), and it starts true even though no row is checked yet.
     */
    public final ObservableBoolean selectAll = new ObservableBoolean(true);
    /**
     * Set to checkNum.size() after each change to the checked rows.
     */
    public final ObservableInt selectNum = new ObservableInt(0);
    /**
     * Keys of checked rows as "groupPosition_childPosition" strings, for example "1_3" for the
     * fourth child of the second group; contains checks keep each key in at most once.
     */
    private List checkNum = new ArrayList();
    /**
     * True puts every child row into checkbox mode in place of its progress, restart and delete
     * controls; a change is only seen on rows bound afterwards.
     */
    public boolean isShowCheckbox = false;

    public void setOnChildItemClick(OnChildItemClick onChildItemClick) {
        this.onChildItemClick = onChildItemClick;
    }

    /**
     * When true, group 0 is the auto backup queue and the in-progress and finished groups move
     * down by one position.
     */
    private boolean hasQueue;

    public void setHasQueue(boolean hasQueue) {
        this.hasQueue = hasQueue;
    }

    public FileDownloadAdapter(Context context, RecyclerViewExpandableItemManager recyclerViewExpandableItemManager) {
        super(context, recyclerViewExpandableItemManager);
    }

    /**
     * Section type comes only from the group position and group count. With a queue: group 0 gives
     * VIEW_TYPE_AUTO_BACKUP, 1 gives VIEW_TYPE_CURRENT, 2 gives VIEW_TYPE_FINISHED. Without one: a
     * lone group is always VIEW_TYPE_FINISHED, otherwise group 0 is VIEW_TYPE_CURRENT and group 1
     * VIEW_TYPE_FINISHED. Any other position falls through to 0.
     */
    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        if (hasQueue) {
            // 具有队列
            if (groupPosition == 0) {
                return VIEW_TYPE_AUTO_BACKUP;
            } else if (groupPosition == 1) {
                return VIEW_TYPE_CURRENT;
            } else if (groupPosition == 2) {
                return VIEW_TYPE_FINISHED;
            }
        } else {
            // 没有队列
            if (getGroupCount() == 1) {
                return VIEW_TYPE_FINISHED;
            } else  {
                if (groupPosition == 0) {
                    return VIEW_TYPE_CURRENT;
                } else if (groupPosition == 1) {
                    return VIEW_TYPE_FINISHED;
                }
            }
        }
        return 0;
    }

    @Override
    public TransferListViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Every group row uses the same holder whatever viewType is passed.
        TransferListViewHolder viewHolder = new TransferListViewHolder(mContext, mInflater, parent, onChildItemClick);
        return viewHolder;
    }

    @Override
    public BaseExpandableViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        BaseExpandableViewHolder viewHolder = null;
        // viewType is the value from getChildItemViewType; the fallback 0 matches no case and
        // leaves the holder null.
        switch (viewType) {
            case VIEW_TYPE_CURRENT:
                viewHolder =
                        new UploadCurrentViewHolder(mContext, mInflater, parent, onChildItemClick);
                break;
            case VIEW_TYPE_FINISHED:
                viewHolder =
                        new UploadFinishedViewHolder(mContext, mInflater, parent, onChildItemClick);
                break;
            case VIEW_TYPE_AUTO_BACKUP:
                viewHolder = new UploadBackupViewHolder(mContext, mInflater, parent, onChildItemClick);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    /**
     * 触发全选
     */
    public void selectAll() {
        // Marks every child of every group as checked and adds its key once. Example: groups with
        // 2 and 3 children give keys 0_0, 0_1, 1_0, 1_1, 1_2 and selectNum becomes 5; with no
        // children the list stays empty and checkbox mode stays off.
        selectAll.set(true);
        if (selectAll.get()) {
            int groupLength = getProvider().getGroupCount();
            for (int k = 0; k < groupLength; k++) {
                List<TransferListChild> childList = getProvider().getChildItems(k);
                for (TransferListChild child : childList) {
                    child.setCheck(true);
                    // indexOf returns the first element equal to child, which is this child's own
                    // position as long as no two children in the group are equal.
                    Integer childIndex = childList.indexOf(child);
                    if (!checkNum.contains(k + "_" + childIndex)) {
                        checkNum.add(k + "_" + childIndex);
                    }
                }
            }
        }
        if (checkNum.size() > 0) {
            isShowCheckbox = true;
        } else {
            isShowCheckbox = false;
        }
        // Refreshing before publishing the count makes every row rebind in the new mode.
        notifyDataSetChanged();
        selectNum.set(checkNum.size());
    }

    /**
     * 取消全选
     */
    public void cancelAll() {
        // Unchecks every child and empties the key list, so checkbox mode always ends off.
        selectAll.set(false);
        if (!selectAll.get()) {
            int groupLength = getProvider().getGroupCount();
            for (int k = 0; k < groupLength; k++) {
                List<TransferListChild> childList = getProvider().getChildItems(k);
                for (TransferListChild child : childList) {
                    child.setCheck(false);
                }
            }
        }
        checkNum.clear();
        if (checkNum.size() > 0) {
            isShowCheckbox = true;
        } else {
            isShowCheckbox = false;
        }
        notifyDataSetChanged();
        selectNum.set(checkNum.size());
    }

    @Override
    public void onBindChildViewHolder(BaseExpandableViewHolder holder,
                                      int groupPosition,
                                      int childPosition,
                                      int viewType) {
        // The base class binds the row's common data first; the code below only switches controls
        // and wires the checkbox.
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        // The child and pos are captured by the click listeners below, so a click acts on the item
        // that was bound here.
        TransferListChild child = getProvider().getChildItems(groupPosition).get(childPosition);
        int type = getChildItemViewType(groupPosition, childPosition);
        // Key built as groupPosition + "_" + pos, the same "k_index" form selectAll produces, so
        // both paths find and remove each other's entries.
        Integer pos = childPosition;
        if (type == VIEW_TYPE_CURRENT) {
            UploadCurrentViewHolder holder1 = (UploadCurrentViewHolder) holder;
            // Selection mode hides the progress and restart controls and shows the checkbox with
            // this child's current flag.
            if (isShowCheckbox) {
                holder1.getView(R.id.upload_current_start_stop_pb).setVisibility(View.GONE);
                holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                holder1.getView(R.id.upload_current_start_stop_cb).setVisibility(View.VISIBLE);
                ((CheckBox) holder1.getView(R.id.upload_current_start_stop_cb)).setChecked(child.isCheck());
                // Toggles the child's flag and adds or removes its key; remove is given a String,
                // so it removes by value, not by index. Clearing isShowCheckbox here only shows on
                // the next bind, since no refresh call follows.
                holder1.getView(R.id.upload_current_start_stop_cb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            checkNum.remove(groupPosition + "_" + String.valueOf(pos));
                        } else {
                            child.setCheck(true);
                            if (!checkNum.contains(groupPosition + "_" + String.valueOf(pos))) {
                                checkNum.add(groupPosition + "_" + String.valueOf(pos));
                            }
                        }
                        if (checkNum.size() == 0) {
                            isShowCheckbox = false;
                        }
                        selectNum.set(checkNum.size());
                    }
                });
            } else {
                // Outside selection mode: LOADING shows progress, CANCELED shows the restart
                // button, and any other end cause shows progress.
                if (child.getEndCause() == EndCause.LOADING.getIntValue()) {
                    holder1.getView(R.id.upload_current_start_stop_pb).setVisibility(View.VISIBLE);
                    holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                } else if (child.getEndCause() == EndCause.CANCELED.getIntValue()) {
                    holder1.getView(R.id.upload_current_start_stop_pb).setVisibility(View.GONE);
                    holder1.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                } else {
                    holder1.getView(R.id.upload_current_start_stop_pb).setVisibility(View.VISIBLE);
                    holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                }
                // Rows are recycled between modes, so each branch sets the visibility of every
                // control, including hiding the checkbox here.
                holder1.getView(R.id.upload_current_start_stop_cb).setVisibility(View.GONE);
            }
        } else if (type == VIEW_TYPE_FINISHED) {
            // Finished rows use the same toggle logic as in-progress rows, with their own checkbox
            // and delete button.
            final UploadFinishedViewHolder holder1 = (UploadFinishedViewHolder) holder;
            if (isShowCheckbox) {
                holder1.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                holder1.getView(R.id.upload_finished_cb).setVisibility(View.VISIBLE);
                ((CheckBox) holder1.getView(R.id.upload_finished_cb)).setChecked(child.isCheck());
                holder1.getView(R.id.upload_finished_cb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            checkNum.remove(groupPosition + "_" + String.valueOf(pos));
                        } else {
                            child.setCheck(true);
                            if (!checkNum.contains(groupPosition + "_" + String.valueOf(pos))) {
                                checkNum.add(groupPosition + "_" + String.valueOf(pos));
                            }
                        }
                        if (checkNum.size() == 0) {
                            isShowCheckbox = false;
                        }
                        selectNum.set(checkNum.size());
                    }
                });
            } else {
                // Both branches of the type check give the same result: COMPLETED shows the delete
                // button, any other end cause shows the restart button.
                if (child.getType() == 0) {
                    if (child.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                        holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.VISIBLE);
                    } else {
                        holder1.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    }
                } else {
                    if (child.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                        holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.VISIBLE);
                    } else {
                        holder1.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    }
                }
                holder1.getView(R.id.upload_finished_cb).setVisibility(View.GONE);
            }
        } else if (type == VIEW_TYPE_AUTO_BACKUP) {
            // Backup rows reuse the finished-row view ids for checkbox, delete and restart.
            final UploadBackupViewHolder holder1 = (UploadBackupViewHolder) holder;
            if (isShowCheckbox) {
                holder1.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                holder1.getView(R.id.upload_finished_cb).setVisibility(View.VISIBLE);
                ((CheckBox) holder1.getView(R.id.upload_finished_cb)).setChecked(child.isCheck());
                holder1.getView(R.id.upload_finished_cb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            checkNum.remove(groupPosition + "_" + String.valueOf(pos));
                        } else {
                            child.setCheck(true);
                            if (!checkNum.contains(groupPosition + "_" + String.valueOf(pos))) {
                                checkNum.add(groupPosition + "_" + String.valueOf(pos));
                            }
                        }
                        if (checkNum.size() == 0) {
                            isShowCheckbox = false;
                        }
                        selectNum.set(checkNum.size());
                    }
                });
            } else {
                // For type 0, COMPLETED shows delete and anything else shows restart.
                if (child.getType() == 0) {
                    if (child.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                        holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.VISIBLE);
                    } else {
                        holder1.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    }
                } else {
                    if (child.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                        holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.VISIBLE);
                    } else if (child.getEndCause() == EndCause.LOADING.getIntValue()) {
                        holder1.getView(R.id.restart_btn).setVisibility(View.GONE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    } else {
                        holder1.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                        holder1.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    }
                }
                holder1.getView(R.id.upload_finished_cb).setVisibility(View.GONE);
            }
        }
    }

    public interface OnSelectAllListener {
    }

    /**
     * Callbacks shared by every group and child holder; tasks are addressed by position or by a
     * list of positions, and queue actions by a type string.
     */
    public interface OnChildItemClick {

        void onPauseTask(int position);

        void onRestartTask(int position);

        void onPauseAll();

        void onDeleteTask(int position);

        void onDeleteTask(List<Integer> deleteList);

        void onQueuePause(String type);

        void onQueueResume(String type);

        void onQueueDelete(String type);
    }
}
