/*
 * Drives an expandable photo list for one person in which group 0 holds a single header row with
 * rename and share actions, and every later group holds photo thumbnails. A multi-selection is
 * kept in step across three places: the check flag on each PhotoDetailsChild, the selected flag on
 * each PhotoDetailsGroup, and the selectedRequests list. Each path that changes selection rebuilds
 * a ReClassifiedPersonRequest from the child, adds or removes it, republishes selectedCount and
 * calls updateAllSelected. These paths are setAllChecked, expandChildren, collapseChildren, group
 * title taps and checkbox taps. selectionMode is read when a row binds, to choose between checkbox
 * behaviour and opening the photo viewer, so rows must be rebound before a mode change shows.
 */
package app.list.adapter;

import app.home.adapter.PhotoDetailsGroupAdapter;
import app.home.adapter.PhotoDetailsHeaderHolder;
import app.home.adapter.PhotoDetailsListHolder;
import app.ui.base.DataBindingViewHolder;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;
import app.adapter2.PositionListener;
import app.cache.CacheManager;
import app.home.callbacks.PersonPhotoRenameListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonPhotoDetailsAdapter extends BaseExpandableAdapter<PhotoDetailsGroup, PhotoDetailsChild, PhotoDetailsGroupAdapter, DataBindingViewHolder> {

    /**
     * Mirrors the size of selectedRequests after every change so bound views can observe it.
     */
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * When true, photo rows bind with visible checkboxes and taps toggle selection. When false,
     * taps open the viewer and long presses go to longClickListener.
     */
    public ObservableBoolean selectionMode = new ObservableBoolean(false);
    /**
     * True only when at least one photo is selected and every selected request is collected; kept
     * current by updateAllSelected.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    public PositionListener longClickListener;
    /**
     * The selection itself. A fresh request is built from the child on every change, so contains
     * and remove match entries through ReClassifiedPersonRequest equality rather than object
     * identity.
     */
    public List<ReClassifiedPersonRequest> selectedRequests = new ArrayList<>();
    /**
     * Holds the last real group title height, saved before group 0's title is squashed to 1 px. A
     * recycled holder later bound to another group is restored to this height.
     */
    private int groupTitleHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Selects or clears every photo outside header group 0. Selecting shows group checkboxes and
     * adds requests up to 2000 in total; clearing empties the selection. Selection mode then
     * follows isChecked, and all rows are rebound.
     */
    public void setAllChecked(final boolean isChecked) {
        List<PhotoDetailsChild> children = new ArrayList<>();
        // Starts at 1 because group 0 holds only the header child, not a photo.
        for (int i = 1; i < dataProvider.getGroupCount(); i++) {
            // When selecting, whole groups are added until the list passes 2000, so it can end up
            // larger than 2000. For example, groups of 1500 and 800 give 2300 children.
            if (isChecked && children.size() > 2000) {
                break;
            }

            PhotoDetailsGroup group = dataProvider.getGroupItem(i);
            group.setShowCheckbox(isChecked);
            group.setSelected(isChecked);
            children.addAll(dataProvider.getChildItems(i));
        }

        if (isChecked) {
            Iterator<PhotoDetailsChild> childIterator = children.iterator();

            while (childIterator.hasNext()) {
                PhotoDetailsChild child = childIterator.next();
                // Integer.parseInt needs a numeric file id; a non-numeric one throws
                // NumberFormatException here and aborts the whole call.
                ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(child.getFaceId(), child.getPhotoName(), Integer.parseInt(child.getFileId()), child.getPhotoCompress(),
                        child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());

                // The cap counts requests selected before this call too. For example, with 1995
                // already in the list, at most 5 more are added, and children past the cap keep
                // their previous check flag.
                if (selectedRequests.size() >= 2000) {
                    break;
                }

                // A child that is already selected is still checked here, and the contains test
                // below keeps its request from being listed twice.
                child.setCheck(isChecked);

                if (!selectedRequests.contains(request)) {
                    selectedRequests.add(request);
                }
            }
        } else {
            // Every child is unchecked and the selection list is emptied completely.
            for (PhotoDetailsChild child : children) {
                child.setCheck(isChecked);
            }

            // Clearing ignores the cap and drops every request, including any whose children were
            // not in the collected list.
            selectedRequests.clear();
        }

        // The count is published before rebinding so rows and observers read the new total.
        selectedCount.set(selectedRequests.size());
        notifyDataSetChanged();

        selectionMode.set(isChecked);
        updateAllSelected();
    }

    /**
     * Unchecks one child and removes its request. The child just unchecked belongs to this group,
     * so the loop below always finds an unchecked item and the group's selected flag is cleared.
     */
    @Override
    public void collapseChildren(int groupPosition, int childPosition) {
        PhotoDetailsChild child = dataProvider.getChildItem(groupPosition, childPosition);
        child.setCheck(false);

        ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(
                child.getFaceId(), child.getPhotoName(), Integer.parseInt(child.getFileId()), child.getPhotoCompress(), child.getFilePath(),
                child.getFileName(), child.isCollected(), child.getFileSize());

        if (selectedRequests.contains(request)) {
            selectedRequests.remove(request);
        }

        // Republished even when the request was not in the list, leaving the count unchanged in
        // that case.
        selectedCount.set(selectedRequests.size());

        boolean hasItemUnchecked = false;
        for (PhotoDetailsChild photoDetailsChild : dataProvider.getChildItems(groupPosition)) {
            if (!photoDetailsChild.isCheck()) {
                hasItemUnchecked = true;
                break;
            }
        }

        if (hasItemUnchecked) {
            PhotoDetailsGroup photoDetailsGroup = dataProvider.getGroupItem(groupPosition);
            photoDetailsGroup.setSelected(false);
            notifyDataSetChanged();

            updateAllSelected();
        }
    }

    @Override
    public void expandChildren(int groupPosition, int childPosition) {
        PhotoDetailsChild child = dataProvider.getChildItem(groupPosition, childPosition);
        child.setCheck(true);

        ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(
                child.getFaceId(), child.getPhotoName(), Integer.parseInt(child.getFileId()), child.getPhotoCompress(),
                child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());

        if (!selectedRequests.contains(request)) {
            selectedRequests.add(request);
        }

        selectedCount.set(selectedRequests.size());

        boolean isAllChecked = true;
        for (PhotoDetailsChild photoDetailsChild : dataProvider.getChildItems(groupPosition)) {
            if (!photoDetailsChild.isCheck()) {
                isAllChecked = false;
                break;
            }
        }

        if (isAllChecked) {
            PhotoDetailsGroup photoDetailsGroup = dataProvider.getGroupItem(groupPosition);
            photoDetailsGroup.setSelected(true);
            // Rebinds only when the group flag changes, so the group header can show its checked
            // state.
            notifyDataSetChanged();
        }

        // Runs even when the group is not fully selected, because the added request alone can
        // change whether every selected photo is collected.
        updateAllSelected();
    }

    @NonNull
    @Override
    public PhotoDetailsGroupAdapter onCreateGroupViewHolder(final ViewGroup parent, int viewType) {
        return new PhotoDetailsGroupAdapter(context, inflater, parent);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(final ViewGroup parent, int viewType) {
        DataBindingViewHolder viewHolder = null;

        // View types come from getChildItemViewType: 1 for the header child in group 0 and 2 for
        // photos. Any other type leaves the holder null.
        switch (viewType) {
            case 1:
                viewHolder = new PhotoDetailsHeaderHolder(context, inflater, parent);
                break;
            case 2:
                viewHolder = new PhotoDetailsListHolder(context, inflater, parent);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindGroupViewHolder(@NonNull PhotoDetailsGroupAdapter transferGroupViewHolder, final int groupPosition, int viewType) {
        transferGroupViewHolder.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);

        // Holders are recycled, so both branches are needed. Group 0 squashes its title to 1 px
        // and hides it, and any other group that receives a squashed holder gets its saved height
        // back and is shown again.
        if (groupPosition == 0) {
            // 第 0 组只承载头部，隐藏其分组标题
            ViewGroup.LayoutParams layoutParams = transferGroupViewHolder.itemView.getLayoutParams();
            // Only non-squashed heights are recorded; otherwise a reused holder would save 1 and
            // never regain its real height.
            if (layoutParams.height != 1) {
                groupTitleHeight = layoutParams.height;
            }
            layoutParams.height = 1;
            transferGroupViewHolder.itemView.setLayoutParams(layoutParams);
            transferGroupViewHolder.itemView.setVisibility(View.GONE);
        } else if (transferGroupViewHolder.itemView.getLayoutParams().height == 1) {
            ViewGroup.LayoutParams layoutParams = transferGroupViewHolder.itemView.getLayoutParams();
            layoutParams.height = groupTitleHeight;
            transferGroupViewHolder.itemView.setLayoutParams(layoutParams);
            transferGroupViewHolder.itemView.setVisibility(View.VISIBLE);
        }

        final PhotoDetailsGroup groupTitle = dataProvider.getGroupItem(groupPosition);
        // Tapping a group title toggles every photo in that group, but only in selection mode.
        // Unlike setAllChecked, no 2000 cap applies.
        transferGroupViewHolder.itemView.setOnClickListener(v -> {
            if (!selectionMode.get()) {
                return;
            }

            boolean isSelected = !groupTitle.isSelected();
            groupTitle.setSelected(isSelected);
            int count = dataProvider.getGroupCount();
            // Walks all groups but acts only on groupPosition, then breaks out.
            for (int i = 0; i < count; i++) {
                if (i != groupPosition) {
                    continue;
                }
                List<PhotoDetailsChild> photoDetailsChildList = dataProvider.getChildItems(i);
                for (PhotoDetailsChild photoDetailsChild : photoDetailsChildList) {
                    ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(
                            photoDetailsChild.getFaceId(), photoDetailsChild.getPhotoName(), Integer.parseInt(photoDetailsChild.getFileId()), photoDetailsChild.getPhotoCompress(),
                            photoDetailsChild.getFilePath(), photoDetailsChild.getFileName(), photoDetailsChild.isCollected(), photoDetailsChild.getFileSize());

                    photoDetailsChild.setCheck(isSelected);

                    // The flag is read back right after it is set, so this branch follows
                    // isSelected: deselecting removes the request, and selecting adds it unless it
                    // is already present.
                    if (!photoDetailsChild.isCheck()) {
                        selectedRequests.remove(request);
                    } else {
                        if (!selectedRequests.contains(request)) {
                            selectedRequests.add(request);
                        }
                    }
                }
                break;
            }

            // The count and allSelected are refreshed once after the whole group, not per child.
            selectedCount.set(selectedRequests.size());

            notifyDataSetChanged();
            updateAllSelected();
        });
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
        // The holder binds the child first; the listeners below capture this child and its
        // positions for later taps.
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);

        List<PhotoDetailsChild> childItems = dataProvider.getChildItems(groupPosition);
        final PhotoDetailsChild child = childItems.get(childPosition);

        // Header children in group 0 get edit and share actions. Photo children get checkbox or
        // viewer behaviour, depending on selectionMode at bind time.
        switch (getChildItemViewType(groupPosition, childPosition)) {
            case 1:
                final PhotoDetailsHeaderHolder headerHolder = (PhotoDetailsHeaderHolder) holder;

                headerHolder.getView(R.id.tv_photo_details_header_edit).setOnClickListener(v -> {
                    // Both header actions do nothing unless the adapter's context is
                    // PersonPhotoClassifyDetailsActivity.
                    if (context instanceof PersonPhotoClassifyDetailsActivity) {
                        PersonPhotoClassifyDetailsActivity activity = (PersonPhotoClassifyDetailsActivity) context;
                        String photoName = child.getPhotoName();
                        // The rename dialog is created once and kept on the activity. Later taps
                        // reuse it and only refresh its initial text.
                        if (activity.renameDialog == null) {
                            UpdateSingleTextDialog.Builder builder = UpdateSingleTextDialog.newBuilder();
                            builder.callback = new PersonPhotoRenameListener(activity);
                            builder.setTitle(activity.getString(R.string.home_photo_classify_who));
                            // When the name still equals the placeholder string, the editor starts
                            // empty instead of showing the placeholder.
                            builder.setEditText(activity.getString(R.string.home_photo_classify_who).equals(photoName) ? "" : photoName);
                            activity.renameDialog = builder.create(BaseApplication.instance.getTopActivity());
                        }

                        // Skips refreshing and showing when the dialog is already visible, so a
                        // second tap does not reset typed text.
                        if (!activity.renameDialog.isShowing()) {
                            activity.renameDialog.initialText = activity.getString(R.string.home_photo_classify_who).equals(photoName) ? ""
                                    : photoName;
                            activity.renameDialog.show();
                        }
                    }
                });

                headerHolder.getView(R.id.tv_photo_details_header_share).setOnClickListener(v -> {
                    if (context instanceof PersonPhotoClassifyDetailsActivity) {
                        ((PersonPhotoClassifyDetailsActivity) context).showShareDialog();
                    }
                });
                break;
            case 2:
                final PhotoDetailsListHolder listHolder = (PhotoDetailsListHolder) holder;

                // The mode is read at bind time, so switching modes takes effect only after rows
                // are rebound.
                if (selectionMode.get()) {
                    ((CheckBox) holder.getView(R.id.cb_photo_details_list)).setVisibility(View.VISIBLE);
                    // Built once per bind and captured by the listener, so every later tap on this
                    // checkbox adds or removes an equal request.
                    ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(
                            child.getFaceId(), child.getPhotoName(), Integer.parseInt(child.getFileId()), child.getPhotoCompress(),
                            child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());

                    listHolder.getView(R.id.cb_photo_details_list).setOnClickListener(v -> {
                        if (child.isCheck()) {
                            child.setCheck(false);
                            selectedRequests.remove(request);
                        } else {
                            child.setCheck(true);

                            if (!selectedRequests.contains(request)) {
                                selectedRequests.add(request);
                            }
                        }

                        // Unchecking the last selected photo turns selection mode off.
                        if (selectedRequests.size() == 0) {
                            selectionMode.set(false);
                        }

                        selectedCount.set(selectedRequests.size());
                        updateAllSelected();
                    });
                } else {
                    ((CheckBox) holder.getView(R.id.cb_photo_details_list)).setVisibility(View.GONE);

                    holder.itemView.setOnClickListener(v -> {
                        if (selectionMode.get()) {
                            return;
                        }

                        // Writes the flattened photo list, which excludes header group 0, to the
                        // disk cache under "urls" for the viewer. The position computed below
                        // indexes into that same list.
                        CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "urls", getAllChildItems());

                        Postcard postcard = ARouter.getInstance().build("/library/photo_show");
                        // The index is childPosition plus the sizes of groups 1 to
                        // groupPosition-1. For example, if group 1 holds 5 photos, tapping child 3
                        // of group 2 gives 8.
                        int position = childPosition;
                        if (groupPosition > 0) {
                            for (int i = 1; i < groupPosition; i++) {
                                position += dataProvider.getChildItems(i).size();
                            }
                        }

                        postcard.withInt("position", position)
                                .navigation();
                    });

                    // Sends the flat position to longClickListener, then refreshes allSelected.
                    // Returning true consumes the long press, so no click follows.
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            if (longClickListener != null) {
                                longClickListener.onItemChanged(getFlatPosition(groupPosition, childPosition));
                                updateAllSelected();
                            }

                            return true;
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Group 0 is the header group; every other group holds photos.
        return groupPosition == 0 ? 1 : 2;
    }

    public PersonPhotoDetailsAdapter(Context context, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
        new ObservableBoolean(false);
    }

    @Override
    public List<PhotoDetailsChild> getAllChildItems() {
        // Returns an empty list when there are no groups. Otherwise it flattens groups in order
        // from 1, skipping the header, so viewer positions line up with the index built in the row
        // click.
        if (getGroupCount() == 0) {
            return new ArrayList<>();
        } else {
            // 第 0 组为头部，不计入
            List<PhotoDetailsChild> urlList = new ArrayList<>();
            for (int i = 1; i < getGroupCount(); i++) {
                urlList.addAll(getChildItems(i));
            }
            return urlList;
        }
    }

    /**
     * 所选照片均已收藏时置为 true
     */
    public void updateAllSelected() {
        // Example: 3 selected with 3 collected sets true; 3 selected with 2 collected, or nothing
        // selected, sets false.
        int selectCount = selectedRequests.size();
        int collectedCount = 0;

        for (ReClassifiedPersonRequest selectedNode : selectedRequests) {
            if (selectedNode.isCollected()) {
                collectedCount++;
            }
        }

        if (selectCount == collectedCount && collectedCount > 0) {
            allSelected.set(true);
        } else {
            allSelected.set(false);
        }
    }
}
