/*
 * Drives the contacts backup screen: backupContacts writes every device contact as vCard 3.0 into
 * a timestamped .vcf file and starts its upload to the user's .contacts_backup directory, and
 * onEndUpload registers a finished upload with the server. Restores run the other way:
 * restoreFromRecord takes currentRecords, the first server record, reuses a local copy of matching
 * size or downloads one, and restoreContacts imports it. readContactsInfo, cloud2Local and
 * local2Cloud pass through NeedPermissionAspect with join points built at class load. fileName and
 * fileSize tie a backup run to its upload callbacks, and onCreate's bus registration is paired
 * with onDestroy's unregister.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateFormat;
import android.view.View;

import handlers.Cloud2LocalClosure;
import app.home.handlers.ContactsBackupErrorHandler;
import app.home.handlers.ContactsBackupSuccessListener;
import handlers.Local2CloudClosure;
import handlers.ReadContactsInfoClosure;

import app.utils.AppUtils;
import app.backup.BackupPaths;
import app.backup.BackupUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import org.greenrobot.eventbus.Subscribe;

import com.lorvito.aop.permission.NeedPermission;
import com.lorvito.aop.permission.NeedPermissionAspect;
import com.lorvito.home.R;
import com.lorvito.home.view.ContactsBackupHistoryActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.connection.UploadConnection;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.core.upload.UploadType;

import ezvcard.Ezvcard;
import ezvcard.VCardVersion;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 描述：联系人备份ViewModel
 */

public class ContactsBackupViewModel extends BasePhoneBackupViewModel {
    public static JoinPoint.StaticPart local2CloudJoinPoint;
    public static JoinPoint.StaticPart cloud2LocalJoinPoint;
    public static JoinPoint.StaticPart readContactsInfoJoinPoint;

