/*
 * Declares a callback that receives a single selected position when an item changes.
 */
package app.adapter2;

public interface PositionListener {
    void onItemChanged(int selectedPosition);
}
