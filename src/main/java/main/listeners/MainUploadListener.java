/*
 * Routes each choice from the upload dialog by the main activity's current tab. On tab 1 it
 * forwards to the file fragment, on tab 2 to the share fragment, and on any other tab it opens a
 * standalone upload screen by route path. Every handler except onNewDir dismisses the dialog
 * first; onNewDir dismisses it only when sharing is blocked or when a folder name is confirmed. A
 * fragment that does not implement ViewActions is skipped without feedback. New folders outside
 * the two tabs are created directly over WebDAV through the view model.
 */
package main.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;
import com.lorvito.main.R;
import com.lorvito.main.view.MainActivity;
import com.lorvito.main.viewmodel.MainViewModel;

import app.listener2.ViewActions;
import app.net.UserSettings;
import app.data.service.UserManager;
import app.util.CommonUtils;
import app.utils.AppUtils;
import main.callback.DirCreateErrorConsumer;

public class MainUploadListener implements UploadDialog.UploadListener3 {

    /**
     * Every handler reads currentTab, the fragments, the dialog and the view model from this
     * activity at call time; none of them is cached here.
     */
    public final MainActivity activity;

    public MainUploadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhoto() {
        activity.uploadDialog.dismiss();
        // Tabs 1 and 2 each delegate to their own fragment; any other value, for example 0, falls
        // through to the router.
        if (activity.currentTab == 1) {
            Fragment fileFragment = activity.fileFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadPhotoVideo();
            }
        } else if (activity.currentTab == 2) {
            Fragment fileFragment = activity.shareFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadPhotoVideo();
            }
        } else {
            // onVideo opens this same route with the flag set to false, so the flag alone tells
            // the two entry points apart.
            ARouter.getInstance().build("/fileshare/upload_photo_video")
                    .withBoolean("pvUploadType", true)
                    .navigation();
        }
    }

    @Override
    public void onDocument() {
        activity.uploadDialog.dismiss();
        if (activity.currentTab == 1) {
            Fragment fileFragment = activity.fileFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadDocument();
            }
        } else if (activity.currentTab == 2) {
            Fragment fileFragment = activity.shareFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadDocument();
            }
        }else {
            // No extra is passed, so a bare route through AppUtils.navigateTo is used instead of
            // an ARouter builder.
            AppUtils.navigateTo("/fileshare/upload_document");
        }
    }

    @Override
    public void onVideo() {
        activity.uploadDialog.dismiss();
        if (activity.currentTab == 1) {
            Fragment fileFragment = activity.fileFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadMedia();
            }
        } else if (activity.currentTab == 2) {
            Fragment fileFragment = activity.shareFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadMedia();
            }
        }else {
            ARouter.getInstance().build("/fileshare/upload_photo_video")
                    .withBoolean("pvUploadType", false)
                    .navigation();
        }
    }

    @Override
    public void onNewDir() {

        // Only the share tab checks upload permission, and only when its fragment implements
        // ViewActions. The toast and early return stop the name dialog from opening.
        if (activity.currentTab == 2) {
            Fragment fileFragment = activity.shareFragment;
            if (fileFragment instanceof ViewActions) {
                if (!UserSettings.getInstance().isShareCanUpload()) {
                    activity.uploadDialog.dismiss();
                    CommonUtils.showToast(activity, R.string.main_file_share_no_upload_permission);
                    return;
                }
            }
        }

        Bundle bundle = new Bundle();
        // The dialog reads its title from the titleText argument.
        bundle.putString("titleText", activity.getString(R.string.dialog_new_folder));
        UpdateSingleTextDialog.TextCallback singleTextCallback = new UpdateSingleTextDialog.TextCallback() {
            @Override
            public void onConfirm(String text) {
                // Dismissal waits for confirmation, and onCancel is empty, so cancelling the name
                // dialog leaves the upload dialog open.
                activity.uploadDialog.dismiss();
                // currentTab is read again at confirm time, so the tab showing when the user
                // confirms decides where the folder is created.
                if (activity.currentTab == 1) {
                    Fragment fileFragment = activity.fileFragment;
                    if (fileFragment instanceof ViewActions) {
                        ((ViewActions) fileFragment).createFolder(text);
                    }
                } else if (activity.currentTab == 2) {
                    Fragment fileFragment = activity.shareFragment;
                    if (fileFragment instanceof ViewActions) {
                        ((ViewActions) fileFragment).createFolder(text);
                    }
                }else {
                    MainViewModel viewModel = activity.viewModel;
                    viewModel.showLoadingDialog(R.string.dialog_tips_creating);
                    // The path is the user's WebDAV files root plus the encoded folder name. For
                    // user id u1 it starts with /remote.php/dav/files/u1/; only the name is
                    // encoded, not the user id.
                    String url = "/remote.php/dav/files/"
                            + UserManager.getInstance().getUser().getUserId()
                            + "/" + CommonUtils.encodeUrlComponent(text);
                    // The request is composed with the view model's bindUntilEventDestroy
                    // transformer. On success the url and the raw name go to
                    // onCreateFolderResponse; on failure DirCreateErrorConsumer handles the error.
                    viewModel.webDavApi.createFolder(url)
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(baseResponse -> viewModel.onCreateFolderResponse(url, text, baseResponse), new DirCreateErrorConsumer(viewModel));
                }
            }

            @Override
            public void onCancel() {
            }
        };
        // The name dialog is built on the application's top activity, not on this activity.
        Activity currentActivity = BaseApplication.instance.getTopActivity();
        UpdateSingleTextDialog dialog = new UpdateSingleTextDialog(currentActivity);
        // Arguments and callback are set as fields before show(), so they are in place when the
        // dialog is displayed.
        dialog.arguments = bundle;
        dialog.callback = singleTextCallback;
        dialog.show();
    }

    @Override
    public void onOtherFile() {
        // Same tab routing as the other handlers; outside the tabs it opens the other-file route.
        activity.uploadDialog.dismiss();
        if (activity.currentTab == 1) {
            Fragment fileFragment = activity.fileFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadOtherFile();
            }
        } else if (activity.currentTab == 2) {
            Fragment fileFragment = activity.shareFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadOtherFile();
            }
        }else {
            AppUtils.navigateTo("/fileshare/upload_other_file");
        }
    }

    @Override
    public void onAudio() {
        // Same tab routing; outside the tabs it opens the audio route.
        activity.uploadDialog.dismiss();
        if (activity.currentTab == 1) {
            Fragment fileFragment = activity.fileFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadAudio();
            }
        } else if (activity.currentTab == 2) {
            Fragment fileFragment = activity.shareFragment;
            if (fileFragment instanceof ViewActions) {
                ((ViewActions) fileFragment).uploadAudio();
            }
        }else {
            AppUtils.navigateTo("/fileshare/upload_audio");
        }
    }
}
