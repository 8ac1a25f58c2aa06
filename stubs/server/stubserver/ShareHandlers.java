// Stand-in for the NAS calls of the share and search part (jobs E1, E2, F1) that other handler files
// do not serve: the search-page categories (O:searchlist; the face and place groups are the album
// state HomeHandlers keeps) and the keyword search (O:style/stylelist with the form
// field "searche", handed over by FilesHandlers.styleList), on the FileStore that WebDAV serves.
// Share links (FS) are HomeHandlers', the circle folder and its PROPPATCH shareCircle DavHandlers'.
package stubserver;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ShareHandlers {

    private static final String O = "/nextcloud/ocs/v2.php/ame/";

    private ShareHandlers() {
    }

    static void register(StubServer s) {
        s.route("POST", O + "searchlist", ShareHandlers::searchList);
    }

    /** Form searche, page, pagesize, styles: the face and place groups (SearchOrSmartClassifyResp). */
    static void searchList(Http r) throws Exception {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("face_pic", HomeHandlers.classifyGroups(r, user, true)); // the album's face and place state
        d.put("address_pic", HomeHandlers.classifyGroups(r, user, false));
        Envelopes.ocsOk(r, d);
    }

    /**
     * Keyword search (SearchDataResp list). Form type ("7" all, "1".."5" as the by-type lists),
     * searche (part of the name, any case), page (1-based), pagesize, grouds ("1": only the share
     * circle), secret ("1": the privacy space). Folders are found too for type "7"; their file_url
     * has no trailing "/" (the keyword detail screen adds it to find the folder's own entry).
     */
    static void search(Http r, Store.Account user, Map<String, String> form) throws Exception {
        String type = form.get("type") == null ? "7" : form.get("type");
        String keyword = form.get("searche").toLowerCase(Locale.ROOT);
        int page = Math.max(1, parse(form.get("page"), 1));
        int size = Math.max(1, parse(form.get("pagesize"), 100));
        String space = "1".equals(form.get("secret")) ? "secret" : "files";
        boolean circleOnly = "1".equals(form.get("grouds"));
        FileStore fs = r.server.files;
        File root = fs.spaceDir(space, user.userId);
        List<String> found = new ArrayList<>();
        collect(root, "", type, keyword, found);
        List<Object> out = new ArrayList<>();
        for (String rel : found) {
            if (circleOnly && !rel.startsWith(FileStore.SHARE_CIRCLE + "/")) {
                continue;
            }
            out.add(rel);
        }
        List<Object> pageItems = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(out.size(), page * size); i++) {
            String rel = (String) out.get(i);
            File f = fs.file(space, user.userId, rel);
            String key = FileStore.key(space, user.userId, rel);
            StringBuilder href = new StringBuilder("/remote.php/dav/").append(space).append('/')
                    .append(Http.encodeSegment(user.userId));
            for (String seg : rel.split("/")) {
                href.append('/').append(Http.encodeSegment(seg));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", f.getName());
            m.put("path", "/" + rel);
            m.put("file_url", href.toString());
            m.put("fileid", String.valueOf(fs.id(key)));
            m.put("mtime", String.valueOf(f.lastModified() / 1000));
            m.put("size", String.valueOf(f.isDirectory() ? FileStore.size(f) : f.length()));
            m.put("mimetype", FileStore.category(f));
            m.put("thumbs", "/preview.php?fileId=" + fs.id(key) + "&pic_type=1");
            m.put("favorite", "1".equals(fs.props(key).get("favorite")) ? 1 : 0);
            m.put("etag", fs.id(key) + "_" + Long.toHexString(f.lastModified()));
            m.put("owned", "true");
            m.put("can_download", true);
            m.put("readonly", false);
            pageItems.add(m);
        }
        Envelopes.ocsOk(r, pageItems);
    }

    /** Matching entries below dir, folders before their contents, by name within a folder. */
    private static void collect(File dir, String rel, String type, String keyword, List<String> out) {
        String[] names = dir.list();
        if (names == null) {
            return;
        }
        java.util.Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
        for (String n : names) {
            if (n.startsWith(".stub-")) {
                continue;
            }
            File c = new File(dir, n);
            String cr = rel.isEmpty() ? n : rel + "/" + n;
            boolean named = n.toLowerCase(Locale.ROOT).contains(keyword);
            if (c.isDirectory()) {
                if (named && "7".equals(type)) {
                    out.add(cr);
                }
                collect(c, cr, type, keyword, out);
            } else if (named && ("7".equals(type) || FilesHandlers.ofType(type, FileStore.category(c)))) {
                out.add(cr);
            }
        }
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }
}
