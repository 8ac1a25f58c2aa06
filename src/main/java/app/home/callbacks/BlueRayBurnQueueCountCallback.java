/*
 * Keeps the burn queue screen's title and delete button in step with the adapter's selected count
 * each time that count changes.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ActivityHomeBlueRayBurnQueueBinding;
import com.lorvito.home.view.BlueRayBurnQueueActivity;

public class BlueRayBurnQueueCountCallback extends Observable.OnPropertyChangedCallback {

    public final BlueRayBurnQueueActivity activity;

    public BlueRayBurnQueueCountCallback(BlueRayBurnQueueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        int selectedSize = activity.burnQueueAdapter.selectedCount.get();
        // With 3 items selected, the title shows the plural string formatted with 3 and the delete
        // button appears. At 0, selection mode is turned off and the delete button is hidden.
        if (selectedSize > 0) {
            String selectItemCount = activity.getResources()
                    .getQuantityString(R.plurals.home_photo_classify_select_person_num,
                            selectedSize, selectedSize);
            ((ActivityHomeBlueRayBurnQueueBinding) activity.binding).titleBar.setTitleTxt(selectItemCount);
            ((ActivityHomeBlueRayBurnQueueBinding) activity.binding).deleteTask.setVisibility(View.VISIBLE);
        } else {
            // The count is passed along as it is, so setSelectionMode receives 0 here.
            activity.setSelectionMode(false, selectedSize);
            ((ActivityHomeBlueRayBurnQueueBinding) activity.binding).deleteTask.setVisibility(View.GONE);
        }
    }

}
