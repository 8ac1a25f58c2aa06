/*
 * Runs as a WorkManager background job that backs up device contacts as vCard text and uploads
 * them to the user's remote storage. doWork compares the last backup time, kept in shared
 * preferences, with an interval (24 hours by default), unless input data asks for a forced run.
 * When a backup is due, it reads each contact's vCard from the contacts provider and re-encodes it
 * as vCard 3.0. It then writes all the cards to one timestamped file in the cache directory,
 * starts an upload task for that file and records the new backup time.
 */
package com.lorvito.home.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.updownload.UpDownloadManager;

import app.data.UserManager;
import content.cache.CacheManager;
import contacts.ContactsPreparer;
import encoding.WriterHelper;
import ezvcard.VCardVersion;
import output.VCardWriterState;
import vcard.VCard;
import vcard.VCardParser;
import writer.VCardWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

/**
 * WorkManager creates a new instance through the two-argument constructor for each run, so field
 * values last for one run only.
 */
public class ContactsBackupWork extends Worker {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; declared as a boxed Long so an input-data
     * value can replace it.
     */
    public Long backupIntervalMillis = 24 * 60 * 60 * 1000L;

    /**
     * Size in chars of the read buffer; a vCard longer than this is copied over several read
     * calls.
     */
    public static final Integer BUFFER_SIZE = 1024;

    public ContactsBackupWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Milliseconds since the epoch, written only at the end of a run that got past the file
        // write.
        long lastDate = CacheManager.getInstance().getLong(Cacheable.CACHETYPE.SHARE_PREFS, "contacts_last_backup");
        boolean force = false;

        // Only a Boolean under "force" counts; a missing key or any other type leaves force false.
        if (getInputData().getKeyValueMap().get("force") instanceof Boolean) {
            force = (boolean) getInputData().getKeyValueMap().get("force");
        }

