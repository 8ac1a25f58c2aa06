/*
 * Puts the newly picked feedback picture into one of the three picture views. On each change it
 * reads the image slot from the view model and shows the matching bitmap from the view model's
 * image list.
 */
package user.listener;

import user.databinding.FeedbackBinding;
import android.databinding.Observable;

import com.lorvito.user.view.FeedbackActivity;
import com.lorvito.user.viewmodel.FeedbackViewModel;

public class FeedbackImageObserver extends Observable.OnPropertyChangedCallback {
    public final FeedbackActivity activity;

    public FeedbackImageObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // For slot n, the code reads images.get(n - 1). The list must therefore hold at least n
        // bitmaps, or get throws.
        int slot = ((FeedbackViewModel) FeedbackActivity.getActivityViewModel(activity)).imageSlot.get();
        switch (slot) {
            case 1:
                ((FeedbackBinding) activity.binding).picture1View.setImageBitmap(((FeedbackViewModel) activity.viewModel).images.get(0));
                break;
            case 2:
                ((FeedbackBinding) activity.binding).picture3View.setImageBitmap(((FeedbackViewModel) activity.viewModel).images.get(1));
                break;
            case 3:
                ((FeedbackBinding) activity.binding).picture2View.setImageBitmap(((FeedbackViewModel) activity.viewModel).images.get(2));
                break;
            // Slot values other than 1, 2 or 3, such as 0, change nothing.
            default:
        }
    }
}
