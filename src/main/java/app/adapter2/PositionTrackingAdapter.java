/*
 * Binding collection RecyclerView adapter that also carries a mutable set of selected positions,
 * each held at most once.
 */
package app.adapter2;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import java.util.HashSet;

public abstract class PositionTrackingAdapter<T>
    extends BindingRecyclerViewAdapter<T> {

    public HashSet<Integer> selectedPositions = new HashSet<>();

}
