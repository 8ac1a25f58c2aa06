/*
 * Offers upload choices for photos, videos, documents, audio and other files, plus creating a
 * folder, in a full-screen window anchored to the bottom with enter and exit animations loaded
 * from the dialog_bottom anim resources. Each choice is forwarded to one UploadListener3. The five
 * upload choices pass through private methods marked with NeedPermission, which list the external
 * storage read and write permissions, while the new-folder choice calls the listener directly.
 * Only the close image dismisses the dialog here; the other choices leave it open.
 */
package com.lorvito.library.view.dialog;

import android.Manifest;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.library.R;
import com.lorvito.library.databinding.DialogUploadBinding;

/**
 * 上传文件对话框
 */
public class UploadDialog extends BaseDialog<DialogUploadBinding> implements View.OnClickListener {
    /**
     * Null is allowed; then only the close image has any effect.
     */
    public UploadDialog.UploadListener3 listener;

    public interface UploadListener3 {
        void onPhoto();
        void onVideo();
        void onDocument();
        void onAudio();
        void onOtherFile();
        void onNewDir();
    }

    public UploadDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload;
    }

    /**
     * Each call loads a new Animation instance from the resource.
     */
    @Override
    public Animation createEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    @Override
    public void initViews() {
        binding.tvUploadPhoto.setOnClickListener(this);
        binding.tvUploadVideo.setOnClickListener(this);
        binding.tvUploadDocument.setOnClickListener(this);
        binding.tvUploadAudio.setOnClickListener(this);
        binding.tvUploadOtherFile.setOnClickListener(this);
        binding.tvNewDir.setOnClickListener(this);
        // All seven views share this dialog as their click listener, and onClick tells them apart
        // by id.
        binding.imgCloseUploadDialog.setOnClickListener(this);
    }

    @Override
    public void setupWindow() {
        super.setupWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window covers the whole screen and is anchored to the bottom.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // Checked before the listener test so closing works even without a listener.
        if (v.getId() == R.id.img_close_upload_dialog) {
            dismiss();
            return;
        }
        if (listener == null) {
            return;
        }
        int id = v.getId();
        // None of these branches dismisses the dialog.
        if (id == R.id.tv_upload_photo) {
            onUploadPhotoClick();
        } else if (id == R.id.tv_upload_video) {
            onUploadVideoClick();
        } else if (id == R.id.tv_upload_document) {
            onUploadDocumentClick();
        } else if (id == R.id.tv_upload_audio) {
            onUploadAudioClick();
        } else if (id == R.id.tv_upload_other_file) {
            onUploadOtherFileClick();
        } else if (id == R.id.tv_new_dir) {
            // Folder creation carries no permission annotation and calls the listener directly.
            listener.onNewDir();
        }
    }

    /**
     * The rationale and reject values are given as string names, not resource ids; each of the
     * five upload methods carries this same annotation.
     */
    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void onUploadPhotoClick() {
        listener.onPhoto();
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void onUploadVideoClick() {
        listener.onVideo();
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void onUploadDocumentClick() {
        listener.onDocument();
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void onUploadAudioClick() {
        listener.onAudio();
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
            rationale = "need_sdcard_permission", reject = "no_sdcard_permission")
    private void onUploadOtherFileClick() {
        listener.onOtherFile();
    }
}
