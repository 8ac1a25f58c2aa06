/*
 * Shows tags for the disc named in the launch intent and lets the user pick them, then sends the
 * picks back with the disc's other details. loadTags fetches the tags and sorts them by type, and
 * setCover builds three groups (category, scene, target) shown in a three-column grid, each ending
 * in a custom entry. Tags the server marks as selected fill the slot views cancelText, confirmText
 * and tagCountText in that order, and are also held in btnTagList. Tapping a filled slot clears
 * that tag from both the grid and btnTagList. The title bar's right text submits the IDs in
 * btnTagList, and a retry flag on the view model reloads the tags.
 */
package com.lorvito.home.view;

import app.databinding2.BlueRaySelectTagBinding;
import io.reactivex.functions.Consumer;
import app.home.callbacks.BlueRaySelectTagErrorConsumer;
import app.home.callbacks.BlueRaySelectTagSuccessConsumer;
import app.cloud.request.HttpExceptionHandler;
import app.list.adapter.PersonClassifyAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.CommonUtils;
import app.widget.GridSpacingItemDecoration;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.home.R;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.BlueRayInfo;
import com.lorvito.home.model.BlueRaySelectTagChild;
import com.lorvito.home.model.BlueRaySelectTagGroup;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.view.dialog.EditDialog;
import com.lorvito.home.viewmodel.BlueRaySelectTagViewModel;
import com.lorvito.library.view.BaseExpandableActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@Route(path = "/home/home_blueray_select_tag")
public class BlueRaySelectTagActivity extends BaseExpandableActivity<BlueRaySelectTagViewModel, BlueRaySelectTagBinding> {

    @Autowired(name = "disc")
    public String discName;

    @Autowired(name = "BlueRayInfo")
    public BlueRayInfo blueRayInfo;

