/*
 * Click handler that shows the activity's file menu, building it through setupFileMenu only on the
 * first click so later clicks reuse the same menu.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.FileCollectedListActivity;

public class FileCollectedDialogClickListener implements View.OnClickListener{

    public final FileCollectedListActivity activity;

    public FileCollectedDialogClickListener(FileCollectedListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (null == activity.fileMenu) {
            activity.setupFileMenu();
        }
        activity.fileMenu.show();
    }
}
