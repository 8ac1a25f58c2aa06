/*
 * Lists photos and videos by group and keeps an edit-mode selection in three places that must stay
 * in step: each child's check flag, each group's selected flag, and selectedRequests, with
 * selectedCount and allSelected mirroring that list. Outside edit mode, tapping a child plays a
 * video or previews an image, and a long press reports the flat position to longClickListener. In
 * edit mode, checkbox taps, group taps, expandChildren, collapseChildren and setAllChecked change
 * the selection. Each change builds a fresh ReClassifiedPersonRequest from the child, so contains
 * and remove depend on that class's equality.
 */
package app.list.adapter;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.adapter2.BaseExpandableAdapter;
import app.adapter2.PositionListener;
import app.cache.CacheManager;
import app.home.adapter.PhotoDetailsGroupAdapter;
import app.home.adapter.PhotoDetailsListHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import app.utils.AppUtils;
import app.util.CommonUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.List;

public class PhotoDetailsAdapter2 extends
        BaseExpandableAdapter<PhotoDetailsGroup, PhotoDetailsChild, PhotoDetailsGroupAdapter, PhotoDetailsListHolder> {

    /**
     * 进入编辑模式后已选择的文件数量
     */
    public final ObservableInt selectedCount = new ObservableInt(0);
    /**
     * 是否进入编辑模式
     */
    public ObservableBoolean selectionMode = new ObservableBoolean(false);
    /**
     * 已选择的数据
     */
    public List<ReClassifiedPersonRequest> selectedRequests = new ArrayList<>();
    /**
     * 已选择的数据是否都已收藏
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(false);

    /**
     * Receives the flat list position on a long press. Within this class, only setAllChecked
     * changes selectionMode.
     */
    public PositionListener longClickListener;

    public PhotoDetailsAdapter2(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @NonNull
    @Override
    public PhotoDetailsGroupAdapter onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new PhotoDetailsGroupAdapter(context, inflater, parent);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 1;
    }

    @NonNull
    @Override
    public PhotoDetailsListHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new PhotoDetailsListHolder(context, inflater, parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull PhotoDetailsListHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);

        // Integer.parseInt below throws NumberFormatException when a file id is not a plain
        // integer.
        PhotoDetailsChild child = dataProvider.getChildItems(groupPosition).get(childPosition);
        if (selectionMode.get()) {
            holder.getView(R.id.cb_photo_details_list).setVisibility(View.VISIBLE);
            // The request is built once at bind time and captured by the checkbox listener, so it
            // carries the child's collected flag as of this bind.
            ReClassifiedPersonRequest itemRequset = new ReClassifiedPersonRequest(
                    Integer.parseInt(child.getFileId()),
                    child.getPhotoName(), child.getPhotoCompress(),
                    child.getFilePath(), child.getFileName(), child.isCollected(),
                    child.getFileSize());

            // A check adds the request only if it is absent, so repeated taps never duplicate an
            // entry. The group's selected flag is not updated here.
            holder.getView(R.id.cb_photo_details_list).setOnClickListener(v -> {
                if (child.isCheck()) {
                    child.setCheck(false);
                    selectedRequests.remove(itemRequset);
                } else {
                    child.setCheck(true);
                    if (!selectedRequests.contains(itemRequset)) {
                        selectedRequests.add(itemRequset);
                    }
                }
                selectedCount.set(selectedRequests.size());
                refreshAllSelected();
            });
        } else {
            holder.getView(R.id.cb_photo_details_list).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // Holders are recycled, so a click listener attached in normal mode can still be
                // attached after a rebind in edit mode. This check makes it do nothing then.
                if (selectionMode.get()) {
                    return;
                }

                // Videos go to the player with a URL-decoded path, images open the preview, and
                // other types do nothing.
                if ("video".equals(child.getType())) {
                    String realPlayUrl = CommonUtils.urlDecode(child.getPhotoPath());
                    ARouter.getInstance().build("/ijkplayer/video_player")
                            .withString("video_player_title", child.getFileName())
                            .withString("video_player_fileid", child.getFileId())
                            .withString("real_play_url", realPlayUrl).navigation();
                } else if ("image".equals(child.getType())) {
                    showPhotoPreview(child);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onItemChanged(PhotoDetailsAdapter2.this.getFlatPosition(groupPosition, childPosition));

                        refreshAllSelected();
                    }
                    // Returning true consumes the long press, so the normal click handler does not
                    // also fire.
                    return true;
                }
            });
        }
    }

    @Override
    public void onBindGroupViewHolder(@NonNull PhotoDetailsGroupAdapter holder, int groupPosition, int viewType) {
        holder.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);

        PhotoDetailsGroup group = dataProvider.getGroupItem(groupPosition);
        holder.itemView.setOnClickListener(v -> {
            // Group taps act only in edit mode.
            if (!selectionMode.get()) {
                return;
            }

            group.setSelected(!group.isSelected());
            int childCount = dataProvider.getGroupCount();
            // Only groupPosition is processed before the break. Each of its children takes the
            // group's new flag, and its request is added or removed to match. For example, tapping
            // an unselected group of 3 with 1 child checked leaves all 3 checked and adds 2
            // requests.
            for (int i = 0; i < childCount; i++) {
                if (i != groupPosition) {
                    continue;
                }
                List<PhotoDetailsChild> list = dataProvider.getChildItems(i);
                for (PhotoDetailsChild child : list) {
                    ReClassifiedPersonRequest itemRequset = new ReClassifiedPersonRequest(
                            Integer.parseInt(child.getFileId()),
                            child.getPhotoName(), child.getPhotoCompress(),
                            child.getFilePath(), child.getFileName(), child.isCollected(),
                            child.getFileSize());
                    child.setCheck(group.isSelected());

                    if (!child.isCheck()) {
                        selectedRequests.remove(itemRequset);
                    } else {
                        if (!selectedRequests.contains(itemRequset)) {
                            selectedRequests.add(itemRequset);
                        }
                    }
                }
                break;
            }
            selectedCount.set(selectedRequests.size());
            // Redraws every row so the checkboxes show the new flags.
            notifyDataSetChanged();

            refreshAllSelected();
        });
    }

    /**
     * 刷新已选择的数据是否都已收藏的状态
     */
    public void refreshAllSelected() {
        int selectedSize = selectedRequests.size();
        int validCount = 0;
        for (ReClassifiedPersonRequest request : selectedRequests) {
            if (request.isCollected()) {
                validCount++;
            }
        }

        // True only for a non-empty selection in which every request is collected. For example, 3
        // selected with 3 collected gives true, 3 with 2 gives false, and an empty list gives
        // false.
        if (selectedSize == validCount && validCount > 0) {
            allSelected.set(true);
        } else {
            allSelected.set(false);
        }
    }

    /**
     * 编辑状态下选中全部操作
     */
    public void setAllChecked(boolean selectedAll) {
        // When selecting, the size check runs before each group, so the total can pass 2000. With groups of 1500,
        // 1500 and 800, 3000 children are gathered, and the third group is skipped and keeps its
        // flags.
        List<PhotoDetailsChild> children = new ArrayList<>();
        int groupCount = dataProvider.getGroupCount();
        // The size cap applies only when selecting. Deselecting walks every group and clears each
        // group's checkbox and selected flags.
        for (int i = 0; i < groupCount; i++) {
            if (selectedAll && children.size() > 2000) {
                break;
            }
            PhotoDetailsGroup group = dataProvider.getGroupItem(i);
            group.setShowCheckbox(selectedAll);
            group.setSelected(selectedAll);
            List<PhotoDetailsChild> subList = dataProvider.getChildItems(i);
            children.addAll(subList);
        }

        // Once selectedRequests holds 2000 entries this loop stops, and the children not yet
        // reached keep their previous check flags even though their groups were flagged above.
        for (PhotoDetailsChild child : children) {
            if (selectedAll) {
                ReClassifiedPersonRequest itemRequset = new ReClassifiedPersonRequest(
                        Integer.parseInt(child.getFileId()),
                        child.getPhotoName(), child.getPhotoCompress(),
                        child.getFilePath(), child.getFileName(), child.isCollected(),
                        child.getFileSize());
                // 这种方式限制了一次添加数量
                if (selectedRequests.size() >= 2000) {
                    break;
                }

                child.setCheck(true);
                // 去掉重复的数据
                if (!selectedRequests.contains(itemRequset)) {
                    selectedRequests.add(itemRequset);
                }
            } else {
                child.setCheck(false);
            }
        }
        // Deselecting unchecks every child and empties the whole request list.
        if (!selectedAll) {
            selectedRequests.clear();
        }
        selectedCount.set(selectedRequests.size());
        notifyDataSetChanged();


        // Selecting all also enters edit mode and deselecting all leaves it, so later binds show
        // or hide the checkboxes to match.
        selectionMode.set(selectedAll);

        refreshAllSelected();
    }

    /**
     * Throws IndexOutOfBoundsException when nothing is selected. The first request's int id is
     * turned back into a string, so an id stored as "007" becomes 7 and is compared as "7", which
     * does not match. Returns null when no child matches.
     */
    public PhotoDetailsChild findFirstSelectedChild() {
        String firstSelectedFileId = String.valueOf(selectedRequests.get(0).getFileId());
        for (PhotoDetailsChild child : dataProvider.getAllChildItems()) {
            if (TextUtils.equals(child.getFileId(), firstSelectedFileId)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void collapseChildren(int groupPosition, int childPosition) {
        PhotoDetailsChild child = dataProvider.getChildItem(groupPosition, childPosition);
        child.setCheck(false);
        ReClassifiedPersonRequest itemRequset = new ReClassifiedPersonRequest(
                Integer.parseInt(child.getFileId()),
                child.getPhotoName(), child.getPhotoCompress(),
                child.getFilePath(), child.getFileName(), child.isCollected(),
                child.getFileSize());
        if (selectedRequests.contains(itemRequset)) {
            selectedRequests.remove(itemRequset);
        }
        selectedCount.set(selectedRequests.size());

        boolean allSelected = true;
        List<PhotoDetailsChild> list = dataProvider.getChildItems(groupPosition);
        for (PhotoDetailsChild photoDetailsChild : list) {
            if (photoDetailsChild.isCheck()) {
                continue;
            }

            allSelected = false;
            break;
        }

        if (!allSelected) {
            dataProvider.getGroupItem(groupPosition).setSelected(false);
            notifyDataSetChanged();

            refreshAllSelected();
        }
    }

    @Override
    public void expandChildren(int groupPosition, int childPosition) {
        PhotoDetailsChild child = dataProvider.getChildItem(groupPosition, childPosition);
        child.setCheck(true);

        ReClassifiedPersonRequest itemRequset = new ReClassifiedPersonRequest(
                Integer.parseInt(child.getFileId()),
                child.getPhotoName(), child.getPhotoCompress(),
                child.getFilePath(), child.getFileName(), child.isCollected(),
                child.getFileSize());
        // 去掉重复的数据
        if (!selectedRequests.contains(itemRequset)) {
            selectedRequests.add(itemRequset);
        }
        selectedCount.set(selectedRequests.size());

        boolean allSelected = true;
        List<PhotoDetailsChild> list = dataProvider.getChildItems(groupPosition);
        for (PhotoDetailsChild child1 : list) {
            if (!child1.isCheck()) {
                allSelected = false;
                break;
            }
        }

        if (allSelected) {
            dataProvider.getGroupItem(groupPosition).setSelected(true);

            notifyDataSetChanged();
        }

        refreshAllSelected();
    }

    /**
     * 打开第一个已选择的item
     */
    public void openFirstSelected() {
        // Needs a non-empty selection, because findFirstSelectedChild reads the first entry. The
        // lookup runs twice, once for the null check and once to get the child.
        if (findFirstSelectedChild() == null) {
            return;
        }

        PhotoDetailsChild child = findFirstSelectedChild();
        if ("video".equals(child.getType())) {
            String realPlayUrl = CommonUtils.urlDecode(child.getPhotoPath());
            ARouter.getInstance().build("/ijkplayer/video_player")
                    .withString("video_player_title", child.getFileName())
                    .withString("video_player_fileid", child.getFileId())
                    .withString("real_play_url", realPlayUrl).navigation();
        } else if ("image".equals(child.getType())) {
            showPhotoPreview(child);
        }
    }
    /**
     * 图片预览
     *
     * @param currentPhoto 当前点击预览图片
     */
    public final void showPhotoPreview(PhotoDetailsChild currentPhoto) {
        // Collects only images from all groups, in order, and records the clicked image's index in
        // that filtered list. For children video, image A, image B, tapping B gives [A, B] and
        // position 1. If no file id matches, position stays 0.
        int position = 0;
        List<PhotoDetailsChild> allChildItems = getAllChildItems();
        // 点击的是图片，将图片列表缓存，取得点击的图片在List中的下标
        List<PhotoDetailsChild> photoDetailsChildList = new ArrayList<>();
        for (PhotoDetailsChild child : allChildItems) {
            if (! "image".equals(child.getType())) {
                continue;
            }

            photoDetailsChildList.add(child);
            if (child.getFileId().equals(currentPhoto.getFileId())) {
                position = photoDetailsChildList.size() - 1;
            }
        }

        // The image list is cached to disk under the key "urls", and the preview route receives
        // the position as an extra.
        AppUtils
                .cacheAndRoute(CacheManager.getInstance(), Cacheable.CACHETYPE.DISK, "urls", new ArrayList<>(photoDetailsChildList), "/library/photo_show")
                .withInt("position", position).navigation();
    }

}
