/*
 * Keeps the site classification details screen in step with the adapter's selected count. The
 * bottom layout and selection mode follow the count, and the title shows either the count or the
 * site name.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.view.View;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.binding3.AppUtils;

public class SitePhotoCountCallback extends Observable.OnPropertyChangedCallback {

    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoCountCallback(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        int selectedSize = activity.photoAdapter.selectedCount.get();
        if (selectedSize > 0) {
            // Here it is the bottom window (emptyRetryLayout) that toggles with the selection.
            activity.binding.emptyRetryLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            // Dropping to 0 also turns selection mode off and calls updateTitle with false and 0.
            activity.binding.emptyRetryLayout.getRoot().setVisibility(View.GONE);
            activity.photoAdapter.selectionMode.set(false);
            activity.updateTitle(false, 0);
        }

        // With 2 selected, the title is the plural string formatted with 2. At 0 it falls back to
        // titleName passed through AppUtils.toPinyin.
        String selectItemCount = selectedSize > 0 ? activity.getResources()
                .getQuantityString(R.plurals.home_photo_classify_select_person_num,
                        selectedSize, selectedSize)
                : AppUtils.toPinyin(activity.titleName);
        activity.binding.titleBar.setTitleTxt(selectItemCount);
    }

}
