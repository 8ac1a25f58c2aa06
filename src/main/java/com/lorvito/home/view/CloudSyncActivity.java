/*
 * Shows cloud storage usage and an expandable list of backup folder groups whose entries the user
 * can tick. onCreate fills the capacity texts and progress bar, fills the adapter's data provider,
 * wraps the adapter through the expandable item manager and attaches the result to the recycler
 * view. The adapter calls back into this activity to toggle selection. A property callback on the
 * view model's auto-backup flag is registered at the end of onCreate and removed in onDestroy.
 */
package com.lorvito.home.view;

import a1.ActivityHomeCloudSyncBinding;

import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import c1.BindingActivityHost;
import c1.CloudItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.model.CloudAutoBackupChild;
import com.lorvito.home.model.CloudAutoBackupGroup;
import com.lorvito.home.viewmodel.CloudSyncViewModel;
import com.lorvito.library.view.BaseFragmentActivity;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import f1.CloudSyncPropertyListener;

import g1.CloudAutoBackupAdapter;

import java.util.ArrayList;
import java.util.List;

import k3.FormatUtils;

@Route(path = "/home/home_cloud_sync")
public class CloudSyncActivity extends BaseFragmentActivity<CloudSyncViewModel, ActivityHomeCloudSyncBinding>
        implements BindingActivityHost, CloudItemClickListener {

    /**
     * Holds the expand/collapse state. It is created in onCreate from any state found in the
     * bundle under the key read there, then wraps cloudAdapter and is attached to the recycler
     * view.
     */
    public RecyclerViewExpandableItemManager itemManager;
    public RecyclerView.Adapter wrappedAdapter;
    public Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_cloud_sync;
    }

    @Override
    public int getBindingVariable() {
        return 109;
    }

    @Override
    public CloudSyncViewModel getViewModel() {
        return getViewModelByProviders(CloudSyncViewModel.class);
    }

    public long totalCapacity = 0;
    public long usedCapacity = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sizes are in bytes: 30 and 100 times 1024 cubed, that is 30 GiB used of 100 GiB.
        usedCapacity = (long) (30.0 * (Math.pow(1024.0, 3)));
        totalCapacity = (long) (100.0 * (Math.pow(1024.0, 3)));

        binding.arrowItem.setArrowSrc(R.drawable.ic_radio_btn_normal);
        binding.totalCapacityText.setText(
                getString(R.string.home_cloud_sync_total_capacity_x, FormatUtils.formatSize(totalCapacity)));
        binding.usedCapacityText.setText(
                getString(R.string.home_cloud_sync_total_capacity_x, FormatUtils.formatSize(usedCapacity)));
        binding.progressBar.setMax(100);
        // The percentage is computed in float and truncated to int: 100 / 107374182400 *
        // 32212254720 gives 30 with the values above.
        binding.progressBar.setProgress((int) (100.0f / totalCapacity * usedCapacity));

        // On a fresh start the bundle is null and the manager starts with no saved state.
        final Parcelable eimSavedState = (savedInstanceState != null)
                ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        itemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        // The adapter exposes its own data provider, and this method fills that provider before
        // the adapter is wrapped below.
        cloudAdapter = new CloudAutoBackupAdapter(this, itemManager);
        cloudAdapter.listener = this;
        cloudAdapter.host = this;

        final ExpandableDataProvider dp = cloudAdapter.dataProvider;

        // Groups are added at positions 0 to 3 in order. Children are attached by group position,
        // so only groups 0 and 2 get children.
        dp.addGroupItem(0, new CloudAutoBackupGroup(0, "自定义文件夹"));
        final List<CloudAutoBackupChild> children1 = new ArrayList<>();
        children1.add(new CloudAutoBackupChild(1, "花卉"));
        children1.add(new CloudAutoBackupChild(0, "宠物"));
        dp.addChildItem(0, children1);
        dp.addGroupItem(1, new CloudAutoBackupGroup(1, "隐私空间"));
        dp.addGroupItem(2, new CloudAutoBackupGroup(2, "收藏夹"));
        final List<CloudAutoBackupChild> children2 = new ArrayList<>();
        children2.add(new CloudAutoBackupChild(0, "学习"));
        children2.add(new CloudAutoBackupChild(1, "娱乐"));
        children2.add(new CloudAutoBackupChild(2, "旅游"));
        dp.addChildItem(2, children2);
        dp.addGroupItem(3, new CloudAutoBackupGroup(3, "未分类照片"));

        // Wrap the adapter so that groups can expand and collapse.
        wrappedAdapter = itemManager.createWrappedAdapter(cloudAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(wrappedAdapter);

        binding.recyclerView.setHasFixedSize(false);

        itemManager.attachRecyclerView(binding.recyclerView);

        // This runs even after a state restore, so every group starts expanded whatever the saved
        // state held.
        itemManager.expandAll();

        propertyCallback = new CloudSyncPropertyListener(this);
        viewModel.autoBackupEnabled.addOnPropertyChangedCallback(propertyCallback);
    }

    public CloudAutoBackupAdapter cloudAdapter;
    @Override
    public void toggleChildSelected(CloudAutoBackupChild child) {
        // Flips one child only; the group's own flag is left unchanged.
        child.setSelected(!child.isSelected());
        cloudAdapter.notifyDataSetChanged();
    }

    @Override
    public void toggleGroupSelected(CloudAutoBackupGroup group, int groupPosition) {
        group.setSelected(!group.isSelected());
        for (CloudAutoBackupChild cloudAutoBackupChild : cloudAdapter.dataProvider.getChildItems(groupPosition)) {
            cloudAutoBackupChild.setSelected(group.isSelected());
        }
        cloudAdapter.notifyDataSetChanged();
    }

    /**
     * Static accessor that hands out the activity's binding field to code outside this class.
     */
    public static ViewDataBinding getBinding(CloudSyncActivity activity) {
        return activity.binding;
    }

    @Override
    public void onDestroy() {
        // propertyCallback is only set at the end of onCreate, hence the null check. Removing it
        // stops the view model's flag from keeping a reference to this destroyed activity.
        if (propertyCallback != null) {
            viewModel.autoBackupEnabled.removeOnPropertyChangedCallback(propertyCallback);
        }
        super.onDestroy();
    }
}
