/*
 * Updates the person classification details screen when the adapter's selected count changes. It
 * shows the bottom action window while anything is selected and puts the count in the title.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.databinding.ActivityHomePersonPhotoClassifyDetailsBinding;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

public class PersonPhotoTitlePropertyCallback extends Observable.OnPropertyChangedCallback {

    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoTitlePropertyCallback(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        int selectedSize = activity.classifyAdapter.selectedCount.get();
        // At 0 the window hides and selection mode ends, both through the adapter's flag and
        // through switchSelectMode.
        if (selectedSize > 0) {
            ((ActivityHomePersonPhotoClassifyDetailsBinding) activity.binding).bottomWindow.getRoot().setVisibility(View.VISIBLE);
        } else {
            ((ActivityHomePersonPhotoClassifyDetailsBinding) activity.binding).bottomWindow.getRoot().setVisibility(View.GONE);
            activity.classifyAdapter.selectionMode.set(false);
            activity.switchSelectMode(false, 0);
        }

        // With 5 selected, the title becomes the plural string formatted with 5. At 0 the title is
        // set to an empty string.
        String selectItemCount = selectedSize > 0 ? activity.getResources()
                .getQuantityString(R.plurals.home_photo_classify_select_person_num,
                        selectedSize, selectedSize)
                : "";
        ((ActivityHomePersonPhotoClassifyDetailsBinding) activity.binding).titleBar.setTitleTxt(selectItemCount);
    }

}
