/*
 * Drives an expandable photo list whose groups all hold photos, with no header group. A
 * multi-selection is kept in step across each PhotoDetailsChild check flag, each PhotoDetailsGroup
 * selected flag and the selectedRequests list. Each selection change rebuilds a
 * ReClassifiedPersonRequest from the child without a face id, adds or removes it, republishes
 * selectedCount, reports the count to countListener when one was given, and recomputes
 * allSelected. selectionMode is read when a row binds, to choose between checkbox rows and rows
 * that open the photo viewer. findChildByFileId and openPhotoShow work from the first selected
 * request, so they need a non-empty selection.
 */
package app.list.adapter;

import app.home.adapter.PhotoDetailsGroupAdapter;
import app.home.adapter.PhotoDetailsListHolder;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;
import app.adapter2.PositionListener;
import app.cache.CacheManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.view.fragment.AlbumTimeLineFragment;

public class PhotoDetailsAdapter extends BaseExpandableAdapter<PhotoDetailsGroup, PhotoDetailsChild, PhotoDetailsGroupAdapter, PhotoDetailsListHolder> {

    /**
     * Mirrors the size of selectedRequests after each change so bound views can observe it.
     */
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * Read at bind time: true shows checkboxes, false makes taps open the viewer and long presses
     * call longClickListener.
     */
    public ObservableBoolean selectionMode = new ObservableBoolean(false);
    /**
     * The selection. Duplicates are avoided with contains checks against freshly built requests,
     * so matching relies on request equality.
     */
    public List<ReClassifiedPersonRequest> selectedRequests = new ArrayList<>();

    /**
     * True only when the selection is non-empty and every selected request is collected.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);
    public PositionListener longClickListener;

    /**
     * Leaves countListener null, so every title update below is skipped.
     */
    public PhotoDetailsAdapter(Context context, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
        new ObservableBoolean(false);
    }

    /**
     * Optional receiver of the selected count, called after each selection change.
     */
    public AlbumTimeLineFragment.FragmentInteraction countListener;

    public PhotoDetailsAdapter(Context context, AlbumTimeLineFragment.FragmentInteraction countListener, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
        new ObservableBoolean(false);
        this.countListener = countListener;
    }

    /**
     * Selects or clears every photo in all groups. Selecting caps the selection at 2000 requests
     * and clearing empties it; the count also goes to countListener before rows are rebound.
     */
    public void setAllChecked(final boolean isChecked) {
        List<PhotoDetailsChild> children = new ArrayList<>();
        // Starts at 0 because there is no header group. When selecting, whole groups are added
        // until the list passes 2000, so it can exceed 2000.
        for (int i = 0; i < dataProvider.getGroupCount(); i++) {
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
                // This request has no face id. Integer.parseInt throws NumberFormatException on a
                // non-numeric file id.
                ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(Integer.parseInt(child.getFileId()), child.getPhotoName(), child.getPhotoCompress(),
                        child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());

                // Requests selected before this call count toward the cap, and children past it
                // keep their previous check flag.
                if (selectedRequests.size() >= 2000) {
                    break;
                }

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

            selectedRequests.clear();
        }

        selectedCount.set(selectedRequests.size());

        if (countListener != null) {
            countListener.updateTitle(selectedRequests.size());
        }

        notifyDataSetChanged();

        selectionMode.set(isChecked);
        updateAllSelected();
    }

    @Override
    public void collapseChildren(int groupPosition, int childPosition) {
        PhotoDetailsChild child = dataProvider.getChildItem(groupPosition, childPosition);
        child.setCheck(false);

        ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(Integer.parseInt(child.getFileId()),
                child.getPhotoName(), child.getPhotoCompress(), child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());

        if (selectedRequests.contains(request)) {
            selectedRequests.remove(request);
        }

        selectedCount.set(selectedRequests.size());

        // The title update follows selectedCount on every selection path, so both show the same
        // number.
        if (countListener != null) {
            countListener.updateTitle(selectedRequests.size());
        }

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

        ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(Integer.parseInt(child.getFileId()),
                child.getPhotoName(), child.getPhotoCompress(), child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());

        if (!selectedRequests.contains(request)) {
            selectedRequests.add(request);
        }

        selectedCount.set(selectedRequests.size());

        if (countListener != null) {
            countListener.updateTitle(selectedRequests.size());
        }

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
            notifyDataSetChanged();
        }

