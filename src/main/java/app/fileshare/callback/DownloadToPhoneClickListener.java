/*
 * Forwards a tap on its view to the second-level directory view model's onDownloadFileToPhone and
 * ignores the view itself.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.FileSecondDirsActivity;

public class DownloadToPhoneClickListener implements View.OnClickListener {
    public final FileSecondDirsActivity activity;

    public DownloadToPhoneClickListener(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.viewModel.onDownloadFileToPhone();
    }
}
