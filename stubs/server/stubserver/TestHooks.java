// Stand-in for what a test or a person at the keyboard needs from the servers' side and that the
// app itself never calls: reading the SMS code the cloud "sent" (in place of the SMS gateway),
// creating an account as the registration flow would, adding a device, binding an account to a
// device, setting membership state (which is unpaid/expired until a call here sets it), and
// marking a third-party sign-in as bound.
// Paths under /stub/ (GET or POST, parameters as query or form fields); answers are plain JSON.
package stubserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TestHooks {

    private TestHooks() {
    }

    static void register(StubServer s) {
        s.route(null, "/stub/sms", TestHooks::sms);
        s.route(null, "/stub/account", TestHooks::account);
        s.route(null, "/stub/device", TestHooks::device);
        s.route(null, "/stub/bind", TestHooks::bind);
        s.route(null, "/stub/membership", TestHooks::membership);
        s.route(null, "/stub/thirdBind", TestHooks::thirdBind);
        s.route(null, "/stub/info", TestHooks::info);
    }

    /** ?mobile= : {mobile, code, smsType, sentAt} of the last code issued, 404 if none. */
    static void sms(Http r) throws IOException {
        Store.Sms sms = r.server.store.lastSms(r.param("mobile"));
        if (sms == null) {
            r.json(404, Envelopes.fail(404, "no SMS sent to this mobile"));
            return;
        }
        r.json(200, sms);
    }

    /** mobile, pwd (optional), nickname (optional): {userId}. */
    static void account(Http r) throws IOException {
        String mobile = r.param("mobile");
        if (mobile == null || mobile.isEmpty()) {
            r.json(400, Envelopes.fail(400, "mobile required"));
            return;
        }
        if (r.server.store.account(mobile) != null) {
            r.json(409, Envelopes.fail(409, "already registered"));
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", r.server.createAccount(mobile, r.param("pwd"), r.param("nickname")));
        r.json(200, m);
    }

    /** mac, name (optional), isActive (optional, default 1): {mac, urlAddr}. */
    static void device(Http r) throws IOException {
        String mac = r.param("mac");
        if (mac == null || mac.isEmpty()) {
            r.json(400, Envelopes.fail(400, "mac required"));
            return;
        }
        final Store.Device d = r.server.store.addDevice(mac, r.param("name"));
        final String active = r.param("isActive");
        if (active != null) {
            r.server.store.update(() -> d.isActive = AccountHandlers.parseInt(active, 1));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mac", d.mac);
        m.put("urlAddr", r.server.nasUrl());
        r.json(200, m);
    }

    /** mobile, mac, role (optional: 1 admin, 2 member; default admin if first). */
    static void bind(Http r) throws IOException {
        try {
            r.server.bindDevice(r.param("mobile"), r.param("mac"), AccountHandlers.parseInt(r.param("role"), 0));
        } catch (IllegalArgumentException e) {
            r.json(404, Envelopes.fail(404, e.getMessage()));
            return;
        }
        r.json(200, Envelopes.ok(null));
    }

    /** mobile, memberType, svipExpired, vipExpired (2 = expired, 1 = valid), expireMsg, endMsg. */
    static void membership(Http r) throws IOException {
        try {
            r.server.setMembership(r.param("mobile"), AccountHandlers.parseInt(r.param("memberType"), 0),
                    AccountHandlers.parseInt(r.param("svipExpired"), 2), AccountHandlers.parseInt(r.param("vipExpired"), 2),
                    r.param("expireMsg"));
        } catch (IllegalArgumentException e) {
            r.json(404, Envelopes.fail(404, e.getMessage()));
            return;
        }
        final Store.Account a = r.server.store.account(r.param("mobile"));
        final String endMsg = r.param("endMsg");
        r.server.store.update(() -> a.endMsg = endMsg == null ? "" : endMsg);
        r.json(200, Envelopes.ok(null));
    }

    /**
     * mobile, loginCode (1 WeChat, 2 Weibo, 3 QQ), openId (empty = unbind): marks the account as
     * bound to that sign-in, as a third-party login would (ifBindWx/ifBindSina/ifBindQq).
     */
    static void thirdBind(Http r) throws IOException {
        final Store.Account a = r.server.store.account(r.param("mobile"));
        final int code = AccountHandlers.parseInt(r.param("loginCode"), 0);
        if (a == null || code < 1 || code > 3) {
            r.json(404, Envelopes.fail(404, "no such account, or loginCode not 1..3"));
            return;
        }
        final String id = r.param("openId");
        r.server.store.update(() -> UserHandlers.setThirdParty(a, code, id == null || id.isEmpty() ? null : id));
        r.json(200, Envelopes.ok(null));
    }

    /** {baseUrl, nasUrl}: where to point the app. */
    static void info(Http r) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("baseUrl", r.server.baseUrl());
        m.put("nasUrl", r.server.nasUrl());
        r.json(200, m);
    }
}
