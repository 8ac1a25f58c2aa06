// Stand-in for the NAS device's media part ("ame" app under /nextcloud/ame/index.php/): the photo
// and video listing by day (photo_album), and casting to a TV on the device's HDMI port: whether a
// TV is attached (display), showing photos (image: Open files[] / Cast / Quit) and playing videos
// (video: Open file start / Pause (toggles) / Seek value absolute / Volume value / Stop). The TV is
// hardware: this stand-in keeps its state (what it shows, paused, position, volume) per server and
// answers from it; a test plugs a TV in with plugTv. With no TV attached, casting answers 424 (the
// app's "device offline").
package stubserver;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class MediaHandlers {

    private static final String I = "/nextcloud/ame/index.php/";

    private MediaHandlers() {
    }

    static void register(StubServer s) {
        s.route("GET", I + "photo_album", MediaHandlers::photoAlbum);
        s.route("GET", I + "display", MediaHandlers::display);
        s.route("POST", I + "image", MediaHandlers::image);
        s.route("POST", I + "video", MediaHandlers::video);
    }

    /** The TV on the device's HDMI port. */
    public static final class Tv {
        public volatile boolean connected;
        /** "image", "video" or null (nothing shown). */
        public volatile String showing;
        /** The file shown, relative to its owner's files ("a/b.jpg"). */
        public volatile String file;
        public volatile boolean paused;
        /** Video position in seconds. */
        public volatile int position;
        public volatile int volume = 50;
    }

    private static final Map<StubServer, Tv> TVS = new WeakHashMap<>();

    public static synchronized Tv tv(StubServer s) {
        return TVS.computeIfAbsent(s, k -> new Tv());
    }

    /** Attaches (true) or detaches a TV; detaching ends what it showed. */
    public static void plugTv(StubServer s, boolean connected) {
        Tv tv = tv(s);
        synchronized (tv) {
            tv.connected = connected;
            if (!connected) {
                tv.showing = null;
                tv.file = null;
            }
        }
    }

    /** Data {display}: whether a TV is attached. */
    static void display(Http r) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("display", tv(r.server).connected);
        Envelopes.ocsOk(r, d);
    }

    /**
     * Query type (image/video), page (from 1), page_size, start_time/end_time (seconds, optional),
     * search (name filter): the user's files of that type, newest first, in pages of page_size
     * files, grouped by day as [{date, file:[{fileid, name, href, compressed, thumbs, etag, size,
     * favorite, type}]}].
     */
    static void photoAlbum(Http r) throws IOException {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        Map<String, String> q = r.query();
        String type = "video".equals(q.get("type")) ? "video" : "image";
        int page = Math.max(1, intOf(q.get("page"), 1));
        int size = Math.max(1, intOf(q.get("page_size"), 100));
        long from = intOf(q.get("start_time"), 0) * 1000L;
        long to = q.get("end_time") == null || q.get("end_time").isEmpty() ? Long.MAX_VALUE : intOf(q.get("end_time"), 0) * 1000L;
        String search = q.get("search") == null ? "" : q.get("search").toLowerCase(Locale.ROOT);
        FileStore fs = r.server.files;
        File root = fs.spaceDir("files", user.userId);
        List<File> found = new ArrayList<>();
        collect(root, type, found);
        found.removeIf(f -> f.lastModified() < from || f.lastModified() >= to
                || !f.getName().toLowerCase(Locale.ROOT).contains(search));
        found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            File f = found.get(i);
            String rel = f.getPath().substring(root.getPath().length() + 1).replace(File.separatorChar, '/');
            String key = FileStore.key("files", user.userId, rel);
            long id = fs.id(key);
            String date = day.format(new Date(f.lastModified()));
            Map<String, Object> group = groups.isEmpty() ? null : groups.get(groups.size() - 1);
            if (group == null || !date.equals(group.get("date"))) {
                group = new LinkedHashMap<>();
                group.put("date", date);
                group.put("file", new ArrayList<Map<String, Object>>());
                groups.add(group);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fileid", String.valueOf(id));
            m.put("name", f.getName());
            m.put("href", href(user.userId, rel));
            m.put("compressed", "/preview.php?fileId=" + id + "&pic_type=2");
            m.put("thumbs", "/preview.php?fileId=" + id + "&pic_type=1");
            m.put("etag", id + "_" + Long.toHexString(f.lastModified()));
            m.put("size", String.valueOf(f.length()));
            m.put("favorite", "1".equals(fs.props(key).get("favorite")));
            m.put("type", type);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> files = (List<Map<String, Object>>) group.get("file");
            files.add(m);
        }
        Envelopes.ocsOk(r, groups);
    }

    /** Form cmd (Open / Cast / Quit), files[] (Open: the photo's WebDAV path). */
    static void image(Http r) throws IOException {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        Map<String, String> form = r.form();
        String cmd = form.get("cmd");
        Tv tv = tv(r.server);
        synchronized (tv) {
            if (!tv.connected) {
                Envelopes.ocsFail(r, 424, "no display connected");
                return;
            }
            if ("Open".equals(cmd)) {
                List<String> files = listField(r.bodyText(), "files[]");
                String rel = files.isEmpty() ? null : ownFile(r, user, files.get(0));
                if (rel == null) {
                    Envelopes.ocsFail(r, 404, "file not found");
                    return;
                }
                tv.showing = "image";
                tv.file = rel;
            } else if ("Quit".equals(cmd)) {
                if ("image".equals(tv.showing)) {
                    tv.showing = null;
                }
            } else if ("Cast".equals(cmd)) {
                if (tv.file == null) {
                    Envelopes.ocsFail(r, 400, "nothing to show");
                    return;
                }
                tv.showing = "image";
            } else {
                Envelopes.ocsFail(r, 400, "unknown cmd " + cmd);
                return;
            }
        }
        Envelopes.ocsOk(r, new ArrayList<Object>());
    }

    /** Form cmd: Open (file, start), Pause (toggles), Seek (value, absolute), Volume (value), Stop. */
    static void video(Http r) throws IOException {
        Store.Account user = NasAuth.requireUser(r);
        if (user == null) {
            return;
        }
        Map<String, String> form = r.form();
        String cmd = form.get("cmd");
        Tv tv = tv(r.server);
        synchronized (tv) {
            if (!tv.connected) {
                Envelopes.ocsFail(r, 424, "no display connected");
                return;
            }
            if ("Open".equals(cmd)) {
                String rel = form.get("file") == null ? null : ownFile(r, user, form.get("file"));
                if (rel == null || !"video".equals(FileStore.category(rel))) {
                    Envelopes.ocsFail(r, 404, "video not found");
                    return;
                }
                tv.showing = "video";
                tv.file = rel;
                tv.paused = false;
                tv.position = Math.max(0, intOf(form.get("start"), 0));
            } else if (!"video".equals(tv.showing)) {
                Envelopes.ocsFail(r, 400, "no video playing");
                return;
            } else if ("Pause".equals(cmd)) {
                tv.paused = !tv.paused;
            } else if ("Seek".equals(cmd)) {
                int v = intOf(form.get("value"), 0);
                tv.position = Math.max(0, "true".equals(form.get("absolute")) ? v : tv.position + v);
            } else if ("Volume".equals(cmd)) {
                tv.volume = Math.max(0, Math.min(100, intOf(form.get("value"), tv.volume)));
            } else if ("Stop".equals(cmd)) {
                tv.showing = null;
                tv.file = null;
                tv.paused = false;
                tv.position = 0;
            } else {
                Envelopes.ocsFail(r, 400, "unknown cmd " + cmd);
                return;
            }
        }
        Envelopes.ocsOk(r, new ArrayList<Object>());
    }

    private static String href(String uid, String rel) {
        StringBuilder href = new StringBuilder("/remote.php/dav/files/").append(Http.encodeSegment(uid));
        for (String seg : rel.split("/")) {
            href.append('/').append(Http.encodeSegment(seg));
        }
        return href.toString();
    }

    /** The user's own file named by a WebDAV path or URL (…/remote.php/dav/files/uid/rel), or null. */
    private static String ownFile(Http r, Store.Account user, String path) {
        String marker = "/remote.php/dav/files/";
        int i = path.indexOf(marker);
        if (i < 0) {
            return null;
        }
        List<String> segs = DavHandlers.split(path.substring(i + marker.length()), false);
        if (segs.size() < 2 || !user.userId.equals(segs.get(0))) {
            return null;
        }
        String rel = String.join("/", segs.subList(1, segs.size()));
        File f = r.server.files.file("files", user.userId, rel);
        return f != null && f.isFile() ? rel : null;
    }

    private static void collect(File dir, String type, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            if (c.isDirectory()) {
                collect(c, type, out);
            } else if (type.equals(FileStore.category(c))) {
                out.add(c);
            }
        }
    }

    /** All values of a repeated urlencoded field (Http.form keeps one). */
    private static List<String> listField(String body, String name) {
        List<String> out = new ArrayList<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && name.equals(Http.formDecode(pair.substring(0, eq)))) {
                out.add(Http.formDecode(pair.substring(eq + 1)));
            }
        }
        return out;
    }

    private static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
