/*
 * Shared fixture for the backup tests. It holds a StubServer, created on first use with one
 * account bound to one device. It also holds an emulated phone whose SMS, media, call-log and
 * contacts providers each sit on an in-memory SQLite database. Helpers seed and read that phone
 * and read the user's files and backup records on the server. signedIn must come first, because
 * deviceFile, deviceFileExists, deviceBytes and records look up the user id through UserManager.
 * waitFor is how the tests let asynchronous work finish: each round idles the main looper and runs
 * any services started meanwhile.
 */
package com.lorvito.backup;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Telephony;

import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.viewmodel.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;

import app.data.service.UserManager;
import host.HostApplication;
import stubserver.StubServer;

/** Shared set-up of the backup tests: one stand-in with a user bound to a device, signed in on the login screen. */
final class BackupTestSupport {

    /**
     * signedIn both creates the account with these credentials and types them into the login
     * screen, so the two always match.
     */
    static final String MOBILE = "13800000081";
    static final String PASSWORD = "secret81";
    /**
     * Static and created only when null, so later signedIn calls reuse the same server, its
     * account and the files and records already on it.
     */
    static StubServer server;

    private BackupTestSupport() {
    }

    /** Points the app at the stand-in and signs the user in; fails the test when sign-in fails. */
    static void signedIn() throws Exception {
        // Only the first call creates the server and adds and binds the device. Later calls skip
        // straight to pointing the app at it.
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-backup").toFile());
            server.createAccount(MOBILE, PASSWORD, "Bea");
            server.addDevice("0A1B2C3D4E81", "home nas");
            server.bindDevice(MOBILE, "0A1B2C3D4E81", 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        // The server's base URL (with a trailing slash) and its NAS URL go into the "spCache"
        // preferences. commit writes them at once, before restartBaseModule runs.
        app.getSharedPreferences("spCache", 0).edit()
                .putString("app_url", server.baseUrl() + "/")
                .putString("OUTERNET_IP", server.nasUrl()).commit();
        HostApplication.restartBaseModule(app);
        // Registers fresh phone providers, so each sign-in starts the test with an empty phone.
        phone(app);
        // Drops any user cached from an earlier sign-in before logging in again.
        UserManager.getInstance().cachedUser = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginViewModel vm = (LoginViewModel) login.viewModel;
        vm.mobile.set(MOBILE);
        vm.password.set(PASSWORD);
        // The login also needs the agreement ticked along with mobile and password.
        vm.agreeProtocol.set(true);
        vm.onLoginClick(login.binding.getRoot());
        // Sign-in finishes asynchronously, so the looper and services keep running until
        // UserManager reports a logged-in user.
        waitFor("signed in", () -> UserManager.getInstance().isLoggedIn());
    }

    /** Runs the main looper until the condition holds (at most ~10 s). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with 50 ms sleeps give the 10 s cap. Each round drains the looper and runs
        // services before checking, so a condition met by the first drain returns without any
        // sleep.
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            runStartedServices();
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep gives background threads, such as network calls, time to post their
            // results back to the main looper.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for: " + what);
    }

    /** Runs the services the app started (the transfer services), as the system would. */
    static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Keeps taking queued service intents until none is left. A service started by another
        // service's start command is therefore also run in the same call.
        for (Intent next = Shadows.shadowOf(app).getNextStartedService(); next != null;
                next = Shadows.shadowOf(app).getNextStartedService()) {
            try {
                Class<? extends android.app.Service> cls =
                        Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Service.class);
                // Each service is created and given one start command with flags 0 and start id 1.
                // It is not stopped or destroyed here.
                Robolectric.buildService(cls, next).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // An intent naming a class that cannot be loaded fails the test instead of being
                // skipped.
                throw new AssertionError(e);
            }
        }
    }

    /** The next start of the wanted screen (ARouter navigations go through the application or an activity). */
    static Intent nextStarted(Class<? extends Activity> wanted, Activity... from) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Starts made through the application are checked first. Only when none is queued
            // there are the given activities asked, in the order passed.
            for (int j = 0; next == null && j < from.length; j++) {
                next = Shadows.shadowOf(from[j]).getNextStartedActivity();
            }
            // A start of any other screen is consumed and dropped, and the loop keeps waiting for
            // the wanted one.
            if (next != null && next.getComponent() != null
                    && wanted.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(wanted.getSimpleName() + " was not opened");
    }

    /** The view with this id in the list's row at this position, once the list has laid the row out. */
    static android.view.View rowView(android.support.v7.widget.RecyclerView list, int position, int id)
            throws InterruptedException {
        // A one-element array, so the lambda can hand the found view out.
        android.view.View[] found = new android.view.View[1];
        waitFor("row " + position + " shown", () -> {
            // The holder stays null until the list lays that position out, so each waitFor round
            // retries after the looper has run.
            android.support.v7.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            found[0] = row == null ? null : row.itemView.findViewById(id);
            return found[0] != null;
        });
        return found[0];
    }

    // ---- the phone: its contacts, SMS and call log as content providers over SQLite ----

    private static final String[] SMS_COLUMNS = {Telephony.Sms.ADDRESS, Telephony.Sms.PERSON, Telephony.Sms.DATE,
            Telephony.Sms.DATE_SENT, Telephony.Sms.PROTOCOL, Telephony.Sms.READ, Telephony.Sms.STATUS,
            Telephony.Sms.TYPE, Telephony.Sms.REPLY_PATH_PRESENT, Telephony.Sms.BODY, Telephony.Sms.SUBJECT,
            Telephony.Sms.SERVICE_CENTER, Telephony.Sms.LOCKED, Telephony.Sms.ERROR_CODE, Telephony.Sms.SEEN,
            Telephony.Sms.THREAD_ID};
    /**
     * Listed without types. SQLite accepts untyped columns, so these tables store whatever
     * ContentValues hold, as given.
     */
    private static final String[] CALL_COLUMNS = {CallLog.Calls.NUMBER, CallLog.Calls.NUMBER_PRESENTATION,
            CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.NEW,
            CallLog.Calls.CACHED_NAME, CallLog.Calls.CACHED_NUMBER_TYPE, CallLog.Calls.CACHED_NUMBER_LABEL,
            CallLog.Calls.IS_READ, CallLog.Calls.POST_DIAL_DIGITS, CallLog.Calls.VIA_NUMBER,
            CallLog.Calls.LAST_MODIFIED, CallLog.Calls.DATA_USAGE, CallLog.Calls.FEATURES,
            CallLog.Calls.PHONE_ACCOUNT_COMPONENT_NAME, CallLog.Calls.PHONE_ACCOUNT_ID, CallLog.Calls.COUNTRY_ISO,
            CallLog.Calls.VOICEMAIL_URI, CallLog.Calls.GEOCODED_LOCATION, CallLog.Calls.CACHED_LOOKUP_URI,
            CallLog.Calls.CACHED_MATCHED_NUMBER, CallLog.Calls.CACHED_NORMALIZED_NUMBER,
            CallLog.Calls.CACHED_PHOTO_ID, CallLog.Calls.CACHED_PHOTO_URI, CallLog.Calls.CACHED_FORMATTED_NUMBER};

    /** Registers the phone's providers and grants the app the permissions the backup screens ask for. */
    static void phone(Application app) {
        host.AppHost.wifi(true);
        // setupContentProvider builds each provider, calls onCreate and registers it under the
        // authority. Every call therefore replaces the old in-memory data with empty tables.
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        Robolectric.setupContentProvider(MediaProvider.class, android.provider.MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** One table per provider; the path after the authority only names an optional row id. */
    abstract static class TableProvider extends ContentProvider {
        /**
         * Opened in onCreate with a null path, so it is in memory and its rows last only as long
         * as this provider instance.
         */
        SQLiteDatabase db;

        abstract String[] tables();

        /**
         * The default ignores the uri path, so a row-id path still targets the whole table.
         * ContactsProvider overrides this.
         */
        String table(Uri uri) {
            return tables()[0];
        }

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            for (String t : tables()) {
                // Every table gets an autoincrementing _id ahead of its listed columns. A column
                // entry may carry a type after a space, as in "date_modified INTEGER".
                StringBuilder sql = new StringBuilder("CREATE TABLE " + t + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (String c : columns(t)) {
                    sql.append(", ").append(c);
                }
                db.execSQL(sql.append(")").toString());
            }
            return true;
        }

        abstract String[] columns(String table);

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any row id in the uri is not applied; only the selection limits the rows.
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The null-column-hack argument is the first column's name with its type cut off, so
            // "raw_contact_id INTEGER" becomes "raw_contact_id". The returned uri is the given uri
            // with the new row id appended, or -1 when SQLite's insert fails.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), columns(table(uri))[0].split(" ")[0], values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // A null selection deletes every row, which clear depends on.
            return db.delete(table(uri), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, selection, args);
        }
    }

    public static final class SmsProvider extends TableProvider {
        @Override
        String[] tables() {
            // Registered under the "sms" authority as a single sms table.
            return new String[] {"sms"};
        }

        @Override
        String[] columns(String table) {
            return SMS_COLUMNS;
        }
    }

    /** The phone's media library: one row per picture or video file on the phone's disk. */
    public static final class MediaProvider extends TableProvider {
        @Override
        String[] tables() {
            return new String[] {"files"};
        }

        @Override
        String[] columns(String table) {
            // Only date_modified and _size are declared INTEGER, so they sort and compare as
            // numbers; the other three columns are untyped.
            return new String[] {"_data", "_display_name", "date_modified INTEGER", "_size INTEGER", "mime_type"};
        }
    }

    /** Writes a picture file on the phone's disk and lists it in the media library. */
    static File addPicture(File dir, String name, int bytes) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        byte[] data = new byte[bytes];
        // Seeded with the size, so a given size always produces the same bytes.
        new java.util.Random(bytes).nextBytes(data);
        Files.write(f.toPath(), data);
        // date_modified is stored in seconds: the file's millisecond time divided by 1000.
        addRow(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data", f.getAbsolutePath(),
                "_display_name", name, "date_modified", f.lastModified() / 1000, "_size", bytes, "mime_type", "image/jpeg");
        return f;
    }

    public static final class CallLogProvider extends TableProvider {
        @Override
        String[] tables() {
            return new String[] {"calls"};
        }

        @Override
        String[] columns(String table) {
            return CALL_COLUMNS;
        }
    }

    /** Raw contacts with their data rows; contacts are the raw contacts (lookup key = id), vCards made from the rows. */
    public static final class ContactsProvider extends TableProvider {
        @Override
        String[] tables() {
            return new String[] {"raw_contacts", "data"};
        }

        @Override
        String[] columns(String table) {
            // raw_contacts keeps only account columns. Names, numbers and emails live as rows of
            // the data table.
            if ("raw_contacts".equals(table)) {
                return new String[] {"account_type", "account_name"};
            }
            List<String> c = new ArrayList<>(java.util.Arrays.asList("raw_contact_id INTEGER", "mimetype"));
            // Adds data1 through data15.
            for (int i = 1; i <= 15; i++) {
                c.add("data" + i);
            }
            return c.toArray(new String[0]);
        }

        @Override
        String table(Uri uri) {
            return uri.getPathSegments().get(0);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any other first segment falls back to a plain table query.
            if (!"contacts".equals(table(uri))) {
                return super.query(uri, projection, selection, args, order);
            }
            // Projection, selection and order are ignored. Each raw contact comes back as one row
            // whose id also serves as its lookup key and name_raw_contact_id. Its display name is
            // the data1 of its StructuredName row, or null when it has none.
            Cursor c = db.rawQuery("SELECT _id, _id AS lookup, _id AS name_raw_contact_id, (SELECT data1 FROM data"
                    + " WHERE raw_contact_id = raw_contacts._id AND mimetype = ?) AS display_name FROM raw_contacts",
                    new String[] {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE});
            // On a phone the rows cross from the contacts process, whose cursor finds column names
            // whatever their case (the app reads "NAME_RAW_CONTACT_ID").
            android.database.MatrixCursor rows = new android.database.MatrixCursor(c.getColumnNames());
            while (c.moveToNext()) {
                // Values are copied by position in the SELECT's column order: _id, lookup,
                // name_raw_contact_id, display_name.
                rows.addRow(new Object[] {c.getLong(0), c.getString(1), c.getLong(2), c.getString(3)});
            }
            c.close();
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            List<VCard> cards = new ArrayList<>();
            // The last segment holds lookup keys joined by ':'. Since a lookup key equals the raw
            // contact id, "3:5" builds two cards, from raw contacts 3 and then 5. A key with no
            // data rows still yields an empty card.
            for (String key : uri.getLastPathSegment().split(":")) {
                VCard card = new VCard();
                // Rows are read in _id order, so each card lists its numbers and emails in
                // insertion order.
                try (Cursor c = db.query("data", null, "raw_contact_id = ?", new String[] {key}, null, null, "_id")) {
                    while (c.moveToNext()) {
                        String type = c.getString(c.getColumnIndex("mimetype"));
                        String data1 = c.getString(c.getColumnIndex("data1"));
                        // A name row sets the formatted name from data1 and the structured name
                        // from data2 (given) and data3 (family). Rows of other mimetypes are
                        // ignored.
                        if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
                            card.setFormattedName(data1);
                            ezvcard.property.StructuredName n = new ezvcard.property.StructuredName();
                            n.setGiven(c.getString(c.getColumnIndex("data2")));
                            n.setFamily(c.getString(c.getColumnIndex("data3")));
                            card.setStructuredName(n);
                        } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type)) {
                            card.addTelephoneNumber(data1);
                        } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(type)) {
                            card.addEmail(data1);
                        }
                    }
                }
                cards.add(card);
            }
            try {
                File f = File.createTempFile("contacts", ".vcf");
                // All cards go into one vCard 2.1 text in UTF-8, written to a new temp file on
                // each call.
                Files.write(f.toPath(), Ezvcard.write(cards).version(VCardVersion.V2_1).go()
                        .getBytes(StandardCharsets.UTF_8));
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may throw only FileNotFoundException, so an I/O failure is wrapped in
                // it.
                throw new FileNotFoundException(e.toString());
            }
        }
    }

    /** Puts a contact with a name and a phone number on the phone. */
    static void addContact(String given, String family, String number) {
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // Inserts an empty raw contact. The id parsed from the returned uri links the two data
        // rows below to it.
        long raw = ContentUris.parseId(cr.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues name = new ContentValues();
        name.put("raw_contact_id", raw);
        name.put("mimetype", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        // data1 holds "given family", which both the contacts query's display name and the vCard
        // formatted name read.
        name.put("data1", given + " " + family);
        name.put("data2", given);
        name.put("data3", family);
        cr.insert(ContactsContract.Data.CONTENT_URI, name);
        ContentValues phone = new ContentValues();
        phone.put("raw_contact_id", raw);
        phone.put("mimetype", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phone.put("data1", number);
        cr.insert(ContactsContract.Data.CONTENT_URI, phone);
    }

    /** Display name and number of each contact on the phone, as "name/number", in insertion order. */
    static List<String> contacts() {
        List<String> out = new ArrayList<>();
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // Goes through the contacts query above, so rows come in raw_contacts order.
        try (Cursor c = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)) {
            while (c.moveToNext()) {
                String raw = c.getString(c.getColumnIndex("_id"));
                try (Cursor p = cr.query(ContactsContract.Data.CONTENT_URI, new String[] {"data1"},
                        "raw_contact_id = ? AND mimetype = ?",
                        new String[] {raw, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null)) {
                    // Only the first phone row counts. A contact with none gets an empty number,
                    // as in "Ann Lee/".
                    out.add(c.getString(c.getColumnIndex("display_name")) + "/" + (p.moveToFirst() ? p.getString(0) : ""));
                }
            }
        }
        return out;
    }

    /** Empties a phone table (contacts: raw_contacts and data). */
    static void clear(Uri... uris) {
        for (Uri uri : uris) {
            // The uri's first path segment picks the table, so each table to empty needs its own
            // uri.
            RuntimeEnvironment.getApplication().getContentResolver().delete(uri, null, null);
        }
    }

    /** The text of a file the user has on the device (path below the user's files root). */
    static String deviceFile(String rel) throws IOException {
        String uid = UserManager.getInstance().getUser().getUserId();
        // Resolved through server.files from "files", the signed-in user's id and rel, and decoded
        // as UTF-8.
        return new String(Files.readAllBytes(server.files.file("files", uid, rel).toPath()), StandardCharsets.UTF_8);
    }

    /** Whether the user has this file (path below the user's files root) on the device. */
    static boolean deviceFileExists(String rel) {
        return server.files.file("files", UserManager.getInstance().getUser().getUserId(), rel).isFile();
    }

    /** The bytes of a file the user has on the device. */
    static byte[] deviceBytes(String rel) throws IOException {
        return Files.readAllBytes(server.files.file("files", UserManager.getInstance().getUser().getUserId(), rel).toPath());
    }

    /** The backup records the stand-in keeps for the signed-in user (kind addressbook, message or call). */
    static String records(String kind) {
        String uid = UserManager.getInstance().getUser().getUserId();
        // Read straight from the server's data directory at backup/<user id>/<kind>.json. A
        // missing file reads as "[]", the same as an empty list.
        File f = new File(new File(new File(server.dataDir, "backup"), uid), kind + ".json");
        try {
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "[]";
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Puts a row with these values (column, value, column, value ...) in a phone table (SMS, call log). */
    static void addRow(Uri table, Object... columnsAndValues) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            // Keys and values are taken two at a time, and every value is stored as its string
            // form, so 1700000000000L goes in as "1700000000000". An odd count throws on the last
            // key.
            v.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        RuntimeEnvironment.getApplication().getContentResolver().insert(table, v);
    }

    /** The given columns of each row of a phone table, joined by "/", oldest (by date) first. */
    static List<String> rows(Uri table, String... columns) {
        List<String> out = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(table, columns, null, null, "date")) {
            while (c.moveToNext()) {
                // Every value is read with getString, so a call row reads as number/duration/type.
                StringBuilder row = new StringBuilder(c.getString(0));
                for (int i = 1; i < columns.length; i++) {
                    row.append('/').append(c.getString(i));
                }
                out.add(row.toString());
            }
        }
        return out;
    }
}
