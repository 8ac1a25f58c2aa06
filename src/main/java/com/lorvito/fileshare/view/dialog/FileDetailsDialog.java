/*
 * Shows a file's details in a dialog pinned to the bottom of the screen, built from a
 * FileDetailsDialogModel plus a caller-supplied title and icon path. The constructors only store
 * these values. The overrides supply the layout, view setup, window sizing and animations, and
 * initViews copies the model into the binding. isSharer switches the owner and time labels to
 * their sharer wording and shows the permission row. The path row swaps known top-level folder
 * prefixes for localized titles only when English is in use; otherwise it shows the raw path.
 */
package com.lorvito.fileshare.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FileDetailsDialogModel;
import com.lorvito.fileshare.R;
import com.lorvito.library.view.dialog.BaseDialog;

import app.fileshare.databinding.ShowFileDetailsBinding;

import app.imaging.ImageLoader;

import app.manager.LocaleManager;

public class FileDetailsDialog extends BaseDialog<ShowFileDetailsBinding> implements View.OnClickListener {
    public String title;
    public String imagePath;
    /**
     * When true, the sharer and share-time labels replace owner and upload-time, and the
     * read-only/read-write permission row is shown.
     */
    public boolean isSharer = false;
    /**
     * Read once in initViews to show or hide the open button.
     */
    public boolean showOpenButton = true;
    public Activity activity;
    /**
     * onClick calls this without a null check, so it must be assigned whenever the open button can
     * be visible and clicked.
     */
    public OnOpenFileListener openFileListener;
    public FileDetailsDialogModel fileDetails;



    public FileDetailsDialog(Activity activity, FileDetailsDialogModel fileDetails, String title, String imagePath) {
        // Defaults to the owner layout (isSharer false) with the open button shown.
        this(activity, fileDetails, title, imagePath, false, true);
    }

    public FileDetailsDialog(Activity activity, FileDetailsDialogModel fileDetails, String title, String imagePath, boolean isSharer) {
        this(activity, fileDetails, title, imagePath, isSharer, true);
    }

    /**
     * Every other constructor delegates here; the dialog is themed with the alert_dialog style.
     */
    public FileDetailsDialog(Activity activity, FileDetailsDialogModel fileDetails, String title, String imagePath, boolean isSharer, boolean showOpenButton) {
        super(activity, R.style.alert_dialog);
        this.activity = activity;
        this.fileDetails = fileDetails;
        this.title = title;
        this.imagePath = imagePath;
        this.isSharer = isSharer;
        this.showOpenButton = showOpenButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fileshare_show_file_details;
    }

    @Override
    public void initViews() {
        // Lets the back key or a tap outside the sheet dismiss it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.titleCancelIcon.setOnClickListener(this);
        binding.fileOpenButton.setOnClickListener(this);
        binding.fileOpenButton.setVisibility(showOpenButton ? View.VISIBLE : View.GONE);
        // With a null model, only the button listeners and open-button visibility are set; every
        // text and the icon keep their layout defaults.
        if (fileDetails != null) {
            binding.titleText.setText(title);
            ImageLoader.getInstance().display(binding.fileIconView, imagePath);
            // Adds one inflated row per photo entry, so three entries give three rows; an empty
            // list hides the section title instead.
            if (fileDetails.getPhoto().size() > 0) {
                binding.classifyTitle.setVisibility(View.VISIBLE);
                // Clears earlier rows so that rebuilding the views does not duplicate entries.
                binding.classifyLayout.removeAllViews();
                for (int i = 0; i < fileDetails.getPhoto().size(); i++) {
                    // Inflated without a parent, so the row's root layout params are not applied
                    // until addView attaches it.
                    View layout = LayoutInflater.from(activity).inflate(R.layout.item_fileshare_dialog_file_details, null);
                    TextView classifyText = layout.findViewById(R.id.title_txt);
                    classifyText.setText(fileDetails.getPhoto().get(i));
                    binding.classifyLayout.addView(layout);
                }
            } else {
                binding.classifyTitle.setVisibility(View.GONE);
            }

            binding.fileNameText.setText(fileDetails.getFileName());
            binding.uploadTimeText.setText(fileDetails.getFileUploadTime());
            binding.ownerText.setText(fileDetails.getFileOwner());
            // Unlike the other getters, the last-modified text needs a context, and the activity
            // is passed.
            binding.lastModifiedText.setText(fileDetails.getFileLastModifiedTime(activity));
            binding.modifierText.setText(fileDetails.getFileModifier());
            binding.sizeText.setText(fileDetails.getFileSize());
            // Top-level folder names in the path are replaced by their localized titles
            binding.pathText.setText(LocaleManager.SingletonHolder.INSTANCE.shouldUseEnglish() ? (fileDetails == null || TextUtils.isEmpty(fileDetails.getFilePath())) ? "" :
                    fileDetails.getFilePath().startsWith("/\u5171\u4eab\u5708") ? fileDetails.getFilePath().replaceFirst("\u5171\u4eab\u5708", getContext().getString(R.string.file_home_title_share)) :
                            fileDetails.getFilePath().startsWith("/\u9690\u79c1\u7a7a\u95f4") ? fileDetails.getFilePath().replaceFirst("\u9690\u79c1\u7a7a\u95f4", getContext().getString(R.string.privacy_space)) :
                            fileDetails.getFilePath() : fileDetails.getFilePath());
            // The label text depends on isSharer, but the value comes from getFileOwner in both
            // cases.
            binding.ownerTitle.setText(isSharer ? R.string.fileshare_file_details_dialog_sharer : R.string.fileshare_file_details_dialog_owner);
            binding.permissionTitle.setVisibility(isSharer ? View.VISIBLE : View.GONE);
            binding.permissionText.setVisibility(isSharer ? View.VISIBLE : View.GONE);
            // Set even when the row is hidden, so the text is ready if the same view is reused.
            binding.permissionText.setText(fileDetails.isReadonly() ? R.string.fileshare_file_details_dialog_only_read :
                    R.string.fileshare_file_details_dialog_can_rw);
            binding.uploadTimeTitle.setText(isSharer ? R.string.fileshare_file_details_dialog_share_time :
                    R.string.fileshare_file_details_dialog_upload_time);
        }
    }

    @Override
    public Animation createEnterAnimation() {
        // Pairs with the bottom gravity set in setupWindow so the sheet animates from the bottom
        // edge.
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
    }

    @Override
    public void setupWindow() {
        // The base setup runs first so the width, height and gravity below override whatever it
        // set.
        super.setupWindow();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Spans the full screen width and takes only the height its content needs.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.show_file_details_title_cancel) {
            dismiss();
        } else if (v.getId() == R.id.show_file_details_file_open) {
            // Only forwards while the dialog is showing; the dialog itself is not dismissed here.
            if (isShowing()) {
                openFileListener.onOpenFile();
            }
        }
    }

    /**
     * Callback for the open button. It carries no arguments, so the implementer must already know
     * which file to open.
     */
    public interface OnOpenFileListener {
        void onOpenFile();
    }
}