        Object arg = getInputData().getKeyValueMap().get("force");
        backupIntervalMillis = arg instanceof Long ? (Long) arg : backupIntervalMillis;
        // Example: with lastDate 1,000 and the default interval, a backup is due once the clock
        // passes 86,401,000; if none is due, the job returns success without doing anything.
        if (force || lastDate + backupIntervalMillis < Calendar.getInstance().getTimeInMillis()) {
            ContactsPreparer.prepare(getApplicationContext());
            ArrayList<String> vcards = new ArrayList<>();

            // Null projection, selection and sort order fetch all columns of all contacts in the
            // provider's default order.
            ContentResolver cr = getApplicationContext().getContentResolver();
            Cursor cur = cr.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    null,
                    null,
                    null,
                    null
            );
            // A null cursor or an empty contacts table leaves vcards empty, yet a count of 0 is
            // saved and an empty file is still written and uploaded.
            if (null != cur && cur.getCount() > 0) {
                cur.moveToFirst();
                // The loop runs count times and moves the cursor once per pass, on both the
                // success path and the skip path.
                for (int i = 0; i < cur.getCount(); i++) {
                    String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                    // Appending the lookup key to CONTENT_VCARD_URI gives a URI whose stream is
                    // that contact's vCard.
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                    String vcard = "";
                    InputStream input = null;
                    char[] buffer = new char[BUFFER_SIZE];
                    StringBuilder out = new StringBuilder();
                    InputStreamReader isr = null;
                    try {
                        input = getApplicationContext().getContentResolver().openInputStream(uri);
                        if (input != null) {
                            isr = new InputStreamReader(input);
                            int read = 0;
                            do {
                                // read returns -1 at end of stream; stopping on 0 as well keeps
                                // the loop from spinning.
                                read = isr.read(buffer, 0, buffer.length);
                                if (read <= 0) {
                                    break;
                                }
                                out.append(buffer, 0, read);
                            } while (true);
                        }
                        vcard = out.toString();
                        // One stream can hold several cards, and each is written into the same
                        // StringWriter, so vcard becomes their concatenation.
                        Collection<VCard> cards = VCardParser.parse(vcard).getCards();
                        // Re-encode the parsed cards as vCard 3.0
                        VCardVersion version = VCardVersion.V3_0;
                        StringWriter stringWriter = new StringWriter();
                        try {
                            VCardWriter vCardWriter = new VCardWriter(stringWriter,
                                    version == null ? VCardVersion.V3_0 : version);
                            // Writer options: add a PRODID property, turn off caret encoding of
                            // parameter values, and build a value encoder for the writer's syntax
                            // style.
                            vCardWriter.addProdId = true;
                            VCardWriterState writerState = vCardWriter.writerState;
                            writerState.caretEncodingEnabled = false;
                            writerState.valueEncoder = WriterHelper.createValueEncoder(writerState.syntaxStyle, false, false);
                            vCardWriter.versionStrict = true;
                            vCardWriter.targetApplication = null;
                            vCardWriter.includeTrailingSemicolons = null;
                            for (VCard card : cards) {
                                if (version == null) {
                                    VCardVersion cardVersion = card.version;
                                    if (cardVersion == null) {
                                        cardVersion = VCardVersion.V3_0;
                                    }
                                    vCardWriter.writerState.syntaxStyle = cardVersion.getSyntaxStyle();
                                    vCardWriter.targetVersion = cardVersion;
                                }
                                vCardWriter.write(card);
                                // Flushing after each card pushes it into the StringWriter before
                                // the next card is written.
                                vCardWriter.writerState.flush();
                            }
                        } catch (IOException e) {
                            // The unchecked rethrow escapes the outer IOException handler, so it
                            // ends doWork instead of skipping the contact; the finally block still
                            // closes the streams.
                            throw new RuntimeException(e);
                        }
                        vcard = stringWriter.toString();
                    } catch (IOException e) {
                        e.getMessage();
                        // The cursor has to be moved here because continue skips the moveToNext at
                        // the end of the loop body.
                        cur.moveToNext();
                        continue;
                    } finally {
                        // Errors while closing are ignored so that they cannot replace the result
                        // or the exception of the try block.
                        try {
                            if (input != null) {
                                input.close();
                            }
                            if (isr != null) {
                                isr.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                    // Only reached when reading succeeded, so the saved count covers the exported
                    // contacts.
                    vcards.add(vcard);
                    cur.moveToNext();
                }
            }

            // Save the number of backed up contacts
            CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS, "contacts_backup_num", vcards.size());

            // Temporary name
            String formatName = DateFormat.format("yyyy-MM-dd_HH-mm-ss", Calendar.getInstance()).toString() + ".vcf";
            // The name holds the local time to the second, so each run writes a new file in the
            // app's cache directory.
            File cache = new File(getApplicationContext().getCacheDir(), formatName);
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(cache);
                for (String s : vcards) {
                    fileWriter.write(s);
                }
                fileWriter.flush();
            } catch (IOException e) {
                // The finally block still closes the cursor and the writer, and the last backup
                // time stays unchanged, so a later run tries again.
                return Result.failure();
            } finally {
                try {
                    // The contacts cursor stays open until the backup file has been written.
                    if (cur != null) {
                        cur.close();
                    }
                    if (fileWriter != null) {
                        fileWriter.close();
                    }
                } catch (IOException e) {
                }
            }

            // Get remote path
            String remotePath = new StringBuilder("/remote.php/dav/files/")
                    .append(UserManager.getInstance().getUser().getUserId())
                    .append("/")
                    .append(".contacts_backup.vcf")
                    .append("?overwrite=1")
                    .toString();

            // Upload file
            UpDownloadManager.getInstance().createAndStartUploadTask(
                    remotePath,
                    cache.getAbsolutePath(),
                    formatName,
                    "0");

            // Save last date
            CacheManager.getInstance().putLong(Cacheable.CACHETYPE.SHARE_PREFS, "contacts_last_backup", Calendar.getInstance().getTimeInMillis());
        }
        // Success is returned both when no backup was due and after the upload task is started;
        // the remote name is fixed, so each upload targets the same file, and the job does not
        // check the upload's outcome.
        return Result.success();
    }
}
