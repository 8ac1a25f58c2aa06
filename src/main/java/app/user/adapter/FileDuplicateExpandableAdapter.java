/*
 * Drives a two-level expandable list of duplicate-file groups and their children, reading items
 * from the inherited dataProvider. Group rows bind a FileDuplicateGroup. Child rows bind either a
 * FileDuplicateSumChild (view type 2) or any other child (view type 3), and the type picks the
 * holder class. Taps go to the optional group and child listeners held on the adapter.
 */
package app.user.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.user.model.BaseFileDuplicateChild;
import com.lorvito.user.model.FileDuplicateChild;
import com.lorvito.user.model.FileDuplicateGroup;
import com.lorvito.user.model.FileDuplicateSumChild;

import app.adapter2.BaseExpandableAdapter;
import app.gesture.DuplicateChildListener;
import app.gesture.DuplicateGroupListener;
import app.ui.base.DataBindingViewHolder;
import user.ui.adapter.DuplicateFileChildAdapter;
import user.ui.adapter.DuplicateFileGroupAdapter;
import user.ui.adapter.DuplicateFileSumChildAdapter;

/**
 * 文件查重适配器
 */
public class FileDuplicateExpandableAdapter extends BaseExpandableAdapter<FileDuplicateGroup, BaseFileDuplicateChild, DataBindingViewHolder, DataBindingViewHolder> {

    /**
     * Both listeners may stay null, and taps are then ignored.
     */
    public DuplicateGroupListener groupClickListener;
    public DuplicateChildListener childClickListener;


    public FileDuplicateExpandableAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }


    /**
     * All groups share view type 1, so any group holder can be reused for any group.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {

        return 1;
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 2 gets the summary-child holder, and every other type, including 3, gets the plain
        // file-child holder.
        return viewType == 2 ? new DuplicateFileSumChildAdapter(context, inflater, parent) : new DuplicateFileChildAdapter(context, inflater, parent);
    }

    @NonNull
    @Override
    public DataBindingViewHolder onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new DuplicateFileGroupAdapter(context, inflater, parent);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull DataBindingViewHolder holder, final int groupPosition, int viewType) {
        DuplicateFileGroupAdapter groupAdapter = (DuplicateFileGroupAdapter) holder;
        groupAdapter.bindData(dataProvider.getGroupItem(groupPosition), groupPosition);
        // On each click the group is fetched again using the groupPosition captured at bind time.
        groupAdapter.itemView.setOnClickListener(v -> {
            if (groupClickListener != null) {
                groupClickListener.onGroupClick(dataProvider.getGroupItem(groupPosition), groupPosition);
            }
        });
    }

    @Override
    public void onBindChildViewHolder(@NonNull DataBindingViewHolder holder, final int groupPosition, int childPosition, int viewType) {
        holder.bindData(dataProvider.getChildItem(groupPosition, childPosition), childPosition);
        // The child is fetched once here and captured by the click lambda.
        BaseFileDuplicateChild bdDataChild = dataProvider.getChildItem(groupPosition, childPosition);
        holder.itemView.setOnClickListener(v -> {
            // Only plain file children report clicks, so taps on summary children do nothing.
            if (bdDataChild instanceof FileDuplicateChild) {
                if (childClickListener != null) {
                    childClickListener.onChildClick((FileDuplicateChild) bdDataChild);
                }
            }
        });
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {

        // Must agree with onCreateChildViewHolder: 2 for summary children, 3 for all others.
        if (dataProvider.getChildItem(groupPosition, childPosition) instanceof FileDuplicateSumChild) {
            return 2;
        }
        return 3;
    }
}
