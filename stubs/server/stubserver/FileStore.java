// Stand-in for the NAS device's disk: each user's files and folders as real files under
// <dataDir>/nas/<space>/<userId>/ (spaces: files, secret = privacy space, uploads = chunked
// uploads, trash = deleted items), plus what a Nextcloud keeps beside them: stable file ids,
// per-file properties (favorite, shareCircle, ...), trash records and privacy-space keys, saved
// as <dataDir>/nas/meta.json.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FileStore {

    /** Folder every NAS user has in their root (the app hides it there). */
    public static final String SHARE_CIRCLE = "共享圈";
    /** Days a deleted item stays in the trash. */
    public static final int TRASH_DAYS = 30;

    public static final class TrashItem {
        public String storedName;
        public String originalRel;
        public long deletedAt;
    }

    static final class Meta {
        long nextId = 1000;
        Map<String, Long> ids = new HashMap<>();
        Map<String, Map<String, String>> props = new HashMap<>();
        Map<String, List<TrashItem>> trash = new HashMap<>(); // by userId
        Map<String, String> secretKeys = new HashMap<>(); // userId -> unlock key
    }

    private final File root;
    private final File metaFile;
    private Meta meta;

    FileStore(File root) throws IOException {
        this.root = root;
        if (!root.isDirectory() && !root.mkdirs()) {
            throw new IOException("cannot create " + root);
        }
        metaFile = new File(root, "meta.json");
        if (metaFile.isFile()) {
            meta = StubServer.GSON.fromJson(new String(Files.readAllBytes(metaFile.toPath()), StandardCharsets.UTF_8), Meta.class);
        }
        if (meta == null) {
            meta = new Meta();
        }
    }

    private synchronized void save() {
        try {
            Files.write(metaFile.toPath(), StubServer.GSON.toJson(meta).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- paths ----

    public File spaceDir(String space, String uid) {
        if ("cdrom".equals(space)) {
            return new File(new File(root, space), "drive"); // the disc in the device's one drive (BluRayHandlers)
        }
        return new File(new File(root, space), uid);
    }

    /** The file for rel ("" = the space root); null if rel tries to leave it. */
    public File file(String space, String uid, String rel) {
        if (uid.isEmpty() || uid.contains("/") || uid.equals("..") || uid.equals(".")) {
            return null;
        }
        File f = spaceDir(space, uid);
        if (rel.isEmpty()) {
            return f;
        }
        for (String seg : rel.split("/")) {
            if (seg.isEmpty() || seg.equals(".") || seg.equals("..") || seg.indexOf('\0') >= 0) {
                return null;
            }
            f = new File(f, seg);
        }
        return f;
    }

    public static String key(String space, String uid, String rel) {
        return rel.isEmpty() ? space + "/" + uid : space + "/" + uid + "/" + rel;
    }

    public static String parentRel(String rel) {
        int i = rel.lastIndexOf('/');
        return i < 0 ? "" : rel.substring(0, i);
    }

    public static String name(String rel) {
        return rel.substring(rel.lastIndexOf('/') + 1);
    }

    /** Creates the user's folders on the device (idempotent). */
    public void provision(String uid) {
        File home = spaceDir("files", uid);
        new File(home, SHARE_CIRCLE).mkdirs();
        spaceDir("secret", uid).mkdirs();
    }

    // ---- ids and properties ----

    public synchronized long id(String key) {
        Long id = meta.ids.get(key);
        if (id == null) {
            id = meta.nextId++;
            meta.ids.put(key, id);
            save();
        }
        return id;
    }

    /** The key of a file id, or null. */
    public synchronized String keyOfId(long id) {
        for (Map.Entry<String, Long> e : meta.ids.entrySet()) {
            if (e.getValue() == id) {
                return e.getKey();
            }
        }
        return null;
    }

    public synchronized Map<String, String> props(String key) {
        Map<String, String> p = meta.props.get(key);
        return p == null ? Collections.<String, String>emptyMap() : new LinkedHashMap<>(p);
    }

    public synchronized void setProp(String key, String name, String value) {
        Map<String, String> p = meta.props.get(key);
        if (p == null) {
            p = new LinkedHashMap<>();
            meta.props.put(key, p);
        }
        if (value == null) {
            p.remove(name);
        } else {
            p.put(name, value);
        }
        save();
    }

    /** Keys (in files/uid) whose property name equals value and whose file still exists. */
    public synchronized List<String> keysWithProp(String uid, String name, String value) {
        List<String> out = new ArrayList<>();
        String prefix = "files/" + uid + "/";
        for (Map.Entry<String, Map<String, String>> e : meta.props.entrySet()) {
            if (e.getKey().startsWith(prefix) && value.equals(e.getValue().get(name))
                    && file("files", uid, e.getKey().substring(prefix.length())).exists()) {
                out.add(e.getKey());
            }
        }
        Collections.sort(out);
        return out;
    }

    private void rekey(String from, String to) {
        for (Map<String, ?> m : Arrays.<Map<String, ?>>asList(meta.ids, meta.props)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> mm = (Map<String, Object>) m;
            Map<String, Object> moved = new HashMap<>();
            for (String k : new ArrayList<>(mm.keySet())) {
                if (k.equals(from) || k.startsWith(from + "/")) {
                    moved.put(to + k.substring(from.length()), mm.remove(k));
                }
            }
            mm.putAll(moved);
        }
    }

    private void forget(String key) {
        for (String k : new ArrayList<>(meta.ids.keySet())) {
            if (k.equals(key) || k.startsWith(key + "/")) {
                meta.ids.remove(k);
            }
        }
        for (String k : new ArrayList<>(meta.props.keySet())) {
            if (k.equals(key) || k.startsWith(key + "/")) {
                meta.props.remove(k);
            }
        }
    }

    // ---- operations ----

    /** Moves a file or folder; ids and properties go with it. */
    public synchronized void move(String space, String uid, String rel, String toSpace, String toUid, String toRel) throws IOException {
        File from = file(space, uid, rel);
        File to = file(toSpace, toUid, toRel);
        if (to.exists()) {
            deleteTree(to);
            forget(key(toSpace, toUid, toRel));
        }
        Files.move(from.toPath(), to.toPath(), StandardCopyOption.ATOMIC_MOVE);
        rekey(key(space, uid, rel), key(toSpace, toUid, toRel));
        save();
    }

    /** Copies a file or folder; the copy gets new ids and no properties. */
    public synchronized void copy(String space, String uid, String rel, String toSpace, String toUid, String toRel) throws IOException {
        File to = file(toSpace, toUid, toRel);
        if (to.exists()) {
            deleteTree(to);
            forget(key(toSpace, toUid, toRel));
        }
        copyTree(file(space, uid, rel), to);
        save();
    }

    private static void copyTree(File from, File to) throws IOException {
        if (from.isDirectory()) {
            if (!to.mkdirs() && !to.isDirectory()) {
                throw new IOException("cannot create " + to);
            }
            String[] names = from.list();
            if (names != null) {
                for (String n : names) {
                    copyTree(new File(from, n), new File(to, n));
                }
            }
        } else {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    /** Deletes for good. */
    public synchronized void delete(String space, String uid, String rel) throws IOException {
        deleteTree(file(space, uid, rel));
        forget(key(space, uid, rel));
        save();
    }

    static void deleteTree(File f) throws IOException {
        File[] kids = f.listFiles();
        if (kids != null && !Files.isSymbolicLink(f.toPath())) {
            for (File k : kids) {
                deleteTree(k);
            }
        }
        Files.deleteIfExists(f.toPath());
    }

    /** Moves files/uid/rel to the trash; returns the stored name. */
    public synchronized String trash(String uid, String rel) throws IOException {
        long now = System.currentTimeMillis();
        String stored = name(rel) + ".d" + (now / 1000);
        File dir = spaceDir("trash", uid);
        dir.mkdirs();
        while (new File(dir, stored).exists()) {
            stored = stored + "_";
        }
        move("files", uid, rel, "trash", uid, stored);
        TrashItem t = new TrashItem();
        t.storedName = stored;
        t.originalRel = rel;
        t.deletedAt = now;
        List<TrashItem> list = meta.trash.get(uid);
        if (list == null) {
            list = new ArrayList<>();
            meta.trash.put(uid, list);
        }
        list.add(t);
        save();
        return stored;
    }

    public synchronized List<TrashItem> trashItems(String uid) {
        List<TrashItem> list = meta.trash.get(uid);
        List<TrashItem> out = new ArrayList<>();
        if (list != null) {
            for (TrashItem t : list) {
                if (file("trash", uid, t.storedName).exists()) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    public synchronized TrashItem trashItem(String uid, String storedName) {
        for (TrashItem t : trashItems(uid)) {
            if (t.storedName.equals(storedName)) {
                return t;
            }
        }
        return null;
    }

    public synchronized void dropTrashRecord(String uid, String storedName) {
        List<TrashItem> list = meta.trash.get(uid);
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).storedName.equals(storedName)) {
                    list.remove(i);
                }
            }
        }
        save();
    }

    // ---- privacy space keys (set by the privacy-space unlock endpoint) ----

    public synchronized void setSecretKey(String uid, String key) {
        if (key == null) {
            meta.secretKeys.remove(uid);
        } else {
            meta.secretKeys.put(uid, key);
        }
        save();
    }

    public synchronized boolean secretKeyOk(String uid, String key) {
        String k = meta.secretKeys.get(uid);
        return k != null && key != null && k.equals(key);
    }

    // ---- space ----

    public long usedSpace(String uid) {
        return size(spaceDir("files", uid)) + size(spaceDir("secret", uid)) + size(spaceDir("trash", uid));
    }

    public long totalSpace() {
        return root.getTotalSpace();
    }

    public long freeSpace() {
        return root.getUsableSpace();
    }

    public static long size(File f) {
        if (f.isDirectory()) {
            long s = 0;
            File[] kids = f.listFiles();
            if (kids != null) {
                for (File k : kids) {
                    s += size(k);
                }
            }
            return s;
        }
        return f.length();
    }

    /** A unique name in dir: "a.txt" becomes "a(1).txt", "a(2).txt", ... */
    public static String freeName(File dir, String name) {
        if (!new File(dir, name).exists()) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            String n = base + "(" + i + ")" + ext;
            if (!new File(dir, n).exists()) {
                return n;
            }
        }
    }

    // ---- content types: the app's categories ----

    private static final Map<String, String> CATEGORY = new HashMap<>();

    static {
        put("image", "jpg jpeg png gif bmp webp heic heif tif tiff svg ico raw cr2 nef dng");
        put("video", "mp4 mkv avi mov wmv flv 3gp rmvb rm m4v ts webm mpg mpeg vob");
        put("audio", "mp3 wav flac aac m4a ogg wma ape amr mid midi opus");
        put("doc", "doc docx wps dot dotx rtf odt");
        put("excel", "xls xlsx et csv ods");
        put("ppt", "ppt pptx dps pps ppsx odp");
        put("pdf", "pdf");
        put("txt", "txt log md ini conf json xml");
        put("zip", "zip rar 7z tar gz tgz bz2 xz");
    }

    private static void put(String cat, String exts) {
        for (String e : exts.split(" ")) {
            CATEGORY.put(e, cat);
        }
    }

    /** "folder", "image", "video", "audio", "doc", "excel", "ppt", "pdf", "txt", "zip" or "otherfile". */
    public static String category(File f) {
        if (f.isDirectory()) {
            return "folder";
        }
        return category(f.getName());
    }

    public static String category(String name) {
        int dot = name.lastIndexOf('.');
        String c = dot < 0 ? null : CATEGORY.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return c == null ? "otherfile" : c;
    }

    /**
     * Only the extensions listed get a specific type in this stub, so a name like "logo.svg" comes
     * back as "application/octet-stream" and "notes.md" as plain text, while Nextcloud's own
     * extension table gives "image/svg+xml" and "text/markdown" for them.
     */
    public static String mime(String name) {
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "heic":
                return "image/heic";
            case "mp4":
                return "video/mp4";
            case "mov":
                return "video/quicktime";
            case "mkv":
                return "video/x-matroska";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "wav":
                return "audio/wav";
            case "txt":
            case "log":
            case "md":
                return "text/plain; charset=utf-8";
            case "pdf":
                return "application/pdf";
            case "zip":
                return "application/zip";
            case "json":
                return "application/json";
            default:
                return "application/octet-stream";
        }
    }
}
