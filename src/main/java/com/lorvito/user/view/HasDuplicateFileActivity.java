/*
 * Shows cached duplicate-file scan results as an expandable list in which the user picks copies to
 * delete. When the route flag mDuplicateBean is set, onCreate reads a FileDuplicateBean from the
 * disk cache and turns each category present there into a group. Within a group, each set of
 * duplicates becomes one summary row followed by one row per file. Selection is kept in two places
 * that must stay in step: the selected flag on each FileDuplicateChild and the view model's
 * duplicateFiles list, after which totalSize is refreshed from getTotalCapacity. onDestroy
 * releases the expandable list objects, unregisters the deleteCount observer and deletes the cache
 * entry.
 */
package com.lorvito.user.view;


import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.FileDuplicateBean;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.user.R;
import com.lorvito.user.model.BaseFileDuplicateChild;
import com.lorvito.user.model.FileDuplicateChild;
import com.lorvito.user.model.FileDuplicateGroup;
import com.lorvito.user.model.FileDuplicateSumChild;
import com.lorvito.user.viewmodel.HasDuplicateFileViewModel;

import java.util.List;

import app.user.adapter.FileDuplicateExpandableAdapter;
import app.cache.CacheManager;
import user.listener.DuplicateFileObserver;
import app.net.ServerConfig;
import user.databinding.HasDuplicateFileBinding;
import app.gesture.DuplicateChildListener;
import app.gesture.DuplicateGroupListener;
import app.data.service.UserManager;

