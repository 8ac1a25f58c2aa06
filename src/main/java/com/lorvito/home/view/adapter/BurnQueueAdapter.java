/*
 * Lists burn jobs as an expandable list, with jobs in progress in group 0 and finished jobs in
 * group 1, each group having its own child layout. Finished rows carry a delete icon and, in
 * multi-select mode, a checkbox. Their clicks write into public observable fields that outside
 * code can watch, instead of acting directly. Selection lives in two places that must stay in
 * step: each child's check flag, and checkList of session ids. selectNum mirrors the list size,
 * and isShowCheckbox switches rows between icon and checkbox on the next rebind.
 */
package com.lorvito.home.view.adapter;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lorvito.home.R;
import com.lorvito.home.model.BurnQueueChild;
import com.lorvito.home.model.BurnQueueGroup;
import com.lorvito.home.view.viewholder.BurnQueueBurningViewHolder;
import com.lorvito.home.view.viewholder.BurnQueueFinishViewHolder;
import com.lorvito.home.view.viewholder.BurnQueueGroupViewHolder;
import com.lorvito.library.view.adapter.BaseExpandableRecyclerAdapter;
import com.lorvito.library.view.viewholder.BaseExpandableViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.ArrayList;
import java.util.List;

public class BurnQueueAdapter extends BaseExpandableRecyclerAdapter<BurnQueueGroup, BurnQueueChild, BurnQueueGroupViewHolder, BaseExpandableViewHolder> {

    public static final int VIEW_TYPE_BURNING = 1;
    public static final int VIEW_TYPE_FINISH = 2;

    /**
     * isShowCheckbox turns on multi-select mode and selectNum counts checked items. deleteData and
     * afreshBurnId carry the session ids that a delete-icon click asks outside code to act on.
     */
    public final ObservableBoolean isShowCheckbox = new ObservableBoolean(false);
    public final ObservableInt selectNum = new ObservableInt(0);
    public final ObservableBoolean selectAll = new ObservableBoolean(false);
    public final ObservableField<List<String>> deleteData = new ObservableField<>();
    public final ObservableField<String> afreshBurnId = new ObservableField<>();

    /**
     * 存放被勾选的内容
     */
    public List<String> checkList = new ArrayList<>();

