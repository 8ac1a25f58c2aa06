// Stand-in for the NAS device's WebDAV (/nextcloud/remote.php/dav/...), as the app uses it: every
// verb may come as POST with the header Ame-Dav-Method: PROPFIND|MKCOL|MOVE|COPY|DELETE|PROPPATCH|
// PUT|GET|HEAD (real PUT/GET/HEAD work too). Spaces: files/{uid}/..., secret/{uid}/... (privacy
// space, listed with header Ame-Secret-Key), trashbin/{uid}/trash/... (DELETE in files moves there; MOVE to
// trashbin/{uid}/restore/x restores), uploads/{uid}/{serial}/{start-end} chunks joined by MOVE of
// ".../.file". PROPFIND answers JSON {"response":[{href, propstat:{prop:{...}, status}}]} with
// hrefs like "/remote.php/dav/files/{uid}/a%20b/" (no "/nextcloud"), paged by the headers page
// (1-based), pagesize and ispage=1, FOLDER-ONLY=1 for folders only; the first entry is the listed
// folder itself. Write calls answer the BaseResponse envelope (COPY/MOVE give the final name in
// fileName); errors are HTTP 4xx/5xx with {code, success:false, message, exception}.
package stubserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the device's DAV routes. handle authenticates the caller and parses the path into a Loc,
 * which holds the space, the user and a relative path. It then maps the virtual privacy folder
 * onto the secret space, checks ownership and the privacy key, and dispatches on the effective
 * verb to one handler per verb. Each handler reads and writes through the server's shared
 * FileStore, which also keeps the per-key properties, file ids and trash records. Successful
 * MKCOL, PUT, MOVE, COPY and PROPPATCH calls answer through okWithFile, which sets the OC-FileId
 * and ETag headers when the file exists.
 */
public final class DavHandlers {

    static final String PREFIX = "/nextcloud/remote.php/dav/";
    /** Name of the virtual favourites folder in a user's root listing (fileid -1). */
    public static final String FAVORITES = "收藏夹";
    /** Name of the virtual privacy-space folder in a user's root listing (fileid -2). */
    public static final String PRIVACY = "隐私空间";

    private DavHandlers() {
    }

    static void register(StubServer s) {
        s.route(null, "/nextcloud/remote.php/dav/**", DavHandlers::handle);
        s.route(null, "/nextcloud/remote.php/webdav/**", DavHandlers::handle);
    }

    /** A parsed DAV location: space ("files", "secret", "trash", "uploads"), user, relative path. */
    static final class Loc {
        String space;
        String uid;
        String rel;
        /** trashbin only: "trash" or "restore". */
        String trashPart;

        File file(FileStore fs) {
            return fs.file(space, uid, rel);
        }

        String key() {
            return FileStore.key(space, uid, rel);
        }

        String href(boolean dir) {
            StringBuilder sb = new StringBuilder("/remote.php/dav/");
            sb.append("trash".equals(space) ? "trashbin" : space).append('/').append(Http.encodeSegment(uid));
            if ("trash".equals(space)) {
                sb.append("/trash");
            }
            if (!rel.isEmpty()) {
                for (String seg : rel.split("/")) {
                    sb.append('/').append(Http.encodeSegment(seg));
                }
            }
            if (dir) {
                sb.append('/');
            }
            return sb.toString();
        }

        Loc child(String name) {
            Loc l = new Loc();
            l.space = space;
            l.uid = uid;
            l.trashPart = trashPart;
            l.rel = rel.isEmpty() ? name : rel + "/" + name;
            return l;
        }
    }

