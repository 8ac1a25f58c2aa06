// Stand-in for the cloud account server's sign-in part (/ame/v1/...): SMS codes (C:user/sendSms),
// password or SMS-code login (C:user/login, which also binds a pending third-party sign-in, see
// ThirdLoginHandlers) returning a token and the account's device list,
// the account (C:user/getInfo), the device list (C:userDevice/list), the device address
// (C:common/getDeviceUrl) and logout; the other account calls are in UserHandlers. Replies use
// the BaseResponse envelope; the token travels in the "token" header (also accepted as a "token"
// parameter or "Authorization: Bearer").
package stubserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(StubServer s) {
        s.route(null, "/ame/v1/user/sendSms", AccountHandlers::sendSms);
        s.route(null, "/ame/v1/user/login", AccountHandlers::login);
        s.route(null, "/ame/v1/user/getInfo", AccountHandlers::getInfo);
        s.route(null, "/ame/v1/userDevice/list", AccountHandlers::deviceList);
        s.route(null, "/ame/v1/common/getDeviceUrl", AccountHandlers::getDeviceUrl);
        s.route(null, "/ame/v1/user/logout", AccountHandlers::logout);
    }

    /** The token of a cloud request, or null. */
    public static String token(Http r) throws IOException {
        String t = r.header("token");
        if (t == null || t.isEmpty()) {
            t = r.param("token");
        }
        if ((t == null || t.isEmpty()) && r.header("Cookie") != null) {
            // the app's cookie jar hands back the session cookie set at sign-in
            for (String c : r.header("Cookie").split(";")) {
                if (c.trim().startsWith("token=")) {
                    t = c.trim().substring(6);
                }
            }
        }
        if ((t == null || t.isEmpty()) && r.header("Authorization") != null
                && r.header("Authorization").startsWith("Bearer ")) {
            t = r.header("Authorization").substring(7).trim();
        }
        return t == null || t.isEmpty() ? null : t;
    }

    /** The signed-in account, or null after answering 100000 (invalid login). */
    public static Store.Account requireAccount(Http r) throws IOException {
        Store.Account a = r.server.store.accountByToken(token(r));
        if (a == null) {
            Envelopes.cloudFail(r, Envelopes.INVALID_TOKEN, "Your sign-in has expired; sign in again");
        }
        return a;
    }

    static boolean validMobile(String m) {
        return m != null && m.matches("1\\d{10}|\\S+@\\S+\\.\\S+");
    }

    static void sendSms(Http r) throws IOException {
        String mobile = r.param("mobile");
        if (!validMobile(mobile)) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Invalid phone number");
            return;
        }
        int smsType = parseInt(r.param("smsType"), 0);
        Store.Account a = r.server.store.account(mobile);
        // 1 register; 2 login; 3 forgot password; 7/8 re-check before gesture lock / privacy space
        if (smsType == 1 && a != null && a.pwd != null) {
            Envelopes.cloudFail(r, Envelopes.ALREADY_REGISTERED, "This phone number is already registered");
            return;
        }
        if (smsType != 1 && smsType != 0 && a == null) {
            Envelopes.cloudFail(r, Envelopes.NOT_REGISTERED, "This phone number is not registered");
            return;
        }
        Store.Sms sms = r.server.store.sendSms(mobile, smsType);
        if (sms == null) {
            Envelopes.cloudFail(r, Envelopes.SMS_ALREADY_SENT, "A code was already sent; try again later");
            return;
        }
        Envelopes.cloudOk(r, null);
    }

    /** Form: mobile, mobileSN, smsCode, pwd, loginMethod, loginType. A non-empty pwd means password login. */
    static void login(Http r) throws IOException {
        Store store = r.server.store;
        String mobile = r.param("mobile");
        String pwd = r.param("pwd");
        String smsCode = r.param("smsCode");
        if (mobile == null || mobile.isEmpty()) {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Enter the phone number");
            return;
        }
        Store.Account a = store.account(mobile);
        if (pwd != null && !pwd.isEmpty()) {
            if (a == null) {
                Envelopes.cloudFail(r, Envelopes.NOT_REGISTERED, "This phone number is not registered");
                return;
            }
            if (a.pwd == null) {
                Envelopes.cloudFail(r, Envelopes.NO_PASSWORD, "This account has no password set");
                return;
            }
            if (!Store.passwordMatches(a.pwd, pwd)) {
                Envelopes.cloudFail(r, Envelopes.WRONG_PASSWORD, "Wrong password");
                return;
            }
        } else if (smsCode != null && !smsCode.isEmpty()) {
            if (!store.useSms(mobile, smsCode)) {
                Envelopes.cloudFail(r, Envelopes.WRONG_SMS_CODE, "Wrong or expired verification code");
                return;
            }
            if (a == null) {
                Envelopes.cloudFail(r, Envelopes.NOT_REGISTERED, "This phone number is not registered");
                return;
            }
        } else {
            Envelopes.cloudFail(r, Envelopes.BAD_PARAM, "Enter the password or the verification code");
            return;
        }
        ThirdLoginHandlers.bindPending(r, a, parseInt(r.param("loginType"), 0));
        Envelopes.cloudOk(r, signIn(r, a));
    }

    /** A new token for the account, also set as the session cookie; returns the LoginResp model. */
    static Map<String, Object> signIn(Http r, Store.Account a) {
        String token = r.server.store.newToken(a);
        r.ex.getResponseHeaders().add("Set-Cookie", "token=" + token + "; Path=/");
        return loginResp(r, a, token);
    }

    static Map<String, Object> loginResp(Http r, Store.Account a, String token) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("token", token);
        resp.put("mobile", a.mobile);
        resp.put("userId", a.userId);
        resp.put("nickname", a.nickname);
        resp.put("hasPwd", a.pwd != null ? 1 : 0);
        resp.put("cloudDevices", devices(r.server, a));
        return resp;
    }

    /** Form: deviceMac (optional; default the current device). Returns the User model. */
    static void getInfo(Http r) throws IOException {
        Store.Account a = requireAccount(r);
        if (a == null) {
            return;
        }
        Envelopes.cloudOk(r, user(r.server, a, r.param("deviceMac")));
    }

    static void deviceList(Http r) throws IOException {
        Store.Account a = requireAccount(r);
        if (a == null) {
            return;
        }
        Envelopes.cloudOk(r, devices(r.server, a));
    }

    /** Query: deviceMac (empty = the current device); header token. Returns one CloudDevice. */
    static void getDeviceUrl(Http r) throws IOException {
        Store.Account a = requireAccount(r);
        if (a == null) {
            return;
        }
        Store.Binding b = binding(a, r.param("deviceMac"));
        if (b == null && DeviceHandlers.scannedDevice(r, a, r.param("deviceMac"))) {
            return; // a device code from its QR label: the device to bind (DeviceHandlers)
        }
        if (b == null) {
            Envelopes.cloudFail(r, Envelopes.DEVICE_ERROR, "This device is not bound");
            return;
        }
        Envelopes.cloudOk(r, device(r.server, a, b));
    }

    static void logout(Http r) throws IOException {
        Store.Account a = requireAccount(r);
        if (a == null) {
            return;
        }
        r.server.store.dropToken(a, token(r));
        Envelopes.cloudOk(r, null);
    }

    // ---- models ----

    /** The binding for mac, or the current one when mac is empty. */
    public static Store.Binding binding(Store.Account a, String mac) {
        String m = mac == null || mac.trim().isEmpty() ? null : Store.normMac(mac);
        for (Store.Binding b : a.bindings) {
            if (m == null ? b.isCurrentUsed == 1 : b.mac.equals(m)) {
                return b;
            }
        }
        return m == null && !a.bindings.isEmpty() ? a.bindings.get(0) : null;
    }

    /** CloudDevice model: urlAddr is this server's NAS address. */
    public static Map<String, Object> device(StubServer s, Store.Account a, Store.Binding b) {
        Store.Device d = s.store.device(b.mac);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", a.userId);
        m.put("name", d == null ? b.mac : d.name);
        m.put("deviceName", d == null ? b.mac : d.name);
        m.put("deviceMac", b.mac);
        m.put("mac", b.mac);
        m.put("urlAddr", s.nasUrl());
        m.put("channelType", d == null ? 0 : d.channelType);
        m.put("isActive", d == null ? 0 : d.isActive);
        m.put("deviceType", d == null ? "" : d.deviceType);
        m.put("isOnline", d == null ? 0 : d.isOnline);
        m.put("isCurrentUsed", b.isCurrentUsed);
        m.put("role", b.role);
        return m;
    }

    public static List<Map<String, Object>> devices(StubServer s, Store.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Binding b : a.bindings) {
            out.add(device(s, a, b));
        }
        return out;
    }

    /** User model (com.lorvito.database.model.User). Spaces are byte counts as strings. */
    public static Map<String, Object> user(StubServer s, Store.Account a, String deviceMac) {
        Store.Binding b = binding(a, deviceMac);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", a.userId);
        m.put("userName", a.nickname); // User.nickname is @SerializedName("userName")
        m.put("nickname", a.nickname);
        m.put("mobile", a.mobile);
        m.put("headImgUrl", a.portrait); // User.portrait is @SerializedName("headImgUrl")
        m.put("portrait", a.portrait);
        m.put("role", b == null ? 0 : b.role);
        m.put("isAdmin", b != null && b.role == 1);
        m.put("totalSpace", String.valueOf(s.files.totalSpace()));
        m.put("usedSpace", String.valueOf(s.files.usedSpace(a.userId)));
        m.put("ifBindQq", a.qqOpenId != null ? 1 : 0);
        m.put("ifBindSina", a.sinaUid != null ? 1 : 0);
        m.put("ifBindWx", a.wxOpenId != null ? 1 : 0);
        m.put("memberType", a.memberType);
        m.put("svipExpired", a.svipExpired);
        m.put("vipExpired", a.vipExpired);
        m.put("servicePhone", "");
        m.put("timezone", a.timezone == null || a.timezone.isEmpty() ? UserHandlers.defaultTimezone() : a.timezone);
        m.put("cloudDevices", devices(s, a));
        return m;
    }

    static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
