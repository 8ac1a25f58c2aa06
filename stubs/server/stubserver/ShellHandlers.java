// Cloud endpoints of the app shell: the app self-update check (common/android/upgrade), the
// operation-log upload (common/batchAppOperLog) and the statistics records (log/save, one record as query
// parameters; log/saveUserLogs, a JSON array), both kept per server for reading back. On the NAS side, the
// upload engine's encrypt queue (GET /nextcloud/~/upload/encrypt-queue): the etags of the user's uploads
// whose encryption failed ("error") or is still under way ("pending"). This device stores each upload
// as it arrives and encrypts nothing afterwards, so for a signed-in user both lists are empty. The
// releases the cloud knows are published per package with publishRelease (as an operator would); their APK files
// are served from the data folder's apk/ (GET /apk/<name>).
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ShellHandlers {

    /** One published app release. */
    static final class Release {
        String packageName;
        String versionNo;
        String apkUrl;
        String content;
        int noticeType;
    }

    private static final Map<StubServer, List<Release>> RELEASES = new WeakHashMap<>();

    private static final Map<StubServer, List<Map<String, Object>>> OPER_LOGS = new WeakHashMap<>();

    private static final Map<StubServer, List<Map<String, Object>>> STATISTICS = new WeakHashMap<>();

    private ShellHandlers() {
    }

    static void register(StubServer s) {
        s.route("POST", "/ame/v1/common/android/upgrade", ShellHandlers::upgrade);
        s.route("POST", "/ame/v1/common/batchAppOperLog", ShellHandlers::batchAppOperLog);
        s.route("GET", "/apk/**", ShellHandlers::apk);
        s.route("GET", "/ame/v1/log/save", ShellHandlers::logSave);
        s.route("POST", "/ame/v1/log/saveUserLogs", ShellHandlers::saveUserLogs);
        s.route("GET", "/nextcloud/~/upload/encrypt-queue", ShellHandlers::encryptQueue);
    }

    /** The user's uploads waiting for encryption on the device (UploadStatusSync): none are kept here. */
    static void encryptQueue(Http r) throws IOException {
        if (NasAuth.requireUser(r) == null) {
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", new ArrayList<String>());
        m.put("pending", new ArrayList<String>());
        r.json(200, m);
    }

    /** The statistics records the app has sent so far (each: page, sPage, params, appV, mobileSn, …). */
    public static List<Map<String, Object>> statistics(StubServer s) {
        synchronized (STATISTICS) {
            return new ArrayList<>(STATISTICS.getOrDefault(s, new ArrayList<>()));
        }
    }

    private static void keepStatistics(Http r, List<Map<String, Object>> rows) throws IOException {
        synchronized (STATISTICS) {
            STATISTICS.computeIfAbsent(r.server, k -> new ArrayList<>()).addAll(rows);
        }
        Envelopes.cloudOk(r, new LinkedHashMap<String, Object>());
    }

    /** Query: page, sPage, params and the phone's common fields; a page is required. */
    static void logSave(Http r) throws IOException {
        if (r.query().get("page") == null || r.query().get("page").isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "page required");
            return;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(new LinkedHashMap<String, Object>(r.query()));
        keepStatistics(r, rows);
    }

    /** JSON array body of Statistics records. */
    @SuppressWarnings("unchecked")
    static void saveUserLogs(Http r) throws IOException {
        List<Map<String, Object>> rows;
        try {
            rows = StubServer.GSON.fromJson(r.bodyText(), List.class);
        } catch (RuntimeException e) {
            rows = null;
        }
        if (rows == null) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "a JSON array of records is required");
            return;
        }
        keepStatistics(r, rows);
    }

    /** The APK files of published releases, from the data folder's apk/ (as a download host serves them). */
    static void apk(Http r) throws IOException {
        java.io.File f = new java.io.File(new java.io.File(r.server.dataDir, "apk"), r.path.substring("/apk/".length()));
        if (!f.isFile()) {
            r.bytes(404, "text/plain", new byte[0]);
            return;
        }
        r.bytes(200, "application/vnd.android.package-archive", java.nio.file.Files.readAllBytes(f.toPath()));
    }

    /** The operation logs the app has uploaded so far (each: platform, reqUrl, reqParam, reqTime, retParam). */
    public static List<Map<String, Object>> operLogs(StubServer s) {
        synchronized (OPER_LOGS) {
            return new ArrayList<>(OPER_LOGS.getOrDefault(s, new ArrayList<>()));
        }
    }

    /** Withdraws every published release (the cloud then offers no update). */
    public static void withdrawReleases(StubServer s) {
        synchronized (RELEASES) {
            RELEASES.remove(s);
        }
    }

    /** JSON array body of OptLog rows; stores them and answers with an empty result. */
    @SuppressWarnings("unchecked")
    static void batchAppOperLog(Http r) throws IOException {
        List<Map<String, Object>> rows;
        try {
            rows = StubServer.GSON.fromJson(r.bodyText(), List.class);
        } catch (RuntimeException e) {
            rows = null;
        }
        if (rows == null) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "a JSON array of logs is required");
            return;
        }
        synchronized (OPER_LOGS) {
            OPER_LOGS.computeIfAbsent(r.server, k -> new ArrayList<>()).addAll(rows);
        }
        Envelopes.cloudOk(r, new LinkedHashMap<String, Object>());
    }

    /** Publishes a release of the package (noticeType 1 once per version, 2 daily, 3 always, 4 forced). */
    public static void publishRelease(StubServer s, String packageName, String versionNo, String apkUrl,
                                      String content, int noticeType) {
        Release r = new Release();
        r.packageName = packageName;
        r.versionNo = versionNo;
        r.apkUrl = apkUrl;
        r.content = content;
        r.noticeType = noticeType;
        synchronized (RELEASES) {
            RELEASES.computeIfAbsent(s, k -> new ArrayList<>()).add(r);
        }
    }

    /** Form: versionNo, packageName. The newest release of the package; NO_NEWER_RELEASE when none is newer than versionNo. */
    static void upgrade(Http r) throws IOException {
        String pkg = r.param("packageName");
        if (pkg == null || pkg.isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "packageName required");
            return;
        }
        Release newest = null;
        synchronized (RELEASES) {
            for (Release rel : RELEASES.getOrDefault(r.server, new ArrayList<>())) {
                if (pkg.equals(rel.packageName) && (newest == null || compare(rel.versionNo, newest.versionNo) > 0)) {
                    newest = rel;
                }
            }
        }
        String current = r.param("versionNo");
        if (newest == null || current != null && compare(newest.versionNo, current) <= 0) {
            Envelopes.cloudFail(r, Envelopes.NO_NEWER_RELEASE, "You have the latest version");
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionNo", newest.versionNo);
        m.put("apkUrl", newest.apkUrl);
        m.put("content", newest.content);
        m.put("noticeType", newest.noticeType);
        Envelopes.cloudOk(r, m);
    }

    /** Dotted version order: 1.10 > 1.9. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