    // 权限切面织入所需的连接点
    static {
        // Each makeSJP names its method by its exact name, so these strings must be kept in step
        // with local2Cloud, cloud2Local and readContactsInfo.
        Factory factory = new Factory("ContactsBackupViewModel.java", ContactsBackupViewModel.class);
        local2CloudJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "local2Cloud", "com.lorvito.home.viewmodel.ContactsBackupViewModel",
                        "", "", "", "void"), 164);
        cloud2LocalJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "cloud2Local", "com.lorvito.home.viewmodel.ContactsBackupViewModel",
                        "", "", "", "void"), 199);
        readContactsInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "readContactsInfo", "com.lorvito.home.viewmodel.ContactsBackupViewModel",
                        "", "", "", "void"), 241);
    }

    public static final String TAG = ContactsBackupViewModel.class.getSimpleName();
    /**
     * Name of the vCard file from the latest backupContacts run; progress and end events are
     * handled only for an upload task whose filename equals it.
     */
    public String fileName = "";
    /**
     * Byte length of that file, set just before the upload starts; onProgressUpload divides by it
     * and onEndUpload sends it with the backup record.
     */
    public long fileSize;

    /**
     * Chunk size, in chars, for reading vCard streams in vcardFromCursor and vcardFromLookup.
     */
    public static final Integer BUFFER_SIZE = 1024;

    @Override
    public void onSureHandler(int type) {
        super.onSureHandler(type);
        // Whatever type was confirmed, contacts info is read again after the base handling.
        readContactsInfo();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Opens the backup history screen through the router, passing unknownStatusCode as the
        // request code of the navigation.
        ARouter.getInstance()
                .build("/home/home_contacts_backup_history")
                .navigation(getCurrentActivity(), unknownStatusCode);
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        readContactsInfo();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers for bus events before the first read so onEventMessage can trigger later
        // rereads; onDestroy must unregister in turn.
        BusRegistry.InstanceHolder.instance.register(this);
        //先读取联系人数量，计算最大值
        readContactsInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusRegistry.InstanceHolder.instance.unregister(this);
    }

    /**
     * 读取联系人数量及备份记录
     */
    @NeedPermission(
            finishWhenNoPermission = true,
            permissions = {
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
            },
            rationale = "need_contacts_permission", reject = "no_contacts_permission"
    )
    private void readContactsInfo() {
        try {
            // Builds the join point for this call and hands a ReadContactsInfoClosure over this
            // instance and that join point to NeedPermissionAspect's around advice; only this
            // method's annotation sets finishWhenNoPermission.
            JoinPoint joinPoint = Factory.makeJP(readContactsInfoJoinPoint, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ReadContactsInfoClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice leave this method without a throws
            // clause, thrown as it is rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * 从云端恢复联系人
     */
    @NeedPermission(
            permissions = {
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
            },
            rationale = "need_contacts_permission", reject = "no_contacts_permission"
    )
    private void cloud2Local() {
        try {
            // Same routing as readContactsInfo, with Cloud2LocalClosure and without
            // finishWhenNoPermission.
            JoinPoint joinPoint = Factory.makeJP(cloud2LocalJoinPoint, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new Cloud2LocalClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 联系人上传
     */
    @NeedPermission(
            permissions = {
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
            },
            rationale = "need_contacts_permission", reject = "no_contacts_permission"
    )
    private void local2Cloud() {
        try {
            // Same routing as readContactsInfo, with Local2CloudClosure and without
            // finishWhenNoPermission.
            JoinPoint joinPoint = Factory.makeJP(local2CloudJoinPoint, this, this);
            NeedPermissionAspect aspect = NeedPermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new Local2CloudClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 读取本地联系人，生成Vcard，并且上传
     */
    public static boolean backupContacts(ContactsBackupViewModel viewModel) {
        // Returns false when there are no contacts, the file cannot be written, or the remote
        // directory is not usable; true means the vCard file exists locally and an upload task was
        // started, whose outcome arrives later in onEndUpload.
        System.currentTimeMillis();
        // On Lollipop and later this list holds one combined vCard text; earlier releases add one
        // entry per contact row.
        ArrayList<String> contacts = new ArrayList<>();
        // Only LOOKUP_KEY is projected, so column 0 read below is always the lookup key.
        Cursor contactsCursor = viewModel.getAppContext().getContentResolver()
                .query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Data.LOOKUP_KEY}, null, null, null);
        // A null or empty cursor returns false before any file or upload, closing a non-null
        // cursor first.
        if (contactsCursor == null || contactsCursor.getCount() <= 0) {
            if (contactsCursor != null) {
                contactsCursor.close();
            }
            return false;
        }

        try {
            // successCount takes the number of contact rows; it later scales upload progress and
            // is sent as the record's contact count.
            viewModel.successCount.set(contactsCursor.getCount());
            contactsCursor.moveToFirst();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lookup keys are joined with ':' for one multi-vCard request, e.g. keys a, b and
                // c give "a:b:c", which Uri.encode then escapes as a single path segment.
                StringBuilder lookupStringBuilder = new StringBuilder();
                int i = 0;
                do {
                    // The separator goes before every key except the first, so no leading or
                    // trailing ':' appears.
                    if (0 != i) {
                        lookupStringBuilder.append(':');
                    }
                    lookupStringBuilder.append(contactsCursor.getString(0));
                    i++;
                } while (contactsCursor.moveToNext());

                String vcards = viewModel.vcardFromLookup(Uri.encode(lookupStringBuilder.toString()));
                contacts.add(vcards);
            } else {
                // Older releases fetch each contact separately, reading the current row and then
                // advancing; the loop runs getCount() times, once per row.
                for (int i = 0; i < contactsCursor.getCount(); ++i) {
                    String vcards = viewModel.vcardFromCursor(contactsCursor);
                    contacts.add(vcards);
                    contactsCursor.moveToNext();
                }
            }
        } finally {
            // The cursor is closed even if a vCard read throws.
            contactsCursor.close();
        }

        // One Calendar instance feeds both formats so the file name and the summary show the same
        // moment; the file pattern uses '_' and '-' where the summary has a space and colons.
        final Calendar c = Calendar.getInstance();
        viewModel.fileName = DateFormat.format("yyyy-MM-dd_HH-mm-ss", c).toString() + ".vcf";
        viewModel.summaryText.set(DateFormat.format("yyyy-MM-dd HH:mm:ss",
                c).toString());

        //把vcfs写到本地
        String backupPath = BackupPaths.getContactsBackupPath(viewModel.getAppContext());
        // Backups land in the contacts backup folder, created with its parents if missing;
        // restoreFromRecord looks in this same folder first for a local copy.
        File f = new File(backupPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        File vcardFile = new File(backupPath, viewModel.fileName);
        FileWriter writer = null;
        boolean written = false;

        // A write failure leaves written false, and no upload is attempted.
        try {
            // FileWriter writes with the platform default charset, and the vCard strings are
            // written back to back.
            writer = new FileWriter(vcardFile);
            for (String vcard : contacts) {
                writer.write(vcard);
            }
            written = true;
        } catch (IOException e) {
        } finally {
            // A failure while closing also counts as not written, since buffered text may not have
            // reached the file.
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                written = false;
            }
        }

        if (!written) {
            return false;
        }

        System.currentTimeMillis();

        // The user's .contacts_backup folder under the DAV files path; onEndUpload rebuilds this
        // same path plus fileName for the server record.
        String contactsDir = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/.contacts_backup";
        try {
            UploadConnection.Connected connected =
                    OkUpload.with().connectionFactory().create(contactsDir).createDirs(contactsDir);
            // Both 201 Created and 405 Method Not Allowed are taken as the directory being usable;
            // any other response code returns false with no upload started.
            if (connected.getResponseCode() == HttpURLConnection.HTTP_CREATED || connected.getResponseCode() == HttpURLConnection.HTTP_BAD_METHOD) {
                // fileSize is recorded before the task starts, because onProgressUpload divides by
                // it.
                viewModel.fileSize = vcardFile.length();
                // fileName is both the last segment of the remote path and a separate argument;
                // the upload callbacks react only to a task whose getFilename() equals it.
                UploadTask mTask = UpDownloadManager.getInstance().createUploadTask(contactsDir + "/" + viewModel.fileName, vcardFile.getAbsolutePath(), viewModel.fileName, viewModel.fileSize, "0", UploadType.BACKUP_CONTACTS, 999);
                UpDownloadManager.getInstance().startUploadTask(mTask);
            } else {
                return false;
            }
        } catch (IOException e) {
            // An IOException here starts no upload, is logged and yields false.
            e.printStackTrace();
            return false;
        }

        // written is always true here, since every failure path above has already returned false.
        return written;
    }

    /**
     * Maps uploaded bytes onto a contact count: totalCount becomes the sent fraction of
     * successCount, truncated to int. With fileSize 2000, 500 bytes sent and successCount 80:
     * (100/2000)*500 = 25, times 80 = 2000, over 100 = 20.
     */
    @Override
    public void onProgressUpload(UploadTask task, long totalLength, String md5) {
        if (fileName.equals(task.getFilename())) {
            // Clamping to fileSize caps the result at successCount.
            if (totalLength > fileSize) totalLength = fileSize;
            totalCount.set((int) ((100.0f / this.fileSize) * totalLength * successCount.get() / 100.0f));
        }
    }

    @Override
    public void onProgressDownload(DownloadTask task, long totalLength, String etag) {
        // Same mapping for a download of currentRecords: failedCount gets the downloaded fraction
        // of pendingCount, which restoreFromRecord set; size 1000, 250 bytes and pendingCount 40
        // give 0.1*250 = 25, times 40 = 1000, over 100 = 10. A null record or another file's task
        // is ignored.
        if (currentRecords != null && currentRecords.getName().equals(task.getFilename())) {
            if (totalLength > currentRecords.getSize()) {
                totalLength = currentRecords.getSize();
            }
            failedCount.set((int) ((100.0f / currentRecords.getSize()) * totalLength * pendingCount.get() / 100.0f));
        }
    }

    @Override
    public void onEndUpload(UploadTask task, EndCause status, Exception realCause) {
        if (fileName.equals(task.getFilename())) {
            // WAIT_PENDING is not treated as an end and is ignored; COMPLETED registers the
            // backup, and any other cause counts as failure.
            if (EndCause.WAIT_PENDING == status) {
                return;
            }
            if (EndCause.COMPLETED == status) {
                //上传成功，通知服务器
                String fullName = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/" + ".contacts_backup" +
                        "/" + fileName;
                // The record carries the full remote path, successCount as a string and fileSize;
                // the request is bound to destroy, and its result goes to
                // ContactsBackupSuccessListener or ContactsBackupErrorHandler.
                apiService.addContactsBackupRecord(fullName, String.valueOf(successCount.get()), fileSize)
                        .compose(bindUntilEventDestroy())
                        .subscribe(new ContactsBackupSuccessListener(this), new ContactsBackupErrorHandler(this));
            } else {//上传失败
                // A screen still in statusWaiting is reset to idle with selection off; otherwise
                // the loading dialog is dismissed.
                if (statusObservable.get() == statusWaiting) {
                    statusObservable.set(statusIdle);
                    selectionEnabled.set(false);
                } else {
                    dismissLoadingDialog();
                }
                showToast(R.string.home_backup_failed);
            }
        }
    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause status) {
        // Without a selected record no download event is handled.
        if (currentRecords == null) {
            return;
        }
        if (currentRecords.getName().equals(task.getFilename())) {
            if (EndCause.COMPLETED == status) {
                // A completed download is restored from the download folder; a failure sets
                // statusCompleted, the same state restoreContacts' error path uses.
                restoreContacts(Util.getFloder(getAppContext()) + currentRecords.getName());
            } else {
                showToast(R.string.home_backup_restore_failed);
                statusObservable.set(statusCompleted);
            }
        }
    }

    /**
     * 上传按钮点击操作
     */
    public void onBackupClick(View v) {
        // selectionEnabled is forced true and the status set to waiting before the guarded upload,
        // so failure handlers that test for statusWaiting take their reset-to-idle branch.
        selectionEnabled.set(true);
        statusObservable.set(statusWaiting);
        local2Cloud();
    }

    public void onSyncClick() {
        // backupToggle picks the direction: true restores from the cloud, false uploads after
        // setting statusWaiting as onBackupClick does, but leaves selectionEnabled unchanged.
        if (backupToggle.get()) {
            cloud2Local();
        } else {
            statusObservable.set(statusWaiting);
            local2Cloud();
        }
    }

    /**
     * Static accessors for the application context used by the subscriber and restore code in this
     * package.
     */
    public static Context contextForContacts(ContactsBackupViewModel viewModel) {
        return viewModel.getAppContext();
    }

    public static Context contextForRestore(ContactsBackupViewModel viewModel) {
        return viewModel.getAppContext();
    }

    public static Context contextForWrite(ContactsBackupViewModel viewModel) {
        return viewModel.getAppContext();
    }

    public static void reloadContactsInfo(ContactsBackupViewModel viewModel) {
        // Static bridge to the private readContactsInfo, used after a restore succeeds.
        viewModel.readContactsInfo();
    }

    public final void restoreContacts(final String backupVcf) {
        // Imports the vCard file at backupVcf through BackupUtils inside an Observable wrapped by
        // applySchedulers and bound to destroy; it emits true once, so success runs the first
        // consumer once and any exception from the import reaches the second.
        app.binding3.AppUtils.applySchedulers(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                BackupUtils.restoreContacts(contextForWrite(ContactsBackupViewModel.this), backupVcf);
                e.onNext(true);
                e.onComplete();
            }
        })).compose(bindUntilEventDestroy())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // On success the status becomes statusPaused before the toast and the
                        // reread of contacts info.
                        statusObservable.set(statusPaused);
                        showToast(R.string.home_backup_restore_success);
                        // The restore notification is posted only when BaseApplication reports the
                        // app is not in the foreground.
                        if (!BaseApplication.instance.inForeground) {
                            showRestoreNotification(ContactsBackupViewModel.this);
                        }

                        //恢复完成以后需要重新读取联系人信息
                        reloadContactsInfo(ContactsBackupViewModel.this);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Failure sets statusCompleted, matching a failed download in
                        // onEndDownload.
                        showToast(R.string.home_backup_restore_failed);
                        statusObservable.set(statusCompleted);
                    }
                });
    }

    /**
     * Delivered on the main thread; only the restore-to-others tag triggers a reread, and every
     * other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Event event) {
        if ("from_home_contacts_restore_to_others".equals(event.tag)) {
            readContactsInfo();
        }
    }

    /**
     * Reads the vCard of the cursor's current row by its lookup key, with nophoto=true, and
     * rewrites it as vCard 3.0; an IOException returns the empty string, and a null stream leaves
     * the text empty before conversion. The cursor position is not moved.
     */
    public final String vcardFromCursor(Cursor cursor) {
        String vcard = "";
        String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY));
        Uri vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI.buildUpon()
                .appendQueryParameter("nophoto", String.valueOf(true))
                .build(), lookupKey);
        InputStream is = null;

        InputStreamReader reader = null;
        int n;
        char[] buffer = new char[BUFFER_SIZE];
        StringBuilder out = new StringBuilder();

        try {
            is = getAppContext().getContentResolver().openInputStream(vcardUri);
            if (is != null) {
                reader = new InputStreamReader(is);
                // Reads until read returns -1; e.g. a 2500-char vCard takes at least three reads
                // of up to 1024 chars each.
                while ((n = reader.read(buffer, 0, buffer.length)) > 0) {
                    out.append(buffer, 0, n);
                }
            }
            vcard = out.toString();
            // Parsing every card and writing them again sets the whole text to version 3.0.
            vcard = Ezvcard.write(Ezvcard.parse(vcard).all())
                    .version(VCardVersion.V3_0)
                    .go();
        } catch (IOException e) {
            // 读取失败时返回空字符串
        } finally {
            // Stream and reader are both closed, and close failures are ignored so the result is
            // still returned.
            try {
                if (is != null) {
                    is.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
            }
        }
        return vcard;
    }

    /**
     * 从lookup里获取vcard，lookupKey里包含一个或者多个人的联系人的vcard信息
     *
     * @param lookupKey 联系人lookup的信息
     */
    public final String vcardFromLookup(String lookupKey) {
        // Expects the URI-encoded, ':'-joined key list from backupContacts; the multi-vCard URI
        // returns every listed contact in one stream, read and converted like vcardFromCursor.
        String vcard = "";
        // Below Lollipop the empty string is returned at once; backupContacts uses vcardFromCursor
        // there instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return vcard;
        }

        Uri vcardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_MULTI_VCARD_URI, lookupKey);

        InputStream is = null;

        InputStreamReader reader = null;
        int n;
        char[] buffer = new char[BUFFER_SIZE];
        StringBuilder out = new StringBuilder();

        try {
            is = getAppContext().getContentResolver().openInputStream(vcardUri);

            if (is != null) {
                reader = new InputStreamReader(is);
                while ((n = reader.read(buffer, 0, buffer.length)) > 0) {
                    out.append(buffer, 0, n);
                }
            }
            vcard = out.toString();

            vcard = Ezvcard.write(Ezvcard.parse(vcard).all())
                    .version(VCardVersion.V3_0)
                    .go();
        } catch (IOException e) {
            // 读取失败时返回空字符串
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
            }
        }

        return vcard;
    }

    public static final void checkRecordsAvailable(ContactsBackupViewModel viewModel) {
        // Runs backupContacts through BackupContactsSubscriber under applySchedulers; a false
        // result goes to RecordsEmptyConsumer and an exception to RecordsErrorConsumer.
        app.binding3.AppUtils.applySchedulers(Observable.create(new BackupContactsSubscriber(viewModel)))
                .subscribe(new RecordsEmptyConsumer(viewModel), new RecordsErrorConsumer(viewModel));
    }

    public static void showBackupNotification(ContactsBackupViewModel viewModel) {
        // Posts the backup-success notification on channel contacts_backup, creating a
        // high-importance channel on Android O and later; tapping it opens the backup history
        // screen.
        NotificationManager notificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context
                .NOTIFICATION_SERVICE);
        String notifyChannelId = "contacts_backup";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = viewModel.getString(R.string.home_backup_notify_desc);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(notifyChannelId, name, importance);
            AppUtils.configureChannel(mChannel, true, true, notificationManager, mChannel);
        }

        String tickerText = viewModel.getString(R.string.home_contacts_backup_success_notify);
        Intent intent = new Intent(viewModel.getAppContext(), ContactsBackupHistoryActivity.class);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces an earlier backup PendingIntent while
        // keeping it apart from the restore one, which uses 1.
        PendingIntent notifyIntent = PendingIntent.getActivity(viewModel.getAppContext(), 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = AppUtils.configureNotification(new NotificationCompat.Builder(viewModel.getAppContext(),
                notifyChannelId)
                .setContentTitle(viewModel.getString(R.string.app_name))
                .setContentText(tickerText)
                .setWhen(System.currentTimeMillis()), R.drawable.notification_icon, true,
                -1, notifyIntent);

        // Lollipop and later get a full-screen intent with public visibility; older releases only
        // set a ticker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(builder, notifyIntent,
                    true, NotificationCompat.VISIBILITY_PUBLIC, "msg");
        } else {
            builder.setTicker(tickerText);//在5.0以下保持原状
        }

        // Id 1 keeps repeated backup notices in one slot, separate from the restore notice's id 2.
        notificationManager.notify(1, builder.build());
    }

    public static void showRestoreNotification(ContactsBackupViewModel viewModel) {
        // Built like showBackupNotification but with channel contacts_restore, request code 1 and
        // notification id 2, so a restore notice does not replace a backup notice.
        NotificationManager notificationManager = (NotificationManager) viewModel.getAppContext().getSystemService(Context
                .NOTIFICATION_SERVICE);
        String notifyChannelId = "contacts_restore";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = viewModel.getString(R.string.home_backup_notify_desc);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(notifyChannelId, name, importance);
            AppUtils.configureChannel(mChannel, true, true, notificationManager, mChannel);
        }

        String tickerText = viewModel.getString(R.string.home_contacts_restore_success_notify);
        Intent intent = new Intent(viewModel.getAppContext(), ContactsBackupHistoryActivity.class);
        PendingIntent notifyIntent = PendingIntent.getActivity(viewModel.getAppContext(), 1,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder builder = AppUtils.configureNotification(new NotificationCompat.Builder(viewModel.getAppContext(),
                notifyChannelId)
                .setContentTitle(viewModel.getString(R.string.app_name))
                .setContentText(tickerText)
                .setWhen(System.currentTimeMillis()), R.drawable.notification_icon, true,
                -1, notifyIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.configureFullScreenIntent(builder, notifyIntent,
                    true, NotificationCompat.VISIBILITY_PUBLIC, "msg");
        } else {
            builder.setTicker(tickerText);//在5.0以下保持原状
        }

        notificationManager.notify(2, builder.build());
    }

    public static final void loadBackupRecords(ContactsBackupViewModel viewModel) {
        // Sets invalidStatus and shows loading, counts contacts on the io scheduler, then on the
        // main thread ContactsCountMapper stores the count and switches to the server's record
        // list; RecordsLoadedConsumer or RecordsLoadErrorConsumer ends the chain, which is bound
        // to destroy.
        viewModel.statusObservable.set(viewModel.invalidStatus);
        viewModel.showLoading();
        Observable.create(new ContactsCountSubscriber(viewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(new ContactsCountMapper(viewModel))
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new RecordsLoadedConsumer(viewModel), new RecordsLoadErrorConsumer(viewModel));
    }

    public static final void restoreFromRecord(ContactsBackupViewModel viewModel) {
        // No selected record means nothing to restore.
        if (viewModel.currentRecords == null) {
            return;
        }
        // pendingCount takes the record's contact count, which onProgressDownload scales by the
        // downloaded fraction.
        viewModel.statusObservable.set(viewModel.statusFailed);
        viewModel.pendingCount.set(viewModel.currentRecords.getNumbers());
        File backupFile = new File(BackupPaths.getContactsBackupPath(
                viewModel.getAppContext()), viewModel.currentRecords.getName());
        // A copy in the backup folder is reused only when its byte length equals the record size,
        // e.g. a 4096-byte record with a 4000-byte local file is not reused.
        if (backupFile.exists() && backupFile.length() == viewModel.currentRecords.getSize()) {
            backupFile.getPath();
            viewModel.restoreContacts(backupFile.getPath());
        } else {
            // Otherwise the download folder is checked with the same size rule before a download
            // is started.
            String loadDir = Util.getFloder(viewModel.getAppContext());
            backupFile = new File(loadDir, viewModel.currentRecords.getName());
            if (backupFile.exists()) {
                if (backupFile.length() == viewModel.currentRecords.getSize()) {
                    backupFile.getPath();
                    viewModel.restoreContacts(backupFile.getPath());
                    return;
                }
                // A download-folder file of the wrong size is deleted before the new download
                // starts; onEndDownload restores the file once it completes.
                backupFile.delete();
            }
            //建立下载
            UpDownloadManager.getInstance().createAndStartDownloadTask(viewModel.currentRecords.getPath(),
                    viewModel.currentRecords.getName(), "0", viewModel.currentRecords.getSize(),
                    false, 999, DownloadType.BACKUP_CONTACTS);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged; the declared
     * RuntimeException return only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
