/*
 * Click handler that builds the activity's top menu on the first click and then shows it; later
 * clicks reuse the same menu object.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.FileSecondDirsActivity;

public class FileSecondDirsMenuClick implements View.OnClickListener {

    public final FileSecondDirsActivity activity;

    public FileSecondDirsMenuClick(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.topMenu == null) {
            activity.initTopMenu();
        }
        activity.topMenu.show();
    }
}