    /** Parses a path after "/remote.php/dav/" (already split); null if malformed. */
    static Loc parse(List<String> segs, String webdavUser) {
        Loc l = new Loc();
        int restFrom;
        if (webdavUser != null) {
            l.space = "files";
            l.uid = webdavUser;
            restFrom = 0;
        } else {
            if (segs.size() < 2) {
                return null;
            }
            String sp = segs.get(0);
            l.uid = segs.get(1);
            if ("trashbin".equals(sp)) {
                l.space = "trash";
                if (segs.size() < 3) {
                    l.trashPart = "trash";
                    restFrom = 2;
                } else {
                    l.trashPart = segs.get(2);
                    restFrom = 3;
                }
            } else if ("files".equals(sp) || "secret".equals(sp) || "uploads".equals(sp) || "cdrom".equals(sp)) {
                l.space = sp;
                restFrom = 2;
            } else {
                return null;
            }
        }
        StringBuilder rel = new StringBuilder();
        for (int i = restFrom; i < segs.size(); i++) {
            if (segs.get(i).isEmpty()) {
                continue;
            }
            if (rel.length() > 0) {
                rel.append('/');
            }
            rel.append(segs.get(i));
        }
        l.rel = rel.toString();
        return l;
    }

    static List<String> split(String raw, boolean formStyle) {
        List<String> out = new ArrayList<>();
        for (String s : raw.split("/")) {
            out.add(formStyle ? Http.formDecode(s) : Http.pathDecode(s));
        }
        return out;
    }

    static void handle(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        Loc loc;
        if (r.path.startsWith("/nextcloud/remote.php/webdav")) {
            String rest = r.path.substring("/nextcloud/remote.php/webdav".length());
            loc = parse(split(rest, false), user.userId);
        } else {
            loc = parse(split(r.path.substring(PREFIX.length()), false), null);
        }
        if (loc == null) {
            Envelopes.davFail(r, 404, "NotFound", "no such collection");
            return;
        }
        if (!loc.uid.equals(user.userId)) {
            Envelopes.davFail(r, 403, "Forbidden", "not your files");
            return;
        }
        FileStore fs = r.server.files;
        if ("files".equals(loc.space) && (loc.rel.equals(PRIVACY) || loc.rel.startsWith(PRIVACY + "/"))
                && !fs.file("files", loc.uid, PRIVACY).exists()) {
            // the virtual privacy-space folder of the root listing is the secret space
            loc.space = "secret";
            loc.rel = loc.rel.substring(PRIVACY.length()).replaceFirst("^/", "");
        }
        if (loc.file(fs) == null) {
            Envelopes.davFail(r, 400, "BadRequest", "bad path");
            return;
        }
        // the app sends the unlock key with the listing of the space only (its other calls carry none)
        if ("secret".equals(loc.space) && "PROPFIND".equals(r.method) && !fs.secretKeyOk(loc.uid, r.header("Ame-Secret-Key"))) {
            Envelopes.davFail(r, 403, "Forbidden", "The privacy space is locked");
            return;
        }
        if ("trash".equals(loc.space) && !"trash".equals(loc.trashPart)) {
            Envelopes.davFail(r, 404, "NotFound", "no such collection");
            return;
        }
        fs.spaceDir(loc.space, loc.uid).mkdirs();
        String m = r.method;
        if ("POST".equals(m) && "uploads".equals(loc.space)) {
            m = "PUT"; // chunks are posted raw
        }
        switch (m) {
            case "PROPFIND":
                propfind(r, user, loc);
                break;
            case "MKCOL":
                mkcol(r, loc);
                break;
            case "PUT":
                put(r, loc);
                break;
            case "GET":
            case "HEAD":
                get(r, loc);
                break;
            case "DELETE":
                delete(r, loc);
                break;
            case "MOVE":
            case "COPY":
                moveOrCopy(r, user, loc, "COPY".equals(m));
                break;
            case "PROPPATCH":
                proppatch(r, loc);
                break;
            default:
                Envelopes.davFail(r, 405, "MethodNotAllowed", m + " is not supported here");
        }
    }

    // ---- PROPFIND ----

