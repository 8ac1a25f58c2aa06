/*
 * Background job that fetches a contacts vCard backup from the user's remote storage and merges it
 * into the device address book. doWork registers downloadListener, starts a forced download and
 * reports success at once. The merge happens later, when the download manager calls onEndDownload
 * for the matching task. importBackupContactFile then parses the downloaded file, indexes existing
 * device contacts through getVCard, and updates or inserts each backup card. The listener is
 * removed after an import attempt or a failed download, so it handles one completed download.
 */
package com.lorvito.home.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorvito.home.R;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.listener.DefaultDownloadListener;
import com.lorvito.updownload.listener.OnDownloadListener;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import contacts.VCardComparator;

import account.UserManager;

import toast.ToastUtil;

public class ContactsImportWork extends Worker {
    /**
     * Set by doWork and used to recognise this job's download among all of the manager's
     * callbacks.
     */
    public DownloadTask downloadTask;

    public OnDownloadListener downloadListener = new DefaultDownloadListener() {
        @Override
        public void onEndDownload(DownloadTask task, EndCause cause) {
            // Callbacks for other downloads are ignored. So is any end event that arrives before
            // doWork has stored the task, since downloadTask is still null then.
            if (downloadTask == null || downloadTask.getId() != task.getId()) {
                return;
            }

            if ((cause == EndCause.COMPLETED) && downloadTask != null) {
                // The completed file is read from the local download folder under the same name as
                // the remote backup.
                String filePath = Util.getFloder(getApplicationContext()) + ".contacts_backup.vcf";
                importBackupContactFile(filePath);
            } else {
                UpDownloadManager.getInstance().removeOnDownloadListener(this);
            }
        }
    };

    private void importBackupContactFile(String filePath) {
        File file = new File(filePath);
        contacts.VCardContactWriter vcardWriter;
        List<VCard> vCardAll = new ArrayList<>();
        Cursor cursor = null;
        boolean imported = false;
        try {
            vcardWriter = new contacts.VCardContactWriter(getApplicationContext());
            vCardAll.addAll(Ezvcard.parse(file).all());
            // Backup cards are processed in the order that VCardComparator defines.
            Collections.sort(vCardAll, new VCardComparator());
            ContentResolver cr = getApplicationContext().getContentResolver();
            cursor = cr.query(ContactsContract.Contacts.CONTENT_URI,
                    null, null, null, null);
            // Keys are compared with VCardComparator rather than equals, so a backup card matches
            // any device contact the comparator deems equal. Device contacts that compare equal
            // collapse to one key, and the later cursor row wins.
            TreeMap<VCard, Long> vcardMap = new TreeMap<>(new VCardComparator());
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    VCard vcard = getVCard(cursor);
                    if (vcard != null) {
                        long id = cursor.getLong(
                                cursor.getColumnIndex("NAME_RAW_CONTACT_ID"));
                        vcardMap.put(vcard, id);
                    }
                    cursor.moveToNext();
                }
            }
            // Cards without UIDs that match an existing contact update it; all others are inserted.
            for (int i = 0; i < vCardAll.size(); i++) {
                VCard entries = vCardAll.get(i);
                List<?> uid = contacts.VCardComparator.getUids(entries);
                if (uid.isEmpty()) {
                    if (vcardMap.containsKey(entries)) {
                        vcardWriter.updateContact(entries, vcardMap.get(entries));
                    } else {
                        vcardWriter.insertContact(entries);
                    }
                } else {
                    vcardWriter.insertContact(entries);
                }
            }
            // Reached only when parsing, the query and every insert or update ran without an
            // exception; the success toast depends on this flag.
            imported = true;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The listener is unregistered whether or not the import succeeded.
        UpDownloadManager.getInstance().removeOnDownloadListener(downloadListener);
        if (imported) {
            ToastUtil.show(getApplicationContext(), R.string.home_contacts_backup_restore_success);
        }
    }

    /**
     * Exports one device contact as a vCard through the contacts provider's lookup key and parses
     * it. Returns the first card, or null when the stream holds none or reading fails.
     */
    public final VCard getVCard(Cursor cursor) {
        VCard vcard = null;
        String lookup = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookup);
        InputStream is = null;
        try {
            is = getApplicationContext().getContentResolver().openInputStream(uri);
            List<VCard> vCardAll = new ArrayList<>();
            vCardAll.addAll(Ezvcard.parse(is).all());
            if (vCardAll.size() > 0) {
                vcard = vCardAll.get(0);
            }
        } catch (IOException e) {
            e.getMessage();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
        return vcard;
    }

    public ContactsImportWork(@NonNull Context context,
                              @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Registered before the download starts so that its end event is not missed.
        UpDownloadManager.getInstance().addOnDownloadListener(downloadListener);
        String remoteFile = "/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + "/.contacts_backup.vcf";
        downloadTask = UpDownloadManager.getInstance().createAndStartFourceDownloadTask(remoteFile, "0", 0L);
        // Success only means the download was started; the import result is not known here.
        return Result.success();
    }
}
