/*
 * View model for a take-photo / choose-from-album dialog that only holds the listener the dialog's
 * actions go to; nothing here calls it.
 */
package com.lorvito.library.viewmodel;

/**
 * 拍照、相册选择对话框ViewModel
 */
public class PicChooseDialogViewModel extends BaseViewModel {
    public PicChooseListener listener;

    /**
     * 拍照，相册选择监听器
     */
    public interface PicChooseListener {
        /**
         * 拍照
         */
        void onTakePhoto();

        /**
         * 相册选择
         */
        void onChooseFromAlbum();

        /**
         * 取消
         */
        void onCancel();
    }
}
