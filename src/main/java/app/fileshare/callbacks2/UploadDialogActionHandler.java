/*
 * Reacts to the choices made in the upload dialog. Each upload choice records a sortKey, dismisses
 * the dialog and opens an ARouter upload page with request code 4624 from the current activity. In
 * read-only mode it also passes upload_to_where, a folder path built from the user id and a fixed
 * segment. The new-folder choice instead asks for a name in a text dialog and creates that folder
 * through the WebDAV service.
 */
package app.fileshare.callbacks2;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;
import com.lorvito.library.view.dialog.UploadDialog;

import app.data.service.UserManager;
import app.util.CommonUtils;
import app.utils.AppUtils;

public class UploadDialogActionHandler implements UploadDialog.UploadListener3 {
    
    /**
     * The view model supplies state, strings and navigation; the dialog is the one these callbacks
     * dismiss.
     */
    public final SingleTypeFileViewModel viewModel;
    public final UploadDialog uploadDialog;
    
    public UploadDialogActionHandler(SingleTypeFileViewModel viewModel, UploadDialog uploadDialog ) {
        this.viewModel = viewModel;
        this.uploadDialog = uploadDialog;
    }

    @Override
    public void onOtherFile() {
        // The sortKey for each choice is: video "1", photo "2", audio "3", document "4", other
        // "5".
        viewModel.sortKey = "5";
        // 退出当前的弹出层
        uploadDialog.dismiss();
        // 上传其他
        Postcard postcard = ARouter.getInstance().build("/fileshare/upload_other_file");
        // Without read-only mode, no upload_to_where extra is added. The path is the prefix, the
        // user id, "/" and the encoded segment, with no trailing slash; for user id u1 it starts
        // "/remote.php/dav/files/u1/".
        if (viewModel.readOnlyMode.get()) { // 共享文件 有指定上传目录
            String shareMomentPath = AppUtils.buildStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId())
                    .append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString();
            postcard.withString("upload_to_where", shareMomentPath);
        }

        // Every upload choice here navigates with the same request code 4624; sortKey is the field
        // that differs between them.
        postcard.navigation(viewModel.getCurrentActivity(), 4624);
    }

    @Override
    public void onDocument() {
        viewModel.sortKey = "4";
        // 退出当前的弹出层
        uploadDialog.dismiss();
        // 打开document页面
        Postcard postcard = ARouter.getInstance().build("/fileshare/upload_document");
        if (viewModel.readOnlyMode.get()) { // 共享文件 有指定上传目录
            String shareMomentPath = AppUtils.buildStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId())
                    .append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString();
            postcard.withString("upload_to_where", shareMomentPath);
        }

        postcard.navigation(viewModel.getCurrentActivity(), 4624);
    }

    @Override
    public void onNewDir() {
        Bundle args = new Bundle();
        // The text dialog's title comes from the dialog_new_folder string, passed under the
        // titleText key.
        String titleTxt = viewModel.getString(R.string.dialog_new_folder);
        args.putString("titleText", titleTxt);
        UpdateSingleTextDialog.TextCallback mTextCallback = new UpdateSingleTextDialog.TextCallback() {
            @Override
            public void onConfirm(String text) {
                // The loading dialog is shown before the request starts; nothing in this callback
                // dismisses it.
                viewModel.showLoadingDialog();
                StringBuilder builder;
                String lastSegment;

                // In read-only mode the folder goes under the user id plus the fixed segment;
                // otherwise it goes under AppUtils.getCurrentUserId(). AppUtils then adds "/" and
                // the component-encoded name.
                if (viewModel.readOnlyMode.get()) { // 共享文件 有指定上传目录
                    builder = AppUtils.buildStringBuilder("/remote.php/dav/files/");
                    builder.append(UserManager.getInstance().getUser().getUserId());
                    builder.append("/");
                    lastSegment = CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708");
                } else {
                    builder = AppUtils.buildStringBuilder("/remote.php/dav/files/");
                    lastSegment = AppUtils.getCurrentUserId();
                }
                String folderPath = AppUtils.buildStringBuilder2(builder.append(lastSegment).toString(), "/").append(CommonUtils.encodeUrlComponent(text)).toString();
                // The request is composed with bindUntilEventDestroy. The success path receives
                // both the encoded folderPath and the raw text, and errors go to
                // SingleTypeFileDirsErrorHandler.
                viewModel.webDavApiService.createFolder(folderPath).compose(viewModel.bindUntilEventDestroy())
                        .subscribe(baseResponse -> viewModel.createFolderResponse(folderPath, text, baseResponse),
                                new SingleTypeFileDirsErrorHandler(viewModel));

                // The upload dialog closes only on confirm, right after the request starts;
                // cancelling leaves it open.
                uploadDialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        };

        // The text dialog is built on BaseApplication's top activity, while the upload pages
        // navigate from viewModel.getCurrentActivity().
        Activity activity = BaseApplication.instance.getTopActivity();
        UpdateSingleTextDialog mTextInputDialog = new UpdateSingleTextDialog(activity);
        mTextInputDialog.arguments = args;
        mTextInputDialog.callback = mTextCallback;
        // 展示输入框
        mTextInputDialog.show();
    }

    @Override
    public void onPhoto() {
        viewModel.sortKey = "2";
        Postcard postcard = ARouter.getInstance().build("/fileshare/upload_photo_video");
        // pvUploadType is true here and false in onVideo; both use the same route.
        postcard.withBoolean("pvUploadType", true);
        if (viewModel.readOnlyMode.get()) { // 共享文件 有指定上传目录
            String shareMomentPath = AppUtils.buildStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId())
                    .append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString();
            postcard.withString("upload_to_where", shareMomentPath);
        }
        // onPhoto and onVideo navigate before dismissing the upload dialog; the other upload
        // choices dismiss it first.
        postcard.navigation(viewModel.getCurrentActivity(), 4624);
        // 退出当前的弹出层
        uploadDialog.dismiss();
    }

    @Override
    public void onAudio() {
        viewModel.sortKey = "3";
        // 退出当前的弹出层
        uploadDialog.dismiss();
        // 打开音频页面
        Postcard postcard = ARouter.getInstance().build("/fileshare/upload_audio");

        if (viewModel.readOnlyMode.get()) { // 共享文件 有指定上传目录
            String shareMomentPath = AppUtils.buildStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId())
                    .append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString();
            postcard.withString("upload_to_where", shareMomentPath);
        }

        postcard.navigation(viewModel.getCurrentActivity(), 4624);
    }

    @Override
    public void onVideo() {
        viewModel.sortKey = "1";
        // Same route as onPhoto, with pvUploadType false.
        Postcard postcard = ARouter.getInstance().build("/fileshare/upload_photo_video");
        postcard.withBoolean("pvUploadType", false);
        if (viewModel.readOnlyMode.get()) { // 共享文件 有指定上传目录
            String shareMomentPath = AppUtils.buildStringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId())
                    .append("/").append(CommonUtils.encodeUrlSpaces("\u5171\u4eab\u5708")).toString();
            postcard.withString("upload_to_where", shareMomentPath);
        }

        postcard.navigation(viewModel.getCurrentActivity(), 4624);
        // 退出当前的弹出层
        uploadDialog.dismiss();
    }
}
