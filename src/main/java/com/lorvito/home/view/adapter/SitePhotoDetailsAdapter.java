/*
 * Backs an expandable photo list whose child rows either open a full-screen viewer or, in
 * selection mode, toggle a checkbox. Selection mode is the isChangeTitleBar flag, and each row
 * reads it only when bound, so a change reaches rows only after a rebind such as the
 * notifyDataSetChanged in cancelOrSelectAllSelectedItems. Checked rows are tracked twice: on each
 * PhotoDetailsChild through setCheck, and as ReClassifiedPersonRequest entries in checkNum, whose
 * size is copied into selectNum for data binding. The viewer receives the flat list set through
 * setTotalList, with an index that countPosition computes from the group and child position.
 */
package com.lorvito.home.view.adapter;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.lorvito.home.view.viewholder.PhotoDetailsGroupViewHolder;
import com.lorvito.home.view.viewholder.PhotoDetailsListViewHolder;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;

import java.util.ArrayList;
import java.util.List;

public class SitePhotoDetailsAdapter extends BaseExpandableRecyclerAdapter<PhotoDetailsGroup,
        PhotoDetailsChild, PhotoDetailsGroupViewHolder, BaseExpandableViewHolder> {
    private static final String TAG = "PhotoDetailsAdapter";
    public static final int VIEW_TYPE_LIST = 1;
    /**
     * Observable copy of checkNum.size(), rewritten after every change to checkNum so that bound
     * views follow the selection count.
     */
    public final ObservableInt selectNum = new ObservableInt(0);
    public final ObservableBoolean selectAll = new ObservableBoolean(false);
    /**
     * Selection mode flag: when true, rows bound afterwards show checkboxes and navigation is
     * blocked. It is cleared here when the last item is unchecked or everything is deselected.
     */
    public ObservableBoolean isChangeTitleBar = new ObservableBoolean(false);
    /**
     * Selected items, held as requests built from each child's fields; contains keeps duplicates
     * out, so membership depends on how ReClassifiedPersonRequest compares.
     */
    public List<ReClassifiedPersonRequest> checkNum = new ArrayList<>();

    public SitePhotoDetailsAdapter(Context context, RecyclerViewExpandableItemManager expMgr) {
        super(context, expMgr);
    }

    /**
     * The list handed to the photo viewer as "urls"; countPosition assumes its order matches the
     * groups laid end to end in child order.
     */
    public void setTotalList(List list) {
        getProvider().setTotalList(list);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int position) {
        // Every child row uses this one type, so onCreateChildViewHolder always builds a
        // PhotoDetailsListViewHolder and the cast in onBindChildViewHolder holds.
        return VIEW_TYPE_LIST;
    }

    @Override
    public PhotoDetailsGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new PhotoDetailsGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public BaseExpandableViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new PhotoDetailsListViewHolder(mContext, mInflater, parent);
    }

    @Override
    public void onBindGroupViewHolder(PhotoDetailsGroupViewHolder holder, int groupPosition, int viewType) {
        super.onBindGroupViewHolder(holder, groupPosition, viewType);

    }

    @Override
    public void onBindChildViewHolder(BaseExpandableViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        List<PhotoDetailsChild> photoDetailsChildList = getProvider().getChildItems(groupPosition);
        PhotoDetailsChild photoDetailsChild = getProvider().getChildItems(groupPosition).get(childPosition);
        Integer index = childPosition;
        PhotoDetailsListViewHolder photoDetailsListViewHolder = ((PhotoDetailsListViewHolder) holder);
        if (isChangeTitleBar.get()) {
            ((CheckBox) holder.getView(R.id.cb_photo_details_list)).setVisibility(View.VISIBLE);
            // Built once per bind and captured by the click listener, so the same object is added
            // and removed for this row until it is rebound.
            ReClassifiedPersonRequest reClassifiedPersonRequest = new ReClassifiedPersonRequest
                    (Integer.parseInt(photoDetailsChild.getFileId()), photoDetailsChild.getPhotoName(),
                            photoDetailsChild.getPhotoCompress(), photoDetailsChild.getFilePath(), photoDetailsChild.getFileName());

            photoDetailsListViewHolder.getView(R.id.cb_photo_details_list).setOnClickListener(v -> {
                if (photoDetailsChild.isCheck()) {
                    photoDetailsChild.setCheck(false);
                    checkNum.remove(reClassifiedPersonRequest);
                } else {
                    photoDetailsChild.setCheck(true);
                    if (!checkNum.contains(reClassifiedPersonRequest)) {// 保证存储数据的唯一性
                        checkNum.add(reClassifiedPersonRequest);
                    }
                }
                // Unchecking the last item leaves selection mode, but the row checkboxes stay
                // visible until the list is rebound.
                if (checkNum.size() == 0) {
                    isChangeTitleBar.set(false);
                }
                selectNum.set(checkNum.size());
            });
        } else {
            ((CheckBox) holder.getView(R.id.cb_photo_details_list)).setVisibility(View.GONE);
            photoDetailsListViewHolder.itemView.setOnClickListener(v -> {
                // A row bound outside selection mode keeps this listener after the mode turns on,
                // so its clicks are ignored until a rebind replaces the listener.
                if (isChangeTitleBar.get()) {
                    return;
                }
                ARouter.getInstance().build("/library/photo_show")
                        .withInt("position", countPosition(groupPosition, childPosition))
                        .withObject("urls", getProvider().getTotalList()).navigation();
            });
        }
    }

    /**
     * 通过当前选中的点位即可算出图片在整体格式中的角标
     */
    private int countPosition(int groupPosition, int position) {
        // Adds the child counts of all earlier groups to the child position; with groups of 3 and
        // 5 children, group 2 child 1 gives 3 + 5 + 1 = 9. Group 0 needs no sum.
        if (groupPosition > 0) {
            int count = 0;
            for (int i = 0; i < groupPosition; i++) {
                count += getProvider().getChildItems(i).size();
            }
            return count + position;
        } else {
            return position;
        }
    }

    /**
     * 全选与取消全选功能实现
     */
    public void cancelOrSelectAllSelectedItems(boolean allSelect) {
        // Flattens the provider's children across every group so that one pass covers them all.
        List<PhotoDetailsChild> photoDetailsChildList = new ArrayList<>();
        for (int i = 0; i < getProvider().getGroupCount(); i++) {
            photoDetailsChildList.addAll(getProvider().getChildItems(i));
        }
        if (allSelect) {
            for (PhotoDetailsChild photoDetailsChild : photoDetailsChildList) {
                ReClassifiedPersonRequest reClassifiedPersonRequest = new ReClassifiedPersonRequest
                        (Integer.parseInt(photoDetailsChild.getFileId()), photoDetailsChild.getPhotoName(),
                                photoDetailsChild.getPhotoCompress(), photoDetailsChild.getFilePath(), photoDetailsChild.getFileName());
                photoDetailsChild.setCheck(allSelect);
                if (!checkNum.contains(reClassifiedPersonRequest)) {// 保证存储数据的唯一性
                    checkNum.add(reClassifiedPersonRequest);
                }
            }
        } else {
            for (PhotoDetailsChild photoDetailsChild : photoDetailsChildList) {
                photoDetailsChild.setCheck(allSelect);
            }
            // Deselecting drops every request at once, while selecting adds to whatever checkNum
            // already holds and skips entries already present.
            checkNum.clear();
        }
        selectNum.set(checkNum.size());
        notifyDataSetChanged();
        // Set after the rebind is requested; selecting all enters selection mode and deselecting
        // leaves it.
        isChangeTitleBar.set(allSelect);
    }

    /**
     * 清除选中状态
     */
    public void clearStatus() {
        // Same as deselecting everything: unchecks all children, empties checkNum, sets selectNum
        // to 0 and leaves selection mode.
        cancelOrSelectAllSelectedItems(false);
    }
}
