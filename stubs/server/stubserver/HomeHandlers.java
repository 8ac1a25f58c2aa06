// Stand-in for the NAS device's home-screen part ("ame" Nextcloud app, OCS under
// /nextcloud/ocs/v2.php/ame/): the notepad (memorandum/list, memorandum/set, memorandum/delete),
// the device status card (device/getstatus, from this machine's disk, CPU and memory and the
// user's files), the recent-files list (recentlist, the user's files newest first, by day) and the
// favourites list (list/favorite, in the same shape), the device's time zone (I:timezone?set=, which
// an admin's app sends after sign-in; kept in the device's settings),
// and the privacy-space password (secret/password GET/POST/PUT, secret/unlock: the unlock key it
// hands out is what the WebDAV secret space then accepts). Passwords are kept as sha1 of what the
// app sends, in <dataDir>/home/<userId>/secret.txt. Link shares: created through the files_sharing
// API (FS POST; validity changed by FS PUT {id}, cancelled by FS DELETE {id}), listed by their owner
// (share/byme) and cancelled (DELETE share/byme/{id,id,...});
// kept in <dataDir>/home/shares.json. A user of the device who opens another's link (share/0?link=)
// receives it: listed in share/tome, dropped by DELETE share/tome/{id,...}, its details by id
// (share/{id}[/folder...]) and saved into the user's own files (share/save, a copy). Watermarks
// (waterimage/addwater): the text is drawn on each chosen photo, saved beside it as <name>_watermark.<ext>.
// Album classification: the faces and places the device found are plain state per user
// (<dataDir>/home/<userId>/faces.json, set by seeFace/seePlace); their groups (for searchlist, which
// ShareHandlers serves), their photos (pictureinfolist), person names (editfacename) and moving
// photos to another person (zpfaceid), to a new one (newfaceid) or out of a person (nopictureone),
// merging persons (mergefaceid: into the first, which keeps the first name given).
// Notes are kept per NAS user in <dataDir>/home/<userId>/notes.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeHandlers {

    private static final String O = "/nextcloud/ocs/v2.php/ame/";

    private HomeHandlers() {
    }

    static void register(StubServer s) {
        s.route("GET", O + "memorandum/list", HomeHandlers::noteList);
        s.route("POST", O + "memorandum/set", HomeHandlers::noteSet);
        s.route("POST", O + "memorandum/delete", HomeHandlers::noteDelete);
        s.route("GET", O + "device/getstatus", HomeHandlers::deviceStatus);
        s.route("GET", O + "recentlist", HomeHandlers::recentList);
        s.route("GET", O + "list/favorite", HomeHandlers::favoriteList);
        s.route("GET", "/nextcloud/ame/index.php/timezone", HomeHandlers::timezone);
        s.route("GET", O + "secret/password", HomeHandlers::secretStatus);
        s.route("POST", O + "secret/password", HomeHandlers::secretCreate);
        s.route("PUT", O + "secret/password", HomeHandlers::secretChange);
        s.route("POST", O + "secret/unlock", HomeHandlers::secretUnlock);
        s.route("POST", "/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares", HomeHandlers::shareCreate);
        s.route("GET", O + "share/byme", HomeHandlers::sharesByMe);
        s.route("DELETE", O + "share/byme/**", HomeHandlers::shareCancel);
        s.route("GET", O + "share/tome", HomeHandlers::sharesToMe);
        s.route("DELETE", O + "share/tome/**", HomeHandlers::shareDrop);
        s.route("GET", O + "share/**", HomeHandlers::shareDetail);
        s.route("POST", O + "share/save", HomeHandlers::shareSave);
        s.route("POST", O + "share", HomeHandlers::shareFiles);
        s.route("POST", O + "waterimage/addwater", HomeHandlers::addWatermark);
        s.route("POST", O + "pictureinfolist", HomeHandlers::pictureInfoList);
        s.route("PUT", "/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares/**", HomeHandlers::shareUpdate);
        s.route("DELETE", "/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares/**", HomeHandlers::shareDelete);
        s.route("POST", O + "editfacename", HomeHandlers::editFaceName);
        s.route("POST", O + "zpfaceid", HomeHandlers::moveToFace);
        s.route("POST", O + "newfaceid", HomeHandlers::newFace);
        s.route("POST", O + "nopictureone", HomeHandlers::noFace);
        s.route("POST", O + "mergefaceid", HomeHandlers::mergeFaces);
    }

    /** One note as the app reads it (NotepadListResp.ListBean / NotepadDetailResp). */
    static final class Note {
        String id;
        String title;
        String content;
        String mtime;
    }

    private static File notesFile(Http r, Store.Account a) {
        return new File(new File(new File(r.server.dataDir, "home"), a.userId), "notes.json");
    }

    private static synchronized List<Note> load(Http r, Store.Account a) throws IOException {
        File f = notesFile(r, a);
        if (!f.isFile()) {
            return new ArrayList<>();
        }
        List<Note> notes = StubServer.GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                new TypeToken<List<Note>>() { }.getType());
        return notes == null ? new ArrayList<>() : notes;
    }

    private static synchronized void save(Http r, Store.Account a, List<Note> notes) throws IOException {
        File f = notesFile(r, a);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), StubServer.GSON.toJson(notes).getBytes(StandardCharsets.UTF_8));
    }

    private static int intParam(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Query: page (from 1), pagesize, search (in title or content). Newest first; data {count, list}. */
    static void noteList(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String search = r.query().get("search");
        int page = Math.max(1, intParam(r.query().get("page"), 1));
        int size = Math.max(1, intParam(r.query().get("pagesize"), 20));
        List<Note> hits = new ArrayList<>();
        for (Note n : load(r, a)) {
            if (search == null || search.isEmpty() || n.title.contains(search) || n.content.contains(search)) {
                hits.add(0, n);
            }
        }
        int from = Math.min(hits.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", hits.size());
        data.put("list", hits.subList(from, Math.min(hits.size(), from + size)));
        Envelopes.ocsOk(r, data);
    }

    /** Form: title, content, id (empty = new note). Data: the saved note with its id. */
    static void noteSet(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String title = r.param("title");
        String content = r.param("content");
        String id = r.param("id");
        if (title == null || title.isEmpty() || content == null) {
            Envelopes.ocsFail(r, 400, "Enter a title");
            return;
        }
        List<Note> notes = load(r, a);
        Note note = null;
        if (id != null && !id.isEmpty()) {
            for (Note n : notes) {
                if (id.equals(n.id)) {
                    note = n;
                }
            }
            if (note == null) {
                Envelopes.ocsFail(r, 404, "Note not found");
                return;
            }
            notes.remove(note);
        } else {
            note = new Note();
            long max = 0;
            for (Note n : notes) {
                max = Math.max(max, Long.parseLong(n.id));
            }
            note.id = String.valueOf(max + 1);
        }
        note.title = title;
        note.content = content;
        note.mtime = String.valueOf(System.currentTimeMillis() / 1000);
        notes.add(note); // last = most recently changed
        save(r, a, notes);
        Envelopes.ocsOk(r, note);
    }

    /** JSON body {"ids":[...]}: removes those notes of the user. */
    static void noteDelete(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        JsonElement body;
        try {
            body = new JsonParser().parse(r.bodyText());
        } catch (RuntimeException e) {
            body = null;
        }
        JsonArray ids = body != null && body.isJsonObject() && body.getAsJsonObject().get("ids") instanceof JsonArray
                ? body.getAsJsonObject().getAsJsonArray("ids") : null;
        if (ids == null || ids.size() == 0) {
            Envelopes.ocsFail(r, 400, "No ids given");
            return;
        }
        List<String> gone = new ArrayList<>();
        for (JsonElement e : ids) {
            gone.add(e.getAsString());
        }
        List<Note> notes = load(r, a);
        notes.removeIf(n -> gone.contains(n.id));
        save(r, a, notes);
        Envelopes.ocsOk(r, "");
    }

    /** Device status as DeviceStatusResp reads it: sizes of the disk in MB, usage in %, the user's quota/used in bytes. */
    static void deviceStatus(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        FileStore fs = r.server.files;
        long mb = 1024L * 1024;
        Runtime rt = Runtime.getRuntime();
        double load = ((com.sun.management.OperatingSystemMXBean)
                java.lang.management.ManagementFactory.getOperatingSystemMXBean()).getCpuLoad();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("memory_all", String.valueOf(rt.maxMemory() / mb));
        d.put("memory_usage", String.valueOf((rt.totalMemory() - rt.freeMemory()) * 100 / rt.maxMemory()));
        d.put("cpu_idle", String.valueOf(Math.max(0, (int) Math.round(load * 100))));
        d.put("hdd_total", String.valueOf(fs.totalSpace() / mb));
        d.put("hdd_used", String.valueOf((fs.totalSpace() - fs.freeSpace()) / mb));
        d.put("hdd_avail", String.valueOf(fs.freeSpace() / mb));
        d.put("hdd_status", "PASSED");
        d.put("hdd_type", "HDD");
        d.put("hdd_temperature", "");
        d.put("hdd_running_time_hour", "");
        d.put("readx_Bps", "0"); // bytes per second, whole number
        d.put("writex_Bps", "0");
        Store.Device fw = r.server.store.device(DeviceHandlers.currentMac(a));
        d.put("version", fw == null ? "1.0.0" : fw.version);
        d.put("latest_version", fw == null ? "1.0.0" : fw.latestVersion);
        d.put("led", fw == null ? "" : fw.led);
        d.put("quota", fs.totalSpace());
        d.put("used", fs.usedSpace(a.userId));
        d.put("member_type", a.memberType);
        Store.Device dev = a.bindings.isEmpty() ? null : r.server.store.device(a.bindings.get(0).mac);
        d.put("deviceId", dev == null ? "" : dev.mac);
        d.put("share_v2", true);
        d.put("usb_v2", true);
        d.put("encryption_enabled", false);
        Envelopes.ocsOk(r, d);
    }

    private static void collect(File dir, String rel, List<String> out) {
        File[] kids = dir.listFiles();
        if (kids == null) {
            return;
        }
        for (File k : kids) {
            String kr = rel.isEmpty() ? k.getName() : rel + "/" + k.getName();
            if (k.isDirectory()) {
                collect(k, kr, out);
            } else {
                out.add(kr);
            }
        }
    }

    /** Query: page, pagesize (files). The user's files newest first, grouped by day as {timess, alllist:{pic, video, list}}. */
    static void recentList(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        FileStore fs = r.server.files;
        int page = Math.max(1, intParam(r.query().get("page"), 1));
        int size = Math.max(1, intParam(r.query().get("pagesize"), 20));
        List<String> rels = new ArrayList<>();
        collect(fs.spaceDir("files", a.userId), "", rels);
        rels.sort((x, y) -> Long.compare(fs.file("files", a.userId, y).lastModified(),
                fs.file("files", a.userId, x).lastModified()));
        rels = rels.subList(Math.min(rels.size(), (page - 1) * size), Math.min(rels.size(), page * size));
        answerByDay(r, a, rels);
    }

    /** I:timezone?set=zone id: sets the time zone of the requester's device (empty: reads it); data {timezone}. */
    static void timezone(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = DeviceHandlers.currentMac(a);
        DeviceHandlers.Settings st = DeviceHandlers.settings(r.server, mac);
        String set = r.param("set");
        if (set != null && !set.isEmpty()) {
            try {
                st.timezone = java.time.ZoneId.of(set).getId();
            } catch (java.time.DateTimeException e) {
                Envelopes.ocsFail(r, 400, "Invalid parameters");
                return;
            }
            DeviceHandlers.save(r.server, mac, st);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timezone", st.timezone);
        Envelopes.ocsOk(r, m);
    }

    /** The user's favourite files and folders (list/favorite), newest first, grouped by day as recentlist. */
    static void favoriteList(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        FileStore fs = r.server.files;
        String prefix = "files/" + a.userId + "/";
        List<String> rels = new ArrayList<>();
        for (String key : fs.keysWithProp(a.userId, "favorite", "1")) {
            rels.add(key.substring(prefix.length()));
        }
        rels.sort((x, y) -> Long.compare(fs.file("files", a.userId, y).lastModified(),
                fs.file("files", a.userId, x).lastModified()));
        answerByDay(r, a, rels);
    }

    private static void answerByDay(Http r, Store.Account a, List<String> rels) throws IOException {
        FileStore fs = r.server.files;
        Map<String, Map<String, List<Object>>> days = new LinkedHashMap<>();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
        for (String rel : rels) {
            File f = fs.file("files", a.userId, rel);
            String cat = FileStore.category(f);
            String url = "/remote.php/dav/files/" + Http.encodeSegment(a.userId) + "/"
                    + String.join("/", java.util.Arrays.stream(rel.split("/")).map(Http::encodeSegment)
                    .toArray(String[]::new));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileid", String.valueOf(fs.id(FileStore.key("files", a.userId, rel))));
            m.put("name", f.getName());
            m.put("path", "/" + rel);
            m.put("mimetype", "image".equals(cat) || "video".equals(cat) ? FileStore.mime(f.getName()) : cat);
            m.put("size", String.valueOf(f.length()));
            m.put("mtime", String.valueOf(f.lastModified() / 1000));
            m.put("etag", Long.toHexString(f.lastModified()));
            m.put("thumbs", url);
            m.put("compressed", url);
            m.put("file_url", url);
            Map<String, List<Object>> all = days.computeIfAbsent(day.format(new java.util.Date(f.lastModified())), k -> {
                Map<String, List<Object>> g = new LinkedHashMap<>();
                g.put("pic", new ArrayList<>());
                g.put("video", new ArrayList<>());
                g.put("list", new ArrayList<>());
                return g;
            });
            all.get("image".equals(cat) ? "pic" : "video".equals(cat) ? "video" : "list").add(m);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Object>>> e : days.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("timess", e.getKey());
            g.put("alllist", e.getValue());
            out.add(g);
        }
        Envelopes.ocsOk(r, out);
    }

    private static File secretFile(Http r, Store.Account a) {
        return new File(notesFile(r, a).getParentFile(), "secret.txt");
    }

    private static synchronized String secretHash(Http r, Store.Account a) throws IOException {
        File f = secretFile(r, a);
        return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim() : null;
    }

    private static synchronized void setSecret(Http r, Store.Account a, String sent) throws IOException {
        File f = secretFile(r, a);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), Store.sha1(sent).getBytes(StandardCharsets.UTF_8));
    }

    /** Data {password: true|false}: whether the user has set a privacy-space password. */
    static void secretStatus(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("password", secretHash(r, a) != null);
        Envelopes.ocsOk(r, d);
    }

    /** Form: password. Sets the first password; refused once one is set. */
    static void secretCreate(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String pwd = r.param("password");
        if (pwd == null || pwd.isEmpty()) {
            Envelopes.ocsFail(r, 400, "Enter a password");
        } else if (secretHash(r, a) != null) {
            Envelopes.ocsFail(r, 403, "A password is already set");
        } else {
            setSecret(r, a, pwd);
            Envelopes.ocsOk(r, new ArrayList<>());
        }
    }

    /** Form: password (current), newPassword. */
    static void secretChange(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String old = r.param("password");
        String pwd = r.param("newPassword");
        String hash = secretHash(r, a);
        if (pwd == null || pwd.isEmpty()) {
            Envelopes.ocsFail(r, 400, "Enter a password");
        } else if (hash == null || old == null || !hash.equals(Store.sha1(old))) {
            Envelopes.ocsFail(r, 403, "Wrong password");
        } else {
            setSecret(r, a, pwd);
            r.server.files.setSecretKey(a.userId, null);
            Envelopes.ocsOk(r, new ArrayList<>());
        }
    }

    /** Form: password. Right password: a fresh unlock key for the secret space, data {secret}. */
    static void secretUnlock(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String pwd = r.param("password");
        String hash = secretHash(r, a);
        if (hash == null || pwd == null || !hash.equals(Store.sha1(pwd))) {
            Envelopes.ocsFail(r, 403, "Wrong password");
            return;
        }
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        r.server.files.setSecretKey(a.userId, key);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("secret", key);
        Envelopes.ocsOk(r, d);
    }

    /** A link share of one of the owner's files or folders. */
    static final class Share {
        String id;
        String owner;
        String rel;
        String token;
        long stime;
        String expireDate; // yyyy-MM-dd, empty = never
        List<String> more; // a link of several files (ame/share): the files after rel
        List<String> receivers = new ArrayList<>(); // users who opened the link
    }

    private static File sharesFile(Http r) {
        return new File(new File(r.server.dataDir, "home"), "shares.json");
    }

    private static synchronized List<Share> loadShares(Http r) throws IOException {
        File f = sharesFile(r);
        List<Share> l = f.isFile() ? StubServer.GSON.fromJson(new String(Files.readAllBytes(f.toPath()),
                StandardCharsets.UTF_8), new TypeToken<List<Share>>() { }.getType()) : null;
        return l == null ? new ArrayList<>() : l;
    }

    private static synchronized void saveShares(Http r, List<Share> l) throws IOException {
        File f = sharesFile(r);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), StubServer.GSON.toJson(l).getBytes(StandardCharsets.UTF_8));
    }

    /** The user-relative path of a share path: a DAV href of the user's files or a "/a/b" path. */
    static String relOfSharePath(String uid, String path) {
        String p = path.startsWith("/nextcloud/") ? path.substring("/nextcloud".length()) : path;
        String dav = "/remote.php/dav/files/" + uid + "/";
        if (p.startsWith(dav)) {
            p = p.substring(dav.length());
        } else if (p.startsWith("/remote.php/")) {
            return null;
        }
        StringBuilder rel = new StringBuilder();
        for (String seg : p.split("/")) {
            if (!seg.isEmpty()) {
                rel.append(rel.length() == 0 ? "" : "/").append(Http.pathDecode(seg));
            }
        }
        return rel.toString();
    }

    private static boolean expired(Share sh) {
        return sh.expireDate != null && !sh.expireDate.isEmpty()
                && java.time.LocalDate.parse(sh.expireDate).isBefore(java.time.LocalDate.now());
    }

    /** A share's state as the share lists and details read it: days left, -1 never ends, -2 expired. */
    private static int status(Share sh) {
        if (sh.expireDate == null || sh.expireDate.isEmpty()) {
            return -1;
        }
        return expired(sh) ? -2 : (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                java.time.LocalDate.parse(sh.expireDate));
    }

    /** A time in seconds as the share lists and details show it (yyyy-MM-dd HH:mm). */
    private static String shownTime(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date(seconds * 1000));
    }

    private static Map<String, Object> shareInfo(Http r, Share sh) {
        File f = r.server.files.file("files", sh.owner, sh.rel);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", sh.id);
        m.put("download_url", shareLink(r.server, sh));
        m.put("fileName", f.getName());
        m.put("mimetype", f.isDirectory() ? "httpd/unix-directory" : FileStore.mime(f.getName()));
        m.put("size", String.valueOf(FileStore.size(f)));
        m.put("multiple_file", sh.more != null && !sh.more.isEmpty());
        m.put("share_time", shownTime(sh.stime));
        m.put("fileInDate", sh.expireDate == null ? "" : sh.expireDate);
        m.put("isExpired", expired(sh));
        m.put("status", status(sh));
        m.put("thumbs", "");
        m.put("fileIcon", FileStore.category(f));
        return m;
    }

    /** Form: path, shareType (3 = public link), permissions, expireDate. Data: the new share (CreateShareResp). */
    static void shareCreate(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String path = r.param("path");
        String rel = path == null ? null : relOfSharePath(a.userId, path);
        File f = rel == null || rel.isEmpty() ? null : r.server.files.file("files", a.userId, rel);
        if (f == null || !f.exists()) {
            Envelopes.ocsFail(r, 404, "Wrong path, file/folder doesn't exist");
            return;
        }
        // Only public link shares (shareType 3) are made here, and any other type is refused with
        // 400; Nextcloud's share API also creates other kinds, such as user (0), group (1) and
        // e-mail (4) shares.
        if (!"3".equals(r.param("shareType"))) {
            Envelopes.ocsFail(r, 400, "unknown share type");
            return;
        }
        String expire = r.param("expireDate");
        List<Share> shares = loadShares(r);
        Share sh = new Share();
        long max = 0;
        for (Share x : shares) {
            max = Math.max(max, Long.parseLong(x.id));
        }
        sh.id = String.valueOf(max + 1);
        sh.owner = a.userId;
        sh.rel = rel;
        sh.token = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 15);
        sh.stime = System.currentTimeMillis() / 1000;
        sh.expireDate = expireOf(expire);
        shares.add(sh);
        saveShares(r, shares);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", sh.id);
        d.put("share_type", 3);
        d.put("uid_owner", a.userId);
        d.put("displayname_owner", a.nickname);
        // Permissions are only echoed back here and are not kept on the share, so a later read of
        // the share does not reflect them; Nextcloud stores the permissions a share is created
        // with.
        d.put("permissions", intParam(r.param("permissions"), 1));
        d.put("stime", sh.stime);
        d.put("expiration", sh.expireDate.isEmpty() ? null : sh.expireDate + " 00:00:00");
        d.put("token", sh.token);
        d.put("uid_file_owner", a.userId);
        d.put("path", "/" + rel);
        d.put("item_type", f.isDirectory() ? "folder" : "file");
        d.put("file_source", r.server.files.id(FileStore.key("files", a.userId, rel)));
        d.put("file_target", "/" + f.getName());
        d.put("url", r.server.nasUrl() + "/index.php/s/" + sh.token);
        d.put("mimetype", f.isDirectory() ? "httpd/unix-directory" : FileStore.mime(f.getName()));
        d.put("download_url", shareLink(r.server, sh));
        Envelopes.ocsOk(r, d);
    }

    private static List<Object> byMe(Http r, Store.Account a) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Share sh : loadShares(r)) {
            if (sh.owner.equals(a.userId) && r.server.files.file("files", a.userId, sh.rel).exists()) {
                out.add(0, shareInfo(r, sh));
            }
        }
        return out;
    }

    /** The user's link shares, newest first (MyShareInfo). */
    static void sharesByMe(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a != null) {
            Envelopes.ocsOk(r, byMe(r, a));
        }
    }

    /** Path: share/byme/{id[,id...]}: cancels those shares of the user; data: the remaining ones. */
    static void shareCancel(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (String id : Http.pathDecode(r.path.substring((O + "share/byme/").length())).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        List<Share> shares = loadShares(r);
        int before = shares.size();
        shares.removeIf(sh -> sh.owner.equals(a.userId) && ids.contains(sh.id));
        if (ids.isEmpty() || shares.size() == before) {
            Envelopes.ocsFail(r, 404, "Share not found");
            return;
        }
        saveShares(r, shares);
        Envelopes.ocsOk(r, byMe(r, a));
    }

    /** Makes a link share of the owner's file or folder as FS POST does; returns its link (for tests' set-up). */
    public static String linkShare(StubServer server, String owner, String rel) throws IOException {
        return linkShare(server, owner, rel, "");
    }

    /** The same with a validity (yyyy-MM-dd, empty = never). */
    public static String linkShare(StubServer server, String owner, String rel, String expireDate) throws IOException {
        File f = sharesFileOf(server);
        List<Share> shares = loadShares(f);
        Share sh = new Share();
        long max = 0;
        for (Share x : shares) {
            max = Math.max(max, Long.parseLong(x.id));
        }
        sh.id = String.valueOf(max + 1);
        sh.owner = owner;
        sh.rel = rel;
        sh.token = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 15);
        sh.stime = System.currentTimeMillis() / 1000;
        sh.expireDate = expireDate;
        shares.add(sh);
        saveShares(f, shares);
        return shareLink(server, sh);
    }

    /** The link the app copies and reads back: /s/<15-character token>/download#<md5(md5(owner uid))>. */
    static String shareLink(StubServer server, Share sh) {
        return server.nasUrl() + "/index.php/s/" + sh.token + "/download#" + Store.md5(Store.md5(sh.owner));
    }

    private static File sharesFileOf(StubServer server) {
        return new File(new File(server.dataDir, "home"), "shares.json");
    }

    private static List<Share> loadShares(File f) throws IOException {
        synchronized (HomeHandlers.class) {
            List<Share> l = f.isFile() ? StubServer.GSON.fromJson(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8), new TypeToken<List<Share>>() { }.getType()) : null;
            return l == null ? new ArrayList<>() : l;
        }
    }

    private static void saveShares(File f, List<Share> l) throws IOException {
        synchronized (HomeHandlers.class) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), StubServer.GSON.toJson(l).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static List<Object> toMe(Http r, Store.Account a) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Share sh : loadShares(r)) {
            if (sh.receivers != null && sh.receivers.contains(a.userId)
                    && r.server.files.file("files", sh.owner, sh.rel).exists()) {
                out.add(0, shareInfo(r, sh));
            }
        }
        return out;
    }

    /** The shares the user received (opened by link), newest first (MyShareInfo). */
    static void sharesToMe(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a != null) {
            Envelopes.ocsOk(r, toMe(r, a));
        }
    }

    /** Path: share/tome/{id[,id...][,]}: takes those shares off the user's received list; data: the remaining ones. */
    static void shareDrop(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (String id : Http.pathDecode(r.path.substring((O + "share/tome/").length())).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        List<Share> shares = loadShares(r);
        boolean any = false;
        for (Share sh : shares) {
            if (ids.contains(sh.id) && sh.receivers != null) {
                any |= sh.receivers.remove(a.userId);
            }
        }
        if (!any) {
            Envelopes.ocsFail(r, 404, "Share not found");
            return;
        }
        saveShares(r, shares);
        Envelopes.ocsOk(r, toMe(r, a));
    }

    /**
     * share/{id}[/folder...] (owner or receiver) or share/0?link=<link>[/folder...] (any user of the
     * device; a user other than the owner then receives the share). Data: GetShareDetailResp, the
     * shared item at the top, a folder's entries below it; an expired share has status -2.
     */
    static void shareDetail(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String rest = Http.pathDecode(r.path.substring((O + "share/").length()));
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        String sub = rest.substring(id.length());
        List<Share> shares = loadShares(r);
        Share sh = null;
        if ("0".equals(id)) {
            String link = r.query().get("link");
            int s = link == null ? -1 : link.indexOf("/s/");
            if (s >= 0) {
                String t = link.substring(s + 3);
                String token = t.split("[/#]", 2)[0];
                // the app's form carries /download#<owner hash> after the token, then any sub-folders
                sub = Http.pathDecode(t.substring(token.length()).replaceFirst("^/download(#[^/]*)?", ""));
                for (Share x : shares) {
                    if (x.token.equals(token)) {
                        sh = x;
                    }
                }
            }
        } else {
            for (Share x : shares) {
                if (x.id.equals(id) && (x.owner.equals(a.userId) || x.receivers != null && x.receivers.contains(a.userId))) {
                    sh = x;
                }
            }
        }
        File item = sh == null ? null : r.server.files.file("files", sh.owner, sh.rel);
        if (item == null || !item.exists()) {
            Envelopes.ocsFail(r, 404, "File not found");
            return;
        }
        if ("0".equals(id) && !sh.owner.equals(a.userId) && !sh.receivers.contains(a.userId)) {
            sh.receivers.add(a.userId);
            saveShares(r, shares);
        }
        List<Object> list = new ArrayList<>();
        String parent = FileStore.parentRel(sh.rel);
        String subRel = sub.replaceAll("^/+|/+$", "");
        if (subRel.isEmpty()) {
            list.add(fileBean(r, sh.owner, sh.rel));
            for (String more : sh.more == null ? new ArrayList<String>() : sh.more) {
                list.add(fileBean(r, sh.owner, more));
            }
        } else if (!(subRel + "/").startsWith(item.getName() + "/")
                || !r.server.files.file("files", sh.owner, (parent.isEmpty() ? "" : parent + "/") + subRel).isDirectory()) {
            Envelopes.ocsFail(r, 404, "File not found");
            return;
        } else {
            String dirRel = (parent.isEmpty() ? "" : parent + "/") + subRel;
            File[] kids = r.server.files.file("files", sh.owner, dirRel).listFiles();
            java.util.Arrays.sort(kids);
            for (File k : kids) {
                list.add(fileBean(r, sh.owner, dirRel + "/" + k.getName()));
            }
        }
        Store.Account owner = r.server.store.accountByUserId(sh.owner);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fileid", String.valueOf(r.server.files.id(FileStore.key("files", sh.owner, sh.rel))));
        d.put("sharer", owner == null ? sh.owner : owner.nickname);
        d.put("status", status(sh));
        d.put("multiple_file", sh.more != null && !sh.more.isEmpty());
        d.put("file", list);
        d.put("filename", item.getName());
        d.put("shareId", sh.id);
        d.put("shareTime", shownTime(sh.stime));
        d.put("size", String.valueOf(FileStore.size(item)));
        d.put("sharerAvatar", "");
        d.put("isFolder", item.isDirectory());
        d.put("fileInDate", sh.expireDate == null ? "" : sh.expireDate);
        Envelopes.ocsOk(r, d);
    }

    /** A share's validity as sent ("" never, "+N days", or y-M-d) as yyyy-MM-dd, or "" for never. */
    static String expireOf(String e) {
        e = e == null ? "" : e.trim();
        java.util.regex.Matcher days = java.util.regex.Pattern.compile("\\+(\\d+) days?").matcher(e);
        if (days.matches()) {
            return java.time.LocalDate.now().plusDays(Long.parseLong(days.group(1))).toString();
        }
        return e.isEmpty() ? "" : java.time.LocalDate.parse(e, java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toString();
    }

    /**
     * The device's own link share (share_v2): form files[] (file ids of the user, repeated) and expireDate
     * ("" never, "+N days", y-M-d): one link for all of them. Data: the new share (CreateShareResp).
     */
    static void shareFiles(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String> rels = new ArrayList<>();
        String expire = "";
        String prefix = "files/" + a.userId + "/";
        for (String pair : r.bodyText().split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : Http.formDecode(pair.substring(0, eq));
            String v = eq < 0 ? "" : Http.formDecode(pair.substring(eq + 1));
            if ("expireDate".equals(k)) {
                expire = v;
            } else if ("files[]".equals(k)) {
                String key;
                try {
                    key = r.server.files.keyOfId(Long.parseLong(v));
                } catch (NumberFormatException e) {
                    key = null;
                }
                if (key == null || !key.startsWith(prefix) || key.length() == prefix.length()
                        || !r.server.files.file("files", a.userId, key.substring(prefix.length())).exists()) {
                    Envelopes.ocsFail(r, 404, "Wrong path, file/folder doesn't exist");
                    return;
                }
                rels.add(key.substring(prefix.length()));
            }
        }
        if (rels.isEmpty()) {
            Envelopes.ocsFail(r, 400, "files[] is required");
            return;
        }
        List<Share> shares = loadShares(r);
        Share sh = new Share();
        long max = 0;
        for (Share x : shares) {
            max = Math.max(max, Long.parseLong(x.id));
        }
        sh.id = String.valueOf(max + 1);
        sh.owner = a.userId;
        sh.rel = rels.get(0);
        sh.more = new ArrayList<>(rels.subList(1, rels.size()));
        sh.token = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 15);
        sh.stime = System.currentTimeMillis() / 1000;
        sh.expireDate = expireOf(expire);
        shares.add(sh);
        saveShares(r, shares);
        File f = r.server.files.file("files", a.userId, sh.rel);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", sh.id);
        d.put("share_type", 3);
        d.put("uid_owner", a.userId);
        d.put("displayname_owner", a.nickname);
        d.put("permissions", 1);
        d.put("stime", sh.stime);
        d.put("expiration", sh.expireDate.isEmpty() ? null : sh.expireDate + " 00:00:00");
        d.put("token", sh.token);
        d.put("uid_file_owner", a.userId);
        d.put("path", "/" + sh.rel);
        d.put("item_type", f.isDirectory() ? "folder" : "file");
        d.put("file_source", r.server.files.id(FileStore.key("files", a.userId, sh.rel)));
        d.put("file_target", "/" + f.getName());
        d.put("url", r.server.nasUrl() + "/index.php/s/" + sh.token);
        d.put("download_url", r.server.nasUrl() + "/index.php/s/" + sh.token);
        Envelopes.ocsOk(r, d);
    }

    private static Map<String, Object> fileBean(Http r, String owner, String rel) {
        File f = r.server.files.file("files", owner, rel);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileid", String.valueOf(r.server.files.id(FileStore.key("files", owner, rel))));
        m.put("mimetype", FileStore.category(f));
        m.put("name", f.getName());
        m.put("size", String.valueOf(FileStore.size(f)));
        m.put("time", shownTime(f.lastModified() / 1000));
        m.put("thumbs", "");
        m.put("deleted", false);
        return m;
    }

    /** Form destination (a folder of the user's files, DAV href) and share[] ids (repeated): copies each received share there. */
    static void shareSave(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String dest = null;
        List<String> ids = new ArrayList<>();
        for (String pair : r.bodyText().split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String k = Http.formDecode(pair.substring(0, eq));
            String v = Http.formDecode(pair.substring(eq + 1));
            if ("destination".equals(k)) {
                dest = v;
            } else if ("share[]".equals(k)) {
                ids.add(v);
            }
        }
        String destRel = dest == null ? null : relOfSharePath(a.userId, dest);
        File dir = destRel == null ? null : r.server.files.file("files", a.userId, destRel);
        if (dir == null || !dir.isDirectory() || ids.isEmpty()) {
            Envelopes.ocsFail(r, 400, "destination and share[] are required");
            return;
        }
        List<Object> saved = new ArrayList<>();
        for (Share sh : loadShares(r)) {
            if (!ids.contains(sh.id)) {
                continue;
            }
            File src = r.server.files.file("files", sh.owner, sh.rel);
            if (!(sh.owner.equals(a.userId) || sh.receivers.contains(a.userId)) || !src.exists() || expired(sh)) {
                Envelopes.ocsFail(r, 404, "Share not found");
                return;
            }
            String name = FileStore.freeName(dir, src.getName());
            r.server.files.copy("files", sh.owner, sh.rel, "files", a.userId, (destRel.isEmpty() ? "" : destRel + "/") + name);
            saved.add("/" + (destRel.isEmpty() ? "" : destRel + "/") + name);
        }
        Envelopes.ocsOk(r, saved);
    }

    /** Form file_ids (comma separated) and content (the text): draws it on each photo, saved as a copy beside it; data: SimpleReap. */
    static void addWatermark(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String ids = r.param("file_ids");
        String text = r.param("content");
        if (ids == null || ids.trim().isEmpty() || text == null || text.isEmpty()) {
            Envelopes.ocsFail(r, 400, "file_ids and content are required");
            return;
        }
        String prefix = "files/" + a.userId + "/";
        List<File> photos = new ArrayList<>();
        for (String id : ids.split(",")) {
            String key;
            try {
                key = r.server.files.keyOfId(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                key = null;
            }
            File f = key == null || !key.startsWith(prefix) ? null : r.server.files.file("files", a.userId, key.substring(prefix.length()));
            if (f == null || !f.isFile()) {
                Envelopes.ocsFail(r, 404, "file " + id + " not found");
                return;
            }
            photos.add(f);
        }
        for (File f : photos) {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(f);
            if (img == null) {
                Envelopes.ocsFail(r, 400, f.getName() + " is not a picture");
                return;
            }
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(img.getWidth(), img.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.drawImage(img, 0, 0, null);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, Math.max(10, img.getHeight() / 12)));
            int w = g.getFontMetrics().stringWidth(text);
            int x = Math.max(2, img.getWidth() - w - 4);
            int y = img.getHeight() - 4;
            g.setColor(java.awt.Color.BLACK);
            g.drawString(text, x + 1, y + 1);
            g.setColor(java.awt.Color.WHITE);
            g.drawString(text, x, y);
            g.dispose();
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 ? "jpg" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
            String format = "png".equals(ext) ? "png" : "jpg";
            File target = new File(f.getParentFile(), FileStore.freeName(f.getParentFile(),
                    (dot < 0 ? name : name.substring(0, dot)) + "_watermark." + (dot < 0 ? "jpg" : name.substring(dot + 1))));
            File part = new File(f.getParentFile(), "." + target.getName() + ".part");
            javax.imageio.ImageIO.write(out, format, part);
            Files.move(part.toPath(), target.toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("message", "Watermark added");
        Envelopes.ocsOk(r, d);
    }

    /** The faces and places found in one user's photos (user-relative paths). */
    static final class Faces {
        List<Group> persons = new ArrayList<>();
        List<Group> places = new ArrayList<>();
    }

    static final class Group {
        String id; // face_id, or the address of a place
        String name = "";
        List<String> files = new ArrayList<>();
    }

    private static File facesFile(StubServer server, String uid) {
        return new File(new File(new File(server.dataDir, "home"), uid), "faces.json");
    }

    private static Faces loadFaces(StubServer server, String uid) throws IOException {
        synchronized (HomeHandlers.class) {
            File f = facesFile(server, uid);
            Faces x = f.isFile() ? StubServer.GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Faces.class) : null;
            return x == null ? new Faces() : x;
        }
    }

    private static void saveFaces(StubServer server, String uid, Faces x) throws IOException {
        synchronized (HomeHandlers.class) {
            File f = facesFile(server, uid);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), StubServer.GSON.toJson(x).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Group group(List<Group> l, String id) {
        for (Group g : l) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** The device found face faceId on the user's photo rel (what its recognition would record). */
    public static void seeFace(StubServer server, String uid, String faceId, String rel) throws IOException {
        see(server, uid, true, faceId, rel);
    }

    /** The device placed the user's photo rel at address. */
    public static void seePlace(StubServer server, String uid, String address, String rel) throws IOException {
        see(server, uid, false, address, rel);
    }

    private static void see(StubServer server, String uid, boolean face, String id, String rel) throws IOException {
        Faces x = loadFaces(server, uid);
        List<Group> l = face ? x.persons : x.places;
        Group g = group(l, id);
        if (g == null) {
            g = new Group();
            g.id = id;
            l.add(g);
        }
        if (!g.files.contains(rel)) {
            g.files.add(rel);
        }
        saveFaces(server, uid, x);
    }

    /** The photos of a group that still exist, newest first. */
    private static List<String> photos(StubServer server, String uid, Group g) {
        List<String> l = new ArrayList<>();
        for (String rel : g.files) {
            if (server.files.file("files", uid, rel).isFile()) {
                l.add(rel);
            }
        }
        l.sort((a, b) -> Long.compare(server.files.file("files", uid, b).lastModified(), server.files.file("files", uid, a).lastModified()));
        return l;
    }

    private static String href(String uid, String rel) {
        StringBuilder h = new StringBuilder("/remote.php/dav/files/").append(Http.encodeSegment(uid));
        for (String seg : rel.split("/")) {
            h.append('/').append(Http.encodeSegment(seg));
        }
        return h.toString();
    }

    /** One entry per person (face=true) or place with photos, its newest photo as cover (FacePicBean / AddressPicBean). */
    static List<Object> classifyGroups(Http r, Store.Account a, boolean face) throws IOException {
        List<Object> out = new ArrayList<>();
        Faces x = loadFaces(r.server, a.userId);
        for (Group g : face ? x.persons : x.places) {
            List<String> ph = photos(r.server, a.userId, g);
            if (ph.isEmpty()) {
                continue;
            }
            String rel = ph.get(0);
            File f = r.server.files.file("files", a.userId, rel);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("address", face ? "" : g.id);
            m.put("face_id", face ? g.id : "");
            m.put("face_name", face ? g.name : "");
            m.put("file_url", href(a.userId, rel));
            m.put("fileid", String.valueOf(r.server.files.id(FileStore.key("files", a.userId, rel))));
            m.put("last_browse_time", "");
            m.put("mtime", String.valueOf(f.lastModified() / 1000));
            m.put("name", f.getName());
            m.put("path", "/" + rel);
            m.put("size", String.valueOf(f.length()));
            m.put("thumbs", href(a.userId, rel));
            out.add(m);
        }
        return out;
    }

    /** Form face_id or address, page, pagesize: that person's or place's photos by day (PersonOrSiteDetailsBean). */
    static void pictureInfoList(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String faceId = r.param("face_id");
        String address = r.param("address");
        boolean face = faceId != null && !faceId.isEmpty();
        Faces x = loadFaces(r.server, a.userId);
        Group g = face ? group(x.persons, faceId) : address == null ? null : group(x.places, address);
        if (g == null) {
            Envelopes.ocsFail(r, 404, "Person or place not found");
            return;
        }
        int page = Math.max(1, intParam(r.param("page"), 1));
        int size = Math.max(1, intParam(r.param("pagesize"), 100));
        List<String> ph = photos(r.server, a.userId, g);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Map<String, List<Object>> days = new LinkedHashMap<>();
        for (int i = (page - 1) * size; i < Math.min(ph.size(), page * size); i++) {
            String rel = ph.get(i);
            File f = r.server.files.file("files", a.userId, rel);
            String key = FileStore.key("files", a.userId, rel);
            long id = r.server.files.id(key);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileid", String.valueOf(id));
            m.put("name", f.getName());
            m.put("path", "/" + rel);
            m.put("mimetype", FileStore.mime(f.getName()));
            m.put("size", String.valueOf(f.length()));
            m.put("mtime", String.valueOf(f.lastModified() / 1000));
            m.put("etag", id + "_" + Long.toHexString(f.lastModified()));
            m.put("thumbs", href(a.userId, rel));
            m.put("compressed", href(a.userId, rel));
            m.put("file_url", href(a.userId, rel));
            m.put("face_id", face ? g.id : "");
            m.put("favorite", "1".equals(r.server.files.props(key).get("favorite")));
            days.computeIfAbsent(day.format(new java.util.Date(f.lastModified())), k -> new ArrayList<>()).add(m);
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : days.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("timess", e.getKey());
            m.put("values", e.getValue());
            list.add(m);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("face_id", face ? g.id : "");
        info.put("face_name", face ? g.name : "");
        info.put("address", face ? "" : g.id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("code", 0);
        d.put("count_pic", ph.size());
        d.put("info", info);
        d.put("list", list);
        Envelopes.ocsOk(r, d);
    }

    /** Form name, face_id: names the person. */
    static void editFaceName(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String name = r.param("name");
        String faceId = r.param("face_id");
        Faces x = loadFaces(r.server, a.userId);
        Group g = faceId == null ? null : group(x.persons, faceId);
        if (g == null || name == null || name.trim().isEmpty()) {
            Envelopes.ocsFail(r, g == null ? 404 : 400, g == null ? "Person not found" : "name is required");
            return;
        }
        g.name = name.trim();
        saveFaces(r.server, a.userId, x);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** The owner's share of an FS path ".../shares/{id}", or null after answering 404. */
    private static Share ownShare(Http r, Store.Account a, List<Share> shares) throws IOException {
        String id = Http.pathDecode(r.path.substring("/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares/".length()));
        for (Share sh : shares) {
            if (sh.id.equals(id) && sh.owner.equals(a.userId)) {
                return sh;
            }
        }
        Envelopes.ocsFail(r, 404, "Wrong share ID, share doesn't exist");
        return null;
    }

    /** FS PUT {id}, form expireDate (y-M-d, empty = never): the share's new validity; data: the share (CreateShareResp). */
    static void shareUpdate(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<Share> shares = loadShares(r);
        Share sh = ownShare(r, a, shares);
        if (sh == null) {
            return;
        }
        // Only expireDate is read here, and an absent one clears the expiry. Nextcloud's update
        // also takes permissions, password, note and label, leaves a field it is not sent
        // unchanged, and refuses a request that names no field to update.
        String e = r.param("expireDate") == null ? "" : r.param("expireDate").trim();
        try {
            sh.expireDate = e.isEmpty() ? "" : java.time.LocalDate.parse(e, java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toString();
        } catch (java.time.format.DateTimeParseException ex) {
            Envelopes.ocsFail(r, 400, "Invalid date, date format must be YYYY-MM-DD");
            return;
        }
        saveShares(r, shares);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", sh.id);
        d.put("share_type", 3);
        d.put("uid_owner", a.userId);
        d.put("stime", sh.stime);
        d.put("expiration", sh.expireDate.isEmpty() ? null : sh.expireDate + " 00:00:00");
        d.put("token", sh.token);
        d.put("path", "/" + sh.rel);
        d.put("url", r.server.nasUrl() + "/index.php/s/" + sh.token);
        d.put("download_url", shareLink(r.server, sh));
        Envelopes.ocsOk(r, d);
    }

    /** FS DELETE {id}: the owner cancels the share; data: the remaining shares (MyShareInfo). */
    static void shareDelete(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<Share> shares = loadShares(r);
        Share sh = ownShare(r, a, shares);
        if (sh == null) {
            return;
        }
        shares.remove(sh);
        saveShares(r, shares);
        // Answers with the owner's remaining link shares, the same list share/byme gives;
        // Nextcloud answers a share deletion with empty data.
        Envelopes.ocsOk(r, byMe(r, a));
    }

    /** The user-relative paths of a piclist ([{fileid, face_id, face_name}, ...]) and the face ids it names. */
    private static List<String[]> picList(Http r, Store.Account a) throws IOException {
        String raw = r.param("piclist");
        List<String[]> out = new ArrayList<>();
        JsonElement e;
        try {
            e = raw == null ? null : new JsonParser().parse(raw);
        } catch (RuntimeException ex) {
            e = null;
        }
        if (e == null || !e.isJsonArray()) {
            return null;
        }
        String prefix = "files/" + a.userId + "/";
        for (JsonElement item : e.getAsJsonArray()) {
            String key;
            try {
                key = r.server.files.keyOfId(item.getAsJsonObject().get("fileid").getAsLong());
            } catch (RuntimeException ex) {
                key = null;
            }
            if (key == null || !key.startsWith(prefix)) {
                return null;
            }
            JsonElement face = item.getAsJsonObject().get("face_id");
            out.add(new String[] {key.substring(prefix.length()), face == null || face.isJsonNull() ? "" : face.getAsString()});
        }
        return out;
    }

    /** Takes the photos out of the faces the piclist names (all faces when it names none). */
    private static void unFace(Faces x, List<String[]> pics) {
        for (String[] p : pics) {
            for (Group g : x.persons) {
                if (p[1].isEmpty() || "null".equals(p[1]) || g.id.equals(p[1])) {
                    g.files.remove(p[0]);
                }
            }
        }
    }

    /** Form piclist, face_id, face_name: the photos belong to that (existing) person instead. */
    static void moveToFace(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String[]> pics = picList(r, a);
        Faces x = loadFaces(r.server, a.userId);
        Group to = r.param("face_id") == null ? null : group(x.persons, r.param("face_id"));
        if (pics == null || pics.isEmpty() || to == null) {
            Envelopes.ocsFail(r, to == null ? 404 : 400, to == null ? "Person not found" : "piclist is required");
            return;
        }
        unFace(x, pics);
        for (String[] p : pics) {
            if (!to.files.contains(p[0])) {
                to.files.add(p[0]);
            }
        }
        saveFaces(r.server, a.userId, x);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** Form piclist, face_name: the photos make a new person of that name. */
    static void newFace(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String[]> pics = picList(r, a);
        String name = r.param("face_name");
        if (pics == null || pics.isEmpty() || name == null || name.trim().isEmpty()) {
            Envelopes.ocsFail(r, 400, "piclist and face_name are required");
            return;
        }
        Faces x = loadFaces(r.server, a.userId);
        unFace(x, pics);
        long max = 0;
        for (Group g : x.persons) {
            try {
                max = Math.max(max, Long.parseLong(g.id));
            } catch (NumberFormatException ignored) {
                // a non-numeric id takes no part in numbering
            }
        }
        Group g = new Group();
        g.id = String.valueOf(max + 1);
        g.name = name.trim();
        for (String[] p : pics) {
            g.files.add(p[0]);
        }
        x.persons.add(g);
        saveFaces(r.server, a.userId, x);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** Form piclist: these photos show none of the persons named (no face). */
    static void noFace(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String[]> pics = picList(r, a);
        if (pics == null || pics.isEmpty()) {
            Envelopes.ocsFail(r, 400, "piclist is required");
            return;
        }
        Faces x = loadFaces(r.server, a.userId);
        unFace(x, pics);
        saveFaces(r.server, a.userId, x);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** Form piclist [{face_id, face_name}, ...] (two or more persons): one person of them all. */
    static void mergeFaces(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        Faces x = loadFaces(r.server, a.userId);
        List<Group> merged = new ArrayList<>();
        try {
            for (JsonElement item : new JsonParser().parse(r.param("piclist")).getAsJsonArray()) {
                Group g = group(x.persons, item.getAsJsonObject().get("face_id").getAsString());
                if (g != null && !merged.contains(g)) {
                    merged.add(g);
                }
            }
        } catch (RuntimeException e) {
            merged.clear();
        }
        if (merged.size() < 2) {
            Envelopes.ocsFail(r, 400, "piclist must name two persons or more");
            return;
        }
        Group into = merged.get(0);
        for (Group g : merged.subList(1, merged.size())) {
            for (String f : g.files) {
                if (!into.files.contains(f)) {
                    into.files.add(f);
                }
            }
            if (into.name.isEmpty()) {
                into.name = g.name;
            }
            x.persons.remove(g);
        }
        saveFaces(r.server, a.userId, x);
        Envelopes.ocsOk(r, new ArrayList<>());
    }
}