    public IHomeApiService apiService;
    public PersonClassifyAdapter expandableAdapter;
    public Observable.OnPropertyChangedCallback propertyCallback;
    public GridLayoutManager gridLayoutManager;
    /**
     * Holds the chosen tags; index i matches the i-th filled slot, and its size is the count shown
     * in emptyText.
     */
    public List<BlueRayInfo.BlueRayCoverTag> btnTagList = new ArrayList<>();
    public EditDialog editDialog;
    public int selectCount;
    public int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_select_tag;
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the layout
        return 113;
    }

    @Override
    public void initViews() {
        // The base expandable activity uses recyclerView, so it must be assigned before anything
        // else touches the list.
        recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(CommonUtils.dpToPx(8.0),
                CommonUtils.dpToPx(16.0),
                CommonUtils.dpToPx(16.0),
                0));
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Group headers span the whole row, tags take one of the three columns.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any view type other than 0 or 1 also takes all three columns, so only type 1
                // rows share a line.
                switch (wrappedAdapter.getItemViewType(position)) {
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                    default:
                        return 3;
                }
            }
        });
        // Puts the current number of chosen tags into the tips string.
        binding.emptyText.setText(String.format(getString(R.string.home_blue_ray_select_tag_tips), btnTagList.size()));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initAdapter() {
        // Assigning to baseAdapter is what lets setCover, deselectTag and containsTagTitle reach
        // the same adapter through the base class field.
        expandableAdapter = new PersonClassifyAdapter(this, expandableItemManager);
        baseAdapter = expandableAdapter;
        expandableAdapter.listener = new PersonClassifyAdapter.ClassifyCallback() {
        };
    }

    @Override
    public BlueRaySelectTagViewModel getViewModel() {
        return getViewModelByProviders(BlueRaySelectTagViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance();
        // Fills discName and blueRayInfo from the intent; this must come before loadTags, which
        // passes discName, and before any submit, which reads blueRayInfo.
        ARouter.getInstance().inject(this);
        apiService = new HomeApiService();

        binding.titleBar.setOnRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting with nothing chosen only shows a toast, so the joining below always
                // has at least one tag.
                if (btnTagList == null || btnTagList.isEmpty()) {
                    viewModel.showToast(R.string.home_blue_ray_select_tag_empty);
                    return;
                }
                viewModel.showLoadingDialog(R.string.requesting);
                StringBuilder tagIds = new StringBuilder();
                for (BlueRayInfo.BlueRayCoverTag tag : btnTagList) {
                    tagIds.append(tag.getTagId()).append(",");
                }
                // Drops the trailing comma; for tag IDs 4 and 7 the builder holds "4,7," and
                // becomes "4,7".
                tagIds.deleteCharAt(tagIds.length() - 1);

                // The disc's description, name, id and image are sent unchanged with the joined
                // IDs; the two consumers receive this activity to handle the reply.
                apiService.editBlueRayInfo(blueRayInfo.getDescribe(), blueRayInfo.getDiscName(),
                        blueRayInfo.getId(), blueRayInfo.getImg(), tagIds.toString())
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(new BlueRaySelectTagSuccessConsumer(BlueRaySelectTagActivity.this),
                                new BlueRaySelectTagErrorConsumer(BlueRaySelectTagActivity.this));

            }
        });

        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unselected slot holds no tag, so a tap on it does nothing.
                if (!binding.cancelText.isSelected()) {
                    return;
                }
                // The slot text is the tag's name; it is read for both lookups before the text is
                // cleared below.
                deselectTag(BlueRaySelectTagActivity.this, binding.cancelText.getText().toString());
                removeSelectedTag(BlueRaySelectTagActivity.this, binding.cancelText.getText().toString());
                binding.emptyText.setText(String.format(getString(R.string.home_blue_ray_select_tag_tips), btnTagList.size()));
                binding.cancelText.setText("");
                binding.cancelText.setSelected(false);
                binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        });

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same handling as cancelText, for the second slot.
                if (!binding.confirmText.isSelected()) {
                    return;
                }

                deselectTag(BlueRaySelectTagActivity.this, binding.confirmText.getText().toString());
                removeSelectedTag(BlueRaySelectTagActivity.this, binding.confirmText.getText().toString());
                binding.emptyText.setText(String.format(getString(R.string.home_blue_ray_select_tag_tips), btnTagList.size()));
                binding.confirmText.setText("");
                binding.confirmText.setSelected(false);
                binding.confirmText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        });

        binding.tagCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same handling as cancelText, for the third slot.
                if (!binding.tagCountText.isSelected()) {
                    return;
                }

                deselectTag(BlueRaySelectTagActivity.this, binding.tagCountText.getText().toString());
                removeSelectedTag(BlueRaySelectTagActivity.this, binding.tagCountText.getText().toString());
                binding.emptyText.setText(String.format(getString(R.string.home_blue_ray_select_tag_tips), btnTagList.size()));
                binding.tagCountText.setText("");
                binding.tagCountText.setSelected(false);
                binding.tagCountText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        });

        // Fires on any change to retryTriggered; the flag is set back to false before reloading,
        // and that second change sees false and does not reload again.
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (viewModel.retryTriggered.get()) {
                    viewModel.retryTriggered.set(false);
                    loadTags();
                }
            }
        };

        viewModel.retryTriggered.addOnPropertyChangedCallback(propertyCallback);

        loadTags();
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy keeps a later change to the flag from calling loadTags
        // on a destroyed activity.
        if (null != propertyCallback) {
            viewModel.retryTriggered.removeOnPropertyChangedCallback(propertyCallback);
        }

        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // first.
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public final void loadTags() {
        // The success and error paths each call dismissAll to end this loading state.
        viewModel.showLoading();
        apiService.listBlueRayCoverTags(discName)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new Consumer<List<BlueRayInfo.BlueRayCoverTag>>() {
                    @Override
                    public void accept(List<BlueRayInfo.BlueRayCoverTag> t) throws Exception {
                        List<BlueRayInfo.BlueRayCoverTag> list = t;
                        viewModel.dismissAll();
                        // Sorts ascending by tagType, so types 3, 1, 2 come out as 1, 2, 3, and
                        // each group keeps the server order within a type.
                        Collections.sort(list, (o1, o2) -> o1.getTagType() - o2.getTagType());
                        setCover(list);
                    }
                }, new HttpExceptionHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handler sees the error first; then the view is switched to its
                        // error state.
                        super.accept(throwable);
                        viewModel.dismissAll();
                        viewModel.showThrowable(true);
                    }
                });
    }

    /**
     * Never reset, so child IDs keep rising across reloads and stay distinct within one adapter.
     */
    public long mChildIdCounter = 0;

    private void setCover(List<BlueRayInfo.BlueRayCoverTag> list) {
        // A null or empty reply shows the empty state and leaves the adapter's current content
        // untouched.
        if (list != null && !list.isEmpty()) {
            // Groups are added at positions 0, 1 and 2 with IDs 0, 1 and 2; the children for tag
            // types 1, 2 and 3 are attached to these positions below.
            baseAdapter.clear();
            long groupId = 0;
            BlueRaySelectTagGroup categoryGroup = new BlueRaySelectTagGroup();
            categoryGroup.setGroupId(groupId++);
            categoryGroup.setName(getString(R.string.home_blue_ray_select_tag_category));
            ArrayList<BlueRaySelectTagChild> categoryChildren = new ArrayList<>();
            baseAdapter.addGroupItem(0, categoryGroup);

            BlueRaySelectTagGroup sceneGroup = new BlueRaySelectTagGroup();
            sceneGroup.setGroupId(groupId++);
            sceneGroup.setName(getString(R.string.home_blue_ray_select_tag_scene));
            ArrayList<BlueRaySelectTagChild> sceneChildren = new ArrayList<>();
            baseAdapter.addGroupItem(1, sceneGroup);

            BlueRaySelectTagGroup targetGroup = new BlueRaySelectTagGroup();
            targetGroup.setGroupId(groupId++);
            targetGroup.setName(getString(R.string.home_blue_ray_select_tag_target));
            ArrayList<BlueRaySelectTagChild> targetChildren = new ArrayList<>();
            baseAdapter.addGroupItem(2, targetGroup);

            for (BlueRayInfo.BlueRayCoverTag tag : list) {
                // Tags of type 0 are skipped entirely; they fill no slot and get no child.
                if (tag.getTagType() == 0) {
                    continue;
                }

                // A selected tag goes to the first free slot, in the order cancel, confirm,
                // tagCount. For two selected tags A and B, A lands in cancelText at index 0, B in
                // confirmText at index 1, and the count reads 2. Any selected tag after the second
                // goes to tagCountText and is inserted at index 2.
                if (tag.isSelect() != 0) {
                    if (!binding.cancelText.isSelected()) {
                        binding.cancelText.setText(tag.getTagName());
                        binding.cancelText.setSelected(true);
                        binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.drawable.ic_close_white), null);
                        btnTagList.add(0, tag);
                    } else if (!binding.confirmText.isSelected()) {
                        binding.confirmText.setText(tag.getTagName());
                        binding.confirmText.setSelected(true);
                        binding.confirmText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.drawable.ic_close_white), null);
                        btnTagList.add(1, tag);
                    } else {
                        binding.tagCountText.setText(tag.getTagName());
                        binding.tagCountText.setSelected(true);
                        binding.tagCountText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.drawable.ic_close_white), null);
                        btnTagList.add(2, tag);
                    }
                    binding.emptyText.setText(String.format(getString(R.string.home_blue_ray_select_tag_tips), btnTagList.size()));
                }


                // Built for every nonzero tag type, but only types 1, 2 and 3 are placed in a
                // group; other types may still fill a slot.
                BlueRaySelectTagChild child = new BlueRaySelectTagChild(mChildIdCounter++, tag.getTagName(),
                        tag.getTagId(), tag.getTagType(), tag.isSelect() != 0);
                if (tag.getTagType() == 1) {
                    categoryChildren.add(child);
                } else if (tag.getTagType() == 2) {
                    sceneChildren.add(child);
                } else if (tag.getTagType() == 3) {
                    targetChildren.add(child);
                }
            }

            // Each group ends with one entry titled with the custom string, added after the server
            // tags.
            categoryChildren.add(new BlueRaySelectTagChild(mChildIdCounter++, getResources().getString(R.string.home_blue_ray_select_tag_custom), 1, true));
            sceneChildren.add(new BlueRaySelectTagChild(mChildIdCounter++, getResources().getString(R.string.home_blue_ray_select_tag_custom), 2, true));
            targetChildren.add(new BlueRaySelectTagChild(mChildIdCounter++, getResources().getString(R.string.home_blue_ray_select_tag_custom), 3, true));

            // Children are attached to the group positions set above, then the whole list is
            // refreshed and every group is expanded so all tags show.
            baseAdapter.addChildItems(0, categoryChildren);
            baseAdapter.addChildItems(1, sceneChildren);
            baseAdapter.addChildItems(2, targetChildren);
            baseAdapter.notifyDataSetChanged();
            expandableItemManager.expandAll();
        } else {
            viewModel.showEmpty();
        }
    }

    /**
     * Checks every group's children for a title exactly equal to the given one; it returns false
     * when there are no groups or no match.
     */
    public static boolean containsTagTitle(BlueRaySelectTagActivity activity, String title) {
        int size = activity.baseAdapter.getGroupCount();
        for (int i = 0; i < size; i++) {
            List list = activity.baseAdapter.getChildItems(i);
            if (list != null && !list.isEmpty()) {
                Iterator<BlueRaySelectTagChild> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getTitle().equals(title)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Stops at the first child whose title matches, checking groups in order. That child is
     * unselected, and a user-custom child is renamed back to the custom string. The adapter is
     * refreshed only when a match is found.
     */
    public static void deselectTag(BlueRaySelectTagActivity activity, String title) {
        int groupCount = activity.baseAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            List childItems = activity.baseAdapter.getChildItems(i);
            if (childItems != null && !childItems.isEmpty()) {
                Iterator iterator = childItems.iterator();
                while (iterator.hasNext()) {
                    BlueRaySelectTagChild child = (BlueRaySelectTagChild) iterator.next();
                    if (child.getTitle().equals(title)) {
                        child.setSelected(false);
                        if (child.isUserCustom()) {
                            child.setTitle(activity.getResources().getString(R.string.home_blue_ray_select_tag_custom));
                        }
                        activity.baseAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Removes only the first chosen tag whose name equals the title, so the list loses at most one
     * entry per call.
     */
    public static void removeSelectedTag(BlueRaySelectTagActivity activity, String title) {
        Iterator<BlueRayInfo.BlueRayCoverTag> it = activity.btnTagList.iterator();
        while (it.hasNext()) {
            if (title.equals(it.next().getTagName())) {
                it.remove();
                break;
            }
        }
    }

    /**
     * Each of the four accessors below returns the same view model instance.
     */
    public static BlueRaySelectTagViewModel getErrorViewModel(BlueRaySelectTagActivity owner) {
        return owner.viewModel;
    }

    public static BlueRaySelectTagViewModel getSelectTagViewModel(BlueRaySelectTagActivity owner) {
        return owner.viewModel;
    }

    public static BlueRaySelectTagViewModel getViewModelForTagAdded(BlueRaySelectTagActivity owner) {
        return owner.viewModel;
    }

    public static BlueRaySelectTagViewModel getViewModelForTagError(BlueRaySelectTagActivity owner) {
        return owner.viewModel;
    }
}