        // Runs whether or not the group became fully selected, because the new request may change
        // the collected-only result.
        updateAllSelected();
    }

    @NonNull
    @Override
    public PhotoDetailsGroupAdapter onCreateGroupViewHolder(final ViewGroup parent, int viewType) {
        return new PhotoDetailsGroupAdapter(context, inflater, parent);
    }

    @NonNull
    @Override
    public PhotoDetailsListHolder onCreateChildViewHolder(final ViewGroup parent, int viewType) {
        return new PhotoDetailsListHolder(context, inflater, parent);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull PhotoDetailsGroupAdapter transferGroupViewHolder, final int groupPosition, int viewType) {
        transferGroupViewHolder.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);

        final PhotoDetailsGroup groupTitle = dataProvider.getGroupItem(groupPosition);
        // In selection mode, tapping a group title toggles all photos in that group, with no 2000
        // cap.
        transferGroupViewHolder.itemView.setOnClickListener(v -> {
            if (!selectionMode.get()) {
                return;
            }

            boolean isSelected = !groupTitle.isSelected();
            groupTitle.setSelected(isSelected);
            int count = dataProvider.getGroupCount();
            // Walks all groups but acts only on groupPosition, then breaks.
            for (int i = 0; i < count; i++) {
                if (i != groupPosition) {
                    continue;
                }

                List<PhotoDetailsChild> photoDetailsChildList = dataProvider.getChildItems(i);
                for (PhotoDetailsChild photoDetailsChild : photoDetailsChildList) {
                    ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(Integer.parseInt(photoDetailsChild.getFileId()),
                            photoDetailsChild.getPhotoName(), photoDetailsChild.getPhotoCompress(),
                            photoDetailsChild.getFilePath(), photoDetailsChild.getFileName(), photoDetailsChild.isCollected(), photoDetailsChild.getFileSize());

                    photoDetailsChild.setCheck(isSelected);

                    // The flag is read back after being set, so deselecting removes requests and
                    // selecting adds them without duplicates.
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

            selectedCount.set(selectedRequests.size());

            if (countListener != null) {
                countListener.updateTitle(selectedRequests.size());
            }

            notifyDataSetChanged();
            updateAllSelected();
        });
    }

    @Override
    public void onBindChildViewHolder(@NonNull PhotoDetailsListHolder holder, final int groupPosition, final int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);

        List<PhotoDetailsChild> childItems = dataProvider.getChildItems(groupPosition);
        final PhotoDetailsChild child = childItems.get(childPosition);

        // The mode is read at bind time; rows pick up a mode change only after they are rebound.
        if (selectionMode.get()) {
            ((CheckBox) holder.getView(R.id.cb_photo_details_list)).setVisibility(View.VISIBLE);
            // Captured by the listener, so repeated taps add and remove equal requests. Unlike the
            // person list, an empty selection does not end selection mode here.
            ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(Integer.parseInt(child.getFileId()),
                    child.getPhotoName(), child.getPhotoCompress(), child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());

            holder.getView(R.id.cb_photo_details_list).setOnClickListener(v -> {
                if (child.isCheck()) {
                    child.setCheck(false);
                    selectedRequests.remove(request);
                } else {
                    child.setCheck(true);

                    if (!selectedRequests.contains(request)) {
                        selectedRequests.add(request);
                    }
                }

                selectedCount.set(selectedRequests.size());

                if (countListener != null) {
                    countListener.updateTitle(selectedRequests.size());
                }
                updateAllSelected();
            });
        } else {
            ((CheckBox) holder.getView(R.id.cb_photo_details_list)).setVisibility(View.GONE);

            holder.itemView.setOnClickListener(v -> {
                if (selectionMode.get()) {
                    return;
                }

                // Caches the flattened list for the viewer under "urls" before navigating.
                CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "urls", getAllChildItems());

                Postcard postcard = ARouter.getInstance().build("/library/photo_show");
                // The position counts every earlier group from group 0, since there is no header
                // group. Example: groups 0 and 1 with 4 and 6 photos, tapping child 2 of group 2
                // gives 12.
                int position = childPosition;
                if (groupPosition > 0) {
                    for (int i = 0; i < groupPosition; i++) {
                        position += dataProvider.getChildItems(i).size();
                    }
                }

                postcard.withInt("position", position)
                        .navigation();
            });

            // Passes the flat position to longClickListener and returns true, which consumes the
            // long press so no click follows.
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
    }

    /**
     * Finds the child whose file id, compared as a string, matches the first selected request, or
     * returns null when none match. get(0) throws IndexOutOfBoundsException on an empty selection.
     */
    public PhotoDetailsChild findChildByFileId() {
        String fileId = String.valueOf(selectedRequests.get(0).getFileId());
        for (PhotoDetailsChild child : dataProvider.getAllChildItems()) {
            if (TextUtils.equals(child.getFileId(), fileId)) {
                return child;
            }
        }

        return null;
    }

    /**
     * Checks and adds every photo of one group without changing the group's selected flag and
     * without the 2000 cap.
     */
    public void selectAllInGroup(int groupPosition) {
        List<PhotoDetailsChild> list = dataProvider.getChildItems(groupPosition);
        for (PhotoDetailsChild child : list) {
            ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(Integer.parseInt(child.getFileId()),
                    child.getPhotoName(), child.getPhotoCompress(), child.getFilePath(), child.getFileName(), child.isCollected(), child.getFileSize());
            child.setCheck(true);

            if (!selectedRequests.contains(request)) {
                selectedRequests.add(request);
            }
        }

        selectedCount.set(selectedRequests.size());

        if (countListener != null) {
            countListener.updateTitle(selectedRequests.size());
        }

        notifyDataSetChanged();
        updateAllSelected();
    }

    /**
     * Opens the viewer at the first selected photo, indexing into the same flattened list it
     * caches.
     */
    public void openPhotoShow() {
        //写缓存
        CacheManager.getInstance().put(Cacheable.CACHETYPE.DISK, "urls", dataProvider.getAllChildItems());
        Postcard postcard = ARouter.getInstance().build("/library/photo_show");
        int position = 0;

        String fileId = String.valueOf(selectedRequests.get(0).getFileId());
        Iterator<PhotoDetailsChild> childIterator = dataProvider.getAllChildItems().iterator();
        // next() runs inside the condition, so the loop stops on the match without counting it. A
        // match at the third item leaves position 2, and no match leaves the list's size.
        while (childIterator.hasNext() && !TextUtils.equals(childIterator.next().getFileId(), fileId)) {
            position++;
        }

        postcard.withInt("position", position)
                .navigation();
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // There is only one child view type, because every group holds photos.
        return 1;
    }

    /**
     * 所选照片均已收藏时置为 true
     */
    public void updateAllSelected() {
        // Example: 2 selected, both collected, sets true; 2 selected with 1 collected, or none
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
