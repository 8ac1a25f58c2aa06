// Stand-in for the two servers the app talks to and that cannot be had here: the cloud account
// server (paths /ame/v1/...) and the NAS device (Nextcloud with the "ame" apps, under /nextcloud/...).
// One small HTTP server on 127.0.0.1 serves both; each part registers its routes from its own
// *Handlers file (AccountHandlers, UserHandlers, NasAuth, DavHandlers, TestHooks, ...).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final class Route {
        final String method; // null = any
        final String path; // exact, or prefix when it ends with "/**"
        final Http.Handler handler;

        Route(String method, String path, Http.Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }

        boolean prefix() {
            return path.endsWith("/**");
        }

        String base() {
            return prefix() ? path.substring(0, path.length() - 3) : path;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    public final File dataDir;
    public final Store store;
    public final FileStore files;

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        if (!dataDir.isDirectory() && !dataDir.mkdirs()) {
            throw new IOException("cannot create " + dataDir);
        }
        this.store = new Store(dataDir);
        this.files = new FileStore(new File(dataDir, "nas"));
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", ex -> dispatch(new Http(this, ex)));
        // Each part adds its routes here.
        AccountHandlers.register(this);
        ThirdLoginHandlers.register(this);
        UserHandlers.register(this);
        NasAuth.register(this);
        DavHandlers.register(this);
        TestHooks.register(this);
        HomeHandlers.register(this);
        FilesHandlers.register(this);
        MineHandlers.register(this);
        ShellHandlers.register(this);
        MediaHandlers.register(this);
        ShareHandlers.register(this);
        BluRayHandlers.register(this);
        CloudSyncHandlers.register(this);
        DeviceHandlers.register(this);
        BackupHandlers.register(this);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port, File dataDir) {
        try {
            StubServer s = new StubServer(port, dataDir);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:12345 (the cloud server base; the NAS is {@link #nasUrl()}). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Where the NAS is reached when a test puts something in front of it (e.g. a slow network); null: here. */
    public volatile String nasAddress;

    /** The device address the cloud hands out as urlAddr (what ServerConfig.DEFAULT_URL becomes). */
    public String nasUrl() {
        return (nasAddress != null ? nasAddress : baseUrl()) + "/nextcloud";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Adds a route. method null = any effective verb (Ame-Dav-Method counts); path is exact, or a
     * prefix when it ends with "/**". Later, longer paths win over shorter prefixes.
     */
    public synchronized void route(String method, String path, Http.Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private Route find(Http r) {
        String path = r.path;
        Route best = null;
        synchronized (this) {
            for (Route rt : routes) {
                if (rt.method != null && !rt.method.equals(r.method)) {
                    continue;
                }
                boolean match = rt.prefix()
                        ? path.equals(rt.base()) || path.startsWith(rt.base() + "/")
                        : path.equals(rt.path) || path.equals(rt.path + "/");
                if (match && (best == null || (!rt.prefix() && best.prefix())
                        || (rt.prefix() == best.prefix() && rt.base().length() > best.base().length()))) {
                    best = rt;
                }
            }
        }
        return best;
    }

    private void dispatch(Http r) {
        try {
            Route rt = find(r);
            if (rt == null) {
                if (r.path.startsWith("/nextcloud/ocs/")) {
                    Envelopes.ocsFail(r, 404, "no such endpoint: " + r.method + " " + r.rawPath);
                } else if (r.rawPath.startsWith("/ame/v1/")) {
                    r.json(404, Envelopes.fail(404, "no such endpoint: " + r.method + " " + r.rawPath));
                } else {
                    Envelopes.davFail(r, 404, "NotFound", "no such endpoint: " + r.method + " " + r.rawPath);
                }
                return;
            }
            rt.handler.handle(r);
            if (!r.answered()) {
                r.json(500, Envelopes.fail(500, "handler gave no answer"));
            }
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            System.err.println("stubserver: " + r.method + " " + r.rawPath + " failed: " + sw);
            try {
                if (!r.answered()) {
                    r.json(500, Envelopes.fail(500, String.valueOf(t)));
                }
            } catch (IOException ignored) {
                r.ex.close();
            }
        }
    }

    // ---- conveniences for tests (the same state the HTTP endpoints use) ----

    /** The last SMS code issued for this mobile, or null. */
    public String lastSmsCode(String mobile) {
        Store.Sms s = store.lastSms(mobile);
        return s == null ? null : s.code;
    }

    /** Creates an account as the registration flow would; returns its userId. */
    public String createAccount(String mobile, String password, String nickname) {
        return store.createAccount(mobile, password, nickname).userId;
    }

    /** Adds a device (this server acts as it); returns its normalised MAC. */
    public String addDevice(String mac, String name) {
        return store.addDevice(mac, name).mac;
    }

    /** Binds the account to the device (role 0 = admin if first, else member) and sets up its NAS user. */
    public void bindDevice(String mobile, String mac, int role) {
        Store.Account a = store.account(mobile);
        Store.Device d = store.device(mac);
        if (a == null || d == null) {
            throw new IllegalArgumentException("no such account or device");
        }
        store.bind(a, d, role);
        files.provision(a.userId);
    }

    /** Sets membership (memberType 0/1/2; *Expired 2 = expired, 1 = valid). Default: unpaid/expired. */
    public void setMembership(String mobile, int memberType, int svipExpired, int vipExpired, String expireMsg) {
        Store.Account a = store.account(mobile);
        if (a == null) {
            throw new IllegalArgumentException("no such account");
        }
        store.setMembership(a, memberType, svipExpired, vipExpired, expireMsg);
    }

    /** Args: [port] [dataDir]. Prints the base URL. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = args.length > 1 ? new File(args[1]) : new File(System.getProperty("java.io.tmpdir"), "stubserver-data");
        StubServer s = start(port, dir);
        System.out.println("stubserver cloud: " + s.baseUrl() + "  nas (urlAddr): " + s.nasUrl() + "  data: " + dir.getAbsolutePath());
        Thread.currentThread().join();
    }
}
