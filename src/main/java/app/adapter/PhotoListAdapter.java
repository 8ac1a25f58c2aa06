/*
 * Adapts grouped photo and video items to an expandable RecyclerView, where each child can be
 * ticked and each group carries a selected flag derived from its children. Binding wires the
 * clicks: group rows report to groupClickListener, a video child's row tap opens the player route,
 * the select icon reports to childClickListener, and a long press reports a flat position.
 * expandChildren and collapseChildren set one child's flag, then recompute the group flag and
 * refresh the list when they change it. All items come from the inherited dataProvider.
 */
package app.adapter;

import android.content.Context;
import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.Iterator;
import java.util.List;

import app.adapter2.BaseExpandableAdapter;
import app.adapter2.PositionListener;
import app.fileshare.transferlist.PhotoGroupViewHolder;
import app.fileshare.transferlist.PhotoSelectViewHolder;
import app.photo.listener.PhotoChildListener;
import app.photo.listener.PhotoGroupListener;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.base.DataBindingViewHolder;

public class PhotoListAdapter extends BaseExpandableAdapter<PhotoGroupBean, PhotoChildBean, DataBindingViewHolder, DataBindingViewHolder> {

    public PhotoGroupListener groupClickListener;
    public PhotoChildListener childClickListener;
    public PositionListener longClickListener;

    public PhotoListAdapter(Context context, RecyclerViewExpandableItemManager mExpandableItemManager) {
        super(context, mExpandableItemManager);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull DataBindingViewHolder viewHolder, int groupPosition, int viewType) {
        PhotoGroupViewHolder holder = (PhotoGroupViewHolder) viewHolder;
        holder.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);
        // Listeners capture the positions of this bind and look the item up again at click time,
        // so they see its current state but depend on the row being rebound if positions shift.
        holder.itemView.setOnClickListener(v -> {
            if (groupClickListener != null) {
                groupClickListener.onGroupSelected(dataProvider.getGroupItem(groupPosition), groupPosition);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // The cast holds because onCreateChildViewHolder creates only PhotoSelectViewHolder
        // instances for children.
        onBindChildViewHolder((PhotoSelectViewHolder) holder, groupPosition, childPosition, viewType);
    }

    public void onBindChildViewHolder(@NonNull PhotoSelectViewHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        // Only video children react to a row tap; photos are ticked through the img_select icon
        // below.
        holder.itemView.setOnClickListener(v -> {
            PhotoChildBean child = dataProvider.getChildItem(groupPosition, childPosition);
            if (child.isVideo()) {
                // Opens the player route with the child's name as title and its origin path as the
                // play URL.
                ARouter.getInstance().build("/ijkplayer/video_player")
                        .withString("video_player_title", child.getPhotoName())
                        .withString("real_play_url", child.getOriginPath())
                        .navigation();
            }
        });

        holder.getView(R.id.img_select).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onChildSelected(dataProvider.getChildItem(groupPosition, childPosition));
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if(longClickListener != null) {
                // Reports one flat position from getFlatPosition instead of the group and child
                // pair.
                longClickListener.onItemChanged(getFlatPosition(groupPosition, childPosition));
            }
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        });
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new PhotoSelectViewHolder(context, inflater, parent);
    }

    @Override
    @NonNull
    public DataBindingViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new PhotoGroupViewHolder(context, inflater, parent);
    }

    @Override
    public void collapseChildren(int groupPosition, int childPosition) {
        dataProvider.getChildItem(groupPosition, childPosition).setSelected(false);

        // One unselected child is enough to clear the group's flag; e.g. with children [selected,
        // unselected], the group is unselected and the whole list redrawn.
        boolean mustNotify = false;
        List<PhotoChildBean> children = dataProvider.getChildItems(groupPosition);
        Iterator iterator = children.iterator();
        while(iterator.hasNext()) {
            PhotoChildBean child = (PhotoChildBean) iterator.next();
            if(!child.isSelected()) {
                mustNotify = true;
                break;
            }
        }

        if(mustNotify) {
            dataProvider.getGroupItem(groupPosition).setSelected(false);
            notifyDataSetChanged();
        }
    }

    @Override
    public void expandChildren(int groupPosition, int childPosition) {
        dataProvider.getChildItem(groupPosition, childPosition).setSelected(true);

        // The group is ticked only when the scan finds every child selected; e.g. selecting the
        // last unselected of three children ticks the group and redraws, while selecting the first
        // of three unselected ones changes neither the group nor the list.
        boolean mustNotify = true;
        List<PhotoChildBean> children = dataProvider.getChildItems(groupPosition);
        Iterator iterator = children.iterator();
        while(iterator.hasNext()) {
            PhotoChildBean child = (PhotoChildBean) iterator.next();
            if(!child.isSelected()) {
                mustNotify = false;
                break;
            }
        }

        if(mustNotify) {
            dataProvider.getGroupItem(groupPosition).setSelected(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Both view types are constant, matching the single holder class that each create method
        // returns.
        return 1;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 2;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Stable ids come from the beans' own group and child ids rather than from positions.
        return dataProvider.getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return dataProvider.getChildItem(groupPosition, childPosition).getChildId();
    }
}
