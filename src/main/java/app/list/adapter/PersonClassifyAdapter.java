/*
 * Presents tag groups and their children in an expandable list with one fixed layout per level:
 * every group uses view type 0 and every child uses type 1.
 */
package app.list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.adapter2.BaseExpandableAdapter;
import app.home.adapter.BlueRaySelectTagChildHolder;
import app.home.adapter.BlueRaySelectTagGroupHolder;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.home.model.BlueRaySelectTagChild;
import com.lorvito.home.model.BlueRaySelectTagGroup;

public class PersonClassifyAdapter extends
        BaseExpandableAdapter<BlueRaySelectTagGroup, BlueRaySelectTagChild, BlueRaySelectTagGroupHolder, BlueRaySelectTagChildHolder> {

    /**
     * Declares no methods. It only types the value that is handed to child holders.
     */
    public interface ClassifyCallback {

    }

    /**
     * Read each time a child holder is created, so holders created before this field is assigned
     * receive the earlier value, which starts as null.
     */
    public ClassifyCallback listener;

    public PersonClassifyAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager) {
        super(context, expandableItemManager);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @NonNull
    @Override
    public BlueRaySelectTagGroupHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new BlueRaySelectTagGroupHolder(context, inflater, parent);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 1;
    }

    @NonNull
    @Override
    public BlueRaySelectTagChildHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new BlueRaySelectTagChildHolder(context, inflater, parent, listener);
    }
}
