// Stand-in for the cloud account server's account-management part (/ame/v1/...), the calls of the
// app's api.UserApi beyond sign-in: register (C:user/register), forgot password
// (C:user/forgetPwd), set or reset a password (C:user/editPwd), change it (C:user/modifyPwd),
// re-check the user (C:user/checkUser), gesture sign-in with a kept token (C:user/gesture),
// nickname (C:user/editUserName), mobile binding (C:user/bindMobile), third-party unbinding
// (C:user/unBindLogin), the time-zone list (C:common/timezoneList, from java.time) and the
// account's time zone (C:user/setTimezone), closing the account (C:user/closeAccount), the
// portrait (C:user/uploadHeadPic, kept in <dataDir>/portraits and served back), and membership (C:member/info), which is
// unpaid/expired unless a test set it through TestHooks, and signing in a PC by scanning its
// code (C:pc/qrcodeLogin, C:pc/confirmLogin; those codes are kept here). Other state lives in Store.
package stubserver;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserHandlers {

    private UserHandlers() {
    }

    static void register(StubServer s) {
        s.route(null, "/ame/v1/user/register", UserHandlers::registerUser);
        s.route(null, "/ame/v1/user/forgetPwd", UserHandlers::forgetPwd);
        s.route(null, "/ame/v1/user/editPwd", UserHandlers::editPwd);
        s.route(null, "/ame/v1/user/modifyPwd", UserHandlers::modifyPwd);
        s.route(null, "/ame/v1/user/checkUser", UserHandlers::checkUser);
        s.route(null, "/ame/v1/user/gesture", UserHandlers::gesture);
        s.route(null, "/ame/v1/user/editUserName", UserHandlers::editUserName);
        s.route(null, "/ame/v1/user/bindMobile", UserHandlers::bindMobile);
        s.route(null, "/ame/v1/user/unBindLogin", UserHandlers::unBindLogin);
        s.route(null, "/ame/v1/common/timezoneList", UserHandlers::timezoneList);
        s.route(null, "/ame/v1/user/setTimezone", UserHandlers::setTimezone);
        s.route(null, "/ame/v1/user/closeAccount", UserHandlers::closeAccount);
        s.route("POST", "/ame/v1/user/uploadHeadPic", UserHandlers::uploadHeadPic);
        s.route("GET", "/ame/v1/user/headPic/**", UserHandlers::headPic);
        s.route(null, "/ame/v1/member/info", UserHandlers::memberInfo);
        s.route(null, "/ame/v1/pc/qrcodeLogin", UserHandlers::pcQrcodeLogin);
        s.route(null, "/ame/v1/pc/confirmLogin", UserHandlers::pcConfirmLogin);
    }

    // ---- PC sign-in by scanning the code the PC shows ----

    /** PC sign-in codes of each server: code -> mobile of the phone that scanned it ("" not yet, "+" prefix confirmed). */
    private static final Map<StubServer, Map<String, String>> PC_LOGINS = new java.util.WeakHashMap<>();

    private static synchronized Map<String, String> pcLogins(StubServer s) {
        return PC_LOGINS.computeIfAbsent(s, k -> new LinkedHashMap<>());
    }

    /** What a PC waiting to be signed in shows as its QR code: "PC_QR:" and a fresh code. */
    public static String newPcLogin(StubServer s) {
        String code = java.util.UUID.randomUUID().toString().replace("-", "");
        synchronized (UserHandlers.class) {
            pcLogins(s).put(code, "");
        }
        return "PC_QR:" + code;
    }

    /** The mobile whose phone confirmed this PC sign-in, or null while it is not confirmed. */
    public static synchronized String pcSignedIn(StubServer s, String qr) {
        String v = pcLogins(s).get(pcCode(qr));
        return v != null && v.startsWith("+") ? v.substring(1) : null;
    }

    private static String pcCode(String qr) {
        String q = trim(qr);
        int i = q.indexOf("PC_QR:");
        return i >= 0 ? q.substring(i + 6) : q;
    }

    /** Form: qrcode (the scanned text). Header token. Marks the code scanned; returns {phone} of the account. */
    static void pcQrcodeLogin(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String code = pcCode(r.param("qrcode"));
        synchronized (UserHandlers.class) {
            String v = pcLogins(r.server).get(code);
            if (v == null || v.startsWith("+")) {
                Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "The QR code has expired");
                return;
            }
            pcLogins(r.server).put(code, a.mobile);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phone", a.mobile);
        Envelopes.cloudOk(r, m);
    }

    /** Form: qrcode. Header token. Confirms a code this account scanned: the PC is signed in as it. */
    static void pcConfirmLogin(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String code = pcCode(r.param("qrcode"));
        synchronized (UserHandlers.class) {
            if (!a.mobile.equals(pcLogins(r.server).get(code))) {
                Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "The QR code has expired");
                return;
            }
            pcLogins(r.server).put(code, "+" + a.mobile);
        }
        Envelopes.cloudOk(r, null);
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** Form: mobile, mobileSN, smsCode. Creates the account (no password yet) and opens a password grant. */
    static void registerUser(Http r) throws IOException {
        Store store = r.server.store;
        String mobile = trim(r.param("mobile"));
        if (!AccountHandlers.validMobile(mobile)) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Invalid phone number");
            return;
        }
        Store.Account a = store.account(mobile);
        if (a != null && a.pwd != null) {
            Envelopes.cloudFail(r, Envelopes.ALREADY_REGISTERED, "This phone number is already registered");
            return;
        }
        if (!store.useSms(mobile, r.param("smsCode"))) {
            Envelopes.cloudFail(r, Envelopes.WRONG_SMS_CODE, "Wrong or expired verification code");
            return;
        }
        boolean existed = a != null;
        final Store.Account acc = existed ? a : store.createAccount(mobile, null, null);
        store.update(() -> acc.pwdGrantUntil = System.currentTimeMillis() + Store.PWD_GRANT_MS);
        if (existed) {
            // registered earlier by SMS but never given a password: the app goes on to set one
            Envelopes.cloudFail(r, Envelopes.SET_PASSWORD, "This phone number is registered; set a password");
            return;
        }
        Envelopes.cloudOk(r, null);
    }

    /** Form: mobile, smsCode. Verifies the code and opens a password grant for user/editPwd. */
    static void forgetPwd(Http r) throws IOException {
        Store store = r.server.store;
        final Store.Account a = store.account(trim(r.param("mobile")));
        if (a == null) {
            Envelopes.cloudFail(r, Envelopes.NOT_REGISTERED, "This phone number is not registered");
            return;
        }
        if (!store.useSms(a.mobile, r.param("smsCode"))) {
            Envelopes.cloudFail(r, Envelopes.WRONG_SMS_CODE, "Wrong or expired verification code");
            return;
        }
        store.update(() -> a.pwdGrantUntil = System.currentTimeMillis() + Store.PWD_GRANT_MS);
        Envelopes.cloudOk(r, null);
    }

    /**
     * Form: mobile, pwdType (1 set, 2 reset), pwd (md5 from the app). Allowed with an open grant
     * (register/forgetPwd), with the account's own token, or (set only) while it has no password.
     */
    static void editPwd(Http r) throws IOException {
        Store store = r.server.store;
        final Store.Account a = store.account(trim(r.param("mobile")));
        final String pwd = trim(r.param("pwd"));
        if (a == null) {
            Envelopes.cloudFail(r, Envelopes.NOT_REGISTERED, "This phone number is not registered");
            return;
        }
        if (pwd.isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Enter the password");
            return;
        }
        int pwdType = AccountHandlers.parseInt(r.param("pwdType"), 1);
        boolean granted = a.pwdGrantUntil > System.currentTimeMillis()
                || store.accountByToken(AccountHandlers.token(r)) == a
                || (pwdType == 1 && a.pwd == null);
        if (!granted) {
            Envelopes.cloudFail(r, Envelopes.NOT_VERIFIED, "Verify the phone number with an SMS code first");
            return;
        }
        store.update(() -> {
            a.pwd = pwd;
            a.pwdGrantUntil = 0;
        });
        Envelopes.cloudOk(r, null);
    }

    /** Form: oldPwd, pwd (as typed; md5 also accepted). Header token. */
    static void modifyPwd(Http r) throws IOException {
        final Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        final String pwd = trim(r.param("pwd"));
        if (pwd.isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Enter the new password");
            return;
        }
        if (a.pwd == null) {
            Envelopes.cloudFail(r, Envelopes.NO_PASSWORD, "This account has no password set");
            return;
        }
        if (!Store.passwordMatches(a.pwd, trim(r.param("oldPwd")))) {
            Envelopes.cloudFail(r, Envelopes.WRONG_PASSWORD, "Wrong current password");
            return;
        }
        r.server.store.update(() -> a.pwd = pwd);
        Envelopes.cloudOk(r, null);
    }

    /** Form: checkType (1 password, else SMS code: 2 gesture, 3 privacy space), pwd, smsCode. Header token. */
    static void checkUser(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        int checkType = AccountHandlers.parseInt(r.param("checkType"), 1);
        if (checkType == 1) {
            if (a.pwd == null) {
                Envelopes.cloudFail(r, Envelopes.NO_PASSWORD, "This account has no password set");
            } else if (!Store.passwordMatches(a.pwd, trim(r.param("pwd")))) {
                Envelopes.cloudFail(r, Envelopes.WRONG_PASSWORD, "Wrong password");
            } else {
                Envelopes.cloudOk(r, null);
            }
            return;
        }
        if (!r.server.store.useSms(a.mobile, r.param("smsCode"))) {
            Envelopes.cloudFail(r, Envelopes.WRONG_SMS_CODE, "Wrong or expired verification code");
            return;
        }
        Envelopes.cloudOk(r, null);
    }

    /** Header token: the token kept as gesture_token<uid>. Ok while it is still a live session. */
    static void gesture(Http r) throws IOException {
        if (AccountHandlers.requireAccount(r) != null) {
            // a gesture sign-in opens the session again: the app's later calls carry it as the cookie, as after login
            r.ex.getResponseHeaders().add("Set-Cookie", "token=" + AccountHandlers.token(r) + "; Path=/");
            Envelopes.cloudOk(r, null);
        }
    }

    /** Form: userName, deviceMac (unused). Header token. */
    static void editUserName(Http r) throws IOException {
        final Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        final String name = trim(r.param("userName"));
        if (name.isEmpty() || name.length() > 32) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "The nickname must be 1 to 32 characters");
            return;
        }
        r.server.store.update(() -> a.nickname = name);
        Envelopes.cloudOk(r, null);
    }

    /**
     * Form: mobile, bindType, pwd (md5). Header token. Moves the signed-in account to this mobile.
     * bindType 2: pwd must be the account's password. bindType 1: pwd becomes the password if the
     * account has none (a third-party account getting a phone), else it must match.
     */
    static void bindMobile(Http r) throws IOException {
        final Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        Store store = r.server.store;
        String mobile = trim(r.param("mobile"));
        final String pwd = trim(r.param("pwd"));
        int bindType = AccountHandlers.parseInt(r.param("bindType"), 1);
        if (!AccountHandlers.validMobile(mobile)) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Invalid phone number");
            return;
        }
        Store.Account other = store.account(mobile);
        if (other != null && other != a) {
            Envelopes.cloudFail(r, Envelopes.ALREADY_REGISTERED, "This phone number is used by another account");
            return;
        }
        boolean setPwd = bindType == 1 && a.pwd == null && !pwd.isEmpty();
        if (!setPwd && !Store.passwordMatches(a.pwd, pwd)) {
            Envelopes.cloudFail(r, a.pwd == null ? Envelopes.NO_PASSWORD : Envelopes.WRONG_PASSWORD,
                    a.pwd == null ? "This account has no password set" : "Wrong password");
            return;
        }
        if (setPwd) {
            store.update(() -> a.pwd = pwd);
        }
        if (other == null) {
            store.changeMobile(a, mobile);
        }
        Envelopes.cloudOk(r, null);
    }

    /** Form: loginCode (1 WeChat, 2 Weibo, 3 QQ; also mobileSN, mobile). Header token. */
    static void unBindLogin(Http r) throws IOException {
        final Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        final int code = AccountHandlers.parseInt(r.param("loginCode"), 0);
        String bound = code == 1 ? a.wxOpenId : code == 2 ? a.sinaUid : code == 3 ? a.qqOpenId : null;
        if (code < 1 || code > 3) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "loginCode must be 1 (WeChat), 2 (Weibo) or 3 (QQ)");
            return;
        }
        if (bound == null) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "This third-party account is not bound");
            return;
        }
        r.server.store.update(() -> setThirdParty(a, code, null));
        Envelopes.cloudOk(r, null);
    }

    /** Binds (id non-null) or unbinds a third-party sign-in; code 1 WeChat, 2 Weibo, 3 QQ. */
    static void setThirdParty(Store.Account a, int code, String id) {
        if (code == 1) {
            a.wxOpenId = id;
        } else if (code == 2) {
            a.sinaUid = id;
        } else if (code == 3) {
            a.qqOpenId = id;
        }
    }

    // ---- time zones ----

    private static List<Map<String, Object>> zones;

    /**
     * Every region zone of java.time, ordered by standard offset then name:
     * {id (1..n), timeZone "(UTC+08:00) Asia/Shanghai", timeZoneVal "Asia/Shanghai"}.
     */
    static synchronized List<Map<String, Object>> zones() {
        if (zones == null) {
            Instant now = Instant.now();
            List<String> ids = new ArrayList<>();
            for (String id : ZoneId.getAvailableZoneIds()) {
                if (id.matches("(Africa|America|Antarctica|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[^/]+(/[^/]+)?")) {
                    ids.add(id);
                }
            }
            ids.sort((x, y) -> {
                int ox = ZoneId.of(x).getRules().getStandardOffset(now).getTotalSeconds();
                int oy = ZoneId.of(y).getRules().getStandardOffset(now).getTotalSeconds();
                return ox != oy ? Integer.compare(ox, oy) : x.compareTo(y);
            });
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : ids) {
                ZoneOffset off = ZoneId.of(id).getRules().getStandardOffset(now);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", (long) out.size() + 1);
                m.put("timeZone", "(UTC" + ("Z".equals(off.getId()) ? "+00:00" : off.getId()) + ") " + id);
                m.put("timeZoneVal", id);
                out.add(m);
            }
            zones = Collections.unmodifiableList(out);
        }
        return zones;
    }

    /** The time zone shown for an account that never chose one (the service's home zone). */
    static String defaultTimezone() {
        for (Map<String, Object> z : zones()) {
            if ("Asia/Shanghai".equals(z.get("timeZoneVal"))) {
                return (String) z.get("timeZone");
            }
        }
        return "";
    }

    /** GET, no login needed: List<Timezone>; with a token, the account's zone has selected=true. */
    static void timezoneList(Http r) throws IOException {
        Store.Account a = r.server.store.accountByToken(AccountHandlers.token(r));
        String mine = a == null ? null : (a.timezone == null || a.timezone.isEmpty() ? defaultTimezone() : a.timezone);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> z : zones()) {
            Map<String, Object> m = new LinkedHashMap<>(z);
            m.put("selected", mine != null && mine.equals(z.get("timeZone")));
            out.add(m);
        }
        Envelopes.cloudOk(r, out);
    }

    /** Form: timezoneIndex (a Timezone id from common/timezoneList). Header token. */
    static void setTimezone(Http r) throws IOException {
        final Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        int idx = AccountHandlers.parseInt(r.param("timezoneIndex"), 0);
        List<Map<String, Object>> z = zones();
        if (idx < 1 || idx > z.size()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Unknown time zone");
            return;
        }
        final String name = (String) z.get(idx - 1).get("timeZone");
        r.server.store.update(() -> a.timezone = name);
        Envelopes.cloudOk(r, null);
    }

    /** Form: type. Header token. The account is gone: its password signs no one in, the mobile may register anew. */
    static void closeAccount(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a != null) {
            r.server.store.closeAccount(a);
            Envelopes.cloudOk(r, null);
        }
    }

    /** Multipart part imgFile. Header token. Keeps the picture; UserHeadPictureResp {img} is its URL. */
    static void uploadHeadPic(Http r) throws IOException {
        final Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        for (Http.Part p : r.parts()) {
            if ("imgFile".equals(p.name) && p.data != null && p.data.length > 0) {
                java.io.File dir = new java.io.File(r.server.dataDir, "portraits");
                dir.mkdirs();
                java.nio.file.Files.write(new java.io.File(dir, a.userId + ".jpg").toPath(), p.data);
                final String url = r.server.baseUrl() + "/ame/v1/user/headPic/" + a.userId + "?t=" + System.nanoTime();
                r.server.store.update(() -> a.portrait = url);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("img", url);
                Envelopes.cloudOk(r, m);
                return;
            }
        }
        Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "imgFile is required");
    }

    static void headPic(Http r) throws IOException {
        String id = r.rawPath.substring(r.rawPath.lastIndexOf('/') + 1);
        java.io.File f = new java.io.File(new java.io.File(r.server.dataDir, "portraits"), id + ".jpg");
        if (!id.matches("[0-9]+") || !f.isFile()) {
            r.bytes(404, "text/plain", new byte[0]);
            return;
        }
        r.bytes(200, "image/jpeg", java.nio.file.Files.readAllBytes(f.toPath()));
    }

    // ---- membership ----

    /**
     * Form: deviceMac (the app sends its userId here; a bound MAC picks that device's role).
     * Header token. MemberInfoResp {role, svipExpired, vipExpired, expireMsg, endMsg}: 2 = expired,
     * which is the state until a test sets it (/stub/membership).
     */
    static void memberInfo(Http r) throws IOException {
        Store.Account a = AccountHandlers.requireAccount(r);
        if (a == null) {
            return;
        }
        String mac = trim(r.param("deviceMac"));
        Store.Binding b = mac.matches("(?i)[0-9a-f:\\-]{12,17}") ? AccountHandlers.binding(a, mac) : null;
        if (b == null) {
            b = AccountHandlers.binding(a, null);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("role", b == null ? 0 : b.role);
        m.put("svipExpired", a.svipExpired);
        m.put("vipExpired", a.vipExpired);
        m.put("expireMsg", a.expireMsg == null ? "" : a.expireMsg);
        m.put("endMsg", a.endMsg == null ? "" : a.endMsg);
        Envelopes.cloudOk(r, m);
    }
}
