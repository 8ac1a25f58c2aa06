// Stand-in for the cloud account server's database: accounts (mobile, password, tokens), the SMS
// codes it issues (kept here where a test can read them, in place of the SMS gateway), devices,
// account-device bindings, membership state, and the NAS app passwords. Saved as JSON in the data
// directory so a restarted stub keeps its accounts.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** SMS codes stay valid this long. */
    public static final long SMS_TTL_MS = 5 * 60 * 1000L;
    /** A new code is refused (100009) while the last one is younger than this. */
    public static final long SMS_RESEND_MS = 60 * 1000L;
    /** How long an SMS-verified register/forgetPwd allows setting a password (user/editPwd). */
    public static final long PWD_GRANT_MS = 15 * 60 * 1000L;

    public static final class Account {
        public String userId;
        public String mobile;
        /** As the client sent it (plain or md5); compared by {@link Store#passwordMatches}. */
        public String pwd;
        public String nickname;
        public String portrait = "";
        public String timezone = "";
        /** 0 none, 1 vip, 2 svip. Unpaid unless a test sets it. */
        public int memberType = 0;
        /** 2 = expired (the app's meaning); expired unless a test sets it. */
        public int svipExpired = 2;
        public int vipExpired = 2;
        public String expireMsg = "";
        /** Second line of the membership notice (MemberInfoResp.endMsg). */
        public String endMsg = "";
        /**
         * Until this time (ms) the account may set or reset its password without the old one:
         * opened by an SMS-verified register or forgetPwd, closed by user/editPwd.
         */
        public long pwdGrantUntil;
        /** Third-party sign-ins bound to the account (null = not bound). */
        public String wxOpenId;
        public String qqOpenId;
        public String sinaUid;
        public String appPassword;
        public List<String> tokens = new ArrayList<>();
        public List<Binding> bindings = new ArrayList<>();
        public long created;
    }

    public static final class Binding {
        public String mac;
        /** 1 admin, 2 member. */
        public int role;
        public int isCurrentUsed;
    }

    public static final class Device {
        public String mac;
        public String name;
        public String deviceType = "NAS";
        public int channelType = 0;
        /** 1 activated (default), 0 not yet: the app then opens its activation page. */
        public int isActive = 1;
        public int isOnline = 1;
        /** Firmware installed and offered; LED "on"/"off". */
        public String version = "1.0.0";
        public String latestVersion = "1.0.0";
        public String led = "on";
        public boolean hasDisk = true;
    }

    public static final class Sms {
        public String mobile;
        public String code;
        public int smsType;
        public long sentAt;
        public boolean used;
    }

    static final class State {
        Map<String, Account> accounts = new LinkedHashMap<>(); // by mobile
        Map<String, Device> devices = new LinkedHashMap<>(); // by mac
        Map<String, Sms> sms = new LinkedHashMap<>(); // by mobile
        long nextUserId = 10001;
    }

    private final File file;
    private State state;
    private final SecureRandom random = new SecureRandom();

    Store(File dataDir) throws IOException {
        this.file = new File(dataDir, "cloud-state.json");
        if (file.isFile()) {
            state = StubServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), State.class);
        }
        if (state == null) {
            state = new State();
        }
    }

    synchronized void save() {
        try {
            Files.write(file.toPath(), StubServer.GSON.toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- accounts ----

    public synchronized Account account(String mobile) {
        return mobile == null ? null : state.accounts.get(mobile);
    }

    public synchronized Account accountByUserId(String userId) {
        for (Account a : state.accounts.values()) {
            if (a.userId.equals(userId)) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account accountByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account a : state.accounts.values()) {
            if (a.tokens.contains(token)) {
                return a;
            }
        }
        return null;
    }

    /** Creates an account (pwd may be null: registered by SMS, no password yet). */
    public synchronized Account createAccount(String mobile, String pwd, String nickname) {
        if (state.accounts.containsKey(mobile)) {
            throw new IllegalStateException("mobile already registered: " + mobile);
        }
        Account a = new Account();
        a.userId = String.valueOf(state.nextUserId++);
        a.mobile = mobile;
        a.pwd = pwd == null || pwd.isEmpty() ? null : pwd;
        a.nickname = nickname != null && !nickname.isEmpty() ? nickname
                : "User " + mobile.substring(Math.max(0, mobile.length() - 4));
        a.created = System.currentTimeMillis();
        state.accounts.put(mobile, a);
        save();
        return a;
    }

    /** Moves the account to another mobile (the store is keyed by mobile). */
    public synchronized void changeMobile(Account a, String mobile) {
        if (state.accounts.containsKey(mobile) && state.accounts.get(mobile) != a) {
            throw new IllegalStateException("mobile already registered: " + mobile);
        }
        state.accounts.remove(a.mobile);
        a.mobile = mobile;
        state.accounts.put(mobile, a);
        save();
    }

    /** Closes the account: its sessions end and the mobile is free to register again. */
    public synchronized void closeAccount(Account a) {
        state.accounts.remove(a.mobile);
        a.tokens.clear();
        save();
    }

    public synchronized String newToken(Account a) {
        String t = hex(16);
        a.tokens.add(t);
        save();
        return t;
    }

    public synchronized void dropToken(Account a, String token) {
        a.tokens.remove(token);
        save();
    }

    /** The stored password matches what the client sent, whether either side is plain or md5. */
    public static boolean passwordMatches(String stored, String sent) {
        if (stored == null || sent == null) {
            return false;
        }
        return stored.equals(sent) || md5(stored).equalsIgnoreCase(sent) || md5(sent).equalsIgnoreCase(stored);
    }

    public synchronized void setMembership(Account a, int memberType, int svipExpired, int vipExpired, String expireMsg) {
        a.memberType = memberType;
        a.svipExpired = svipExpired;
        a.vipExpired = vipExpired;
        a.expireMsg = expireMsg == null ? "" : expireMsg;
        save();
    }

    /** The NAS app password of this user (created on first use, kept after). */
    public synchronized String appPassword(Account a) {
        if (a.appPassword == null) {
            a.appPassword = hex(20);
            save();
        }
        return a.appPassword;
    }

    // ---- SMS ----

    /** Issues a code; returns null if the last one is still fresh (caller answers 100009). */
    public synchronized Sms sendSms(String mobile, int smsType) {
        Sms last = state.sms.get(mobile);
        long now = System.currentTimeMillis();
        if (last != null && !last.used && now - last.sentAt < SMS_RESEND_MS) {
            return null;
        }
        Sms s = new Sms();
        s.mobile = mobile;
        s.smsType = smsType;
        s.sentAt = now;
        s.code = String.format("%06d", random.nextInt(1000000));
        state.sms.put(mobile, s);
        save();
        return s;
    }

    /** The last code issued for this mobile (for tests), or null. */
    public synchronized Sms lastSms(String mobile) {
        return state.sms.get(mobile);
    }

    /** Checks and uses up a code. */
    public synchronized boolean useSms(String mobile, String code) {
        Sms s = state.sms.get(mobile);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())
                || System.currentTimeMillis() - s.sentAt > SMS_TTL_MS) {
            return false;
        }
        s.used = true;
        save();
        return true;
    }

    // ---- devices ----

    public synchronized Device device(String mac) {
        return mac == null ? null : state.devices.get(normMac(mac));
    }

    public synchronized Device addDevice(String mac, String name) {
        Device d = new Device();
        d.mac = normMac(mac);
        d.name = name == null || name.isEmpty() ? "NAS-" + d.mac.substring(Math.max(0, d.mac.length() - 4)) : name;
        state.devices.put(d.mac, d);
        save();
        return d;
    }

    /** Binds an account to a device; the first account on a device becomes its admin (role 1). */
    public synchronized Binding bind(Account a, Device d, int role) {
        for (Binding b : a.bindings) {
            if (b.mac.equals(d.mac)) {
                return b;
            }
        }
        if (role == 0) {
            role = usersOf(d.mac).isEmpty() ? 1 : 2;
        }
        Binding b = new Binding();
        b.mac = d.mac;
        b.role = role;
        b.isCurrentUsed = a.bindings.isEmpty() ? 1 : 0;
        a.bindings.add(b);
        save();
        return b;
    }

    public synchronized List<Account> usersOf(String mac) {
        List<Account> out = new ArrayList<>();
        for (Account a : state.accounts.values()) {
            for (Binding b : a.bindings) {
                if (b.mac.equals(mac)) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    public synchronized List<String> deviceMacs() {
        return new ArrayList<>(state.devices.keySet());
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(state.accounts.values());
    }

    public synchronized void update(Runnable change) {
        change.run();
        save();
    }

    public static String normMac(String mac) {
        return mac.replace(":", "").replace("-", "").trim().toUpperCase();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    public static String md5(String s) {
        return digest("MD5", s);
    }

    public static String sha1(String s) {
        return digest("SHA-1", s);
    }

    private static String digest(String alg, String s) {
        try {
            byte[] d = MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
