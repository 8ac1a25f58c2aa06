package app.adapter2;

import app.tracking.TrackedItemAdapter;

import java.util.HashSet;

/**
 * Adds a set of selected positions. A HashSet keeps each position at most once.
 */
public abstract class PositionTrackingAdapter<T>
    extends TrackedItemAdapter<T> {

    public HashSet<Integer> selectedPositions = new HashSet<>();

}
