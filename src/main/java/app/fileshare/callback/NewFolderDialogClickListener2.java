/*
 * Opens the new-folder screen's top menu on click, building it with initTopMenu on the first click
 * and reusing it after that.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.NewFolderActivity;

public class NewFolderDialogClickListener2 implements View.OnClickListener {
    public final NewFolderActivity activity;

    public NewFolderDialogClickListener2(NewFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.topMenu == null) {
            activity.initTopMenu();
        }
        activity.topMenu.show();
    }
}
