// Stand-in for the third-party clouds the NAS syncs to (China Mobile "hcy" and Unicom "unicom"),
// which cannot be reached here, as the app sees them: the account server's side (the cloud account list
// common/getDropBoxList, which holds China Mobile's account only, as the list screen opens its rows as China Mobile;
// userDevice/cloudList with both clouds' bind state; binding by phone + password or SMS at caiyun|unicom/auth,
// account info and usage caiyun|unicom/getInfo; caiyun paths are China Mobile's, unicom paths Unicom's, each
// answering for its own vendor only; the SMS code, sent by caiyun/sms, goes to the phone and either
// vendor's SMS sign-in for that phone accepts it) and the NAS side (/nextcloud/ame/index.php/cloud_sync:
// sync tasks on the user's NAS files, cloud_sync_status, cloud_sync_auto_backup, cloud_sync_dir,
// cloud_sync_file and the download link of a synced file, /ame/v1/cloudsync/file/...), and the
// NAS's offline-download queue (offlinedownload/getqueue) of the cloud files it fetched that way.
// Cloud users (vendor, mobile, password, quota) are registered by tests with addCloudUser; an app
// account binds one of them per vendor. Tasks upload nothing (there is no cloud): each time the app
// reads a vendor's task list, its tasks that are not paused move on a step (waiting -> running -> done,
// the file then held by that cloud); a paused one stays until resumed. State is kept in <dataDir>/cloudsync.json.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CloudSyncHandlers {

    private static final String V1 = "/ame/v1/";
    private static final String I = "/nextcloud/ame/index.php/";
    private static final String[] VENDORS = {"hcy", "unicom"};

    private CloudSyncHandlers() {
    }

    static void register(StubServer s) {
        s.route("GET", V1 + "common/getDropBoxList", CloudSyncHandlers::list);
        s.route("POST", V1 + "caiyun/getInfo", r -> info(r, "hcy"));
        s.route("POST", V1 + "unicom/getInfo", r -> info(r, "unicom"));
        s.route("POST", V1 + "caiyun/auth", r -> auth(r, "hcy"));
        s.route("POST", V1 + "unicom/auth", r -> auth(r, "unicom"));
        s.route("POST", V1 + "caiyun/sms", CloudSyncHandlers::sms);
        s.route("POST", V1 + "userDevice/cloudList", CloudSyncHandlers::cloudList);
        s.route("GET", I + "cloud_sync", CloudSyncHandlers::tasks);
        s.route("POST", I + "cloud_sync", CloudSyncHandlers::addTasks);
        s.route("PATCH", I + "cloud_sync", CloudSyncHandlers::setStatus);
        s.route("GET", I + "cloud_sync_status", CloudSyncHandlers::status);
        s.route("GET", I + "cloud_sync_auto_backup", CloudSyncHandlers::autoBackup);
        s.route("GET", I + "cloud_sync_dir", CloudSyncHandlers::dir);
        s.route("GET", I + "cloud_sync_file", CloudSyncHandlers::fileDetails);
        s.route("GET", V1 + "cloudsync/file/**", CloudSyncHandlers::fileContent);
        s.route("POST", "/nextcloud/ocs/v2.php/ame/offlinedownload/getqueue", CloudSyncHandlers::downloadQueue);
    }

    /** A user of a third-party cloud. */
    static final class CloudUser {
        String vendor;
        String mobile;
        String password;
        long quotaMb;
    }

    /** One NAS file queued for a cloud (CloudSyncTasks as the app reads it). */
    static final class Task {
        int id;
        String vendor;
        String owner; // NAS userId
        String fileId;
        String rel;
        String name;
        String size;
        String type;
        int status; // 0 waiting, 1 running, 2 paused, 3 done, 4 failed
        long uploaded;
        long updated_at;
    }

    static final class State {
        List<CloudUser> users = new ArrayList<>();
        /** app userId -> vendor -> bound cloud mobile. */
        Map<String, Map<String, String>> bound = new LinkedHashMap<>();
        /** app userId -> vendor -> auto backup on. */
        Map<String, Map<String, Boolean>> autoBackup = new LinkedHashMap<>();
        /** mobile -> time of the last SMS code sent to it (either vendor's SMS sign-in accepts it). */
        Map<String, Long> smsAt = new LinkedHashMap<>();
        List<Task> tasks = new ArrayList<>();
        int nextTaskId = 1;
        /** Cloud files the NAS fetched through their download link (its offline downloads from the cloud). */
        List<Download> downloads = new ArrayList<>();
    }

    static final class Download {
        String id;
        String owner;
        String name;
        String type;
        long size;
        long timestamp;
        String link;
    }

    private static final Map<File, State> STATES = new LinkedHashMap<>();

    private static synchronized State state(StubServer s) {
        File f = new File(s.dataDir, "cloudsync.json");
        State st = STATES.get(f);
        if (st == null) {
            try {
                st = f.isFile() ? StubServer.GSON.fromJson(new String(Files.readAllBytes(f.toPath()),
                        StandardCharsets.UTF_8), State.class) : new State();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            STATES.put(f, st);
        }
        return st;
    }

    private static synchronized void save(StubServer s) {
        try {
            Files.write(new File(s.dataDir, "cloudsync.json").toPath(),
                    StubServer.GSON.toJson(state(s)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a user of a third-party cloud ("hcy" or "unicom") with its space in MB. */
    public static synchronized void addCloudUser(StubServer s, String vendor, String mobile, String password, long quotaMb) {
        CloudUser u = new CloudUser();
        u.vendor = vendor;
        u.mobile = mobile;
        u.password = password;
        u.quotaMb = quotaMb;
        state(s).users.add(u);
        save(s);
    }

    private static CloudUser user(State st, String vendor, String mobile) {
        for (CloudUser u : st.users) {
            if (u.vendor.equals(vendor) && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private static String boundMobile(State st, String userId, String vendor) {
        Map<String, String> m = st.bound.get(userId);
        return m == null ? null : m.get(vendor);
    }

    private static long usedMb(State st, String userId, String vendor) {
        long bytes = 0;
        for (Task t : st.tasks) {
            if (t.owner.equals(userId) && t.vendor.equals(vendor)) {
                bytes += Long.parseLong(t.size);
            }
        }
        return (bytes + 1024 * 1024 - 1) / (1024 * 1024);
    }

    /** The account as the app's CloudSync reads it (sizes in MB). */
    private static Map<String, Object> cloudSync(State st, String userId, String vendor) {
        Map<String, Object> c = new LinkedHashMap<>();
        String mobile = boundMobile(st, userId, vendor);
        CloudUser u = mobile == null ? null : user(st, vendor, mobile);
        c.put("type", vendor);
        c.put("name", "hcy".equals(vendor) ? "China Mobile cloud" : "Unicom cloud");
        c.put("icon", "");
        c.put("iconCircle", "");
        c.put("isBind", u == null ? 0 : 1);
        c.put("account", u == null ? "" : u.mobile);
        c.put("token", u == null ? "" : vendor + "-" + userId);
        c.put("diskSize", u == null ? "0" : String.valueOf(u.quotaMb));
        c.put("freeDiskSize", u == null ? "0" : String.valueOf(Math.max(0, u.quotaMb - usedMb(st, userId, vendor))));
        return c;
    }

    static void list(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        List<Object> out = new ArrayList<>();
        synchronized (CloudSyncHandlers.class) {
            out.add(cloudSync(state(r.server), a.userId, "hcy"));
        }
        Envelopes.cloudOk(r, out);
    }

    /** The clouds with the user's bind state: [{netdiskKey, isBind}] (the app sends the vendor it wants as deviceMac). */
    static void cloudList(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        List<Object> out = new ArrayList<>();
        synchronized (CloudSyncHandlers.class) {
            for (String v : VENDORS) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("netdiskKey", v);
                c.put("isBind", boundMobile(state(r.server), a.userId, v) == null ? 0 : 1);
                out.add(c);
            }
        }
        Envelopes.cloudOk(r, out);
    }

    /** The user's bound cloud of the path's vendor; fails when it is not bound. */
    static void info(Http r, String vendor) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        synchronized (CloudSyncHandlers.class) {
            State st = state(r.server);
            if (boundMobile(st, a.userId, vendor) != null) {
                Envelopes.cloudOk(r, cloudSync(st, a.userId, vendor));
                return;
            }
        }
        Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "No cloud account is bound");
    }

    /**
     * Binds a cloud user to the signed-in account: with a password it must match; without one an
     * SMS code must have been sent to the mobile in the last 5 minutes. The user is looked up at the
     * path's vendor only.
     */
    static void auth(Http r, String pathVendor) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String mobile = r.param("mobile");
        String password = r.param("password");
        if (mobile == null || mobile.isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Enter the phone number");
            return;
        }
        synchronized (CloudSyncHandlers.class) {
            State st = state(r.server);
            CloudUser u = user(st, pathVendor, mobile);
            if (u == null) {
                Envelopes.cloudFail(r, Envelopes.NOT_REGISTERED, "This phone number has no cloud account");
                return;
            }
            if (password != null) {
                if (!password.equals(u.password)) {
                    Envelopes.cloudFail(r, Envelopes.WRONG_PASSWORD, "Wrong password");
                    return;
                }
            } else {
                Long at = st.smsAt.get(mobile);
                if (at == null || System.currentTimeMillis() - at > Store.SMS_TTL_MS) {
                    Envelopes.cloudFail(r, Envelopes.WRONG_SMS_CODE, "Get a verification code first");
                    return;
                }
                st.smsAt.remove(mobile);
            }
            st.bound.computeIfAbsent(a.userId, k -> new LinkedHashMap<>()).put(u.vendor, u.mobile);
            save(r.server);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("token", u.vendor + "-" + a.userId);
            Envelopes.cloudOk(r, d);
        }
    }

    static void sms(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String mobile = r.param("mobile");
        if (!AccountHandlers.validMobile(mobile)) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Invalid phone number");
            return;
        }
        synchronized (CloudSyncHandlers.class) {
            state(r.server).smsAt.put(mobile, System.currentTimeMillis());
            save(r.server);
        }
        Envelopes.cloudOk(r, new LinkedHashMap<>());
    }

    private static String vendor(Http r) throws IOException {
        String v = r.param("vendor");
        return v == null || v.isEmpty() ? "hcy" : v;
    }

    /**
     * Tasks of a vendor, oldest first; with page/pagesize the first task's {id,status}. The whole list
     * is the app's poll: after answering it, each of these tasks that is waiting or running moves on a step.
     */
    static void tasks(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String vendor = vendor(r);
        List<Task> mine = new ArrayList<>();
        synchronized (CloudSyncHandlers.class) {
            for (Task t : state(r.server).tasks) {
                if (t.owner.equals(a.userId) && t.vendor.equals(vendor)) {
                    mine.add(t);
                }
            }
        }
        if (r.query().get("page") != null) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", mine.isEmpty() ? "" : String.valueOf(mine.get(0).id));
            d.put("status", mine.isEmpty() ? "" : String.valueOf(mine.get(0).status));
            Envelopes.ocsOk(r, d);
            return;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Task t : mine) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            m.put("size", t.size);
            m.put("status", t.status);
            m.put("uploaded", t.uploaded);
            m.put("thumb", "");
            m.put("remain", "");
            m.put("type", t.type);
            m.put("updated_at", t.updated_at);
            m.put("failure_reason", "");
            out.add(m);
        }
        synchronized (CloudSyncHandlers.class) {
            for (Task t : mine) {
                if (t.status == 0 || t.status == 1) {
                    t.status = t.status == 0 ? 1 : 3;
                    t.uploaded = t.status == 3 ? Long.parseLong(t.size) : Long.parseLong(t.size) / 2;
                    t.updated_at = System.currentTimeMillis() / 1000;
                }
            }
            save(r.server);
        }
        Envelopes.ocsOk(r, out);
    }

    /**
     * Form: vendor, files[] (NAS file ids of the user). Queues each file or folder; 507 when it does not fit.
     * With dir "N" (the transfer list's Delete) files[] are task ids of the user, removed from the list.
     */
    static void addTasks(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String vendor = vendor(r);
        List<String> ids = new ArrayList<>();
        String body = r.bodyText();
        for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && Http.formDecode(pair.substring(0, eq)).equals("files[]")) {
                ids.add(Http.formDecode(pair.substring(eq + 1)));
            }
        }
        if (ids.isEmpty()) {
            Envelopes.ocsFail(r, 400, "No files given");
            return;
        }
        if ("N".equals(r.param("dir"))) {
            synchronized (CloudSyncHandlers.class) {
                state(r.server).tasks.removeIf(t -> t.owner.equals(a.userId) && ids.contains(String.valueOf(t.id)));
                save(r.server);
            }
            Envelopes.ocsOk(r, new ArrayList<>());
            return;
        }
        synchronized (CloudSyncHandlers.class) {
            State st = state(r.server);
            String mobile = boundMobile(st, a.userId, vendor);
            if (mobile == null) {
                Envelopes.ocsFail(r, 403, "No cloud account is bound");
                return;
            }
            List<Task> added = new ArrayList<>();
            long bytes = 0;
            String prefix = "files/" + a.userId + "/";
            for (String id : ids) {
                String key;
                try {
                    key = r.server.files.keyOfId(Long.parseLong(id));
                } catch (NumberFormatException e) {
                    key = null;
                }
                if (key == null || !key.startsWith(prefix)) {
                    Envelopes.ocsFail(r, 404, "File not found: " + id);
                    return;
                }
                String rel = key.substring(prefix.length());
                File f = r.server.files.file("files", a.userId, rel);
                if (f == null || !f.exists()) {
                    Envelopes.ocsFail(r, 404, "File not found: " + id);
                    return;
                }
                Task t = new Task();
                t.vendor = vendor;
                t.owner = a.userId;
                t.fileId = id;
                t.rel = rel;
                t.name = f.getName();
                t.size = String.valueOf(FileStore.size(f));
                t.type = FileStore.category(f);
                t.updated_at = System.currentTimeMillis() / 1000;
                bytes += FileStore.size(f);
                added.add(t);
            }
            long freeMb = user(st, vendor, mobile).quotaMb - usedMb(st, a.userId, vendor);
            if (bytes > freeMb * 1024 * 1024) {
                Envelopes.ocsFail(r, 507, "Not enough space in the cloud");
                return;
            }
            for (Task t : added) {
                t.id = st.nextTaskId++;
                st.tasks.add(t);
            }
            save(r.server);
        }
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** Query: status (0 resume, 2 pause), id (one task; without it every task of the user). */
    static void setStatus(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String id = r.query().get("id");
        int status;
        try {
            status = Integer.parseInt(r.query().get("status"));
        } catch (RuntimeException e) {
            Envelopes.ocsFail(r, 400, "Invalid status");
            return;
        }
        Task last = null;
        synchronized (CloudSyncHandlers.class) {
            for (Task t : state(r.server).tasks) {
                if (t.owner.equals(a.userId) && (id == null || id.isEmpty() || id.equals(String.valueOf(t.id)))
                        && t.status != 3) {
                    t.status = status;
                    t.updated_at = System.currentTimeMillis() / 1000;
                    last = t;
                }
            }
            save(r.server);
        }
        if (last == null && id != null && !id.isEmpty()) {
            Envelopes.ocsFail(r, 404, "Task not found");
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", last == null ? "" : String.valueOf(last.id));
        d.put("status", String.valueOf(status));
        Envelopes.ocsOk(r, d);
    }

    /** File ids of the user's tasks of a vendor: pending (not done) and done. */
    static void status(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String vendor = vendor(r);
        List<String> pending = new ArrayList<>();
        List<String> done = new ArrayList<>();
        synchronized (CloudSyncHandlers.class) {
            for (Task t : state(r.server).tasks) {
                if (t.owner.equals(a.userId) && t.vendor.equals(vendor)) {
                    (t.status == 3 ? done : pending).add(t.fileId);
                }
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("pending", pending);
        d.put("done", done);
        Envelopes.ocsOk(r, d);
    }

    /** Query: switch (on/off, empty = read), vendor. Data {on, backup_dirs:[{path}]} (the folders queued). */
    static void autoBackup(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String vendor = vendor(r);
        String sw = r.query().get("switch");
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (CloudSyncHandlers.class) {
            State st = state(r.server);
            if (boundMobile(st, a.userId, vendor) == null) {
                Envelopes.ocsFail(r, 403, "No cloud account is bound");
                return;
            }
            Map<String, Boolean> on = st.autoBackup.computeIfAbsent(a.userId, k -> new LinkedHashMap<>());
            if ("on".equals(sw) || "off".equals(sw)) {
                on.put(vendor, "on".equals(sw));
                save(r.server);
            }
            List<Map<String, String>> dirs = new ArrayList<>();
            for (Task t : st.tasks) {
                if (t.owner.equals(a.userId) && t.vendor.equals(vendor) && "folder".equals(t.type)) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("path", "/" + t.rel);
                    dirs.add(m);
                }
            }
            d.put("on", Boolean.TRUE.equals(on.get(vendor)));
            d.put("backup_dirs", dirs);
        }
        Envelopes.ocsOk(r, d);
    }

    /**
     * The cloud's folder for this NAS: {dir, dirid}; with page, the synced files in a folder of the
     * cloud (dir "0" = its top: the files synced from the NAS root folders; a task id = that synced
     * folder's content), as CloudSyncFilesResource {filelist:[...]}.
     */
    static void dir(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String vendor = vendor(r);
        if (r.query().get("page") == null) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("dir", "/NAS");
            d.put("dirid", vendor + "-" + a.userId);
            Envelopes.ocsOk(r, d);
            return;
        }
        String dir = r.query().get("dir");
        List<Map<String, Object>> files = new ArrayList<>();
        synchronized (CloudSyncHandlers.class) {
            for (Task t : state(r.server).tasks) {
                if (!t.owner.equals(a.userId) || !t.vendor.equals(vendor)) {
                    continue;
                }
                if (dir == null || dir.isEmpty() || "0".equals(dir)) {
                    files.add(cloudFile(String.valueOf(t.id), t.name, new File(r.server.files.file("files", a.userId, ""), t.rel), t.updated_at));
                } else if (dir.equals(String.valueOf(t.id)) && "folder".equals(t.type)) {
                    File[] kids = r.server.files.file("files", a.userId, t.rel).listFiles();
                    for (File k : kids == null ? new File[0] : kids) {
                        files.add(cloudFile(t.id + "/" + k.getName(), k.getName(), k, k.lastModified() / 1000));
                    }
                }
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("filelist", files);
        Envelopes.ocsOk(r, d);
    }

    /** The NAS file behind a cloud file id ("<taskId>" or "<taskId>/<name>" inside a synced folder), or null. */
    private static File cloudCopy(StubServer s, String userId, String id) {
        String[] parts = id == null ? new String[0] : id.split("/", 2);
        synchronized (CloudSyncHandlers.class) {
            for (Task t : parts.length == 0 ? new ArrayList<Task>() : state(s).tasks) {
                if (t.owner.equals(userId) && String.valueOf(t.id).equals(parts[0])) {
                    File f = s.files.file("files", userId, parts.length == 1 ? t.rel : t.rel + "/" + parts[1]);
                    return f != null && f.isFile() ? f : null;
                }
            }
        }
        return null;
    }

    /** Query: id, vendor. Data {fileInfo:{downloadUrl, fileName, fileType}} of a synced file. */
    static void fileDetails(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String id = r.query().get("id");
        File f = cloudCopy(r.server, a.userId, id);
        if (f == null) {
            Envelopes.ocsFail(r, 404, "File not found");
            return;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("downloadUrl", r.server.baseUrl() + V1 + "cloudsync/file/" + a.userId + "/" + Http.encodeSegment(id)
                + "/" + Http.encodeSegment(f.getName()));
        info.put("fileName", f.getName());
        info.put("fileType", FileStore.category(f));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fileInfo", info);
        Envelopes.ocsOk(r, d);
    }

    /** The cloud's download link: /ame/v1/cloudsync/file/<userId>/<id>/<name> gives the file's bytes. */
    static void fileContent(Http r) throws IOException {
        String[] seg = r.path.substring((V1 + "cloudsync/file/").length()).split("/");
        File f = seg.length == 3 ? cloudCopy(r.server, Http.pathDecode(seg[0]), Http.pathDecode(seg[1])) : null;
        if (f == null) {
            r.json(404, Envelopes.fail(404, "File not found"));
            return;
        }
        synchronized (CloudSyncHandlers.class) {
            State st = state(r.server);
            Download d = new Download();
            d.id = String.valueOf(st.downloads.size() + 1);
            d.owner = Http.pathDecode(seg[0]);
            d.name = f.getName();
            d.type = FileStore.category(f);
            d.size = f.length();
            d.timestamp = System.currentTimeMillis() / 1000;
            d.link = r.server.baseUrl() + r.rawPath;
            st.downloads.add(d);
            save(r.server);
        }
        r.bytes(200, FileStore.mime(f.getName()), Files.readAllBytes(f.toPath()));
    }

    /**
     * The NAS's offline-download queue as far as the cloud's files go (form VIEW, page, pagesize):
     * {counter, queue:[...]}, every fetched cloud file complete (statusid 0).
     */
    static void downloadQueue(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<Map<String, Object>> queue = new ArrayList<>();
        synchronized (CloudSyncHandlers.class) {
            for (Download d : state(r.server).downloads) {
                if (!d.owner.equals(a.userId)) {
                    continue;
                }
                Map<String, Object> q = new LinkedHashMap<>();
                q.put("id", d.id);
                q.put("gid", d.id);
                q.put("filename", d.name);
                q.put("filename_short", d.name);
                q.put("filetype", d.type);
                q.put("path", "/");
                q.put("progress", String.valueOf(d.size));
                q.put("progressval", "100%");
                q.put("status", "complete");
                q.put("statusid", 0);
                q.put("proto", "http");
                q.put("downline", d.link);
                q.put("failmessage", "");
                q.put("timestamp", d.timestamp);
                q.put("overtime", d.timestamp);
                q.put("speed", "0");
                q.put("istorrent", false);
                queue.add(q);
            }
        }
        Map<String, Object> counter = new LinkedHashMap<>();
        String n = String.valueOf(queue.size());
        counter.put("actives", "0");
        counter.put("all", n);
        counter.put("completes", n);
        counter.put("waitings", "0");
        counter.put("removed", "0");
        counter.put("stopped", "0");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("counter", counter);
        d.put("queue", queue);
        Envelopes.ocsOk(r, d);
    }

    private static Map<String, Object> cloudFile(String id, String name, File f, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        String cat = FileStore.category(f);
        m.put("id", id);
        m.put("fid", id);
        m.put("name", name);
        m.put("creator", "");
        m.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(time * 1000)));
        m.put("type", f.isDirectory() ? "0" : "1");
        m.put("fileType", "image".equals(cat) ? "1" : "video".equals(cat) ? "2" : "0");
        m.put("isDefault", "0");
        m.put("isSelect", "0");
        m.put("sizeNum", FileStore.size(f));
        m.put("thumbUrl", "");
        m.put("previewUrl", "");
        return m;
    }
}
