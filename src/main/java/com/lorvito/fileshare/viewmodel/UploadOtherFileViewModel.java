package com.lorvito.fileshare.viewmodel;

import io.reactivex.Observable;

import android.annotation.SuppressLint;

import b9.a_2;

import com.lorvito.library.BaseApplication;
import com.lorvito.library.R;


/**
 * 上传非相册文件 viewModel
 */
public class UploadOtherFileViewModel extends BaseLocalFileViewModel {

    @SuppressLint("CheckResult")
    @Override
    public void loadLocalFiles() {
        showLoadingDialog(R.string.btn_loading);
        // The listing runs inside the callable on the subscribeOn scheduler. Results are appended
        // to fileList without clearing it; the dialog is then dismissed, and a toast is shown if
        // the list is still empty.
        Observable.fromCallable(() -> localfile.LocalFileManager.getInstance(BaseApplication.instance).getOtherFiles(false))
                .subscribeOn(s9.a_2.c)
                .unsubscribeOn(s9.a_2.c)
                .observeOn(a_2.a())
                .subscribe(localFiles -> {
                    this.fileList.addAll(localFiles);
                    dismissLoadingDialog();
                    if(this.fileList.isEmpty()){
                        showToast(getString(com.lorvito.fileshare.R.string.fileshare_file_not_local_file_tips));
                    }
                }, throwable -> dismissLoadingDialog());

    }

    @Override
    public void uploadOtherFile() {
        // "file" is the type tag passed to uploadToServer.
        uploadToServer("file");
    }
}
