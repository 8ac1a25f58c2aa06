/*
 * Lists documents on external storage from the MediaStore so they can be picked for upload, most
 * recently modified first. On the IO scheduler it queries five columns and keeps a row only if it
 * has a path, the file exists, FileUtils.isDocument accepts it and the file is not hidden. Each
 * row it keeps becomes a DocumentBean with an icon chosen by document type. On the main thread the
 * list is appended to items. performUpload passes the "file" type to uploadToServer.
 */
package com.lorvito.fileshare.viewmodel;

import io.reactivex.schedulers.Schedulers;

import com.facebook.common.util.UriUtil;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.BaseLocalFileBean;
import com.lorvito.fileshare.model.fileupload.DocumentBean;
import com.lorvito.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class UploadDocumentViewModel extends BaseLocalFileViewModel {

    @SuppressLint("CheckResult")
    @Override
    public void refreshFileList() {
        showLoading();
        Observable.create((ObservableOnSubscribe<List<BaseLocalFileBean>>) emitter -> {
            Context appContext = getAppContext();
            Cursor cursor = null;
            ArrayList<BaseLocalFileBean> list = new ArrayList<>();
            try {
                cursor = appContext.getContentResolver()
                        .query(MediaStore.Files.getContentUri("external"),
                                new String[]{"_id", "_data", "_size", "_display_name", "mime_type"}, null, null,
                                "date_modified desc ");
                // A null cursor throws here and ends the scan through the catch, and an empty list
                // is still emitted.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    // _data and _size are looked up leniently, so a missing column yields a null
                    // path or a size of 0. _id and _display_name use the throwing lookup, so if
                    // either is absent the loop stops and only the rows collected so far are kept.
                    int pathIndex = cursor.getColumnIndex("_data");
                    String path = pathIndex >= 0 ? cursor.getString(pathIndex) : null;
                    int sizeIndex = cursor.getColumnIndex("_size");
                    long size = sizeIndex >= 0 ? cursor.getLong(sizeIndex) : 0L;
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    // Skips rows without a path, whose file is gone or that FileUtils.isDocument rejects.
                    if (path == null || !new File(path).exists() || !FileUtils.isDocument(path)) {
                        continue;
                    }
                    File file = new File(path);
                    // 跳过隐藏文件
                    if (file.isHidden()) {
                        continue;
                    }
                    BaseLocalFileBean documentBean = new DocumentBean();
                    documentBean.setId(id);
                    documentBean.setPath(path);
                    documentBean.setName(displayName);
                    // When the _size column is absent, the size falls back to the file's length on
                    // disk.
                    documentBean.setSize(sizeIndex >= 0 ? size : file.length());
                    documentBean.setTime(file.lastModified());
                    // The type checks run in sequence and each match overwrites the icon, so a
                    // path that several checks accept gets the icon of the last one. A path that
                    // no check accepts leaves imgPath unset.
                    if (FileUtils.isWordTypeForDocument(path)) {
                        documentBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_word));
                    }
                    if (FileUtils.isExcelTypeForDocument(path)) {
                        documentBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_excel));
                    }
                    if (FileUtils.isPPTTypeForDocument(path)) {
                        documentBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_ppt));
                    }
                    if (FileUtils.isPdfTypeForDocument(path)) {
                        documentBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_pdf));
                    }
                    if (FileUtils.isTxtAndXmlTypeForDocument(path)) {
                        documentBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_txt));
                    }
                    list.add(documentBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Emitted even after an exception, so the subscriber always ends the loading state.
            emitter.onNext(list);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(tmpLocalFileList -> {
                    items.addAll(tmpLocalFileList);
                    dismissAll();

                    // Only an empty combined list shows the no-local-file tip.
                    if (items.isEmpty()) {
                        showEmpty(getString(R.string.fileshare_file_not_local_file_tips));
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void performUpload() {
        uploadToServer("file");
    }
}
