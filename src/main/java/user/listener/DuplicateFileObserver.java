/*
 * Deletes the selected duplicate files from the expandable list whenever the observed property
 * changes. Pass one walks every group and removes each selected file row. It takes that file's
 * capacity off the group and off the group's summary row, and lowers the summary row's file count
 * by one. Pass two removes summary rows whose count has reached zero. Last, the adapter is told to
 * redraw.
 */
package user.listener;

import android.databinding.Observable;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.user.model.BaseFileDuplicateChild;
import com.lorvito.user.model.FileDuplicateChild;
import com.lorvito.user.model.FileDuplicateGroup;
import com.lorvito.user.model.FileDuplicateSumChild;
import com.lorvito.user.view.HasDuplicateFileActivity;

import app.user.adapter.FileDuplicateExpandableAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * @Desc 是否有重复文件页面相关的监听器
 */
public class DuplicateFileObserver extends Observable.OnPropertyChangedCallback {

    public final HasDuplicateFileActivity activity;

    public DuplicateFileObserver(HasDuplicateFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The adapter's data provider is edited in place, so these removals change what the
        // adapter shows.
        FileDuplicateExpandableAdapter adapter = activity.expandableAdapter;
        ExpandableDataProvider<FileDuplicateGroup, BaseFileDuplicateChild> dataProvider = adapter.dataProvider;
        int groupCount = dataProvider.getGroupCount();
        for (int groupPosition = 0; groupPosition < groupCount; groupPosition++) {
            FileDuplicateGroup group = dataProvider.getGroupItem(groupPosition);
            List<BaseFileDuplicateChild> children = dataProvider.getChildItems(groupPosition);
            if (children != null && children.size() != 0) {
                Iterator<BaseFileDuplicateChild> iterator = children.iterator();
                // This holds the latest summary row seen in this group. A file row is only counted
                // against a summary row that comes before it in the list. Selected files that
                // appear before any summary row reduce only the group total.
                FileDuplicateSumChild sumChild = null;
                while (iterator.hasNext()) {
                    BaseFileDuplicateChild child = iterator.next();
                    if (child instanceof FileDuplicateSumChild) {
                        sumChild = (FileDuplicateSumChild) child;
                        continue;
                    }
                    // Every child that is not a summary row is assumed to be a file row. Any other
                    // subtype would throw ClassCastException here.
                    FileDuplicateChild fileChild = (FileDuplicateChild) child;
                    if (fileChild.isSelected()) {
                        long capacity = fileChild.getCapacity();
                        group.setCapacity(group.getCapacity() - capacity);
                        // Removing through the iterator keeps the loop valid while the list
                        // shrinks.
                        iterator.remove();
                        // Worked example: a group of 300 holds a summary row (200, 2 files), then
                        // files A 100 and B 100, both selected. After pass one the group is 100
                        // and the summary row is 0 with 0 files. Pass two then drops that summary
                        // row.
                        if (sumChild != null) {
                            sumChild.setFromCapacity(sumChild.getFromCapacity() - capacity);
                            sumChild.setFromCount(sumChild.getFromCount() - 1);
                        }
                    }
                }
            }
        }
        // Drop summary rows that no longer cover any file
        for (int groupPosition = 0; groupPosition < groupCount; groupPosition++) {
            List<BaseFileDuplicateChild> children = dataProvider.getChildItems(groupPosition);
            if (children != null && children.size() != 0) {
                Iterator<BaseFileDuplicateChild> iterator = children.iterator();
                while (iterator.hasNext()) {
                    BaseFileDuplicateChild child = iterator.next();
                    // Summary rows are removed in a separate pass, after all counts are final. A
                    // row that reaches zero midway through a group would otherwise stay hidden
                    // from the rest of the first loop.
                    if (child instanceof FileDuplicateSumChild && ((FileDuplicateSumChild) child).getFromCount() == 0) {
                        iterator.remove();
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
