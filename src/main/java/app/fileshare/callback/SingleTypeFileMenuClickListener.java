package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.SingleTypeFileActivity;

/**
 * Opens the single-type file screen's top menu on click, building it with initTopMenu on the first
 * click and reusing it afterwards.
 */
public class SingleTypeFileMenuClickListener implements View.OnClickListener {
    public final SingleTypeFileActivity activity;

    public SingleTypeFileMenuClickListener(SingleTypeFileActivity activity) {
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
