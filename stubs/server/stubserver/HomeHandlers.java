// Stand-in for the NAS device's home-screen part ("ame" Nextcloud app, OCS under
// /nextcloud/ocs/v2.php/ame/): the notepad (memorandum/list, memorandum/set, memorandum/delete),
// the device status card (device/getstatus, from this machine's disk, CPU and memory and the
// user's files) and the recent-files list (recentlist, the user's files newest first, by day),
// and the privacy-space password (secret/password GET/POST/PUT, secret/unlock: the unlock key it
// hands out is what the WebDAV secret space then accepts). Passwords are kept as sha1 of what the
// app sends, in <dataDir>/home/<userId>/secret.txt. Link shares: created through the files_sharing
// API (FS POST), listed by their owner (share/byme) and cancelled (DELETE share/byme/{id,id,...});
// kept in <dataDir>/home/shares.json.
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
        s.route("GET", O + "secret/password", HomeHandlers::secretStatus);
        s.route("POST", O + "secret/password", HomeHandlers::secretCreate);
        s.route("PUT", O + "secret/password", HomeHandlers::secretChange);
        s.route("POST", O + "secret/unlock", HomeHandlers::secretUnlock);
        s.route("POST", "/nextcloud/ocs/v2.php/apps/files_sharing/api/v1/shares", HomeHandlers::shareCreate);
        s.route("GET", O + "share/byme", HomeHandlers::sharesByMe);
        s.route("DELETE", O + "share/byme/**", HomeHandlers::shareCancel);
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
            Envelopes.ocsFail(r, 400, "标题不能为空");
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
                Envelopes.ocsFail(r, 404, "记事不存在");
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
            Envelopes.ocsFail(r, 400, "ids 不能为空");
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
        d.put("version", "1.0.0");
        d.put("latest_version", "1.0.0");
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
            Envelopes.ocsFail(r, 400, "密码不能为空");
        } else if (secretHash(r, a) != null) {
            Envelopes.ocsFail(r, 403, "密码已设置");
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
            Envelopes.ocsFail(r, 400, "密码不能为空");
        } else if (hash == null || old == null || !hash.equals(Store.sha1(old))) {
            Envelopes.ocsFail(r, 403, "密码错误");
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
            Envelopes.ocsFail(r, 403, "密码错误");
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

    private static Map<String, Object> shareInfo(Http r, Share sh) {
        File f = r.server.files.file("files", sh.owner, sh.rel);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", sh.id);
        m.put("download_url", r.server.nasUrl() + "/index.php/s/" + sh.token);
        m.put("fileName", f.getName());
        m.put("mimetype", f.isDirectory() ? "httpd/unix-directory" : FileStore.mime(f.getName()));
        m.put("size", String.valueOf(FileStore.size(f)));
        m.put("multiple_file", false);
        m.put("share_time", String.valueOf(sh.stime));
        m.put("fileInDate", sh.expireDate == null ? "" : sh.expireDate);
        m.put("isExpired", expired(sh));
        m.put("status", expired(sh) ? 1 : 0);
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
        sh.expireDate = expire == null ? "" : expire.trim();
        shares.add(sh);
        saveShares(r, shares);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", sh.id);
        d.put("share_type", 3);
        d.put("uid_owner", a.userId);
        d.put("displayname_owner", a.nickname);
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
        d.put("download_url", r.server.nasUrl() + "/index.php/s/" + sh.token);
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
            Envelopes.ocsFail(r, 404, "分享不存在");
            return;
        }
        saveShares(r, shares);
        Envelopes.ocsOk(r, byMe(r, a));
    }
}
