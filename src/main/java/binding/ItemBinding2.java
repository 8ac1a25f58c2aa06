package binding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Item binder of the list view models: the layout/variable for each item (OnItemBind) and the view
 * type of each position.
 */
public interface ItemBinding2<T> extends OnItemBind<T> {
    int viewType(int position);
}