@Route(path = "/user/user_has_duplicate_file")
public class HasDuplicateFileActivity extends BaseDialogActivity
    implements DuplicateGroupListener, DuplicateChildListener {

    /**
     * Filled from the intent extra of the same name by the ARouter inject call in onCreate. It
     * stays false unless the caller passes true, and only true makes the list load from the cache.
     */
    @Autowired
    public boolean mDuplicateBean;

    /**
     * Created in onCreate, possibly from saved state, and nulled in onDestroy; onGroupClick checks
     * it for null before use.
     */
    public RecyclerViewExpandableItemManager expandableItemManager;
    public RecyclerView.Adapter wrappedAdapter;
    public FileDuplicateExpandableAdapter expandableAdapter;
    public Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // Restores the group expansion state that onSaveInstanceState stored under this same key;
        // a fresh launch passes null.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        expandableAdapter = new FileDuplicateExpandableAdapter(this, expandableItemManager);
        expandableAdapter.groupClickListener = this;
        expandableAdapter.childClickListener = this;
        if (mDuplicateBean) {
            FileDuplicateBean findFileBean = CacheManager.getInstance().getObject(Cacheable.CACHETYPE.DISK,
                    "user_duplicate_file", FileDuplicateBean.class);
            HasDuplicateFileViewModel duplicateViewModel = (HasDuplicateFileViewModel) viewModel;
            ExpandableDataProvider<FileDuplicateGroup, BaseFileDuplicateChild> dataProvider = expandableAdapter.dataProvider;
            // A cache miss leaves the list with no groups; no request is made here.
            if (findFileBean != null) {
                // group keys of the cached result and their display names, in matching order
                String[] groupKeys = {"picture", "word", "video", "audio", "other"};
                String[] categories = {duplicateViewModel.getString(R.string.photo), duplicateViewModel.getString(R.string.document),
                        duplicateViewModel.getString(R.string.videos), duplicateViewModel.getString(R.string.audio),
                        duplicateViewModel.getString(R.string.other)};
                // groupPosition advances only for categories found in the cache, so group
                // positions stay contiguous: if only "word" and "audio" exist, they get positions
                // 0 and 1.
                int groupPosition = 0;
                for (int i = 0; i < groupKeys.length; i++) {
                    String category = categories[i];
                    FileDuplicateBean.GroupBean groupBean = findFileBean.getGroup(groupKeys[i]);
                    FileDuplicateGroup group = new FileDuplicateGroup();
                    // A category missing from the cache gets no row, and the FileDuplicateGroup
                    // built just above is dropped.
                    if (groupBean != null) {
                        group.setGroupId(groupPosition);
                        group.setExpand(false);
                        group.setCategory(category);
                        group.setCapacity(groupBean.getSum_size());
                        dataProvider.addGroupItem(groupPosition, group);
                        List<FileDuplicateBean.SubGroupBean> subGroups = groupBean.getList();
                        if (subGroups != null && subGroups.size() != 0) {
                            // childPosition counts summary rows and file rows together within one
                            // group: two sets of two files give summary 0, files 1 and 2, summary
                            // 3, then files 4 and 5.
                            int childPosition = 0;
                            for (FileDuplicateBean.SubGroupBean subGroup : subGroups) {
                                // The value from getVataor is appended to ServerConfig.DEFAULT_URL
                                // before it is handed to the summary row.
                                FileDuplicateSumChild sumChild = new FileDuplicateSumChild(childPosition,
                                        ServerConfig.DEFAULT_URL + subGroup.getVataor(), subGroup.getCount_file(), subGroup.getSum_file());
                                dataProvider.addChildItem(groupPosition, childPosition, sumChild);
                                childPosition++;
                                // every copy after the first one is selected for deletion
                                int fileIndex = 0;
                                for (FileDuplicateBean.SubGroupBean.ChildBean childBean : subGroup.getLists()) {
                                    // With three copies, the indices 0, 1 and 2 give false, true
                                    // and true, so two of the files enter duplicateFiles.
                                    boolean selected = fileIndex != 0;
                                    fileIndex++;
                                    // mtime is multiplied by 1000, turning a count of seconds into
                                    // milliseconds ("12" becomes 12000). mtime and size must both
                                    // be numeric, or Long.parseLong throws NumberFormatException
                                    // and onCreate fails.
                                    FileDuplicateChild child = new FileDuplicateChild(childPosition, childBean.getName(),
                                            Long.parseLong(childBean.getMtime()) * 1000L, childBean.getSource(),
                                            Long.parseLong(childBean.getSize()), childBean.getFile_url(), selected, sumChild.toString());
                                    if (selected) {
                                        // The contains check keeps duplicateFiles free of repeats
                                        // if an equal child is reached twice.
                                        if (!duplicateViewModel.duplicateFiles.contains(child)) {
                                            duplicateViewModel.duplicateFiles.add(child);
                                        }
                                    } else {
                                        // The unselected first copy is taken out in case an equal
                                        // entry is already listed.
                                        duplicateViewModel.duplicateFiles.remove(child);
                                    }
                                    // totalSize is refreshed after every file, so anything
                                    // observing it sees the running total.
                                    duplicateViewModel.totalSize.set(duplicateViewModel.getTotalCapacity());
                                    dataProvider.addChildItem(groupPosition, childPosition, child);
                                    childPosition++;
                                }
                            }
                        }
                        groupPosition++;
                    }
                }
            }
        }

        // The RecyclerView gets the wrapped adapter from the manager, not expandableAdapter
        // itself, and the manager is attached only after that adapter is set.
        wrappedAdapter = expandableItemManager.createWrappedAdapter(expandableAdapter);
        ((HasDuplicateFileBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((HasDuplicateFileBinding) binding).recyclerView.setAdapter(wrappedAdapter);
        ((HasDuplicateFileBinding) binding).recyclerView.setHasFixedSize(false);
        expandableItemManager.attachRecyclerView(((HasDuplicateFileBinding) binding).recyclerView);
        // Every group starts collapsed, matching the setExpand(false) given to each group above.
        expandableItemManager.collapseAll();

        // The observer reacts to changes of the view model's deleteCount; onDestroy removes it
        // again.
        propertyCallback = new DuplicateFileObserver(this);
        ((HasDuplicateFileViewModel) viewModel).deleteCount.addOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public void onDestroy() {
        // The manager is released before the wrapped adapter, and both are nulled, so onGroupClick
        // does nothing after this point.
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }

        expandableAdapter = null;
        if (propertyCallback != null) {
            ((HasDuplicateFileViewModel) viewModel).deleteCount.removeOnPropertyChangedCallback(propertyCallback);
        }
        // Clears the shared duplicateEmpty flag and deletes the cached scan result, so the next
        // launch with mDuplicateBean set finds nothing unless the cache is written again.
        UserManager.getInstance().duplicateEmpty = false;
        CacheManager.getInstance().remove(Cacheable.CACHETYPE.DISK, "user_duplicate_file");
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_has_duplicate_file;
    }

    @Override
    public BaseViewModel getViewModel() {
        return (HasDuplicateFileViewModel) getViewModelByProviders(HasDuplicateFileViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 113;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the expansion state that onCreate reads back under the same key.
        if (expandableItemManager != null) {
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableItemManager.getSavedState());
        }
    }

    @Override
    public void onGroupClick(final FileDuplicateGroup item, int groupPosition) {
        if (expandableItemManager != null) {
            // The manager's current state decides whether the group opens or closes, and the group
            // item's expand flag is set to match.
            final boolean isExpanding = !expandableItemManager.isGroupExpanded(groupPosition);
            if (isExpanding) {
                expandableItemManager.expandGroup(groupPosition);
            } else {
                expandableItemManager.collapseGroup(groupPosition);
            }
            item.setExpand(isExpanding);
        }
    }

    @Override
    public void onChildClick(FileDuplicateChild fileDuplicateChild) {
        // Toggles the row, then mirrors the new state into duplicateFiles without adding repeats.
        // It then refreshes totalSize and redraws the inner adapter so the row shows its new
        // state.
        fileDuplicateChild.setSelected(!fileDuplicateChild.isSelected());
        if (fileDuplicateChild.isSelected()) {
            if (!((HasDuplicateFileViewModel) viewModel).duplicateFiles.contains(fileDuplicateChild)) {
                ((HasDuplicateFileViewModel) viewModel).duplicateFiles.add(fileDuplicateChild);
            }
        } else {
            ((HasDuplicateFileViewModel) viewModel).duplicateFiles.remove(fileDuplicateChild);
        }
        ((HasDuplicateFileViewModel) viewModel).totalSize.set(((HasDuplicateFileViewModel) viewModel).getTotalCapacity());
        expandableAdapter.notifyDataSetChanged();
    }
}
