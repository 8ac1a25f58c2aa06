// Stand-in for the NAS OCS calls of the files part (jobs D3/D4): batch delete (to the trash),
// favourite flags by file id, the favourites list and the by-type lists and file details (style/stylelist, style/fileinfo),
// the document sub-types the user's files hold (style/list) and the details dialog's file_info, all on the FileStore that WebDAV serves.
// style/stylelist with type 1 and no sorts/grouds is the album timeline (photos grouped by day).
package stubserver;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class FilesHandlers {

    private static final String O = "/nextcloud/ocs/v2.php/ame/";

    private FilesHandlers() {
    }

    static void register(StubServer s) {
        s.route("POST", O + "file/batch_delete", FilesHandlers::batchDelete);
        s.route("PUT", O + "favorite", FilesHandlers::setFavorite);
        s.route("GET", O + "favorite", FilesHandlers::favorites);
        s.route("POST", O + "style/stylelist", FilesHandlers::styleList);
        s.route("POST", O + "style/fileinfo", FilesHandlers::fileInfo);
        s.route("GET", O + "style/list", FilesHandlers::docTypes);
        s.route("GET", "/nextcloud/ame/index.php/file_info/**", FilesHandlers::fileDetails);
    }

    /** The user-relative path of a DAV href ("/nextcloud"? + "/remote.php/dav/files/{uid}/a/b/"), or null. */
    static String relOfHref(String uid, String href) {
        String h = href.startsWith("/nextcloud/") ? href.substring("/nextcloud".length()) : href;
        String prefix = "/remote.php/dav/files/" + uid + "/";
        if (!h.startsWith(prefix)) {
            return null;
        }
        StringBuilder rel = new StringBuilder();
        for (String seg : h.substring(prefix.length()).split("/")) {
            if (!seg.isEmpty()) {
                rel.append(rel.length() == 0 ? "" : "/").append(Http.pathDecode(seg));
            }
        }
        return rel.toString();
    }

    /** Body {"file":[href...]}: each item goes to the trash; answers {success:[href], fail:[href]}. */
    static void batchDelete(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        JsonObject body = StubServer.GSON.fromJson(r.bodyText(), JsonObject.class);
        JsonArray hrefs = body == null ? null : body.getAsJsonArray("file");
        if (hrefs == null) {
            Envelopes.ocsFail(r, 400, "file is required");
            return;
        }
        FileStore fs = r.server.files;
        List<String> success = new ArrayList<>();
        List<String> fail = new ArrayList<>();
        for (JsonElement e : hrefs) {
            String rel = relOfHref(user.userId, e.getAsString());
            File f = rel == null ? null : fs.file("files", user.userId, rel);
            if (rel == null && MineHandlers.deleteFromTrash(fs, user.userId, e.getAsString())) {
                success.add(e.getAsString()); // a recycle-bin item, deleted for good
            } else if (f == null || rel.isEmpty() || FileStore.SHARE_CIRCLE.equals(rel) || !f.exists()) {
                fail.add(e.getAsString());
            } else {
                fs.trash(user.userId, rel);
                success.add(e.getAsString());
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("success", success);
        data.put("fail", fail);
        Envelopes.ocsOk(r, data);
    }

    /** Form favorite=true|false and file_id[]=id (repeated): sets the flag; answers one entry per file set. */
    static void setFavorite(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        String flag = null;
        List<String> ids = new ArrayList<>();
        for (String pair : r.bodyText().split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String k = Http.formDecode(pair.substring(0, eq));
            String v = Http.formDecode(pair.substring(eq + 1));
            if ("favorite".equals(k)) {
                flag = v;
            } else if ("file_id[]".equals(k)) {
                ids.add(v);
            }
        }
        if (flag == null || ids.isEmpty()) {
            Envelopes.ocsFail(r, 400, "favorite and file_id[] are required");
            return;
        }
        FileStore fs = r.server.files;
        String prefix = "files/" + user.userId + "/";
        List<Object> done = new ArrayList<>();
        for (String id : ids) {
            String key;
            try {
                key = fs.keyOfId(Long.parseLong(id));
            } catch (NumberFormatException e) {
                key = null;
            }
            if (key == null || !key.startsWith(prefix)
                    || !fs.file("files", user.userId, key.substring(prefix.length())).exists()) {
                Envelopes.ocsFail(r, 404, "file " + id + " not found");
                return;
            }
            fs.setProp(key, "favorite", DavHandlers.truthy(flag) ? "1" : "0");
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("fileid", id);
            done.add(entry);
        }
        Envelopes.ocsOk(r, done);
    }

    /** The user's favourite files and folders, in the CollectedListBean shape. */
    static void favorites(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        FileStore fs = r.server.files;
        String prefix = "files/" + user.userId + "/";
        List<Object> out = new ArrayList<>();
        for (String key : fs.keysWithProp(user.userId, "favorite", "1")) {
            String rel = key.substring(prefix.length());
            File f = fs.file("files", user.userId, rel);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", f.getName());
            m.put("path", "/" + rel + (f.isDirectory() ? "/" : ""));
            m.put("size", String.valueOf(f.isDirectory() ? FileStore.size(f) : f.length()));
            m.put("mimetype", FileStore.category(f));
            m.put("mtime", String.valueOf(f.lastModified() / 1000));
            m.put("fileid", String.valueOf(fs.id(key)));
            m.put("etag", Long.toHexString(f.lastModified()));
            m.put("favorite", "1");
            StringBuilder href = new StringBuilder("/remote.php/dav/files/").append(Http.encodeSegment(user.userId));
            for (String seg : rel.split("/")) {
                href.append('/').append(Http.encodeSegment(seg));
            }
            m.put("file_url", href.append(f.isDirectory() ? "/" : "").toString());
            out.add(m);
        }
        Envelopes.ocsOk(r, out);
    }

    /** True if a file of the given category belongs to the app's type: 1 image, 2 video, 3 audio, 4 documents, 5 other. */
    static boolean ofType(String type, String category) {
        switch (type) {
            case "1":
                return "image".equals(category);
            case "2":
                return "video".equals(category);
            case "3":
                return "audio".equals(category);
            case "4":
                return "doc excel ppt pdf txt".contains(category);
            case "5":
                return "zip".equals(category) || "otherfile".equals(category);
            default:
                return false;
        }
    }

    /**
     * Form type, page (1-based), pagesize, file_srarch (name filter), grouds ("1": only the share circle):
     * the user's files of that type, newest first, in the SingleTypeFileItemDataBean shape.
     */
    static void styleList(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        Map<String, String> form = r.form();
        if (form.containsKey("searche")) { // the keyword search of the search screen (ShareHandlers)
            ShareHandlers.search(r, user, form);
            return;
        }
        String type = form.get("type");
        if (type == null) {
            Envelopes.ocsFail(r, 400, "type is required");
            return;
        }
        int page = Math.max(1, parseInt(form.get("page"), 1));
        int size = Math.max(1, parseInt(form.get("pagesize"), 100));
        if ("1".equals(type) && !form.containsKey("sorts") && !form.containsKey("grouds")) { // the album timeline
            timeline(r, user, form, page, size);
            return;
        }
        String search = form.get("file_srarch") == null ? "" : form.get("file_srarch").toLowerCase();
        String subType = null; // a document sub-tab sends its type (style/list); "10" is "all"
        if ("4".equals(type) && (DOC_TYPES.containsKey(search) || "10".equals(search))) {
            subType = "10".equals(search) ? null : search;
            search = "";
        }
        boolean circleOnly = "1".equals(form.get("grouds"));
        FileStore fs = r.server.files;
        List<File> found = new ArrayList<>();
        collect(fs.spaceDir("files", user.userId), type, search, found);
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String rootPath = fs.spaceDir("files", user.userId).getPath();
        List<Object> out = new ArrayList<>();
        for (File f : found) {
            String rel = f.getPath().substring(rootPath.length() + 1).replace(File.separatorChar, '/');
            if (circleOnly && !rel.startsWith(FileStore.SHARE_CIRCLE + "/")
                    || subType != null && !subType.equals(FileStore.category(f))) {
                continue;
            }
            out.add(rel);
        }
        List<Object> pageItems = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(out.size(), page * size); i++) {
            String rel = (String) out.get(i);
            File f = fs.file("files", user.userId, rel);
            String key = FileStore.key("files", user.userId, rel);
            StringBuilder href = new StringBuilder("/remote.php/dav/files/").append(Http.encodeSegment(user.userId));
            for (String seg : rel.split("/")) {
                href.append('/').append(Http.encodeSegment(seg));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", f.getName());
            m.put("path", "/" + rel);
            m.put("file_url", href.toString());
            m.put("fileid", String.valueOf(fs.id(key)));
            m.put("mtime", f.lastModified() / 1000);
            m.put("size", f.length());
            m.put("mimetype", FileStore.category(f));
            m.put("favorite", "1".equals(fs.props(key).get("favorite")) ? 1 : 0);
            m.put("etag", fs.id(key) + "_" + Long.toHexString(f.lastModified()));
            m.put("owned", "true");
            m.put("can_download", true);
            m.put("readonly", false);
            pageItems.add(m);
        }
        Envelopes.ocsOk(r, pageItems);
    }

    /**
     * The album timeline (form type=1, page, pagesize, start_time/end_time in epoch seconds, optional):
     * the user's photos newest first, one page, grouped by day ({time: yyyy-MM-dd, values: [...]}).
     */
    static void timeline(Http r, Store.Account user, Map<String, String> form, int page, int size) throws Exception {
        FileStore fs = r.server.files;
        List<File> found = new ArrayList<>();
        collect(fs.spaceDir("files", user.userId), "1", "", found);
        long from = parseLong(form.get("start_time"), Long.MIN_VALUE);
        long to = parseLong(form.get("end_time"), Long.MAX_VALUE);
        found.removeIf(f -> f.lastModified() / 1000 < from || f.lastModified() / 1000 >= to);
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String rootPath = fs.spaceDir("files", user.userId).getPath();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            File f = found.get(i);
            String rel = f.getPath().substring(rootPath.length() + 1).replace(File.separatorChar, '/');
            String id = String.valueOf(fs.id(FileStore.key("files", user.userId, rel)));
            StringBuilder href = new StringBuilder("/remote.php/dav/files/").append(Http.encodeSegment(user.userId));
            for (String seg : rel.split("/")) {
                href.append('/').append(Http.encodeSegment(seg));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileid", id);
            m.put("name", f.getName());
            m.put("path", "/" + rel);
            m.put("mimetype", FileStore.mime(f.getName()));
            m.put("size", String.valueOf(f.length()));
            m.put("mtime", String.valueOf(f.lastModified() / 1000));
            m.put("etag", id + "_" + Long.toHexString(f.lastModified()));
            m.put("thumbs", href.toString());
            m.put("compressed", href.toString());
            m.put("file_url", href.toString());
            groups.computeIfAbsent(day.format(new java.util.Date(f.lastModified())), k -> new ArrayList<>()).add(m);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", g.getKey());
            m.put("values", g.getValue());
            out.add(m);
        }
        Envelopes.ocsOk(r, out);
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    private static void collect(File dir, String type, String search, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            if (c.isDirectory()) {
                collect(c, type, search, out);
            } else if (ofType(type, FileStore.category(c)) && c.getName().toLowerCase().contains(search)) {
                out.add(c);
            }
        }
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    /** Form fileid: the details of one of the user's files, in the SingleTypeFileInfoBean shape. */
    static void fileInfo(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        FileStore fs = r.server.files;
        String id = r.form().get("fileid");
        String key;
        try {
            key = id == null ? null : fs.keyOfId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            key = null;
        }
        String prefix = "files/" + user.userId + "/";
        if (key == null || !key.startsWith(prefix) || !fs.file("files", user.userId, key.substring(prefix.length())).isFile()) {
            Envelopes.ocsFail(r, 404, "file not found");
            return;
        }
        String rel = key.substring(prefix.length());
        File f = fs.file("files", user.userId, rel);
        StringBuilder href = new StringBuilder("/remote.php/dav/files/").append(Http.encodeSegment(user.userId));
        for (String seg : rel.split("/")) {
            href.append('/').append(Http.encodeSegment(seg));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileid", id);
        m.put("name", f.getName());
        m.put("path", "/" + rel);
        m.put("parent", String.valueOf(fs.id(FileStore.key("files", user.userId, FileStore.parentRel(rel)))));
        m.put("mtime", String.valueOf(f.lastModified() / 1000));
        m.put("storage_mtime", String.valueOf(f.lastModified() / 1000));
        m.put("size", String.valueOf(f.length()));
        m.put("mimetype", FileStore.category(f));
        m.put("ext", f.getName().lastIndexOf('.') < 0 ? "" : f.getName().substring(f.getName().lastIndexOf('.') + 1));
        m.put("favorite", "1".equals(fs.props(key).get("favorite")) ? "1" : "0");
        m.put("permissions", "27");
        m.put("etag", id + "_" + Long.toHexString(f.lastModified()));
        m.put("file_url", href.toString());
        m.put("compressed", href.toString());
        m.put("readonly", false);
        Envelopes.ocsOk(r, m);
    }

    /** The document sub-types, by the category the FileStore gives a file, with their tab labels. */
    static final Map<String, String> DOC_TYPES = new LinkedHashMap<>();

    static {
        DOC_TYPES.put("doc", "Word");
        DOC_TYPES.put("excel", "Excel");
        DOC_TYPES.put("ppt", "PPT");
        DOC_TYPES.put("pdf", "PDF");
        DOC_TYPES.put("txt", "TXT");
    }

    /** The document sub-types among the user's files ({file_srarch: [{name, type}]}), for the document list's tabs. */
    static void docTypes(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        List<File> docs = new ArrayList<>();
        collect(r.server.files.spaceDir("files", user.userId), "4", "", docs);
        List<Object> tags = new ArrayList<>();
        for (Map.Entry<String, String> t : DOC_TYPES.entrySet()) {
            if (docs.stream().anyMatch(f -> t.getKey().equals(FileStore.category(f)))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", t.getValue());
                m.put("type", t.getKey());
                tags.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("file_srarch", tags);
        Envelopes.ocsOk(r, data);
    }

    /** GET .../file_info/{fileid}: the details dialog of one of the user's files or folders (FileDetailsDialogModel). */
    static void fileDetails(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        FileStore fs = r.server.files;
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        String key;
        try {
            key = fs.keyOfId(Long.parseLong(id));
        } catch (NumberFormatException e) {
            key = null;
        }
        String prefix = "files/" + user.userId + "/";
        File f = key == null || !key.startsWith(prefix) ? null : fs.file("files", user.userId, key.substring(prefix.length()));
        if (f == null || !f.exists()) {
            Envelopes.ocsFail(r, 404, "file not found");
            return;
        }
        String rel = key.substring(prefix.length());
        StringBuilder href = new StringBuilder("/remote.php/dav/files/").append(Http.encodeSegment(user.userId));
        for (String seg : rel.split("/")) {
            href.append('/').append(Http.encodeSegment(seg));
        }
        String owner = user.nickname == null || user.nickname.isEmpty() ? user.userId : user.nickname;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", f.getName());
        m.put("size", String.valueOf(f.isDirectory() ? FileStore.size(f) : f.length()));
        m.put("path", "/" + rel);
        m.put("owner", owner);
        m.put("modified_by", owner);
        m.put("mtime", String.valueOf(f.lastModified() / 1000));
        m.put("uploaded_at", String.valueOf(f.lastModified() / 1000));
        m.put("fileUrl", href.toString());
        m.put("fileType", FileStore.category(f));
        m.put("photo", new ArrayList<>());
        m.put("readonly", false);
        Envelopes.ocsOk(r, m);
    }
}
