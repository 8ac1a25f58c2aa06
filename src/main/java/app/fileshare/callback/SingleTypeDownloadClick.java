/*
 * Click handler that forwards each click straight to the view model's onDownloadFileToPhone, with
 * no selection check of its own.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeDownloadClick implements View.OnClickListener {

    public final SingleTypeFileActivity activity;

    public SingleTypeDownloadClick(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((SingleTypeFileViewModel) activity.viewModel).onDownloadFileToPhone();
    }
}
