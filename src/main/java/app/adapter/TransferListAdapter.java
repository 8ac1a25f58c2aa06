/*
 * Drives an expandable transfer list whose groups hold download and upload rows, choosing each
 * child's layout from its group position and switching rows between their normal controls and a
 * batch-selection checkbox. getChildItemViewType maps groups to types 1 to 4,
 * onCreateChildViewHolder builds the matching holder, and onBindChildViewHolder sets the
 * visibility of controls per type. Selection state is shared by all rows: each child's check flag,
 * the selectedKeys strings, the hasSelection switch and the observable selectedCount. selectAll
 * and clearSelection set these in bulk and rebind every row, while checkbox clicks change them one
 * row at a time.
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
import android.widget.CheckBox;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.updownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;
import app.fileshare.transferlist.DownloadCurrentViewHolder;
import app.fileshare.transferlist.DownloadFinishedItemBinder;
import app.fileshare.transferlist.TransferGroupViewHolder;
import app.fileshare.transferlist.UploadBackupViewHolder;
import app.fileshare.transferlist.UploadFailedViewHolder;
import app.ui.base.DataBindingViewHolder;

public class TransferListAdapter extends BaseExpandableAdapter<TransferListGroup, TransferListChild, DataBindingViewHolder, DataBindingViewHolder> {

    /**
     * Callbacks handed to each group and child holder when it is created; this adapter passes it
     * on and calls none of its methods itself.
     */
    public interface TransferActionListener {
        void onSelectModeChanged(boolean enabled);

        void onDeleteKey(String uploadKey);

        void onOpenKey(String taskKey);

        void onCancelAt(int position);

        void onPauseAt(int position);

        void onRetryAt(int position);

        void onResumeKey(String taskKey);

        void onSelectAll();

        void onRefresh();
    }

    public TransferListAdapter(Context context, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
    }

    /**
     * Read when holders are created, so it must be set before the list first lays out; reassigning
     * it later leaves already created holders with the old listener.
     */
    public TransferActionListener actionListener;
    /**
     * Observables for data binding: selectable is set false by clearSelection and true by
     * selectAll, and selectedCount is set to selectedKeys.size() after each change.
     */
    public final ObservableBoolean selectable = new ObservableBoolean(true);
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Checked rows as "group_child" strings, e.g. "1_3" for the fourth child of the second group;
     * click handlers and selectAll build the same format, so removals match additions.
     */
    public List selectedKeys = new ArrayList();

    /**
     * When true, bound rows of types 1, 2 and 4 show a checkbox in place of their action controls.
     * In this class only selectAll sets it true; it goes back to false once selectedKeys is empty.
     */
    public boolean hasSelection = false;
    public boolean useAltChildTypes; // selects the alternative mapping of groups to child view types

    /**
     * Unchecks the children of the first group, and of the second when there is more than one
     * group, then empties selectedKeys; group 0 is read unconditionally, so at least one group
     * must exist.
     */
    public void clearSelection() {
        selectable.set(false);
        if (!selectable.get()) {
            List<TransferListChild> chidren1 = dataProvider.getChildItems(0);
            for (TransferListChild item : chidren1) {
                item.setCheck(false);
            }
            if (getGroupCount() > 1) {
                List<TransferListChild> chidren2 = dataProvider.getChildItems(1);
                for (TransferListChild item : chidren2) {
                    item.setCheck(false);
                }
            }
        }
        selectedKeys.clear();
        if (selectedKeys.size() > 0) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }
        // Rebinding every row with hasSelection now false restores the normal controls; the count
        // published afterwards is 0.
        notifyDataSetChanged();
        selectedCount.set(selectedKeys.size());
    }

    @Override
    @NonNull
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        DataBindingViewHolder vh = null;
        // Type 3 and any unlisted value, including the 0 returned for unmapped groups, get the
        // backup holder.
        switch (viewType) {
            case 1:
                vh = new DownloadCurrentViewHolder(context, inflater, parent, actionListener);
                break;
            case 2:
                vh = new DownloadFinishedItemBinder(context, inflater, parent, actionListener);
                break;
            case 3:
            default:
                vh = new UploadBackupViewHolder(context, inflater, parent, actionListener);
                break;
            case 4:
                vh = new UploadFailedViewHolder(context, inflater, parent, actionListener);
                break;
        }
        return vh;
    }

    @Override
    @NonNull
    public DataBindingViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // The group holder receives the value of useAltChildTypes at creation time.
        return new TransferGroupViewHolder(context, inflater, parent, actionListener, useAltChildTypes);
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, final int
            childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        // Boxed once so every click handler below builds the same key string for this row.
        final Integer boxedPosition = childPosition;
        final TransferListChild child = dataProvider.getChildItems(groupPosition).get(childPosition);
        // Uses the same mapping that chose the holder class, so each cast below matches the
        // holder.
        final int type = getChildItemViewType(groupPosition, childPosition);

        switch (type) {
            case 1:
                final DownloadCurrentViewHolder currentHolder = (DownloadCurrentViewHolder) holder;
                // In selection mode the progress and restart controls are hidden and the checkbox
                // shows the child's check flag.
                if (hasSelection) {
                    currentHolder.getView(R.id.upload_current_start_stop_pb).setVisibility(View.GONE);
                    currentHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                    currentHolder.getView(R.id.upload_current_start_stop_cb).setVisibility(View.VISIBLE);
                    ((CheckBox) currentHolder.getView(R.id.upload_current_start_stop_cb)).setChecked(child.isCheck());
                    currentHolder.getView(R.id.upload_current_start_stop_cb).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // Toggles the check flag and the key together, with contains guarding
                            // against a duplicate key. When the last key goes, hasSelection
                            // becomes false, but rows keep their checkboxes until they are next
                            // bound, since nothing is refreshed here.
                            if (child.isCheck()) {
                                child.setCheck(false);
                                selectedKeys.remove(groupPosition + "_" + String.valueOf(boxedPosition));
                            } else {
                                child.setCheck(true);
                                if (!selectedKeys.contains(groupPosition + "_" + String.valueOf(boxedPosition))) {
                                    selectedKeys.add(groupPosition + "_" + String.valueOf(boxedPosition));
                                }
                            }

                            if (selectedKeys.size() == 0) {
                                hasSelection = false;
                            }
                            selectedCount.set(selectedKeys.size());
                        }

                    });
                } else {
                    // Outside selection mode the end cause picks the control: CANCELED shows the
                    // restart button, while LOADING and every other cause show the progress
                    // control.
                    if (child.getEndCause() == EndCause.LOADING.getIntValue()) {
                        currentHolder.getView(R.id.upload_current_start_stop_pb).setVisibility(View.VISIBLE);
                        currentHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                    } else if (child.getEndCause() == EndCause.CANCELED.getIntValue()) {
                        currentHolder.getView(R.id.upload_current_start_stop_pb).setVisibility(View.GONE);
                        currentHolder.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                    } else {
                        currentHolder.getView(R.id.upload_current_start_stop_pb).setVisibility(View.VISIBLE);
                        currentHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                    }
                    currentHolder.getView(R.id.upload_current_start_stop_cb).setVisibility(View.GONE);
                }
                break;
            case 2:
                final DownloadFinishedItemBinder finishedHolder = (DownloadFinishedItemBinder) holder;
                if (hasSelection) {    //有批量操作
                    finishedHolder.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    finishedHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                    finishedHolder.getView(R.id.upload_finished_cb).setVisibility(View.VISIBLE);
                    ((CheckBox) finishedHolder.getView(R.id.upload_finished_cb)).setChecked(child.isCheck());
                    finishedHolder.getView(R.id.upload_finished_cb).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (child.isCheck()) {
                                child.setCheck(false);
                                selectedKeys.remove(groupPosition + "_" + String.valueOf(boxedPosition));
                            } else {
                                child.setCheck(true);
                                if (!selectedKeys.contains(groupPosition + "_" + String.valueOf(boxedPosition))) {
                                    selectedKeys.add(groupPosition + "_" + String.valueOf(boxedPosition));
                                }
                            }

                            if (selectedKeys.size() == 0) {
                                hasSelection = false;
                            }
                            selectedCount.set(selectedKeys.size());
                        }

                    });
                } else { //没有批量操作
                    // Type 0 rows offer delete only once COMPLETED; other types also offer it
                    // while WAIT_PENDING. E.g. a type 1 row in WAIT_PENDING shows delete, but a
                    // type 0 row in that state shows restart.
                    final boolean isLine = (child.getType() == 0);
                    boolean showDelete = false;
                    if (isLine) {
                        showDelete = (child.getEndCause() == EndCause.COMPLETED.getIntValue());
                    } else {
                        showDelete = (child.getEndCause() == EndCause.COMPLETED.getIntValue())
                                || (child.getEndCause() == EndCause.WAIT_PENDING.getIntValue());
                    }
                    if (showDelete) {
                        finishedHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                        finishedHolder.getView(R.id.upload_finished_delete).setVisibility(View.VISIBLE);
                    } else {
                        finishedHolder.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                        finishedHolder.getView(R.id.upload_finished_delete).setVisibility(View.GONE);
                    }
                    finishedHolder.getView(R.id.upload_finished_cb).setVisibility(View.GONE);
                }

                break;
            // Backup rows get no selection or control handling beyond bindData.
            case 3:
                break;
            case 4:
                final UploadFailedViewHolder failedHolder = (UploadFailedViewHolder) holder;
                // Failed rows swap the restart button for the checkbox in selection mode and show
                // restart otherwise.
                if (hasSelection) {
                    failedHolder.getView(R.id.restart_btn).setVisibility(View.GONE);
                    failedHolder.getView(R.id.upload_failed_cb).setVisibility(View.VISIBLE);
                    ((CheckBox) failedHolder.getView(R.id.upload_failed_cb)).setChecked(child.isCheck());
                    failedHolder.getView(R.id.upload_failed_cb).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (child.isCheck()) {
                                child.setCheck(false);
                                selectedKeys.remove(groupPosition + "_" + String.valueOf(boxedPosition));
                            } else {
                                child.setCheck(true);
                                if (!selectedKeys.contains(groupPosition + "_" + String.valueOf(boxedPosition))) {
                                    selectedKeys.add(groupPosition + "_" + String.valueOf(boxedPosition));
                                }
                            }
                            if (selectedKeys.size() == 0) {
                                hasSelection = false;
                            }
                            selectedCount.set(selectedKeys.size());
                        }

                    });
                } else {
                    failedHolder.getView(R.id.restart_btn).setVisibility(View.VISIBLE);
                    failedHolder.getView(R.id.upload_failed_cb).setVisibility(View.GONE);

                }

                break;
        }

    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Alternative mapping by fixed group index: 0 backup, 1 current download, 2 failed, 3
        // finished.
        if (useAltChildTypes) {
            if (groupPosition == 0) {
                return 3;
            } else if (groupPosition == 1) {
                return 1;

            } else if (groupPosition == 2) {
                return 4;
            } else if (groupPosition == 3) {
                return 2;
            }
        } else {
            // The default mapping depends on group count: a single group holds finished rows; two
            // groups are current then finished; three or more are current, failed, finished. E.g.
            // with three groups, group 1 maps to 4, the failed layout.
            if (getGroupCount() == 1) {
                return 2;
            } else if (getGroupCount() == 2) {
                if (groupPosition == 0) {
                    return 1;
                } else if (groupPosition == 1) {
                    return 2;
                }
            } else {
                if (groupPosition == 0) {
                    return 1;
                } else if (groupPosition == 1) {
                    return 4;
                } else if (groupPosition == 2) {
                    return 2;
                }
            }
        }
        // Groups outside a mapping, such as index 3 under the default mapping, fall through to 0,
        // which creates a backup holder and matches no case during binding.
        return 0;
    }

    /**
     * 全选
     */
    public void selectAll(boolean isShowDialog) {
        // Passing true starts at group 1, so the first group's children stay unchecked and get no
        // keys.
        int startPos = 0;
        if (isShowDialog) {
            startPos = 1;
        }
        selectable.set(true);
        if (selectable.get()) {
            int groupCount = dataProvider.getGroupCount();
            for (int i = startPos; i < groupCount; i++) {
                List<TransferListChild> chidren = dataProvider.getChildItems(i);
                for (TransferListChild item : chidren) {
                    item.setCheck(true);
                    // The child index comes from indexOf, the first equal element; keys already
                    // present, including ones added by clicks, are kept and not duplicated.
                    Integer childLoc = chidren.indexOf(item);
                    if (!selectedKeys.contains(String.valueOf(i) + "_" + String.valueOf(childLoc))) {
                        selectedKeys.add(String.valueOf(i) + "_" + String.valueOf(childLoc));
                    }
                }
            }
        }

        // Any key turns selection mode on, and notifyDataSetChanged rebinds every row so the
        // checkboxes appear; with no children at all, hasSelection stays false.
        if (selectedKeys.size() > 0) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }

        notifyDataSetChanged();
        selectedCount.set(selectedKeys.size());
    }


}