    public BurnQueueAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // The child type follows the group position, not anything in the child's own data.
        if (groupPosition == 0) {
            return VIEW_TYPE_BURNING;
        } else if (groupPosition == 1) {
            return VIEW_TYPE_FINISH;
        }
        return 0;
    }

    @Override
    public BurnQueueGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new BurnQueueGroupViewHolder(mContext, mInflater, parent);
    }

    @Override
    public BaseExpandableViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        BaseExpandableViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_BURNING:
                holder = new BurnQueueBurningViewHolder(mContext, mInflater, parent);
                break;
            case VIEW_TYPE_FINISH:
                holder = new BurnQueueFinishViewHolder(mContext, mInflater, parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindChildViewHolder(BaseExpandableViewHolder holder, int groupPosition,
                                      int childPosition, int viewType) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);

        final BurnQueueChild burnQueueChild = (BurnQueueChild) getProvider().getChildItem(groupPosition, childPosition);
        int viewTypeNext = getChildItemViewType(groupPosition, childPosition);
        // pos holds the child's session id, not a position, and is the key stored in checkList.
        String pos = burnQueueChild.getSession_id();
        if (viewTypeNext == VIEW_TYPE_FINISH) {
            BurnQueueFinishViewHolder finishViewHolder = ((BurnQueueFinishViewHolder) holder);
            // A successful burn sends a one-element list to deleteData, while a failed one sends
            // its session id to afreshBurnId. A new list is built on every click, so the field's
            // value changes and its observers are notified each time.
            finishViewHolder.getView(R.id.item_burn_queue_tv_delete).setOnClickListener(v -> {
                if (burnQueueChild.isBurnSuccess()) {
                    deleteData.set(new ArrayList<String>() {{
                        add(burnQueueChild.getSession_id());
                    }});
                } else {
                    afreshBurnId.set(burnQueueChild.getSession_id());
                }
            });

            // The checkbox state is restored from the model on each bind, because recycled holders
            // would otherwise keep another row's tick.
            if (isShowCheckbox.get()) {
                ((ImageView) holder.getView(R.id.item_burn_queue_tv_delete)).setVisibility(View.GONE);
                ((CheckBox) holder.getView(R.id.item_burn_queue_cb)).setVisibility(View.VISIBLE);
                ((CheckBox) holder.getView(R.id.item_burn_queue_cb)).setChecked(burnQueueChild.isCheck());
                // Toggling updates the child's flag and checkList together, adding an id only if
                // absent so the list holds no duplicates. Unchecking the last item leaves
                // multi-select mode, and selectNum is refreshed after either change.
                finishViewHolder.getView(R.id.item_burn_queue_cb).setOnClickListener(v -> {
                    if (burnQueueChild.isCheck()) {
                        burnQueueChild.setCheck(false);
                        checkList.remove(pos);
                    } else {
                        burnQueueChild.setCheck(true);
                        if (!checkList.contains(pos)) {
                            checkList.add(pos);
                        }
                    }
                    if (checkList.size() == 0) {
                        isShowCheckbox.set(false);
                    }
                    selectNum.set(checkList.size());
                });
            } else {
                ((ImageView) holder.getView(R.id.item_burn_queue_tv_delete)).setVisibility(View.VISIBLE);
                ((CheckBox) holder.getView(R.id.item_burn_queue_cb)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 全选
     */
    public void onSelectAll() {
        // selectAll is set just before it is tested, so the marking loop below always runs.
        selectAll.set(true);
        List<BurnQueueChild> burnQueueChildList = new ArrayList<>();
        //因为第一个Group是正在刻录，不需要选中，所以group从第二个开始
        for (int i = 1; i < getProvider().getGroupCount(); i++) {
            burnQueueChildList.addAll(getProvider().getChildItems(i));
        }
        if (selectAll.get()) {
            // For example, a finished group of 3 jobs ends with 3 ids in checkList and selectNum
            // at 3.
            for (BurnQueueChild burnQueueChild : burnQueueChildList) {
                burnQueueChild.setCheck(true);
                String pos = burnQueueChild.getSession_id();
                if (!checkList.contains(pos)) {
                    checkList.add(pos);
                }
            }
        }
        // The rebind reads each child's check flag and isShowCheckbox, which is how the ticks and
        // checkboxes appear.
        notifyDataSetChanged();
        // With no finished jobs the list stays empty, so select-all and multi-select mode are both
        // switched back off.
        if (checkList.size() > 0) {
            isShowCheckbox.set(true);
        } else {
            selectAll.set(false);
            isShowCheckbox.set(false);
        }
        selectNum.set(checkList.size());
    }

    /**
     * 取消或选中所有数据
     */
    public void cancelOrSelectAllSelectedItems(boolean isSelectAll) {
        // This leaves selectAll unchanged and sets multi-select mode straight from the argument,
        // even when there are no finished jobs.
        List<BurnQueueChild> burnQueueChildList = new ArrayList<>();
        //因为第一个Group是正在刻录，不需要选中，所以group从第二个开始
        for (int i = 1; i < getProvider().getGroupCount(); i++) {
            burnQueueChildList.addAll(getProvider().getChildItems(i));
        }
        // 传进来时true则全选
        if (isSelectAll) {
            for (BurnQueueChild burnQueueChild : burnQueueChildList) {
                String pos = burnQueueChild.getSession_id();
                burnQueueChild.setCheck(isSelectAll);
                if (!checkList.contains(pos)) {
                    checkList.add(pos);
                }
            }
        } else { // 否则取消
            for (BurnQueueChild burnQueueChild : burnQueueChildList) {
                burnQueueChild.setCheck(isSelectAll);
            }
            // Clearing the whole list also drops any id that is not among the finished children.
            checkList.clear();
        }
        // 是否显示checkbox
        isShowCheckbox.set(isSelectAll);
        notifyDataSetChanged();
        selectNum.set(checkList.size());
    }

    /**
     * 全不选
     */
    public void onCancelAll() {
        selectAll.set(false);
        List<BurnQueueChild> burnQueueChildList = new ArrayList<>();
        //因为第一个Group是正在刻录，不需要选中，所以group从第二个开始
        for (int i = 1; i < getProvider().getGroupCount(); i++) {
            burnQueueChildList.addAll(getProvider().getChildItems(i));
        }
        if (!selectAll.get()) {
            for (BurnQueueChild burnQueueChild : burnQueueChildList) {
                String pos = burnQueueChild.getSession_id();
                burnQueueChild.setCheck(false);
                checkList.remove(pos);
            }
        }
        // Because the list is cleared here whatever the loop removed, this method always ends with
        // no checked ids, multi-select mode off and selectNum at 0.
        checkList.clear();
        if (checkList.size() > 0) {
            isShowCheckbox.set(true);
        } else {
            isShowCheckbox.set(false);
        }
        notifyDataSetChanged();
        selectNum.set(checkList.size());
    }
}
