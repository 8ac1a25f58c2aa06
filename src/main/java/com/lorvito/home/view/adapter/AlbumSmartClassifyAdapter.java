/*
 * Shows album classifications as an expandable list in which each group header and each child row
 * opens another screen through ARouter. The child layout depends only on the group position. That
 * one choice in getChildItemViewType drives both which holder is created and which route a child
 * click takes. The bind step works the type out again from the positions rather than from the
 * holder's class.
 */
package com.lorvito.home.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.home.model.AlbumChild;
import com.lorvito.home.model.AlbumGroup;
import com.lorvito.home.view.viewholder.AlbumClassifyGroupViewHolder;
import com.lorvito.home.view.viewholder.AlbumClassifyPersonViewHolder;
import com.lorvito.home.view.viewholder.AlbumClassifySiteViewHolder;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

/**
 * 相册分类 adapter
 */
public class AlbumSmartClassifyAdapter extends BaseExpandableRecyclerAdapter<AlbumGroup,
        AlbumChild, AlbumClassifyGroupViewHolder, BaseExpandableViewHolder> {

    /**
     * Child view-type codes returned by getChildItemViewType and switched on when child holders
     * are created and when child clicks are handled.
     */
    public static final int VIEW_TYPE_PERSON = 1;
    public static final int VIEW_TYPE_SITE = 2;

    public AlbumSmartClassifyAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Children of the first group use the site layout; children of every other group use the
        // person layout.
        return groupPosition == 0 ? VIEW_TYPE_SITE : VIEW_TYPE_PERSON;
    }

    @Override
    public AlbumClassifyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new AlbumClassifyGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public BaseExpandableViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two that getChildItemViewType returns.
        BaseExpandableViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_SITE:
                holder = new AlbumClassifySiteViewHolder(mContext, mInflater, parent);
                break;
            case VIEW_TYPE_PERSON:
                holder = new AlbumClassifyPersonViewHolder(mContext, mInflater, parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindGroupViewHolder(AlbumClassifyGroupViewHolder holder, int groupPosition, int viewType) {
        super.onBindGroupViewHolder(holder, groupPosition, viewType);

        // The listener is replaced on every bind, so a recycled header acts for its current
        // position. Group 0 opens the classify screen, group 1 opens the site classify screen, and
        // headers at position 2 or later do nothing when clicked.
        holder.itemView.setOnClickListener(v -> {
            if (groupPosition == 0) {
                ARouter.getInstance().build("/home/home_photo_classify").navigation();
            } else if (groupPosition == 1) {
                ARouter.getInstance().build("/home/home_site_photo_classify").navigation();
            }
        });
    }

    @Override
    public void onBindChildViewHolder(BaseExpandableViewHolder holder, int groupPosition,
                                      int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);
        // The child model and its type are read once at bind time and captured by the listener, so
        // a click acts on the data shown when the row was last bound.
        final AlbumChild albumChild = (AlbumChild) getProvider().getChildItem(groupPosition, childPosition);
        final int type = getChildItemViewType(groupPosition, childPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (type == VIEW_TYPE_PERSON) {
                    // Person children pass the title, face id, file id and cover URL under the
                    // destination's field names. They start it from the current top activity with
                    // request code 11000 so that activity can receive a result.
                    ARouter.getInstance().build("/home/home_photo_classify_person")
                            .withString("mTitleName", albumChild.getPhotoName())
                            .withString("mFaceOrAddressId", albumChild.getFaceId())
                            .withString("mPersonSiteFileId", albumChild.getFileId())
                            .withString("mPersonCoverUrl", albumChild.getPhotoUrl())
                            .navigation(BaseApplication.instance.getTopActivity(), 11000);
                } else if (type == VIEW_TYPE_SITE) {
                    // Site children pass only the title and file id, and start the screen without
                    // asking for a result.
                    ARouter.getInstance().build("/home/home_site_photo_classify_details")
                            .withString("mTitleName", albumChild.getPhotoName())
                            .withString("mPersonSiteFileId", albumChild.getFileId())
                            .navigation();
                }
            }
        });
    }
}