    static void propfind(Http r, Store.Account user, Loc loc) throws IOException {
        FileStore fs = r.server.files;
        File f = loc.file(fs);
        boolean favouritesView = false;
        if (!f.exists()) {
            if ("files".equals(loc.space) && FAVORITES.equals(loc.rel)) {
                favouritesView = true;
            } else {
                Envelopes.davFail(r, 404, "NotFound", "File with name " + loc.rel + " could not be located");
                return;
            }
        }
        String depthH = r.header("Depth");
        // A request with no Depth header lists one level here. WebDAV (RFC 4918) treats a missing
        // Depth on PROPFIND as infinity. Any value other than 0 or infinity also falls back to 1
        // here.
        int depth = 1;
        if (depthH != null) {
            String d = depthH.trim().toLowerCase(Locale.ROOT);
            depth = d.equals("0") ? 0 : d.equals("infinity") ? Integer.MAX_VALUE : 1;
        }
        boolean folderOnly = AccountHandlers.parseInt(r.header("FOLDER-ONLY"), 0) != 0;
        boolean paged = AccountHandlers.parseInt(r.header("ispage"), 0) == 1;
        int page = Math.max(1, AccountHandlers.parseInt(r.header("page"), 1));
        int pageSize = AccountHandlers.parseInt(r.header("pagesize"), 0);

        List<Map<String, Object>> out = new ArrayList<>();
        if (favouritesView) {
            out.add(virtualFolder(loc.href(true), "-1", user));
        } else {
            out.add(entry(fs, user, loc, f));
        }
        if (depth > 0 && (favouritesView || f.isDirectory())) {
            List<Map<String, Object>> kids = new ArrayList<>();
            if (favouritesView) {
                for (String key : fs.keysWithProp(loc.uid, "favorite", "1")) {
                    Loc l = new Loc();
                    l.space = "files";
                    l.uid = loc.uid;
                    l.rel = key.substring(("files/" + loc.uid + "/").length());
                    File lf = l.file(fs);
                    if (!folderOnly || lf.isDirectory()) {
                        kids.add(entry(fs, user, l, lf));
                    }
                }
            } else {
                collect(fs, user, loc, f, depth, folderOnly, kids);
            }
            if (paged && pageSize > 0) {
                int from = Math.min(kids.size(), (page - 1) * pageSize);
                int to = Math.min(kids.size(), from + pageSize);
                kids = kids.subList(from, to);
            }
            if ("files".equals(loc.space) && loc.rel.isEmpty() && !favouritesView) {
                // the device lists its two virtual folders at the top of every root page
                out.add(virtualFolder(loc.child(FAVORITES).href(true), "-1", user));
                out.add(virtualFolder(loc.child(PRIVACY).href(true), "-2", user));
            }
            out.addAll(kids);
        }
        r.setHeader("DAV", "1, 3");
        r.json(207, Envelopes.davList(out));
    }

    /** Children sorted folders first, then by name; recursive for depth > 1. */
    static void collect(FileStore fs, Store.Account user, Loc loc, File dir, int depth, boolean folderOnly,
                        List<Map<String, Object>> out) {
        String[] names = dir.list();
        if (names == null) {
            return;
        }
        List<String> list = new ArrayList<>(Arrays.asList(names));
        Collections.sort(list, (a, b) -> {
            boolean da = new File(dir, a).isDirectory();
            boolean db = new File(dir, b).isDirectory();
            if (da != db) {
                return da ? -1 : 1;
            }
            return a.compareToIgnoreCase(b);
        });
        for (String n : list) {
            if (n.startsWith(".stub-")) {
                continue; // upload temp files
            }
            File k = new File(dir, n);
            if (folderOnly && !k.isDirectory()) {
                continue;
            }
            Loc l = loc.child(n);
            out.add(entry(fs, user, l, k));
            if (depth > 1 && k.isDirectory()) {
                collect(fs, user, l, k, depth - 1, folderOnly, out);
            }
        }
    }

