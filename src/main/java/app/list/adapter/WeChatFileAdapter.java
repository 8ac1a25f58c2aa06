/*
 * Shows WeChat files grouped in an expandable list. Tapping a group header toggles selection for
 * the whole group, and tapping a file's icon toggles that one file. Each handler acts only when
 * its listener is set and casts that listener to WeChatFilesChildFragment. After changing flags,
 * it redraws the fragment's adapter and asks the fragment's view model to recount from the
 * fragment's data provider. expandChildren and collapseChildren keep each group flag tied to its
 * files, and both item ids come from the beans.
 */
package app.list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.adapter2.BaseExpandableAdapter;
import app.cloudsync.transfer.WeChatFilesChildFragment;
import app.databinding2.WeChatFileChildBinding;
import app.home.adapter.WeChatFileGroupHolder;
import app.home.adapter.WeChatFileHolder;
import app.listener.WeChatFileChildClickListener;
import app.listener.WeChatFileGroupClickListener;

import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.fileshare.model.WeChatFileGroupBean;
import com.lorvito.home.R;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.List;

public class WeChatFileAdapter extends BaseExpandableAdapter<WeChatFileGroupBean, WeChatFileChildBean, WeChatFileGroupHolder, WeChatFileHolder> {

    /**
     * Both listeners are cast to WeChatFilesChildFragment inside the click handlers, so any other
     * implementation fails with ClassCastException on the first tap.
     */
    public WeChatFileGroupClickListener groupCheckListener;
    public WeChatFileChildClickListener childCheckListener;

    public WeChatFileAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 1;
    }

    @Override
    @NonNull
    public WeChatFileGroupHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new WeChatFileGroupHolder(context, inflater, parent);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull WeChatFileGroupHolder holder, int groupPosition, int viewType) {
        holder.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);
        holder.itemView.setOnClickListener(v -> {
            if (groupCheckListener != null) {
                WeChatFileGroupBean group = dataProvider.getGroupItem(groupPosition);
                // 监听者为 WeChatFilesChildFragment，切换分组选中状态并同步到该分组下的所有文件
                WeChatFilesChildFragment fragment = (WeChatFilesChildFragment) groupCheckListener;
                // Children are read through the fragment's adapter provider, while the group
                // object comes from this adapter's own dataProvider.
                ExpandableDataProvider<WeChatFileGroupBean, WeChatFileChildBean> provider = fragment.expandableAdapter.dataProvider;
                group.setSelected(!group.isSelected());
                int groupCount = provider.getGroupCount();
                // Only groupPosition is processed before the break. Each of its files takes the
                // group's new flag, so toggling a fully selected group of 4 clears all 4.
                for (int i = 0; i < groupCount; i++) {
                    if (i != groupPosition) {
                        continue;
                    }
                    for (WeChatFileChildBean child : provider.getChildItems(i)) {
                        child.setSelected(group.isSelected());
                    }
                    break;
                }
                // The redraw and recount go through the fragment's adapter and view model, not
                // directly through this adapter.
                fragment.expandableAdapter.notifyDataSetChanged();
                fragment.viewModel.updateSelectedCount(fragment.expandableAdapter.dataProvider);
            }
        });
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 2;
    }

    @Override
    @NonNull
    public WeChatFileHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new WeChatFileHolder(context, inflater, parent);
    }

    @Override
    public void onBindChildViewHolder(@NonNull WeChatFileHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        ((WeChatFileChildBinding) holder.binding).iconImage.setOnClickListener(v -> {
            if (childCheckListener != null) {
                // The child is looked up again at tap time using the positions captured at bind.
                WeChatFileChildBean child = dataProvider.getChildItem(groupPosition, childPosition);
                // 监听者为 WeChatFilesChildFragment，切换文件选中状态
                WeChatFilesChildFragment fragment = (WeChatFilesChildFragment) childCheckListener;
                // The tapped file changes here and the group flag then follows whether every
                // file in that group is selected.
                if (child.isSelected()) {
                    collapseChildren(groupPosition, childPosition);
                } else {
                    expandChildren(groupPosition, childPosition);
                }
                fragment.expandableAdapter.notifyDataSetChanged();
                fragment.viewModel.updateSelectedCount(fragment.expandableAdapter.dataProvider);
            }
        });
    }

    @Override
    public void expandChildren(int groupPosition, int childPosition) {
        dataProvider.getChildItem(groupPosition, childPosition).setSelected(true);

        boolean allSelected = true;
        List<WeChatFileChildBean> list = dataProvider.getChildItems(groupPosition);
        for (WeChatFileChildBean child : list) {
            if (!child.isSelected()) {
                allSelected = false;
                break;
            }
        }

        if (allSelected) {
            dataProvider.getGroupItem(groupPosition).setSelected(true);
            notifyDataSetChanged();
        }
    }

    @Override
    public void collapseChildren(int groupPosition, int childPosition) {
        dataProvider.getChildItem(groupPosition, childPosition).setSelected(false);

        boolean allSelected = true;
        List<WeChatFileChildBean> list = dataProvider.getChildItems(groupPosition);
        for (WeChatFileChildBean child : list) {
            if (!child.isSelected()) {
                allSelected = false;
                break;
            }
        }

        if (!allSelected) {
            dataProvider.getGroupItem(groupPosition).setSelected(false);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return dataProvider.getGroupItem(groupPosition).getGroupId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return dataProvider.getChildItem(groupPosition, childPosition).getChildId();
    }
}
