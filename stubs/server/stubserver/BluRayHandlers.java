// Stand-in for the NAS device's blu-ray burner and the cloud's disc catalogue. The burner is played
// as a plain drive: the disc in it is the folder <dataDir>/nas/cdrom/drive (served over WebDAV as
// /remote.php/dav/cdrom/{uid}/...); a disc taken out keeps its files in <dataDir>/bluray/shelf/<serial>.
// NAS (OCS under /nextcloud/ocs/v2.php/ame/): GET cdrom (the disc in the drive: href, label = its code once bound, free
// space, bind flags; 577 = no disc), GET cdrom/eject, POST cdrom/cdrombind (form disc = the code
// printed on the disc binds it to the caller; without disc the disc is used as a plain one), burn
// tasks: POST burn (form name, nameIsDefault, files[] = WebDAV hrefs of the caller's files: the
// files are copied onto the disc, which nameIsDefault=true then closes; status 8 done, 13 failed
// with err_msg, e.g. on a closed disc), GET burn (the caller's
// tasks), PUT burn (form sessionId, append: burns a task again), POST burn/batch (session[]: delete).
// Cloud (/ame/v1/ameDisc/...): discList, queryDiscList (content), info (disc), queryDisc (disc,
// content = folder on the disc), tagList, addTag, uploadImg (?disc, multipart image: the disc's
// cover, served back under img/...), editInfo, codeBind, unbind. State: <dataDir>/bluray/state.json.
// Tests put a disc in the drive with insertDisc and take it out with removeDisc (the user's hand, not endpoints).
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BluRayHandlers {

    private static final String O = "/nextcloud/ocs/v2.php/ame/";
    private static final String C = "/ame/v1/ameDisc/";
    /** A single-layer blu-ray disc. */
    public static final long CAPACITY = 25_000_000_000L;

    private BluRayHandlers() {
    }

    static void register(StubServer s) {
        s.route("GET", O + "cdrom", BluRayHandlers::cdrom);
        s.route("GET", O + "cdrom/eject", BluRayHandlers::eject);
        s.route("POST", O + "cdrom/cdrombind", BluRayHandlers::cdromBind);
        s.route("GET", O + "burn", BluRayHandlers::burnList);
        s.route("POST", O + "burn", BluRayHandlers::burnCreate);
        s.route("PUT", O + "burn", BluRayHandlers::burnAgain);
        s.route("POST", O + "burn/batch", BluRayHandlers::burnDelete);
        s.route("POST", C + "discList", r -> discList(r, null));
        s.route("POST", C + "queryDiscList", r -> discList(r, r.param("content")));
        s.route("POST", C + "info", BluRayHandlers::info);
        s.route("POST", C + "queryDisc", BluRayHandlers::queryDisc);
        s.route("POST", C + "tagList", BluRayHandlers::tagList);
        s.route("POST", C + "addTag", BluRayHandlers::addTag);
        s.route("POST", C + "uploadImg", BluRayHandlers::uploadImg);
        s.route("GET", C + "img/**", BluRayHandlers::img);
        s.route("POST", C + "editInfo", BluRayHandlers::editInfo);
        s.route("POST", C + "codeBind", BluRayHandlers::codeBind);
        s.route("POST", C + "unbind", BluRayHandlers::unbind);
    }

    // ---- state ----

    static final class Disc {
        String serial;
        /** The code printed on the disc once bound; null = not bound by code. */
        String code;
        /** userId of the account that bound it. */
        String owner;
        /** Bound as a plain disc (no code). */
        boolean plain;
        /** Finalised by a burn that closed it: nothing more can be burnt onto it. */
        boolean closed;
        int id;
        String name;
        String describe = "";
        String img = "";
        List<Long> tags = new ArrayList<>();
    }

    static final class Task {
        String session_id;
        String append = "false";
        String name;
        long size;
        int status;
        int progress;
        List<String> files = new ArrayList<>();
        long created_at;
        String err_msg = "";
        String owner;
        /** Close (finalise) the disc after burning (form nameIsDefault, as the app sends it). */
        boolean close;
    }

    static final class Tag {
        long tagId;
        String tagName;
        int tagType;
        /** null = for everyone; else the account that added it. */
        String owner;
    }

    static final class State {
        String inDrive;
        int nextId = 1;
        List<Disc> discs = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<Tag> tags = new ArrayList<>();
    }

    private static File dir(StubServer s) {
        return new File(s.dataDir, "bluray");
    }

    private static synchronized State load(StubServer s) throws IOException {
        File f = new File(dir(s), "state.json");
        State st = f.isFile() ? StubServer.GSON.fromJson(new String(Files.readAllBytes(f.toPath()),
                StandardCharsets.UTF_8), State.class) : null;
        if (st == null) {
            st = new State();
            String[][] defaults = {{"1", "Movies"}, {"1", "Music"}, {"2", "Family"}, {"2", "Travel"}, {"3", "Treasures"}};
            for (String[] d : defaults) {
                Tag t = new Tag();
                t.tagId = st.tags.size() + 1;
                t.tagType = Integer.parseInt(d[0]);
                t.tagName = d[1];
                st.tags.add(t);
            }
        }
        return st;
    }

    private static synchronized void save(StubServer s, State st) throws IOException {
        dir(s).mkdirs();
        Files.write(new File(dir(s), "state.json").toPath(), StubServer.GSON.toJson(st).getBytes(StandardCharsets.UTF_8));
    }

    /** The folder holding a disc's files: the drive while it is in, else its shelf place. */
    static File discDir(StubServer s, State st, Disc d) {
        return d.serial.equals(st.inDrive) ? s.files.spaceDir("cdrom", "drive")
                : new File(new File(dir(s), "shelf"), d.serial);
    }

    private static Disc bySerial(State st, String serial) {
        for (Disc d : st.discs) {
            if (d.serial.equals(serial)) {
                return d;
            }
        }
        return null;
    }

    private static Disc byCode(State st, String code) {
        for (Disc d : st.discs) {
            if (code != null && code.equals(d.code)) {
                return d;
            }
        }
        return null;
    }

    /** Puts a disc in the drive (a new blank one if the serial is unknown); the one in it comes out. */
    public static synchronized void insertDisc(StubServer s, String serial) throws IOException {
        State st = load(s);
        takeOut(s, st);
        Disc d = bySerial(st, serial);
        if (d == null) {
            d = new Disc();
            d.serial = serial;
            d.id = st.nextId++;
            st.discs.add(d);
        }
        File shelf = new File(new File(dir(s), "shelf"), serial);
        File drive = s.files.spaceDir("cdrom", "drive");
        FileStore.deleteTree(drive);
        drive.getParentFile().mkdirs();
        if (shelf.isDirectory()) {
            Files.move(shelf.toPath(), drive.toPath());
        } else {
            drive.mkdirs();
        }
        st.inDrive = serial;
        save(s, st);
    }

    /** Takes the disc out of the drive by hand (nothing when it is empty). */
    public static synchronized void removeDisc(StubServer s) throws IOException {
        State st = load(s);
        takeOut(s, st);
        save(s, st);
    }

    private static void takeOut(StubServer s, State st) throws IOException {
        if (st.inDrive == null) {
            return;
        }
        File shelf = new File(new File(dir(s), "shelf"), st.inDrive);
        FileStore.deleteTree(shelf);
        shelf.getParentFile().mkdirs();
        File drive = s.files.spaceDir("cdrom", "drive");
        if (drive.isDirectory()) {
            Files.move(drive.toPath(), shelf.toPath());
        }
        st.inDrive = null;
    }

    /** What the drive calls the disc: its code once bound by one (the catalogue's key), else its name. */
    private static String label(Disc d) {
        return d.code != null ? d.code : d.name == null ? "" : d.name;
    }

    private static long used(File dir) {
        return dir.exists() ? FileStore.size(dir) : 0;
    }

    private static boolean blank(File dir) {
        String[] names = dir.list();
        return names == null || names.length == 0;
    }

    // ---- NAS: the drive ----

    static synchronized void cdrom(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = st.inDrive == null ? null : bySerial(st, st.inDrive);
        if (d == null) {
            Envelopes.ocsFail(r, 577, "No disc in the drive");
            return;
        }
        File disc = discDir(r.server, st, d);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("href", blank(disc) ? "blank" : "/remote.php/dav/cdrom/" + Http.encodeSegment(a.userId) + "/");
        data.put("disc", label(d));
        data.put("free", CAPACITY - used(disc));
        data.put("is_bind", d.code != null || d.plain);
        data.put("is_ame_disc", true);
        data.put("is_code_disc", d.code != null);
        Envelopes.ocsOk(r, data);
    }

    static synchronized void eject(Http r) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        State st = load(r.server);
        if (st.inDrive == null) {
            Envelopes.ocsFail(r, 577, "No disc in the drive");
            return;
        }
        takeOut(r.server, st);
        save(r.server, st);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    static synchronized void cdromBind(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = st.inDrive == null ? null : bySerial(st, st.inDrive);
        if (d == null) {
            Envelopes.ocsFail(r, 577, "No disc in the drive");
            return;
        }
        String code = r.param("disc");
        if (code == null || code.isEmpty()) {
            d.plain = true;
        } else {
            Disc other = byCode(st, code);
            if (other != null && other != d) {
                Envelopes.ocsFail(r, 409, "This disc code is already bound to another disc");
                return;
            }
            d.code = code;
            d.owner = a.userId;
            d.plain = false;
        }
        save(r.server, st);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_eject", false);
        data.put("msg", "ok");
        Envelopes.ocsOk(r, data);
    }

    // ---- NAS: burn tasks ----

    private static List<String> formList(Http r, String name) throws IOException {
        List<String> out = new ArrayList<>();
        String body = r.bodyText();
        if (body == null) {
            return out;
        }
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && name.equals(Http.formDecode(kv.substring(0, i)))) {
                out.add(Http.formDecode(kv.substring(i + 1)));
            }
        }
        return out;
    }

    /** The caller's file an href names ("/remote.php/dav/files/{uid}/a/b", "/nextcloud" optional). */
    private static File source(Http r, Store.Account a, String href) {
        String p = href.startsWith("/nextcloud/") ? href.substring(10) : href;
        String prefix = "/remote.php/dav/files/" + a.userId + "/";
        if (!p.startsWith(prefix)) {
            return null;
        }
        String rel = Http.pathDecode(p.substring(prefix.length()));
        while (rel.endsWith("/")) {
            rel = rel.substring(0, rel.length() - 1);
        }
        return rel.isEmpty() ? null : r.server.files.file("files", a.userId, rel);
    }

    /** Burns the task's files onto the disc in the drive; the task ends done (8) or failed (13). */
    private static void burn(Http r, Store.Account a, State st, Task t) throws IOException {
        t.size = 0;
        List<File> sources = new ArrayList<>();
        for (String href : t.files) {
            File f = source(r, a, href);
            if (f == null || !f.exists()) {
                t.status = 13;
                t.err_msg = "File not found: " + href;
                return;
            }
            sources.add(f);
            t.size += FileStore.size(f);
        }
        Disc d = st.inDrive == null ? null : bySerial(st, st.inDrive);
        if (d == null) {
            t.status = 13;
            t.progress = 0;
            t.err_msg = "No disc in the drive";
            return;
        }
        if (d.closed) {
            t.status = 13;
            t.err_msg = "The disc is finalised; insert a new disc";
            return;
        }
        File disc = discDir(r.server, st, d);
        if (used(disc) + t.size > CAPACITY) {
            t.status = 13;
            t.err_msg = "Not enough space on the disc";
            return;
        }
        disc.mkdirs();
        for (File f : sources) {
            copyTree(f, new File(disc, FileStore.freeName(disc, f.getName())));
        }
        d.name = t.name;
        d.closed = t.close;
        t.status = 8;
        t.progress = 100;
        t.err_msg = "";
    }

    private static void copyTree(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            String[] names = from.list();
            for (String n : names == null ? new String[0] : names) {
                copyTree(new File(from, n), new File(to, n));
            }
        } else {
            Files.copy(from.toPath(), to.toPath());
        }
    }

    static synchronized void burnCreate(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String name = r.param("name");
        List<String> files = formList(r, "files[]");
        if (name == null || name.trim().isEmpty() || files.isEmpty()) {
            Envelopes.ocsFail(r, 400, "Invalid parameters");
            return;
        }
        State st = load(r.server);
        if (st.inDrive == null) {
            Envelopes.ocsFail(r, 577, "No disc in the drive");
            return;
        }
        long size = 0;
        for (String href : files) {
            File f = source(r, a, href);
            if (f == null || !f.exists()) {
                Envelopes.ocsFail(r, 404, "File not found");
                return;
            }
            size += FileStore.size(f);
        }
        if (used(discDir(r.server, st, bySerial(st, st.inDrive))) + size > CAPACITY) {
            Envelopes.ocsFail(r, 583, "The chosen files do not fit on the disc");
            return;
        }
        Task t = new Task();
        long max = 0;
        for (Task o : st.tasks) {
            max = Math.max(max, Long.parseLong(o.session_id));
        }
        t.session_id = String.valueOf(max + 1);
        t.name = name.trim();
        t.files = files;
        t.created_at = System.currentTimeMillis() / 1000;
        t.owner = a.userId;
        t.close = Boolean.parseBoolean(r.param("nameIsDefault"));
        burn(r, a, st, t);
        st.tasks.add(t);
        save(r.server, st);
        Disc d = bySerial(st, st.inDrive);
        File disc = discDir(r.server, st, d);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("href", "/remote.php/dav/cdrom/" + Http.encodeSegment(a.userId) + "/");
        data.put("disc", label(d));
        data.put("free", CAPACITY - used(disc));
        data.put("is_bind", d.code != null || d.plain);
        data.put("is_ame_disc", true);
        data.put("is_code_disc", d.code != null);
        Envelopes.ocsOk(r, data);
    }

    static synchronized void burnList(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<Task> mine = new ArrayList<>();
        for (Task t : load(r.server).tasks) {
            if (a.userId.equals(t.owner)) {
                mine.add(0, t);
            }
        }
        Envelopes.ocsOk(r, mine);
    }

    static synchronized void burnAgain(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        String id = r.param("sessionId");
        for (Task t : st.tasks) {
            if (t.session_id.equals(id) && a.userId.equals(t.owner)) {
                t.append = String.valueOf(Boolean.parseBoolean(r.param("append")));
                t.created_at = System.currentTimeMillis() / 1000;
                burn(r, a, st, t);
                save(r.server, st);
                Envelopes.ocsOk(r, new ArrayList<>());
                return;
            }
        }
        Envelopes.ocsFail(r, 404, "Burn task not found");
    }

    static synchronized void burnDelete(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        List<String> ids = formList(r, "session[]");
        if (ids.isEmpty()) {
            Envelopes.ocsFail(r, 400, "Invalid parameters");
            return;
        }
        State st = load(r.server);
        st.tasks.removeIf(t -> ids.contains(t.session_id) && a.userId.equals(t.owner));
        save(r.server, st);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    // ---- cloud: the disc catalogue ----

    private static Map<String, Object> tagJson(Tag t, boolean selected) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isSelect", selected ? 1 : 0);
        m.put("tagId", t.tagId);
        m.put("tagName", t.tagName);
        m.put("tagType", t.tagType);
        return m;
    }

    private static Map<String, Object> discJson(StubServer s, State st, Disc d, Store.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("describe", d.describe);
        m.put("discName", d.name == null ? "" : d.name);
        m.put("id", d.id);
        m.put("img", d.img);
        m.put("isOwner", a.userId.equals(d.owner) ? 1 : 0);
        m.put("totalSpace", CAPACITY);
        m.put("usedSpace", used(discDir(s, st, d)));
        List<Object> tags = new ArrayList<>();
        for (Tag t : st.tags) {
            if (d.tags.contains(t.tagId)) {
                tags.add(tagJson(t, true));
            }
        }
        m.put("tagList", tags);
        m.put("disc", d.code);
        return m;
    }

    /** The caller's coded disc named by the form field disc; null after answering. */
    private static Disc known(Http r, State st) throws IOException {
        Disc d = byCode(st, r.param("disc"));
        if (d == null) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Disc not found");
        }
        return d;
    }

    static synchronized void discList(Http r, String content) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        List<Object> out = new ArrayList<>();
        for (Disc d : st.discs) {
            if (a.userId.equals(d.owner) && d.code != null && (content == null || content.isEmpty()
                    || (d.name != null && d.name.contains(content)) || d.describe.contains(content))) {
                out.add(discJson(r.server, st, d, a));
            }
        }
        Envelopes.cloudOk(r, out);
    }

    static synchronized void info(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = known(r, st);
        if (d != null) {
            Envelopes.cloudOk(r, discJson(r.server, st, d, a));
        }
    }

    static synchronized void queryDisc(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = known(r, st);
        if (d == null) {
            return;
        }
        File folder = discDir(r.server, st, d);
        String content = r.param("content");
        if (content != null && !content.isEmpty()) {
            for (String seg : content.split("/")) {
                if (seg.isEmpty() || seg.equals("..") || seg.equals(".")) {
                    continue;
                }
                folder = new File(folder, seg);
            }
        }
        List<Object> out = new ArrayList<>();
        File[] kids = folder.listFiles();
        if (kids != null) {
            Arrays.sort(kids);
            for (File f : kids) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fileName", f.getName());
                m.put("fileTime", f.lastModified() / 1000);
                m.put("mimeType", f.isDirectory() ? "httpd/unix-directory" : FileStore.mime(f.getName()));
                out.add(m);
            }
        }
        Envelopes.cloudOk(r, out);
    }

    static synchronized void tagList(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = known(r, st);
        if (d == null) {
            return;
        }
        List<Object> out = new ArrayList<>();
        for (Tag t : st.tags) {
            if (t.owner == null || t.owner.equals(a.userId)) {
                out.add(tagJson(t, d.tags.contains(t.tagId)));
            }
        }
        Envelopes.cloudOk(r, out);
    }

    static synchronized void addTag(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        if (known(r, st) == null) {
            return;
        }
        String name = r.param("tagName");
        int type = AccountHandlers.parseInt(r.param("tagType"), 0);
        if (name == null || name.trim().isEmpty() || type < 1 || type > 3) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Enter a tag name");
            return;
        }
        for (Tag t : st.tags) {
            if (t.tagType == type && t.tagName.equals(name.trim()) && (t.owner == null || t.owner.equals(a.userId))) {
                Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "The tag already exists");
                return;
            }
        }
        Tag t = new Tag();
        for (Tag o : st.tags) {
            t.tagId = Math.max(t.tagId, o.tagId);
        }
        t.tagId++;
        t.tagName = name.trim();
        t.tagType = type;
        t.owner = a.userId;
        st.tags.add(t);
        save(r.server, st);
        Envelopes.cloudOk(r, tagJson(t, false));
    }

    static synchronized void uploadImg(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = known(r, st);
        if (d == null) {
            return;
        }
        Http.Part img = null;
        for (Http.Part p : r.parts()) {
            if (p.fileName != null) {
                img = p;
            }
        }
        if (img == null || img.data.length == 0) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Choose a picture");
            return;
        }
        File covers = new File(dir(r.server), "covers");
        covers.mkdirs();
        String name = d.id + "-" + System.currentTimeMillis() + ".jpg";
        Files.write(new File(covers, name).toPath(), img.data);
        d.img = r.server.baseUrl() + C + "img/" + name;
        save(r.server, st);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("img", d.img);
        Envelopes.cloudOk(r, m);
    }

    static void img(Http r) throws IOException {
        String name = r.path.substring((C + "img/").length());
        File f = new File(new File(dir(r.server), "covers"), name);
        if (name.contains("/") || !f.isFile()) {
            r.json(404, Envelopes.fail(404, "no such image"));
            return;
        }
        r.bytes(200, "image/jpeg", Files.readAllBytes(f.toPath()));
    }

    static synchronized void editInfo(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        int id = AccountHandlers.parseInt(r.param("id"), -1);
        Disc d = null;
        for (Disc o : st.discs) {
            if (o.id == id && a.userId.equals(o.owner)) {
                d = o;
            }
        }
        String name = r.param("discName");
        if (d == null) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Disc not found");
            return;
        }
        if (name == null || name.trim().isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Enter a disc name");
            return;
        }
        d.name = name.trim();
        d.describe = r.param("describe") == null ? "" : r.param("describe");
        d.img = r.param("img") == null ? "" : r.param("img");
        d.tags = new ArrayList<>();
        String tags = r.param("tags");
        if (tags != null) {
            for (String t : tags.split(",")) {
                if (!t.trim().isEmpty()) {
                    d.tags.add(Long.parseLong(t.trim()));
                }
            }
        }
        save(r.server, st);
        Envelopes.cloudOk(r, null);
    }

    static synchronized void codeBind(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = byCode(st, r.param("disc"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isBind", d == null ? 0 : 1);
        m.put("discType", 1);
        m.put("isOwner", d != null && a.userId.equals(d.owner) ? 1 : 0);
        Envelopes.cloudOk(r, m);
    }

    static synchronized void unbind(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        State st = load(r.server);
        Disc d = known(r, st);
        if (d == null) {
            return;
        }
        if (!a.userId.equals(d.owner)) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "You are not the disc's owner");
            return;
        }
        d.code = null;
        d.owner = null;
        save(r.server, st);
        Envelopes.cloudOk(r, null);
    }
}
