/*
 * Lists a person's photos by group. Group 0 is a header: its group row is collapsed, and its child
 * offers edit and share actions that call into the hosting activity. Later groups hold photo rows,
 * whose behaviour depends on the isChangeTitleBar selection mode. With the mode on, a row shows a
 * checkbox, and toggling it adds or removes a ReClassifiedPersonRequest in checkNum and updates
 * selectNum. With the mode off, tapping a row opens the photo viewer.
 * cancelOrSelectAllSelectedItems checks or unchecks every photo in groups 1 and up, refreshes the
 * list and sets the mode to match.
 */
package com.lorvito.home.view.adapter;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.model.PhotoDetailsGroup;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.home.view.viewholder.PhotoDetailsGroupViewHolder;
import com.lorvito.home.view.viewholder.PhotoDetailsHeaderViewHolder;
import com.lorvito.home.view.viewholder.PhotoDetailsListViewHolder;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.basebusinesslogic.api.model.ReClassifiedPersonRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PhotoDetailsAdapter extends BaseExpandableRecyclerAdapter<PhotoDetailsGroup, PhotoDetailsChild, PhotoDetailsGroupViewHolder, BaseExpandableViewHolder> {

    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_LIST = 2;
    /**
     * selectNum is kept equal to checkNum.size() after every change to checkNum.
     */
    public final ObservableInt selectNum = new ObservableInt(0);
    public final ObservableBoolean selectAll = new ObservableBoolean(false);
    /**
     * Selection mode is read when a row is bound, so a row keeps its checkbox or viewer behaviour
     * until it is rebound.
     */
    public ObservableBoolean isChangeTitleBar = new ObservableBoolean(false);
    /**
     * A new request object is built at each bind, so contains and remove rely on
     * ReClassifiedPersonRequest equality to find earlier entries.
     */
    public List<ReClassifiedPersonRequest> checkNum = new ArrayList<>();
    private static final String TAG = "PhotoDetailsAdapter";
    /**
     * mGroupHeight holds the group row height saved before group 0's row is collapsed. It is
     * restored when that holder is reused for another group.
     */
    private int mGroupHeight;
    public PhotoDetailsAdapter(Context context, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Children of group 0 are the header, and every other group's children are photo rows.
        if (0 == groupPosition) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_LIST;
        }
    }

    @Override
    public PhotoDetailsGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new PhotoDetailsGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public BaseExpandableViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        BaseExpandableViewHolder holder = null;
        // getChildItemViewType only produces these two values, so the null start value is always
        // replaced.
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                holder = new PhotoDetailsHeaderViewHolder(mContext, mInflater, parent);
                break;
            }
            case VIEW_TYPE_LIST: {
                holder = new PhotoDetailsListViewHolder(mContext, mInflater, parent);
                break;
            }
        }
        return holder;
    }


    @Override
    public void onBindGroupViewHolder(PhotoDetailsGroupViewHolder holder, int groupPosition, int viewType) {
        super.onBindGroupViewHolder(holder, groupPosition, viewType);
        Log.e(TAG, "onBindGroupViewHolder: ");

        // Group 0's row is hidden by setting its height to 1 and marking it GONE. The height is
        // saved only while the row is still visible, so rebinding an already collapsed holder
        // keeps a saved 120 rather than overwriting it with 1.
        if (0 == groupPosition){
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (holder.itemView.getVisibility() != View.GONE) {
                mGroupHeight = params.height;
            }
            params.height = 1;
            holder.itemView.setLayoutParams(params);
            holder.itemView.setVisibility(View.GONE);
        } else if (holder.itemView.getVisibility() == View.GONE) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = mGroupHeight;
            holder.itemView.setLayoutParams(params);
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBindChildViewHolder(BaseExpandableViewHolder holder, int groupPosition, int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        final List<PhotoDetailsChild> details = (List<PhotoDetailsChild>) getProvider().getChildItems(groupPosition);
        final PhotoDetailsChild photoDetailsChild = (PhotoDetailsChild) getProvider().getChildItems(groupPosition).get(childPosition);
        final int type = getChildItemViewType(groupPosition, childPosition);
        // The child position is copied into a final local so the viewer lambda can use it.
        final int position = childPosition;

        if (type == VIEW_TYPE_LIST){
            PhotoDetailsListViewHolder listHolder = (PhotoDetailsListViewHolder) holder;

            if  (isChangeTitleBar.get()){
                CheckBox cb_photo_details_list = (CheckBox) holder.getView(R.id.cb_photo_details_list);
                cb_photo_details_list.setVisibility(View.VISIBLE);

                //封装 ReClassifiedPersonRequest
                final ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(photoDetailsChild.getFaceId(), photoDetailsChild.getPhotoName(), Integer.parseInt(photoDetailsChild.getFileId()),
                        photoDetailsChild.getPhotoCompress(), photoDetailsChild.getFilePath(), photoDetailsChild.getFileName());

                // The request above is built at bind time. Integer.parseInt throws
                // NumberFormatException if the file id is not numeric. A checkbox tap flips the
                // child's check flag and then either removes its request or adds it when it is
                // absent. Adding only when absent keeps checkNum free of duplicates.
                listHolder.getView(R.id.cb_photo_details_list).setOnClickListener(v -> {
                    if (photoDetailsChild.isCheck()) {
                        photoDetailsChild.setCheck(false);
                        checkNum.remove(request);
                    } else {
                        photoDetailsChild.setCheck(true);
                        if (!checkNum.contains(request)) {
                            checkNum.add(request);
                        }
                    }
                    // Unchecking the last checked photo leaves the list at size 0, which switches
                    // selection mode off.
                    if (checkNum.size() == 0) {
                        isChangeTitleBar.set(false);
                    }
                    selectNum.set(checkNum.size());
                });

            }else {
                CheckBox cb_photo_details_list = (CheckBox) holder.getView(R.id.cb_photo_details_list);
                cb_photo_details_list.setVisibility(View.GONE);

                // A row bound while selection mode is off keeps this handler after the mode turns
                // on. The guard stops it from opening the viewer in that case. The viewer gets the
                // group's whole list and the tapped index.
                holder.itemView.setOnClickListener(view -> {
                    if (isChangeTitleBar.get()) return;
                    ARouter.getInstance().build("/library/photo_show")
                            .withInt("position", position)
                            .withObject("urls", details)
                            .navigation();
                });
            }

        } else if (type == VIEW_TYPE_HEADER){
            PhotoDetailsHeaderViewHolder headerViewHolder = (PhotoDetailsHeaderViewHolder) holder;
            // The header actions do something only when the context is
            // PersonPhotoClassifyDetailsActivity.
            headerViewHolder.getView(R.id.tv_photo_details_header_edit).setOnClickListener(view -> {
                if (mContext instanceof PersonPhotoClassifyDetailsActivity) {
                    ((PersonPhotoClassifyDetailsActivity)mContext).createDialog();
                }
            });
            headerViewHolder.getView(R.id.tv_photo_details_header_share).setOnClickListener(view -> {
                if (mContext instanceof PersonPhotoClassifyDetailsActivity) {
                    ((PersonPhotoClassifyDetailsActivity)mContext).shareDialog();
                }
            });
        }
    }

    /**
     * 全选、取消 所有Child
     *
     * @param isSelectAll true:选择所有，false:取消所有选择
     */
    public void cancelOrSelectAllSelectedItems(boolean isSelectAll) {
        // Children are gathered from groups 1 up to the last group, skipping the header. With
        // three groups, the loop reads groups 1 and 2.
        List<PhotoDetailsChild> dataList = new ArrayList<>();
        //排除 group0
        for (int i = 1; i < getProvider().getGroupCount(); i++) {
            dataList.addAll((Collection<? extends PhotoDetailsChild>) getProvider().getChildItems(i));
        }

        //选择所有
        if (isSelectAll) {
            // Select-all checks every photo and adds each request that is absent, so photos
            // checked earlier are not counted twice.
            for (PhotoDetailsChild item : dataList) {
                //封装 ReClassifiedPersonRequest
                final ReClassifiedPersonRequest request = new ReClassifiedPersonRequest(item.getFaceId(), item.getPhotoName(), Integer.parseInt(item.getFileId()),
                        item.getPhotoCompress(), item.getFilePath(), item.getFileName());
                item.setCheck(isSelectAll);
                if (!checkNum.contains(request)) {
                    checkNum.add(request);
                }
            }
        } else {
            // Deselecting unchecks every photo and empties checkNum.
            for (PhotoDetailsChild child : dataList) {
                child.setCheck(isSelectAll);
            }
            checkNum.clear();
        }
        // Selection mode ends up equal to isSelectAll: select-all turns it on, and clearing turns
        // it off.
        selectNum.set(checkNum.size());
        this.notifyDataSetChanged();
        isChangeTitleBar.set(isSelectAll);
    }

    /**
     * Clearing unchecks all photos, resets the count to 0 and leaves selection mode.
     */
    public void clearStatus() {
        cancelOrSelectAllSelectedItems(false);
    }
}
