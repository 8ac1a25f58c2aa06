// Stand-in for the NAS device's phone-backup part ("ame" Nextcloud app, OCS under
// /nextcloud/ocs/v2.php/ame/mobilebackup/): the records of contacts (addressbook), SMS (message) and
// call-log (call) backups the app made. The backup files themselves come in by WebDAV PUT
// (DavHandlers/FileStore); a record names the file's DAV path, the phone's device id (mobile), the
// number of entries and the size. Records are kept per NAS user in <dataDir>/backup/<userId>/<kind>.json;
// deleting a record also deletes its file.
// USB drives plugged into the device: each folder under <dataDir>/usb/ is one drive (its name is the
// folder's name); O:usb and I:usb list them (UsbDeviceInfo), I:usb/{drive}/{path} lists a folder
// of a drive (FilesResource: href = drive-relative path, name, type "folder" or the file's kind);
// I:usb_mkdir/{drive}/{path} makes a folder, I:usb_unlink/{drive}/{path} deletes a file or folder.
// A phone file is uploaded onto a drive as PUT (POST + Ame-Dav-Method: PUT) /nextcloud/{drive}/{path}?use_usb=
// {drive id} with the file's bytes as the body (the app's one-request upload of a file up to 4 MiB).
// I:usb_cp / I:usb_mv ?to=&from= copy or move one file or folder; each side is either a drive path
// ("KINGSTON/a.txt") or a path in the user's NAS space ("[/nextcloud]/remote.php/dav/files|secret/{uid}/...");
// a drive is busy while a copy or move on it runs (O:usb/busy id[], I:usb_busy/{id,id}); O:usb/eject
// id[] unplugs idle drives (their folder moves to <dataDir>/usb-ejected/).
// WeChat backups (O:wechatbackup/list): the files the app uploaded to the user's "WeChat" folder,
// newest first, grouped by day (AlbumBackupResp); type 0 all, 1 pictures and videos, 4 documents,
// 5 the rest.
// Time Machine (Mac backup over the device's share): I:timemachine reads, ?switch=on|off sets it;
// kept per device in <dataDir>/backup/timemachine-<mac>.txt.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackupHandlers {

    private static final String O = "/nextcloud/ocs/v2.php/ame/";
    private static final String I = "/nextcloud/ame/index.php/";

    private BackupHandlers() {
    }

    static void register(StubServer s) {
        for (String[] k : new String[][] {{"addressbook", "addresslastest"}, {"message", "messagelastest"},
                {"call", "calllastest"}}) {
            String kind = k[0];
            s.route("GET", O + "mobilebackup/get" + kind, r -> recordList(r, kind));
            s.route("POST", O + "mobilebackup/set" + kind, r -> recordAdd(r, kind));
            s.route("POST", O + "mobilebackup/del" + kind, r -> recordDelete(r, kind));
            s.route("GET", O + "mobilebackup/" + k[1], r -> recordLatest(r, kind));
        }
        s.route("GET", I + "timemachine", BackupHandlers::timeMachine);
        s.route("POST", O + "wechatbackup/list", BackupHandlers::weChatList);
        s.route("GET", O + "usb", BackupHandlers::usbDrives);
        s.route("GET", I + "usb", BackupHandlers::usbDrives);
        s.route("GET", I + "usb/**", BackupHandlers::usbList);
        s.route("GET", I + "usb_mkdir/**", r -> usbChange(r, "usb_mkdir/"));
        s.route("GET", I + "usb_unlink/**", r -> usbChange(r, "usb_unlink/"));
        s.route("GET", I + "usb_cp", r -> usbCopy(r, false));
        s.route("GET", I + "usb_mv", r -> usbCopy(r, true));
        s.route("POST", O + "usb/busy", r -> usbBusy(r, formList(r, "id[]")));
        s.route("GET", I + "usb_busy/**", r -> usbBusy(r,
                java.util.Arrays.asList(Http.pathDecode(r.path.substring((I + "usb_busy/").length())).split(","))));
        s.route("POST", O + "usb/eject", BackupHandlers::usbEject);
        s.route("PUT", "/nextcloud/**", BackupHandlers::usbUpload);
    }

    /** One backup record as the app reads it (PhoneBackupRecordsResp.PhoneBackupRecords). */
    static final class Record {
        String id;
        String mobile;
        String name;
        String path;
        long created_at;
        int numbers;
        long size;
        boolean isNearest;
    }

    private static File recordsFile(Http r, Store.Account a, String kind) {
        return new File(new File(new File(r.server.dataDir, "backup"), a.userId), kind + ".json");
    }

    private static synchronized List<Record> load(Http r, Store.Account a, String kind) throws IOException {
        File f = recordsFile(r, a, kind);
        if (!f.isFile()) {
            return new ArrayList<>();
        }
        List<Record> list = StubServer.GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                new TypeToken<List<Record>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static synchronized void save(Http r, Store.Account a, String kind, List<Record> list) throws IOException {
        File f = recordsFile(r, a, kind);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), StubServer.GSON.toJson(list).getBytes(StandardCharsets.UTF_8));
    }

    private static int intParam(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Newest first; the newest record of each phone is marked isNearest. */
    private static List<Record> newestFirst(List<Record> stored) {
        List<Record> list = new ArrayList<>(stored);
        Collections.reverse(list);
        List<String> seen = new ArrayList<>();
        for (Record rec : list) {
            rec.isNearest = !seen.contains(rec.mobile);
            seen.add(rec.mobile);
        }
        return list;
    }

    /** Query page (from 1), pagesize. Data {counts, page, pagesize, list}. */
    static void recordList(Http r, String kind) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        int page = Math.max(1, intParam(r.query().get("page"), 1));
        int size = Math.max(1, intParam(r.query().get("pagesize"), 20));
        List<Record> all = newestFirst(load(r, a, kind));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("counts", all.size());
        data.put("page", page);
        data.put("pagesize", size);
        data.put("list", all.subList(from, Math.min(all.size(), from + size)));
        Envelopes.ocsOk(r, data);
    }

    /** Query mobile: a list holding that phone's newest record, or empty. */
    static void recordLatest(Http r, String kind) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mobile = r.query().get("mobile");
        List<Record> out = new ArrayList<>();
        for (Record rec : newestFirst(load(r, a, kind))) {
            if (rec.mobile != null && rec.mobile.equals(mobile)) {
                out.add(rec);
                break;
            }
        }
        Envelopes.ocsOk(r, out);
    }

    /** Form mobile, path (DAV path of the uploaded file), numbers, size. The file must be on the device. */
    static void recordAdd(Http r, String kind) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mobile = r.param("mobile");
        String path = r.param("path");
        File f = path == null ? null : davFile(r, a, path);
        if (mobile == null || mobile.isEmpty() || f == null || !f.isFile()) {
            Envelopes.ocsFail(r, 400, "Backup file not found");
            return;
        }
        List<Record> list = load(r, a, kind);
        long max = 0;
        for (Record rec : list) {
            max = Math.max(max, Long.parseLong(rec.id));
        }
        Record rec = new Record();
        rec.id = String.valueOf(max + 1);
        rec.mobile = mobile;
        rec.path = path;
        rec.name = path.substring(path.lastIndexOf('/') + 1);
        rec.created_at = System.currentTimeMillis() / 1000;
        rec.numbers = intParam(r.param("numbers"), 0);
        rec.size = f.length();
        list.add(rec);
        save(r, a, kind, list);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** Form ids[] (repeated): removes those records and their files. */
    static void recordDelete(Http r, String kind) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (String kv : r.bodyText().split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && "ids[]".equals(Http.formDecode(kv.substring(0, i)))) {
                ids.add(Http.formDecode(kv.substring(i + 1)));
            }
        }
        if (ids.isEmpty()) {
            Envelopes.ocsFail(r, 400, "No ids given");
            return;
        }
        List<Record> list = load(r, a, kind);
        List<Record> gone = new ArrayList<>();
        for (Record rec : list) {
            if (ids.contains(rec.id)) {
                gone.add(rec);
                File f = davFile(r, a, rec.path);
                if (f != null && f.isFile()) {
                    f.delete();
                }
            }
        }
        list.removeAll(gone);
        save(r, a, kind, list);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** The device file of "/remote.php/dav/files/{uid}/rel" of this user; null for another place. */
    static File davFile(Http r, Store.Account a, String davPath) {
        String prefix = "/remote.php/dav/files/" + a.userId + "/";
        int i = davPath.indexOf(prefix);
        return i < 0 ? null : r.server.files.file("files", a.userId, davPath.substring(i + prefix.length()));
    }

    // ---- USB drives ----

    static File usbRoot(Http r) {
        return new File(r.server.dataDir, "usb");
    }

    /** The drives: [{id, name, href, mtime (yyyy-MM-dd HH:mm), readonly, used, available}]. */
    static void usbDrives(Http r) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        File[] drives = usbRoot(r).listFiles(File::isDirectory);
        if (drives != null) {
            java.util.Arrays.sort(drives);
            for (File d : drives) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", d.getName());
                m.put("name", d.getName());
                m.put("href", d.getName());
                // the app shows a drive's time as it comes: a date, as the device writes it
                m.put("mtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)
                        .format(new java.util.Date(d.lastModified())));
                m.put("readonly", !d.canWrite());
                m.put("used", FileStore.size(d));
                m.put("available", d.getUsableSpace());
                out.add(m);
            }
        }
        Envelopes.ocsOk(r, out);
    }

    /** The entries of a drive's folder, folders first, by name; 404 for a path not on a drive. */
    static void usbList(Http r) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        String rel = Http.pathDecode(r.path.substring((I + "usb/").length()));
        File dir = usbRoot(r);
        for (String seg : rel.split("/")) {
            if (seg.equals("..") || seg.equals(".")) {
                dir = null;
                break;
            }
            if (!seg.isEmpty()) {
                dir = new File(dir, seg);
            }
        }
        File[] entries = dir == null ? null : dir.listFiles();
        if (entries == null || rel.replace("/", "").isEmpty()) {
            Envelopes.ocsFail(r, 404, "Path not found");
            return;
        }
        java.util.Arrays.sort(entries, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareTo(b.getName()));
        String base = rel.endsWith("/") ? rel : rel + "/";
        List<Map<String, Object>> out = new ArrayList<>();
        for (File f : entries) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("href", base + f.getName());
            m.put("name", f.getName());
            m.put("type", f.isDirectory() ? "folder" : FileStore.category(f));
            m.put("mtime", f.lastModified() / 1000);
            m.put("size", String.valueOf(FileStore.size(f)));
            out.add(m);
        }
        Envelopes.ocsOk(r, out);
    }

    // ---- Time Machine ----

    /** ?switch=on|off sets it (other values: 400); answers {name, switch, guest, account} (SambaStatusInfo). */
    static void timeMachine(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        Store.Binding b = AccountHandlers.binding(a, null);
        File f = new File(new File(r.server.dataDir, "backup"), "timemachine-" + (b == null ? "none" : b.mac) + ".txt");
        String sw = r.query().get("switch");
        if (sw != null) {
            if (!"on".equals(sw) && !"off".equals(sw)) {
                Envelopes.ocsFail(r, 400, "Invalid parameters");
                return;
            }
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), sw.getBytes(StandardCharsets.UTF_8));
        }
        boolean on = f.isFile() && "on".equals(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", "TimeMachine");
        m.put("switch", on);
        m.put("guest", false);
        m.put("account", a.mobile);
        Envelopes.ocsOk(r, m);
    }

    // ---- WeChat backups ----

    private static final List<String> DOCS = java.util.Arrays.asList("doc", "excel", "ppt", "pdf", "txt");

    /** Form page (from 1), pagesize, type (0/1/4/5), sorts: [{date, file:[{fileid, name, href, etag, size, type, ...}]}]. */
    static void weChatList(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        int page = Math.max(1, intParam(r.param("page"), 1));
        int size = Math.max(1, intParam(r.param("pagesize"), 100));
        String type = r.param("type") == null ? "0" : r.param("type");
        FileStore fs = r.server.files;
        File dir = fs.file("files", a.userId, "WeChat");
        List<File> found = new ArrayList<>();
        File[] all = dir == null ? null : dir.listFiles(File::isFile);
        if (all != null) {
            for (File f : all) {
                String kind = FileStore.category(f);
                boolean media = "image".equals(kind) || "video".equals(kind);
                if ("0".equals(type) || ("1".equals(type) && media) || ("4".equals(type) && DOCS.contains(kind))
                        || ("5".equals(type) && !media && !DOCS.contains(kind))) {
                    found.add(f);
                }
            }
        }
        found.sort((x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            File f = found.get(i);
            String key = FileStore.key("files", a.userId, "WeChat/" + f.getName());
            long id = fs.id(key);
            String date = day.format(new java.util.Date(f.lastModified()));
            Map<String, Object> group = groups.isEmpty() ? null : groups.get(groups.size() - 1);
            if (group == null || !date.equals(group.get("date"))) {
                group = new LinkedHashMap<>();
                group.put("date", date);
                group.put("file", new ArrayList<Map<String, Object>>());
                groups.add(group);
            }
            String href = "/remote.php/dav/files/" + Http.encodeSegment(a.userId) + "/WeChat/" + Http.encodeSegment(f.getName());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileid", String.valueOf(id));
            m.put("name", f.getName());
            m.put("href", href);
            m.put("compressed", "/preview.php?fileId=" + id + "&pic_type=2");
            m.put("thumbs", "/preview.php?fileId=" + id + "&pic_type=1");
            m.put("etag", id + "_" + Long.toHexString(f.lastModified()));
            m.put("size", String.valueOf(f.length()));
            m.put("favorite", "1".equals(fs.props(key).get("favorite")));
            m.put("type", FileStore.category(f));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> files = (List<Map<String, Object>>) group.get("file");
            files.add(m);
        }
        Envelopes.ocsOk(r, groups);
    }

    /** The file for a drive-relative path (drive name first); null for a path leaving the drives or naming no drive. */
    static File usbFile(Http r, String rel) {
        File f = usbRoot(r);
        int depth = 0;
        for (String seg : rel.split("/")) {
            if (seg.equals("..") || seg.equals(".")) {
                return null;
            }
            if (!seg.isEmpty()) {
                f = new File(f, seg);
                depth++;
            }
        }
        return depth == 0 || !new File(usbRoot(r), rel.replaceAll("^/+", "").split("/")[0]).isDirectory() ? null : f;
    }

    /** usb_mkdir: makes the folder (405 if it is there); usb_unlink: deletes (404 if missing). A drive itself is not deleted. */
    static void usbChange(Http r, String op) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        String rel = Http.pathDecode(r.path.substring((I + op).length()));
        File f = usbFile(r, rel);
        if (f == null || f.getParentFile().equals(usbRoot(r))) {
            Envelopes.ocsFail(r, 400, "Invalid path");
            return;
        }
        if ("usb_mkdir/".equals(op)) {
            if (f.exists()) {
                Envelopes.ocsFail(r, 405, "The folder already exists");
                return;
            }
            if (!f.mkdirs()) {
                Envelopes.ocsFail(r, 507, "Could not create the folder");
                return;
            }
        } else {
            if (!f.exists()) {
                Envelopes.ocsFail(r, 404, "File not found");
                return;
            }
            FileStore.deleteTree(f);
        }
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /**
     * PUT /nextcloud/{drive}/{path}?use_usb={drive id}: writes the body as that file of the drive the id names
     * (201 created, 200 replaced; 404 for a drive not plugged in or a path not on it, 409 when its folder is
     * missing, 403 on a read-only drive). Without use_usb the path is no endpoint, as for any other path.
     */
    static void usbUpload(Http r) throws IOException {
        String id = r.query().get("use_usb");
        if (id == null) {
            if (r.path.startsWith("/nextcloud/ocs/")) {
                Envelopes.ocsFail(r, 404, "no such endpoint: " + r.method + " " + r.rawPath);
            } else {
                Envelopes.davFail(r, 404, "NotFound", "no such endpoint: " + r.method + " " + r.rawPath);
            }
            return;
        }
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        String rel = Http.pathDecode(r.path.substring("/nextcloud/".length()));
        File f = usbFile(r, rel);
        File drive = f == null ? null : driveOf(r, f);
        if (drive == null || !drive.getName().equals(id) || f.equals(drive)) {
            Envelopes.davFail(r, 404, "NotFound", "no such drive or path: " + rel + " on " + id);
            return;
        }
        if (!f.getParentFile().isDirectory() || f.isDirectory()) {
            Envelopes.davFail(r, 409, "Conflict", "The destination node is not found");
            return;
        }
        if (!drive.canWrite()) {
            Envelopes.davFail(r, 403, "Forbidden", "Read-only device");
            return;
        }
        boolean existed = f.exists();
        File tmp = new File(f.getParentFile(), ".stub-" + System.nanoTime());
        try {
            try (java.io.InputStream in = r.bodyStream()) {
                Files.copy(in, tmp.toPath());
            }
            Files.move(tmp.toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } finally {
            Files.deleteIfExists(tmp.toPath());
        }
        Map<String, Object> m = Envelopes.ok(null);
        m.put("code", existed ? 200 : 201);
        m.put("fileName", f.getName());
        r.json(existed ? 200 : 201, m);
    }

    // ---- USB copy, move, busy, eject ----

    private static final java.util.Set<File> BUSY = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The values of a repeated form field (id[]=a&id[]=b). */
    static List<String> formList(Http r, String name) throws IOException {
        List<String> out = new ArrayList<>();
        for (String kv : r.bodyText().split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && name.equals(Http.formDecode(kv.substring(0, i)))) {
                out.add(Http.formDecode(kv.substring(i + 1)));
            }
        }
        return out;
    }

    /** The file a usb_cp/usb_mv side names: the user's NAS space (files or secret) or a drive; null if neither. */
    static File usbSide(Http r, Store.Account a, String p) {
        String path = Http.pathDecode(p);
        for (String space : new String[] {"files", "secret"}) {
            String prefix = "remote.php/dav/" + space + "/" + a.userId + "/";
            int i = path.indexOf(prefix);
            if (i >= 0 && path.substring(0, i).replace("/nextcloud", "").replace("/", "").isEmpty()) {
                String rel = path.substring(i + prefix.length()).replaceAll("/+$", "");
                return rel.isEmpty() ? null : r.server.files.file(space, a.userId, rel);
            }
        }
        return path.contains("remote.php/") ? null : usbFile(r, path.replaceAll("/+$", ""));
    }

    /** The drive folder a file is on, or null for a NAS file. */
    static File driveOf(Http r, File f) {
        File root = usbRoot(r).getAbsoluteFile();
        for (File d = f.getAbsoluteFile(); d != null; d = d.getParentFile()) {
            if (root.equals(d.getParentFile())) {
                return d;
            }
        }
        return null;
    }

    /** ?to=&from=: 404 source missing or target folder missing, 405 target exists, 403 read-only drive. */
    static void usbCopy(Http r, boolean move) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String to = r.query().get("to");
        String from = r.query().get("from");
        File src = from == null ? null : usbSide(r, a, from);
        File dst = to == null ? null : usbSide(r, a, to);
        if (src == null || dst == null || src.equals(driveOf(r, src)) || dst.equals(driveOf(r, dst))) {
            Envelopes.ocsFail(r, 400, "Invalid path");
            return;
        }
        if (!src.exists() || !dst.getParentFile().isDirectory()) {
            Envelopes.ocsFail(r, 404, "File not found");
            return;
        }
        if (dst.exists()) {
            Envelopes.ocsFail(r, 405, "The file already exists");
            return;
        }
        File srcDrive = driveOf(r, src);
        File dstDrive = driveOf(r, dst);
        if ((dstDrive != null && !dstDrive.canWrite()) || (move && srcDrive != null && !srcDrive.canWrite())) {
            Envelopes.ocsFail(r, 403, "Read-only device");
            return;
        }
        List<File> drives = new ArrayList<>();
        for (File d : new File[] {srcDrive, dstDrive}) {
            if (d != null && !drives.contains(d)) {
                drives.add(d);
            }
        }
        BUSY.addAll(drives);
        try {
            if (move) {
                Files.move(src.toPath(), dst.toPath());
            } else {
                copyTree(src, dst);
            }
        } finally {
            BUSY.removeAll(drives);
        }
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    private static void copyTree(File from, File to) throws IOException {
        if (from.isDirectory()) {
            Files.createDirectories(to.toPath());
            String[] names = from.list();
            for (String n : names == null ? new String[0] : names) {
                copyTree(new File(from, n), new File(to, n));
            }
        } else {
            Files.copy(from.toPath(), to.toPath());
        }
    }

    /** [{id, busy}] for each drive id; 404 if one is not plugged in. */
    static void usbBusy(Http r, List<String> ids) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            File d = id.isEmpty() || id.contains("/") || id.startsWith(".") ? null : new File(usbRoot(r), id);
            if (d == null || !d.isDirectory()) {
                Envelopes.ocsFail(r, 404, "Device not found");
                return;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("busy", BUSY.contains(d.getAbsoluteFile()));
            out.add(m);
        }
        Envelopes.ocsOk(r, out);
    }

    /** Form id[] (repeated): unplugs those drives; 400 none given, 404 one unknown, 409 one busy (nothing unplugged). */
    static void usbEject(Http r) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        List<String> ids = formList(r, "id[]");
        List<File> drives = new ArrayList<>();
        for (String id : ids) {
            File d = id.isEmpty() || id.contains("/") || id.startsWith(".") ? null : new File(usbRoot(r), id);
            if (d == null || !d.isDirectory()) {
                Envelopes.ocsFail(r, 404, "Device not found");
                return;
            }
            if (BUSY.contains(d.getAbsoluteFile())) {
                Envelopes.ocsFail(r, 409, "The device is busy");
                return;
            }
            drives.add(d);
        }
        if (drives.isEmpty()) {
            Envelopes.ocsFail(r, 400, "No id given");
            return;
        }
        File out = new File(r.server.dataDir, "usb-ejected");
        out.mkdirs();
        for (File d : drives) {
            File gone = new File(out, d.getName());
            if (gone.exists()) {
                FileStore.deleteTree(gone);
            }
            Files.move(d.toPath(), gone.toPath());
        }
        Envelopes.ocsOk(r, new LinkedHashMap<>());
    }
}
