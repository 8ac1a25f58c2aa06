/*
 * Lists the device's audio files from the MediaStore so they can be chosen for upload, most
 * recently modified first. refreshFileList runs the query on the IO scheduler and builds an
 * AudioBean for each row whose file still exists. It then hands the list to the main thread, which
 * appends it to items and clears the loading state. performUpload passes the "audio" type to the
 * base class's uploadToServer.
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
import com.lorvito.fileshare.model.fileupload.AudioBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class UploadAudioViewModel extends BaseLocalFileViewModel {

    @SuppressLint("CheckResult")
    @Override
    public void refreshFileList() {
        showLoading();
        Observable.create((ObservableOnSubscribe<List<AudioBean>>) emitter -> {
            Context appContext = getAppContext();
            Cursor cursor = null;
            ArrayList<AudioBean> list = new ArrayList<>();
            try {
                cursor = appContext.getContentResolver()
                        .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
                                "date_modified desc ");
                // A null cursor or a missing column throws here; the catch absorbs it, and the
                // rows gathered so far are still emitted.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow("album"));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                    File file = new File(path);
                    // Rows still indexed after their file was deleted are skipped.
                    if (!file.exists()) {
                        continue;
                    }
                    AudioBean audioBean = new AudioBean();
                    audioBean.setId(id);
                    audioBean.setName(displayName);
                    audioBean.setPath(path);
                    audioBean.setSize(size);
                    // The time comes from the file system rather than from the MediaStore's date
                    // column.
                    audioBean.setTime(file.lastModified());
                    audioBean.setAlbum(album);
                    audioBean.setArtist(artist);
                    audioBean.setImgPath(UriUtil.getUriForResourceId(R.drawable.ic_file_audio));
                    audioBean.setDuration(duration);
                    list.add(audioBean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Emitted after the finally block, so a partial or empty list still reaches the
            // subscriber.
            emitter.onNext(list);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(tmpLocalAudioList -> {
                    // Results are appended to the existing items rather than replacing them.
                    items.addAll(tmpLocalAudioList);
                    dismissAll();

                    // When the scan found nothing, the empty tip takes the place of the loading
                    // view.
                    if (items.isEmpty()) {
                        showEmpty(getString(R.string.fileshare_file_not_local_file_tips));
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void performUpload() {
        uploadToServer("audio");
    }
}