    static String rfc1123(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    static String local(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    static String etag(FileStore fs, Loc loc, File f) {
        return Store.md5(loc.key() + ":" + f.lastModified() + ":" + (f.isDirectory() ? FileStore.size(f) : f.length())).substring(0, 16);
    }

    /** One multistatus entry in the FilesResource shape. */
    static Map<String, Object> entry(FileStore fs, Store.Account user, Loc loc, File f) {
        boolean dir = f.isDirectory();
        Map<String, String> props = fs.props(loc.key());
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("getlastmodified", rfc1123(f.lastModified()));
        p.put("getlastmodified_s", local(f.lastModified()));
        p.put("getcontenttype", FileStore.category(f));
        Map<String, Object> rt = new LinkedHashMap<>();
        if (dir) {
            rt.put("collection", new LinkedHashMap<>());
        }
        p.put("resourcetype", rt);
        p.put("fileid", String.valueOf(fs.id(loc.key())));
        p.put("permissions", dir ? "RGDNVCK" : "RGDNVW");
        p.put("size", String.valueOf(dir ? FileStore.size(f) : f.length()));
        p.put("favorite", props.containsKey("favorite") ? props.get("favorite") : "0");
        p.put("comments-unread", "0");
        p.put("owner-id", user.userId);
        p.put("owner-display-name", user.nickname);
        p.put("share-permissions", dir ? "31" : "19");
        p.put("is-encrypted", "0");
        p.put("owned", "true");
        p.put("can-download", "true");
        p.put("can-upload", "true");
        p.put("can-delete", "true");
        p.put("getetag", "\"" + etag(fs, loc, f) + "\"");
        if (props.containsKey("shareCircle")) {
            p.put("share-circle", props.get("shareCircle"));
        }
        if (props.containsKey("group-share-writable")) {
            p.put("group-share-writable", props.get("group-share-writable"));
        }
        if ("trash".equals(loc.space) && loc.rel.indexOf('/') < 0 && !loc.rel.isEmpty()) {
            FileStore.TrashItem t = fs.trashItem(loc.uid, loc.rel);
            if (t != null) {
                p.put("trashbin-filename", FileStore.name(t.originalRel));
                p.put("trashbin-original-location", t.originalRel);
                long days = (System.currentTimeMillis() - t.deletedAt) / (24L * 3600 * 1000);
                p.put("trashbin-remain-days", String.valueOf(Math.max(0, FileStore.TRASH_DAYS - days)));
                p.put("trashbin-deletion-time", String.valueOf(t.deletedAt / 1000));
            }
        }
        return wrap(loc.href(dir), p);
    }

    static Map<String, Object> virtualFolder(String href, String fileId, Store.Account user) {
        Map<String, Object> p = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        p.put("getlastmodified", rfc1123(now));
        p.put("getlastmodified_s", local(now));
        p.put("getcontenttype", "folder");
        Map<String, Object> rt = new LinkedHashMap<>();
        rt.put("collection", new LinkedHashMap<>());
        p.put("resourcetype", rt);
        p.put("fileid", fileId);
        p.put("permissions", "RGDNV");
        p.put("size", "0");
        p.put("favorite", "0");
        p.put("owner-id", user.userId);
        p.put("owner-display-name", user.nickname);
        p.put("owned", "true");
        return wrap(href, p);
    }

    static Map<String, Object> wrap(String href, Map<String, Object> prop) {
        Map<String, Object> ps = new LinkedHashMap<>();
        ps.put("prop", prop);
        ps.put("status", "HTTP/1.1 200 OK");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("href", href);
        e.put("propstat", ps);
        return e;
    }

    // ---- MKCOL / PUT / GET ----

    static void mkcol(Http r, Loc loc) throws IOException {
        File f = loc.file(r.server.files);
        if (loc.rel.isEmpty() || f.exists()) {
            Envelopes.davFail(r, 405, "MethodNotAllowed", "The resource you tried to create already exists");
            return;
        }
        if ("uploads".equals(loc.space) || "POST".equals(r.ex.getRequestMethod())) {
            // the app's POST + Ame-Dav-Method: MKCOL also makes the missing parents (its "deep"
            // folder creation, e.g. the album backup's "Album Backup/Photos", sends one request)
            f.mkdirs();
        } else if (!f.getParentFile().isDirectory()) {
            Envelopes.davFail(r, 409, "Conflict", "Parent node does not exist");
            return;
        }
        if (!f.mkdir() && !f.isDirectory()) {
            Envelopes.davFail(r, 507, "InsufficientStorage", "cannot create folder");
            return;
        }
        okWithFile(r, 201, r.server.files, loc, f);
    }

    static void put(Http r, Loc loc) throws IOException {
        FileStore fs = r.server.files;
        File f = loc.file(fs);
        if (loc.rel.isEmpty() || f.isDirectory()) {
            Envelopes.davFail(r, 409, "Conflict", "cannot write over a folder");
            return;
        }
        File parent = f.getParentFile();
        if ("uploads".equals(loc.space)) {
            parent.mkdirs();
        } else if (!parent.isDirectory()) {
            Envelopes.davFail(r, 409, "Conflict", "Parent node does not exist");
            return;
        }
        boolean existed = f.exists();
        File tmp = new File(parent, ".stub-" + System.nanoTime());
        try {
            if (r.contentType().startsWith("multipart/")) {
                List<Http.Part> parts = r.parts();
                Http.Part pick = null;
                for (Http.Part p : parts) {
                    if (p.fileName != null) {
                        pick = p;
                        break;
                    }
                }
                if (pick == null && !parts.isEmpty()) {
                    pick = parts.get(0);
                }
                Files.write(tmp.toPath(), pick == null ? new byte[0] : pick.data);
            } else {
                try (InputStream in = r.bodyStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[65536];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
            String total = r.header("OC-Total-Length");
            if (total != null && !"uploads".equals(loc.space) && AccountHandlers.parseInt(total, -1) >= 0
                    && tmp.length() != Long.parseLong(total.trim())) {
                Envelopes.davFail(r, 400, "BadRequest", "expected " + total + " bytes, got " + tmp.length());
                return;
            }
            Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            Files.deleteIfExists(tmp.toPath());
        }
        okWithFile(r, existed ? 200 : 201, fs, loc, f);
    }

    static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    static void get(Http r, Loc loc) throws IOException {
        FileStore fs = r.server.files;
        File f = loc.file(fs);
        if (!f.exists()) {
            Envelopes.davFail(r, 404, "NotFound", "File with name " + loc.rel + " could not be located");
            return;
        }
        if ("HEAD".equals(r.method) && !"HEAD".equalsIgnoreCase(r.ex.getRequestMethod())) {
            // "exists?" asked as POST + Ame-Dav-Method: HEAD: answer the envelope, no content
            okWithFile(r, 200, fs, loc, f);
            return;
        }
        if (f.isDirectory()) {
            if ("HEAD".equals(r.method)) {
                r.setHeader("OC-FileId", String.valueOf(fs.id(loc.key())));
                r.bytes(200, null, new byte[0]);
                return;
            }
            Envelopes.davFail(r, 405, "MethodNotAllowed", "cannot download a folder");
            return;
        }
        long len = f.length();
        long from = 0;
        long to = len - 1;
        int status = 200;
        String range = r.header("Range");
        if (range != null) {
            Matcher m = RANGE.matcher(range.trim());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    from = Math.max(0, len - Long.parseLong(m.group(2)));
                } else {
                    from = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) {
                        to = Math.min(len - 1, Long.parseLong(m.group(2)));
                    }
                }
                if (from >= len || from > to) {
                    r.setHeader("Content-Range", "bytes */" + len);
                    Envelopes.davFail(r, 416, "RequestedRangeNotSatisfiable", "range not satisfiable");
                    return;
                }
                status = 206;
                r.setHeader("Content-Range", "bytes " + from + "-" + to + "/" + len);
            }
        }
        r.setHeader("Accept-Ranges", "bytes");
        r.setHeader("ETag", "\"" + etag(fs, loc, f) + "\"");
        r.setHeader("Last-Modified", rfc1123(f.lastModified()));
        r.setHeader("OC-FileId", String.valueOf(fs.id(loc.key())));
        r.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + Http.encodeSegment(f.getName()));
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            raf.seek(from);
            r.stream(status, FileStore.mime(f.getName()), Channels.newInputStream(raf.getChannel()), to - from + 1);
        }
    }

    // ---- DELETE ----

    static void delete(Http r, Loc loc) throws IOException {
        FileStore fs = r.server.files;
        File f = loc.file(fs);
        if ("trash".equals(loc.space)) {
            if (loc.rel.isEmpty()) { // empty the trash
                for (FileStore.TrashItem t : fs.trashItems(loc.uid)) {
                    fs.delete("trash", loc.uid, t.storedName);
                    fs.dropTrashRecord(loc.uid, t.storedName);
                }
                Envelopes.cloudOk(r, null);
                return;
            }
            if (!f.exists()) {
                Envelopes.davFail(r, 404, "NotFound", "not in the trash");
                return;
            }
            fs.delete("trash", loc.uid, loc.rel);
            if (loc.rel.indexOf('/') < 0) {
                fs.dropTrashRecord(loc.uid, loc.rel);
            }
            Envelopes.cloudOk(r, null);
            return;
        }
        if (!f.exists()) {
            Envelopes.davFail(r, 404, "NotFound", "File with name " + loc.rel + " could not be located");
            return;
        }
        if (loc.rel.isEmpty() || ("files".equals(loc.space) && FileStore.SHARE_CIRCLE.equals(loc.rel))) {
            Envelopes.davFail(r, 403, "Forbidden", "this folder cannot be deleted");
            return;
        }
        if ("files".equals(loc.space)) {
            fs.trash(loc.uid, loc.rel);
        } else {
            fs.delete(loc.space, loc.uid, loc.rel);
        }
        Envelopes.cloudOk(r, null);
    }

    // ---- MOVE / COPY ----

    /** The Destination header as a location (full URL or path; "+" in it is a space). */
    static Loc destination(Http r, Store.Account user) {
        String d = r.header("Destination");
        if (d == null || d.trim().isEmpty()) {
            return null;
        }
        d = d.trim();
        if (d.contains("%25") || d.contains("%2F")) {
            // the app's renames encode the (already encoded) href once more as a whole
            d = Http.pathDecode(d);
        }
        int q = d.indexOf('?');
        if (q >= 0) {
            d = d.substring(0, q);
        }
        if (d.startsWith("http://") || d.startsWith("https://")) {
            int slash = d.indexOf('/', d.indexOf("//") + 2);
            d = slash < 0 ? "/" : d.substring(slash);
        }
        if (!d.startsWith("/")) {
            d = "/" + d;
        }
        if (d.startsWith("/nextcloud/")) {
            d = d.substring("/nextcloud".length());
        }
        if (d.startsWith("/remote.php/webdav")) {
            return parse(split(d.substring("/remote.php/webdav".length()), true), user.userId);
        }
        if (!d.startsWith("/remote.php/dav/")) {
            return null;
        }
        return parse(split(d.substring("/remote.php/dav/".length()), true), null);
    }

    static void moveOrCopy(Http r, Store.Account user, Loc src, boolean copy) throws IOException {
        FileStore fs = r.server.files;
        File sf = src.file(fs);
        Loc dst = destination(r, user);
        if (dst == null || dst.rel.isEmpty() || dst.file(fs) == null) {
            Envelopes.davFail(r, 400, "BadRequest", "bad or missing Destination header");
            return;
        }
        if (!dst.uid.equals(user.userId)) {
            Envelopes.davFail(r, 403, "Forbidden", "not your files");
            return;
        }
        // restoring from the trash: MOVE to trashbin/{uid}/restore/... goes back where it was
        if ("trash".equals(dst.space) && "restore".equals(dst.trashPart)) {
            FileStore.TrashItem t = "trash".equals(src.space) ? fs.trashItem(src.uid, src.rel) : null;
            if (t == null || copy) {
                Envelopes.davFail(r, 404, "NotFound", "not in the trash");
                return;
            }
            dst = new Loc();
            dst.space = "files";
            dst.uid = src.uid;
            String parentRel = FileStore.parentRel(t.originalRel);
            File parent = fs.file("files", src.uid, parentRel);
            parent.mkdirs();
            String nm = FileStore.freeName(parent, FileStore.name(t.originalRel));
            dst.rel = parentRel.isEmpty() ? nm : parentRel + "/" + nm;
            fs.move("trash", src.uid, src.rel, "files", dst.uid, dst.rel);
            fs.dropTrashRecord(src.uid, src.rel);
            okWithFile(r, 201, fs, dst, dst.file(fs));
            return;
        }
        if ("trash".equals(dst.space)) {
            Envelopes.davFail(r, 403, "Forbidden", "use DELETE to move to the trash");
            return;
        }
        if ("secret".equals(dst.space)) {
            // moving into the privacy space is allowed to its owner without the key
            fs.spaceDir("secret", dst.uid).mkdirs();
        }
        // chunked upload: MOVE uploads/{uid}/{serial}/.file joins the chunks into the destination
        if ("uploads".equals(src.space) && src.rel.endsWith("/.file") && !copy) {
            assemble(r, user, src, dst);
            return;
        }
        if (!sf.exists() || src.rel.isEmpty()) {
            Envelopes.davFail(r, 404, "NotFound", "File with name " + src.rel + " could not be located");
            return;
        }
        File df = dst.file(fs);
        File parent = df.getParentFile();
        if (!parent.isDirectory()) {
            Envelopes.davFail(r, 409, "Conflict", "The destination node is not found");
            return;
        }
        if (src.space.equals(dst.space) && (dst.rel.equals(src.rel) || dst.rel.startsWith(src.rel + "/"))) {
            Envelopes.davFail(r, 409, "Conflict", "cannot " + (copy ? "copy" : "move") + " a folder into itself");
            return;
        }
        if (!copy && "files".equals(src.space) && FileStore.SHARE_CIRCLE.equals(src.rel)) {
            Envelopes.davFail(r, 403, "Forbidden", "this folder cannot be moved");
            return;
        }
        // With no Overwrite header, an existing destination is refused with 412 here, whereas
        // WebDAV treats a missing Overwrite as T. COPY and requests with a rename header avoid the
        // refusal by picking a free name instead.
        String overwrite = r.header("Overwrite");
        if (df.exists()) {
            if (copy || r.header("rename") != null) {
                // the device picks a free name ("a(1).txt") and reports it in fileName
                String nm = FileStore.freeName(parent, df.getName());
                dst.rel = FileStore.parentRel(dst.rel).isEmpty() ? nm : FileStore.parentRel(dst.rel) + "/" + nm;
                df = dst.file(fs);
            } else if (!"T".equalsIgnoreCase(overwrite == null ? "" : overwrite.trim())) {
                Envelopes.davFail(r, 412, "PreconditionFailed", "The destination node already exists");
                return;
            }
        }
        if (copy) {
            fs.copy(src.space, src.uid, src.rel, dst.space, dst.uid, dst.rel);
        } else {
            fs.move(src.space, src.uid, src.rel, dst.space, dst.uid, dst.rel);
        }
        // The reply is 201 here even when Overwrite: T replaced an existing destination, where
        // WebDAV answers 204 for an overwrite.
        okWithFile(r, 201, fs, dst, df);
    }

    static final Pattern CHUNK = Pattern.compile("(\\d+)-(\\d+)");

    static void assemble(Http r, Store.Account user, Loc src, Loc dst) throws IOException {
        FileStore fs = r.server.files;
        String serial = FileStore.parentRel(src.rel);
        File dir = fs.file("uploads", src.uid, serial);
        if (dir == null || !dir.isDirectory()) {
            Envelopes.davFail(r, 404, "NotFound", "no such upload");
            return;
        }
        File df = dst.file(fs);
        if (!df.getParentFile().isDirectory()) {
            Envelopes.davFail(r, 409, "Conflict", "The destination node is not found");
            return;
        }
        List<File> chunks = new ArrayList<>();
        File[] list = dir.listFiles();
        if (list != null) {
            for (File c : list) {
                if (c.isFile() && CHUNK.matcher(c.getName()).matches()) {
                    chunks.add(c);
                }
            }
        }
        Collections.sort(chunks, (a, b) -> Long.compare(start(a), start(b)));
        File tmp = new File(df.getParentFile(), ".stub-" + System.nanoTime());
        long written = 0;
        try {
            try (OutputStream out = new FileOutputStream(tmp)) {
                for (File c : chunks) {
                    if (start(c) != written) {
                        Envelopes.davFail(r, 400, "BadRequest", "chunks do not join at byte " + written);
                        return;
                    }
                    try (InputStream in = new FileInputStream(c)) {
                        byte[] buf = new byte[65536];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            written += n;
                        }
                    }
                }
            }
            String total = r.header("OC-Total-Length");
            if (total != null && AccountHandlers.parseInt(total, -1) >= 0 && written != Long.parseLong(total.trim())) {
                Envelopes.davFail(r, 400, "BadRequest", "expected " + total + " bytes, got " + written);
                return;
            }
            Files.move(tmp.toPath(), df.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            Files.deleteIfExists(tmp.toPath());
        }
        fs.delete("uploads", src.uid, serial);
        okWithFile(r, 201, fs, dst, df);
    }

    private static long start(File chunk) {
        Matcher m = CHUNK.matcher(chunk.getName());
        return m.matches() ? Long.parseLong(m.group(1)) : -1;
    }

    // ---- PROPPATCH ----

    static final Pattern XML_PROP = Pattern.compile("<(?:\\w+:)?(favorite|group-share-writable|share-circle)>([^<]*)</");

    /**
     * Form fields: favorite (+ favoriteSetting), shareCircle (+ readWriteOrOnlyRead); or an XML
     * propertyupdate setting oc:favorite / a:group-share-writable.
     */
    static void proppatch(Http r, Loc loc) throws IOException {
        FileStore fs = r.server.files;
        File f = loc.file(fs);
        if (!f.exists()) {
            Envelopes.davFail(r, 404, "NotFound", "File with name " + loc.rel + " could not be located");
            return;
        }
        String key = loc.key();
        boolean changed = false;
        if (r.contentType().startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = r.form();
            if (form.containsKey("favorite") || form.containsKey("favoriteSetting")) {
                String v = form.containsKey("favoriteSetting") ? form.get("favoriteSetting") : form.get("favorite");
                fs.setProp(key, "favorite", truthy(v) ? "1" : "0");
                changed = true;
            }
            if (form.containsKey("shareCircle")) {
                String rw = form.get("readWriteOrOnlyRead");
                if ("false".equalsIgnoreCase(form.get("shareCircle")) || "0".equals(form.get("shareCircle"))) {
                    fs.setProp(key, "shareCircle", null);
                    fs.setProp(key, "group-share-writable", null);
                } else {
                    fs.setProp(key, "shareCircle", "1");
                    fs.setProp(key, "group-share-writable", truthy(rw) ? "1" : "0");
                }
                changed = true;
            }
        } else {
            Matcher m = XML_PROP.matcher(r.bodyText());
            while (m.find()) {
                String name = m.group(1);
                String v = m.group(2).trim();
                fs.setProp(key, name.equals("share-circle") ? "shareCircle" : name, truthy(v) ? "1" : "0");
                changed = true;
            }
        }
        if (!changed) {
            Envelopes.davFail(r, 400, "BadRequest", "no property to set");
            return;
        }
        okWithFile(r, 200, fs, loc, f);
    }

    static boolean truthy(String v) {
        if (v == null) {
            return false;
        }
        v = v.trim();
        return v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("yes");
    }

    static void okWithFile(Http r, int status, FileStore fs, Loc loc, File f) throws IOException {
        Map<String, Object> m = Envelopes.ok(null);
        m.put("code", status); // the device echoes the DAV status (201 created) as the body code
        m.put("fileName", f.getName());
        if (f.exists()) {
            String id = String.valueOf(fs.id(loc.key()));
            r.setHeader("OC-FileId", id);
            r.setHeader("ETag", "\"" + etag(fs, loc, f) + "\"");
        }
        r.json(status, m);
    }
}
