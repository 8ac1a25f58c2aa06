// Stand-in for the NAS device's Mine-tab part ("ame" Nextcloud app, OCS under
// /nextcloud/ocs/v2.php/ame/): transfer encryption (GET encryption/switch, POST
// encryption/switch/{on|off}, kept in <dataDir>/mine/encryption) and offline download
// (POST offlinedownload/add, form FILE = a URL: the NAS fetches it by itself into the user's
// files root), plus the cloud's feedback (POST /ame/v1/feedback/submit, query contact and
// suggestDesc, multipart imgFiles), kept in <dataDir>/mine/feedback/<userId>/<n>/, and the duplicate-file
// scan (GET deduplicationlist: the user's files grouped by equal content); deleteFromTrash serves
// the trashbin items of the files part's batch delete (the recycle bin's delete for good).
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class MineHandlers {

    private static final String O = "/nextcloud/ocs/v2.php/ame/";
    private static final AtomicLong TASKS = new AtomicLong();

    private MineHandlers() {
    }

    static void register(StubServer s) {
        s.route("GET", O + "encryption/switch", MineHandlers::encryptionStatus);
        s.route("POST", O + "encryption/switch/**", MineHandlers::encryptionSwitch);
        s.route("POST", O + "offlinedownload/add", MineHandlers::offlineAdd);
        s.route("POST", "/ame/v1/feedback/submit", MineHandlers::feedback);
        s.route("GET", O + "deduplicationlist", MineHandlers::duplicates);
    }

    /**
     * Scans the user's files for equal content (SHA-1): groups of two or more, sorted into
     * picture/word/video/audio/qita as FileDuplicateBean; a group kind with no duplicates is
     * left out (all left out = nothing found).
     */
    static void duplicates(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        FileStore fs = r.server.files;
        File root = fs.spaceDir("files", a.userId);
        Map<String, java.util.List<File>> byHash = new java.util.TreeMap<>();
        java.util.ArrayDeque<File> todo = new java.util.ArrayDeque<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            File[] children = todo.poll().listFiles();
            for (File f : children == null ? new File[0] : children) {
                if (f.isDirectory()) {
                    todo.add(f);
                } else if (f.isFile() && !f.getName().startsWith(".")) {
                    byHash.computeIfAbsent(sha1(f), k -> new java.util.ArrayList<>()).add(f);
                }
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, java.util.List<File>> e : byHash.entrySet()) {
            if (e.getValue().size() < 2) {
                continue;
            }
            String cat = FileStore.category(e.getValue().get(0));
            String kind = cat.equals("image") ? "picture" : cat.equals("video") || cat.equals("audio") ? cat
                    : java.util.Arrays.asList("doc", "excel", "ppt", "pdf", "txt").contains(cat) ? "word" : "qita";
            @SuppressWarnings("unchecked")
            Map<String, Object> group = (Map<String, Object>) result.computeIfAbsent(kind, k -> {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("sum_size", 0L);
                g.put("list", new java.util.ArrayList<Object>());
                return g;
            });
            java.util.List<Object> children = new java.util.ArrayList<>();
            long sum = 0;
            for (File f : e.getValue()) {
                String rel = root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("fileid", String.valueOf(fs.id(FileStore.key("files", a.userId, rel))));
                c.put("name", f.getName());
                c.put("path", "/" + rel);
                c.put("size", String.valueOf(f.length()));
                c.put("mtime", String.valueOf(f.lastModified() / 1000));
                c.put("file_url", "/remote.php/dav/files/" + a.userId + "/" + rel);
                c.put("source", "files");
                children.add(c);
                sum += f.length();
            }
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("sum_file", sum);
            sub.put("count_file", children.size());
            sub.put("vataor", e.getKey());
            sub.put("lists", children);
            @SuppressWarnings("unchecked")
            java.util.List<Object> list = (java.util.List<Object>) group.get("list");
            list.add(sub);
            group.put("sum_size", (Long) group.get("sum_size") + sum);
        }
        Envelopes.ocsOk(r, result);
    }

    private static String sha1(File f) throws IOException {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-1");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(Files.readAllBytes(f.toPath()))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /**
     * For the NAS's batch delete: an href (leading "/nextcloud" and "/" optional) into
     * trashbin/{uid}/trash/{stored}[/...] is deleted for good. Returns false for any other href or
     * a missing item.
     */
    static boolean deleteFromTrash(FileStore fs, String uid, String href) throws IOException {
        String h = href.startsWith("/") ? href : "/" + href;
        h = h.startsWith("/nextcloud/") ? h.substring("/nextcloud".length()) : h;
        String prefix = "/remote.php/dav/trashbin/" + uid + "/trash/";
        if (!h.startsWith(prefix)) {
            return false;
        }
        StringBuilder rel = new StringBuilder();
        for (String seg : h.substring(prefix.length()).split("/")) {
            if (!seg.isEmpty()) {
                rel.append(rel.length() == 0 ? "" : "/").append(Http.pathDecode(seg));
            }
        }
        if (rel.length() == 0 || !fs.file("trash", uid, rel.toString()).exists()) {
            return false;
        }
        fs.delete("trash", uid, rel.toString());
        if (rel.indexOf("/") < 0) {
            fs.dropTrashRecord(uid, rel.toString());
        }
        return true;
    }

    private static File encryptionFile(StubServer s) {
        return new File(new File(s.dataDir, "mine"), "encryption");
    }

    /** The device's transfer encryption: "on" or "off" (default). */
    public static String encryption(StubServer s) throws IOException {
        File f = encryptionFile(s);
        return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "off";
    }

    static void encryptionStatus(Http r) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("success", true);
        data.put("switch", encryption(r.server));
        Envelopes.ocsOk(r, data);
    }

    /** Path ends in on or off; only the device admin (role 1) may switch. */
    static void encryptionSwitch(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String status = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (!status.equals("on") && !status.equals("off")) {
            Envelopes.ocsFail(r, 400, "status must be on or off");
            return;
        }
        boolean admin = false;
        for (Store.Binding b : a.bindings) {
            admin |= b.role == 1;
        }
        if (!admin) {
            Envelopes.ocsFail(r, 403, "only the administrator may switch encryption");
            return;
        }
        File f = encryptionFile(r.server);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), status.getBytes(StandardCharsets.UTF_8));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("success", true);
        data.put("message", "ok");
        data.put("switch", status);
        Envelopes.ocsOk(r, data);
    }

    /** Form FILE: an http(s) URL. Answers the task id at once and fetches the file in the background. */
    static void offlineAdd(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String url = r.param("FILE");
        URL u;
        try {
            u = new URL(url == null ? "" : url.trim());
        } catch (IOException e) {
            u = null;
        }
        if (u == null || !(u.getProtocol().equals("http") || u.getProtocol().equals("https"))) {
            Envelopes.ocsFail(r, 400, "FILE must be an http(s) URL");
            return;
        }
        String name = u.getPath().substring(u.getPath().lastIndexOf('/') + 1);
        if (name.isEmpty()) {
            name = "download";
        }
        File dir = r.server.files.spaceDir("files", a.userId);
        dir.mkdirs();
        File target = new File(dir, FileStore.freeName(dir, name));
        final URL from = u;
        Thread t = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) from.openConnection();
                if (c.getResponseCode() / 100 == 2) {
                    File part = new File(dir, "." + target.getName() + ".part");
                    try (InputStream in = c.getInputStream()) {
                        Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    Files.move(part.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
                }
                c.disconnect();
            } catch (IOException ignored) {
                // a failed fetch leaves no file
            }
        }, "offline-download");
        t.setDaemon(true);
        t.start();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("statusid", String.valueOf(TASKS.incrementAndGet()));
        Envelopes.ocsOk(r, data);
    }

    /** Query contact, suggestDesc (required); multipart parts named imgFiles are kept as pictures. */
    static void feedback(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String desc = r.query().get("suggestDesc");
        if (desc == null || desc.isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "suggestDesc is required");
            return;
        }
        File userDir = new File(new File(new File(r.server.dataDir, "mine"), "feedback"), a.userId);
        File dir;
        synchronized (MineHandlers.class) {
            userDir.mkdirs();
            int n = 1;
            while (new File(userDir, String.valueOf(n)).exists()) {
                n++;
            }
            dir = new File(userDir, String.valueOf(n));
            dir.mkdirs();
        }
        String contact = r.query().get("contact");
        Files.write(new File(dir, "text").toPath(),
                ((contact == null ? "" : contact) + "\n" + desc).getBytes(StandardCharsets.UTF_8));
        int pictures = 0;
        for (Http.Part p : r.parts()) {
            if ("imgFiles".equals(p.name) && p.data != null && p.data.length > 0) {
                Files.write(new File(dir, (++pictures) + ".jpg").toPath(), p.data);
            }
        }
        Envelopes.cloudOk(r, null);
    }
}
