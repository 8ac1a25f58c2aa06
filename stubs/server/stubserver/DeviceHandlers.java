// Stand-in for the device-management calls of the cloud account server and the NAS: renaming and
// switching the account's devices (C:userDevice/rename, C:userDevice/switch), invitations
// (C:qrcode/getQrCodeUrl, C:userDevice/bind) and binding a new device found by its label or on the
// LAN (O:user/bind; the device announces itself over mDNS, announce()), the NAS users of the
// requester's current device, their rights, quota and admin group (OC:users..., OC:edits,
// OC:counts), and the device's own state kept per device in the data directory
// (device/<mac>.json): sleep schedule, Samba switch and password, user rights, reboot/shutdown
// counts; LED and firmware are kept on Store.Device. A device's users are the accounts bound to it
// (role 1 admin, 2 member); NAS calls reach the requester's device in use.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceHandlers {

    private static final String O = "/nextcloud/ocs/v2.php/ame/";
    private static final String OC = "/nextcloud/ocs/v2.php/cloud/";
    private static final String I = "/nextcloud/ame/index.php/";

    private DeviceHandlers() {
    }

    static void register(StubServer s) {
        s.route(null, "/ame/v1/userDevice/rename", DeviceHandlers::rename);
        s.route(null, "/ame/v1/userDevice/switch", DeviceHandlers::switchDevice);
        s.route(null, "/ame/v1/qrcode/getQrCodeUrl", DeviceHandlers::inviteUrl);
        s.route("GET", "/ame/v1/userDevice/bind", DeviceHandlers::bindByInvite);
        s.route("POST", O + "user/bind", DeviceHandlers::bindUser);
        s.route("GET", OC + "counts", DeviceHandlers::userCount);
        s.route("GET", O + "device/shutdown", DeviceHandlers::shutdown);
        s.route("GET", O + "device/reboot", DeviceHandlers::reboot);
        s.route("GET", I + "device_shutdown", DeviceHandlers::shutdownNoDisk);
        s.route("GET", I + "device_reboot", DeviceHandlers::rebootNoDisk);
        s.route("GET", I + "led", DeviceHandlers::led);
        s.route("GET", I + "upgrade", DeviceHandlers::checkUpgrade);
        s.route("POST", I + "upgrade", DeviceHandlers::upgrade);
        s.route("GET", O + "device/dormancy", DeviceHandlers::dormancy);
        s.route("POST", O + "device/dormancy", DeviceHandlers::setDormancy);
        s.route("GET", I + "samba", DeviceHandlers::samba);
        s.route("POST", I + "samba", DeviceHandlers::sambaPassword);
        s.route("GET", I + "disks", DeviceHandlers::disks);
        s.route("GET", OC + "users/detailsus", DeviceHandlers::listUsers);
        s.route("GET", OC + "users/**", DeviceHandlers::getUser);
        s.route("POST", OC + "app/users/**", DeviceHandlers::addToGroup);
        s.route("POST", OC + "edits", DeviceHandlers::editUser);
        s.route("PUT", OC + "users/**", DeviceHandlers::disableUser);
        s.route("DELETE", OC + "users/**", DeviceHandlers::deleteUser);
    }

    /** The device's own settings and counters. */
    public static final class Settings {
        public int reboots;
        public int shutdowns;
        String intelligenceSwitch = "off";
        int freeTime = 30;
        String timingSwitch = "off";
        String dormantAt = "00:00";
        String wakeupAt = "08:00";
        List<Integer> repeat = new ArrayList<>();
        public boolean samba;
        boolean sambaGuest;
        String sambaPassword = "";
        /** The device's time zone (a zone id), as an admin's app set it. */
        public String timezone = "";
        /** Rights and quota of the device's users, by userId. */
        public Map<String, Rights> rights = new LinkedHashMap<>();
    }

    /** A user's rights (1 yes, 2 no) and space quota in bytes ("none" = no limit). */
    public static final class Rights {
        public int ups = 1;
        public int downs = 1;
        public int dels = 1;
        public String quota = "none";
    }

    private static File settingsFile(StubServer s, String mac) {
        return new File(new File(s.dataDir, "device"), mac + ".json");
    }

    public static synchronized Settings settings(StubServer s, String mac) {
        File f = settingsFile(s, mac);
        try {
            Settings st = f.isFile() ? StubServer.GSON.fromJson(
                    new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Settings.class) : null;
            return st == null ? new Settings() : st;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static synchronized void save(StubServer s, String mac, Settings st) throws IOException {
        File f = settingsFile(s, mac);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), StubServer.GSON.toJson(st).getBytes(StandardCharsets.UTF_8));
    }

    /** The device a NAS request reaches: the requester's device in use. */
    static String currentMac(Store.Account a) {
        Store.Binding b = AccountHandlers.binding(a, null);
        return b == null ? null : b.mac;
    }

    static Store.Binding bindingOn(Store.Account a, String mac) {
        for (Store.Binding b : a.bindings) {
            if (b.mac.equals(mac)) {
                return b;
            }
        }
        return null;
    }

    static int admins(StubServer s, String mac) {
        int n = 0;
        for (Store.Account u : s.store.usersOf(mac)) {
            Store.Binding b = bindingOn(u, mac);
            if (b != null && b.role == 1) {
                n++;
            }
        }
        return n;
    }

    /**
     * The user of a call the app makes while the device has no disk (no NAS password yet): signed
     * with the cloud token like the app-password call, or Basic; null after answering 401.
     */
    static Store.Account noDiskUser(Http r) throws IOException {
        return noDiskUser(r, false);
    }

    /** As above; unbound accounts count when binding (they have no NAS user yet). */
    static Store.Account noDiskUser(Http r, boolean binding) throws IOException {
        String h = r.header("Authorization");
        if (h != null && h.regionMatches(true, 0, "Basic ", 0, 6) && !binding) {
            return NasAuth.requireUser(r);
        }
        for (Store.Account a : r.server.store.accounts()) {
            if ((binding || !a.bindings.isEmpty()) && NasAuth.signedBy(r, a)) {
                return a;
            }
        }
        NasAuth.unauthorized(r);
        return null;
    }

    // ---- cloud: the account's devices ----

    static void rename(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String name = r.param("deviceName");
        Store.Binding b = AccountHandlers.binding(a, r.param("deviceMac"));
        if (b == null || name == null || name.trim().isEmpty()) {
            Envelopes.cloudFail(r, b == null ? Envelopes.DEVICE_ERROR : Envelopes.BAD_PARAM,
                    b == null ? "This device is not bound" : "Invalid parameters");
            return;
        }
        Store.Device d = r.server.store.device(b.mac);
        r.server.store.update(() -> d.name = name);
        Envelopes.cloudOk(r, null);
    }

    static void switchDevice(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String mac = r.param("deviceMac");
        Store.Binding target = mac == null || mac.isEmpty() ? null : AccountHandlers.binding(a, mac);
        if (target == null) {
            Envelopes.cloudFail(r, Envelopes.DEVICE_ERROR, "This device is not bound");
            return;
        }
        r.server.store.update(() -> {
            for (Store.Binding b : a.bindings) {
                b.isCurrentUsed = b == target ? 1 : 0;
            }
        });
        Envelopes.cloudOk(r, null);
    }

    // ---- cloud: invitations (the QR code another account scans to join a device) ----

    private static File invitesFile(StubServer s) {
        return new File(new File(s.dataDir, "device"), "invites.json");
    }

    private static synchronized Map<String, String> invites(StubServer s) throws IOException {
        File f = invitesFile(s);
        Map<String, String> m = f.isFile() ? StubServer.GSON.fromJson(
                new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                new com.google.gson.reflect.TypeToken<LinkedHashMap<String, String>>() { }.getType()) : null;
        return m == null ? new LinkedHashMap<>() : m;
    }

    /** Form deviceMac (a bound device; else the device in use), gid: the invitation URL of the device. Admins only. */
    static void inviteUrl(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        Store.Binding b = AccountHandlers.binding(a, r.param("deviceMac"));
        if (b == null) {
            b = AccountHandlers.binding(a, null);
        }
        if (b == null || b.role != 1) {
            Envelopes.cloudFail(r, Envelopes.DEVICE_ERROR, b == null ? "No device is bound" : "Only the administrator can invite users");
            return;
        }
        String code = Store.md5(b.mac + ":" + System.nanoTime()).substring(0, 16);
        synchronized (DeviceHandlers.class) {
            Map<String, String> m = invites(r.server);
            m.put(code, b.mac);
            File f = invitesFile(r.server);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), StubServer.GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("url", r.server.baseUrl() + "/ame/v1/userDevice/bind?id=" + code);
        Envelopes.cloudOk(r, out);
    }

    /** Query id (an invitation code): binds the account to the device as a member; returns the device. */
    static void bindByInvite(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String mac = invites(r.server).get(r.param("id"));
        Store.Device d = mac == null ? null : r.server.store.device(mac);
        if (d == null) {
            Envelopes.cloudFail(r, Envelopes.DEVICE_ERROR, "Invalid QR code");
            return;
        }
        Store.Binding b = r.server.store.bind(a, d, 2);
        r.server.store.update(() -> {
            for (Store.Binding x : a.bindings) {
                x.isCurrentUsed = x == b ? 1 : 0;
            }
        });
        r.server.files.provision(a.userId);
        Envelopes.cloudOk(r, AccountHandlers.device(r.server, a, b));
    }

    // ---- binding a new device (its QR label or the LAN search) ----

    /** Per server: the device each account last looked up by its label code (userId -> mac). */
    private static final Map<StubServer, Map<String, String>> PENDING = new java.util.WeakHashMap<>();

    /** The code a device's label and the LAN search give for a MAC: md5(md5(lower-case mac)). */
    public static String deviceCode(String mac) {
        return Store.md5(Store.md5(Store.normMac(mac).toLowerCase()));
    }

    /**
     * C:common/getDeviceUrl with the code of a device the account is not bound to: answers the
     * device (its address) and remembers it for the O:user/bind that follows. False when no device
     * has that code (nothing answered).
     */
    static boolean scannedDevice(Http r, Store.Account a, String code) throws IOException {
        if (code == null || code.isEmpty()) {
            return false;
        }
        Store.Device found = null;
        for (String mac : r.server.store.deviceMacs()) {
            if (deviceCode(mac).equalsIgnoreCase(code.trim())) {
                found = r.server.store.device(mac);
            }
        }
        if (found == null) {
            return false;
        }
        synchronized (PENDING) {
            PENDING.computeIfAbsent(r.server, k -> new LinkedHashMap<>()).put(a.userId, found.mac);
        }
        Store.Binding pending = new Store.Binding();
        pending.mac = found.mac;
        pending.role = 0;
        Envelopes.cloudOk(r, AccountHandlers.device(r.server, a, pending));
        return true;
    }

    /**
     * Announces the device on the LAN as the device does: mDNS service "_amethystumcloud._tcp.local."
     * on 127.0.0.1 (this server's port), TXT mac (its code) and mac_plain. Close the result to stop.
     */
    public static javax.jmdns.JmDNS announce(StubServer s, String mac) throws IOException {
        String plain = Store.normMac(mac).toLowerCase();
        javax.jmdns.JmDNS mdns = javax.jmdns.JmDNS.create(java.net.InetAddress.getLoopbackAddress(), "stubnas");
        Map<String, String> txt = new LinkedHashMap<>();
        txt.put("mac", deviceCode(plain));
        txt.put("mac_plain", plain);
        mdns.registerService(javax.jmdns.ServiceInfo.create("_amethystumcloud._tcp.local.", "nas_" + plain,
                s.port(), 0, 0, txt));
        return mdns;
    }

    /**
     * O:user/bind (signed with the cloud token), field user: the device's MAC (LAN search) or the
     * account's userId (QR label, the device looked up before). A device nobody uses yet gets the
     * account as its admin; one that has users answers 403.
     */
    static void bindUser(Http r) throws IOException {
        Store.Account a = noDiskUser(r, true);
        if (a == null) {
            return;
        }
        String user = r.param("user");
        Store.Device d = user == null || user.isEmpty() ? null : r.server.store.device(user);
        if (d == null && a.userId.equals(user)) {
            String mac;
            synchronized (PENDING) {
                Map<String, String> m = PENDING.get(r.server);
                mac = m == null ? null : m.get(a.userId);
            }
            d = r.server.store.device(mac);
        }
        if (d == null) {
            Envelopes.ocsFail(r, 404, "Device not found");
            return;
        }
        Store.Binding b = bindingOn(a, d.mac);
        if (b == null && !r.server.store.usersOf(d.mac).isEmpty()) {
            Envelopes.ocsFail(r, 403, "The device already has an administrator");
            return;
        }
        Store.Binding bound = b != null ? b : r.server.store.bind(a, d, 1);
        r.server.store.update(() -> {
            for (Store.Binding x : a.bindings) {
                x.isCurrentUsed = x == bound ? 1 : 0;
            }
        });
        r.server.files.provision(a.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mac", d.mac);
        m.put("channelType", d.channelType);
        m.put("deviceType", d.deviceType);
        m.put("isActive", d.isActive);
        Envelopes.ocsOk(r, m);
    }

    // ---- NAS: users of the device ----

    /** OC:counts: how many users the requester's device has. */
    static void userCount(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("success", true);
        d.put("count", r.server.store.usersOf(currentMac(a)).size());
        Envelopes.ocsOk(r, d);
    }

    // ---- NAS: the device itself ----

    private static void power(Http r, boolean reboot, boolean plain) throws IOException {
        Store.Account a = plain ? noDiskUser(r) : NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        Settings st = settings(r.server, mac);
        if (reboot) {
            st.reboots++;
        } else {
            st.shutdowns++;
        }
        save(r.server, mac, st);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("success", true);
        d.put("message", reboot ? "The device is restarting" : "The device is shutting down");
        if (plain) {
            r.json(200, d);
        } else {
            Envelopes.ocsOk(r, d);
        }
    }

    static void shutdown(Http r) throws IOException {
        power(r, false, false);
    }

    static void reboot(Http r) throws IOException {
        power(r, true, false);
    }

    static void shutdownNoDisk(Http r) throws IOException {
        power(r, false, true);
    }

    static void rebootNoDisk(Http r) throws IOException {
        power(r, true, true);
    }

    /** I:led?switch=on|off sets the LED; an empty switch only reads it. */
    static void led(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String sw = r.param("switch");
        Store.Device d = r.server.store.device(currentMac(a));
        if ("on".equals(sw) || "off".equals(sw)) {
            r.server.store.update(() -> d.led = sw);
        } else if (sw != null && !sw.isEmpty()) {
            Envelopes.ocsFail(r, 400, "Invalid parameters");
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("switch", d.led);
        m.put("count", r.server.store.usersOf(d.mac).size());
        Envelopes.ocsOk(r, m);
    }

    static void checkUpgrade(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        Store.Device d = r.server.store.device(currentMac(a));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", d.version);
        m.put("latest", d.latestVersion.replaceFirst("^[vV]", ""));
        m.put("upgrade", !d.latestVersion.replaceFirst("^[vV]", "").equals(d.version.replaceFirst("^[vV]", "")));
        Envelopes.ocsOk(r, m);
    }

    /** POST I:upgrade installs the offered firmware (admins only). */
    static void upgrade(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        Store.Device d = r.server.store.device(currentMac(a));
        Store.Binding b = bindingOn(a, d.mac);
        if (b == null || b.role != 1) {
            Envelopes.ocsFail(r, 403, "Permission denied");
            return;
        }
        r.server.store.update(() -> d.version = d.latestVersion.replaceFirst("^[vV]", ""));
        Envelopes.ocsOk(r, none());
    }

    /** One NAS user as the app reads it (GetUserListResp); sors 1 = admin. */
    private static Map<String, Object> nasUser(StubServer s, Store.Account u, String mac) {
        Store.Binding b = bindingOn(u, mac);
        long used = s.files.usedSpace(u.userId);
        long total = s.files.totalSpace();
        Map<String, Object> quota = new LinkedHashMap<>();
        quota.put("free", s.files.freeSpace());
        quota.put("used", used);
        quota.put("total", total);
        quota.put("relative", total == 0 ? "0" : String.valueOf(used * 100 / total));
        Rights rights = settings(s, mac).rights.get(u.userId);
        if (rights == null) {
            rights = new Rights();
        }
        quota.put("quota", rights.quota);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.userId);
        m.put("displayname", u.nickname);
        m.put("phone", u.mobile);
        m.put("email", "");
        m.put("enabled", b != null);
        m.put("sors", b != null && b.role == 1 ? 1 : 2);
        m.put("ups", rights.ups);
        m.put("downs", rights.downs);
        m.put("dels", rights.dels);
        m.put("new_body", 0);
        m.put("quota", quota);
        m.put("clouduse", used);
        m.put("cloudcapacity", total);
        m.put("cloudavail", s.files.freeSpace());
        List<String> groups = new ArrayList<>();
        if (b != null && b.role == 1) {
            groups.add("admin");
        }
        m.put("groups", groups);
        return m;
    }

    /** OC:users/detailsus: the users of the requester's device. */
    static void listUsers(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        List<Object> out = new ArrayList<>();
        for (Store.Account u : r.server.store.usersOf(mac)) {
            out.add(nasUser(r.server, u, mac));
        }
        Envelopes.ocsOk(r, out);
    }

    static void getUser(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        String id = Http.pathDecode(r.path.substring((OC + "users/").length()));
        Store.Account u = r.server.store.accountByUserId(id);
        if (u == null || bindingOn(u, mac) == null) {
            Envelopes.ocsFail(r, 404, "User not found");
            return;
        }
        Envelopes.ocsOk(r, nasUser(r.server, u, mac));
    }

    /** POST OC:app/users/{id}/groups, groupid=admin: an admin makes another user of the device admin. */
    static void addToGroup(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        String rest = r.path.substring((OC + "app/users/").length());
        if (!rest.endsWith("/groups") || !"admin".equals(r.param("groupid"))) {
            Envelopes.ocsFail(r, 400, "Invalid parameters");
            return;
        }
        Store.Account u = r.server.store.accountByUserId(Http.pathDecode(rest.substring(0, rest.length() - 7)));
        Store.Binding mine = bindingOn(a, mac);
        Store.Binding theirs = u == null ? null : bindingOn(u, mac);
        if (theirs == null) {
            Envelopes.ocsFail(r, 404, "User not found");
            return;
        }
        if (mine == null || mine.role != 1) {
            Envelopes.ocsFail(r, 403, "Permission denied");
            return;
        }
        r.server.store.update(() -> theirs.role = 1);
        Envelopes.ocsOk(r, none());
    }

    /**
     * POST OC:edits (admins): form id, setup / download / dels ("1" allowed, "2" not: upload,
     * download, delete) and quota (bytes; absent = unchanged). A quota must exceed the user's used space.
     */
    static void editUser(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        Store.Binding mine = bindingOn(a, mac);
        Store.Account u = r.server.store.accountByUserId(r.param("id"));
        if (u == null || bindingOn(u, mac) == null) {
            Envelopes.ocsFail(r, 404, "User not found");
            return;
        }
        if (mine == null || mine.role != 1) {
            Envelopes.ocsFail(r, 403, "Permission denied");
            return;
        }
        Settings st = settings(r.server, mac);
        Rights rights = st.rights.computeIfAbsent(u.userId, k -> new Rights());
        String quota = r.param("quota");
        if (quota != null && !quota.isEmpty()) {
            long bytes;
            try {
                bytes = Long.parseLong(quota.trim());
            } catch (NumberFormatException e) {
                bytes = -1;
            }
            if (bytes <= r.server.files.usedSpace(u.userId)) {
                Envelopes.ocsFail(r, 400, "The quota must be larger than the space used");
                return;
            }
            rights.quota = String.valueOf(bytes);
        }
        rights.ups = "2".equals(r.param("setup")) ? 2 : 1;
        rights.downs = "2".equals(r.param("download")) ? 2 : 1;
        rights.dels = "2".equals(r.param("dels")) ? 2 : 1;
        save(r.server, mac, st);
        Envelopes.ocsOk(r, none());
    }

    /** The target user of OC:users/{id}[/...] on the requester's device, or null after answering. */
    private static Store.Account target(Http r, Store.Account a, String mac) throws IOException {
        String rest = r.path.substring((OC + "users/").length());
        String id = Http.pathDecode(rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest);
        Store.Account u = r.server.store.accountByUserId(id);
        Store.Binding mine = bindingOn(a, mac);
        if (u == null || bindingOn(u, mac) == null) {
            Envelopes.ocsFail(r, 404, "User not found");
            return null;
        }
        if (u != a && (mine == null || mine.role != 1)) {
            Envelopes.ocsFail(r, 403, "Permission denied");
            return null;
        }
        return u;
    }

    private static void unbind(StubServer s, Store.Account u, String mac) {
        s.store.update(() -> {
            Store.Binding b = bindingOn(u, mac);
            u.bindings.remove(b);
            if (b != null && b.isCurrentUsed == 1 && !u.bindings.isEmpty()) {
                u.bindings.get(0).isCurrentUsed = 1;
            }
        });
    }

    /** PUT OC:users/{id}/disable: the user leaves the device (unbind). */
    static void disableUser(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        if (!r.path.endsWith("/disable")) {
            Envelopes.ocsFail(r, 404, "no such endpoint: PUT " + r.rawPath);
            return;
        }
        String mac = currentMac(a);
        Store.Account u = target(r, a, mac);
        if (u == null) {
            return;
        }
        unbind(r.server, u, mac);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    /** DELETE OC:users/{id}: the user and their files leave the device. */
    static void deleteUser(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        Store.Account u = target(r, a, mac);
        if (u == null) {
            return;
        }
        unbind(r.server, u, mac);
        Envelopes.ocsOk(r, new ArrayList<>());
    }

    // ---- NAS: sleep schedule ----

    private static Map<String, Object> dormancyOf(Settings st) {
        Map<String, Object> intel = new LinkedHashMap<>();
        intel.put("switch", st.intelligenceSwitch);
        intel.put("free_time", st.freeTime);
        Map<String, Object> timing = new LinkedHashMap<>();
        timing.put("switch", st.timingSwitch);
        timing.put("dormant_at", st.dormantAt);
        timing.put("wakeup_at", st.wakeupAt);
        timing.put("repeat", st.repeat);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("intelligence_dormancy", intel);
        m.put("timing_dormancy", timing);
        return m;
    }

    static void dormancy(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        Envelopes.ocsOk(r, dormancyOf(settings(r.server, currentMac(a))));
    }

    /** Form: type intelligence|timing, switch on|off, free_time (minutes), dormant_at, wakeup_at (HH:mm), repeat (1..7, comma list). */
    static void setDormancy(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        Settings st = settings(r.server, mac);
        String type = r.param("type");
        String sw = r.param("switch");
        if (!"on".equals(sw) && !"off".equals(sw)) {
            Envelopes.ocsFail(r, 400, "Invalid parameters");
            return;
        }
        if ("intelligence".equals(type)) {
            int free = AccountHandlers.parseInt(r.param("free_time"), -1);
            if (free <= 0) {
                Envelopes.ocsFail(r, 400, "Invalid parameters");
                return;
            }
            st.intelligenceSwitch = sw;
            st.freeTime = free;
        } else if ("timing".equals(type)) {
            String at = r.param("dormant_at");
            String wake = r.param("wakeup_at");
            String hhmm = "([01]\\d|2[0-3]):[0-5]\\d";
            if (at == null || wake == null || !at.matches(hhmm) || !wake.matches(hhmm)) {
                Envelopes.ocsFail(r, 400, "Invalid parameters");
                return;
            }
            List<Integer> days = new ArrayList<>();
            String rep = r.param("repeat");
            for (String d : rep == null ? new String[0] : rep.split(",")) {
                int day = AccountHandlers.parseInt(d, 0);
                if (!d.trim().isEmpty() && (day < 1 || day > 7)) {
                    Envelopes.ocsFail(r, 400, "Invalid parameters");
                    return;
                }
                if (day > 0 && !days.contains(day)) {
                    days.add(day);
                }
            }
            st.timingSwitch = sw;
            st.dormantAt = at;
            st.wakeupAt = wake;
            st.repeat = days;
        } else {
            Envelopes.ocsFail(r, 400, "Invalid parameters");
            return;
        }
        save(r.server, mac, st);
        Envelopes.ocsOk(r, dormancyOf(st));
    }

    // ---- NAS: Samba sharing ----

    private static Map<String, Object> sambaOf(StubServer s, String mac, Settings st, Store.Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        Store.Device d = s.store.device(mac);
        m.put("name", d == null ? mac : d.name);
        m.put("switch", st.samba);
        m.put("guest", st.sambaGuest);
        m.put("account", a.mobile);
        return m;
    }

    /** I:samba reads; ?switch=on|off turns sharing on or off, ?guest=on|off guest access (admins only). */
    static void samba(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        Settings st = settings(r.server, mac);
        String sw = r.param("switch");
        String guest = r.param("guest");
        if (sw != null || guest != null) {
            Store.Binding b = bindingOn(a, mac);
            String v = sw != null ? sw : guest;
            if (!"on".equals(v) && !"off".equals(v)) {
                Envelopes.ocsFail(r, 400, "Invalid parameters");
                return;
            }
            if (b == null || b.role != 1) {
                Envelopes.ocsFail(r, 403, "Permission denied");
                return;
            }
            if (sw != null) {
                st.samba = "on".equals(sw);
            } else {
                st.sambaGuest = "on".equals(guest);
            }
            save(r.server, mac, st);
        }
        Envelopes.ocsOk(r, sambaOf(r.server, mac, st, a));
    }

    /** Form oldpassword, password: the old one must match. */
    static void sambaPassword(Http r) throws IOException {
        Store.Account a = NasAuth.requireUser(r);
        if (a == null) {
            return;
        }
        String mac = currentMac(a);
        Settings st = settings(r.server, mac);
        String old = r.param("oldpassword");
        String pwd = r.param("password");
        // until one is set, the Samba password of the account is its sign-in password
        boolean matches = st.sambaPassword.isEmpty() ? Store.passwordMatches(a.pwd, old)
                : st.sambaPassword.equals(old);
        if (!matches) {
            Envelopes.ocsFail(r, 403, "Wrong current password");
            return;
        }
        if (pwd == null || pwd.length() < 6) {
            Envelopes.ocsFail(r, 400, "The password needs at least 6 characters");
            return;
        }
        st.sambaPassword = pwd;
        save(r.server, mac, st);
        Envelopes.ocsOk(r, none());
    }

    // ---- NAS: disks ----

    /** I:disks: the device's disks (one, this server's data folder; none when the device has no disk). */
    static void disks(Http r) throws IOException {
        Store.Account a = noDiskUser(r);
        if (a == null) {
            return;
        }
        List<Object> out = new ArrayList<>();
        Store.Device d = r.server.store.device(currentMac(a));
        if (d != null && d.hasDisk) {
            Map<String, Object> disk = new LinkedHashMap<>();
            disk.put("success", true);
            disk.put("message", "sda");
            out.add(disk);
        }
        Envelopes.ocsOk(r, out);
    }

    static List<Object> none() {
        return new ArrayList<>();
    }
}
